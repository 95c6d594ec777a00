/*
 * Runs one of two tap-counter actions chosen by kind, both sharing the count held in a snapshot
 * int state.
 */
package com.branerio.app.minus.presentation.ui.theme.component.numpad

import androidx.compose.runtime.ParcelableSnapshotMutableIntState

class NumpadToggleAction(
    private val onAction: Function0<*>?,
    private val callback: Function<*>?,
    private val testTapCount: ParcelableSnapshotMutableIntState,
    private val kind: Int
) : Function0<Any> {
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val onToast = callback as Function1<String, *>?
                var triggered = false
                // Fires only at five or more taps: it runs onAction, sends the message through the
                // callback, resets the count to 0 and returns true; below five it returns false
                // and leaves the count.
                if (testTapCount.intValue >= 5) {
                    onAction?.invoke()
                    onToast?.invoke("Test notifications triggered!")
                    testTapCount.intValue = 0
                    triggered = true
                }
                return triggered
            }
            else -> {
                // Here onAction must be non-null and return a Boolean, and the callback must be a
                // non-null Function0 when that result is false; then the count is reset before
                // onSave runs.
                val onSave = callback as Function0<*>?
                if (!(onAction!!.invoke() as Boolean)) {
                    testTapCount.intValue = 0
                    onSave!!.invoke()
                }
                return Unit
            }
        }
    }
}
