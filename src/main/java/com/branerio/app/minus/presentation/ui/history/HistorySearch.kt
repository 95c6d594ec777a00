/*
 * Turns a free-text history search into a HistoryQuery. parseQuery folds the text, pulls out
 * #category names and quoted terms, joins amount operators to their numbers and splits the rest
 * into words. Range words are resolved first: scanDate reads date words on each side to build
 * periods, and the words a period claims are set aside. The remaining words become keywords, and
 * some also become amount filters or single-bound date filters. Month names and calendar fields
 * come from searchDate and are cached per locale, and numeric dates follow the field order of the
 * locale's short date format.
 */
package com.branerio.app.minus.presentation.ui.history

import com.branerio.app.minus.domain.time.CalendarSystem
import com.branerio.app.minus.presentation.util.font.format.formatLocalized
import java.math.BigDecimal
import java.text.Normalizer
import java.time.LocalDate
import java.time.chrono.IsoChronology
import java.time.format.DateTimeFormatterBuilder
import java.time.format.FormatStyle
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap

val TOKEN_SEPARATOR = Regex("\\s+")
/**
 * Drops spaces after an operator or currency symbol when a digit or symbol follows, so "> 50" and
 * "$ 5" become the single words ">50" and "$5".
 */
val AMOUNT_GLUE = Regex("([<>]=?|\\p{Sc})\\s+(?=[\\d\\p{Sc}])")
/**
 * Group 1 is the operator and group 2 the number with its separators; up to three letters and a
 * currency symbol may surround the number.
 */
val AMOUNT_COMPARE = Regex("^([<>]=?)\\p{L}{0,3}\\p{Sc}?([\\d.,]+)\\p{Sc}?$")
/**
 * An exact amount needs a currency symbol, either before the number (group 1) or right after it
 * (group 2); a bare number does not match.
 */
val AMOUNT_EXACT = Regex("^(?:\\p{L}{0,3}\\p{Sc}([\\d.,]+)|([\\d.,]+)\\p{Sc})$")
val COMBINING_MARKS = Regex("\\p{Mn}+")
/**
 * The backreference forces one separator throughout, so "5/3" and "5/3/24" match but "5/3-24" does
 * not.
 */
val NUMERIC_DATE = Regex("^\\d{1,4}([/.-])\\d{1,4}(\\1\\d{1,4})?$")
/**
 * Unlike NUMERIC_DATE, this needs a leading operator and all three parts.
 */
val FULL_DATE_COMPARE = Regex("^[<>]=?\\d{1,4}([/.-])\\d{1,4}\\1\\d{1,4}$")
/**
 * Strips a leading label of up to 24 characters ending in a colon and whitespace; the label cannot
 * contain a quote mark.
 */
val EXAMPLE_LABEL = Regex("^[^:：\"“”„«»]{1,24}[:：]\\s+")
val NUMERIC_DATE_SEPARATOR = Regex("[/.-]")

/**
 * Any listed quote mark may open or close a phrase.
 */
val QUOTED =
    Regex("[\"“”„«»]([^\"“”„«»]*)[\"“”„«»]")
val DATE_COMPARE =
    Regex("^([<>]=?)(.+)$")
/**
 * Group 1 holds a quoted category name and group 2 a bare one that runs to the next space or
 * quote.
 */
val CATEGORY =
    Regex("#(?:[\"“”„«»]([^\"“”„«»]*)[\"“”„«»]|([^\\s\"“”„«»]+))")
val searchDates =
    ConcurrentHashMap<Pair<Locale, LocalDate>, SearchDate>()
val gregorianMonthNames =
    ConcurrentHashMap<Pair<Locale, Int>, List<String>>()
val monthLookups =
    ConcurrentHashMap<Locale, List<Pair<Int, List<String>>>>()
val CONNECTOR_WORDS =
    setOf(
        "on", "at", "in", "of", "the", "from", "de", "del", "el", "la", "en", "a", "do", "da", "di", "le", "du",
        "au", "em", "no", "na", "il", "am", "im", "vom", "von", "der", "den", "\u0432", "\u043e\u0442",
        "\u043d\u0430", "\u03c3\u03c4\u03b9\u03c2", "\u03c3\u03c4\u03bf", "\u03c4\u03b7\u03c2",
    )
