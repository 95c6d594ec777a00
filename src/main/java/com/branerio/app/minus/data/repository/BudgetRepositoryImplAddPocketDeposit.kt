package com.branerio.app.minus.data.repository

import com.branerio.app.minus.domain.model.Transaction
import java.math.BigDecimal

internal suspend fun BudgetRepositoryImpl.addPocketDeposit(pocketId: Long, transaction: Transaction): Boolean {
    val pocketExists = savingsPocketDao.pocketExists(pocketId)
    if (!pocketExists) return false

    val entity = transaction.toEntity()
    // Returns -1 when the row was not inserted because of a conflict
    val insertedId = transactionDao.insertTransactionOrIgnore(entity)
    return when {
        insertedId != -1L -> true

        else -> {
            // A conflicting row counts as success only if it is the same deposit
            val clientGeneratedId = transaction.clientGeneratedId ?: return false
            val existing = transactionDao.findByClientGeneratedId(clientGeneratedId)
            // compareTo ignores scale, so 5.0 and 5.00 match.
            existing?.pocketId == pocketId && BigDecimal(existing.amount).compareTo(transaction.amount) == 0
        }
    }
}
