/*
 * Checks the numpad expression evaluator and BudgetStateCalculator's split rules. The state helper
 * first filters the entries to period 1 with a start timestamp of 0, then works out the budget
 * state on a given day, taking optional per-day leftover choices, the flag for reserving upcoming
 * charges, and the marked recurring occurrences. The same helper compares BigDecimals by value, so
 * differences of scale never fail a check. The fixed period runs from March 1 to March 10, 2026,
 * and today is March 3.
 */
package com.branerio.app.minus.domain.calculator

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.branerio.app.minus.domain.model.BudgetPeriod
import com.branerio.app.minus.domain.model.BudgetSettings
import com.branerio.app.minus.domain.model.BudgetSplitMode
import com.branerio.app.minus.domain.model.BudgetState
import com.branerio.app.minus.domain.model.LeftoverChoice
import com.branerio.app.minus.domain.model.PaidRecurrentOccurrence
import com.branerio.app.minus.domain.model.RecurrentOccurrenceStatus
import com.branerio.app.minus.domain.model.RecurrentFrequency
import com.branerio.app.minus.domain.model.Transaction
import java.math.BigDecimal
import java.time.LocalDate
import java.time.ZoneId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith

/** The numpad's calculator and the budget split rules (the recurring-charge dates need ICU, hence Robolectric). */
@RunWith(AndroidJUnit4::class)
class BudgetRulesTest {
    /**
     * Returns the result as text, or null when the input cannot be worked out.
     */
    private fun eval(input: String) = BudgetExpressionEvaluator.evaluateExpression(input)

    @Test fun expressionsFollowPrecedenceAndRejectWhatCannotBeWorkedOut() {
        // × is applied before +, so the result is 2 + 12.
        assertEquals("14", eval("2+3×4"))
        assertEquals("-3", eval("5-8"))
        assertEquals("2.5", eval("10÷4"))
        // 10 ÷ 3 is shown to two decimal places.
        assertEquals("3.33", eval("10÷3"))
        assertEquals("0.3", eval("0.1+0.2"))
        // Trailing zeros are dropped, so 3.0 is shown as 3.
        assertEquals("3", eval("1.5×2"))
        assertEquals("12", eval("12+")) // a trailing operator is ignored
        assertEquals("50", eval("+50")) // a sign may lead
        assertEquals("-20", eval("-20"))
        assertEquals("0", eval("0.00"))
        // Each of these yields null: empty input, a lone operator, a leading ×, division by zero,
        // a doubled dot, doubled operators, and letters; the bad string is passed as the failure
        // message.
        for (bad in listOf("", "+", "×5", "1÷0", "1..2", "2++3", "abc")) assertNull(bad, eval(bad))
    }

    // March 1–10 2026, 1000 in all: 100 a day to start with; 40 spent on the 1st, 150 on the 2nd.
    private val start = LocalDate.of(2026, 3, 1)
    /**
     * March 3 leaves 8 days, the 3rd through the 10th, counting today.
     */
    private val today = start.plusDays(2)

    private fun settings(mode: BudgetSplitMode) =
        BudgetSettings(BigDecimal("1000"), BudgetPeriod.DAILY, start, start.plusDays(9), "USD", 10, splitMode = mode)

    private fun spend(amount: String, day: LocalDate, id: Long, recurrent: RecurrentFrequency? = null) = Transaction(
        id = id, amount = BigDecimal(amount), date = day.atTime(12, 0), periodId = 1,
        isRecurrent = recurrent != null, recurrentFrequency = recurrent,
    )

    private val spending = listOf(spend("40", start, 1), spend("150", start.plusDays(1), 2))

    private fun state(
        settings: BudgetSettings,
        choices: Map<LocalDate, LeftoverChoice> = emptyMap(),
        transactions: List<Transaction> = spending,
        reserve: Boolean = false,
        on: LocalDate = today,
        marked: Set<PaidRecurrentOccurrence> = emptySet(),
    ): BudgetState = BudgetStateCalculator.calculateBudgetState(
        settings, BudgetStateCalculator.filterPeriodTransactions(transactions, settings, 1, 0), on, marked, transactions,
        reserve, choices,
    )

    private fun same(expected: String, actual: BigDecimal) = assertEquals(0, BigDecimal(expected).compareTo(actual))