val RANGE_WORDS =
    setOf(
        "..", "to", "until", "till", "a", "al", "hasta", "ate", "bis", "fino", "au", "\u043f\u043e",
        "\u0434\u043e", "\u03b5\u03c9\u03c2", "\u062a\u0627",
    )

/**
 * Collects format and standalone month names, full and abbreviated, folded and without a trailing
 * period, then deduplicated.
 */
fun monthNames(date: LocalDate, locale: Locale): List<String> =
    listOf("MMMM", "MMM", "LLLL", "LLL").map { pattern ->
        date.formatLocalized(pattern, locale).searchNormalized(locale).trimEnd('.')
    }.distinct()

/**
 * Words under three letters never match, and an ambiguous prefix resolves to the month listed
 * first in the lookup.
 */
fun monthOf(observer: HistoryQueryContext, word: String): Int? =
    if (word.length < 3) null
    else observer.monthLookup
        .firstOrNull { (_, names) -> names.any { it.startsWith(word) } }?.first

fun parseQuery(query: String, locale: Locale): HistoryQuery {
    val search = query.searchNormalized(locale)
        .replace(EXAMPLE_LABEL, "")
    // Categories are taken before quoted terms, so a #"..." name is not also read as a quoted
    // term.
    val categoryFilters = CATEGORY.findAll(search)
        .map { match -> (match.groups[1]?.value ?: match.groups[2]?.value).orEmpty() }
        .filter { it.isNotBlank() }
        .toList()
    val noCategoryQuery = CATEGORY.replace(search, " ")
    val quotedTerms = QUOTED.findAll(noCategoryQuery)
        .map { match -> match.groupValues[1] }
        .filter { it.isNotBlank() }
        .toList()
    // ".." is padded with spaces so "mar..may" splits into three words and the range word is
    // found.
    val searchQuery = QUOTED.replace(noCategoryQuery, " ").replace("..", " .. ")
    val numberSearch = AMOUNT_GLUE.replace(searchQuery, "$1")
    // Trailing commas are dropped so "5," or "mar," still parse.
    val words = TOKEN_SEPARATOR.split(numberSearch).map { it.trimEnd(',') }.filter(String::isNotEmpty)
    val order = locale.numericDateOrder()
    // Samples 26 dates 15 days apart, covering 375 days, and keeps one entry per month number in
    // first-seen order; the result is cached per locale.
    val monthLookup = monthLookups.getOrPut(locale) {
        (0 until 26)
            .map { searchDate(LocalDate.of(2000, 1, 1).plusDays(it * 15L), locale) }
            .distinctBy(SearchDate::month)
            .map { date: SearchDate ->
                date.month to date.monthNames
            }
    }
    val observer = HistoryQueryContext(locale, order, monthLookup)

    // Each range word joins the date words before it with the date words after it.
    val usedIndices = LinkedHashSet<Int>()
    val periods = ArrayList<DateFilter>()
    for (index in words.indices) {
        if (index in usedIndices || words[index] !in RANGE_WORDS) continue
        // The start scan walks leftwards over unclaimed words only; with no date on either side,
        // the range word stays an ordinary word.
        val start = scanDate(words, (index - 1 downTo 0).filter { it !in usedIndices }, observer) ?: continue
        val end = scanDate(words, (index + 1 until words.size).filter { it !in usedIndices }, observer) ?: continue
        val startDate = start.first
        val endDate = end.first
        // A period needs a month from at least one side, and the other side borrows it, so "5 ..
        // 20 may" runs from 5 may to 20 may.
        val period = (startDate.month ?: endDate.month)?.let { startMonth ->
            val endMonth = endDate.month ?: startMonth
            // A start later in the year than the end makes the range cross into the next year.
            val crossesYear = startMonth * 100 + (startDate.day ?: 0) > endMonth * 100 + (endDate.day ?: 99)
            // A missing year comes from the other side, shifted by one when crossing, so an end
            // year Y with "dec .. jan" gives a start year Y - 1.
            val startYear = startDate.year ?: endDate.year?.let { year -> if (crossesYear) year - 1 else year }
            val endYear = endDate.year ?: startDate.year?.let { year -> if (crossesYear) year + 1 else year }
            DateFilter(
                PartialDate(startYear, startMonth, startDate.day),
                false,
                PartialDate(endYear, endMonth, endDate.day),
                false,
            )
        }
        if (period != null) {
            periods.add(period)
            usedIndices.add(index)
            usedIndices.addAll(start.second)
            usedIndices.addAll(end.second)
        }
    }

    val textWords = words.filterIndexed { index, _ -> index !in usedIndices }
    val dateWords = textWords.filter { word -> word !in CONNECTOR_WORDS && word != ".." }
    // Connector words and ".." are dropped, but if nothing else remains they are kept as keywords
    // only when the query has neither a period nor a quoted term.
    val keywords =
        if (dateWords.isEmpty()) {
            if (periods.isNotEmpty() || quotedTerms.isNotEmpty()) emptyList() else textWords
        } else {
            dateWords
        }
    // Full dates are claimed first, because ">5.3.24" would also fit the amount pattern.
    val fullDates = keywords
        .filter(FULL_DATE_COMPARE::matches)
        .mapNotNull { word -> toDateCompare(observer, word)?.let { item -> word to item } }
        .toMap()
    val amounts = keywords
        .filter { it !in fullDates }
        .mapNotNull { word ->
            val pattern = AMOUNT_COMPARE.matchEntire(word)
            // An operator amount is tried before an exact one, and a number that toSearchAmount
            // rejects yields no filter.
            val filter =
                if (pattern != null) {
                    pattern.groupValues[2].toSearchAmount()?.let { AmountFilter(pattern.groupValues[1], it) }
                } else {
                    val match = AMOUNT_EXACT.matchEntire(word)
                    if (match != null) {
                        match.groupValues[1]
                            .ifEmpty { match.groupValues[2] }
                            .toSearchAmount()
                            ?.let { AmountFilter("=", it) }
                    } else {
                        null
                    }
                }
            filter?.let { word to it }
        }
        .toMap()
    // Only words with a leading operator and a numeric date or month prefix become date filters
    // here.
    val dates = keywords
        .filter { value -> value !in amounts && value !in fullDates }
        .mapNotNull { word -> toDateCompare(observer, word)?.let { date -> word to date } }
        .toMap()
    // keywords still include the words used as keys of the amount and date maps.
    return HistoryQuery(
        categoryFilters,
        quotedTerms,
        periods,
        keywords,
        amounts,
        fullDates + dates,
        observer,
    )
}

