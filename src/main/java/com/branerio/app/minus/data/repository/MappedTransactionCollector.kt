package com.branerio.app.minus.data.repository

import com.branerio.app.minus.data.local.entity.TransactionEntity
import com.branerio.app.minus.domain.model.Transaction
import kotlinx.coroutines.flow.FlowCollector

/** Passes each list of stored rows on to [downstream] as domain transactions. */
internal class MappedTransactionCollector(
    private val downstream: FlowCollector<List<Transaction>>,
    private val repository: BudgetRepositoryImpl,
) : FlowCollector<List<TransactionEntity>> {
    override suspend fun emit(value: List<TransactionEntity>) =
        downstream.emit(value.map { BudgetRepositoryImpl.toDomain(it) })
}
