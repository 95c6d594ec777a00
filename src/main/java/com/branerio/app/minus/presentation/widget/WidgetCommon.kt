package com.branerio.app.minus.presentation.widget

import androidx.annotation.StringRes
import com.branerio.app.minus.R
import com.branerio.app.minus.domain.model.BudgetPeriod

/** The label of what is left for [period] ("Today", "This week", ...), as the pill names it. */
@StringRes
fun periodLabelRes(period: BudgetPeriod): Int = when (period) {
    BudgetPeriod.DAILY -> R.string.budget_period_label_today
    BudgetPeriod.WEEKLY -> R.string.budget_period_label_this_week
    BudgetPeriod.BIWEEKLY -> R.string.budget_period_label_this_biweek
    BudgetPeriod.MONTHLY -> R.string.budget_period_label_this_month
}

/** The label shown when [period]'s share of the budget is spent past ("Daily budget exceeded", ...). */
@StringRes
fun exceededLabelRes(period: BudgetPeriod): Int = when (period) {
    BudgetPeriod.DAILY -> R.string.budget_pill_label_daily_exceeded
    BudgetPeriod.WEEKLY -> R.string.budget_pill_label_weekly_exceeded
    BudgetPeriod.BIWEEKLY -> R.string.budget_pill_label_biweekly_exceeded
    BudgetPeriod.MONTHLY -> R.string.budget_pill_label_monthly_exceeded
}
