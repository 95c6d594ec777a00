package com.branerio.app.minus.data.repository

import androidx.room.withTransaction
import coil.compose.MappedFlowCollector
import com.branerio.app.minus.data.local.AppDatabase
import com.branerio.app.minus.data.local.dao.ArchivedBudgetDao_Impl
import com.branerio.app.minus.data.local.dao.BudgetSettingsDao_Impl
import com.branerio.app.minus.data.local.dao.CategoryDao_Impl
import com.branerio.app.minus.data.local.dao.PaidRecurrentOccurrenceDao_Impl
import com.branerio.app.minus.data.local.dao.QueuedTransactionDao_Impl
import com.branerio.app.minus.data.local.dao.SavingsPocketDao_Impl
import com.branerio.app.minus.data.local.dao.TransactionDao_Impl
import com.branerio.app.minus.data.local.entity.ArchivedBudgetEntity
import com.branerio.app.minus.data.local.entity.BudgetSettingsEntity
import com.branerio.app.minus.data.local.entity.CategoryEntity
import com.branerio.app.minus.data.local.entity.PaidRecurrentOccurrenceEntity
import com.branerio.app.minus.data.local.entity.QueuedTransactionEntity
import com.branerio.app.minus.data.local.entity.SavingsPocketEntity
import com.branerio.app.minus.data.local.entity.TransactionEntity
import com.branerio.app.minus.data.repository.addPocketDeposit as postPocketDeposit
import com.branerio.app.minus.data.repository.addPocketWithdrawal as postPocketWithdrawal
import com.branerio.app.minus.data.repository.addTransactions as insertTransactions
import com.branerio.app.minus.domain.model.ArchivedBudget
import com.branerio.app.minus.domain.model.BudgetPeriod
import com.branerio.app.minus.domain.model.BudgetSettings
import com.branerio.app.minus.domain.model.BudgetSplitMode
import com.branerio.app.minus.domain.model.Category
import com.branerio.app.minus.domain.model.CategoryLimit
import com.branerio.app.minus.domain.model.CategoryLimitUnit
import com.branerio.app.minus.domain.model.PaidRecurrentOccurrence
import com.branerio.app.minus.domain.model.RecurrentFrequency
import com.branerio.app.minus.domain.model.RecurrentOccurrenceStatus
import com.branerio.app.minus.domain.model.RemainingBudgetStrategy
import com.branerio.app.minus.domain.model.SavingsPocket
import com.branerio.app.minus.domain.model.Transaction
import java.math.BigDecimal
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/** [BudgetRepository] over the Room database; several members live in the BudgetRepositoryImpl*.kt files. */
class BudgetRepositoryImpl(
    val database: AppDatabase,
    internal val transactionDao: TransactionDao_Impl,
    internal val budgetSettingsDao: BudgetSettingsDao_Impl,
    internal val archivedBudgetDao: ArchivedBudgetDao_Impl,
    internal val categoryDao: CategoryDao_Impl,
    val queuedTransactionDao: QueuedTransactionDao_Impl,
    internal val paidRecurrentOccurrenceDao: PaidRecurrentOccurrenceDao_Impl,
    internal val savingsPocketDao: SavingsPocketDao_Impl,
) : BudgetRepository {

    /**
     * Hands the raw entity flow and this repository to TransactionsFlow, which produces the list
     * of domain transactions.
     */
    override fun getTransactions(): Flow<List<Transaction>> = TransactionsFlow(transactionDao.getAll(), this)

    override fun getBudgetSettings(): Flow<BudgetSettings?> =
        budgetSettingsDao.observe().mappedBy(7)

    /**
     * Returns exactly the flow that getBudgetSettings returns, so collecting either one gives the
     * same values.
     */
    override fun observeBudgetSettings(): Flow<BudgetSettings?> = getBudgetSettings()

    /**
     * The active and full category lists share the same mapping branch; they differ only in the
     * DAO query used.
     */
    override fun getActiveCategories(): Flow<List<Category>> =
        categoryDao.getActive().mappedBy(4)

    override fun getAllCategories(): Flow<List<Category>> =
        categoryDao.getAll().mappedBy(4)

    override fun getPaidRecurrentOccurrences(): Flow<Set<PaidRecurrentOccurrence>> =
        paidRecurrentOccurrenceDao.getAll().mappedBy(8)

    override fun getSavingsPockets(): Flow<List<SavingsPocket>> =
        savingsPocketDao.getAll().mappedBy(9)

    override fun getArchivedBudgets(): Flow<List<ArchivedBudget>> =
        archivedBudgetDao.getAll().mappedBy(6)

    /**
     * queuedTransactionDao offers no flow, so the table's invalidation tracker drives the reads,
     * and each change signal on `queued_transactions` triggers a fresh full read.
     */
    override fun getQueuedTransactions(): Flow<List<Transaction>> =
        database.invalidationTracker.createFlow("queued_transactions").map {
            queuedTransactionDao.getAll().map { entity -> entity.toDomain() }
        }

    /**
     * A one-shot read that returns null when no settings row exists yet.
     */
    override suspend fun getBudgetSettingsSync(): BudgetSettings? = budgetSettingsDao.get()?.let { toDomain(it) }

    /**
     * This is not part of BudgetRepository, so only callers holding this concrete class can reach
     * it.
     */
    suspend fun getTransactionCount(): Int = transactionDao.getCount()

    /**
     * Returns the newest rows first, in the DAO's order; each amount is parsed, so text that is
     * not a number throws here.
     */
    override suspend fun getRecentTransactions(limit: Int): List<Transaction> =
        transactionDao.getRecent(limit).map { toDomain(it) }

    /**
     * Answers by fetching the row and testing it for null; the unique index means at most one row
     * can exist.
     */
    override suspend fun hasTransactionId(clientGeneratedId: String): Boolean =
        transactionDao.findByClientGeneratedId(clientGeneratedId) != null

    /**
     * toEntity leaves the id at its default of 1, so every save targets the same single settings
     * row.
     */
    override suspend fun saveBudgetSettings(settings: BudgetSettings) = budgetSettingsDao.insert(settings.toEntity())

    /** Stores [transaction]; its category is created when new and counted as used. */
    override suspend fun addTransaction(transaction: Transaction): Long {
        // The trimmed comment names the category, and a blank or whitespace-only comment skips
        // category handling. For example, the comment " Coffee " uses the category "Coffee".
        val category = transaction.comment.trim().takeIf(String::isNotEmpty)?.let { name ->
            val stored = findOrCreateCategory(name)
            // Rewrites the whole row: the usage count rises by one, lastUsedAt becomes now, the
            // limit is kept, and isHidden is forced to false, so using a hidden category's name
            // shows it again. A brand-new category, stored with a count of 0, therefore ends at 1.
            categoryDao.insert(
                CategoryEntity(
                    id = stored.id, name = stored.name, isHidden = false, usageCount = stored.usageCount + 1,
                    lastUsedAt = System.currentTimeMillis(), createdAt = stored.createdAt,
                    limitAmount = stored.limit?.amount?.toPlainString(), limitUnit = stored.limit?.unit?.name,
                ),
            )
            // Returns the snapshot from before the update; only its id is used below.
            stored
        }
        // A categoryId already set on the transaction wins over the one taken from the comment.
        // With a blank comment and no categoryId, the row stores null.
        return transactionDao.insertTransaction(transaction.copy(categoryId = transaction.categoryId ?: category?.id).toEntity())
    }

    /**
     * Delegates to the top-level addTransactions, which is imported as insertTransactions.
     */
    override suspend fun addTransactions(transactions: List<Transaction>): List<Long> = insertTransactions(transactions)

    /**
     * Each transaction replaces any stored row that clashes with it on id or on clientGeneratedId.
     */
    override suspend fun upsertTransactions(transactions: List<Transaction>) =
        transactionDao.insertAllOrReplace(transactions.map { it.toEntity() })

    override suspend fun deleteTransaction(id: Long) = transactionDao.deleteById(id)

    /**
     * Each list is copied into a new ArrayList before ReplaceAllTransactionsBlock is built and
     * invoked, so later changes to the caller's lists cannot reach it.
     */
    override suspend fun replaceAllTransactions(
        savingsPockets: List<SavingsPocket>,
        transactions: List<Transaction>,
        paidOccurrences: List<PaidRecurrentOccurrence>,
    ) = ReplaceAllTransactionsBlock(this, ArrayList(savingsPockets), ArrayList(transactions), ArrayList(paidOccurrences))()

    override suspend fun findOrCreateCategory(name: String): Category {
        // Tries an exact name match first; the unique name index allows at most one hit.
        categoryDao.findByName(name)?.let { return toDomain(it) }
        // A new category starts visible, unused and without a limit. Its id stays 0 until the
        // insert returns the generated row id, which is copied into the result.
        val entity = CategoryEntity(name = name, createdAt = System.currentTimeMillis())
        return toDomain(entity.copy(id = categoryDao.insert(entity)))
    }

    override suspend fun setCategoryLimit(name: String, limit: CategoryLimit?) {
        // Creates the category when it is absent, so a limit set on an unknown name adds a
        // category with a usage count of 0.
        val stored = findOrCreateCategory(name)
        // Every other field is copied unchanged, and a null limit clears both the amount and the
        // unit. The amount is written with toPlainString, so 1E+2 is stored as "100".
        categoryDao.insert(
            CategoryEntity(
                id = stored.id, name = stored.name, isHidden = stored.isHidden, usageCount = stored.usageCount,
                lastUsedAt = stored.lastUsedAt, createdAt = stored.createdAt,
                limitAmount = limit?.amount?.toPlainString(), limitUnit = limit?.unit?.name,
            ),
        )
    }

    /** Hides the category named [name] from the pickers; its entries keep it. */
    suspend fun trashCategory(name: String) = categoryDao.setHidden(name, true)

    /**
     * Writes one row for each pair of transaction id and epoch day, the table's composite key.
     * paidAt takes the entity's default of the current time, and the status is stored by its enum
     * name.
     */
    override suspend fun markRecurrentOccurrencePaid(
        transactionId: Long,
        occurrenceDate: LocalDate,
        monthlyStatus: RecurrentOccurrenceStatus,
    ) = paidRecurrentOccurrenceDao.insertAll(
        listOf(
            PaidRecurrentOccurrenceEntity(
                transactionId = transactionId,
                occurrenceDateEpochDay = occurrenceDate.toEpochDay(),
                status = monthlyStatus.name,
            ),
        ),
    )

    override suspend fun upsertArchivedBudgets(archivedBudgets: List<ArchivedBudget>) =
        archivedBudgetDao.insertAll(archivedBudgets.map { it.toEntity() })

    /**
     * The delete and the insert run in one database transaction. A failing insert therefore rolls
     * back the delete, and collectors of getArchivedBudgets never see the table emptied in
     * between.
     */
    override suspend fun replaceAllArchivedBudgets(archivedBudgets: List<ArchivedBudget>) = database.withTransaction {
        archivedBudgetDao.deleteAll()
        archivedBudgetDao.insertAll(archivedBudgets.map { it.toEntity() })
    }

    override suspend fun upsertSavingsPocket(pocket: SavingsPocket) {
        savingsPocketDao.insert(pocket.toEntity())
    }

    /**
     * The call goes through the alias because an unqualified addPocketDeposit here would resolve
     * to this member and recurse.
     */
    override suspend fun addPocketDeposit(pocketId: Long, transaction: Transaction): Boolean =
        postPocketDeposit(pocketId, transaction)

    /**
     * The call goes through the alias because an unqualified addPocketWithdrawal here would
     * resolve to this member and recurse.
     */
    override suspend fun addPocketWithdrawal(pocketId: Long, transaction: Transaction): Boolean =
        postPocketWithdrawal(pocketId, transaction)

    override suspend fun deleteSavingsPocket(pocketId: Long): Boolean = isSavingsPocketEmpty(pocketId)

    /** What pocket [pocketId] holds: its deposits less its withdrawals. */
    internal suspend fun pocketBalance(pocketId: Long): BigDecimal =
        transactionDao.getByPocketId(pocketId).fold(BigDecimal.ZERO) { sum, entity -> sum + BigDecimal(entity.amount) }

    companion object {
        /**
         * BigDecimal(entity.amount) throws on text that is not a number, while an unknown
         * recurrentFrequency name becomes null instead of failing. Dates are read as date-times in
         * the device's zone, so the same stored millis show a different wall-clock time after a
         * zone change.
         */
        fun toDomain(entity: TransactionEntity): Transaction = Transaction(
            id = entity.id,
            amount = BigDecimal(entity.amount),
            comment = entity.comment,
            note = entity.note,
            date = entity.date.toLocalDateTime(),
            createdAt = entity.createdAt,
            clientGeneratedId = entity.clientGeneratedId,
            periodId = entity.periodId,
            isRecurrent = entity.isRecurrent,
            recurrentFrequency = entity.recurrentFrequency?.let { runCatching { RecurrentFrequency.valueOf(it) }.getOrNull() },
            recurrentEndDate = entity.recurrentEndDate?.toLocalDateTime(),
            subscriptionDay = entity.subscriptionDay,
            categoryId = entity.categoryId,
            isCredit = entity.isCredit,
            isCreditPaid = entity.isCreditPaid,
            isAdjustment = entity.isAdjustment,
            pocketId = entity.pocketId,
        )

        /**
         * Only period has no fallback, so an unrecognised name makes valueOf throw. An unknown
         * strategy becomes ASK_ALWAYS, an unknown split mode becomes DYNAMIC, and an unparsable
         * roll-over limit becomes null. The row id is not passed on.
         */
        fun toDomain(entity: BudgetSettingsEntity): BudgetSettings = BudgetSettings(
            totalBudget = BigDecimal(entity.totalBudget),
            period = BudgetPeriod.valueOf(entity.period),
            startDate = entity.startDate.toLocalDate(),
            endDate = entity.endDate?.toLocalDate(),
            currencyCode = entity.currencyCode,
            daysInPeriod = entity.daysInPeriod,
            rollOverEnabled = entity.rollOverEnabled,
            rollOverCarryForward = entity.rollOverCarryForward,
            rollOverLimit = entity.rollOverLimit?.toBigDecimalOrNull(),
            remainingBudgetStrategy = runCatching { RemainingBudgetStrategy.valueOf(entity.remainingBudgetStrategy) }
                .getOrDefault(RemainingBudgetStrategy.ASK_ALWAYS),
            creditCardCutoffDay = entity.creditCardCutoffDay,
            splitMode = runCatching { BudgetSplitMode.valueOf(entity.splitMode) }.getOrDefault(BudgetSplitMode.DYNAMIC),
            rollOverAppliedDate = entity.rollOverAppliedDate?.toLocalDate(),
        )

        /**
         * A limit exists only when limitAmount parses as a number, and a null or unrecognised unit
         * name then falls back to PERIOD. For example, limitAmount "200" with no unit reads as a
         * limit of 200 per PERIOD.
         */
        fun toDomain(entity: CategoryEntity): Category = Category(
            id = entity.id,
            name = entity.name,
            isHidden = entity.isHidden,
            usageCount = entity.usageCount,
            lastUsedAt = entity.lastUsedAt,
            createdAt = entity.createdAt,
            limit = entity.limitAmount?.toBigDecimalOrNull()?.let { amount ->
                CategoryLimit(amount, runCatching { CategoryLimitUnit.valueOf(entity.limitUnit ?: "") }.getOrDefault(CategoryLimitUnit.PERIOD))
            },
        )
    }
}

