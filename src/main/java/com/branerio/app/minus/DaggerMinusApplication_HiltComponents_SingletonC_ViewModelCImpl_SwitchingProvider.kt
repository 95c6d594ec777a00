/*
 * Builds one view model per get() call, picked by an id from 0 to 11 in the order of
 * ViewModelCImpl's provider fields. Shared collaborators come from singletonCImpl's cached
 * providers. Use cases, handlers, evaluators and calculators are built new for each view model,
 * either inline or through budgetTransactionHandler, getCurrentPeriodIdUseCase and
 * budgetPeriodManager. BudgetStateCalculator and BudgetExpressionEvaluator are object
 * declarations, so all view models share them. Argument order must match each constructor, since
 * several parameters share a type, such as the repeated FinishBudgetEarlyUseCase and
 * GetCurrentPeriodIdUseCase slots.
 */
package com.branerio.app.minus


import com.branerio.app.minus.data.repository.BudgetRepository
import com.branerio.app.minus.data.repository.ChangelogRepository
import com.branerio.app.minus.data.repository.SettingsRepository
import com.branerio.app.minus.domain.model.changelog.ChangelogEvaluator
import com.branerio.app.minus.presentation.ui.changelog.ChangelogGateViewModel
import com.branerio.app.minus.presentation.ui.changelog.ChangelogHistoryViewModel
import com.branerio.app.minus.domain.calculator.BudgetExpressionEvaluator
import com.branerio.app.minus.domain.calculator.BudgetStateCalculator
import com.branerio.app.minus.domain.time.MidnightTransitionManager
import com.branerio.app.minus.domain.usecase.FinishBudgetEarlyUseCase
import com.branerio.app.minus.domain.calculator.RecurringExpenseCalculator
import com.branerio.app.minus.domain.usecase.GetCurrentPeriodIdUseCase
import com.branerio.app.minus.presentation.notification.NotificationHelper
import com.branerio.app.minus.presentation.notification.NotificationScheduler
import com.branerio.app.minus.presentation.ui.analytics.AnalyticsViewModel
import com.branerio.app.minus.presentation.ui.budget.BudgetViewModel
import com.branerio.app.minus.presentation.ui.budget.BudgetWidgetUpdater
import com.branerio.app.minus.presentation.ui.history.HistoryViewModel
import com.branerio.app.minus.presentation.ui.home.MainScreenViewModel
import com.branerio.app.minus.presentation.ui.onboarding.OnboardingViewModel
import com.branerio.app.minus.presentation.ui.quickadd.QuickExpenseViewModel
import com.branerio.app.minus.presentation.ui.subscriptions.SubscriptionsViewModel
import com.branerio.app.minus.presentation.util.ErrorLogRecorder
import com.branerio.app.minus.presentation.ui.settings.SettingsViewModel
import com.branerio.app.minus.presentation.ui.settings.features.NotificationScanViewModel
import com.branerio.app.minus.data.csv.MinusCsvService
import com.branerio.app.minus.presentation.ui.settings.bugreport.BugReportViewModel
import com.branerio.app.minus.presentation.ui.settings.bugreport.BugReportZipGenerator
import com.branerio.app.minus.presentation.util.CensorManager

import dagger.internal.Provider


/**
 * viewModelCImpl.singletonCImpl is the same object as singletonCImpl, since ViewModelCImpl passes
 * its own singletonCImpl when building these providers, so both paths reach one cache.
 */
