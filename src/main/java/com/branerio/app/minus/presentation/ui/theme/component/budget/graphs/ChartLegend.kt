/*
 * Draws the analytics graph's legends, its two steppers and the hour view's bar chart. ChartLegend
 * and BudgetGraphLegend build their rows from LegendDot. BudgetGraphNavigation and
 * BudgetGraphDayNavigation both hand a title, an optional subtitle and the two enabled flags to
 * GraphStepper. GraphHourCanvas keeps a GraphHourTransitionState across recompositions and passes
 * each new amount list to it. Every frame it reads the state's interpolated points and maximum to
 * scale 24 bars between the top and bottom margins, and writes the text through drawLabel.
 */
package com.branerio.app.minus.presentation.ui.theme.component.budget.graphs

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.dp
import com.branerio.app.minus.R
import com.branerio.app.minus.presentation.util.font.format.localizedFormatter
import com.branerio.app.minus.presentation.util.formatCurrencySymbolOnly
import java.math.BigDecimal
import java.time.LocalDate
import java.time.LocalTime

/** The category chart's legend: each category's colour dot and name, wrapping as needed. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ChartLegend(items: List<LegendItem>, modifier: Modifier = Modifier) {
    FlowRow(modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
        // Color(Int) reads item.color as an ARGB int, the form BudgetGraph builds with toArgb for
        // its category colour map.
        items.forEach { item -> LegendDot(Color(item.color), item.label, filled = true) }
    }
}

/** The trend chart's legend: the spending line, and the mark of a day without spending when [showNoSpend]. */
@Composable
fun BudgetGraphLegend(showNoSpend: Boolean, modifier: Modifier = Modifier) {
    Row(modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
        LegendDot(MaterialTheme.colorScheme.primary, stringResource(R.string.budget_graph_legend_spent), filled = true)
        if (showNoSpend) {
            // The no-spend mark is drawn as an outlined ring (filled = false), so it stays apart
            // from the filled spending dot.
            LegendDot(MaterialTheme.colorScheme.outline, stringResource(R.string.budget_graph_legend_no_spend), filled = false)
        }
    }
}

/**
 * An 8 dp circle, either filled with color or outlined at 1 dp, followed by its label; both
 * legends draw every entry through this.
 */
@Composable
private fun LegendDot(color: Color, label: String, filled: Boolean) {
    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(4.dp)) {
        Box(
            Modifier.size(8.dp).then(
                if (filled) Modifier.background(color, CircleShape) else Modifier.border(1.dp, color, CircleShape),
            ),
        )
        Text(label, style = MaterialTheme.typography.labelSmall)
    }
}

/**
 * The hour view's day stepper: earlier day, the day shown (and its place in the period,
 * [navigationStep] of [navigationDays]), later day; a button is greyed out at the period's edge.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun BudgetGraphDayNavigation(
    selectedDate: LocalDate,
    navigationStep: Int,
    navigationDays: Int,
    onNavigationDaysChange: (Int) -> Unit,
    onPrevious: () -> Unit,
    onNext: () -> Unit,
    previousEnabled: Boolean,
    nextEnabled: Boolean,
    modifier: Modifier = Modifier,
) {
    // The title is the date in the localized "EEE, MMM d" pattern. navigationStep and
    // navigationDays fill the position string's two arguments; BudgetGraph passes the days since
    // the period's start plus one, so the first day counts as 1.
    GraphStepper(
        localizedFormatter("EEE, MMM d")(selectedDate),
        stringResource(R.string.budget_graph_position, navigationStep, navigationDays),
        onPrevious, onNext, previousEnabled, nextEnabled, modifier,
    )
}

/** The day view's window stepper: earlier week, [currentWindowIndex] (1-based) of [totalWindows], later week. */
@Composable
fun BudgetGraphNavigation(
    currentWindowIndex: Int,
    totalWindows: Int,
    onPrevious: () -> Unit,
    onNext: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // currentWindowIndex is treated as 1-based here. For example, with 3 windows, index 1 disables
    // the previous arrow and index 3 disables the next one.
    GraphStepper(
        stringResource(R.string.budget_graph_position, currentWindowIndex, totalWindows), null,
        onPrevious, onNext, currentWindowIndex > 1, currentWindowIndex < totalWindows, modifier,
    )
}

/**
 * Shared by both steppers: an arrow button at each end and centred text between them; a disabled
 * button ignores taps.
 */
