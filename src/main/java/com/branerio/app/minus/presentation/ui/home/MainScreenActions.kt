package com.branerio.app.minus.presentation.ui.home

import com.branerio.app.minus.domain.model.BudgetPeriod
import com.branerio.app.minus.domain.model.FirstLaunchTutorialStage
import com.branerio.app.minus.domain.model.LeftoverChoice
import com.branerio.app.minus.presentation.ui.budget.mvi.intent.BudgetEditorIntent
import com.branerio.app.minus.presentation.ui.editor.AnimState
import com.branerio.app.minus.presentation.ui.editor.receipt.ReceiptScannerState

/**
 * The home screen's callbacks. [onProcessIntent] takes every screen intent: numpad and editor
 * intents go to the budget view model, the rest to the main screen's view model.
 */
data class MainScreenActions(
    val onProcessIntent: (MainScreenUiIntent) -> Unit = {},
    val onAdvanceTutorial: (FirstLaunchTutorialStage) -> Unit = {},
    val onNavigateToSettings: () -> Unit = {},
    val onNavigateToAnalytics: () -> Unit = {},
    val onDismissSnackbar: (() -> Unit)? = null,
    val onPeriodSelected: (BudgetPeriod) -> Unit = {},
    val onUnresolvedSurplusClick: () -> Unit = {},
    val onLeftoverChoice: (LeftoverChoice) -> Unit = {},
    val onCreateCategory: suspend (String) -> Any? = {},
    val onOpenBudget: () -> Unit = {},
    val receiptScanner: ReceiptScannerState? = null,
) {
    /** Which way the budget pill was last swiped: true for left. */
    var swipeDirection: Boolean = false

    /** Puts the editor back into its idle state. */
    fun collapseEditor() =
        onProcessIntent(MainScreenUiIntent.ProcessBudgetEditorIntent(BudgetEditorIntent.SetAnimState(AnimState.IDLE)))
}

/** Features the user has switched on in the feature lab, as the home screen reads them. */
data class MainScreenFeatureFlags(
    val isCreditQuickToggleEnabled: Boolean = false,
    val extraNoteEnabled: Boolean = false,
    val reserveUpcomingChargesEnabled: Boolean = true,
    val newCategoryTagEnabled: Boolean = true,
    val categoryPickerDirectPopupEnabled: Boolean = true,
)

/** The span the budget pill splits the budget by, and whether its chooser is open. */
data class MainScreenBudgetPeriodState(
    val isPeriodSelectionVisible: Boolean,
    val hasBudget: Boolean,
    val period: BudgetPeriod?,
    val onPeriodSelected: (BudgetPeriod) -> Unit,
    val isLeftoverChoiceVisible: Boolean,
    val onPeriodSelectionVisibleChange: (Boolean) -> Unit,
    /** Shows (true) or hides (false) the daily leftover choice in the numpad's place. */
    val onLeftoverChoiceVisible: (Boolean) -> Unit = {},
)
