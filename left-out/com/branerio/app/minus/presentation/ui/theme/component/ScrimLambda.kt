/*
 * Wraps a color and alpha into a reusable composable lambda that draws Scrim with them.
 */
package com.branerio.app.minus.presentation.ui.theme.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

class ScrimLambda(
    private val color: Color,
    private val alpha: Float
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Scrim(color, alpha)
    }
}
