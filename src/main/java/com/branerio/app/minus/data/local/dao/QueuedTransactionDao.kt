/*
 * Declares access to held-back entries; the list is read once rather than observed, so callers
 * must query again after any change.
 */
package com.branerio.app.minus.data.local.dao

import com.branerio.app.minus.data.local.entity.QueuedTransactionEntity

/** Entries waiting in `queued_transactions`. */
interface QueuedTransactionDao {
    suspend fun insert(entity: QueuedTransactionEntity): Long

    suspend fun getAll(): List<QueuedTransactionEntity>

    suspend fun deleteAll()
}
