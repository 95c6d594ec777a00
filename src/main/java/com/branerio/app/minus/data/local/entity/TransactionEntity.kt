/*
 * Declares the Room table `transactions` that TransactionDao_Impl reads and writes. Its unique
 * index on clientGeneratedId is what rejects or skips duplicate inserts, while SQLite still lets
 * many rows hold a NULL id.
 */
package com.branerio.app.minus.data.local.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/** A row of `transactions`: amounts as plain decimal text, dates as epoch millis. */
@Entity(
    tableName = "transactions",
    indices = [Index(value = ["clientGeneratedId"], unique = true), Index(value = ["categoryId"])],
)
/**
 * readTransactions builds this class positionally. Reordering these parameters would silently swap
 * values between fields of the same type, such as amount, comment and note.
 */
data class TransactionEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val amount: String,
    val comment: String,
    @ColumnInfo(defaultValue = "''") val note: String = "",
    val date: Long,
    val createdAt: Long,
    val clientGeneratedId: String? = null,
    val periodId: Long,
    val isRecurrent: Boolean = false,
    val recurrentFrequency: String? = null,
    val recurrentEndDate: Long? = null,
    val subscriptionDay: Int? = null,
    val categoryId: Long? = null,
    val isCredit: Boolean = false,
    val isCreditPaid: Boolean = false,
    @ColumnInfo(defaultValue = "0") val isAdjustment: Boolean = false,
    val pocketId: Long? = null,
)
