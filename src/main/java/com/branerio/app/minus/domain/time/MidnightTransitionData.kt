package com.branerio.app.minus.domain.time

import java.math.BigDecimal
import java.time.LocalDate

/** What the period-end dialog shows about the period that just ended. */
data class MidnightTransitionData(
    val previousPeriodStartDate: LocalDate,
    val previousPeriodEndDate: LocalDate,
    val previousPeriodTotalBudget: BigDecimal,
    val previousPeriodRemainingAmount: BigDecimal,
    val previousPeriodEndedAmount: BigDecimal,
    val currencyCode: String,
    val routeToAnalytics: Boolean = false,
    val isUnresolvedSurplus: Boolean = false,
)
