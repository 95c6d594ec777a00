/*
 * A recurring entry the island shows as due, with its label, amount and date.
 */
package com.branerio.app.minus.presentation.island

import java.math.BigDecimal
import java.time.LocalDate

data class IslandCharge(
    val name: String,
    val amount: BigDecimal,
    val date: LocalDate
)
