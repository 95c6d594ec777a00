package com.qualario.island.sdk;

public final class R {
  private R() {
  }
}
