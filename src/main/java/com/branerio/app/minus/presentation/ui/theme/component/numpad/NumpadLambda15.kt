/*
 * Wraps a callback so that a numpad key press also gives haptic feedback, with classId choosing
 * the feedback type and whether it comes before or after the callback. Cases 1, 5, 7 and 8 use
 * LongPress, while 0, 2, 3, 4, 6 and 9 use TextHandleMove, as does any other value.
 */
package com.branerio.app.minus.presentation.ui.theme.component.numpad

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

class NumpadLambda15(
    val feedback: HapticFeedback,
    val function: Function0<Unit>,
    val classId: Int
) : Function0<Unit> {

    /**
     * This constructor takes the callback first and the feedback second, so callers may pass
     * either order and get the same object. NumpadLambda15(onEquals, hapticFeedback, 4) comes
     * through here, while NumpadLambda15(this.feedback, charValue1_1, 5) uses the primary
     * constructor.
     */
    constructor(function: Function0<Unit>, feedback: HapticFeedback, classId: Int) : this(feedback, function, classId)

    /**
     * Cases 5 and 8 give feedback before the action. Every other case runs the action first, so
     * if the action throws, no feedback is given.
     */
    override fun invoke() {
        // An unknown classId such as 10 falls through to else and behaves exactly like case 0.
        when (this.classId) {
            0 -> {
                function.invoke()
                feedback.performHapticFeedback(HapticFeedbackType.TextHandleMove)
            }
            1 -> {
                function.invoke()
                feedback.performHapticFeedback(HapticFeedbackType.LongPress)
            }
            2 -> {
                function.invoke()
                feedback.performHapticFeedback(HapticFeedbackType.TextHandleMove)
            }
            3 -> {
                function.invoke()
                feedback.performHapticFeedback(HapticFeedbackType.TextHandleMove)
            }
            4 -> {
                function.invoke()
                feedback.performHapticFeedback(HapticFeedbackType.TextHandleMove)
            }
            5 -> {
                feedback.performHapticFeedback(HapticFeedbackType.LongPress)
                function.invoke()
            }
            6 -> {
                function.invoke()
                feedback.performHapticFeedback(HapticFeedbackType.TextHandleMove)
            }
            7 -> {
                function.invoke()
                feedback.performHapticFeedback(HapticFeedbackType.LongPress)
            }
            8 -> {
                feedback.performHapticFeedback(HapticFeedbackType.LongPress)
                function.invoke()
            }
            9 -> {
                function.invoke()
                feedback.performHapticFeedback(HapticFeedbackType.TextHandleMove)
            }
            else -> {
                function.invoke()
                feedback.performHapticFeedback(HapticFeedbackType.TextHandleMove)
            }
        }
    }
}
