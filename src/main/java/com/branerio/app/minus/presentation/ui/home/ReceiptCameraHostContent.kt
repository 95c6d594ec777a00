/*
 * Wraps one ReceiptCameraHost call in an object, so the scanner state, budget state, period and
 * bottom padding are captured once and the composable can be invoked later without arguments.
 */
package com.branerio.app.minus.presentation.ui.home

import androidx.compose.runtime.Composable
import com.branerio.app.minus.domain.model.BudgetPeriod
import com.branerio.app.minus.presentation.ui.budget.BudgetUiState
import com.branerio.app.minus.presentation.ui.editor.receipt.ReceiptScannerState

class ReceiptCameraHostContent(
    private val scannerState: ReceiptScannerState,
    private val budgetState: BudgetUiState,
    private val currentPeriod: BudgetPeriod?,
    private val extraBottomPadding: Float,
    private val id: Int,
) {
    @Composable
    operator fun invoke() {
        // Every id value leads to the same ReceiptCameraHost call with the same four arguments.
        when (id) {
            0 -> ReceiptCameraHost(
                scannerState = scannerState,
                state = budgetState,
                currentPeriod = currentPeriod,
                extraBottomPadding = extraBottomPadding,
            )
            else -> ReceiptCameraHost(
                scannerState = scannerState,
                state = budgetState,
                currentPeriod = currentPeriod,
                extraBottomPadding = extraBottomPadding,
            )
        }
    }
}
