package com.branerio.app.minus.presentation.util

import androidx.compose.ui.graphics.Color
import coil.util.withTone

/** A colour's palette, harmonised with the theme: the charts draw its [main] colour; [onContainer] is text over its container. */
class HarmonizedColorPalette(val main: Color, val onContainer: Color = main)

/** This colour's palette in Material's container roles: main at tone 40 (80 when [dark]), text over its container at 10 (90). */
fun Color.corePaletteFor(dark: Boolean): HarmonizedColorPalette =
    HarmonizedColorPalette(main = withTone(if (dark) 80.0 else 40.0), onContainer = withTone(if (dark) 90.0 else 10.0))
