/*
 * Draws a subscription's avatar as a filled circle with a centred label, coloured by a palette
 * derived from the subscription id. subscriptionPalette picks a base colour by id and rotates its
 * hue for ids past the first cycle of base colours. It then harmonizes that colour toward the
 * theme primary, twice as strongly in dark mode, and builds a palette from it. SubscriptionAvatar
 * paints the circle in the palette's container colour and the label in its onContainer colour. The
 * palette is remembered per id, primary colour and night mode.
 */
@file:OptIn(ExperimentalMaterial3ExpressiveApi::class)

package com.branerio.app.minus.presentation.ui.theme.component.expense

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.dp
import androidx.core.graphics.ColorUtils
import com.branerio.app.minus.presentation.ui.theme.component.charts.baseColors
import com.branerio.app.minus.presentation.util.HarmonizedColorPalette

// Moved out of NoTransactionsView.kt, which is in the build: the harmonized palette helpers these
// two need are not written yet.

/** Colored circle with a label, used as a subscription avatar. */
@Composable
fun SubscriptionAvatar(
    label: String,
    subscriptionId: Long,
    modifier: Modifier = Modifier,
    size: androidx.compose.ui.unit.Dp = 42.dp,
) {
    val palette = subscriptionPalette(subscriptionId)
    Box(
        modifier =
            modifier
                .size(size)
                .background(palette.container, CircleShape),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = label,
            color = palette.onContainer,
            style = MaterialTheme.typography.labelMediumEmphasized,
        )
    }
}

/** Deterministic color palette per subscription, harmonized with the theme primary. */
@Composable
fun subscriptionPalette(subscriptionId: Long): HarmonizedColorPalette {
    val primary = MaterialTheme.colorScheme.primary
    val isDark = com.branerio.app.minus.presentation.ui.theme.isNightMode()
    return remember(subscriptionId, primary, isDark) {
        val colorCount = baseColors.size.toLong()
        // floorMod keeps the index within the base colours even for a negative id: with eight
        // colours, id -3 gives index 5.
        var source = baseColors[Math.floorMod(subscriptionId, colorCount).toInt()]
        // Ids past the base palette get their hue rotated in 137.5° steps
        val hueShiftSteps = Math.floorMod(subscriptionId / colorCount, colorCount)
        if (hueShiftSteps > 0L) {
            val hsl = FloatArray(3)
            ColorUtils.colorToHSL(source.toArgb(), hsl)
            // With eight base colours, id 19 takes index 3 and 19 / 8 = 2 shift steps, so its hue
            // moves by 275 degrees, wrapped below 360. Ids 0 to 7 get no shift, and small negative
            // ids get none either because the division truncates toward zero.
            hsl[0] = (hueShiftSteps * 137.5f + hsl[0]) % 360f
            source = Color(ColorUtils.HSLToColor(hsl))
        }
        // The harmonization amount is 2 in dark mode and 1 in light mode, and the result feeds a
        // palette built for that same mode.
        com.branerio.app.minus.presentation.util.corePaletteFor(
            com.branerio.app.minus.presentation.util.harmonizeWithColor(
                sourceColor = source,
                designColor = primary,
                amount = if (isDark) 2f else 1f,
            ),
            isDarkMode = isDark,
        )
    }
}

