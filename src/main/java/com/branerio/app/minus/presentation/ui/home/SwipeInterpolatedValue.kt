/*
 * Blends currentValue toward targetValue according to how far the swipe offset has moved across
 * the gap between them, reading both on each invoke.
 */
package com.branerio.app.minus.presentation.ui.home

import androidx.compose.runtime.State
import androidx.wear.compose.material.SwipeableState

class SwipeInterpolatedValue(
    private val currentValue: State<Float>,
    private val targetValue: Float,
    private val swipeableState: SwipeableState<*>,
) :
    Function0<Float> {
    override fun invoke(): Float {
            val floating = currentValue.value
            val negCurrent = -(targetValue - floating)
            val range = if (negCurrent > 0f) 0f else negCurrent
            // If reading the offset throws, it falls back to range, which makes progress 0 and
            // returns the current value.
            val animated = runCatching { swipeableState.offset.value }.getOrElse { range }
            // With no swipe range the value sits fully at the target.
            val progress = if (range != 0f) (1f - (animated / range)).coerceIn(0f, 1f) else 1f
            // With current 100 and target 300, range is -200, so an offset of -100 gives progress
            // 0.5 and returns 200.
            return floating + ((targetValue - floating) * progress)
    }
}
