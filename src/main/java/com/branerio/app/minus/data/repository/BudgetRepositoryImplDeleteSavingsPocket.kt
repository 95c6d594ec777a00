/*
 * Extensions on BudgetRepositoryImpl that remove savings pockets, either when the balance is zero
 * or together with their transactions, and that move queued transactions into a pocket.
 */
package com.branerio.app.minus.data.repository

// Deletes the pocket only when its balance is zero; returns whether it was deleted.
internal suspend fun BudgetRepositoryImpl.isSavingsPocketEmpty(pocketId: Long): Boolean {
    val balance = pocketBalance(pocketId)
    if (balance.signum() != 0) return false
    savingsPocketDao.deleteById(pocketId)
    return true
}

private suspend fun BudgetRepositoryImpl.moveQueuedTransactionsToPocket(pocketId: Long) {
    val queued = queuedTransactionDao.getAll()
    if (queued.isEmpty()) return

    val entities = queued.map { entity ->
        entity.toDomain().copy(id = 0, pocketId = pocketId).toEntity()
    }
    transactionDao.insertAllOrReplace(entities)
    // The queue is cleared only after the insert returns, so an insert that throws leaves the
    // queue untouched.
    queuedTransactionDao.deleteAll()
}

private suspend fun BudgetRepositoryImpl.deleteSavingsPocketRecords(pocketId: Long) {
    // Transactions are deleted before the pocket row, so no transactions are left whose pocket row
    // is already gone.
    transactionDao.deleteByPocketId(pocketId)
    savingsPocketDao.deleteById(pocketId)
}
