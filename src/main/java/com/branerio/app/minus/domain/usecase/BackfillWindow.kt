/*
 * Holds a start date and an end date as one value.
 */
package com.branerio.app.minus.domain.usecase

import java.time.LocalDate

data class BackfillWindow(
    val startDate: LocalDate,
    val endDate: LocalDate
)
