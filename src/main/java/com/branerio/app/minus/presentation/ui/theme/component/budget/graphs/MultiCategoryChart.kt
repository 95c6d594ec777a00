/*
 * Draws spending by category as stacked bars, over a window of days with tap selection or over a
 * day's 24 hours with a slide between days. Both charts turn their entries into per-slot lists of
 * amount and colour pairs, kept in input order. They hand those lists to the shared bar painter
 * and to the scale label, which writes the tallest total at the top left. The day chart keeps no
 * selection of its own: it reads externalSelectedDate and reports each toggle through
 * onExternalSelectedDateChange. The hour chart keeps the old and current entries in a remembered
 * transition state, which an effect updates when the date or the data change.
 */
package com.branerio.app.minus.presentation.ui.theme.component.budget.graphs

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.dp
import com.branerio.app.minus.presentation.util.formatCurrencySymbolOnly
import java.math.BigDecimal
import java.time.LocalDate

/**
 * The day view by category: one stacked bar per day of the window that starts [currentWindowIndex]
 * windows ([scrollStep] days each) after [systemNowDate], each category in its colour from
 * [categoryColorMap]. A tap on a day selects it and reports it to [onPointClick] (a second tap
 * clears it); the selected day's bar is underlined.
 */
@Composable
fun MultiCategoryChart(
    categoryData: List<CategoryGraphPoint>,
    categoryColorMap: Map<String, Int>,
    modifier: Modifier = Modifier,
    currencyCode: String,
    systemNowDate: LocalDate,
    currentWindowIndex: Int,
    scrollStep: Int,
    windowSize: Int,
    onPointClick: (LocalDate) -> Unit,
    externalSelectedDate: LocalDate?,
    onExternalSelectedDateChange: (LocalDate?) -> Unit,
) {
    // A negative window index reaches back before systemNowDate; for example, index -2 with a step
    // of 7 starts 14 days earlier.
    val firstDay = systemNowDate.plusDays((currentWindowIndex * scrollStep).toLong())
    // There is always at least one day, so the tap handler's slot width never divides by zero.
    val days = (0 until windowSize.coerceAtLeast(1)).map { firstDay.plusDays(it.toLong()) }
    val entries = remember(categoryData, categoryColorMap) {
        // A colour from categoryColorMap wins over the point's own colour, and the list is rebuilt
        // only when the data or the map change.
        categoryData.map { CategoryDayEntry(it.date, it.category, it.amount, Color(categoryColorMap[it.category] ?: it.color)) }
    }
    val byDay = entries.groupBy { it.date }
    // The selection is read through an updated state because the tap handler restarts only when
    // the days change, yet it must see the latest selection.
    val selected = rememberUpdatedState(externalSelectedDate)
    val textMeasurer = rememberTextMeasurer()
    val selectionColor = MaterialTheme.colorScheme.onSurface
    val labelStyle = MaterialTheme.typography.labelSmall.copy(color = MaterialTheme.colorScheme.onSurfaceVariant)
    Canvas(
        modifier.pointerInput(days) {
            detectTapGestures { offset ->
                val day = days.getOrNull((offset.x / (size.width.toFloat() / days.size)).toInt()) ?: return@detectTapGestures
                val next = if (selected.value == day) null else day
                onExternalSelectedDateChange(next)
                // Clearing a selection reports only the change and never calls onPointClick.
                if (next != null) onPointClick(day)
            }
        },
    ) {
        // Entries dated outside the window are left out, and a day with no entries gets an empty
        // stack.
        val stacks = days.map { day -> byDay[day].orEmpty().map { it.amount to it.color } }
        // indexOf gives -1 when nothing is selected or the selected day lies outside the window,
        // so no underline is drawn.
        drawStackedBars(stacks, days.indexOf(externalSelectedDate), selectionColor)
        drawScaleLabel(stacks, textMeasurer, currencyCode, labelStyle)
    }
}

/**
 * The hour view by category: the day's spending per hour as stacked bars in each category's
 * colour; moving to another day slides the new day's bars in from its side
 * ([CategoryHourTransitionState]). Today's current hour is marked.
 */
