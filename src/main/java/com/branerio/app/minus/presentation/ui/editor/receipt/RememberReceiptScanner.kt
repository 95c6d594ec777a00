package com.branerio.app.minus.presentation.ui.editor.receipt

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

/**
 * The receipt scanner of the home screen: whether its camera sheet is open. A scan hands the total
 * to [onScanned] or calls [onFailed]; capturing, picking an image, switching camera and the torch
 * belong to the camera sheet (ReceiptCameraSheet*, the receipt-scan job) and do nothing here yet.
 */
@Composable
fun rememberReceiptScanner(onScanned: (String) -> Unit, onFailed: () -> Unit): ReceiptScannerState {
    var isOpen by remember { mutableStateOf(false) }
    return ReceiptScannerState(
        isOpen = isOpen,
        camera = ReceiptCameraUiState(),
        launch = { isOpen = true },
        close = { isOpen = false },
        capture = {},
        pickImage = {},
        switchCamera = {},
        toggleTorch = {},
        preview = null,
    )
}
