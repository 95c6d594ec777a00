package com.branerio.app.minus.presentation.util.font.format

import android.icu.text.SimpleDateFormat
import android.icu.util.ULocale
import android.text.format.DateFormat
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.branerio.app.minus.R
import com.branerio.app.minus.domain.time.CalendarSystem
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.ceil
import logcat.LogPriority
import logcat.logcat

/**
 * Formatters are reused across calls; shared SimpleDateFormat instances are locked while
 * formatting.
 */
private val icuFormats = ConcurrentHashMap<IcuFormatKey, SimpleDateFormat>()
private val timeFormatters = ConcurrentHashMap<Pair<String, Locale>, DateTimeFormatter>()

/**
 * Calculate how many days until the cutoff day of month.
 * If cutoff is today, returns 0 (cutoff is today).
 * If cutoff has passed this month, returns days until next month's cutoff.
 */
fun calculateDaysToCutoff(cutoffDay: Int): Int {
    val today = LocalDate.now()
    // A cutoffDay this month lacks (31 in April, or out of range) throws, so the last day of the
    // month is used.
    val cutoffThisMonth = try {
        today.withDayOfMonth(cutoffDay)
    } catch (e: Exception) {
        today.withDayOfMonth(today.lengthOfMonth())
    }
    
    // If cutoff day is before today, use next month's cutoff
    val cutoffDate = if (today.isAfter(cutoffThisMonth)) {
        // Cutoff has passed this month, use next month
        val nextMonth = today.plusMonths(1)
        try {
            nextMonth.withDayOfMonth(cutoffDay)
        } catch (e: Exception) {
            nextMonth.withDayOfMonth(nextMonth.lengthOfMonth())
        }
    } else {
        // Cutoff is today or in the future
        cutoffThisMonth
    }
    
    // With today the 10th and cutoff 15, this is 5; on the 20th it counts to the 15th of next
    // month.
    return ChronoUnit.DAYS.between(today, cutoffDate).toInt()
}
fun countDays(toDate: Date, fromDate: Date): Int {
    // Both dates become local midnight first, so the time of day does not change the count; the
    // same day on both gives 1.
    val roundedStart = roundToDay(fromDate)
    val roundedEnd = roundToDay(toDate)
    
    // Use ceiling: ceil(time / msPerDay)
    val msPerDay = 1000 * 60 * 60 * 24.0
    val startDays = ceil(roundedStart.time / msPerDay).toInt()
    val endDays = ceil(roundedEnd.time / msPerDay).toInt()
    
    // Add 1 so that both the start and the end day are counted
    val daysSince = endDays - startDays + 1
    
    logcat("DateFormatting - MORGAN", LogPriority.DEBUG) {
        "countDays: fromDate=$fromDate (rounded=$roundedStart, daysFrom=$startDays), " +
                "toDate=$toDate (rounded=$roundedEnd, daysTo=$endDays), result=$daysSince"
    }
    
    return daysSince
}

fun Date.formatLocalized(
    pattern: String,
    locale: Locale = Locale.getDefault(),
): String {
    // The zone id is part of the key, so changing the default zone builds a new formatter.
    val timezone = TimeZone.getDefault().id
    val formatKey = IcuFormatKey(pattern = pattern, timeZone = timezone, locale = locale)
    val format = icuFormats.getOrPut(formatKey) {
        // The ICU calendar keyword picks the Persian calendar for Persian locales and Gregorian
        // for all others.
        val calendarType = if (CalendarSystem.of(locale) == CalendarSystem.PERSIAN) "persian" else "gregorian"

        val icuLocale = ULocale.forLocale(locale)
            .setKeywordValue("calendar", calendarType)

        SimpleDateFormat(pattern, icuLocale).also {
            it.timeZone = android.icu.util.TimeZone.getTimeZone(timezone)
        }
    }
    // SimpleDateFormat keeps mutable state and the cached instance may be used from several
    // threads.
    return synchronized(format) {
        format.format(this)
    }
}

