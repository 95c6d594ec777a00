package com.branerio.app.minus.domain.time

import android.icu.util.Calendar
import android.icu.util.TimeZone
import android.icu.util.ULocale
import java.time.LocalDate
import java.util.Locale

/**
 * The calendar that months are counted in: Gregorian, or the Persian (solar hijri) calendar for
 * Persian locales. Dates stay [LocalDate]s; only day-of-month and month arithmetic follow the
 * calendar, through the platform's ICU calendars.
 */
enum class CalendarSystem(private val icuLocale: ULocale) {
    GREGORIAN(ULocale("en@calendar=gregorian")),
    PERSIAN(ULocale("fa@calendar=persian"));

    private fun calendarAt(date: LocalDate): Calendar =
        Calendar.getInstance(TimeZone.GMT_ZONE, icuLocale).apply {
            clear()
            timeInMillis = date.toEpochDay() * MILLIS_PER_DAY
        }

    private fun Calendar.toLocalDate(): LocalDate = LocalDate.ofEpochDay(Math.floorDiv(timeInMillis, MILLIS_PER_DAY))

    fun dayOfMonth(date: LocalDate): Int = calendarAt(date).get(Calendar.DAY_OF_MONTH)

    /** [day] in the month of [date], clamped to the month's length. */
    fun withDayOfMonth(date: LocalDate, day: Int): LocalDate {
        val calendar = calendarAt(date)
        calendar.set(Calendar.DAY_OF_MONTH, day.coerceIn(1, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)))
        return calendar.toLocalDate()
    }

    /** [date] moved by [months] months, the day clamped to the target month's length. */
    fun plusMonths(months: Long, date: LocalDate): LocalDate {
        val calendar = calendarAt(date)
        calendar.add(Calendar.MONTH, months.toInt())
        return calendar.toLocalDate()
    }

    fun lastDayOfMonth(date: LocalDate): LocalDate {
        val calendar = calendarAt(date)
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH))
        return calendar.toLocalDate()
    }

    companion object {
        private const val MILLIS_PER_DAY = 86_400_000L

        fun of(locale: Locale): CalendarSystem = if (locale.language == "fa") PERSIAN else GREGORIAN

        fun current(): CalendarSystem = of(Locale.getDefault())

        val current: CalendarSystem
            get() = current()
    }
}
