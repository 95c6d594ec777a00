/*
 * Measures a single child at a height interpolated between start and stop by fraction. For
 * example, start 100, stop 300 and fraction 0.25 give 150 px. The child keeps the incoming width
 * limits, and the layout takes the child's width.
 */
package com.branerio.app.minus.presentation.ui.editor.receipt

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.util.lerp

import kotlin.math.roundToInt

private class ReceiptCameraSheetLayoutLambda(
    val start: Float,
    val stop: Float,
    val fraction: Float,
) : (MeasureScope, Measurable, Constraints) -> MeasureResult {

    override fun invoke(
        scope: MeasureScope,
        measurable: Measurable,
        constraints: Constraints,
    ): MeasureResult {
        // Rounds to whole pixels and clamps negatives to 0, since Constraints reject negative
        // heights.
        val height = lerp(start, stop, fraction).roundToInt().coerceAtLeast(0)
        // Equal min and max pin the child to exactly this height.
        val placeable =
            measurable.measure(
                constraints.copy(
                    minHeight = height,
                    maxHeight = height,
                ),
            )
        return scope.layout(placeable.width, height) {
            placeable.place(0, 0)
        }
    }
}
