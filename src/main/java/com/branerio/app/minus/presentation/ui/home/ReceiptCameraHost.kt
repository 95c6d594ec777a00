/*
 * Composes the receipt camera only while the scanner is open, then stacks the camera sheet and a
 * centred snackbar in one full-size box. The sheet's buttons and preview call straight into the
 * scanner state. The scanner state's failure flag is the only thing that makes the snackbar show.
 */
package com.branerio.app.minus.presentation.ui.home

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.branerio.app.minus.R
import com.branerio.app.minus.domain.model.BudgetPeriod
import com.branerio.app.minus.presentation.ui.budget.BudgetUiState
import com.branerio.app.minus.presentation.ui.editor.receipt.ReceiptCameraSheetContent
import com.branerio.app.minus.presentation.ui.editor.receipt.ReceiptScannerState
import com.branerio.app.minus.presentation.ui.editor.receipt.receiptCameraSheetPointerHandler

/**
 * The receipt camera over the home screen while [scannerState] is open: the camera sheet with the
 * scanner's preview, and a snackbar when a photo of the sheet could not be read. Back closes it.
 */
@Composable
fun ReceiptCameraHost(
    scannerState: ReceiptScannerState?,
    state: BudgetUiState,
    currentPeriod: BudgetPeriod?,
    extraBottomPadding: Float,
) {
    // With the early return, the back handler below is registered only while the camera is open.
    if (scannerState == null || !scannerState.isOpen) return
    BackHandler(onBack = scannerState.close)
    // Read here during composition because stringResource cannot be called inside the effect.
    val failure = stringResource(R.string.receipt_parse_failed)
    // Remembered so a snackbar that is showing survives recompositions.
    val snackbarHostState = remember { SnackbarHostState() }
    // Keyed on the flag, so the effect restarts whenever it flips. Restarting cancels a
    // showSnackbar call that is still waiting, and a false value then shows nothing.
    LaunchedEffect(scannerState.camera.showFailureSnackbar) {
        if (scannerState.camera.showFailureSnackbar) snackbarHostState.showSnackbar(failure)
    }
    // The sheet takes the touches over the screen below it.
    Box(modifier = Modifier.fillMaxSize().padding(bottom = extraBottomPadding.dp).pointerInput(Unit, receiptCameraSheetPointerHandler)) {
        // Each action is one of scannerState's callbacks. The preview draws nothing while
        // scannerState.preview is null.
        ReceiptCameraSheetContent(
            ratio = 0f,
            cameraState = scannerState.camera,
            offset = 0f,
            budgetState = state.budgetState,
            budgetPeriod = currentPeriod,
            splitMode = state.budgetSettings?.splitMode,
            title = stringResource(R.string.receipt_scan),
            onDismiss = scannerState.close,
            onCapture = scannerState.capture,
            preview = { modifier -> Box(modifier) { scannerState.preview?.invoke() } },
            modifier = Modifier.fillMaxSize(),
            onPickImage = scannerState.pickImage,
            onSwitchCamera = scannerState.switchCamera,
            onToggleTorch = scannerState.toggleTorch,
        )
        // Declared after the sheet, so it draws on top of it.
        SnackbarHost(hostState = snackbarHostState, modifier = Modifier.align(Alignment.Center))
    }
}
