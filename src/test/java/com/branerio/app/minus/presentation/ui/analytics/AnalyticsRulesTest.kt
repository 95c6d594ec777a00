package com.branerio.app.minus.presentation.ui.analytics

import androidx.test.ext.junit.runners.AndroidJUnit4
import coil.util.calculatePaymentDueDate
import com.branerio.app.minus.domain.model.CreditCard
import com.branerio.app.minus.domain.model.Transaction
import com.branerio.app.minus.domain.time.CalendarSystem
import com.branerio.app.minus.presentation.ui.theme.component.budget.graphs.dailyGraphPoints
import com.branerio.app.minus.presentation.ui.theme.component.budget.graphs.hourlyGraphPoints
import java.math.BigDecimal
import java.time.LocalDate
import java.time.LocalDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith

/** The analytics screen's rules: payment due date, chart buckets, the pockets' period flow. */
// The calendar system reads Android's ICU.
@RunWith(AndroidJUnit4::class)
class AnalyticsRulesTest {
    private fun spend(amount: String, at: LocalDateTime, pocketId: Long? = null) =
        Transaction(amount = BigDecimal(amount), date = at, pocketId = pocketId)

    @Test fun paymentFallsDueTwentyDaysAfterTheLastCutoffAndNeverOnAWeekend() {
        val card = CreditCard(10)
        // Before the cutoff the statement is last month's: 10 Nov + 20 = Sunday 30 Nov, so Monday.
        assertEquals(LocalDate.of(2025, 12, 1), calculatePaymentDueDate(card, LocalDate.of(2025, 12, 5), CalendarSystem.GREGORIAN))
        // On the cutoff day it still is; after it, this month's: 10 Dec + 20 = Tuesday 30 Dec.
        assertEquals(LocalDate.of(2025, 12, 1), calculatePaymentDueDate(card, LocalDate.of(2025, 12, 10), CalendarSystem.GREGORIAN))
        assertEquals(LocalDate.of(2025, 12, 30), calculatePaymentDueDate(card, LocalDate.of(2025, 12, 11), CalendarSystem.GREGORIAN))
    }

    @Test fun theTrendingGraphSumsEachDayOfThePeriodAndEachHourOfTheChosenDay() {
        val spends = listOf(
            spend("10", LocalDateTime.of(2025, 12, 1, 9, 15)),
            spend("5", LocalDateTime.of(2025, 12, 1, 9, 50)),
            spend("7", LocalDateTime.of(2025, 12, 3, 9, 40)),
            Transaction(amount = BigDecimal("99")),
        )
        // Every day of the period has its point, a day without spending at zero.
        assertEquals(
            listOf(BigDecimal("15"), BigDecimal.ZERO, BigDecimal("7")),
            dailyGraphPoints(spends, LocalDate.of(2025, 12, 1), LocalDate.of(2025, 12, 3)).map { it.amount },
        )
        // Twenty-four hours of the chosen day only: the 3rd's 9:00 is not the 1st's.
        val byHour = hourlyGraphPoints(spends, LocalDate.of(2025, 12, 1))
        assertEquals(24, byHour.size)
        assertEquals(BigDecimal("15"), byHour[9].amount)
        assertEquals(BigDecimal("15"), byHour.sumOf { it.amount })
    }

    @Test fun pocketFlowSplitsDepositsFromWithdrawals() {
        val now = LocalDateTime.now()
        assertNull(pocketPeriodFlow(listOf(spend("12", now))))
        val flow = pocketPeriodFlow(listOf(spend("50", now, 1), spend("-20", now, 1), spend("-5", now, 2), spend("12", now)))!!
        assertEquals(BigDecimal("50"), flow.added)
        assertEquals(BigDecimal("25"), flow.withdrawn)
    }
}
