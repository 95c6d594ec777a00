/*
 * Owns every app-wide object and how it is built: each provider field wraps one numbered
 * SwitchingProvider case, and that number picks what the provider builds on get(). Most fields are
 * DoubleCheck providers, so the first get() builds the object under a lock and later calls return
 * it; the three worker factory fields use SingleCheck, which also caches but may build more than
 * once under concurrent first use. Nothing is built at construction; objects appear on demand and
 * pull in their own dependencies through these same fields. Accessors, worker factory setup and
 * the retained and service component builders all read from this one cache.
 */
package com.branerio.app.minus

import com.branerio.app.minus.data.repository.BudgetRepository
import com.branerio.app.minus.data.repository.SettingsRepository
import com.branerio.app.minus.domain.calculator.BudgetExpressionEvaluator
import com.branerio.app.minus.domain.time.MidnightPeriodChecker
import com.branerio.app.minus.domain.usecase.AddTransactionUseCase
import com.branerio.app.minus.domain.usecase.GetCurrentPeriodIdUseCase
import com.branerio.app.minus.presentation.notification.NotificationScheduler
import com.branerio.app.minus.presentation.ui.budget.BudgetTransactionHandler
import com.branerio.app.minus.presentation.util.ErrorLogRecorder
import com.branerio.app.minus.presentation.ui.settings.csv.CsvTransferManager

import androidx.hilt.work.HiltWorkerFactory
import androidx.hilt.work.WorkerAssistedFactory
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory
import androidx.work.ListenableWorker
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.ServiceComponentBuilder
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.internal.DoubleCheck
import dagger.internal.Provider
import dagger.internal.SingleCheck

