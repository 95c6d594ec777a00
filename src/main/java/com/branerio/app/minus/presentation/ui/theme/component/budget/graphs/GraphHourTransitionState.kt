/*
 * Blends hour-mode graph points from a frozen start list toward a target list as an Animatable
 * runs from 0 to 1. The scaling maxima are derived from the blended, start and target lists.
 * updateTo freezes the current blend as the new start, swaps in the target and restarts progress.
 */
package com.branerio.app.minus.presentation.ui.theme.component.budget.graphs

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Stable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import java.math.BigDecimal

/**
 * Animation state for hour-mode graph points.
 *
 * Invoke [updateTo] whenever the target points change; [interpolatedPoints],
 * [maxVal], [oldMaxVal] and [newMaxVal] follow the running transition.
 */
@Stable
internal class GraphHourTransitionState(initialPoints: List<BigDecimal>) {
    private var renderPoints by mutableStateOf(initialPoints)
    private var oldPoints by mutableStateOf(initialPoints)
    val animProgress = Animatable(1f)

    val interpolatedPoints: List<BigDecimal> by
        derivedStateOf {
            val old = oldPoints
            val target = renderPoints
            val t = animProgress.value
            if (t >= 1f) {
                target
            } else if (t <= 0f) {
                old
            } else {
                // Output length follows the target, and missing start entries begin at zero: start
                // [2], target [2, 4] at t = 0.5 gives [2, 2].
                target.indices.map { idx ->
                    val o = old.getOrNull(idx) ?: BigDecimal.ZERO
                    val n = target[idx]
                    // The blend runs in Float, so BigDecimal precision is lost mid-animation.
                    val diff = n.toFloat() - o.toFloat()
                    (o.toFloat() + diff * t).toBigDecimal()
                }
            }
        }

    val maxVal: Float by
        derivedStateOf {
            hourPointsMaxVal(interpolatedPoints)
        }

    val oldMaxVal: Float by
        derivedStateOf {
            hourPointsMaxVal(oldPoints)
        }

    val newMaxVal: Float by
        derivedStateOf {
            hourPointsMaxVal(renderPoints)
        }

    suspend fun updateTo(
        points: List<BigDecimal>,
        durationMs: Int,
    ) {
        // An identical target returns early, leaving any running animation undisturbed.
        if (points == renderPoints) return
        // Snapshot current interpolated state as "old", then interpolate to new target.
        oldPoints = interpolatedPoints
        renderPoints = points
        animProgress.snapTo(0f)
        animProgress.animateTo(1f, tween(durationMs))
    }
}
