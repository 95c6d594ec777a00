package com.branerio.app.minus.domain.model

import java.math.BigDecimal
import java.time.LocalDate

/** A finished period: what was budgeted and spent between [startDate] and [endDate]. */
data class ArchivedBudget(
    val periodId: Long,
    val totalBudget: BigDecimal,
    val spentAmount: BigDecimal,
    val startDate: LocalDate,
    val endDate: LocalDate,
    val currencyCode: String,
    val periodType: BudgetPeriod,
    val createdAt: Long,
)
