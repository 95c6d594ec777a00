/*
 * Installs vertical drag detection and sends each drag delta to a PhoneLayoutDragHandler built
 * from the same flags. The start, end and cancel callbacks are empty, so only per-move deltas have
 * any effect. The collapsed, keyboard and screen flags are fixed when the object is constructed,
 * so a new instance is needed to pick up changed values. Only the manual-expansion state is shared
 * and written.
 */
package com.branerio.app.minus.presentation.ui.home

import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

class PhoneLayoutPointerInput(
    private val isNumpadCollapsed: Boolean,
    private val focusManager: FocusManager,
    private val hasHardKeyboard: Boolean,
    private val isSquareScreen: Boolean,
    private val isNumpadExpandedManually: MutableState<Boolean>,
) : Any(), PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        val handler = PhoneLayoutDragHandler(
            isNumpadCollapsed = isNumpadCollapsed,
            focusManager = focusManager,
            hasHardKeyboard = hasHardKeyboard,
            isSquareScreen = isSquareScreen,
            isNumpadExpandedManually = isNumpadExpandedManually,
        )
        detectVerticalDragGestures(
            onDragStart = {},
            onDragEnd = {},
            onDragCancel = {},
            onVerticalDrag = handler,
        )
    }
}
