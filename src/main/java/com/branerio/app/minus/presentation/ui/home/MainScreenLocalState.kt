/*
 * Holds the main screen's local UI state as one immutable value. It covers the viewed period, the
 * transaction awaiting deletion, the snackbar text and undo option, the shown tutorial stage, and
 * the sheet and hint flags. Every field is val, so updates go through copy.
 */
package com.branerio.app.minus.presentation.ui.home

import com.branerio.app.minus.domain.model.BudgetPeriod
import com.branerio.app.minus.domain.model.FirstLaunchTutorialStage
import com.branerio.app.minus.domain.model.Transaction

internal data class MainScreenLocalState(
    val selectedViewPeriod: BudgetPeriod,
    val pendingDeleteTransaction: Transaction?,
    val isSnackbarVisible: Boolean,
    val snackbarMessage: String,
    val snackbarActionLabel: String,
    val snackbarHasUndo: Boolean,
    val shownStage: FirstLaunchTutorialStage?,
    val showBudgetPeriodSheet: Boolean,
    val forceBudgetPeriodSheetSetup: Boolean,
    val walletSheetOpened: Boolean,
    val receiptScanHintRequested: Boolean
)
