/*
 * Draws a horizontal sine wave across the full width of a draw scope, vertically centred, as one
 * round-capped stroke. Amplitude, wavelength and stroke width are multiplied by the density factor
 * before use.
 */
package com.branerio.app.minus.presentation.ui.theme.component

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.StrokeCap
import kotlin.math.PI
import kotlin.math.sin

internal class WavyDividerCanvas(
    private val amplitude: Float,
    private val density: Float,
    private val wavelength: Float,
    private val strokeWidth: Float,
    private val color: Color
) : (DrawScope) -> Unit {

    override fun invoke(scope: DrawScope) {
        with(scope) {
            val width = size.width
            val height = size.height

            // For example, amplitude 3 at density 2 gives peaks 6 px above and below the centre.
            val scaledAmplitude = amplitude * density
            val scaledWavelength = wavelength * density
            val scaledStrokeWidth = strokeWidth * density

            val centerY = height / 2

            val path = Path()
            path.moveTo(0f, centerY)

            var x = 0f
            while (x < width) {
                // One period spans scaledWavelength pixels; with wavelength 20 at density 2, y
                // crosses the centre at x = 0, 20, 40.
                val y = centerY + (scaledAmplitude * sin(x / scaledWavelength * 2 * PI.toFloat()))
                path.lineTo(x, y)
                // The wave is sampled every 2 px, and the loop stops before width, so the last
                // point can land up to 2 px short of the right edge. A zero width leaves only the
                // starting point.
                x += 2f
            }

            drawPath(
                path = path,
                color = color,
                style = Stroke(
                    width = scaledStrokeWidth,
                    cap = StrokeCap.Round
                )
            )
        }
    }
}
