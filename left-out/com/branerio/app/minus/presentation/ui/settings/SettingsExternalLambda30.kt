/*
 * Click handlers for the settings screen that write to a shared MutableState and trigger haptic
 * feedback on a View, with classId picking the branch. Most branches set the state to true, two of
 * them flip a Boolean, and one stores PocketDialog.Create.
 */
package com.branerio.app.minus.presentation.ui.settings

import android.view.View
import androidx.compose.runtime.MutableState
import com.branerio.app.minus.presentation.ui.analytics.PocketDialog
import com.branerio.app.minus.presentation.util.haptic.HapticUtil

/**
 * Click handlers of the settings screen that update [state] and give haptic feedback on [view].
 */
class SettingsExternalLambda30(
    val view: View,
    val state: MutableState<Any?>,
    val classId: Int,
) : Function0<Any?> {

    override fun invoke(): Any? {
        val unit = Unit
        // Branches 0, 1, 5 and 6 set the value before the haptic call, while 2 and 4 give feedback
        // first. The Boolean that performHapticFeedback returns is ignored.
        when (classId) {
            0 -> {
                state.value = true
                view.performHapticFeedback(4)
                return unit
            }
            1 -> {
                state.value = true
                view.performHapticFeedback(4)
                return unit
            }
            2 -> {
                view.performHapticFeedback(16)
                state.value = PocketDialog.Create
                return unit
            }
            3 -> {
                // Only this branch checks the app-wide haptics setting, and that value must be a
                // Boolean or the cast throws.
                if (HapticUtil.isAppHapticsEnabled.value as Boolean) {
                    view.performHapticFeedback(0)
                }
                state.value = true
                return unit
            }
            4 -> {
                view.performHapticFeedback(4)
                state.value = true
                return unit
            }
            5 -> {
                state.value = true
                view.performHapticFeedback(4)
                return unit
            }
            6 -> {
                state.value = true
                view.performHapticFeedback(4)
                return unit
            }
            7 -> {
                // Flipping needs the state to hold a non-null Boolean; null or any other type
                // throws at the cast.
                state.value = !(state.value as Boolean)
                view.performHapticFeedback(4)
                return unit
            }
            else -> {
                state.value = !(state.value as Boolean)
                view.performHapticFeedback(4)
                return unit
            }
        }
    }
}
