/*
 * Computes a vertical offset from the swipe position, clamped between a collapsed origin and zero
 * and capped at upperBound. Both states are read each time it is invoked.
 */
package com.branerio.app.minus.presentation.ui.home

import androidx.compose.runtime.State
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.wear.compose.material.SwipeableState

class SwipeClampedOffset(
    private val density: Density,
    private val totalSize: Float,
    private val visibleSize: Float,
    private val upperBound: State<Float>,
    private val swipeableState: SwipeableState<*>,
) :
    Function0<Float> {
    override fun invoke(): Float {
        val paddingPx = with(density) { 18.dp.toPx() }
        val collapsed = -totalSize + visibleSize + paddingPx
        val origin = upperBound.value + collapsed
        val startPx = if (origin > 0f) 0f else origin
        // For totalSize 1000, visibleSize 200, 36px padding and upperBound 300, startPx is -464.
        // An offset of -600 clamps to -464 and yields -464 + 800 - 36 = 300.
        return minOf(
            (swipeableState.offset.value.coerceIn(startPx, 0f) + totalSize - visibleSize) - paddingPx,
            upperBound.value
        )
    }
}
