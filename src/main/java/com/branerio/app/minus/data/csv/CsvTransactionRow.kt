package com.branerio.app.minus.data.csv

import com.branerio.app.minus.domain.model.RecurrentFrequency
import java.math.BigDecimal
import java.time.LocalDate
import java.time.LocalDateTime

/**
 * One transaction row of a CSV file as read: [comment] is the category column, [note] the extra
 * note; [id] 0 marks a row to be added as new, [createdAt] null a row without that column.
 */
data class CsvTransactionRow(
    val date: LocalDateTime,
    val amount: BigDecimal,
    val comment: String,
    val note: String,
    val isRecurrent: Boolean,
    val frequency: RecurrentFrequency?,
    val endDate: LocalDate?,
    val subscriptionDay: Int?,
    val id: Long,
    val isCredit: Boolean,
    val isCreditPaid: Boolean,
    val periodId: Long,
    val createdAt: Long?,
    val isAdjustment: Boolean,
    val pocketId: Long?,
)
