/*
 * Turns a numeric id into the object it stands for, building a new one on every get(); caching is
 * left to the DoubleCheck or SingleCheck wrapper that each SingletonCImpl field puts around it.
 * Dependencies are fetched through singletonCImpl's cached providers, so building one object can
 * build others first; for example, case 2 pulls in the database from case 3. The ids must stay in
 * step with the field assignments in SingletonCImpl: a field pointing at the wrong id would fail
 * on the cast at its first reader, and an id with no case throws AssertionError.
 */
package com.branerio.app.minus

import com.branerio.app.minus.presentation.util.CensorManager
import com.branerio.app.minus.data.wearable.WearableService
import com.branerio.app.minus.wearsync.PhoneWearMessageListener
import com.branerio.app.minus.data.csv.MinusCsvService
import com.branerio.app.minus.presentation.ui.settings.csv.CsvTransferManager
import android.content.Context

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile
import androidx.room.Room


import com.branerio.app.minus.data.local.AppDatabase
import com.branerio.app.minus.data.local.AppDatabaseMigrations
import com.branerio.app.minus.data.local.dao.ArchivedBudgetDao_Impl
import com.branerio.app.minus.data.local.dao.BudgetSettingsDao_Impl
import com.branerio.app.minus.data.local.dao.CategoryDao_Impl
import com.branerio.app.minus.data.local.dao.PaidRecurrentOccurrenceDao_Impl
import com.branerio.app.minus.data.local.dao.QueuedTransactionDao_Impl
import com.branerio.app.minus.data.local.dao.SavingsPocketDao_Impl
import com.branerio.app.minus.data.local.dao.TransactionDao_Impl
import com.branerio.app.minus.data.repository.BudgetRepository
import com.branerio.app.minus.data.repository.BudgetRepositoryImpl
import com.branerio.app.minus.data.repository.ChangelogRepository
import com.branerio.app.minus.data.repository.SettingsRepository
import com.branerio.app.minus.data.repository.SettingsRepositoryImpl
import com.branerio.app.minus.domain.time.MidnightPeriodChecker
import com.branerio.app.minus.domain.time.MidnightTransitionManager
import com.branerio.app.minus.domain.time.SystemTimeProvider
import com.branerio.app.minus.presentation.notification.NotificationHelper
import com.branerio.app.minus.presentation.notification.NotificationScheduler
import com.branerio.app.minus.presentation.permission.PermissionHandler
import com.branerio.app.minus.presentation.ui.settings.bugreport.BugReportZipGenerator
import com.branerio.app.minus.presentation.ui.theme.ThemeManager
import com.branerio.app.minus.presentation.util.ErrorLogRecorder

import dagger.internal.Provider


/**
 * id is fixed at construction; SingletonCImpl's fields use each of 0 to 21 exactly once.
 */
