package com.branerio.app.minus.presentation.ui.home

import androidx.compose.runtime.State

// Linearly interpolates between start and end by the current progress value.
class MainScreenLerpValue(
    private val start: Float,
    private val end: Float,
    private val progress: State<Float>,
) : () -> Float {
    /**
     * Not clamped: progress 0.5 from 10 to 30 gives 20, and 1.5 gives 40.
     */
    override fun invoke(): Float = progress.value * (end - start) + start
}
