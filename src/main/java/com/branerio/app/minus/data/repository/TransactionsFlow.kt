/*
 * Exposes a Flow of Transaction lists over a source Flow of TransactionEntity lists. Collecting it
 * collects source with the downstream collector wrapped in MappedFlowCollector, which is given the
 * value 10.
 */
package com.branerio.app.minus.data.repository

import coil.compose.MappedFlowCollector
import com.branerio.app.minus.data.local.entity.TransactionEntity
import com.branerio.app.minus.domain.model.Transaction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class TransactionsFlow(
    private val source: Flow<List<TransactionEntity>>,
    private val repository: BudgetRepositoryImpl,
) : Flow<List<Transaction>> {
    override suspend fun collect(collector: FlowCollector<List<Transaction>>) = source.collect(
        @Suppress("UNCHECKED_CAST") MappedFlowCollector(collector as FlowCollector<Any?>, 10),
    )
}
