/*
 * Stores a modifier and wave settings, then emits one WavyLine with them whenever it is invoked.
 * Callers can hand it to any code that expects a no-argument composable.
 */
package com.branerio.app.minus.presentation.ui.theme.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

internal class WavyLineRecompose(
    private val modifier: Modifier, private val amplitude: Float,
    private val wavelength: Float,
    private val strokeWidth: Float,
    private val color: Color
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        WavyLine(
            modifier = modifier,
            amplitude = amplitude,
            wavelength = wavelength,
            strokeWidth = strokeWidth,
            color = color
        )
    }
}
