/*
 * Fills one row of a two-column month grid. For the given row it takes the months at positions
 * row*2 and row*2+1 and draws each through HeatmapMonthLambda variant 0, in an equally weighted
 * box with 2dp padding.
 */
package com.branerio.app.minus.presentation.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.layout.Box
import androidx.glance.layout.RowScope
import androidx.glance.layout.fillMaxHeight
import androidx.glance.layout.padding
import java.time.LocalDate

/**
 * Row content holding two months of the heatmap.
 */
class HeatmapMonthRowLambda(
    private val row: Int,
    private val months: List<LocalDate>,
    private val monthDays: List<List<DayData>>
) {
    @Composable
    fun RowScope.Content() {
        for (column in 0..1) {
            // For row 2 this gives indices 4 and 5.
            val idx = row * 2 + column
            val month = months.getOrNull(idx)
            // getOrNull keeps short lists from throwing. A missing month becomes null, which
            // variant 0 leaves blank, and missing days become an empty list.
            val days = monthDays.getOrNull(idx) ?: emptyList()
            Box(
                modifier = GlanceModifier
                    .defaultWeight()
                    .fillMaxHeight()
                    .padding(2.dp)
            ) {
                HeatmapMonthLambda(month, days, 0).Content()
            }
        }
    }
}