@Composable
private fun GraphStepper(
    title: String,
    subtitle: String?,
    onPrevious: () -> Unit,
    onNext: () -> Unit,
    previousEnabled: Boolean,
    nextEnabled: Boolean,
    modifier: Modifier,
) {
    Row(modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = onPrevious, enabled = previousEnabled) {
            Icon(Icons.AutoMirrored.Filled.KeyboardArrowLeft, stringResource(R.string.budget_graph_nav_prev))
        }
        // weight(1f) gives the text column all the width the two buttons leave, so the arrows stay
        // pinned to the edges.
        Column(Modifier.weight(1f), horizontalAlignment = Alignment.CenterHorizontally) {
            Text(title, style = MaterialTheme.typography.titleSmall)
            // The window stepper passes no subtitle, so it shows a single line.
            if (subtitle != null) Text(subtitle, style = MaterialTheme.typography.labelSmall)
        }
        IconButton(onClick = onNext, enabled = nextEnabled) {
            Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, stringResource(R.string.budget_graph_nav_next))
        }
    }
}

/** The largest of an hour view's amounts, never below 1 so that a day without spending still scales. */
fun hourPointsMaxVal(points: List<BigDecimal>): Float = (points.maxOfOrNull { it.toFloat() } ?: 0f).coerceAtLeast(1f)

/**
 * A day's spending by hour as 24 bars (the points in hour order), the largest amount written at
 * the top, hour marks every six hours; today's current hour is marked. The bars grow from the last
 * day's shown to the new one's through [GraphHourTransitionState].
 */
@Composable
fun GraphHourCanvas(
    hourlyData: List<GraphPoint>,
    modifier: Modifier = Modifier,
    currencyCode: String,
    isToday: Boolean,
) {
    val amounts = hourlyData.map { it.amount }
    // The transition state is created once, with the first amounts; every later list reaches it
    // only through updateTo.
    val transition = remember { GraphHourTransitionState(amounts) }
    // The effect is keyed on the amount list, so a changed list, such as another day's, restarts
    // the 400 ms transition, while an equal list does not relaunch it.
    LaunchedEffect(amounts) { transition.updateTo(amounts, 400) }
    val textMeasurer = rememberTextMeasurer()
    val barColor = MaterialTheme.colorScheme.primary
    val markColor = MaterialTheme.colorScheme.tertiary
    val labelStyle = MaterialTheme.typography.labelSmall.copy(color = MaterialTheme.colorScheme.onSurfaceVariant)
    // The current hour is read at composition, so the today mark moves only when the canvas
    // recomposes.
    val currentHour = LocalTime.now().hour
    Canvas(modifier) {
        val points = transition.interpolatedPoints
        val max = transition.maxVal
        // 20 dp margins at the top and bottom leave room for the maximum's label above the bars
        // and the hour labels below them.
        val top = 20.dp.toPx()
        val bottom = size.height - 20.dp.toPx()
        // Each hour gets an equal slot. At 360 px wide, a slot is 15 px, and a bar is 0.7 of that
        // (10.5 px), inset by 0.15 of a slot on each side.
        val slot = size.width / 24f
        if (isToday) {
            drawLine(markColor, Offset(slot * (currentHour + 0.5f), top), Offset(slot * (currentHour + 0.5f), bottom), 1.dp.toPx())
        }
        // The list index serves as the hour, so the points must come in hour order starting at
        // midnight.
        points.forEachIndexed { hour, amount ->
            val height = (bottom - top) * (amount.toFloat() / max).coerceIn(0f, 1f)
            drawRoundRect(
                barColor, Offset(slot * hour + slot * 0.15f, bottom - height), Size(slot * 0.7f, height),
                CornerRadius(2.dp.toPx()),
            )
        }
        drawLine(labelStyle.color, Offset(0f, bottom), Offset(size.width, bottom), 1f)
        // Labels are drawn for 00:00, 06:00, 12:00 and 18:00, each with its left edge at the start
        // of its hour's slot, 2 dp below the baseline.
        for (hour in 0 until 24 step 6) drawLabel(textMeasurer, "%02d:00".format(hour), Offset(slot * hour, bottom + 2.dp.toPx()), labelStyle)
        // The maximum is written at the top left, with no fraction digits, and only when some hour
        // has a positive amount.
        if (points.any { it.signum() > 0 }) {
            drawLabel(textMeasurer, formatCurrencySymbolOnly(BigDecimal.valueOf(max.toDouble()), currencyCode, maxFractionDigits = 0), Offset(0f, 0f), labelStyle)
        }
    }
}

/** Writes [text] with its top left corner at [at]. */
internal fun DrawScope.drawLabel(textMeasurer: TextMeasurer, text: String, at: Offset, style: TextStyle) {
    // The text is measured and drawn with its top left corner at the offset.
    drawText(textMeasurer, text, at, style)
}
