/*
 * Bounces the budget pill and plays a haptic tick when the transaction count rises by exactly one
 * since the last run. The previous count lives in shared mutable state, which each run compares
 * against and then overwrites.
 */
package com.branerio.app.minus.presentation.ui.editor

import android.view.View
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * Bounces the budget pill and gives a haptic tick when exactly one transaction was added.
 */
class EditorBudgetPillBounce(
    @JvmField val activeTransactionCount: Int,
    @JvmField val lastTransactionCount: MutableState<Int>,
    @JvmField val budgetPillBounce: Animatable<Float, AnimationVector1D>,
    @JvmField val view: View,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val isOneAdded = activeTransactionCount == lastTransactionCount.value + 1
        // The baseline is updated before the early return, so any change becomes the new
        // reference. Going from 3 to 4 bounces, but 3 to 5 or 4 to 3 only records the new count.
        lastTransactionCount.value = activeTransactionCount
        if (!isOneAdded) {
            return
        }
        // The two animations run one after the other, growing to 110% in 90 ms and then settling
        // in 140 ms. The haptic fires only after both finish, so cancelling the coroutine
        // mid-bounce skips it.
        budgetPillBounce.animateTo(1.1f, tween(durationMillis = 90, easing = FastOutSlowInEasing))
        budgetPillBounce.animateTo(1.0f, tween(durationMillis = 140, easing = FastOutSlowInEasing))
        view.performHapticFeedback(0)
    }
}