/** This flow's values passed through branch [classId] of [MappedFlowCollector]. */
@Suppress("UNCHECKED_CAST")
internal fun <T> Flow<*>.mappedBy(classId: Int): Flow<T> =
    flow<Any?> { (this@mappedBy as Flow<Any?>).collect(MappedFlowCollector(this, classId)) } as Flow<T>

// Dates of a day are stored as the epoch millis of its UTC midnight; moments as epoch millis.
private const val MILLIS_PER_DAY = 86_400_000L

/**
 * floorDiv rounds toward negative infinity: 172,800,000 millis give epoch day 2, and -1 millis
 * give day -1 rather than day 0.
 */
private fun Long.toLocalDate(): LocalDate = LocalDate.ofEpochDay(Math.floorDiv(this, MILLIS_PER_DAY))

/**
 * This is the inverse of toLocalDate for whole days: epoch day 2 becomes 172,800,000, a UTC
 * midnight that does not depend on the device zone.
 */
private fun LocalDate.toEpochMillis(): Long = toEpochDay() * MILLIS_PER_DAY

/**
 * Uses the system zone at the moment of reading, so a round trip with the LocalDateTime
 * toEpochMillis below holds only while the zone stays the same.
 */
private fun Long.toLocalDateTime(): LocalDateTime = LocalDateTime.ofInstant(Instant.ofEpochMilli(this), ZoneId.systemDefault())

