/*
 * Morphs between two rounded-corner shapes. Each of the four corners is resolved to pixels for the
 * current size and interpolated by fraction, and a new RoundedCornerShape built from the results
 * draws the outline.
 */
package com.branerio.app.minus.presentation.ui.theme.component

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.util.lerp

/**
 * A morphable [Shape] that interpolates between two [RoundedCornerShape] values.
 *
 * @param from The starting shape.
 * @param to The ending shape.
 * @param fraction The interpolation fraction (0.0 = fully [from], 1.0 = fully [to]).
 */
class MorphCornerShape(
    val from: RoundedCornerShape,
    val to: RoundedCornerShape,
    val fraction: Float,
) : Shape {
    /**
     * Both sizes are converted to pixels first, so a percentage corner and a dp corner can be
     * mixed. For example, 8px to 24px at fraction 0.25 gives 8 + 0.25 × 16 = 12px.
     */
    private fun corner(
        size: Size,
        density: Density,
        shape: MorphCornerShape,
        from: CornerSize,
        to: CornerSize,
    ): CornerSize = lerp(
        from.toPx(size, density),
        to.toPx(size, density),
        shape.fraction,
    ).let { CornerSize(it) }

    /**
     * Corners are passed in topStart, topEnd, bottomEnd, bottomStart order to match
     * RoundedCornerShape's parameters, so layoutDirection still decides which side counts as
     * start.
     */
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density,
    ) = RoundedCornerShape(
        corner(size, density, this, from.topStart, to.topStart),
        corner(size, density, this, from.topEnd, to.topEnd),
        corner(size, density, this, from.bottomEnd, to.bottomEnd),
        corner(size, density, this, from.bottomStart, to.bottomStart),
    ).createOutline(size, layoutDirection, density)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MorphCornerShape) return false
        // Float.compareTo is used rather than ==, so a NaN fraction equals itself and 0.0 differs
        // from -0.0, which keeps equals consistent with fraction.hashCode().
        return from == other.from && to == other.to && fraction.compareTo(other.fraction) == 0
    }

    override fun hashCode(): Int {
        var result = from.hashCode()
        result = 31 * result + to.hashCode()
        result = 31 * result + fraction.hashCode()
        return result
    }

    override fun toString(): String = "MorphCornerShape(from=$from, to=$to, fraction=$fraction)"
}
