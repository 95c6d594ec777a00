package com.branerio.app.minus.domain.model

import java.time.LocalDate

/** One charge of recurring transaction [transactionId], on [occurrenceDate], marked paid or skipped. */
data class PaidRecurrentOccurrence(
    val transactionId: Long,
    val occurrenceDate: LocalDate,
    val status: RecurrentOccurrenceStatus = RecurrentOccurrenceStatus.PAID,
) {
    // A charge is the same occurrence whether paid or skipped: lookups build it without a status.
    override fun equals(other: Any?) =
        other is PaidRecurrentOccurrence && other.transactionId == transactionId && other.occurrenceDate == occurrenceDate

    override fun hashCode() = 31 * transactionId.hashCode() + occurrenceDate.hashCode()
}