/**
 * Inside a daylight-saving gap, java.time's atZone shifts the time forward, and inside an overlap
 * it picks the earlier offset, so such local times do not round-trip exactly.
 */
private fun LocalDateTime.toEpochMillis(): Long = atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()

internal fun Transaction.toEntity(): TransactionEntity = TransactionEntity(
    id = id,
    amount = amount.toPlainString(),
    comment = comment,
    note = note,
    date = date?.toEpochMillis() ?: createdAt,
    createdAt = createdAt,
    clientGeneratedId = clientGeneratedId,
    periodId = periodId,
    isRecurrent = isRecurrent,
    recurrentFrequency = recurrentFrequency?.name,
    recurrentEndDate = recurrentEndDate?.toEpochMillis(),
    subscriptionDay = subscriptionDay,
    categoryId = categoryId,
    isCredit = isCredit,
    isCreditPaid = isCreditPaid,
    isAdjustment = isAdjustment,
    pocketId = pocketId,
)

/**
 * The queue table has no period, recurrence, pocket or clientGeneratedId columns, so those
 * Transaction fields keep their constructor defaults.
 */
internal fun QueuedTransactionEntity.toDomain(): Transaction = Transaction(
    id = id,
    amount = BigDecimal(amount),
    comment = comment,
    note = note,
    date = date.toLocalDateTime(),
    createdAt = createdAt,
    categoryId = categoryId,
    isCredit = isCredit,
    isCreditPaid = isCreditPaid,
    isAdjustment = isAdjustment,
)

