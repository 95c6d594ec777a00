package com.branerio.app.minus.presentation.ui.theme

import androidx.compose.material3.Typography
import androidx.compose.ui.text.ExperimentalTextApi
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontVariation
import androidx.compose.ui.text.font.FontWeight
import com.branerio.app.minus.R
import com.branerio.app.minus.domain.model.TypographyMode

/** Google Sans Flex (a variable font) at [width] on its wdth axis, fully rounded on ROND when [rounded]. */
@OptIn(ExperimentalTextApi::class)
private fun flexFamily(width: Float, rounded: Boolean) = FontFamily(
    listOf(FontWeight.Normal, FontWeight.Medium, FontWeight.SemiBold, FontWeight.Bold).map { weight ->
        Font(
            R.font.google_sans_flex,
            weight,
            variationSettings = FontVariation.Settings(
                weight,
                FontStyle.Normal,
                FontVariation.width(width),
                FontVariation.Setting("ROND", if (rounded) 100f else 0f),
            ),
        )
    }
)

private val flexFamily = flexFamily(100f, rounded = false)
private val roundedFlexFamily = flexFamily(100f, rounded = true)
private val condensedFlexFamily = flexFamily(75f, rounded = false)
private val roundedCondensedFlexFamily = flexFamily(75f, rounded = true)

/**
 * The app typography: EXPRESSIVE sets every style in Google Sans Flex (rounded when [roundedFont]),
 * STANDARD keeps Material's default styles and the system font.
 */
fun appTypography(mode: TypographyMode, roundedFont: Boolean): Typography = when (mode) {
    TypographyMode.STANDARD -> Typography()
    TypographyMode.EXPRESSIVE -> Typography(if (roundedFont) roundedFlexFamily else flexFamily)
}

/** The same style in the narrow cut of Google Sans Flex, rounded if the style is. */
private fun TextStyle.condensed() =
    copy(fontFamily = if (fontFamily == roundedFlexFamily) roundedCondensedFlexFamily else condensedFlexFamily)

val Typography.displayLargeCondensed: TextStyle get() = displayLarge.condensed()
val Typography.titleLargeCondensed: TextStyle get() = titleLarge.condensed()
val Typography.titleMediumCondensed: TextStyle get() = titleMedium.condensed()
val Typography.titleSmallCondensed: TextStyle get() = titleSmall.condensed()
val Typography.bodyMediumCondensed: TextStyle get() = bodyMedium.condensed()
val Typography.bodySmallCondensed: TextStyle get() = bodySmall.condensed()
val Typography.labelLargeCondensed: TextStyle get() = labelLarge.condensed()
val Typography.labelMediumCondensed: TextStyle get() = labelMedium.condensed()
val Typography.labelSmallCondensed: TextStyle get() = labelSmall.condensed()
