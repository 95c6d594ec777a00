package com.branerio.app.minus.presentation.widget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.GlanceAppWidgetReceiver
import androidx.glance.appwidget.state.updateAppWidgetState
import com.branerio.app.minus.domain.model.BudgetPeriod
import com.branerio.app.minus.domain.model.BudgetState
import com.branerio.app.minus.domain.model.Transaction
import com.branerio.app.minus.presentation.ui.theme.component.budget.pill.budgetMetrics
import com.branerio.app.minus.presentation.ui.theme.component.budget.pill.periodSpanDays
import com.branerio.app.minus.presentation.util.formatCurrencySymbolOnly
import java.math.BigDecimal
import java.math.RoundingMode
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import java.util.Date

/** Writes [edit] into the state of each placed widget of [receiver] and has Glance draw it again. */
private suspend fun updatePlacedWidgets(
    context: Context,
    receiver: Class<out GlanceAppWidgetReceiver>,
    widget: GlanceAppWidget,
    edit: suspend (MutablePreferences) -> Unit,
) {
    val glanceIds = GlanceAppWidgetManager(context)
    AppWidgetManager.getInstance(context).getAppWidgetIds(ComponentName(context, receiver)).forEach { appWidgetId ->
        val id = glanceIds.getGlanceIdBy(appWidgetId)
        updateAppWidgetState(context, id, edit)
        widget.update(context, id)
    }
}

/** The expense summary: what the period has spent, of [budget]. */
suspend fun updateExpenseWidget(context: Context, spend: Int, budget: Int, currency: String) =
    updatePlacedWidgets(context, ExpenseWidgetReceiver::class.java, ExpenseWidget(), ExpenseWidgetPrefsEdit(0, spend, budget, currency))

/** The four-month calendar heatmap: each month's first day and, per day, its share of the budget. */
suspend fun updateHeatmapWidget(context: Context, months: List<MonthHeatmapData>) =
    updatePlacedWidgets(context, HeatmapWidgetReceiver::class.java, HeatmapWidget()) { prefs ->
        months.forEachIndexed { index, month ->
            prefs[longPreferencesKey("heatmap_month_start_$index")] = LocalDate.of(month.year, month.month, 1).toEpochDay()
            prefs.putDays("heatmap", "${index}_", month.days)
        }
    }

/** The current month's heatmap: its days' shares of the budget, under what the month spent, [total]. */
suspend fun updateMonthHeatmapWidget(context: Context, month: MonthHeatmapData, total: Int, currency: String) =
    updatePlacedWidgets(context, MonthHeatmapWidgetReceiver::class.java, MonthHeatmapWidget()) { prefs ->
        prefs[monthHeatmapStartKey] = LocalDate.of(month.year, month.month, 1).toEpochDay()
        prefs[monthHeatmapTotalKey] = total
        prefs[monthHeatmapCurrencyKey] = currency
        prefs.putDays("month_heatmap", "", month.days)
    }

private fun Date.epochDay() = toInstant().atZone(ZoneId.systemDefault()).toLocalDate().toEpochDay()

/** The budget overview: the budget, its period and the days it has left. */
suspend fun updateBudgetOverviewWidget(context: Context, total: Int, currency: String, startDate: Date, endDate: Date, daysRemaining: Int) =
    updatePlacedWidgets(context, BudgetOverviewWidgetReceiver::class.java, BudgetOverviewWidget()) { prefs ->
        prefs[overviewTotalKey] = total
        prefs[overviewCurrencyKey] = currency
        prefs[overviewStartKey] = startDate.epochDay()
        prefs[overviewEndKey] = endDate.epochDay()
        prefs[overviewDaysKey] = daysRemaining
    }

/** The complete budget: what the period spent of [total], its period and the days it has left. */
suspend fun updateCompleteBudgetWidget(context: Context, spent: Int, total: Int, currency: String, startDate: Date, endDate: Date, daysRemaining: Int) =
    updatePlacedWidgets(context, CompleteBudgetWidgetReceiver::class.java, CompleteBudgetWidget()) { prefs ->
        prefs[completeSpentKey] = spent
        prefs[completeTotalKey] = total
        prefs[completeCurrencyKey] = currency
        prefs[completeStartKey] = startDate.epochDay()
        prefs[completeEndKey] = endDate.epochDay()
        prefs[completeDaysKey] = daysRemaining
    }

/** The days countdown: the days left, the budget's [total] and a [label] (none when blank). */
suspend fun updateDaysCountdownWidget(context: Context, daysRemaining: Int, total: Int, label: String) =
    updatePlacedWidgets(context, DaysCountdownWidgetReceiver::class.java, DaysCountdownWidget()) { prefs ->
        prefs[countdownDaysKey] = daysRemaining
        prefs[countdownTotalKey] = total
        prefs[countdownLabelKey] = label
    }

/** Each day's expenses (positive amounts, deleted entries left out) added up, in the entries' order. */
private fun dailyExpenses(transactions: List<Transaction>): Map<LocalDate, BigDecimal> = transactions
    .filter { !it.isDeleted && it.amount.signum() > 0 }
    .mapNotNull { transaction -> transaction.date?.toLocalDate()?.let { it to transaction.amount } }
    .groupBy({ it.first }, { it.second })
    .mapValues { (_, amounts) -> amounts.fold(BigDecimal.ZERO, BigDecimal::add) }

