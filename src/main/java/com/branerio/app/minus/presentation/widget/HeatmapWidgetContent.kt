package com.branerio.app.minus.presentation.widget

import androidx.compose.runtime.Composable
import androidx.glance.GlanceModifier
import androidx.glance.GlanceTheme
import androidx.glance.action.Action
import androidx.glance.action.clickable
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.Column
import androidx.glance.layout.Row
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.fillMaxWidth
import androidx.glance.semantics.contentDescription
import androidx.glance.semantics.semantics
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import java.time.LocalDate
import java.time.format.TextStyle as DateTextStyle
import java.time.temporal.WeekFields
import java.util.Locale
import kotlin.math.roundToInt

/** One day of a heatmap month as the widget's state holds it: its share of the budget, and whether it has entries. */
data class DayData(val day: Int, val ratio: Float, val hasSpending: Boolean)

/** One of a month grid's 42 slots: a day of the month ([date]) or an empty slot before or after it. */
data class CalendarCellState(val date: LocalDate?, val ratio: Float, val hasSpending: Boolean)

/** The month heatmap widget's cells hold the same as the four-month heatmap's. */
typealias MonthWidgetCalendarCellState = CalendarCellState

/**
 * The six weeks of [month] in week-major order (the locale's first day of the week first), each
 * day with its figures from [days]; slots before the 1st and after the month's last day are empty.
 */
fun monthCells(month: LocalDate, days: List<DayData>): ArrayList<CalendarCellState> {
    val first = month.withDayOfMonth(1)
    val leading = (first.dayOfWeek.value - WeekFields.of(Locale.getDefault()).firstDayOfWeek.value + 7) % 7
    return (0 until 42).mapTo(ArrayList()) { slot ->
        val day = slot - leading + 1
        val data = days.firstOrNull { it.day == day }
        if (day in 1..first.lengthOfMonth()) CalendarCellState(first.withDayOfMonth(day), data?.ratio ?: 0f, data?.hasSpending == true)
        else CalendarCellState(null, 0f, false)
    }
}

/** How strongly a day is coloured: 0 nothing spent, 1 under half its share, 2 under its share, 3 its share or more. */
fun heatLevel(state: CalendarCellState): Int = when {
    !state.hasSpending -> 0
    state.ratio < 0.5f -> 1
    state.ratio < 1f -> 2
    else -> 3
}

@Composable
private fun heatColor(level: Int): ColorProvider = when (level) {
    0 -> GlanceTheme.colors.surfaceVariant
    1 -> GlanceTheme.colors.secondaryContainer
    2 -> GlanceTheme.colors.primary
    else -> GlanceTheme.colors.error
}

/** A day's square, coloured by what it spent; an empty slot stays blank. */
@Composable
fun DayCell(state: CalendarCellState) {
    if (state.date == null) return
    Box(modifier = GlanceModifier.fillMaxSize().widgetBackground(heatColor(heatLevel(state))).named(state)) {}
}

/** A day with entries names itself and its share ("Dec 17: 25%"). */
private fun GlanceModifier.named(state: CalendarCellState): GlanceModifier {
    val date = state.date ?: return this
    if (!state.hasSpending) return this
    val label = "${date.month.getDisplayName(DateTextStyle.SHORT, Locale.getDefault())} ${date.dayOfMonth}: ${(state.ratio * 100).roundToInt()}%"
    return semantics { contentDescription = label }
}

/** The month heatmap widget's larger day square, with its day number. */
@Composable
fun MonthWidgetDayCell(state: MonthWidgetCalendarCellState) {
    val date = state.date ?: return
    val level = heatLevel(state)
    Box(modifier = GlanceModifier.fillMaxSize().widgetBackground(heatColor(level)).named(state), contentAlignment = Alignment.Center) {
        Text(
            text = date.dayOfMonth.toString(),
            style = TextStyle(color = if (level >= 2) GlanceTheme.colors.onPrimary else GlanceTheme.colors.onSurfaceVariant),
        )
    }
}

/** [month]'s six weeks of day squares. */
@Composable
fun MonthGrid(month: LocalDate, days: List<DayData>, modifier: GlanceModifier?) {
    Column(modifier = modifier ?: GlanceModifier.fillMaxSize()) {
        with(HeatmapColumnLambda(0, monthCells(month, days))) { Content() }
    }
}

/** The four-month heatmap: two rows of two months ([months] in order, each with its [monthDays]). */
@Composable
fun HeatmapContent(months: List<LocalDate>, monthDays: List<List<DayData>>, modifier: GlanceModifier) {
    Column(modifier = modifier) {
        for (row in 0..1) {
            Row(modifier = GlanceModifier.defaultWeight().fillMaxWidth()) {
                with(HeatmapMonthRowLambda(row, months, monthDays)) { Content() }
            }
        }
    }
}

/** The month heatmap widget: [title] (the month's name without one) with what it spent, [amount], over its numbered days; [action] is its tap. */
@Composable
fun MonthHeatmapContent(
    month: LocalDate,
    days: List<DayData>,
    amount: Int,
    title: String?,
    action: Action?,
    currency: String,
    modifier: GlanceModifier?,
) {
    val base = modifier ?: GlanceModifier.fillMaxSize()
    Column(modifier = if (action != null) base.clickable(action) else base) {
        with(HeatmapContentLambda(amount, title ?: month.month.getDisplayName(DateTextStyle.FULL, Locale.getDefault()), currency)) { Content() }
        Column(modifier = GlanceModifier.defaultWeight().fillMaxWidth()) {
            with(HeatmapColumnLambda(1, monthCells(month, days))) { Content() }
        }
    }
}
