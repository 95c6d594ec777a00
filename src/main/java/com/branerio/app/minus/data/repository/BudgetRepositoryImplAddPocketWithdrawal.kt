/*
 * Records a savings-pocket withdrawal, returning false and writing nothing when the pocket is
 * missing or its balance is too low.
 */
package com.branerio.app.minus.data.repository

import com.branerio.app.minus.domain.model.Transaction

internal suspend fun BudgetRepositoryImpl.addPocketWithdrawal(
    pocketId: Long,
    transaction: Transaction
): Boolean {
    val pocketExists = savingsPocketDao.pocketExists(pocketId)
    if (!pocketExists) return false

    // Amounts -30 and 30 are both checked as 30.
    val withdrawalAmount = transaction.amount.abs()
    val currentBalance = pocketBalance(pocketId)

    if (withdrawalAmount > currentBalance) return false

    val entity = transaction.toEntity()
    transactionDao.insertTransaction(entity)
    return true
}
