package com.branerio.app.minus.presentation.ui.quickadd;

/**
 * An empty interface: implementers take on no methods.
 */
public interface QuickExpenseActivity_GeneratedInjector {}
