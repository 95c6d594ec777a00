/*
 * Holds one labelled, coloured amount for a single calendar date, as one point of a daily chart.
 */
package com.branerio.app.minus.presentation.ui.theme.component.budget.graphs

import androidx.compose.ui.graphics.Color
import java.math.BigDecimal
import java.time.LocalDate

data class CategoryDayEntry(
    val date: LocalDate, val label: String, val amount: BigDecimal, val color: Color
)
