/*
 * Builds a clipping outline: a circle centred on the midpoint of the left or right edge, whose
 * radius grows linearly with progress.
 */
package com.branerio.app.minus.presentation.ui.theme.component

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.center
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

import kotlin.math.sqrt

class CirclePath(
    val progress: Float,
    val start: Boolean,
) : Shape {
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density,
    ): Outline {
        // When start is true the centre sits at x = 0, otherwise at the right edge.
        // layoutDirection is not consulted, so this does not flip in right-to-left layouts.
        val centerX = if (start) 0f else size.width
        val centerY = size.center.y
        val topLeft = Offset(centerX, centerY)
        // The radius is 1.5 × diagonal × progress. A 300×400 area has a diagonal of 500, so
        // progress 0.5 gives 375 and progress 1 gives 750, which covers the whole area. Progress 0
        // gives an empty oval.
        val circleSize =
            (sqrt((size.height * size.height) + (size.width * size.width)) * 1.5f) * progress
        val path = Path()
        path.addOval(
            Rect(
                left = (topLeft.x - circleSize),
                top = (topLeft.y - circleSize),
                right = (topLeft.x + circleSize),
                bottom = (topLeft.y + circleSize),
            ),
            Path.Direction.CounterClockwise,
        )
        return Outline.Generic(path)
    }
}
