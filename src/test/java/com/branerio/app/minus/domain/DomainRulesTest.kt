/*
 * Checks three domain rules on plain values with no store involved: category limit status and pace
 * against an even spend-down, savings pocket balances, and the next charge date of a recurring
 * entry. Every case builds Transaction values directly; the spend helper places an entry at noon
 * on a given day, so date comparisons never depend on the time of day.
 */
package com.branerio.app.minus.domain

import com.branerio.app.minus.domain.calculator.CategoryLimitPace
import com.branerio.app.minus.domain.calculator.categoryLimitStatuses
import com.branerio.app.minus.domain.calculator.pocketStatuses
import com.branerio.app.minus.domain.model.Category
import com.branerio.app.minus.domain.model.CategoryLimit
import com.branerio.app.minus.domain.model.CategoryLimitUnit
import com.branerio.app.minus.domain.model.RecurrentFrequency
import com.branerio.app.minus.domain.model.SavingsPocket
import com.branerio.app.minus.domain.model.Transaction
import com.branerio.app.minus.presentation.ui.history.calculateNextChargeDate
import java.math.BigDecimal
import java.time.DayOfWeek
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class DomainRulesTest {
    /**
     * March 2, 2026 is a Monday, so it opens the weekly limit window when the week starts on
     * Monday.
     */
    private val monday = LocalDate.of(2026, 3, 2)

    private fun spend(amount: String, comment: String, day: LocalDate, recurrent: Boolean = false) =
        Transaction(amount = BigDecimal(amount), comment = comment, date = day.atTime(12, 0), isRecurrent = recurrent)

    @Test fun categoryLimitPaceFollowsAnEvenBurnDown() {
        val categories = listOf(
            Category(name = "Food", limit = CategoryLimit(BigDecimal("100"), CategoryLimitUnit.WEEKLY)),
            Category(name = "Fun", limit = CategoryLimit(BigDecimal("100"), CategoryLimitUnit.WEEKLY)),
            Category(name = "Rent", limit = CategoryLimit(BigDecimal("500"), CategoryLimitUnit.PERIOD)),
            Category(name = "Zero", limit = CategoryLimit(BigDecimal.ZERO, CategoryLimitUnit.PERIOD)),
            Category(name = "Free"),
        )
        val today = monday.plusDays(2) // day 3 of 7: expected 0.4286, AHEAD above 0.5286
        val transactions = listOf(
            spend("55", "Food", today),
            spend("30", "Fun", today),
            spend("90", "Fun", monday.minusDays(1)), // last week: outside the weekly window
            spend("-20", "Fun", today), // income does not count
            spend("450", "Rent", monday.minusDays(10)),
            spend("200", "Rent", today, recurrent = true), // recurring templates do not count
        )
        // The arguments are the categories, the entries, a period from two weeks before this
        // Monday to 15 days after it, today, and Monday as the first day of the week.
        val statuses = categoryLimitStatuses(
            categories, transactions, monday.minusDays(14), monday.plusDays(15), today, DayOfWeek.MONDAY,
        )

        // "Free" has no limit, so it gets no status; "Zero" has a limit of zero and still gets
        // one.
        assertEquals(setOf("Food", "Fun", "Rent", "Zero"), statuses.keys)
        // Food has spent 55 of 100, a fraction of 0.55, which is above 0.5286.
        assertEquals(CategoryLimitPace.AHEAD, statuses.getValue("Food").pace)
        // Only the 30 counts toward Fun, a fraction of 0.30: last week's 90 falls outside the
        // window and the -20 is ignored.
        assertEquals(CategoryLimitPace.ON_TRACK, statuses.getValue("Fun").pace)
        // The weekly window runs Monday through Sunday.
        assertEquals(monday to monday.plusDays(6), statuses.getValue("Fun").let { it.windowStart to it.windowEnd })
        // 450 of 500 reaches 0.9 of the limit: AHEAD whatever the day
        assertEquals(CategoryLimitPace.AHEAD, statuses.getValue("Rent").pace)
        // A zero limit reports ON_TRACK rather than a pace worked out from dividing by zero.
        assertEquals(CategoryLimitPace.ON_TRACK, statuses.getValue("Zero").pace)
        // Another 50 brings Food to 105 of its 100 limit, which is OVER.
        val over = categoryLimitStatuses(categories, transactions + spend("50", "Food", today), monday, monday, today, DayOfWeek.MONDAY)
        assertEquals(CategoryLimitPace.OVER, over.getValue("Food").pace)
    }

    @Test fun pocketBalanceSumsLiveDepositsAndWithdrawals() {
        val trip = SavingsPocket(id = 1, name = "Trip")
        val car = SavingsPocket(id = 2, name = "Car")
        val posted = listOf(
            Transaction(amount = BigDecimal("50"), pocketId = 1),
            Transaction(amount = BigDecimal("-20"), pocketId = 1),
            Transaction(amount = BigDecimal("99"), pocketId = 1, isDeleted = true),
            Transaction(amount = BigDecimal("10")),
        )
        // Statuses come back in the same order as the pockets passed in.
        val statuses = pocketStatuses(listOf(trip, car), posted)
        assertEquals(listOf(trip, car), statuses.map { it.pocket })
        // Only 50 - 20 counts; the deleted 99 and the 10 with no pocket are left out.
        assertEquals(0, BigDecimal("30").compareTo(statuses[0].balance))
        // A pocket with no entries has a zero balance.
        assertTrue(statuses[1].balance.signum() == 0)
    }

    @Test fun nextChargeOfARecurringEntryIsStrictlyAfterTodayAndWithinItsEnd() {
        fun charge(frequency: RecurrentFrequency, start: LocalDate, end: LocalDate? = null, day: Int? = null) =
            Transaction(amount = BigDecimal("9"), date = start.atTime(9, 0), isRecurrent = true,
                recurrentFrequency = frequency, recurrentEndDate = end?.atStartOfDay(), subscriptionDay = day)
        // Today is March 15, 2026, a Sunday.
        val today = LocalDate.of(2026, 3, 15)
        // A charge falling on today counts as past.
        assertEquals(LocalDate.of(2026, 3, 22), calculateNextChargeDate(charge(RecurrentFrequency.WEEKLY, LocalDate.of(2026, 3, 1)), today))
        // The biweekly series charges on March 1, 15 and 29; the 15th is today, so the answer is
        // the 29th.
        assertEquals(LocalDate.of(2026, 3, 29), calculateNextChargeDate(charge(RecurrentFrequency.BIWEEKLY, LocalDate.of(2026, 3, 1)), today))
        // Monthly: the charge day, moved to next month once passed; else the start's day.
        assertEquals(LocalDate.of(2026, 3, 20), calculateNextChargeDate(charge(RecurrentFrequency.MONTHLY, LocalDate.of(2026, 1, 5), day = 20), today))
        // With no charge day given, day 5 is used; March 5 has passed, so the next charge is April
        // 5.
        assertEquals(LocalDate.of(2026, 4, 5), calculateNextChargeDate(charge(RecurrentFrequency.MONTHLY, LocalDate.of(2026, 1, 5)), today))
        // A monthly series that starts later is first charged on its start date.
        assertEquals(LocalDate.of(2026, 5, 20), calculateNextChargeDate(charge(RecurrentFrequency.MONTHLY, LocalDate.of(2026, 5, 20)), today))
        // Past its end date, or a one-time charge already made: none.
        assertNull(calculateNextChargeDate(charge(RecurrentFrequency.WEEKLY, LocalDate.of(2026, 3, 1), end = LocalDate.of(2026, 3, 20)), today))
        assertNull(calculateNextChargeDate(charge(RecurrentFrequency.ONCE, LocalDate.of(2026, 3, 10)), today))
        // A one-time charge due tomorrow is still ahead.
        assertEquals(LocalDate.of(2026, 3, 16), calculateNextChargeDate(charge(RecurrentFrequency.ONCE, LocalDate.of(2026, 3, 16)), today))
        // An entry that is not recurring has no next charge.
        assertNull(calculateNextChargeDate(Transaction(amount = BigDecimal("9"), date = today.atTime(9, 0)), today))
    }
}
