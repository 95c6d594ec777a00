package com.branerio.app.minus.presentation.widget

import androidx.compose.runtime.Composable

/**
 * Content of a single heatmap day cell.
 */
class HeatmapDayCellLambda(
    private val state: CalendarCellState
) {
    @Composable
    fun Content() {
        // Delegates the whole cell to DayCell with the state unchanged.
        DayCell(state)
    }
}
