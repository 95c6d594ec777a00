package com.branerio.app.minus.presentation.util

import androidx.compose.ui.graphics.Color

/** A category's colours, harmonised with the theme; the charts draw its [main] colour. */
class HarmonizedColorPalette(val main: Color)
