/*
 * Checks RecurringExpenseCalculator on its own: which days a week's charges fall on across a month
 * end, monthly charge dates moved back to the last day of shorter months, and a charge's status
 * measured against today and the set of marked occurrences. The series helper builds a recurring
 * entry of 10, starting at 9:00 on a given day.
 */
package com.branerio.app.minus.domain

import com.branerio.app.minus.domain.calculator.RecurringExpenseCalculator
import com.branerio.app.minus.domain.model.PaidRecurrentOccurrence
import com.branerio.app.minus.domain.model.RecurrentFrequency
import com.branerio.app.minus.domain.model.RecurrentOccurrenceStatus
import com.branerio.app.minus.domain.model.Transaction
import com.branerio.app.minus.presentation.ui.subscriptions.ChargeStatus
import java.math.BigDecimal
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test

class SubscriptionsRulesTest {
    private val calculator = RecurringExpenseCalculator()

    private fun series(id: Long, start: LocalDate, frequency: RecurrentFrequency, day: Int? = null) = Transaction(
        id = id, amount = BigDecimal("10"), date = start.atTime(9, 0), isRecurrent = true,
        recurrentFrequency = frequency, subscriptionDay = day,
    )

    @Test fun chargesOfAWeekAcrossAMonthEndFallOnTheirDays() {
        // Monday March 30 to Sunday April 5, 2026.
        val monday = LocalDate.of(2026, 3, 30)
        // The arguments are the series, the window from Monday to Sunday, today, and an empty set
        // of marked occurrences.
        val byDay = calculator.chargesByDay(
            listOf(
                series(1, LocalDate.of(2026, 3, 3), RecurrentFrequency.WEEKLY),
                series(2, LocalDate.of(2026, 3, 19), RecurrentFrequency.BIWEEKLY),
                series(3, LocalDate.of(2026, 1, 1), RecurrentFrequency.MONTHLY),
            ),
            monday, monday.plusDays(6), monday, emptySet(),
        )
        // The weekly series from Tuesday, March 3 lands on March 31, the biweekly series from
        // March 19 lands on April 2, and the monthly series from January 1 lands on April 1;
        // single() fails if a day holds more than one charge.
        assertEquals(
            mapOf(LocalDate.of(2026, 3, 31) to 1L, LocalDate.of(2026, 4, 1) to 3L, LocalDate.of(2026, 4, 2) to 2L),
            byDay.mapValues { (_, charges) -> charges.single().transaction.id },
        )
    }

    @Test fun monthlyChargePastAShortMonthsEndFallsOnItsLastDay() {
        val dates = calculator.chargeDates(
            series(1, LocalDate.of(2026, 1, 31), RecurrentFrequency.MONTHLY, day = 31),
            LocalDate.of(2026, 1, 1), LocalDate.of(2026, 4, 30),
        )
        // The dates are January 31, then February 28 because 2026 is not a leap year, then March
        // 31, then April 30.
        assertEquals(listOf(31, 28, 31, 30), dates.map { it.dayOfMonth })
    }

    @Test fun aPastChargeIsOverdueUntilPaidOrSkipped() {
        val charge = LocalDate.of(2026, 3, 3)
        val today = charge.plusDays(2)
        // The charge is two days past with no mark, so it is OVERDUE.
        assertEquals(ChargeStatus.OVERDUE, calculator.status(1, charge, today, emptySet()))
        assertEquals(ChargeStatus.DUE_TODAY, calculator.status(1, today, today, emptySet()))
        val skipped = setOf(PaidRecurrentOccurrence(1, charge, RecurrentOccurrenceStatus.SKIPPED))
        // A SKIPPED mark with the same series id and date replaces the overdue status.
        assertEquals(ChargeStatus.SKIPPED, calculator.status(1, charge, today, skipped))
    }
}
