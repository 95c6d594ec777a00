package com.branerio.app.minus.data.local

import androidx.room.RoomDatabase
import com.branerio.app.minus.data.local.dao.ArchivedBudgetDao_Impl
import com.branerio.app.minus.data.local.dao.BudgetSettingsDao_Impl
import com.branerio.app.minus.data.local.dao.CategoryDao_Impl
import com.branerio.app.minus.data.local.dao.PaidRecurrentOccurrenceDao_Impl
import com.branerio.app.minus.data.local.dao.QueuedTransactionDao_Impl
import com.branerio.app.minus.data.local.dao.SavingsPocketDao_Impl
import com.branerio.app.minus.data.local.dao.TransactionDao_Impl

/**
 * The app's Room database, schema version 23 (see [AppDatabase_Impl]); older files are upgraded by
 * [AppDatabaseMigrations] and the automatic steps 16→17, 17→18, 18→19, 21→22 and 22→23. The DAO
 * accessors give the implementations, whose database and insert adapters the repository uses.
 */
abstract class AppDatabase : RoomDatabase() {
    abstract fun transactionDao(): TransactionDao_Impl

    abstract fun budgetSettingsDao(): BudgetSettingsDao_Impl

    abstract fun archivedBudgetDao(): ArchivedBudgetDao_Impl

    abstract fun categoryDao(): CategoryDao_Impl

    abstract fun queuedTransactionDao(): QueuedTransactionDao_Impl

    abstract fun paidRecurrentOccurrenceDao(): PaidRecurrentOccurrenceDao_Impl

    abstract fun savingsPocketDao(): SavingsPocketDao_Impl
}
