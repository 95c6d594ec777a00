package com.branerio.app.minus.presentation.ui.history

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.branerio.app.minus.domain.model.RecurrentFrequency
import com.branerio.app.minus.domain.model.Transaction
import java.math.BigDecimal
import java.time.LocalDate
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** The rules the history panel rests on: the search query language, the period split, recurring deletes. */
@RunWith(AndroidJUnit4::class)
class HistoryRulesTest {
    private val us = Locale.US

    private fun entry(amount: String, comment: String, day: LocalDate, id: Long = 0, periodId: Long = 0) =
        Transaction(id = id, amount = BigDecimal(amount), comment = comment, date = day.atTime(12, 0), periodId = periodId)

    /** The entries of [entries] that [query] keeps, as the view model filters them. */
    private fun search(query: String, entries: List<Transaction>, categories: Map<Long, String> = emptyMap()): List<String> {
        val parsed = parseQuery(query, us)
        val filter = HistoryTransactionFilter(
            true, LinkedHashMap(categories.mapValues { it.value.searchNormalized(us) }), true, us,
            parsed.categories, parsed.text, parsed.periods, parsed.unrecognized, parsed.amounts, parsed.tags, parsed.context,
        )
        return entries.filter(filter).map { it.comment }
    }

    // Amounts: ">" and "<" compare the absolute amount; a bare number needs a currency sign to be an amount.
    @Test fun queryAmounts() {
        assertEquals(BigDecimal("1000"), "1.000".toSearchAmount())
        assertEquals(BigDecimal("12.50"), "12,50".toSearchAmount())
        assertEquals(BigDecimal("1234.5"), "1,234.5".toSearchAmount())
        val query = parseQuery("> 50 coffee", us)
        assertEquals(">", query.amounts[">50"]!!.operator)
        assertEquals(BigDecimal("50"), query.amounts[">50"]!!.value)
        assertEquals("=", parseQuery("$20", us).amounts["$20"]!!.operator)
        assertTrue(parseQuery("50", us).amounts.isEmpty())
        val day = LocalDate.of(2026, 3, 10)
        val entries = listOf(entry("30", "lunch", day), entry("50", "dinner", day), entry("-80", "salary", day))
        assertEquals(listOf("salary"), search(">50", entries))
        assertEquals(listOf("dinner", "salary"), search(">=50", entries))
        assertEquals(listOf("lunch"), search("<50", entries))
        assertEquals(listOf("dinner"), search("$50", entries))
    }

    // Categories: "#name" or "#\"two words\"" names one category; an entry without it is left out.
    @Test fun queryCategories() {
        val query = parseQuery("#food \"hot dog\" #\"eating out\"", us)
        assertEquals(listOf("food", "eating out"), query.categories)
        assertEquals(listOf("hot dog"), query.text)
        val day = LocalDate.of(2026, 3, 10)
        val entries = listOf(
            entry("5", "apple", day).copy(categoryId = 1),
            entry("6", "bus", day).copy(categoryId = 2),
            entry("7", "pear", day),
        )
        assertEquals(listOf("apple"), search("#food", entries, mapOf(1L to "Food", 2L to "Transport")))
        assertEquals(emptyList<String>(), search("#fuel", entries, mapOf(1L to "Food", 2L to "Transport")))
        // Two categories keep the entries of either.
        assertEquals(listOf("apple", "bus"), search("#food #transport", entries, mapOf(1L to "Food", 2L to "Transport")))
    }

    // Dates: a numeric date in the locale's order, a month name, a comparison, and ranges that may cross the year end.
    @Test fun queryDatesAndRanges() {
        val entries = listOf(
            entry("1", "jan", LocalDate.of(2026, 1, 5)),
            entry("1", "mar", LocalDate.of(2026, 3, 15)),
            entry("1", "nov", LocalDate.of(2025, 11, 20)),
        )
        assertEquals(listOf('M', 'd', 'y'), us.numericDateOrder())
        assertEquals(listOf("mar"), search("3/15", entries))
        assertEquals(listOf("mar"), search("march", entries))
        assertEquals(listOf("jan", "mar"), search(">=1/1/2026", entries))
        assertEquals(listOf("nov"), search("<1/1/2026", entries))
        assertEquals(listOf("jan"), search("jan .. feb", entries))
        assertEquals(listOf("mar"), search("march 10 to march 20", entries))
        // A range without years from November to February wraps around the year end.
        assertEquals(listOf("jan", "nov"), search("nov..feb", entries))
        // A day or month out of range is no date: "13/40" stays a word and matches nothing.
        assertNull(toNumericDate(parseQuery("", us).context, "13/40"))
        assertEquals(emptyList<String>(), search("13/40", entries))
    }

