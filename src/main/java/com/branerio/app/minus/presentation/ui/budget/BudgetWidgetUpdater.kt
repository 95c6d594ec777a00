/*
 * Turns one BudgetUiState into the figures the home-screen widgets take and passes them to the
 * widget update functions. update returns at once without a budget state. Otherwise it works out
 * totals and period dates, a four-month heatmap from the loaded entries, and the entries of the
 * running period, then calls each widget's update one after another. Missing settings fall back to
 * fixed values: USD, a budget of 1, and today's date for both period bounds. Nothing is kept
 * between calls, so every figure is rebuilt from the state passed in.
 */
package com.branerio.app.minus.presentation.ui.budget

import android.content.Context
import com.branerio.app.minus.data.repository.BudgetRepository
import com.branerio.app.minus.domain.model.BudgetPeriod
import com.branerio.app.minus.presentation.widget.DailySpending
import com.branerio.app.minus.presentation.widget.MonthHeatmapData
import com.branerio.app.minus.presentation.widget.updateAverageSpendWidget
import com.branerio.app.minus.presentation.widget.updateBudgetOverviewWidget
import com.branerio.app.minus.presentation.widget.updateBudgetPillWidget
import com.branerio.app.minus.presentation.widget.updateCompleteBudgetWidget
import com.branerio.app.minus.presentation.widget.updateDaysCountdownWidget
import com.branerio.app.minus.presentation.widget.updateExpenseWidget
import com.branerio.app.minus.presentation.widget.updateHeatmapWidget
import com.branerio.app.minus.presentation.widget.updateMinMaxSpentWidget
import com.branerio.app.minus.presentation.widget.updateMonthHeatmapWidget
import java.math.BigDecimal
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date

/**
 * Writes what the home-screen widgets show from each finished [BudgetUiState] (BudgetViewModel
 * feeds it, see BudgetViewModelCollector).
 */
