/*
 * Holds a displayed week's first day plus its month's bounds, which isInMonth checks inclusively.
 */
package com.branerio.app.minus.presentation.ui.theme.component.date

import java.time.LocalDate

data class Week(
    val startDate: LocalDate,
    val monthStart: LocalDate,
    val monthEnd: LocalDate
) {
    fun isInMonth(date: LocalDate): Boolean = !date.isBefore(monthStart) && !date.isAfter(monthEnd)
}
