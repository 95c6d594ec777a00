package com.branerio.app.minus.presentation.ui.home

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import com.branerio.app.minus.domain.model.BudgetPeriod
import com.branerio.app.minus.presentation.ui.budget.BudgetUiState
import com.branerio.app.minus.presentation.ui.budget.mvi.intent.BudgetEditorIntent
import com.branerio.app.minus.presentation.ui.editor.budgetPeriodSheetContent

/**
 * The budget period sheet of the home screen, shown while [MainScreenUiState.showBudgetPeriodSheet]
 * holds. A forced setup without a budget cannot be swiped, tapped or backed away; saving sends
 * [BudgetEditorIntent.UpdateSettings] and then hides the sheet. Finishing the period early sends
 * [BudgetEditorIntent.FinishBudgetEarly], then [onStartNextPeriod] asks for the sheet of the next period.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MainScreenBudgetPeriodSheetHost(budgetState: BudgetUiState, mainState: MainScreenUiState, actions: MainScreenActions, onStartNextPeriod: () -> Unit = {}) {
    if (!mainState.showBudgetPeriodSheet) return
    val locked by rememberUpdatedState(mainState.forceBudgetPeriodSheetSetup && budgetState.budgetSettings == null)
    // Saving hides the sheet through hide(), which this check does not stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true, confirmValueChange = {
        it != SheetValue.Hidden || !locked
    })
    val scope = rememberCoroutineScope()
    val hide = { actions.onProcessIntent(MainScreenUiIntent.HideBudgetPeriodSheet) }
    val content = budgetPeriodSheetContent(
        uiState = budgetState,
        selectedPeriod = mainState.selectedViewPeriod ?: budgetState.budgetSettings?.period ?: BudgetPeriod.DAILY,
        onPeriodChanged = { actions.onProcessIntent(MainScreenUiIntent.SetSelectedPeriod(it)) },
        onPeriodConfirmed = {
            actions.onProcessIntent(MainScreenUiIntent.ProcessBudgetEditorIntent(BudgetEditorIntent.UpdateSettings(it)))
        },
        scope = scope,
        sheetState = sheetState,
        onDismissSheet = hide,
        onEditBudget = {},
        onFinishPeriod = MainScreenActionLambda(actions, 3),
        onStartNextPeriod = onStartNextPeriod,
        isPeriodEditable = true,
    )
    ModalBottomSheet(
        onDismissRequest = { if (!locked) hide() },
        sheetState = sheetState,
        properties = ModalBottomSheetProperties(shouldDismissOnBackPress = !locked, shouldDismissOnClickOutside = !locked),
        content = content,
    )
}
