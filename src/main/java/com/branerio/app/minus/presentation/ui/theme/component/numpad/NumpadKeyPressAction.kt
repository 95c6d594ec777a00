/*
 * Wraps one key press: invoking it sends the captured key to onKey and then performs a
 * TextHandleMove haptic.
 */
package com.branerio.app.minus.presentation.ui.theme.component.numpad

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

class NumpadKeyPressAction(
    private val onKey: Function1<Char, Unit>,
    private val key: Char,
    private val haptic: HapticFeedback,
    private val kind: Int
) : Function0<Unit> {
    override fun invoke() {
        // Both kinds run the same two steps in the same order, key first and haptic second.
        when (kind) {
            0 -> {
                onKey.invoke(key)
                haptic.performHapticFeedback(HapticFeedbackType.TextHandleMove)
            }
            else -> {
                onKey.invoke(key)
                haptic.performHapticFeedback(HapticFeedbackType.TextHandleMove)
            }
        }
    }
}
