package com.branerio.app.minus.domain.model

import java.math.BigDecimal

/**
 * How much the savings reminder suggests putting aside: a fixed [monthlyAmount] when set, or else
 * [savingsPct] percent of the budget.
 */
data class SavingsPreferences(
    val savingsPct: Int = 10,
    val monthlyAmount: BigDecimal? = null,
) {
    /** The planned amount per month, or null to fall back to the percentage. */
    fun projectedPerPeriod(): BigDecimal? = monthlyAmount

    companion object {
        val DEFAULT = SavingsPreferences()
    }
}
