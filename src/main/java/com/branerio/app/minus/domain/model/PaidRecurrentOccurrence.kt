package com.branerio.app.minus.domain.model

import java.time.LocalDate

/** One charge of recurring transaction [transactionId], on [occurrenceDate], marked paid or skipped. */
data class PaidRecurrentOccurrence(
    val transactionId: Long,
    val occurrenceDate: LocalDate,
    val status: RecurrentOccurrenceStatus = RecurrentOccurrenceStatus.PAID,
)
