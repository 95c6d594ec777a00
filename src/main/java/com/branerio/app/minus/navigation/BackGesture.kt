/*
 * Holds observable Compose state for a back gesture's visual transform and eases it back to rest.
 * Callers change the fields during the gesture, and settle then moves each one from its captured
 * start value to its resting value.
 */
package com.branerio.app.minus.navigation

import androidx.compose.animation.core.animate
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

internal class BackGesture {

    var scale by mutableFloatStateOf(1f)
    var xOffset by mutableFloatStateOf(0f)
    var alpha by mutableFloatStateOf(1f)
    var release by mutableFloatStateOf(0f)
    var engaged by mutableStateOf(false)

    // Animates from the current gesture values back to the resting state.
    internal suspend fun settle(durationMillis: Int) {
        // Start values are captured first because the animation lambda overwrites the fields on
        // every frame.
        val startScale = scale
        val startX = xOffset
        val startAlpha = alpha
        val startRelease = release
        val anim = pageSpec<Float>(durationMillis)
        animate(0f, 1f, animationSpec = anim) { progress, _ ->
            val remaining = 1f - progress
            // For example, with startScale 0.8 at progress 0.5, scale is 1 - 0.2 * 0.5 = 0.9.
            scale = 1f - (1f - startScale) * remaining
            xOffset = startX * remaining
            alpha = 1f - (1f - startAlpha) * remaining
            release = startRelease * remaining
        }
        // Assigns exact resting values and clears engaged once the animation returns.
        scale = 1f
        xOffset = 0f
        alpha = 1f
        release = 0f
        engaged = false
    }
}
