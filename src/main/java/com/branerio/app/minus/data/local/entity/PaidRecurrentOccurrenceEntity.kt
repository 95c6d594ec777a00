package com.branerio.app.minus.data.local.entity

import androidx.room.ColumnInfo
import androidx.room.Entity

/** A row of `paid_recurrent_occurrences`: one occurrence (epoch day) of a recurring transaction. */
@Entity(tableName = "paid_recurrent_occurrences", primaryKeys = ["transactionId", "occurrenceDateEpochDay"])
data class PaidRecurrentOccurrenceEntity(
    val transactionId: Long,
    val occurrenceDateEpochDay: Long,
    val paidAt: Long = System.currentTimeMillis(),
    @ColumnInfo(defaultValue = "'PAID'") val status: String = "PAID",
)