public class `DaggerMinusApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider`(
  public val singletonCImpl: `DaggerMinusApplication_HiltComponents_SingletonC$SingletonCImpl`,
  public val id: Int,
) : Provider<Any> {
  /**
   * Each branch builds a new object except case 15, which returns an object declaration, so an
   * unwrapped instance would build again on every get().
   */
  public override fun `get`(): Any = when (id) {
    // Cases 0, 7 and 8 build the same worker factory class with selectors 0, 1 and 2, and the
    // selector decides which worker it creates.
    0 -> `DaggerMinusApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$1`(this, 0)
    1 -> MinusCsvService(singletonCImpl.budgetRepositoryImplProvider.get() as
        BudgetRepository, singletonCImpl.settingsRepositoryImplProvider.get() as
        SettingsRepository)
    2 -> {
      // The seven get() calls below return this same cached database, so every DAO comes from one
      // Room instance.
      val database = singletonCImpl.provideAppDatabaseProvider.get() as AppDatabase
      val transactionDao: TransactionDao_Impl =
          (singletonCImpl.provideAppDatabaseProvider.get() as AppDatabase).transactionDao()
      val budgetSettingsDao: BudgetSettingsDao_Impl =
          (singletonCImpl.provideAppDatabaseProvider.get() as AppDatabase).budgetSettingsDao()
      val archivedBudgetDao: ArchivedBudgetDao_Impl =
          (singletonCImpl.provideAppDatabaseProvider.get() as AppDatabase).archivedBudgetDao()
      val categoryDao: CategoryDao_Impl =
          (singletonCImpl.provideAppDatabaseProvider.get() as AppDatabase).categoryDao()
      val queuedTransactionDao: QueuedTransactionDao_Impl =
          (singletonCImpl.provideAppDatabaseProvider.get() as AppDatabase).queuedTransactionDao()
      val paidRecurrentOccurrenceDao: PaidRecurrentOccurrenceDao_Impl =
          (singletonCImpl.provideAppDatabaseProvider.get() as AppDatabase).paidRecurrentOccurrenceDao()
      val savingsPocketDao: SavingsPocketDao_Impl =
          (singletonCImpl.provideAppDatabaseProvider.get() as AppDatabase).savingsPocketDao()
      BudgetRepositoryImpl(database, transactionDao, budgetSettingsDao, archivedBudgetDao,
          categoryDao, queuedTransactionDao, paidRecurrentOccurrenceDao, savingsPocketDao)
    }
    3 -> {
      // Existing user data lives in this named file; a different name would open a new, empty
      // database.
      val builder = Room.databaseBuilder(singletonCImpl.applicationContextModule.context,
          AppDatabase::class.java, "minus_budget.db")
      // Room chains registered migrations by start and end version; for example, moving from
      // version 13 to 16 would run 13_14, 14_15 and 15_16 in that order.
      builder.addMigrations(AppDatabaseMigrations.MIGRATION_6_7)
      builder.addMigrations(AppDatabaseMigrations.MIGRATION_8_9)
      builder.addMigrations(AppDatabaseMigrations.MIGRATION_9_10)
      builder.addMigrations(AppDatabaseMigrations.MIGRATION_10_11)
      builder.addMigrations(AppDatabaseMigrations.MIGRATION_11_12)
      builder.addMigrations(AppDatabaseMigrations.MIGRATION_12_13)
      builder.addMigrations(AppDatabaseMigrations.MIGRATION_13_14)
      builder.addMigrations(AppDatabaseMigrations.MIGRATION_14_15)
      builder.addMigrations(AppDatabaseMigrations.MIGRATION_15_16)
      builder.addMigrations(AppDatabaseMigrations.MIGRATION_19_20)
      builder.addMigrations(AppDatabaseMigrations.MIGRATION_20_21)
      // The DoubleCheck around case 3 keeps this as the single AppDatabase of the component.
      builder.build() as AppDatabase
    }
    4 -> SettingsRepositoryImpl(singletonCImpl.provideSettingsDataStoreProvider.get() as
        DataStore<Preferences>)
    5 -> {
      // The application context, so the DataStore holds no activity.
      val context: Context = singletonCImpl.applicationContextModule.context
      // The lambda names the preferences file; DataStore allows only one active instance per file
      // in a process, and the cache around case 5 builds exactly one here.
      PreferenceDataStoreFactory.create { context.preferencesDataStoreFile("settings") }
    }
    6 -> ErrorLogRecorder(singletonCImpl.applicationContextModule.context)
    7 -> `DaggerMinusApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$1`(this, 1)
    8 -> `DaggerMinusApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$1`(this, 2)
    9 -> NotificationHelper(singletonCImpl.applicationContextModule.context)
    10 -> PhoneWearMessageListener()
    11 -> MidnightPeriodChecker(singletonCImpl.budgetRepositoryImplProvider.get() as
        BudgetRepository, singletonCImpl.settingsRepositoryImplProvider.get() as
        SettingsRepository)
    // Resolving case 12 first also builds cases 2, 3, 4 and 5 if they are not cached yet.
    12 -> NotificationScheduler(singletonCImpl.applicationContextModule.context,
        singletonCImpl.budgetRepositoryImplProvider.get() as BudgetRepository,
        singletonCImpl.settingsRepositoryImplProvider.get() as SettingsRepository)
    // Uses the cached MinusCsvService from case 1, not the separate one SettingsViewModel builds.
    13 -> CsvTransferManager(singletonCImpl.applicationContextModule.context,
        singletonCImpl.minusCsvServiceProvider.get() as MinusCsvService,
        singletonCImpl.errorLogRecorderProvider.get() as ErrorLogRecorder)
    14 -> PermissionHandler()
    // ThemeManager is an object declaration, returned as is; the cache around case 15 and any
    // direct reference hold the same instance.
    15 -> ThemeManager
    16 -> CensorManager(singletonCImpl.applicationContextModule.context)
    17 -> WearableService()
    // Depends only on the checker from case 11.
    18 -> MidnightTransitionManager(singletonCImpl.midnightPeriodCheckerProvider.get() as
        MidnightPeriodChecker)
    19 -> SystemTimeProvider()
    20 -> BugReportZipGenerator(singletonCImpl.applicationContextModule.context,
        singletonCImpl.errorLogRecorderProvider.get() as ErrorLogRecorder)
    21 -> {
      val context = singletonCImpl.applicationContextModule.context
      ChangelogRepository(context)
    }
    else -> throw AssertionError(id)
  }
}
