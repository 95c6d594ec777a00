package com.branerio.app.minus.presentation.ui.theme.component

import java.math.BigDecimal

/**
 * Savings card metrics.
 * recurrentSpent/variableSpent are spend amounts.
 */
data class SavingsCardMetrics(
    val recurrentSpent: BigDecimal,
    val variableSpent: BigDecimal,
    val savings: BigDecimal,
    val savingsPct: Int,
    val recurrentPct: Int,
    val variablePct: Int,
    val idealSavingsPerPeriod: BigDecimal,
    val projectedSavingsSixMonths: BigDecimal,
    val goalPerPeriod: BigDecimal?,
)
