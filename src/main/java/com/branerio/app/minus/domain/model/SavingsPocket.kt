package com.branerio.app.minus.domain.model

import java.math.BigDecimal
import java.time.LocalDate

/** A savings pocket with an optional target [amount] to reach by [targetDate]. */
data class SavingsPocket(
    val id: Long = 0,
    val name: String,
    val amount: BigDecimal? = null,
    val targetDate: LocalDate? = null,
    val createdAt: Long = System.currentTimeMillis(),
) {
    val target: BigDecimal?
        get() = amount
}
