package com.branerio.app.minus.presentation.ui.quickadd;

/**
 * Implemented by the activity component: fills {@link QuickExpenseActivity}'s injected fields.
 */
public interface QuickExpenseActivity_GeneratedInjector {
    void injectQuickExpenseActivity(QuickExpenseActivity quickExpenseActivity);
}
