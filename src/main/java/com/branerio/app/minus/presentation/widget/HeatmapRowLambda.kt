/*
 * Draws one week as seven equally weighted cells with 1dp padding, read from a flat list in
 * week-major order. A variant of 0 casts the elements to CalendarCellState and draws them with
 * HeatmapDayCellLambda; any other variant casts them to MonthWidgetCalendarCellState and draws
 * them with MonthWidgetDayCell.
 */
package com.branerio.app.minus.presentation.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.layout.Box
import androidx.glance.layout.RowScope
import androidx.glance.layout.fillMaxHeight
import androidx.glance.layout.padding

/**
 * Row content of the heatmap grid: the seven day cells of one week.
 */
class HeatmapRowLambda(
    private val cells: ArrayList<*>,
    private val week: Int,
    private val variant: Int
) {
    @Composable
    fun RowScope.Content() {
        when (variant) {
            0 -> {
                for (day in 0..6) {
                    // Week 2, day 3 gives index 17. The list needs at least (week+1)*7 entries,
                    // which is 42 for six weeks, or indexing throws.
                    val idx = week * 7 + day
                    val state = cells[idx] as CalendarCellState
                    Box(
                        modifier = GlanceModifier
                            .defaultWeight()
                            .fillMaxHeight()
                            .padding(1.dp)
                    ) {
                        HeatmapDayCellLambda(state).Content()
                    }
                }
            }
            else -> {
                for (day in 0..6) {
                    val idx = week * 7 + day
                    // An element of the wrong type throws ClassCastException, so the list's
                    // contents must match the variant.
                    val state = cells[idx] as MonthWidgetCalendarCellState
                    Box(
                        modifier = GlanceModifier
                            .defaultWeight()
                            .fillMaxHeight()
                            .padding(1.dp)
                    ) {
                        MonthWidgetDayCell(state)
                    }
                }
            }
        }
    }
}
