package com.branerio.app.minus.presentation.ui.theme.component.charts

import android.graphics.Paint

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.dp

import java.math.BigDecimal
import java.math.RoundingMode

import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

/**
 * Draws each usage as a ring slice, clockwise from the top. sweeps and animatedFractions need an
 * entry for every usage, or indexing throws. Each animated value runs toward its slice's sweep, so
 * its share of the sweep is the slice's animation progress.
 */
class DonutArcCanvas(
    private val usages: List<CategoryUsage>,
    private val sweeps: List<Number>,
    private val animatedFractions: ArrayList<State<Float>>,
    private val total: BigDecimal,
    private val textPaint: Paint,
    private val specialColor: Color,
    private val defaultColor: Color,
) : Function1<DrawScope, Unit> {

    override fun invoke(scope: DrawScope) {
        val DefaultStartAngle: Float = -90f
        val DefaultExplodeDistance: Float = 12f
        // The ring fits the smaller side, and the hole is 45% of the radius. On a 300×260 canvas
        // this gives an outer radius of 130 and an inner radius of 58.5.
        val donutSize = min(scope.size.width, scope.size.height)
        val outerRadius: Float = donutSize / 2f
        val innerRadius: Float = outerRadius * 0.45f
        val cx: Float = scope.size.width / 2f
        val cy: Float = scope.size.height / 2f
        var cum: Float = DefaultStartAngle

        if (sweeps.isEmpty()) return

        for (index in usages.indices) {
            val sw = sweeps[index].toFloat()
            val fraction = animatedFractions[index].value / sw

            // The slice's mid angle sets both the direction it moves out and where its label sits.
            val middle = cum + sw / 2f
            var offX = cx
            var offY = cy

            // Push the slice outwards along its middle angle while it is animated
            if (fraction > 0f) {
                val dist = with(scope) { DefaultExplodeDistance.dp.toPx() } * fraction
                offX = cx + (cos(Math.toRadians(middle.toDouble())).toFloat() * dist)
                offY = cy + (sin(Math.toRadians(middle.toDouble())).toFloat() * dist)
            }

            // The outer arc runs forward and the inner arc runs back over the same span. close()
            // joins their ends into one ring segment. A path's arc sweep counts modulo 360, so a
            // whole ring (a single usage) stops just short of it.
            val arcSweep = sw.coerceAtMost(359.9f)
            val path = Path().apply {
                arcTo(
                    rect = Rect(
                        left = offX - outerRadius,
                        top = offY - outerRadius,
                        right = offX + outerRadius,
                        bottom = offY + outerRadius
                    ),
                    startAngleDegrees = cum,
                    sweepAngleDegrees = arcSweep,
                    forceMoveTo = true
                )
                arcTo(
                    rect = Rect(
                        left = offX - innerRadius,
                        top = offY - innerRadius,
                        right = offX + innerRadius,
                        bottom = offY + innerRadius
                    ),
                    startAngleDegrees = (cum + arcSweep),
                    sweepAngleDegrees = -arcSweep,
                    forceMoveTo = false
                )
                close()
            }

            // The next slice starts where this one ends.
            cum += sw
            scope.drawPath(
                path = path,
                color = usages[index].color?.main ?: Color.Black,
                style = Fill
            )

            if (fraction > 0.5f) {
                // The share is kept to 4 decimals and then rounded to a whole percent. For
                // example, 1/3 gives 0.3333, then 33.33, then 33.
                val percent = usages[index].amount
                    .divide(total, 4, RoundingMode.HALF_UP)
                    .multiply(BigDecimal(100))
                    .setScale(0, RoundingMode.HALF_UP)
                    .toInt()

                val labelRadius = (outerRadius + innerRadius) / 2f
                val finX = offX + labelRadius * cos(Math.toRadians(middle.toDouble())).toFloat()
                val finY = offY + labelRadius * sin(Math.toRadians(middle.toDouble())).toFloat()

                // The one Paint is shared by every slice, so color and alpha are set afresh before
                // each label.
                textPaint.color = (if (usages[index].isSpecial) specialColor else defaultColor).toArgb()
                // Fade the label in over the second half of the animation
                textPaint.alpha = ((fraction - 0.5f) * 2f * 255).toInt().coerceIn(0, 255)

                // y is the text baseline. Lowering it by a third of the text size roughly centres
                // the digits on the ring.
                scope.drawContext.canvas.nativeCanvas.drawText(
                    "$percent%",
                    finX,
                    finY + textPaint.textSize / 3f,
                    textPaint
                )
            }
        }

    }

}
