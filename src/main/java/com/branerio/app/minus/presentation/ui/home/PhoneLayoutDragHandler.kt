/*
 * Turns vertical drag deltas into changes of a shared manual-expansion flag, and ignores moves of
 * 20 or less in either direction.
 */
package com.branerio.app.minus.presentation.ui.home

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.pointer.PointerInputChange

class PhoneLayoutDragHandler(
    private val isNumpadCollapsed: Boolean,
    private val focusManager: FocusManager,
    private val hasHardKeyboard: Boolean,
    private val isSquareScreen: Boolean,
    private val isNumpadExpandedManually: MutableState<Boolean>,
) : (PointerInputChange, Float) -> Unit {
    // Swiping up expands the collapsed numpad; swiping down collapses it again.
    override fun invoke(change: PointerInputChange, dragAmount: Float) {
        when {
            // A negative delta means upward movement, and expanding also clears focus from
            // whatever element holds it.
            dragAmount < -20f && isNumpadCollapsed -> {
                isNumpadExpandedManually.value = true
                focusManager.clearFocus()
            }

            // A downward swipe collapses the numpad only with a hardware keyboard or a square
            // screen; otherwise downward drags do nothing.
            dragAmount > 20f && !isNumpadCollapsed && (hasHardKeyboard || isSquareScreen) -> {
                isNumpadExpandedManually.value = false
            }
        }
    }
}