/**
 * Reads consecutive date words in the given index order and returns the date with the indices it
 * used. It returns null when the first non-connector word is not a date word.
 */
fun scanDate(
    words: List<String>,
    indices: List<Int>,
    observer: HistoryQueryContext,
): Pair<PartialDate, List<Int>>? {
    val dateIndices = ArrayList<Int>()
    val pending = ArrayList<Int>()
    var year: Int? = null
    var month: Int? = null
    var day: Int? = null
    for (index in indices) {
        val word = words[index]
        val number = word.toIntOrNull()
        val nameMonth = if (number == null) monthOf(observer, word) else null
        // Connectors wait in pending and are claimed only once a date word follows them.
        if (word in CONNECTOR_WORDS || word in RANGE_WORDS) {
            pending.add(index)
            continue
        }
        // A numeric date is taken only as the first date word and ends the scan by itself; if it
        // does not fit the locale order, the scan returns null.
        if (dateIndices.isEmpty() && NUMERIC_DATE.matches(word)) {
            return toNumericDate(observer, word)?.let { result -> result to listOf(index) }
        }
        when {
            // A four-digit number fills the year, a number from 1 to 31 the day, and a month
            // prefix the month. A repeated field or any other word ends the scan, so "5 may 2024
            // 7" stops before 7.
            number != null && word.length == 4 && year == null -> year = number
            number != null && number in 1..31 && day == null -> day = number
            nameMonth != null && month == null -> month = nameMonth
            else -> break
        }
        dateIndices.addAll(pending)
        dateIndices.add(index)
        pending.clear()
    }
    return if (dateIndices.isNotEmpty()) PartialDate(year, month, day) to dateIndices else null
}

