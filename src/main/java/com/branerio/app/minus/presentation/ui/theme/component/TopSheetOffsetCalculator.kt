/*
 * Supplies the sheet's anchor offset in pixels. A non-null override wins; otherwise the result is
 * maxHeight minus inset minus 8dp, e.g. 1000 - 48 - 16 = 936 at density 2 with a 24dp inset.
 */
package com.branerio.app.minus.presentation.ui.theme.component

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class TopSheetOffsetCalculator(
    private val maxHeight: Float,
    private val density: Density,
    private val inset: Dp,
    private val anchorOverride: () -> Float?
) : () -> Float {
    override fun invoke(): Float {
        val override = anchorOverride()
        if (override != null) return override
        return maxHeight - with(density) { inset.toPx() } - with(density) { 8.dp.toPx() }
    }
}
