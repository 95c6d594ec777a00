package com.branerio.app.minus.presentation.ui.editor.receipt

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.branerio.app.minus.domain.receipt.ReceiptScan
import com.branerio.app.minus.presentation.ui.history.StateUpdateAction
import kotlinx.coroutines.launch

/**
 * The receipt scanner of the home screen. [ReceiptScannerState.launch] opens the camera sheet,
 * whose preview binds the camera; a captured photo, or one picked from the gallery, is read
 * (scanPickedReceipt) and its total handed to [onScanned] as the numpad's text. A photo picked away
 * from the sheet that cannot be read calls [onFailed]; on the sheet the failure shows there.
 */
@Composable
fun rememberReceiptScanner(onScanned: (String) -> Unit, onFailed: () -> Unit): ReceiptScannerState {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val generation = remember { ReceiptScanGeneration() }
    val isOpen = remember { mutableStateOf(false) }
    val camera = remember { mutableStateOf(ReceiptCameraUiState()) }
    val isScanning = remember { mutableStateOf(false) }
    val session = remember { mutableStateOf<ReceiptCameraSession?>(null) }
    val currentOnScanned = rememberUpdatedState<(ReceiptScan) -> Unit> { scan -> onScanned(scan.total.toPlainString()) }
    val currentOnFailed = rememberUpdatedState(onFailed)

    // A scan from the sheet counts only for the opening it started in.
    val scan = { uri: Uri, fromSheet: Boolean ->
        val token = generation.current
        if (fromSheet) camera.value = camera.value.copy(isScanning = true, showFailureSnackbar = false) else isScanning.value = true
        scope.launch {
            scanPickedReceipt(fromSheet, generation, token, context, uri, camera, isOpen, currentOnScanned, isScanning, currentOnFailed)
        }
        Unit
    }
    val launcher =
        rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            if (uri != null) scan(uri, isOpen.value)
        }
    @Suppress("UNCHECKED_CAST")
    val cameraState = camera.let { it as MutableState<Any?> }

    return ReceiptScannerState(
        isOpen = isOpen.value,
        camera = camera.value,
        launch = { openCamera(generation, camera, isOpen) },
        close = CloseSheetAction(generation, isOpen),
        capture = {
            val current = session.value
            if (current != null && !camera.value.isCapturing && !camera.value.isScanning) {
                camera.value = camera.value.copy(isCapturing = true, showFailureSnackbar = false)
                current.capture()
            }
        },
        pickImage = { openPicker(launcher, currentOnFailed) },
        switchCamera = StateUpdateAction(cameraState, 2),
        toggleTorch = StateUpdateAction(cameraState, 3),
        preview = {
            ReceiptCameraPreview(
                modifier = Modifier.fillMaxSize(),
                usingFrontCamera = camera.value.usingFrontCamera,
                active = camera.value.torchOn,
                onCameraReady = { hasFlash, canSwitchCamera ->
                    camera.value = camera.value.copy(hasFlash = hasFlash, canSwitchCamera = canSwitchCamera)
                },
                // The camera is let go when the sheet's preview leaves.
                onSessionChanged = { next ->
                    if (next == null) session.value?.provider?.unbindAll()
                    session.value = next
                },
                onFrame = { sheet ->
                    camera.value = camera.value.copy(isCapturing = false, captureFailed = sheet.uri == null, showFailureSnackbar = sheet.uri == null)
                    if (sheet.uri != null && isOpen.value) scan(sheet.uri, true)
                },
                onUnavailable = { camera.value = camera.value.copy(captureFailed = true) },
            )
        },
    )
}
