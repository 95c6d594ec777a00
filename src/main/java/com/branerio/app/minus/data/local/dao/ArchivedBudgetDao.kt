/*
 * Declares access to stored finished periods: a bulk insert, an observable list of all of them,
 * and deletion of one period's row or of every row.
 */
package com.branerio.app.minus.data.local.dao

import com.branerio.app.minus.data.local.entity.ArchivedBudgetEntity
import kotlinx.coroutines.flow.Flow

/** Finished periods in `archived_budgets`. */
interface ArchivedBudgetDao {
    suspend fun insertAll(entities: List<ArchivedBudgetEntity>)

    fun getAll(): Flow<List<ArchivedBudgetEntity>>

    suspend fun deleteByPeriodId(periodId: Long)

    suspend fun deleteAll()
}
