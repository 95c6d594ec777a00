package com.branerio.app.minus.domain.usecase

import com.branerio.app.minus.data.repository.BudgetRepository
import com.branerio.app.minus.domain.model.Transaction

/**
 * Tag 0 stores each transaction on its own, counting its category as used; tag 1 stores a batch
 * (such as the parts of a split entry) in one go. Returns the new ids in input order.
 */
class AddTransactionUseCase(
    private val budgetRepository: BudgetRepository,
    private val tag: Int = 0,
) {
    suspend operator fun invoke(transactions: List<Transaction>): List<Long> = when (tag) {
        0 -> transactions.map { budgetRepository.addTransaction(it) }
        else -> budgetRepository.addTransactions(transactions)
    }
}
