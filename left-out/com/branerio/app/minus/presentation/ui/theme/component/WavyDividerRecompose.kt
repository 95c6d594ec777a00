/*
 * Holds every WavyDivider argument in fields and replays them as a no-argument composable function
 * object. Each call to invoke emits a divider with exactly those stored values.
 */
package com.branerio.app.minus.presentation.ui.theme.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

internal class WavyDividerRecompose(
    private val label: String,
    private val modifier: Modifier,
    private val horizontalPadding: Dp,
    private val amplitude: Float,
    private val wavelength: Float,
    private val strokeWidth: Float,
    private val color: Color
) : @Composable () -> Unit {
    /**
     * The stored modifier is passed through unchanged, so any layout settings applied by the
     * caller reach the divider.
     */
    @Composable
    override fun invoke() {
        WavyDivider(
            label = label,
            modifier = modifier,
            horizontalPadding = horizontalPadding,
            amplitude = amplitude,
            wavelength = wavelength,
            strokeWidth = strokeWidth,
            color = color
        )
    }
}
