package com.branerio.app.minus.presentation.island

import com.branerio.app.minus.domain.model.BudgetPeriod
import com.branerio.app.minus.presentation.ui.budget.BudgetUiState
import com.branerio.app.minus.presentation.ui.history.calculateNextChargeDate
import com.branerio.app.minus.presentation.ui.theme.component.budget.pill.budgetMetrics
import java.math.BigDecimal
import java.math.RoundingMode
import java.time.LocalDate

/**
 * Structured budget state shown by the island.
 */
data class IslandBudgetSnapshot(
    val date: LocalDate,
    val currency: String,
    /** Selected period being viewed. */
    val viewPeriod: BudgetPeriod,
    /** Remaining amount for that period. */
    val splitRemaining: BigDecimal,
    /** Amount spent in the period so far (for the progress bar). */
    val splitSpent: BigDecimal,
    /** Period budget (for the progress bar). */
    val splitBudget: BigDecimal,
    /** Spend ratio against the period budget. */
    val spendProgress: Float,
    /** True when total spend exceeds the total budget. */
    val isOverBudget: Boolean,
    /** True when this period's spend exceeds this period's split. */
    val isOverSplit: Boolean,
    val periodLeft: BigDecimal,
    val daysLeft: Int,
    val creditOwed: BigDecimal,
    val nextCharge: IslandCharge?,
    /** Budget configuration start/finish dates. */
    val startDate: LocalDate,
    val finishDate: LocalDate
)

/**
 * What the island shows of [state] on [today], with the figures of the main screen's pill: what is
 * left of the view period (which starts today), today's spending against it, what is left of the
 * whole period, its days and the credit owed. The next charge is a recurring entry due today or
 * tomorrow. Null (no card) without a budget.
 */
fun islandBudgetSnapshot(state: BudgetUiState, today: LocalDate = LocalDate.now()): IslandBudgetSnapshot? {
    val settings = state.budgetSettings ?: return null
    val budgetState = state.budgetState ?: return null
    val viewPeriod = state.selectedViewPeriod ?: settings.period
    val metrics = budgetMetrics(budgetState, viewPeriod, today)
    val splitSpent = (budgetState.dailyBudget - budgetState.remainingToday).max(BigDecimal.ZERO)
    val splitBudget = metrics.left + splitSpent
    val spendProgress = when {
        splitBudget.signum() > 0 -> splitSpent.divide(splitBudget, 4, RoundingMode.HALF_UP).toFloat()
        splitSpent.signum() > 0 -> 1f
        else -> 0f
    }
    val nextCharge = state.transactions.filter { it.isRecurrent && !it.isDeleted }
        .mapNotNull { entry -> calculateNextChargeDate(entry, today.minusDays(1))?.let { entry to it } }
        .filter { (_, date) -> !date.isAfter(today.plusDays(1)) }
        .minByOrNull { (_, date) -> date }
        ?.let { (entry, date) -> IslandCharge(entry.comment, entry.amount, date) }
    return IslandBudgetSnapshot(
        date = today,
        currency = settings.currencyCode,
        viewPeriod = viewPeriod,
        splitRemaining = metrics.left,
        splitSpent = splitSpent,
        splitBudget = splitBudget,
        spendProgress = spendProgress,
        isOverBudget = metrics.isCurrentPeriodOverBudget,
        isOverSplit = metrics.isOverCurrentSubPeriod,
        periodLeft = budgetState.remainingBudget,
        daysLeft = budgetState.daysRemaining,
        creditOwed = state.creditOwed,
        nextCharge = nextCharge,
        startDate = settings.startDate,
        finishDate = settings.periodEndDate,
    )
}