/** The highest and lowest spending days of [transactions]: each day's expenses (positive amounts) added up. */
fun minMaxSpentDays(transactions: List<Transaction>): Pair<Pair<LocalDate, BigDecimal>, Pair<LocalDate, BigDecimal>>? {
    val byDay = dailyExpenses(transactions).toList()
    if (byDay.isEmpty()) return null
    return byDay.maxBy { it.second } to byDay.minBy { it.second }
}

/** The min/max widget: the period's highest and lowest spending days, or none yet. */
suspend fun updateMinMaxSpentWidget(context: Context, transactions: List<Transaction>, currency: String) {
    val days = minMaxSpentDays(transactions)
    updatePlacedWidgets(context, MinMaxSpentWidgetReceiver::class.java, MinMaxSpentWidget()) { prefs ->
        prefs[minMaxCurrencyKey] = currency
        if (days == null) {
            prefs.remove(minMaxHighestKey)
            prefs.remove(minMaxLowestKey)
        } else {
            prefs[minMaxHighestKey] = formatCurrencySymbolOnly(days.first.second, currency)
            prefs[minMaxHighestDayKey] = days.first.first.toEpochDay()
            prefs[minMaxLowestKey] = formatCurrencySymbolOnly(days.second.second, currency)
            prefs[minMaxLowestDayKey] = days.second.first.toEpochDay()
        }
    }
}

/**
 * The budget pill: what is left of [period] (as the main screen's pill works it out), the
 * period's spent share, which limit is passed, and what the next span of [period] gets.
 */
suspend fun updateBudgetPillWidget(context: Context, period: BudgetPeriod, budgetState: BudgetState, currency: String) {
    val metrics = budgetMetrics(budgetState, period)
    val next = nextAllocation(budgetState, period, LocalDate.now())
    updatePlacedWidgets(context, BudgetPillWidgetReceiver::class.java, BudgetPillWidget()) { prefs ->
        prefs[viewPeriodKey] = period.name
        prefs[hasBudgetKey] = true
        prefs[remainingKey] = metrics.left.toPlainString()
        prefs[currencyKey] = currency
        prefs[progressKey] = budgetState.spentFraction
        prefs[overBudgetKey] = metrics.isCurrentPeriodOverBudget
        prefs[overPeriodKey] = metrics.isOverCurrentSubPeriod
        if (next != null) prefs[nextAllocationKey] = next.toPlainString() else prefs.remove(nextAllocationKey)
    }
}

/**
 * What the span of [period] after the current one gets: the even daily share of what is left
 * after today, for its days within the budget's period; null when the budget ends first.
 */
fun nextAllocation(state: BudgetState, period: BudgetPeriod, today: LocalDate): BigDecimal? {
    val span = periodSpanDays(period, today).coerceAtMost(state.daysRemaining)
    val after = state.daysRemaining - span
    if (after <= 0) return null
    val nextDays = periodSpanDays(period, today.plusDays(span.toLong())).coerceAtMost(after)
    val afterToday = state.remainingBudget - state.remainingToday
    return afterToday.multiply(BigDecimal(nextDays)).divide(BigDecimal(state.daysRemaining - 1), 2, RoundingMode.HALF_UP)
}

/** The average-spend widget: the period's daily average so far and its last ten days as bars. */
suspend fun updateAverageSpendWidget(
    context: Context,
    transactions: List<Transaction>,
    currency: String,
    startDate: Date,
    endDate: Date,
) {
    val zone = ZoneId.systemDefault()
    val figures = averageSpendFigures(
        transactions, currency, startDate.toInstant().atZone(zone).toLocalDate(),
        endDate.toInstant().atZone(zone).toLocalDate(), LocalDate.now(),
    )
    updatePlacedWidgets(context, AverageSpendWidgetReceiver::class.java, AddExpenseWidget(1)) { prefs ->
        prefs[averageSpendValueKey] = figures.value
        prefs[averageSpendCountKey] = figures.days
        prefs[averageSpendDaysKey] = figures.days
        prefs[averageSpendHasSpendsKey] = if (figures.hasSpends) 1 else 0
        figures.ratios.forEachIndexed { index, ratio -> prefs[floatPreferencesKey("average_spend_chart_ratio_$index")] = ratio }
    }
}

/** What the average-spend widget shows: [value] per day over [days] days, and ten bars (oldest first). */
data class AverageSpendFigures(val value: String, val days: Int, val hasSpends: Boolean, val ratios: List<Float>)

/**
 * The expenses (positive amounts) from [start] to [today] (or [end], when it is earlier): their
 * total over the days so far, and each of the last ten days against the highest of them.
 */
fun averageSpendFigures(
    transactions: List<Transaction>,
    currency: String,
    start: LocalDate,
    end: LocalDate,
    today: LocalDate,
): AverageSpendFigures {
    val last = minOf(today, end).coerceAtLeast(start)
    val days = ChronoUnit.DAYS.between(start, last).toInt() + 1
    val byDay = dailyExpenses(transactions).filterKeys { !it.isBefore(start) && !it.isAfter(last) }
    val total = byDay.values.fold(BigDecimal.ZERO, BigDecimal::add)
    val average = total.divide(BigDecimal(days), 2, RoundingMode.HALF_UP)
    val lastTen = (9 downTo 0).map { byDay[last.minusDays(it.toLong())] ?: BigDecimal.ZERO }
    val highest = lastTen.max()
    val ratios = lastTen.map { if (highest.signum() > 0) it.divide(highest, 4, RoundingMode.HALF_UP).toFloat() else 0f }
    return AverageSpendFigures(formatCurrencySymbolOnly(average, currency), days, total.signum() > 0, ratios)
}
