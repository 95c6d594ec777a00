/*
 * Builds the budget period bottom sheet content. It reads settings, budget state, the count of
 * pending expenses and the currency from uiState, then hands BudgetPeriodSheet a set of remembered
 * callbacks. Each callback is recreated only when one of its remember keys changes. Most actions
 * run their side effect first, then launch sheetState.hide() in the given scope and call
 * onDismissSheet after that job completes.
 */
package com.branerio.app.minus.presentation.ui.editor

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.branerio.app.minus.domain.model.BudgetPeriod
import com.branerio.app.minus.domain.model.BudgetSettings
import com.branerio.app.minus.presentation.ui.budget.BudgetUiState
import com.branerio.app.minus.presentation.ui.editor.sheets.BudgetPeriodSheet
import com.branerio.app.minus.presentation.ui.theme.component.budget.formula.LocalBudgetFormulaHost
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Content of the budget period bottom sheet.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal fun budgetPeriodSheetContent(
    uiState: BudgetUiState,
    selectedPeriod: BudgetPeriod,
    onPeriodChanged: (BudgetPeriod) -> Unit,
    onPeriodConfirmed: (BudgetSettings) -> Unit,
    scope: CoroutineScope,
    sheetState: SheetState,
    onDismissSheet: () -> Unit,
    onEditBudget: () -> Unit,
    onFinishPeriod: () -> Unit,
    onStartNextPeriod: () -> Unit,
    isPeriodEditable: Boolean,
): @Composable ColumnScope.() -> Unit = {
    val formulaHost = LocalBudgetFormulaHost.current
    val budgetSettings = uiState.budgetSettings
    val budgetState = uiState.budgetState
    val pendingCount = uiState.pendingExpensesForNextPeriod.size
    val currencyCode = uiState.budgetSettings?.currencyCode ?: "USD"

    // Only offered when a formula host is provided
    val onOpenFormula: ((String) -> Unit)? = if (formulaHost == null) {
        // Without a formula host, BudgetPeriodSheet receives null and offers no formula action.
        null
    } else {
        // The remember keys cover everything the lambda captures, so a new host or scope yields a
        // fresh lambda.
        remember(scope, sheetState, onDismissSheet, formulaHost) {
            { formula: String ->
                scope.launch { sheetState.hide() }.invokeOnCompletion {
                    // invokeOnCompletion also fires if the hide job is cancelled, so dismissal
                    // still happens.
                    onDismissSheet()
                    // The formula is shown only after the sheet is hidden and dismissed.
                    formulaHost.show(formula)
                }
            }
        }
    }

    val onPeriodSelected: (BudgetPeriod) -> Unit = remember(onPeriodChanged) {
        { period -> onPeriodChanged(period) }
    }

    val onConfirm: (BudgetSettings) -> Unit = remember(onPeriodConfirmed, scope, sheetState, onDismissSheet) {
        { settings ->
            onPeriodConfirmed(settings)
            // The settings are already confirmed before the hide animation starts.
            scope.launch { sheetState.hide() }.invokeOnCompletion {
                onDismissSheet()
            }
        }
    }

    val onEdit: () -> Unit = remember(onEditBudget, scope, sheetState) {
        {
            // Unlike the other actions, editing hides the sheet without calling onDismissSheet.
            onEditBudget()
            scope.launch { sheetState.hide() }
        }
    }

    val onFinish: () -> Unit = remember(onFinishPeriod, onStartNextPeriod, scope, sheetState, onDismissSheet) {
        {
            // The period is finished before the next one is started, both synchronously before
            // hiding.
            onFinishPeriod()
            onStartNextPeriod()
            scope.launch { sheetState.hide() }.invokeOnCompletion {
                onDismissSheet()
            }
        }
    }

    BudgetPeriodSheet(
        budgetSettings,
        budgetState,
        selectedPeriod,
        currencyCode,
        onPeriodSelected,
        onConfirm,
        onEdit,
        onFinish,
        isPeriodEditable,
        pendingCount,
        onOpenFormula
    )
}
