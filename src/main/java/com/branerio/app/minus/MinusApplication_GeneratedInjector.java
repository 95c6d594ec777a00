package com.branerio.app.minus;

/**
 * Marker that the singleton component implements; it declares no members.
 */
public interface MinusApplication_GeneratedInjector {
}
