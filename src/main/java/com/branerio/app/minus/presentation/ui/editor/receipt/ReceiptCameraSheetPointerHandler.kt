package com.branerio.app.minus.presentation.ui.editor.receipt

import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputEventHandler

// Keeps awaiting pointer events on the main pass for as long as the pointer input is active.
internal val receiptCameraSheetPointerHandler: PointerInputEventHandler =
    PointerInputEventHandler {
        // The loop never exits by itself. It ends only when the pointer input is cancelled, and
        // events are awaited without being consumed.
        awaitPointerEventScope {
            while (true) {
                awaitPointerEvent(pass = PointerEventPass.Main)
            }
        }
    }