fun searchDate(date: LocalDate, locale: Locale): SearchDate =
    searchDates.getOrPut(locale to date) {
        // Gregorian month names are cached per month number using a fixed year. Other calendars
        // read their fields from formatLocalized output, whose digits are folded to ASCII so toInt
        // can parse them.
        if (CalendarSystem.of(locale) == CalendarSystem.GREGORIAN) {
            SearchDate(
                date.dayOfMonth,
                date.monthValue,
                date.year,
                gregorianMonthNames.getOrPut(locale to date.monthValue) {
                    monthNames(LocalDate.of(2000, date.monthValue, 1), locale)
                },
            )
        } else {
            SearchDate(
                date.formatLocalized("d", locale).searchNormalized(locale).toInt(),
                date.formatLocalized("M", locale).searchNormalized(locale).toInt(),
                date.formatLocalized("y", locale).searchNormalized(locale).toInt(),
                monthNames(date, locale),
            )
        }
    }

/**
 * > and >= set a start bound, while < and <= set an end bound, and the flag is true only for the
 * strict operator. A non-numeric value must be a month prefix, so ">=mar" gives an inclusive start
 * of month 3.
 */
fun toDateCompare(observer: HistoryQueryContext, word: String): DateFilter? {
    val match = DATE_COMPARE.matchEntire(word) ?: return null
    val operator = match.groupValues[1]
    val itemValue = match.groupValues[2]
    val itemDate = if (NUMERIC_DATE.matches(itemValue)) toNumericDate(observer, itemValue) else null
    val itemMonth = itemDate?.month
    val bound =
        if (itemDate != null && itemMonth != null) PartialDate(itemDate.year, itemMonth, itemDate.day)
        else PartialDate(null, monthOf(observer, itemValue) ?: return null, null)
    return if (operator.startsWith(">")) DateFilter(bound, operator == ">", null, false)
    else DateFilter(null, false, bound, operator == "<")
}

fun toNumericDate(observer: HistoryQueryContext, word: String): PartialDate? {
    val order = observer.dateOrder
    val parts = NUMERIC_DATE_SEPARATOR.split(word).map(String::toInt)
    // A two-part date has no year.
    val orderedParts = if (parts.size == 2) order - 'y' else order
    // Parts pair with the locale order, so with d, M, y "5.3" is day 5 of month 3, while "13.5"
    // under M, d, y fails because 13 is no month.
    val numbers = parts.zip(orderedParts).associate { (number, part) -> part to number }
    val day = numbers['d']?.takeIf { it in 1..31 } ?: return null
    val month = numbers['M']?.takeIf { it in 1..12 } ?: return null
    val year = numbers['y']?.let { value ->
        // Two-digit years take the century of the current date.
        if (value < 100) value + searchDate(LocalDate.now(), observer.locale).year / 100 * 100
        else value
    }
    return PartialDate(year, month, day)
}

/**
 * Sorts the field letters by where they first appear in the locale's short ISO pattern, so
 * "M/d/yy" yields M, d, y.
 */
fun Locale.numericDateOrder() =
    listOf('d', 'M', 'y').sortedBy(
        DateTimeFormatterBuilder.getLocalizedDateTimePattern(FormatStyle.SHORT, null, IsoChronology.INSTANCE, this)::indexOf,
    )

/**
 * The digit count after the last . or , decides its role: 0 or 3 marks grouping and anything else
 * a decimal point. So "1,234" is 1234, "1.234,56" is 1234.56 and "12.5" is 12.5.
 */
fun String.toSearchAmount(): BigDecimal? {
    val decimals = lastIndexOfAny(charArrayOf('.', ',')).let {
        if (it < 0) 0 else length - it - 1
    }
    val digits = filter(Char::isDigit)
    return if (decimals == 0 || decimals == 3) digits.toBigDecimalOrNull()
    else "${digits.dropLast(decimals)}.${digits.takeLast(decimals)}".toBigDecimalOrNull()
}

/**
 * Lowercases with the locale, removes accents by NFD decomposition, and maps every Unicode decimal
 * digit to ASCII, so "Été" becomes "ete".
 */
fun String.searchNormalized(locale: Locale) =
    lowercase(locale)
        .let { Normalizer.normalize(it, Normalizer.Form.NFD) }
        .replace(COMBINING_MARKS, "")
        .map { if (it.isDigit()) it.digitToInt().digitToChar() else it }
        .joinToString("")
