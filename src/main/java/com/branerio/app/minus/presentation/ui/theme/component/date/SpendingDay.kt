/*
 * Holds one day's spends, budget and amount spent, plus a float intensity.
 */
package com.branerio.app.minus.presentation.ui.theme.component.date

import java.math.BigDecimal
import java.util.Date

data class SpendingDay(
    val date: Date,
    val spends: List<Any>,
    val budget: BigDecimal,
    val spending: BigDecimal,
    val intensity: Float
)
