package com.branerio.app.minus.presentation.ui.onboarding

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.branerio.app.minus.domain.model.BudgetPeriod
import java.math.BigDecimal
import java.math.RoundingMode

/** The budget views a range of [days] days can be split by: a view fits when the range is at least as long. */
fun availablePeriodsFor(days: Int): List<BudgetPeriod> = buildList {
    add(BudgetPeriod.DAILY)
    if (days >= 7) add(BudgetPeriod.WEEKLY)
    if (days >= 14) add(BudgetPeriod.BIWEEKLY)
    if (days >= 28) add(BudgetPeriod.MONTHLY)
}

/**
 * A block with [view]'s label and its share of [weeklyBudget] spread evenly over
 * [compareTodayAmountSpent] days; the view's span is capped at [daysRemaining] days.
 */
@Composable
fun staticBlockBudget(daysRemaining: Int, compareTodayAmountSpent: Int, view: BudgetPeriod, weeklyBudget: BigDecimal) {
    val viewDays = when (view) {
        BudgetPeriod.DAILY -> 1
        BudgetPeriod.WEEKLY -> 7
        BudgetPeriod.BIWEEKLY -> 14
        BudgetPeriod.MONTHLY -> 30
    }.coerceAtMost(daysRemaining)
    val share = weeklyBudget.multiply(BigDecimal(viewDays))
        .divide(BigDecimal(compareTodayAmountSpent.coerceAtLeast(1)), 2, RoundingMode.HALF_UP)
    Column {
        Text(view.periodLabel(), style = MaterialTheme.typography.labelMedium)
        Text(share.toPlainString(), style = MaterialTheme.typography.titleMedium)
    }
}
