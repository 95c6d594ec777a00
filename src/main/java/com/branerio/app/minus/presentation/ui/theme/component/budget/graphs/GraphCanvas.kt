package com.branerio.app.minus.presentation.ui.theme.component.budget.graphs

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.dp
import com.branerio.app.minus.presentation.util.formatCurrencySymbolOnly
import java.math.BigDecimal
import java.time.LocalDate

/**
 * The day view's trend: the window's daily spending as a line over its days (one slot per day of
 * the window, a day without spending as a hollow dot), the other series ([previousPoints]) as a
 * thinner line, today as a vertical mark, the scale's top amount written above. While the window
 * changes ([transitionProgress] below 1) the scale runs from [oldMax] to [newMax] and the points
 * slide in from the side they come from. A tap picks the nearest day ([onPointClick]).
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun GraphCanvas(
    currentPoints: List<GraphPoint>,
    previousPoints: List<GraphPoint>,
    oldMax: Float,
    newMax: Float,
    modifier: Modifier = Modifier,
    currencyCode: String,
    systemNowDate: LocalDate,
    overrideWindowIndex: Int,
    overrideOldWindowIndex: Int,
    overrideWindowSize: Int,
    overrideOldWindowSize: Int,
    overrideDataSize: Int,
    overrideOldDataSize: Int,
    transitionProgress: Float,
    onPointClick: (LocalDate) -> Unit,
) {
    val slots = maxOf(overrideWindowSize, currentPoints.size, 1)
    val points = rememberUpdatedState(currentPoints)
    val textMeasurer = rememberTextMeasurer()
    val lineColor = MaterialTheme.colorScheme.primary
    val previousColor = MaterialTheme.colorScheme.outline
    val todayColor = MaterialTheme.colorScheme.tertiary
    val labelStyle = MaterialTheme.typography.labelSmall.copy(color = MaterialTheme.colorScheme.onSurfaceVariant)
    val today = LocalDate.now()
    Canvas(
        modifier.pointerInput(slots) {
            detectTapGestures { offset ->
                val index = (offset.x / (size.width.toFloat() / slots)).toInt()
                points.value.getOrNull(index)?.let { onPointClick(it.date) }
            }
        },
    ) {
        val max = (oldMax + (newMax - oldMax) * transitionProgress).coerceAtLeast(1f)
        val top = 20.dp.toPx()
        val bottom = size.height - 12.dp.toPx()
        val slot = size.width / slots
        // The new window slides in from the later side when moving on, from the earlier side when going back.
        val direction = if (overrideWindowIndex >= overrideOldWindowIndex) 1f else -1f
        val shift = (1f - transitionProgress) * slot * direction
        fun x(index: Int) = slot * (index + 0.5f) + shift
        fun y(amount: BigDecimal) = bottom - (bottom - top) * (amount.toFloat() / max).coerceIn(0f, 1f)
        drawLine(labelStyle.color, Offset(0f, bottom), Offset(size.width, bottom), 1f)
        currentPoints.indexOfFirst { it.date == today }.takeIf { it >= 0 }?.let { index ->
            drawLine(todayColor, Offset(x(index), top), Offset(x(index), bottom), 1.dp.toPx())
        }
        if (previousPoints.size > 1) {
            val path = Path()
            previousPoints.forEachIndexed { index, point ->
                if (index == 0) path.moveTo(x(index), y(point.amount)) else path.lineTo(x(index), y(point.amount))
            }
            drawPath(path, previousColor, style = Stroke(1.dp.toPx()))
        }
        if (currentPoints.size > 1) {
            val path = Path()
            currentPoints.forEachIndexed { index, point ->
                if (index == 0) path.moveTo(x(index), y(point.amount)) else path.lineTo(x(index), y(point.amount))
            }
            drawPath(path, lineColor, style = Stroke(2.dp.toPx()))
        }
        currentPoints.forEachIndexed { index, point ->
            val center = Offset(x(index), y(point.amount))
            if (point.amount.signum() > 0) {
                drawCircle(lineColor, 4.dp.toPx(), center)
            } else {
                drawCircle(previousColor, 4.dp.toPx(), center, style = Stroke(1.dp.toPx()))
            }
        }
        if (currentPoints.any { it.amount.signum() > 0 }) {
            drawLabel(textMeasurer, formatCurrencySymbolOnly(BigDecimal.valueOf(max.toDouble()), currencyCode, maxFractionDigits = 0), Offset(0f, 0f), labelStyle)
        }
    }
}
