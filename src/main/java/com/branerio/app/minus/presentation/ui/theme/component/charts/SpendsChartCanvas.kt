/*
 * Draws a smooth line chart of the transactions from startIndex up to endIndex, a gradient-filled
 * area under it and a dot on the selected transaction. Each amount is placed by where it falls
 * between minAmount and minAmount + range, with larger amounts higher up. A zero range puts every
 * point at mid-height. selectedIndex is read as an index into the whole transactions list, because
 * the dot's x is measured from startIndex, while the dot's height comes from the selected
 * transaction's own amount.
 */
package com.branerio.app.minus.presentation.ui.theme.component.charts

import com.branerio.app.minus.presentation.ui.theme.combineColors
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

import com.branerio.app.minus.domain.model.Transaction

import java.math.BigDecimal
import java.math.RoundingMode

import kotlin.math.abs

open class SpendsChartCanvas(
    private val paddingTop: Float,
    private val paddingBottom: Float,
    private val paddingStart: Float,
    private val paddingEnd: Float,
    private val endIndex: Int,
    private val startIndex: Int,
    private val transactions: List<Transaction>,
    private val selected: Transaction? = null,
    private val selectedIndex: Int? = null,
    private val minAmount: BigDecimal,
    private val range: BigDecimal,
    private val colors: List<Color>,
    private val startColor: Color,
    private val endColor: Color,
    private val density: Density,
) : Function1<DrawScope, Unit> {

    override fun invoke(scope: DrawScope) {
        // An empty or inverted window draws nothing.
        if (endIndex <= startIndex) return
        val viewWidth: Float = scope.size.width
        val viewHeight: Float = scope.size.height
        val chartWidth: Float = viewWidth - paddingStart - paddingEnd
        val chartHeight: Float = viewHeight - paddingTop - paddingBottom
        // Number of gaps between visible points, kept at least 1 so that a single point never
        // divides by zero. Five points give 4, which puts index 2 at half of chartWidth.
        val visibleCount: Float = (endIndex - startIndex - 1).coerceAtLeast(1).toFloat()

        var linePath = Path()
        var fillPath = Path()

        var lastY: Float = 0f

        // The relative height is rounded to two decimals: minAmount 10, range 40 and amount 30
        // give 0.50, which puts the point halfway down the chart area.
        transactions.subList(startIndex, endIndex).forEachIndexed { index, transaction ->
            val relative: Float = if (range.signum() == 0) 0.5f
            else {
                (transaction.amount - minAmount).divide(range, 2, RoundingMode.HALF_EVEN)
                    .toFloat()
            }

            // Larger amounts are drawn higher up
            val targetY: Float = (1 - relative) * chartHeight + paddingTop
            val currentX: Float = paddingStart + index / visibleCount * chartWidth

            // Both control points share this x, halfway back to the previous point, one at the
            // previous y and one at the new y, which makes a smooth S-shaped step between points;
            // at index 0 it clamps to the chart's start.
            val controlX = paddingStart + ((index - 0.5f).coerceAtLeast(0f)) / visibleCount * chartWidth

            // The paths begin at the view's left edge, x = 0, at the first point's height, so the
            // first curve runs from there to paddingStart.
            if (index == 0) {
                linePath.moveTo(0f, targetY)
                fillPath.moveTo(0f, targetY)
                lastY = targetY
            }

            linePath.cubicTo(controlX, lastY, controlX, targetY, currentX, targetY)
            fillPath.cubicTo(controlX, lastY, controlX, targetY, currentX, targetY)

            lastY = targetY
        }

        // The fill carries on level from the last point to the right edge, then runs down and back
        // along the bottom, closing the area below the line.
        fillPath.lineTo(viewWidth, lastY)
        fillPath.lineTo(viewWidth, viewHeight)
        fillPath.lineTo(0f, viewHeight)
        fillPath.close()

        // The dot's position is computed only for a non-negative index; otherwise no dot is drawn.
        val selectedPoint = if (selected != null && selectedIndex != null && (selectedIndex >= 0)) {
            val relative: Float = if (range.signum() == 0) 0.5f
            else {
                (selected.amount - minAmount).divide(
                    range,
                    2,
                    RoundingMode.HALF_EVEN
                ).toFloat()
            }
            val x = paddingStart + (selectedIndex - startIndex) / visibleCount * chartWidth
            val y = (1 - relative) * chartHeight + paddingTop
            Offset(x, y)
        } else null

        // One alpha per colour stop, with the stops spread evenly from the top (0) to the bottom
        // (1).
        val fillColors = mutableListOf<Color>()
        if (selected != null) {
            val selectedNormalized = if (range.signum() == 0) 0.5f
            else {
                (selected.amount - minAmount).divide(range, 2, RoundingMode.HALF_EVEN)
                    .toFloat()
            }
            val yNormalized: Float = 1.0f - selectedNormalized

            // With a selection, the stop nearest the selected height is the most opaque. At height
            // 0.5 with four stops, the alphas are 0.175, about 0.258, about 0.258 and 0.175.
            colors.forEachIndexed { i, color ->
                val yColor: Float = i / (colors.size - 1).toFloat()
                val distance: Float = abs(yColor - yNormalized)
                fillColors.add(color.copy(alpha = 0.3f - distance * 0.25f))
            }
        } else {
            // Without a selection, alpha falls from 0.3 at the top to 0.05 at the bottom: four
            // stops give 0.3, about 0.217, about 0.133 and 0.05.
            colors.forEachIndexed { i, color ->
                val yColor: Float = i / (colors.size - 1).toFloat()
                fillColors.add(color.copy(alpha = 0.3f - yColor * 0.25f))
            }
        }
        scope.drawPath(
            path = fillPath,
            brush = Brush.verticalGradient(fillColors),
            style = Fill
        )
        // A default-width stroke draws the line over the fill, using the colours at full strength.
        scope.drawPath(
            path = linePath,
            brush = Brush.verticalGradient(colors),
            style = Stroke()
        )

        if (selected != null) {
            val fraction = if (range.signum() == 0) {
                0.5f
            } else {
                (selected.amount - minAmount).divide(range, 2, RoundingMode.HALF_EVEN).toFloat()
            }

            // combineColors receives the selection's relative height together with the two end
            // colours.
            val dotColor =
                combineColors(fraction, startColor, endColor)

            if (selectedPoint != null) {
                // A faint 8 dp halo goes under a solid 3 dp dot; both radii are converted through
                // density because the canvas works in pixels.
                scope.drawCircle(
                    color = dotColor.copy(alpha = 0.2f),
                    radius = with(density) { 8.dp.toPx() },
                    center = selectedPoint
                )
                scope.drawCircle(
                    color = dotColor,
                    radius = with(density) { 3.dp.toPx() },
                    center = selectedPoint
                )
            }
        }
    }
}
