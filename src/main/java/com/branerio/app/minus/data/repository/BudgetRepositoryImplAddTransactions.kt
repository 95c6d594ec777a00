/*
 * Inserts each transaction in turn and returns the ids insertTransaction gives, in input order;
 * empty input gives an empty list.
 */
package com.branerio.app.minus.data.repository

import com.branerio.app.minus.domain.model.Transaction

internal suspend fun BudgetRepositoryImpl.addTransactions(transactions: List<Transaction>): List<Long> {
    val ids = mutableListOf<Long>()
    transactions.forEach { transaction ->
        val entity = transaction.toEntity()
        val id = transactionDao.insertTransaction(entity)
        ids.add(id)
    }
    return ids
}
