/*
 * Holds one period's budget and its rollover options. periodEndDate uses endDate when set, or else
 * startDate plus daysInPeriod minus one, floored at zero days: a 7-day period from the 1st ends on
 * the 7th, and a count of 0 or less ends on the start date itself.
 */
package com.branerio.app.minus.domain.model

import java.math.BigDecimal
import java.time.LocalDate

/** The budget of the current period. Without an [endDate] the period lasts [daysInPeriod] days. */
data class BudgetSettings(
    val totalBudget: BigDecimal,
    val period: BudgetPeriod,
    val startDate: LocalDate,
    val endDate: LocalDate?,
    val currencyCode: String,
    val daysInPeriod: Int,
    val rollOverEnabled: Boolean = false,
    val rollOverCarryForward: Boolean = false,
    val rollOverLimit: BigDecimal? = null,
    val remainingBudgetStrategy: RemainingBudgetStrategy = RemainingBudgetStrategy.ASK_ALWAYS,
    val creditCardCutoffDay: Int? = null,
    val splitMode: BudgetSplitMode = BudgetSplitMode.DYNAMIC,
    val rollOverAppliedDate: LocalDate? = null,
    val rolloverAmount: BigDecimal? = null,
    val rolloverAddedToToday: Boolean = false,
    val rolloverDate: LocalDate? = null,
) {
    /** The last day of the period. */
    val periodEndDate: LocalDate
        get() = endDate ?: startDate.plusDays((daysInPeriod - 1).coerceAtLeast(0).toLong())

    companion object {
        // The start date is read once, when the companion is first loaded, and keeps that day for
        // the rest of the process. With one day and no end date, the period ends on that same day,
        // and the budget is zero.
        val DEFAULT = BudgetSettings(
            totalBudget = BigDecimal.ZERO,
            period = BudgetPeriod.DAILY,
            startDate = LocalDate.now(),
            endDate = null,
            currencyCode = "USD",
            daysInPeriod = 1,
        )
    }
}
