package com.branerio.app.minus.presentation.ui.editor.receipt

import com.branerio.app.minus.domain.receipt.ReceiptScan

/**
 * Defaults mean nothing is detected, the back camera is used, and flash and switching are
 * unavailable. isScanning is true while a captured or picked photo is read, and
 * showFailureSnackbar once a photo of the open sheet could not be read.
 */
data class ReceiptCameraUiState(
    val detected: ReceiptScan? = null,
    val isCapturing: Boolean = false,
    val captureFailed: Boolean = false,
    val usingFrontCamera: Boolean = false,
    val torchOn: Boolean = false,
    val hasFlash: Boolean = false,
    val canSwitchCamera: Boolean = false,
    val isScanning: Boolean = false,
    val showFailureSnackbar: Boolean = false,
)
