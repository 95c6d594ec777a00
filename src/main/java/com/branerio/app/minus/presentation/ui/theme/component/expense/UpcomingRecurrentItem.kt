/*
 * Holds a transaction with its next charge date and a flag for whether that date falls in the
 * current period.
 */
package com.branerio.app.minus.presentation.ui.theme.component.expense

import com.branerio.app.minus.domain.model.Transaction
import java.time.LocalDate

data class UpcomingRecurrentItem(
    val transaction: Transaction,
    val nextChargeDate: LocalDate,
    val isInCurrentPeriod: Boolean
)
