/*
 * Maps a tap on the donut to the category whose evenly spaced angle lies closest to the tap. For
 * each item it measures the tap from the view centre shifted by that item's animated offset. It
 * skips any item for which the tap falls outside the ring band of 0.45 to 1 times the half-size.
 * onItemClick runs once for the nearest remaining item, or not at all when none is left.
 */
package com.branerio.app.minus.presentation.ui.theme.component.charts

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.min
import kotlin.math.sqrt

class DonutChartTapHandler(
    private val items: List<CategoryUsage>,
    private val onItemClick: (CategoryUsage) -> Unit,
    private val finalAngles: List<Float>,
    private val animatedOffsets: ArrayList<Animatable<Offset, AnimationVector2D>>,
) : PointerInputEventHandler {

    override suspend fun PointerInputScope.invoke() {
        detectTapGestures(onTap = { tapOffset ->
            val radius = min(size.width, size.height) / 2f
            var nearestIndex = -1
            var nearestDiff = Float.MAX_VALUE
            items.indices.forEach { i ->
                // Slices may be shifted away from the centre
                val shift = animatedOffsets[i].value
                val dx = tapOffset.x - (size.width / 2f + shift.x)
                val dy = tapOffset.y - (size.height / 2f + shift.y)
                val dist = sqrt(dx * dx + dy * dy)
                // Only taps on the ring count
                if (dist < radius * 0.45f || dist > radius) return@forEach
                // atan2 on screen coordinates, where y points down, gives clockwise degrees from
                // the right between -180 and 180, the same frame as finalAngles.
                val tapAngle = Math.toDegrees(atan2(dy, dx).toDouble()).toFloat()
                // Shortest angular distance, from 0 to 180: a tap at -170 against an angle of 180
                // gives (-350 + 540) % 360 - 180 = 10.
                val diff = abs(((tapAngle - finalAngles[i]) % 360f + 540f) % 360f - 180f)
                if (diff < nearestDiff) {
                    nearestDiff = diff
                    nearestIndex = i
                }
            }
            if (nearestIndex >= 0) {
                onItemClick(items[nearestIndex])
            }
        })
    }
}
