package com.branerio.app.minus.data.local.dao

import com.branerio.app.minus.data.local.entity.PaidRecurrentOccurrenceEntity
import kotlinx.coroutines.flow.Flow

/** Paid or skipped occurrences of recurring transactions. */
interface PaidRecurrentOccurrenceDao {
    suspend fun insertAll(entities: List<PaidRecurrentOccurrenceEntity>)

    fun getAll(): Flow<List<PaidRecurrentOccurrenceEntity>>

    /** The epoch days recorded for [transactionId]. */
    suspend fun getOccurrenceDays(transactionId: Long): List<Long>

    suspend fun deleteByTransactionId(transactionId: Long)

    suspend fun deleteAll()
}
