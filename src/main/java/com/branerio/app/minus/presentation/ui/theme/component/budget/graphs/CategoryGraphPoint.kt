package com.branerio.app.minus.presentation.ui.theme.component.budget.graphs

import java.math.BigDecimal
import java.time.LocalDate

/**
 * What one category took on [date] (by day), or in [hour] of it (by hour), drawn in [color]
 * (an ARGB colour, as the graph's category colour map holds it).
 */
data class CategoryGraphPoint(
    val date: LocalDate,
    val hour: Int,
    val category: String,
    val amount: BigDecimal,
    val color: Int,
)
