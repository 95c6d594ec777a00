package com.branerio.app.minus.domain.model

import java.math.BigDecimal

/** The figures of the running period, worked out from its budget and transactions. */
data class BudgetState(
    val remainingBudget: BigDecimal,
    val remainingToday: BigDecimal,
    val dailyBudget: BigDecimal,
    val daysRemaining: Int,
    val spentFraction: Float,
    val totalBudget: BigDecimal,
    val totalSpentInPeriod: BigDecimal,
    /** Yesterday's leftover that waits for the daily leftover choice (ASK_ME), else zero. */
    val pendingLeftover: BigDecimal = BigDecimal.ZERO,
)
