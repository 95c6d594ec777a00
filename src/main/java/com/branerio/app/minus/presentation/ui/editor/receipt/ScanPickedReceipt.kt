/*
 * Reads text from a picked photo on the Default dispatcher, parses it into a ReceiptScan, and
 * routes the outcome to either the scan sheet or the standalone scanning state. Any failure other
 * than cancellation becomes a null scan.
 */
package com.branerio.app.minus.presentation.ui.editor.receipt

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.branerio.app.minus.domain.receipt.ReceiptParser
import com.branerio.app.minus.domain.receipt.ReceiptScan
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logcat.LogPriority
import logcat.asLog
import logcat.logcat
import kotlin.coroutines.cancellation.CancellationException

/**
 * fromSheet selects which state is updated: the sheet's camera state and open flag, or the
 * standalone isScanning flag plus onFailed.
 */
suspend fun scanPickedReceipt(
  fromSheet: Boolean,
  generation: ReceiptScanGeneration,
  token: Int,
  context: Context,
  uri: Uri,
  camera: MutableState<ReceiptCameraUiState>,
  isOpen: MutableState<Boolean>,
  currentOnScanned: State<(ReceiptScan) -> Unit>,
  isScanning: MutableState<Boolean>,
  currentOnFailed: State<() -> Unit>,
) {
  val scan =
    try {
      val text =
        withContext(Dispatchers.Default) {
          readReceiptText(context, uri)
        }
      ReceiptParser.parse(text)
    } catch (error: Throwable) {
      if (error is CancellationException) throw error
      logcat("ROBIN:ReceiptScanner", LogPriority.DEBUG) { "Receipt scan failed\n${error.asLog()}" }
      null
    }
  if (fromSheet) {
    // The sheet closed or reopened while this photo was scanning — its result no longer matters.
    if (token != generation.current) return
    // A null scan keeps the sheet open and requests the failure snackbar; on success the sheet
    // closes before the scan is handed over, which also bumps the generation.
    camera.value = camera.value.copy(isScanning = false, showFailureSnackbar = scan == null)
    if (scan != null) {
      closeSheet(generation, isOpen)
      currentOnScanned.value(scan)
    }
  } else {
    isScanning.value = false
    if (scan != null) {
      currentOnScanned.value(scan)
    } else {
      currentOnFailed.value()
    }
  }
}
