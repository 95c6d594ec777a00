package com.branerio.app.minus.data.local.dao

import com.branerio.app.minus.data.local.entity.SavingsPocketEntity
import kotlinx.coroutines.flow.Flow

/** Savings pockets in `savings_pockets`. */
interface SavingsPocketDao {
    /** Inserts or replaces; returns the row id. */
    suspend fun insert(entity: SavingsPocketEntity): Long

    fun getAll(): Flow<List<SavingsPocketEntity>>

    suspend fun pocketExists(pocketId: Long): Boolean

    suspend fun deleteById(pocketId: Long)

    suspend fun deleteAll()
}
