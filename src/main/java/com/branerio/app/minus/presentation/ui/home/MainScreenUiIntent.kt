/*
 * Declares the closed set of home-screen messages, grouped by feature. Being sealed, a `when` over
 * it can be exhaustive, so adding a variant makes every such `when` handle it. Variants without a
 * payload are data objects.
 */
package com.branerio.app.minus.presentation.ui.home

import com.branerio.app.minus.domain.model.BudgetPeriod
import com.branerio.app.minus.domain.model.FirstLaunchTutorialStage
import com.branerio.app.minus.domain.model.Transaction
import com.branerio.app.minus.presentation.ui.budget.mvi.intent.BudgetEditorIntent
import com.branerio.app.minus.presentation.ui.budget.mvi.intent.BudgetNumpadIntent

sealed interface MainScreenUiIntent {
    // Budget period sheet
    data class ShowBudgetPeriodSheet(val forceSetup: Boolean) : MainScreenUiIntent
    data object HideBudgetPeriodSheet : MainScreenUiIntent
    data class SetSelectedPeriod(val period: BudgetPeriod) : MainScreenUiIntent

    // Tutorial
    data class SetShownStage(val stage: FirstLaunchTutorialStage?) : MainScreenUiIntent
    /**
     * The parameter defaults to true, so SetHistoryTutorialCompleted() with no argument marks the
     * history tutorial as completed.
     */
    data class SetHistoryTutorialCompleted(val completed: Boolean = true) : MainScreenUiIntent
    /**
     * The stage here is non-null, unlike SetShownStage, whose stage may be null.
     */
    data class AdvanceTutorial(val expected: FirstLaunchTutorialStage) : MainScreenUiIntent
    data class SetTutorialBoxCompleted(val completed: Boolean) : MainScreenUiIntent

    // Undo / delete
    data class QueueDeleteWithUndo(val transaction: Transaction, val message: String) : MainScreenUiIntent
    data object DismissSnackbar : MainScreenUiIntent
    data object CancelPendingDelete : MainScreenUiIntent

    // Receipt scanner
    data object ReceiptScanHintShown : MainScreenUiIntent

    // Wallet
    data object MarkWalletSheetOpened : MainScreenUiIntent

    // Budget processor events
    data class ProcessBudgetNumpadIntent(val intent: BudgetNumpadIntent) : MainScreenUiIntent
    /**
     * Wraps a BudgetEditorIntent so it travels through this same intent type, alongside the numpad
     * wrapper above.
     */
    data class ProcessBudgetEditorIntent(val intent: BudgetEditorIntent) : MainScreenUiIntent

    // Expense
    data object ExpenseApplied : MainScreenUiIntent
}