    // Grouping: newest day first; the period boundary splits by period id, else by the start date.
    @Test fun groupingAcrossAPeriodBoundary() {
        val start = LocalDate.of(2026, 3, 1)
        val end = LocalDate.of(2026, 3, 31)
        val before = entry("1", "before", start.minusDays(1))
        val first = entry("2", "first", start)
        val later = entry("3", "later", start.plusDays(5))
        val otherPeriod = entry("4", "other", start.plusDays(5), periodId = 7)
        val all = listOf(before, first, later, otherPeriod)
        val inPeriod = all.filter { isInPeriod(it, 0L, start, end, 0L) }
        assertEquals(listOf("first", "later", "other"), inPeriod.map { it.comment })
        assertEquals(listOf("before"), all.filter { isInPastPeriod(it, 0L, start, 0L) }.map { it.comment })
        // With period ids, the id decides whatever the date.
        assertFalse(isInPeriod(otherPeriod, 8L, start, end, 0L))
        assertTrue(isInPastPeriod(otherPeriod, 8L, start, 0L))
        // An entry of the start day made before the period began belongs to the past one.
        val early = first.copy(createdAt = 10L)
        assertFalse(isInPeriod(early, 0L, start, end, 20L))
        assertTrue(isInPastPeriod(early, 0L, start, 20L))
        val grouped = groupTransactionsByDate(inPeriod)
        assertEquals(listOf(start.plusDays(5), start), grouped.keys.toList())
        assertEquals(listOf("later", "other"), grouped[start.plusDays(5)]!!.map { it.comment })
    }

    // Filter sheet: kind, amount range on the absolute amount, dates inclusive, recurring and credit only.
    @Test fun filterSheetCriteria() {
        val day = LocalDate.of(2026, 3, 10)
        val spent = entry("20", "spent", day)
        val income = entry("-20", "income", day)
        assertTrue(matchesSearchFilter(spent, HistorySearchFilter(kind = HistoryTransactionKind.EXPENSES)))
        assertFalse(matchesSearchFilter(income, HistorySearchFilter(kind = HistoryTransactionKind.EXPENSES)))
        assertTrue(matchesSearchFilter(income, HistorySearchFilter(kind = HistoryTransactionKind.INCOME)))
        assertTrue(matchesSearchFilter(income, HistorySearchFilter(minAmount = BigDecimal("20"), maxAmount = BigDecimal("20"))))
        assertTrue(matchesSearchFilter(spent, HistorySearchFilter(startDate = day, endDate = day)))
        assertFalse(matchesSearchFilter(spent, HistorySearchFilter(startDate = day.plusDays(1))))
        assertFalse(matchesSearchFilter(spent, HistorySearchFilter(recurringOnly = true)))
        assertTrue(matchesSearchFilter(spent.copy(sourceTransactionId = 3), HistorySearchFilter(recurringOnly = true)))
        assertFalse(matchesSearchFilter(spent, HistorySearchFilter(creditOnly = true)))
        assertFalse(HistorySearchFilter().isActive)
        assertTrue(HistorySearchFilter(creditOnly = true).isActive)
    }

    // Recurring delete: a later charge ends the series the day before it; the first charge or the series removes it all.
    @Test fun recurringDeleteRemovesThisAndLaterCharges() {
        val start = LocalDate.of(2026, 3, 2)
        val series = entry("10", "gym", start, id = 5).copy(isRecurrent = true, recurrentFrequency = RecurrentFrequency.WEEKLY)
        val charges = getRecurringChargesInPeriod(series, start, start.plusDays(27), start.plusDays(27), emptySet())
        assertEquals(4, charges.size)
        val remaining = recurrentSeriesAfterDelete(series, charges[2])!!
        assertEquals(start.plusDays(13), remaining.recurrentEndDate!!.toLocalDate())
        val left = getRecurringChargesInPeriod(remaining, start, start.plusDays(27), start.plusDays(27), emptySet())
        assertEquals(listOf(start, start.plusWeeks(1)), left.map { it.date!!.toLocalDate() })
        assertNull(recurrentSeriesAfterDelete(series, charges[0]))
        assertNull(recurrentSeriesAfterDelete(series, series))
    }
}
