package com.branerio.app.minus.presentation.island

import com.branerio.app.minus.domain.model.BudgetPeriod
import java.math.BigDecimal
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