public class `DaggerMinusApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider`(
  public val singletonCImpl: `DaggerMinusApplication_HiltComponents_SingletonC$SingletonCImpl`,
  public val viewModelCImpl: `DaggerMinusApplication_HiltComponents_SingletonC$ViewModelCImpl`,
  public val id: Int,
) : Provider<Any> {
  /**
   * An id outside 0 to 11 throws AssertionError; ViewModelCImpl creates only ids 0 to 11.
   */
  public override fun `get`(): Any = when (id) {
    // Each FinishBudgetEarlyUseCase receives its own BudgetPeriodManager from budgetPeriodManager().
    // Both share the singletons behind it but not the manager object.
    0 -> AnalyticsViewModel(singletonCImpl.budgetRepositoryImplProvider.get() as
        BudgetRepository, singletonCImpl.settingsRepositoryImplProvider.get() as
        SettingsRepository, BudgetStateCalculator,
        GetCurrentPeriodIdUseCase(viewModelCImpl.singletonCImpl.settingsRepositoryImplProvider.get()
        as SettingsRepository, 1),
        FinishBudgetEarlyUseCase(viewModelCImpl.budgetPeriodManager()),
        FinishBudgetEarlyUseCase(viewModelCImpl.budgetPeriodManager()),
        singletonCImpl.errorLogRecorderProvider.get() as ErrorLogRecorder)
    // One BudgetViewModel builds a new BudgetTransactionHandler with two AddTransactionUseCase
    // objects and a new BudgetWidgetUpdater. It also builds three period-id use cases with
    // arguments 1, 2 and 0, and four FinishBudgetEarlyUseCase objects, each over its own new
    // BudgetPeriodManager. BudgetExpressionEvaluator fills two parameters with the same object.
    1 -> BudgetViewModel(singletonCImpl.applicationContextModule.context,
        singletonCImpl.budgetRepositoryImplProvider.get() as BudgetRepository,
        singletonCImpl.settingsRepositoryImplProvider.get() as SettingsRepository,
        singletonCImpl.notificationHelperProvider.get() as NotificationHelper,
        singletonCImpl.notificationSchedulerProvider.get() as NotificationScheduler,
        singletonCImpl.budgetTransactionHandler(), BudgetExpressionEvaluator,
        BudgetWidgetUpdater(viewModelCImpl.singletonCImpl.applicationContextModule.context,
        viewModelCImpl.singletonCImpl.budgetRepositoryImplProvider.get() as BudgetRepository),
        BudgetStateCalculator, GetCurrentPeriodIdUseCase(viewModelCImpl.singletonCImpl.settingsRepositoryImplProvider.get()
        as SettingsRepository, 1),
        GetCurrentPeriodIdUseCase(viewModelCImpl.singletonCImpl.settingsRepositoryImplProvider.get()
        as SettingsRepository, 2), singletonCImpl.getCurrentPeriodIdUseCase(),
        FinishBudgetEarlyUseCase(viewModelCImpl.budgetPeriodManager()),
        FinishBudgetEarlyUseCase(viewModelCImpl.budgetPeriodManager()),
        FinishBudgetEarlyUseCase(viewModelCImpl.budgetPeriodManager()),
        FinishBudgetEarlyUseCase(viewModelCImpl.budgetPeriodManager()),
        BudgetExpressionEvaluator,
        singletonCImpl.midnightTransitionManagerProvider.get() as MidnightTransitionManager,
        singletonCImpl.errorLogRecorderProvider.get() as ErrorLogRecorder)
    // Gets the cached zip generator, which shares the singleton ErrorLogRecorder.
    2 -> BugReportViewModel(singletonCImpl.bugReportZipGeneratorProvider.get() as
        BugReportZipGenerator)
    // The evaluator passed in is new for each view model. Its changelog and settings repositories
    // are the shared singletons.
    3 -> ChangelogGateViewModel(ChangelogEvaluator(viewModelCImpl.singletonCImpl.changelogRepositoryProvider.get()
        as ChangelogRepository,
        viewModelCImpl.singletonCImpl.settingsRepositoryImplProvider.get() as
        SettingsRepository))
    // Takes the changelog repository directly, unlike case 3, which wraps it in a new
    // ChangelogEvaluator.
    4 -> ChangelogHistoryViewModel(singletonCImpl.changelogRepositoryProvider.get() as
        ChangelogRepository)
    // Builds a new transaction handler, one BudgetPeriodManager inside its
    // FinishBudgetEarlyUseCase, and two period-id use cases with arguments 1 and 0; the context is
    // the application context.
    5 -> HistoryViewModel(singletonCImpl.budgetTransactionHandler(),
        singletonCImpl.settingsRepositoryImplProvider.get() as SettingsRepository,
        BudgetStateCalculator, GetCurrentPeriodIdUseCase(viewModelCImpl.singletonCImpl.settingsRepositoryImplProvider.get()
        as SettingsRepository, 1),
        FinishBudgetEarlyUseCase(viewModelCImpl.budgetPeriodManager()),
        singletonCImpl.getCurrentPeriodIdUseCase(),
        singletonCImpl.applicationContextModule.context)
    // Needs only the shared settings repository, as case 8 does.
    6 -> MainScreenViewModel(singletonCImpl.settingsRepositoryImplProvider.get() as
        SettingsRepository)
    // The application context plus the shared settings repository.
    7 -> NotificationScanViewModel(singletonCImpl.applicationContextModule.context,
        singletonCImpl.settingsRepositoryImplProvider.get() as SettingsRepository)
    8 -> OnboardingViewModel(singletonCImpl.settingsRepositoryImplProvider.get() as
        SettingsRepository)
    // The cached BudgetRepository passed here is the same one inside the handler, which is new for
    // each view model.
    9 -> QuickExpenseViewModel(singletonCImpl.budgetRepositoryImplProvider.get() as
        BudgetRepository, singletonCImpl.budgetTransactionHandler(),
        singletonCImpl.getCurrentPeriodIdUseCase())
    // Each SettingsViewModel gets a new MinusCsvService, built over the same shared budget and
    // settings repositories.
    10 -> SettingsViewModel(singletonCImpl.applicationContextModule.context,
        singletonCImpl.settingsRepositoryImplProvider.get() as SettingsRepository,
        singletonCImpl.budgetRepositoryImplProvider.get() as BudgetRepository,
        FinishBudgetEarlyUseCase(viewModelCImpl.budgetPeriodManager()),
        singletonCImpl.censorManagerProvider.get() as CensorManager, MinusCsvService(singletonCImpl.budgetRepositoryImplProvider.get()
        as BudgetRepository, singletonCImpl.settingsRepositoryImplProvider.get() as
        SettingsRepository))
    // RecurringExpenseCalculator and the transaction handler are new for each view model; the
    // context passed is the application context, so the view model holds no activity.
    11 -> SubscriptionsViewModel(singletonCImpl.budgetRepositoryImplProvider.get() as
        BudgetRepository, singletonCImpl.budgetTransactionHandler(),
        singletonCImpl.getCurrentPeriodIdUseCase(), RecurringExpenseCalculator(),
        singletonCImpl.errorLogRecorderProvider.get() as ErrorLogRecorder,
        singletonCImpl.applicationContextModule.context)
    else -> throw AssertionError(id)
  }
}
