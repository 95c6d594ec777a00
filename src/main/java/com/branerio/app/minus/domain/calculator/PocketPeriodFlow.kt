package com.branerio.app.minus.domain.calculator

import java.math.BigDecimal

/** How much was committed to a savings pocket within a window, and how much came back off it. */
data class PocketPeriodFlow(
    val added: BigDecimal,
    val withdrawn: BigDecimal
)
