/*
 * Animates a released drag offset back to rest by measuring elapsed wall time and rewriting a
 * shared float state about every 16 ms.
 */
package com.branerio.app.minus.presentation.ui.home

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.runtime.MutableFloatState

import kotlinx.coroutines.delay

// Eases the committed drag offset back to zero, updating once per frame.
suspend fun animateDragOffset(
    committed: Float,
    offset: MutableFloatState,
) {
    val durationMs = 300L
    val frameMs = 16L
    val startNanos = System.nanoTime()
    while (true) {
        val elapsed = (System.nanoTime() - startNanos) / 1_000_000L
        if (elapsed >= durationMs) break
        val t = FastOutSlowInEasing.transform(elapsed.toFloat() / durationMs)
        offset.floatValue = committed * (1f - t)
        delay(frameMs)
    }
    // The loop stops before t reaches 1, so zero is set here to end exactly at rest.
    offset.floatValue = 0f
}
