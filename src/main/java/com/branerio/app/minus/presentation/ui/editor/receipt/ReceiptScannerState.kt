/*
 * Groups the scanner sheet's open flag and camera state with the actions the UI calls. The preview
 * is nullable.
 */
package com.branerio.app.minus.presentation.ui.editor.receipt

import androidx.compose.runtime.Composable

class ReceiptScannerState(
    val isOpen: Boolean,
    val camera: ReceiptCameraUiState,
    val launch: () -> Unit,
    val close: () -> Unit,
    val capture: () -> Unit,
    val pickImage: () -> Unit,
    val switchCamera: () -> Unit,
    val toggleTorch: () -> Unit,
    val preview: (@Composable () -> Unit)?,
)
