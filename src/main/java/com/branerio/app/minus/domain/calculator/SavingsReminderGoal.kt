package com.branerio.app.minus.domain.calculator

import java.math.BigDecimal
import java.time.LocalDate

/**
 * The goal a pocket-top-up reminder steers by: how much is still missing, and the
 * date the whole amount needs to be parked by.
 */
data class SavingsReminderGoal(
    val remaining: BigDecimal,
    val deadline: LocalDate
)

/** The average length of a month in days (365.25 / 12), to scale a monthly amount to a period's days. */
val AVERAGE_DAYS_IN_MONTH: BigDecimal = BigDecimal("30.44")

val HUNDRED: BigDecimal = BigDecimal(100)

/**
 * The goal of a pocket with a positive target and a target date that is not reached yet: what is
 * missing to the target, by the target date; null for no pocket, no target or date, or a reached one.
 */
fun savingsReminderGoal(status: SavingsPocketStatus?): SavingsReminderGoal? {
    val target = status?.pocket?.target?.takeIf { it.signum() == 1 } ?: return null
    val deadline = status.pocket.targetDate ?: return null
    val remaining = target.subtract(status.balance)
    return if (remaining.signum() == 1) SavingsReminderGoal(remaining, deadline) else null
}
