package com.branerio.app.minus.data.repository

import coil.util._Lifecycles
import com.branerio.app.minus.data.local.entity.PaidRecurrentOccurrenceEntity
import com.branerio.app.minus.domain.model.PaidRecurrentOccurrence
import com.branerio.app.minus.domain.model.SavingsPocket
import com.branerio.app.minus.domain.model.Transaction

// Replaces all stored pockets, transactions and paid occurrences with the given ones
internal class ReplaceAllTransactionsBlock(
    val repository: BudgetRepositoryImpl,
    val pockets: ArrayList<SavingsPocket>,
    val transactions: ArrayList<Transaction>,
    val paidOccurrences: ArrayList<PaidRecurrentOccurrence>
) {
    suspend operator fun invoke() {
        // Clear existing transactions
        val replaceAllTransactions = clearTransactionsBlock(
            transactionDao = repository.transactionDao
        )
        // Transactions are cleared first, then paid occurrences, then pockets. Each step is a
        // separate call with inTransaction set.
        _Lifecycles.performSuspending(
            db = repository.transactionDao.__db,
            isReadOnly = false,
            inTransaction = true,
            block = replaceAllTransactions
        )
        // Clear existing paid occurrences
        _Lifecycles.performSuspending(
            db = repository.paidRecurrentOccurrenceDao.__db,
            isReadOnly = false,
            inTransaction = true,
            block = clearPaidOccurrencesBlock(
                paidRecurrentOccurrenceDao = repository.paidRecurrentOccurrenceDao
            )
        )
        // Clear existing pockets
        _Lifecycles.performSuspending(
            db = repository.savingsPocketDao.__db,
            isReadOnly = false,
            inTransaction = true,
            block = clearPocketsBlock(
                savingsPocketDao = repository.savingsPocketDao
            )
        )
        pockets.forEach { pocket ->
            _Lifecycles.performSuspending(
                db = repository.savingsPocketDao.__db,
                isReadOnly = false,
                inTransaction = true,
                block = insertPocketBlock(
                    savingsPocketDao = repository.savingsPocketDao,
                    entity = pocket.toEntity(),
                )
            )
        }
        // ID 0 marks a transaction not yet stored. Any other ID, negative included, is written as
        // it stands.
        val (withExistingId, withoutId) = transactions.partition { it.id != 0L }
        val withExistingEntities = withExistingId.map { transaction ->
            transaction.toEntity()
        }
        repository.transactionDao.insertAllOrReplace(withExistingEntities)
        // Stored IDs map to themselves, so occurrences keep pointing at the same transaction.
        val transactionIdBySourceId = withExistingId.associate { transaction ->
            transaction.id to transaction.id
        }.toMutableMap()
        withoutId.forEach { transaction ->
            val insertedId = _Lifecycles.performSuspending(
                db = repository.transactionDao.__db,
                isReadOnly = false,
                inTransaction = true,
                block = insertTransactionBlock(
                    transactionDao = repository.transactionDao,
                    transactionEntity = transaction.toEntity(),
                )
            )
            // A single new transaction can be referenced by paid occurrences through ID 0
            if (withoutId.size == 1) {
                // Key 0 is mapped only when exactly one transaction lacks an ID. With two or more,
                // occurrences that reference 0 are ambiguous and fail the lookup below.
                transactionIdBySourceId[0L] = insertedId
            }
        }
        // These lookups run after every clear and insert above, so a throw here leaves those
        // changes applied.
        val paidOccurrenceEntities =
            paidOccurrences.fold(ArrayList<PaidRecurrentOccurrenceEntity>(paidOccurrences.size)) { accumulator, paidOccurrence ->
                val transactionId =
                    transactionIdBySourceId[paidOccurrence.transactionId] ?: throw IllegalArgumentException(
                        "Paid occurrence references a missing or ambiguous transaction: ${paidOccurrence.transactionId}"
                    )
                // Rejects an occurrence mapped to a transaction kept with a negative ID, such as
                // -5.
                require(transactionId > 0L) { "Paid occurrence requires a persisted transaction ID" }
                accumulator += PaidRecurrentOccurrenceEntity(
                    transactionId = transactionId,
                    occurrenceDate = paidOccurrence.occurrenceDate.toEpochDay(),
                    status = paidOccurrence.status.name,
                )
                accumulator
            }
        // All paid occurrences are inserted in one call, only after every transaction has its ID.
        _Lifecycles.performSuspending(
            db = repository.paidRecurrentOccurrenceDao.__db,
            isReadOnly = false,
            inTransaction = true,
            block = insertPaidBlock(
                paidRecurrentOccurrenceDao = repository.paidRecurrentOccurrenceDao,
                items = paidOccurrenceEntities,
            )
        )
    }
}
