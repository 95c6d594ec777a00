package com.branerio.app.minus.data.local.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/** A row of `queued_transactions`: an entry held back for the next period. */
@Entity(tableName = "queued_transactions")
data class QueuedTransactionEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val amount: String,
    val comment: String,
    @ColumnInfo(defaultValue = "''") val note: String = "",
    val date: Long,
    val createdAt: Long,
    val categoryId: Long? = null,
    val isCredit: Boolean = false,
    val isCreditPaid: Boolean = false,
    @ColumnInfo(defaultValue = "0") val isAdjustment: Boolean = false,
)
