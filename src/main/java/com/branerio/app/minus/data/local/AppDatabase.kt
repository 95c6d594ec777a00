package com.branerio.app.minus.data.local

import androidx.room.RoomDatabase
import com.branerio.app.minus.data.local.dao.ArchivedBudgetDao
import com.branerio.app.minus.data.local.dao.BudgetSettingsDao
import com.branerio.app.minus.data.local.dao.CategoryDao
import com.branerio.app.minus.data.local.dao.PaidRecurrentOccurrenceDao
import com.branerio.app.minus.data.local.dao.QueuedTransactionDao
import com.branerio.app.minus.data.local.dao.SavingsPocketDao
import com.branerio.app.minus.data.local.dao.TransactionDao

/**
 * The app's Room database, schema version 23 (see [AppDatabase_Impl]); older files are upgraded by
 * [AppDatabaseMigrations] and the automatic steps 16→17, 17→18, 18→19, 21→22 and 22→23.
 */
abstract class AppDatabase : RoomDatabase() {
    abstract fun transactionDao(): TransactionDao

    abstract fun budgetSettingsDao(): BudgetSettingsDao

    abstract fun archivedBudgetDao(): ArchivedBudgetDao

    abstract fun categoryDao(): CategoryDao

    abstract fun queuedTransactionDao(): QueuedTransactionDao

    abstract fun paidRecurrentOccurrenceDao(): PaidRecurrentOccurrenceDao

    abstract fun savingsPocketDao(): SavingsPocketDao
}
