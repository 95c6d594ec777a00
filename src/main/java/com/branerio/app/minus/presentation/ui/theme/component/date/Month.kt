/*
 * Pairs a calendar month's first day with the weeks displayed for it.
 */
package com.branerio.app.minus.presentation.ui.theme.component.date

import java.time.LocalDate

data class Month(
    val monthStart: LocalDate,
    val weeks: List<Week>
)
