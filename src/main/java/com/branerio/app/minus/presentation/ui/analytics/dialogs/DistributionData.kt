package com.branerio.app.minus.presentation.ui.analytics.dialogs

import java.math.BigDecimal

/** One segment of the distribution bar: a category's (or all recurring charges') spending. */
data class DistributionSegment(val category: String, val amount: BigDecimal, val isRecurrent: Boolean)

/** The distribution bar's segments, scaled against [totalWeight], with what is left of the budget. */
data class DistributionData(
    val segments: List<DistributionSegment>,
    val totalSpent: BigDecimal,
    val budget: BigDecimal?,
    val totalWeight: Float,
    val isOverBudget: Boolean,
    val remaining: BigDecimal,
)
