/*
 * Renders one month of the range-picker calendar for a given item index: a header for the month's
 * first day, then one row per week. Each row has seven equal square cells. Each in-month day is
 * flagged from the shared start and end selection and from today, and gets a DaySelectionAction
 * that reports the new selection through onSelectionChange.
 */
package com.branerio.app.minus.presentation.ui.theme.component.date

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import java.time.LocalDate
import java.util.Locale

private class MonthItemContent(
    private val items: List<Month>,
    private val startDate: LocalDate?,
    private val endDate: LocalDate?,
    private val today: LocalDate,
    private val locale: Locale,
    private val onSelectionChange: (LocalDate, LocalDate?) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie within items, otherwise the list lookup throws.
        val month = items[index]
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            MonthHeader(
                null,
                month.monthStart
            )
            month.weeks.forEach { week ->
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // The cells run from week.startDate onward, so a week starting Jan 29 for
                    // February covers Jan 29 to Feb 4.
                    repeat(7) { dayIndex ->
                        val date = week.startDate.plusDays(dayIndex.toLong())
                        Box(
                            modifier = Modifier
                                .weight(1f)
                                .aspectRatio(1f),
                            contentAlignment = Alignment.TopStart
                        ) {
                            // Days outside the month still get an empty weighted box, so the other
                            // days keep their column positions.
                            if (week.isInMonth(date)) {
                                val isSelected = date == startDate || date == endDate
                                // The range is inclusive at both ends: with start the 5th and end
                                // the 9th, the 9th counts. While endDate is null, no day is in
                                // range.
                                val isInRange = startDate != null && endDate != null &&
                                    !date.isBefore(startDate) && !date.isAfter(endDate)
                                val isToday = date == today

                                // The action is keyed on all four inputs so the cached action
                                // never acts on a stale selection. With start the 3rd and no end,
                                // tapping the 7th reports (3rd, 7th) and tapping the 1st reports
                                // (1st, null).
                                val onClick = remember(startDate, endDate, date, onSelectionChange) {
                                    DaySelectionAction(startDate, endDate, date, onSelectionChange)
                                }

                                RangeDayCell(
                                    date = date,
                                    isSelected = isSelected,
                                    isInRange = isInRange,
                                    isToday = isToday,
                                    locale = locale,
                                    onClick = onClick
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
