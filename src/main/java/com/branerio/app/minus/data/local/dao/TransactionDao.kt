package com.branerio.app.minus.data.local.dao

import com.branerio.app.minus.data.local.entity.TransactionEntity
import kotlinx.coroutines.flow.Flow

/** Queries on `transactions`. */
interface TransactionDao {
    /** Fails on a clashing clientGeneratedId; returns the new row id. */
    suspend fun insertTransaction(entity: TransactionEntity): Long

    /** Returns -1 when a clashing clientGeneratedId kept the row out. */
    suspend fun insertTransactionOrIgnore(entity: TransactionEntity): Long

    suspend fun insertAllOrReplace(entities: List<TransactionEntity>)

    fun getAll(): Flow<List<TransactionEntity>>

    suspend fun getById(id: Long): TransactionEntity?

    suspend fun findByClientGeneratedId(clientGeneratedId: String): TransactionEntity?

    suspend fun getByPocketId(pocketId: Long): List<TransactionEntity>

    suspend fun getCount(): Int

    /** The newest [limit] rows by date. */
    suspend fun getRecent(limit: Int): List<TransactionEntity>

    suspend fun markCreditPaid(id: Long)

    suspend fun deleteById(id: Long)

    suspend fun deleteByPocketId(pocketId: Long)

    /** Removes the period's one-off rows that belong to no pocket. */
    suspend fun deleteNonRecurrentByPeriod(periodId: Long)

    suspend fun deleteAll()
}
