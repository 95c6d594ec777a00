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
