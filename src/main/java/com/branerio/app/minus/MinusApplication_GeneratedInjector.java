package com.branerio.app.minus;

/**
 * Injects the application's fields; the singleton component implements it.
 */
public interface MinusApplication_GeneratedInjector {
    void injectMinusApplication(MinusApplication minusApplication);
}
