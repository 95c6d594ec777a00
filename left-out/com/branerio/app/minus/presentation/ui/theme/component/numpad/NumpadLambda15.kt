package com.branerio.app.minus.presentation.ui.theme.component.numpad

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.PlatformHapticFeedback

/**
 * Wraps a click action with haptic feedback. classId selects the feedback constant and whether the
 * feedback fires before or after the action.
 */
class NumpadLambda15(
    val feedback: HapticFeedback,
    val function: Function0<Unit>,
    val classId: Int
) : Function0<Unit> {

    /**
     * Takes the function first. Both constructors build the same object.
     */
    constructor(function: Function0<Unit>, feedback: HapticFeedback, classId: Int) : this(feedback, function, classId)

    /**
     * feedback must be a PlatformHapticFeedback, or the cast throws ClassCastException. Cases 5
     * and 8 give feedback before the action. Every other case runs the action first, so if the
     * action throws, no feedback is given.
     */
    override fun invoke() {
        when (this.classId) {
            0 -> {
                function.invoke()
                (feedback as PlatformHapticFeedback).performHapticFeedback_CdsT49E(9)
            }
            1 -> {
                function.invoke()
                (feedback as PlatformHapticFeedback).performHapticFeedback_CdsT49E(0)
            }
            2 -> {
                function.invoke()
                (feedback as PlatformHapticFeedback).performHapticFeedback_CdsT49E(9)
            }
            3 -> {
                function.invoke()
                (feedback as PlatformHapticFeedback).performHapticFeedback_CdsT49E(9)
            }
            4 -> {
                function.invoke()
                (feedback as PlatformHapticFeedback).performHapticFeedback_CdsT49E(9)
            }
            5 -> {
                (feedback as PlatformHapticFeedback).performHapticFeedback_CdsT49E(0)
                function.invoke()
            }
            6 -> {
                function.invoke()
                (feedback as PlatformHapticFeedback).performHapticFeedback_CdsT49E(9)
            }
            7 -> {
                function.invoke()
                (feedback as PlatformHapticFeedback).performHapticFeedback_CdsT49E(0)
            }
            8 -> {
                (feedback as PlatformHapticFeedback).performHapticFeedback_CdsT49E(0)
                function.invoke()
            }
            9 -> {
                function.invoke()
                (feedback as PlatformHapticFeedback).performHapticFeedback_CdsT49E(9)
            }
            else -> {
                function.invoke()
                (feedback as PlatformHapticFeedback).performHapticFeedback_CdsT49E(9)
            }
        }
    }
}
