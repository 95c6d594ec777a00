package com.branerio.app.minus.presentation.ui.editor.receipt

/**
 * The number of the camera sheet's current opening: opening or closing the sheet bumps it, so a
 * scan started under an older number drops its result.
 */
class ReceiptScanGeneration {
    var current: Int = 0
}
