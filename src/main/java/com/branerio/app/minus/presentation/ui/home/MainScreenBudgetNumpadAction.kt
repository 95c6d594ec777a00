/*
 * Wraps one numpad key press as a no-argument callback: while the numpad is collapsed it only runs
 * onCollapsed, otherwise it forwards the wrapped intent to the screen actions.
 */
package com.branerio.app.minus.presentation.ui.home

import com.branerio.app.minus.presentation.ui.budget.mvi.intent.BudgetNumpadIntent

class MainScreenBudgetNumpadAction(
    private val isCollapsed: Boolean,
    private val onCollapsed: () -> Unit,
    private val actions: MainScreenActions,
    private val intent: BudgetNumpadIntent,
) : () -> Unit {
    override fun invoke() {
        if (isCollapsed) {
            onCollapsed()
        } else {
            actions.onProcessIntent(MainScreenUiIntent.ProcessBudgetNumpadIntent(intent))
        }
    }
}
