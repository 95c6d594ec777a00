package com.branerio.app.minus.presentation.ui.home

import com.branerio.app.minus.domain.model.BudgetPeriod
import com.branerio.app.minus.domain.model.FirstLaunchTutorialStage
import com.branerio.app.minus.domain.model.Transaction

/**
 * What the main screen shows besides the budget: the first-launch tutorial, the picked view
 * period (null: the budget's own), the budget period sheet, the undo snackbar of a deletion and
 * the receipt-scan hint.
 */
data class MainScreenUiState(
    val tutorialStage: FirstLaunchTutorialStage = FirstLaunchTutorialStage.TAP_ANY_NUMBER,
    val tutorialBoxCompleted: Boolean = false,
    val historyTutorialCompleted: Boolean = false,
    val selectedViewPeriod: BudgetPeriod? = null,
    val shownStage: FirstLaunchTutorialStage? = null,
    val walletSheetOpened: Boolean = false,
    val showBudgetPeriodSheet: Boolean = false,
    val forceBudgetPeriodSheetSetup: Boolean = false,
    val pendingDeleteTransaction: Transaction? = null,
    val isSnackbarVisible: Boolean = false,
    val snackbarMessage: String = "",
    val snackbarActionLabel: String = "",
    val snackbarHasUndo: Boolean = false,
    val receiptScanHintRequested: Boolean = false,
)
