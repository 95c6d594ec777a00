/*
 * Computes the sheet's vertical pixel offset as the swipe offset plus two supplied offsets plus a
 * velocity-based lead, clamped between the smallest and largest anchor keys.
 */
package com.branerio.app.minus.presentation.ui.theme.component

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.wear.compose.material.SwipeableState
import kotlin.math.roundToInt

class TopSheetNestedOffset(
    private val state: SwipeableState<*>,
    private val baseOffset: () -> Float,
    private val extraOffset: () -> Float,
    private val maxOffset: Float,
    private val anchors: Map<Float, *>,
    private val velocity: MutableFloatState
) : Function1<Density, IntOffset> {
    override fun invoke(density: Density): IntOffset {
        val swipeOffset = state.offsetState.value
        val combined = swipeOffset + baseOffset()
        val finalOffset = combined + extraOffset()

        // Example: swipe 100, base 20, extra 5, velocity 0.5 and maxOffset 400 give 125 + 60 =
        // 185, which anchors 0 and 300 leave unchanged.
        val velocityHint = velocity.floatValue * maxOffset * 0.3f
        val minAnchor: Float = anchors.keys.minOrNull() ?: maxOffset
        val maxAnchor: Float = anchors.keys.maxOrNull() ?: 0f

        val target = (finalOffset + velocityHint).coerceIn(minAnchor, maxAnchor)
        val y = target.roundToInt()
        return IntOffset(0, y)
    }
}
