package com.branerio.app.minus.presentation.widget

import androidx.compose.runtime.Composable
import androidx.glance.GlanceModifier
import androidx.glance.layout.ColumnScope
import androidx.glance.layout.Row
import androidx.glance.layout.fillMaxWidth

/**
 * Column content of the heatmap grid: six week rows.
 * Variant 0 holds CalendarCellState cells, any other variant MonthWidgetCalendarCellState cells.
 */
class HeatmapColumnLambda(
    private val variant: Int,
    private val cells: ArrayList<*>
) {
    @Composable
    fun ColumnScope.Content() {
        // Six weeks of seven days make 42 cells, so cells must hold at least 42 entries in
        // week-major order.
        for (week in 0..5) {
            Row(
                modifier = GlanceModifier
                    .defaultWeight()
                    .fillMaxWidth()
            ) {
                // The variant is passed through unchanged; it decides how each cell is cast.
                with(HeatmapRowLambda(cells, week, variant)) { Content() }
            }
        }
    }
}
