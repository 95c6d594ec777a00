package com.branerio.app.minus.presentation.widget

import androidx.compose.runtime.Composable
import java.time.LocalDate

/**
 * Content of one month cell.
 * Variant 0 draws the month grid when a month is set; any other variant draws
 * the month heatmap content with fixed values.
 */
class HeatmapMonthLambda(
    private val month: LocalDate?,
    private val aggregatedDays: List<DayData>,
    private val variant: Int
) {
    @Composable
    fun Content() {
        when (variant) {
            0 -> {
                val monthValue = month
                // A null month, as for a slot past the end of the month list, draws nothing and
                // leaves the cell empty.
                if (monthValue != null) {
                    MonthGrid(monthValue, aggregatedDays, null)
                }
            }
            else -> {
                // Non-zero variants need a month; a null month throws here.
                MonthHeatmapContent(month!!, aggregatedDays, 1250, null, null, "USD", null)
            }
        }
    }
}
