/*
 * A no-argument function object that moves a shared integer state one step back or forward and
 * then plays a virtual-key haptic on the given view.
 */
package com.branerio.app.minus.presentation.ui.subscriptions

import android.view.View
import androidx.compose.runtime.MutableIntState
import com.branerio.app.minus.presentation.util.haptic.HapticUtil

class SubscriptionsWeeklyCalendarStepper(
    private val view: View,
    private val state: MutableIntState,
    private val classId: Int // 0 steps back, any other value steps forward
) : Function0<Unit> {
    public override fun invoke() {
        when (classId) {
            0 -> {
                // Writing intValue on the MutableIntState recomposes any reader before the haptic
                // plays.
                state.intValue--
                HapticUtil.performVirtualKeyHaptic(view)
            }
            else -> {
                state.intValue++
                HapticUtil.performVirtualKeyHaptic(view)
            }
        }
    }
}