@Composable
fun MultiCategoryHourChart(
    categoryPoints: List<CategoryGraphPoint>,
    selectedDate: LocalDate,
    modifier: Modifier = Modifier,
    currencyCode: String,
    isToday: Boolean,
) {
    val entries = categoryPoints.map { CategoryHourEntry(it.hour, it.category, it.amount, Color(it.color)) }
    val transition = remember { CategoryHourTransitionState(selectedDate, entries) }
    LaunchedEffect(selectedDate, entries) {
        // When the day is unchanged but its data changed, the shown entries are swapped at once,
        // before updateTo receives the new list and date.
        if (selectedDate == transition.renderDate) transition.renderEntries = entries
        transition.updateTo(entries, selectedDate, 400)
    }
    val textMeasurer = rememberTextMeasurer()
    val markColor = MaterialTheme.colorScheme.tertiary
    val labelStyle = MaterialTheme.typography.labelSmall.copy(color = MaterialTheme.colorScheme.onSurfaceVariant)
    val currentHour = java.time.LocalTime.now().hour
    Canvas(modifier) {
        val t = transition.animProgress.value
        // At progress 0 the new day sits a full width away, on the side given by direction; at 1
        // it is in place.
        val slide = size.width * (1f - t) * transition.direction
        fun stacks(list: List<CategoryHourEntry>) = (0 until 24).map { hour -> list.filter { it.hour == hour }.map { it.amount to it.color } }
        if (isToday && t >= 1f) {
            // This is the centre of the hour's slot: with a width of 480 px, hour 9 lands at 20 ×
            // 9.5 = 190 px.
            val x = size.width / 24f * (currentHour + 0.5f)
            drawLine(markColor, Offset(x, 20.dp.toPx()), Offset(x, size.height), 1.dp.toPx())
        }
        if (t < 1f) {
            // The old bars sit one width further back, so both days move as one strip: with width
            // 400, direction 1 and progress 0.5, they sit at -200 and 200.
            translate(left = slide - size.width * transition.direction) { drawStackedBars(stacks(transition.oldEntries), -1, markColor) }
        }
        translate(left = slide) { drawStackedBars(stacks(transition.renderEntries), -1, markColor) }
        drawScaleLabel(stacks(transition.renderEntries), textMeasurer, currencyCode, labelStyle)
    }
}

private fun DrawScope.drawStackedBars(stacks: List<List<Pair<BigDecimal, Color>>>, selectedIndex: Int, selectionColor: Color) {
    // Bars are scaled to the tallest stack's total, floored at 1 so that all-empty data never
    // divides by zero; each bar takes the middle 70% of its slot.
    val max = stacks.maxOfOrNull { stack -> stack.sumOf { it.first.toDouble() } }?.toFloat()?.coerceAtLeast(1f) ?: 1f
    val top = 20.dp.toPx()
    val bottom = size.height - 6.dp.toPx()
    val slot = size.width / stacks.size.coerceAtLeast(1)
    stacks.forEachIndexed { index, stack ->
        var y = bottom
        stack.forEach { (amount, color) ->
            val height = (bottom - top) * amount.toFloat() / max
            drawRect(color, Offset(slot * index + slot * 0.15f, y - height), Size(slot * 0.7f, height))
            y -= height
        }
        if (index == selectedIndex) {
            drawLine(selectionColor, Offset(slot * index + slot * 0.1f, size.height - 2.dp.toPx()), Offset(slot * (index + 0.9f), size.height - 2.dp.toPx()), 2.dp.toPx())
        }
    }
}

private fun DrawScope.drawScaleLabel(
    stacks: List<List<Pair<BigDecimal, Color>>>,
    textMeasurer: androidx.compose.ui.text.TextMeasurer,
    currencyCode: String,
    style: TextStyle,
) {
    val max = stacks.maxOfOrNull { stack -> stack.sumOf { it.first.toDouble() } } ?: 0.0
    if (max > 0) drawLabel(textMeasurer, formatCurrencySymbolOnly(BigDecimal.valueOf(max), currencyCode, maxFractionDigits = 0), Offset(0f, 0f), style)
}