fun LocalDate.toDate(): Date {
    // Start of day in the system zone; sub-second precision is dropped by going through epoch
    // seconds.
    return Date(atStartOfDay(ZoneId.systemDefault()).toEpochSecond() * 1000)
}

fun Date.toLocalDate(): LocalDate =
    this.toInstant().atZone(ZoneId.systemDefault()).toLocalDate()

fun LocalDate.formatLocalized(
    pattern: String,
    locale: Locale = Locale.getDefault(),
): String {
    return this.atStartOfDay().formatLocalized(pattern, locale)
}

fun LocalDateTime.formatLocalized(
    pattern: String,
    locale: Locale = Locale.getDefault(),
): String {
    // The offset is looked up for this local time, so daylight saving changes are taken into
    // account.
    val date = Date(this.toEpochSecond(ZoneId.systemDefault().rules.getOffset(this)) * 1000)
    return date.formatLocalized(pattern, locale)
}

/**
 * A reusable date formatter for [pattern], in the calendar of [locale].
 */
fun localizedFormatter(pattern: String, locale: Locale = Locale.getDefault()): (LocalDate) -> String =
    { date -> date.formatLocalized(pattern, locale) }

@Composable
fun prettyDate(
    time: LocalDateTime?,
    withTime: Boolean,
    forceShowDate: Boolean = false,
    hideDate: Boolean = false,
    dontIncludeYear: Boolean = false,
    shortMonth: Boolean = false,
): String {
    val locale = LocalConfiguration.current.locales[0]
    val dateFormat = when {
        shortMonth -> "dd MMM"
        else -> "dd MMMM"
    }
    val timeFormat = if (DateFormat.is24HourFormat(LocalContext.current)) "HH:mm" else "hh:mm a"
    val formatter = timeFormatters.getOrPut(timeFormat to locale) {
        DateTimeFormatter.ofPattern(timeFormat, locale)
    }
    val res = StringBuilder()
    val currentDate = LocalDate.now()
    val isToday = time?.toLocalDate() == currentDate
    // "Today" replaces the date only when dontIncludeYear is set; otherwise the date is left out
    // when hideDate is set, or for today with time unless forceShowDate is set.
    if (dontIncludeYear && isToday) {
        res.append(stringResource(R.string.today))
    } else if ((!hideDate) && (!(isToday && withTime) || forceShowDate)) {
        val currentYear = currentDate.formatLocalized("yyyy", locale)
        val givenYear = time?.formatLocalized("yyyy", locale)
        val givenDate = time?.formatLocalized(dateFormat, locale)
        // The year is appended only when it differs from the current one.
        if (givenYear != currentYear) {
            if (givenDate != null) res.append("$givenDate $givenYear")
        } else {
            if (givenDate != null) res.append(givenDate)
        }
    }

    if (withTime && time != null) res.append(" ${formatter.format(time)}")
    // Trim removes the leading space left when only the time was appended.
    return res.toString().trim()
}

/**
 * Round the date to the day
 * @param date the date to round
 * @return the rounded date
 */
fun roundToDay(date: Date): Date {
    // Create the calendar object from the date
    val calendar = Calendar.getInstance()
    calendar.time = date// Set the given Date to the calendar
    // Only year, month and day are set, so the result is midnight of that day in the default zone.
    return Calendar.Builder()
// Set the exact time zone of the given date to not to miss the time change of the time zone
        .setTimeZone(calendar.timeZone) // Set the year, month and day of the given date
        .setDate(calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_MONTH])
// Build the calendar
        .build() // Return the date object from the calendar
        .time // returns the Date object which represents the given set date and time
}

@Composable
fun prettyDate(date: Date): String {

    val locale = LocalConfiguration.current.locales[0]
    return StringBuilder()
        .append(date.formatLocalized("dd MMM", locale))
        .toString()
        .trim()
}
