package com.branerio.app.minus.presentation.ui.theme.component.budget.pill

import com.branerio.app.minus.domain.model.BudgetPeriod
import com.branerio.app.minus.domain.model.BudgetState
import java.math.BigDecimal
import java.math.RoundingMode
import java.time.LocalDate

/** What the pill shows for one view period: what is left of it and which limit is passed. */
data class BudgetMetrics(
    val left: BigDecimal,
    val isCurrentPeriodOverBudget: Boolean,
    val isOverCurrentSubPeriod: Boolean,
)

/** The days of a [period] span that starts on [start]: a day, 7 or 14 days, or the month's days. */
fun periodSpanDays(period: BudgetPeriod, start: LocalDate): Int = when (period) {
    BudgetPeriod.DAILY -> 1
    BudgetPeriod.WEEKLY -> 7
    BudgetPeriod.BIWEEKLY -> 14
    BudgetPeriod.MONTHLY -> start.lengthOfMonth()
}

/**
 * The view period runs from [today] for its length (a day, 7 or 14 days, the month's days), cut at
 * the period's end. Today keeps what BudgetStateCalculator left it; each later day of the span gets
 * an even share of what the period has left after today, as the calculator hands it out.
 * Without a state everything is zero.
 */
fun budgetMetrics(state: BudgetState?, period: BudgetPeriod, today: LocalDate = LocalDate.now()): BudgetMetrics {
    if (state == null) return BudgetMetrics(BigDecimal.ZERO, false, false)
    val spanDays = periodSpanDays(period, today).coerceAtMost(state.daysRemaining)
    val laterDays = state.daysRemaining - 1
    val left = if (spanDays <= 1 || laterDays <= 0) {
        state.remainingToday
    } else {
        val afterToday = state.remainingBudget - state.remainingToday
        state.remainingToday + afterToday.multiply(BigDecimal(spanDays - 1)).divide(BigDecimal(laterDays), 2, RoundingMode.HALF_UP)
    }
    return BudgetMetrics(left, state.remainingBudget.signum() < 0, left.signum() < 0)
}
