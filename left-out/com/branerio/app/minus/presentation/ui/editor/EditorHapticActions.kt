/*
 * Runs a caller-supplied action together with one haptic pulse on a view, as a no-argument
 * function that returns nothing. The integer selector picks both the feedback call and whether it
 * fires before or after the action. Feedback comes either from the view's own
 * performHapticFeedback with a fixed constant or from HapticUtil.
 */
package com.branerio.app.minus.presentation.ui.editor

import android.os.Build
import android.view.View
import com.branerio.app.minus.presentation.util.haptic.HapticUtil

/**
 * Runs [action] together with a haptic feedback on [view]; [classId] selects the order and kind of feedback.
 */
class EditorHapticActions(
    @JvmField val view: View,
    @JvmField val action: () -> Any?,
    @JvmField val classId: Int,
) : () -> Unit {

    /**
     * Same object as the primary constructor, for callers that pass the action before the view.
     */
    constructor(action: () -> Any?, view: View, classId: Int) : this(view, action, classId)

    /**
     * The action's return value is always discarded. Where the haptic comes after the action, an
     * exception thrown by the action means no feedback is played.
     */
    override fun invoke() {
        when (classId) {
            0 -> {
                view.performHapticFeedback(4)
                action()
            }
            1 -> {
                action()
                HapticUtil.performUIHaptic(view)
            }
            2 -> {
                action()
                HapticUtil.performUIHaptic(view)
            }
            3 -> {
                view.performHapticFeedback(0)
                action()
            }
            4 -> {
                action()
                view.performHapticFeedback(4)
            }
            5 -> {
                HapticUtil.performConfirmHaptic(view)
                action()
            }
            6 -> {
                HapticUtil.performUIHaptic(view)
                action()
            }
            7 -> {
                action()
                view.performHapticFeedback(4)
            }
            8 -> {
                action()
                view.performHapticFeedback(4)
            }
            9 -> {
                // Below API 34 this branch plays no haptic at all, but the action still runs.
                if (Build.VERSION.SDK_INT >= 34) {
                    view.performHapticFeedback(21)
                }
                action()
            }
            10 -> {
                action()
                view.performHapticFeedback(4)
            }
            11 -> {
                action()
                view.performHapticFeedback(4)
            }
            12 -> {
                action()
                view.performHapticFeedback(4)
            }
            13 -> {
                action()
                // As in case 9, the feedback here only fires on API 34 or later, and only after
                // the action has returned normally.
                if (Build.VERSION.SDK_INT >= 34) {
                    view.performHapticFeedback(21)
                }
            }
            14 -> {
                action()
                if (Build.VERSION.SDK_INT >= 34) {
                    view.performHapticFeedback(21)
                }
            }
            15 -> {
                action()
                HapticUtil.performUIHaptic(view)
            }
            16 -> {
                action()
                HapticUtil.performUIHaptic(view)
            }
            17 -> {
                action()
                HapticUtil.performUIHaptic(view)
            }
            18 -> {
                action()
                HapticUtil.performUIHaptic(view)
            }
            19 -> {
                view.performHapticFeedback(16)
                action()
            }
            20 -> {
                view.performHapticFeedback(16)
                action()
            }
            21 -> {
                view.performHapticFeedback(16)
                action()
            }
            else -> {
                // Any selector outside 0 to 21, including negative values, gets the same behaviour
                // as cases 19 to 21.
                view.performHapticFeedback(16)
                action()
            }
        }
    }
}
