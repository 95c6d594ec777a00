/*
 * Replaces all saved pockets, transactions and paid recurrent occurrences inside one Room
 * transaction, so a throw at any step rolls the whole replacement back. invoke first empties the
 * three tables, then inserts pockets, then transactions, and then paid occurrences. Transactions
 * must go in before paid occurrences, because each occurrence's transactionId is first translated
 * through a map built while the transactions are inserted. The private helpers at the end each
 * return a lambda that works on the SQLite connection. invoke passes these lambdas to
 * performSuspending with inTransaction = true, so they run inside the surrounding withTransaction.
 */
package com.branerio.app.minus.data.repository

import androidx.room.util.performSuspending
import androidx.room.withTransaction
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.branerio.app.minus.data.local.dao.PaidRecurrentOccurrenceDao_Impl
import com.branerio.app.minus.data.local.dao.SavingsPocketDao_Impl
import com.branerio.app.minus.data.local.dao.TransactionDao_Impl
import com.branerio.app.minus.data.local.entity.PaidRecurrentOccurrenceEntity
import com.branerio.app.minus.data.local.entity.SavingsPocketEntity
import com.branerio.app.minus.data.local.entity.TransactionEntity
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
    /**
     * Each performSuspending call below uses the database from a DAO and is marked as being in a
     * transaction, so its work joins this withTransaction block and is not committed on its own.
     */
    suspend operator fun invoke() = repository.transactionDao.__db.withTransaction {
        // Clear existing transactions
        val replaceAllTransactions = clearTransactionsBlock(
            transactionDao = repository.transactionDao
        )
        performSuspending(
            db = repository.transactionDao.__db,
            isReadOnly = false,
            inTransaction = true,
            block = replaceAllTransactions
        )
        // Clear existing paid occurrences
        performSuspending(
            db = repository.paidRecurrentOccurrenceDao.__db,
            isReadOnly = false,
            inTransaction = true,
            block = clearPaidOccurrencesBlock(
                paidRecurrentOccurrenceDao = repository.paidRecurrentOccurrenceDao
            )
        )
        // Clear existing pockets
        performSuspending(
            db = repository.savingsPocketDao.__db,
            isReadOnly = false,
            inTransaction = true,
            block = clearPocketsBlock(
                savingsPocketDao = repository.savingsPocketDao
            )
        )
        // Each pocket is converted with toEntity and inserted in its own call; an empty list
        // inserts no pockets.
        pockets.forEach { pocket ->
            performSuspending(
                db = repository.savingsPocketDao.__db,
                isReadOnly = false,
                inTransaction = true,
                block = insertPocketBlock(
                    savingsPocketDao = repository.savingsPocketDao,
                    entity = pocket.toEntity(),
                )
            )
        }
        // A non-zero id means the transaction keeps that id, while 0 lets the database assign one;
        // for example, ids [5, 0, 7] split into [5, 7] and [0].
        val (withExistingId, withoutId) = transactions.partition { it.id != 0L }
        val withExistingEntities = withExistingId.map { transaction ->
            transaction.toEntity()
        }
        // Transactions that keep their ids are written in a single DAO call, after the clear above
        // has emptied the table.
        repository.transactionDao.insertAllOrReplace(withExistingEntities)
        // Each kept id maps to itself, giving {5→5, 7→7} in the example; the map is mutable so
        // that a database-assigned id can be added below.
        val transactionIdBySourceId = withExistingId.associate { transaction ->
            transaction.id to transaction.id
        }.toMutableMap()
        // New transactions are inserted one at a time so that insertAndReturnId returns each new
        // row id.
        withoutId.forEach { transaction ->
            val insertedId = performSuspending(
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
                // Key 0 is added only when exactly one new transaction exists; in the example, if
                // it gets row 12, the map becomes {5→5, 7→7, 0→12}. With two or more new
                // transactions, key 0 stays absent, so an occurrence that points at 0 fails the
                // lookup below.
                transactionIdBySourceId[0L] = insertedId
            }
        }
        // These lookups run after every clear and insert above, so a throw here rolls back those
        // changes.
        val paidOccurrenceEntities =
            paidOccurrences.fold(ArrayList<PaidRecurrentOccurrenceEntity>(paidOccurrences.size)) { accumulator, paidOccurrence ->
                val transactionId =
                    transactionIdBySourceId[paidOccurrence.transactionId] ?: throw IllegalArgumentException(
                        "Paid occurrence references a missing or ambiguous transaction: ${paidOccurrence.transactionId}"
                    )
                // Rejects a resolved id of zero or less, such as a negative id from the input,
                // which the partition treats as an existing id that maps to itself.
                require(transactionId > 0L) { "Paid occurrence requires a persisted transaction ID" }
                // The date is stored as an epoch day and the status as its enum constant name.
                accumulator += PaidRecurrentOccurrenceEntity(
                    transactionId = transactionId,
                    occurrenceDateEpochDay = paidOccurrence.occurrenceDate.toEpochDay(),
                    status = paidOccurrence.status.name,
                )
                // Returning the same list lets fold keep adding to the one pre-sized ArrayList.
                accumulator
            }
        // All converted occurrences are inserted in a single adapter call, and this step runs only
        // after every lookup has succeeded.
        performSuspending(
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

// The connection-level steps of replace-all, each run by performSuspending above.
private fun clearTransactionsBlock(transactionDao: TransactionDao_Impl): (SQLiteConnection) -> Unit =
    { connection -> connection.execSQL("DELETE FROM transactions") }

private fun clearPaidOccurrencesBlock(paidRecurrentOccurrenceDao: PaidRecurrentOccurrenceDao_Impl): (SQLiteConnection) -> Unit =
    { connection -> connection.execSQL("DELETE FROM paid_recurrent_occurrences") }

private fun clearPocketsBlock(savingsPocketDao: SavingsPocketDao_Impl): (SQLiteConnection) -> Unit =
    { connection -> connection.execSQL("DELETE FROM savings_pockets") }

/**
 * Inserts one pocket through the DAO's generated insert adapter on the connection given by
 * performSuspending.
 */
private fun insertPocketBlock(savingsPocketDao: SavingsPocketDao_Impl, entity: SavingsPocketEntity): (SQLiteConnection) -> Unit =
    { connection -> savingsPocketDao.__insertAdapterOfSavingsPocketEntity.insert(connection, entity) }

/** Returns the new row's id. */
private fun insertTransactionBlock(transactionDao: TransactionDao_Impl, transactionEntity: TransactionEntity): (SQLiteConnection) -> Long =
    { connection -> transactionDao.__insertAdapterOfTransactionEntity.insertAndReturnId(connection, transactionEntity) }

/**
 * Passes the whole list to the adapter in one insert call on the given connection.
 */
private fun insertPaidBlock(
    paidRecurrentOccurrenceDao: PaidRecurrentOccurrenceDao_Impl,
    items: List<PaidRecurrentOccurrenceEntity>,
): (SQLiteConnection) -> Unit =
    { connection -> paidRecurrentOccurrenceDao.__insertAdapterOfPaidRecurrentOccurrenceEntity.insert(connection, items) }