/**
 * The id is left at its default of 1, which keeps every save on the single settings row; day dates
 * use the UTC-midnight conversion.
 */
internal fun BudgetSettings.toEntity(): BudgetSettingsEntity = BudgetSettingsEntity(
    totalBudget = totalBudget.toPlainString(),
    period = period.name,
    startDate = startDate.toEpochMillis(),
    endDate = endDate?.toEpochMillis(),
    currencyCode = currencyCode,
    daysInPeriod = daysInPeriod,
    rollOverEnabled = rollOverEnabled,
    rollOverCarryForward = rollOverCarryForward,
    rollOverLimit = rollOverLimit?.toPlainString(),
    remainingBudgetStrategy = remainingBudgetStrategy.name,
    creditCardCutoffDay = creditCardCutoffDay,
    splitMode = splitMode.name,
    rollOverAppliedDate = rollOverAppliedDate?.toEpochMillis(),
)

/**
 * Totals become plain decimal text, and the period type is stored by its enum name.
 */
internal fun ArchivedBudget.toEntity(): ArchivedBudgetEntity = ArchivedBudgetEntity(
    periodId = periodId,
    totalBudget = totalBudget.toPlainString(),
    spentAmount = spentAmount.toPlainString(),
    startDate = startDate.toEpochMillis(),
    endDate = endDate.toEpochMillis(),
    currencyCode = currencyCode,
    periodType = periodType.name,
    createdAt = createdAt,
)

/**
 * The domain amount fills targetAmount, and the target date's Long epoch day is narrowed to Int.
 */
internal fun SavingsPocket.toEntity(): SavingsPocketEntity = SavingsPocketEntity(
    id = id,
    name = name,
    targetAmount = amount?.toPlainString(),
    targetEpochDay = targetDate?.toEpochDay()?.toInt(),
    createdAt = createdAt,
)
