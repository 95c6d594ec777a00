/*
 * Paints a line chart onto a DrawScope from layout values that were already computed: points are
 * canvas offsets, and the insets mark out the plot area. Drawing runs in a fixed order: five
 * labelled grid lines, an empty-state message, the connecting line, a marker and value label per
 * point, then the selection overlay. Later draws paint over earlier ones, so the selection always
 * sits on top. Each entry in points is paired with chartPoints at the same index, so chartPoints
 * must be at least as long as points.
 */
package com.branerio.app.minus.presentation.ui.theme.component.charts

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.unit.dp

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.NumberFormat

private class DetailedChartDrawer(
    private val leftInset: Float,
    private val rightInset: Float,
    private val labelInset: Float,
    private val topInset: Float,
    private val bottomInset: Float,
    private val maxValue: BigDecimal,
    private val gridColor: Color,
    private val textMeasurer: TextMeasurer,
    private val axisLabelStyle: TextStyle,
    private val chartPoints: List<ChartPoint>,
    private val emptyMessage: String,
    private val emptyMessageStyle: TextStyle,
    private val points: List<Offset>,
    private val lineColor: Color,
    private val selectedIndex: Int?,
    private val format: NumberFormat,
    private val pointFillColor: Color,
    private val valueLabelStyle: TextStyle,
    private val categoryLabelStyle: TextStyle,
) : DrawScope.() -> Unit {
    override fun invoke(scope: DrawScope) {
        with(scope) {
            val width = scope.size.width
            val height = scope.size.height
            // The label band between leftInset and leftInset + labelInset holds the axis labels,
            // so it is removed from the plot width as well.
            val plotWidth = width - leftInset - rightInset - labelInset
            val plotHeight = height - topInset - bottomInset

            // Horizontal grid lines with their axis value labels
            repeat(5) { level ->
                val ratio = level / 4f
                // Level 0 lies at the bottom of the plot and level 4 at topInset; with topInset 10
                // and plotHeight 200, level 1 gives y = 10 + 200 - 50 = 160.
                val y = topInset + plotHeight - plotHeight * ratio
                // Each label is maxValue·level/4 rounded to a whole number, half-even; with
                // maxValue 250, level 1 gives 62.5 → 62 and level 3 gives 187.5 → 188.
                val axisValue = maxValue.multiply(BigDecimal(level)).divide(BigDecimal(4), 0, RoundingMode.HALF_EVEN)
                scope.drawLine(
                    color = gridColor,
                    start = Offset(leftInset + labelInset, y),
                    end =
                    Offset(width - rightInset, y),
                    strokeWidth = 1.dp.toPx(),
                )
                // The label starts at leftInset and is centred vertically on its grid line; the
                // half height uses integer division.
                val axisResult = textMeasurer.measure(format.formatValue(axisValue), axisLabelStyle)
                scope.drawText(
                    textLayoutResult = axisResult,
                    topLeft = Offset(leftInset, y - axisResult.size.height / 2),
                )
            }

            // The grid is still drawn when there is no data, and the message is centred in the
            // plot area rather than in the whole canvas.
            if (chartPoints.isEmpty()) {
                val emptyResult = textMeasurer.measure(emptyMessage, emptyMessageStyle)
                scope.drawText(
                    textLayoutResult = emptyResult,
                    topLeft =
                    Offset(
                        leftInset + labelInset + (plotWidth - emptyResult.size.width) / 2f,
                        topInset + (plotHeight - emptyResult.size.height) / 2f,
                    ),
                )
            }

            // A path needs at least two offsets, so a single point gets only its marker and no
            // line.
            if (points.size > 1) {
                val path =
                    Path().apply {
                        moveTo(points.first().x, points.first().y)
                        for (index in 1 until points.size) {
                            lineTo(points[index].x, points[index].y)
                        }
                    }
                scope.drawPath(
                    path = path,
                    color = lineColor,
                    style = Stroke(width = 2.dp.toPx()),
                )
            }

            // Each marker is a small filled disc in pointFillColor with a stroked ring of
            // lineColor around it.
            points.forEachIndexed { index, point ->
                scope.drawCircle(
                    color = pointFillColor,
                    radius = 3.dp.toPx(),
                    center = point,
                )
                scope.drawCircle(
                    color = lineColor,
                    radius = 5.dp.toPx(),
                    center = point,
                    style = Stroke(width = 2.dp.toPx()),
                )

                // The value label is centred horizontally over the point and sits 6dp above it.
                val valueResult = textMeasurer.measure(format.formatValue(chartPoints[index].amount), valueLabelStyle)
                scope.drawText(
                    textLayoutResult = valueResult,
                    topLeft = Offset(point.x - valueResult.size.width / 2, point.y - valueResult.size.height - 6.dp.toPx()),
                )
            }

            if (selectedIndex != null) {
                // getOrNull makes a selection outside points draw nothing instead of throwing, and
                // it guards the chartPoints lookup below.
                val selectedPoint = points.getOrNull(selectedIndex)
                if (selectedPoint != null) {
                    val selectedLabel = chartPoints[selectedIndex].categoryLabel

                    // The guide line runs the full plot height at the selected x, at half the line
                    // colour's alpha.
                    scope.drawLine(
                        color = lineColor.copy(alpha = 0.5f),
                        start = Offset(selectedPoint.x, topInset),
                        end = Offset(selectedPoint.x, height - bottomInset),
                        strokeWidth = 1.dp.toPx(),
                    )

                    scope.drawCircle(
                        color = lineColor,
                        radius = 7.dp.toPx(),
                        center = selectedPoint,
                    )

                    // Drawing the smaller fill-coloured disc over the solid 7dp disc leaves a
                    // thick ring that marks the selection.
                    scope.drawCircle(
                        color = pointFillColor,
                        radius = 3.5f.dp.toPx(),
                        center = selectedPoint,
                    )

                    val labelResult = textMeasurer.measure(selectedLabel, categoryLabelStyle)
                    val labelPadding = 8.dp.toPx()
                    // Padding is added on both sides horizontally but only once vertically; for a
                    // 60×20 px label with 8 px padding, the box is 76×28 px.
                    val boxWidth = labelResult.size.width + labelPadding * 2
                    val boxHeight = labelResult.size.height + labelPadding

                    // The box stays inside the canvas horizontally. A box wider than the canvas
                    // starts at its left edge.
                    val boxX =
                        (selectedPoint.x - boxWidth / 2)
                            .coerceIn(
                                0f,
                                (width - boxWidth).coerceAtLeast(0f),
                            )
                    // The box sits 20dp above the point and is clamped to the top edge, so near
                    // the top it can cover the point.
                    val boxY = (selectedPoint.y - boxHeight - 20.dp.toPx()).coerceAtLeast(0f)

                    scope.drawRoundRect(
                        color = Color.Black.copy(alpha = 0.8f),
                        topLeft = Offset(boxX, boxY),
                        size = Size(boxWidth, boxHeight),
                        cornerRadius = CornerRadius(8.dp.toPx(), 8.dp.toPx()),
                    )

                    // The text is placed 8dp padding in from the left and 4dp down, which splits
                    // the single vertical padding evenly above and below.
                    scope.drawText(
                        textMeasurer = textMeasurer,
                        text = selectedLabel,
                        topLeft = Offset(boxX + labelPadding, boxY + 4.dp.toPx()),
                        style = categoryLabelStyle,
                    )
                }
            }
        }
    }
}