    @Test fun eachSplitModeSharesTheDaysLeftovers() {
        same("100", state(settings(BudgetSplitMode.STATIC)).remainingToday) // the same share every day
        same("101.25", state(settings(BudgetSplitMode.DYNAMIC)).remainingToday) // (1000 - 190) / 8
        same("110", state(settings(BudgetSplitMode.CARRY_OVER)).remainingToday) // 100 + 60 - 50 carried
        val ask = settings(BudgetSplitMode.ASK_ME)
        // Unchosen, the 1st's 60 waits; the 2nd's overspend of 50 is spread: (800 - 50) / 8.
        same("93.75", state(ask).remainingToday)
        same("101.25", state(ask, mapOf(start to LeftoverChoice.SPREAD)).remainingToday)
        // The 1st's 60 went to the 2nd (160, 10 left over, unchosen): 800 / 8.
        same("100", state(ask, mapOf(start to LeftoverChoice.TOMORROW)).remainingToday)
        same("110", state(ask, mapOf(start to LeftoverChoice.TOMORROW, start.plusDays(1) to LeftoverChoice.TOMORROW)).remainingToday)

        val figures = state(settings(BudgetSplitMode.DYNAMIC))
        same("810", figures.remainingBudget)
        same("190", figures.totalSpentInPeriod)
        assertEquals(8, figures.daysRemaining)
        // 190 of 1000 is 0.19.
        assertEquals(0.19f, figures.spentFraction, 0.0001f)
        // Today's own spending comes off today's share.
        same("61.25", state(settings(BudgetSplitMode.DYNAMIC), transactions = spending + spend("40", today, 3)).remainingToday)
    }

    @Test fun rolloverToTheFirstDayAndReservedChargesChangeWhatIsLeft() {
        val rolledOver = settings(BudgetSplitMode.DYNAMIC)
            .copy(totalBudget = BigDecimal("1100"), rolloverAmount = BigDecimal("100"), rolloverAddedToToday = true)
        // (1100 - 100) / 10 = 100 a day, plus the 100 rolled over onto the first day, gives 200.
        same("200", state(rolledOver, transactions = emptyList(), on = start).dailyBudget)

        // A weekly charge of 80 due on the 8th is held back when reserving upcoming charges.
        val charge = spend("80", start.plusDays(7), 9, RecurrentFrequency.WEEKLY)
        // Without reserving, the future charge is not counted: 1000 - 190 = 810.
        same("810", state(settings(BudgetSplitMode.DYNAMIC), transactions = spending + charge).remainingBudget)
        // With reserving, 810 - 80 = 730.
        same("730", state(settings(BudgetSplitMode.DYNAMIC), transactions = spending + charge, reserve = true).remainingBudget)

        // A weekly charge of 25 due today counts as spent until today's charge is skipped.
        val due = spending + spend("25", today, 8, RecurrentFrequency.WEEKLY)
        // 190 + 25 = 215.
        same("215", state(settings(BudgetSplitMode.DYNAMIC), transactions = due).totalSpentInPeriod)
        val skipped = setOf(PaidRecurrentOccurrence(8, today, RecurrentOccurrenceStatus.SKIPPED))
        // Skipping today's occurrence takes the 25 back out.
        same("190", state(settings(BudgetSplitMode.DYNAMIC), transactions = due, marked = skipped).totalSpentInPeriod)
    }

    @Test fun periodEntriesGoByIdElseByDateAndStart() {
        val budget = settings(BudgetSplitMode.DYNAMIC)
        // The period start in epoch milliseconds: 9:00 on March 1 in the system time zone.
        val startedAt = start.atTime(9, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
        val entries = listOf(
            Transaction(id = 1, amount = BigDecimal.ONE, date = start.atTime(8, 0), periodId = 7),
            Transaction(id = 2, amount = BigDecimal.ONE, date = start.minusDays(5).atTime(8, 0), periodId = 7),
            Transaction(id = 3, amount = BigDecimal.ONE, date = start.atTime(10, 0), periodId = 6),
            Transaction(id = 4, amount = BigDecimal.ONE, date = start.atTime(10, 0), createdAt = startedAt + 1),
            Transaction(id = 5, amount = BigDecimal.ONE, date = start.atTime(8, 0), createdAt = startedAt - 1),
            Transaction(id = 6, amount = BigDecimal.ONE, date = start.atTime(10, 0), periodId = 7, isDeleted = true),
        )
        // Entry 1 matches the period id; entry 2 is kept for its id even though it is dated before
        // the start; entry 3 is dropped for its other id even though it falls inside the period;
        // entry 4 has no period id and is kept because it was created after the start; entry 5 was
        // created before the start and is dropped; entry 6 is deleted and dropped.
        assertEquals(listOf(1L, 2L, 4L), BudgetStateCalculator.filterPeriodTransactions(entries, budget, 7, startedAt).map { it.id })
    }
}
