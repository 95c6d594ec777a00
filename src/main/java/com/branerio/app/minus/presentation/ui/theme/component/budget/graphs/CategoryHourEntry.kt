/*
 * Holds one labelled, coloured amount for a given hour, as one point of an hourly chart.
 */
package com.branerio.app.minus.presentation.ui.theme.component.budget.graphs

import androidx.compose.ui.graphics.Color
import java.math.BigDecimal

data class CategoryHourEntry(
    val hour: Int,
    val label: String,
    val amount: BigDecimal,
    val color: Color,
)
