package com.branerio.app.minus.domain.calculator

import com.branerio.app.minus.domain.model.SavingsPocket

import java.math.BigDecimal

/** A savings pocket together with its current balance. */
data class SavingsPocketStatus(
    val pocket: SavingsPocket,
    val balance: BigDecimal
)
