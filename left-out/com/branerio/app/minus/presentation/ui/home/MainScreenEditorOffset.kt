/*
 * Turns screen, header and footer heights plus a bottom reserve into the editor's top position in
 * pixels, and caps it so room is kept below for the header and a 98dp strip.
 */
package com.branerio.app.minus.presentation.ui.home

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

// Computes the editor's top offset in pixels, bounded so that a fixed strip stays visible.
class MainScreenEditorOffset(
    private val density: Density,
    private val screenHeightPx: Float,
    private val footerHeightPx: Float,
    private val headerHeightPx: Float,
    private val isImeVisible: Boolean,
) : () -> Float {
    override fun invoke(): Float {
        val bottomContentHeight = EditorBottomInset + if (isImeVisible) ImeExtraGap else 0.dp
        val reservedBottomPx = bottomContentHeight.value * density.density
        // The subtracted sum is floored at zero, so availableTop never exceeds screenHeightPx.
        val availableTop = screenHeightPx -
            (footerHeightPx + headerHeightPx + reservedBottomPx).coerceAtLeast(0f)
        val keepFadingVisible = 98.dp.value * density.density
        val minTop = screenHeightPx - (keepFadingVisible + headerHeightPx)

        // The smaller value wins. With density 2, screen 2000, header 200 and footer plus reserve
        // 100, availableTop is 1700 and minTop is 2000 − 396 = 1604, so 1604 is returned.
        return availableTop.coerceAtMost(minTop)
    }
}