class BudgetWidgetUpdater(
    val context: Context,
    @Suppress("UNUSED_PARAMETER") budgetRepository: BudgetRepository,
) {
    /** The heatmap widgets' figures: the four months and the current month with its total. */
    class WidgetHeatmapData(
        val monthHeatmapData: List<MonthHeatmapData>,
        val currentMonthHeatmap: MonthHeatmapData,
        val currentMonthTotalSpent: Int,
    )

    public suspend fun update(state: BudgetUiState) {
        val budgetState = state.budgetState
        val transactions = state.transactions
        val budgetSettings = state.budgetSettings
        /**
         * Without a budget state no widget is touched, even when settings are loaded.
         */
        if (budgetState == null) {
            return
        }
        val currencyCode = budgetSettings?.currencyCode ?: "USD"
        /**
         * toInt drops the fraction, so 12.99 spent becomes 12.
         */
        val totalSpent = budgetState.totalSpentInPeriod.toInt()
        /**
         * This settings budget goes only to the expense widget. The other widgets get
         * stateTotalBudget, taken from the budget state.
         */
        val totalBudget = budgetSettings?.totalBudget?.toInt() ?: 1
        val daysRemaining = budgetState.daysRemaining
        val stateTotalBudget = budgetState.totalBudget.toInt()
        /**
         * Both bounds become Date values at local midnight in the device's zone, so the end date
         * marks the start of the last day.
         */
        val startDate = budgetSettings?.startDate
            ?.let { Date.from(it.atStartOfDay(ZoneId.systemDefault()).toInstant()) }
            ?: Date()
        val endDate = budgetSettings
            ?.let { Date.from(it.periodEndDate.atStartOfDay(ZoneId.systemDefault()).toInstant()) }
            ?: Date()

        // Heatmap covers the current month and the three before it
        val today = LocalDate.now()
        /**
         * With today in May, heatmapStart is the first of February and heatmapEnd the last day of
         * May.
         */
        val heatmapStart = today.minusMonths(3L).withDayOfMonth(1)
        val heatmapEnd = today.withDayOfMonth(today.lengthOfMonth())
        /**
         * Drops deleted and undated entries and those outside the window, then groups the rest by
         * calendar day for the per-day lookups below.
         */
        val transactionsByDate = transactions.mapNotNull { transaction ->
            val date = transaction.date?.toLocalDate()
            if (date != null && !transaction.isDeleted && !date.isBefore(heatmapStart) && !date.isAfter(heatmapEnd)) {
                Pair(date, transaction)
            } else {
                null
            }
        }.groupBy({ it.first }, { it.second })
        /**
         * Every day cell carries the whole period budget as its reference, or 1 without settings.
         */
        val budgetAmount = budgetSettings?.totalBudget ?: BigDecimal.ONE
        /**
         * Offsets 0 to 3 give the months three, two, one and zero back, so the list runs oldest
         * first and ends with the current month.
         */
        val monthHeatmapData = (0L..3L).map { offset ->
            val month = today.minusMonths(3 - offset)
            val days = (1..month.lengthOfMonth()).map { day ->
                val dayTransactions = transactionsByDate[month.withDayOfMonth(day)] ?: emptyList()
                val spent = dayTransactions.sumOf { it.amount }
                DailySpending(day, dayTransactions.size, spent, budgetAmount)
            }
            MonthHeatmapData(days, month.year, month.monthValue)
        }
        /**
         * Holds the same days as the last month built above, built again for the single-month
         * widget together with its total.
         */
        val currentMonthDays = (1..today.lengthOfMonth()).map { day ->
            val dayTransactions = transactionsByDate[today.withDayOfMonth(day)] ?: emptyList()
            val spent = dayTransactions.sumOf { it.amount }
            DailySpending(day, dayTransactions.size, spent, budgetAmount)
        }
        /**
         * Adds up the stored amounts with their signs, so negative entries lower the total, and
         * then cuts it to whole units.
         */
        val currentMonthTotal = currentMonthDays.sumOf { it.spending }.toInt()
        val heatmapData = BudgetWidgetUpdater.WidgetHeatmapData(
            monthHeatmapData,
            MonthHeatmapData(currentMonthDays, today.year, today.monthValue),
            currentMonthTotal
        )

        /**
         * Holds the running period's entries for the min/max and average widgets. The list is
         * empty without settings.
         */
        val periodTransactions = if (budgetSettings == null) {
            emptyList()
        } else {
            val periodStart = budgetSettings.startDate
            val periodEnd = budgetSettings.periodEndDate
            val currentPeriodId = state.currentPeriodId
            val periodStartedAt = state.currentPeriodStartedAtMillis
            transactions.filter { transaction ->
                if (currentPeriodId > 0L && transaction.periodId > 0L) {
                    transaction.periodId == currentPeriodId
                } else {
                    val date = transaction.date?.toLocalDate()
                    // On the first day, skip transactions created before the period started
                    date != null && !date.isBefore(periodStart) && !date.isAfter(periodEnd) &&
                        !(date.isEqual(periodStart) && periodStartedAt > 0L && transaction.createdAt < periodStartedAt)
                }
            }
        }

        updateExpenseWidget(context, totalSpent, totalBudget, currencyCode)
        updateBudgetOverviewWidget(context, stateTotalBudget, currencyCode, startDate, endDate, daysRemaining)
        updateCompleteBudgetWidget(context, totalSpent, stateTotalBudget, currencyCode, startDate, endDate, daysRemaining)
        updateDaysCountdownWidget(context, daysRemaining, budgetState.totalBudget.toInt(), "")
        updateHeatmapWidget(context, heatmapData.monthHeatmapData)
        updateMonthHeatmapWidget(
            context, heatmapData.currentMonthHeatmap, heatmapData.currentMonthTotalSpent,
            currencyCode
        )
        /**
         * These two widgets get only the period's entries. The heatmaps get the wider four-month
         * window instead.
         */
        updateMinMaxSpentWidget(context, periodTransactions, currencyCode)
        updateAverageSpendWidget(context, periodTransactions, currencyCode, startDate, endDate)
        // The pill shows the period the main screen's pill is set to.
        updateBudgetPillWidget(context, state.selectedViewPeriod ?: budgetSettings?.period ?: BudgetPeriod.DAILY, budgetState, currencyCode)
    }
}
