package com.branerio.app.minus.presentation.widget

import androidx.annotation.StringRes
import androidx.compose.ui.unit.dp
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.glance.GlanceModifier
import androidx.glance.appwidget.cornerRadius
import androidx.glance.background
import androidx.glance.unit.ColorProvider
import com.branerio.app.minus.R
import com.branerio.app.minus.domain.model.BudgetPeriod
import com.branerio.app.minus.presentation.util.formatCurrencySymbolOnly
import java.math.BigDecimal
import java.math.RoundingMode
import java.time.LocalDate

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

/** One day of a heatmap month: its entries' count and what they spent, against the budget. */
data class DailySpending(
    val day: Int,
    val transactionCount: Int,
    val spending: BigDecimal,
    val budgetAmount: BigDecimal,
) {
    /** The day's spending as a share of the budget (0 without a budget). */
    val ratio: Float
        get() = if (budgetAmount.signum() > 0) spending.divide(budgetAmount, 4, RoundingMode.HALF_UP).toFloat() else 0f
}

/** The days of one month ([month] 1 to 12) for a heatmap widget. */
data class MonthHeatmapData(
    val days: List<DailySpending>,
    val year: Int,
    val month: Int,
)

/** A heatmap day's keys: its share of the budget and whether it has entries ("heatmap", "2_", 15: heatmap_ratio_2_15). */
private fun ratioKey(name: String, tag: String, day: Int) = floatPreferencesKey("${name}_ratio_$tag$day")
private fun hasSpendingKey(name: String, tag: String, day: Int) = intPreferencesKey("${name}_has_spending_$tag$day")

/** Stores each of [days] under [name] and [tag]'s keys (1 for a day with entries). */
fun MutablePreferences.putDays(name: String, tag: String, days: List<DailySpending>) = days.forEach { day ->
    this[ratioKey(name, tag, day.day)] = day.ratio
    this[hasSpendingKey(name, tag, day.day)] = if (day.transactionCount > 0) 1 else 0
}

/** Days 1 to 31 as stored under [name] and [tag]'s keys: a missing ratio reads 0, only a stored 1 has spending. */
fun Preferences.days(name: String, tag: String): List<DayData> =
    (1..31).map { day -> DayData(day, this[ratioKey(name, tag, day)] ?: 0f, this[hasSpendingKey(name, tag, day)] == 1) }

/** [amount] whole, with the currency's symbol: 15 in USD reads "$15". */
fun formatWidgetCurrency(amount: Int, currency: String): String =
    formatCurrencySymbolOnly(BigDecimal(amount), currency, maxFractionDigits = 0)

/** The widgets' card: [color] behind rounded corners. */
fun GlanceModifier.widgetBackground(color: ColorProvider): GlanceModifier =
    cornerRadius(16.dp).background(color)

/** The first day of the month [index] places before the current one in the four-month heatmap (3: this month). */
internal fun defaultMonthStart(index: Int): LocalDate =
    LocalDate.now().withDayOfMonth(1).minusMonths((3 - index).toLong())

val averageSpendValueKey = stringPreferencesKey("average_spend_value")
val averageSpendCountKey = intPreferencesKey("average_spend_count")
val averageSpendHasSpendsKey = intPreferencesKey("average_spend_has_spends")
val averageSpendDaysKey = intPreferencesKey("average_spend_days")
