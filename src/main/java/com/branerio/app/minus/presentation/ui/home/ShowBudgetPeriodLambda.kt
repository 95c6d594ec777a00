/*
 * Opens the budget period sheet and tells it whether the current budget still lacks an end date.
 */
package com.branerio.app.minus.presentation.ui.home

import com.branerio.app.minus.presentation.ui.budget.BudgetUiState

internal class ShowBudgetPeriodLambda(
    private val state: BudgetUiState,
    private val actions: MainScreenActions,
    private val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> {
                val settings = state.budgetSettings
                // The flag is true when there are no settings, or when settings exist but endDate
                // is null; a budget with an end date gives false.
                val isPeriodUnset = settings == null || settings.endDate == null
                actions.onProcessIntent(
                    MainScreenUiIntent.ShowBudgetPeriodSheet(isPeriodUnset),
                )
            }
            else -> {
                val settings = state.budgetSettings
                // This branch computes the flag exactly as kind 0 does, so any change to the rule
                // must be made in both places.
                val isPeriodUnset = settings == null || settings.endDate == null
                actions.onProcessIntent(
                    MainScreenUiIntent.ShowBudgetPeriodSheet(isPeriodUnset),
                )
            }
        }
    }
}
