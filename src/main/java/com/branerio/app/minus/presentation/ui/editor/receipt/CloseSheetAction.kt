/*
 * Wraps closeSheet as a reusable function object bound to one generation counter and open flag.
 */
package com.branerio.app.minus.presentation.ui.editor.receipt

import androidx.compose.runtime.MutableState

class CloseSheetAction(
  private val generation: ReceiptScanGeneration,
  private val isOpen: MutableState<Boolean>,
) : () -> Unit {
  override fun invoke() {
    closeSheet(generation, isOpen)
  }
}
