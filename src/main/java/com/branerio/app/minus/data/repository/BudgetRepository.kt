package com.branerio.app.minus.data.repository

import com.branerio.app.minus.domain.model.ArchivedBudget
import com.branerio.app.minus.domain.model.BudgetSettings
import com.branerio.app.minus.domain.model.Category
import com.branerio.app.minus.domain.model.CategoryLimit
import com.branerio.app.minus.domain.model.PaidRecurrentOccurrence
import com.branerio.app.minus.domain.model.RecurrentOccurrenceStatus
import com.branerio.app.minus.domain.model.SavingsPocket
import com.branerio.app.minus.domain.model.Transaction
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow

/**
 * The budget's stored data: transactions, the budget settings, categories, finished periods,
 * paid recurring charges and savings pockets.
 */
interface BudgetRepository {
    fun getTransactions(): Flow<List<Transaction>>

    fun getBudgetSettings(): Flow<BudgetSettings?>

    fun observeBudgetSettings(): Flow<BudgetSettings?>

    fun getActiveCategories(): Flow<List<Category>>

    /** Every category, hidden ones too. */
    fun getAllCategories(): Flow<List<Category>>

    fun getPaidRecurrentOccurrences(): Flow<Set<PaidRecurrentOccurrence>>

    fun getSavingsPockets(): Flow<List<SavingsPocket>>

    fun getArchivedBudgets(): Flow<List<ArchivedBudget>>

    /** Entries held back for the next period. */
    fun getQueuedTransactions(): Flow<List<Transaction>>

    suspend fun getBudgetSettingsSync(): BudgetSettings?

    suspend fun getRecentTransactions(limit: Int): List<Transaction>

    /** Whether a transaction with this client-generated id is stored. */
    suspend fun hasTransactionId(clientGeneratedId: String): Boolean

    suspend fun saveBudgetSettings(settings: BudgetSettings)

    suspend fun addTransaction(transaction: Transaction): Long

    suspend fun addTransactions(transactions: List<Transaction>): List<Long>

    suspend fun upsertTransactions(transactions: List<Transaction>)

    suspend fun deleteTransaction(id: Long)

    suspend fun replaceAllTransactions(
        savingsPockets: List<SavingsPocket>,
        transactions: List<Transaction>,
        paidOccurrences: List<PaidRecurrentOccurrence>,
    )

    suspend fun findOrCreateCategory(name: String): Category

    /** Sets or (with null) removes the spending limit of the category named [name], creating it when new. */
    suspend fun setCategoryLimit(name: String, limit: CategoryLimit?)

    suspend fun markRecurrentOccurrencePaid(
        transactionId: Long,
        occurrenceDate: LocalDate,
        monthlyStatus: RecurrentOccurrenceStatus,
    )

    suspend fun upsertArchivedBudgets(archivedBudgets: List<ArchivedBudget>)

    suspend fun replaceAllArchivedBudgets(archivedBudgets: List<ArchivedBudget>)

    suspend fun upsertSavingsPocket(pocket: SavingsPocket)

    /** Posts [transaction] into pocket [pocketId]; false when the pocket is gone. */
    suspend fun addPocketDeposit(pocketId: Long, transaction: Transaction): Boolean

    /** Takes [transaction] out of pocket [pocketId]; false when the pocket is gone or too low. */
    suspend fun addPocketWithdrawal(pocketId: Long, transaction: Transaction): Boolean

    /** Deletes pocket [pocketId] when it holds nothing; false when it still holds money. */
    suspend fun deleteSavingsPocket(pocketId: Long): Boolean
}
