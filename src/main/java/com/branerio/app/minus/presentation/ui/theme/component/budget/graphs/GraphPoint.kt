package com.branerio.app.minus.presentation.ui.theme.component.budget.graphs

import java.math.BigDecimal
import java.time.LocalDate

/**
 * One point of the trending graph: what was spent on [date] (by day), or in one hour of it (by
 * hour, the points of a day in hour order).
 */
data class GraphPoint(
    val date: LocalDate,
    val amount: BigDecimal,
)
