/*
 * Builds observable date bounds and a list of calendar months running from the start date's month
 * through the end date. Each month holds the weeks that overlap it, using the locale's first
 * weekday and calendar system.
 */
package com.branerio.app.minus.presentation.ui.theme.component.date

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import com.branerio.app.minus.domain.time.CalendarSystem
import com.branerio.app.minus.presentation.util.font.format.toLocalDate
import java.time.temporal.TemporalAdjusters
import java.time.temporal.WeekFields
import java.util.Date
import java.util.Locale

class CalendarState(
    context: Context,
    disableBeforeDate: Date,
    minutes: Date?,
    locale: Locale?
) {
    val calendarUiState = mutableStateOf(CalendarUiState(disableBeforeDate.toLocalDate(), minutes.toLocalDate()))
    val listMonths = ArrayList<Month>().apply {
        val startDate = disableBeforeDate.toLocalDate()
        val endDate = minutes.toLocalDate()
        val firstOfWeek = WeekFields.of(locale ?: Locale.getDefault()).firstDayOfWeek
        val calendarSystem = CalendarSystem.of(locale ?: Locale.getDefault())

        // One Month per calendar month, from the start month up to the end date
        var monthStart = calendarSystem.withDayOfMonth(startDate, 1)
        // Includes the month that contains the end date; an end date earlier than the start month
        // yields an empty list.
        while (!monthStart.isAfter(endDate)) {
            val weeks = ArrayList<Week>()
            val monthEnd = calendarSystem.lastDayOfMonth(monthStart)
            var day = monthStart
            while (!day.isAfter(monthEnd)) {
                // Weeks may begin in the prior month: a month opening on Wednesday, with Monday as
                // first weekday, gets a week starting two days earlier.
                val weekStart = day.with(TemporalAdjusters.previousOrSame(firstOfWeek))
                // Each week of the month is added once, keyed by its first day
                if (weeks.none { it.startDate == weekStart }) {
                    weeks.add(Week(weekStart, monthStart, monthEnd))
                }
                day = day.plusDays(1)
            }
            add(Month(monthStart, weeks.sortedBy { it.startDate }))
            // Moves to the first day of the next month.
            monthStart = monthEnd.plusDays(1)
        }
    }
}
