/*
 * Holds the earliest and latest selectable dates; either may be null.
 */
package com.branerio.app.minus.presentation.ui.theme.component.date

import java.time.LocalDate

data class CalendarUiState(
    val disabledBefore: LocalDate?,
    val disabledAfter: LocalDate?,
)
