/*
 * Sealed effect type for the budget UI; its only case carries a message string.
 */
package com.branerio.app.minus.presentation.ui.budget.mvi

sealed interface BudgetUiEffect {
    data class ShowMessage(val message: String) : BudgetUiEffect
}
