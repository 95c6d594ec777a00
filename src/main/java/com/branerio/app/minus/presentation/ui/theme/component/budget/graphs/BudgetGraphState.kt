package com.branerio.app.minus.presentation.ui.theme.component.budget.graphs

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Stable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.branerio.app.minus.presentation.ui.analytics.GraphGranularity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.math.BigDecimal

/**
 * The trending graph's window over the period's day points: [windowSize] points are drawn at a
 * time, and a window starts [scrollStep] points after the one before. [updateWindow] and the window
 * navigation set the target window; [reconcile] animates the drawn ("render") window from the old
 * one to it, and the canvas reads the interpolated points and the old and new geometry.
 */
@Stable
class BudgetGraphState(private val scope: CoroutineScope) {
    var allCurrentPoints by mutableStateOf(emptyList<GraphPoint>())
    var allPreviousPoints by mutableStateOf(emptyList<GraphPoint>())
    var windowSize by mutableIntStateOf(7)
    var scrollStep by mutableIntStateOf(7)
    var currentWindowIndex by mutableIntStateOf(0)

    /** How many windows the points fill: a last, shorter window counts too. */
    val totalWindows: Int
        get() = windowCount(allCurrentPoints.size, windowSize, scrollStep)

    var _renderWindowIndex by mutableIntStateOf(0)
    var _oldWindowIndex by mutableIntStateOf(0)
    var _renderScrollStep by mutableIntStateOf(7)
    var _oldScrollStep by mutableIntStateOf(7)
    var _renderDataSize by mutableIntStateOf(0)
    var _oldDataSize by mutableIntStateOf(0)
    private var oldCurrent by mutableStateOf(emptyList<GraphPoint>())
    private var oldPrevious by mutableStateOf(emptyList<GraphPoint>())
    var oldMaxVal by mutableFloatStateOf(0f)
        private set

    /** 1 once the drawn window has reached the target one; [reconcile] runs it from 0. */
    val animProgress = Animatable(1f)

    private val renderCurrent by derivedStateOf { windowOf(allCurrentPoints, _renderWindowIndex, _renderScrollStep) }
    private val renderPrevious by derivedStateOf { windowOf(allPreviousPoints, _renderWindowIndex, _renderScrollStep) }

    /** The drawn window's points, on their way from the old window's amounts (a new point grows from zero). */
    val interpolatedCurrent: List<GraphPoint> by derivedStateOf { interpolate(oldCurrent, renderCurrent, animProgress.value) }
    val interpolatedPrevious: List<GraphPoint> by derivedStateOf { interpolate(oldPrevious, renderPrevious, animProgress.value) }

    /** The largest amount of the target window (either series). */
    val newMaxVal: Float by derivedStateOf { (renderCurrent + renderPrevious).maxOfOrNull { it.amount.toFloat() } ?: 0f }

    fun goToPreviousWindow() {
        if (currentWindowIndex <= 0) return
        currentWindowIndex -= 1
        scope.launch { reconcile() }
    }

    fun goToNextWindow() {
        if (currentWindowIndex >= totalWindows - 1) return
        currentWindowIndex += 1
        scope.launch { reconcile() }
    }

    /** Takes what is drawn now as the old window and animates to the target window over [duration] ms. */
    suspend fun reconcile(duration: Int = 600) {
        oldCurrent = interpolatedCurrent
        oldPrevious = interpolatedPrevious
        oldMaxVal = (oldCurrent + oldPrevious).maxOfOrNull { it.amount.toFloat() } ?: 0f
        _oldWindowIndex = _renderWindowIndex
        _oldScrollStep = _renderScrollStep
        _oldDataSize = _renderDataSize
        _renderWindowIndex = currentWindowIndex
        _renderScrollStep = scrollStep
        _renderDataSize = allCurrentPoints.size
        animProgress.snapTo(0f)
        animProgress.animateTo(1f, tween(duration))
    }

    private fun windowOf(points: List<GraphPoint>, index: Int, step: Int): List<GraphPoint> =
        points.drop(index * step).take(windowSize)

    private fun interpolate(old: List<GraphPoint>, target: List<GraphPoint>, t: Float): List<GraphPoint> =
        if (t >= 1f) {
            target
        } else {
            target.mapIndexed { index, point ->
                val from = old.getOrNull(index)?.amount?.toFloat() ?: 0f
                point.copy(amount = BigDecimal.valueOf((from + (point.amount.toFloat() - from) * t).toDouble()))
            }
        }
}

/** Windows of [windowSize] points, each [scrollStep] after the last, needed to show [count] points (at least one). */
fun windowCount(count: Int, windowSize: Int, scrollStep: Int): Int =
    if (count <= windowSize) 1 else (count - windowSize + scrollStep - 1) / scrollStep + 1

/**
 * The window that shows the point [anchorDayIndex] (e.g. today's day), counted the way
 * [BudgetGraphState] counts them; a point before or after the data anchors the first or last window.
 */
@Suppress("UNUSED_PARAMETER")
fun anchoredWindowIndex(
    granularity: GraphGranularity,
    anchorDayIndex: Int,
    totalCount: Int,
    windowSize: Int,
    scrollStep: Int,
    totalWindows: Int,
): Int {
    if (totalCount <= windowSize || anchorDayIndex < 0) return 0
    if (anchorDayIndex >= totalCount) return totalWindows - 1
    return (anchorDayIndex / scrollStep).coerceIn(0, totalWindows - 1)
}