public class `DaggerMinusApplication_HiltComponents_SingletonC$SingletonCImpl`(
  public val applicationContextModule: ApplicationContextModule,
) : `MinusApplication_HiltComponents$SingletonC`() {
  /**
   * Must stay above the provider fields: their initializers pass singletonCImpl, and properties
   * initialize in declaration order, so moving it below them would pass a reference that is not
   * yet set.
   */
  public val singletonCImpl: `DaggerMinusApplication_HiltComponents_SingletonC$SingletonCImpl` =
      this

  /**
   * Case 3, the Room database; the DoubleCheck wrapper makes it the one AppDatabase that every DAO
   * and repository in this component works on.
   */
  public val provideAppDatabaseProvider: Provider<Any> =
      DoubleCheck.provider<Any>(`DaggerMinusApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider`(singletonCImpl,
      3))

  /**
   * Case 2; like every field here it is typed Provider<Any>, so each reader casts, for example to
   * BudgetRepository.
   */
  public val budgetRepositoryImplProvider: Provider<Any> =
      DoubleCheck.provider<Any>(`DaggerMinusApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider`(singletonCImpl,
      2))

  /**
   * Case 5, the preferences DataStore, cached so only one DataStore object exists for the settings
   * file in this component.
   */
  public val provideSettingsDataStoreProvider: Provider<Any> =
      DoubleCheck.provider<Any>(`DaggerMinusApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider`(singletonCImpl,
      5))

  /**
   * Case 4, built over the DataStore from case 5.
   */
  public val settingsRepositoryImplProvider: Provider<Any> =
      DoubleCheck.provider<Any>(`DaggerMinusApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider`(singletonCImpl,
      4))

  /**
   * Case 1. SettingsViewModel builds its own MinusCsvService, so this cached one is not the only
   * instance in the app.
   */
  public val minusCsvServiceProvider: Provider<Any> =
      DoubleCheck.provider<Any>(`DaggerMinusApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider`(singletonCImpl,
      1))

  public val errorLogRecorderProvider: Provider<Any> =
      DoubleCheck.provider<Any>(`DaggerMinusApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider`(singletonCImpl,
      6))

  /**
   * Case 0. SingleCheck caches like DoubleCheck but takes no lock, so two threads racing on the
   * first get() can each build a factory.
   */
  public val csvImportWorker_AssistedFactoryProvider: Provider<Any> =
      SingleCheck.provider<Any>(`DaggerMinusApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider`(singletonCImpl,
      0))

  public val csvSyncWorker_AssistedFactoryProvider: Provider<Any> =
      SingleCheck.provider<Any>(`DaggerMinusApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider`(singletonCImpl,
      7))

  public val notificationHelperProvider: Provider<Any> =
      DoubleCheck.provider<Any>(`DaggerMinusApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider`(singletonCImpl,
      9))

  /**
   * Case 8; cases 0, 7 and 8 all build the same factory class, with selectors 0, 1 and 2.
   */
  public val savingsReminderWorker_AssistedFactoryProvider: Provider<Any> =
      SingleCheck.provider<Any>(`DaggerMinusApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider`(singletonCImpl,
      8))

  public val phoneWearMessageListenerProvider: Provider<Any> =
      DoubleCheck.provider<Any>(`DaggerMinusApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider`(singletonCImpl,
      10))

  public val midnightPeriodCheckerProvider: Provider<Any> =
      DoubleCheck.provider<Any>(`DaggerMinusApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider`(singletonCImpl,
      11))

  public val notificationSchedulerProvider: Provider<Any> =
      DoubleCheck.provider<Any>(`DaggerMinusApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider`(singletonCImpl,
      12))

  public val csvTransferManagerProvider: Provider<Any> =
      DoubleCheck.provider<Any>(`DaggerMinusApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider`(singletonCImpl,
      13))

  public val permissionHandlerProvider: Provider<Any> =
      DoubleCheck.provider<Any>(`DaggerMinusApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider`(singletonCImpl,
      14))

  public val themeManagerProvider: Provider<Any> =
      DoubleCheck.provider<Any>(`DaggerMinusApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider`(singletonCImpl,
      15))

  public val censorManagerProvider: Provider<Any> =
      DoubleCheck.provider<Any>(`DaggerMinusApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider`(singletonCImpl,
      16))

  public val wearableServiceProvider: Provider<Any> =
      DoubleCheck.provider<Any>(`DaggerMinusApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider`(singletonCImpl,
      17))

  /**
   * Case 18; its first get() also builds the period checker from case 11 if that is not cached
   * yet.
   */
  public val midnightTransitionManagerProvider: Provider<Any> =
      DoubleCheck.provider<Any>(`DaggerMinusApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider`(singletonCImpl,
      18))

  /**
   * Case 19, read only by ViewModelCImpl.budgetPeriodManager.
   */
  public val provideTimeProvider: Provider<Any> =
      DoubleCheck.provider<Any>(`DaggerMinusApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider`(singletonCImpl,
      19))

  public val bugReportZipGeneratorProvider: Provider<Any> =
      DoubleCheck.provider<Any>(`DaggerMinusApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider`(singletonCImpl,
      20))

  public val changelogRepositoryProvider: Provider<Any> =
      DoubleCheck.provider<Any>(`DaggerMinusApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider`(singletonCImpl,
      21))

  /**
   * The same cached checker that MidnightTransitionManager was built with.
   */
  public override fun midnightPeriodChecker(): MidnightPeriodChecker =
      singletonCImpl.midnightPeriodCheckerProvider.get() as MidnightPeriodChecker

  public override fun budgetRepository(): BudgetRepository =
      singletonCImpl.budgetRepositoryImplProvider.get() as BudgetRepository

  /**
   * Not cached: each call builds a new handler and two new AddTransactionUseCase objects that
   * differ only in their integer argument; all three get the same BudgetRepository, since each
   * get() returns the cached instance.
   */
  public override fun budgetTransactionHandler(): BudgetTransactionHandler =
      BudgetTransactionHandler(singletonCImpl.budgetRepositoryImplProvider.get() as BudgetRepository,
      AddTransactionUseCase(singletonCImpl.budgetRepositoryImplProvider.get() as BudgetRepository, 0),
      AddTransactionUseCase(singletonCImpl.budgetRepositoryImplProvider.get() as BudgetRepository, 1),
      BudgetExpressionEvaluator, singletonCImpl.notificationSchedulerProvider.get() as NotificationScheduler,
      singletonCImpl.errorLogRecorderProvider.get() as ErrorLogRecorder)

  /**
   * A new use case on each call, always with integer argument 0; view models that build their own
   * pass 1 or 2 instead.
   */
  public override fun getCurrentPeriodIdUseCase(): GetCurrentPeriodIdUseCase =
      GetCurrentPeriodIdUseCase(singletonCImpl.settingsRepositoryImplProvider.get() as SettingsRepository, 0)

  public override fun csvTransferManager(): CsvTransferManager =
      singletonCImpl.csvTransferManagerProvider.get() as CsvTransferManager
  /** The assisted worker factories by worker class name, as HiltWorkerFactory looks them up. */
  @Suppress("UNCHECKED_CAST")
  public fun mapOfStringAndProviderOfWorkerAssistedFactoryOf(): Map<String, javax.inject.Provider<WorkerAssistedFactory<out ListenableWorker>>> =
      mapOf("com.branerio.app.minus.data.csv.CsvImportWorker" to
      csvImportWorker_AssistedFactoryProvider as javax.inject.Provider<WorkerAssistedFactory<out ListenableWorker>>,
      "com.branerio.app.minus.data.csv.CsvSyncWorker" to
      csvSyncWorker_AssistedFactoryProvider as javax.inject.Provider<WorkerAssistedFactory<out ListenableWorker>>,
      "com.branerio.app.minus.presentation.notification.SavingsReminderWorker" to
      savingsReminderWorker_AssistedFactoryProvider as javax.inject.Provider<WorkerAssistedFactory<out ListenableWorker>>)

  /**
   * Each call builds a new map and a new HiltWorkerFactory; the worker factories inside it still
   * come from the SingleCheck caches.
   */
  public fun hiltWorkerFactory(): HiltWorkerFactory =
      WorkerFactoryModule_ProvideFactoryFactory.provideFactory(mapOfStringAndProviderOfWorkerAssistedFactoryOf())

  public override fun injectMinusApplication(minusApplication: MinusApplication) {
    // Workers created through this factory get their dependencies from this component, through the
    // create method of the worker factory class.
    minusApplication.workerFactory = hiltWorkerFactory()
  }

  /**
   * A new builder per call; the components it builds take this instance, so retained and activity
   * components share one singleton cache.
   */
  public override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder =
      DaggerMinusApplication_HiltComponents_SingletonC.ActivityRetainedCBuilder(singletonCImpl)

  /**
   * Service components likewise read singletons from this instance, as ServiceCImpl does for its
   * listener.
   */
  public override fun serviceComponentBuilder(): ServiceComponentBuilder =
      DaggerMinusApplication_HiltComponents_SingletonC.ServiceCBuilder(singletonCImpl)
}
