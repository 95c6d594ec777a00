package com.branerio.app.minus


import androidx.lifecycle.ViewModel
import com.branerio.app.minus.data.repository.BudgetRepository
import com.branerio.app.minus.data.repository.SettingsRepository
import com.branerio.app.minus.domain.time.MidnightPeriodChecker
import com.branerio.app.minus.domain.time.SystemTimeProvider
import com.branerio.app.minus.presentation.notification.NotificationScheduler
import com.branerio.app.minus.presentation.ui.budget.BudgetPeriodManager

import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.internal.GeneratedComponent
import dagger.internal.LazyClassKeyMap
import javax.inject.Provider

/**
 * Per-view-model component. activityRetainedCImpl is only a constructor parameter and is not
 * stored, so nothing here can reach retained bindings later.
 */
public class `DaggerMinusApplication_HiltComponents_SingletonC$ViewModelCImpl`(
  public val singletonCImpl: `DaggerMinusApplication_HiltComponents_SingletonC$SingletonCImpl`,
  activityRetainedCImpl: `DaggerMinusApplication_HiltComponents_SingletonC$ActivityRetainedCImpl`,
) : HiltViewModelFactory.ViewModelFactoriesEntryPoint,
    ViewModelComponent,
    GeneratedComponent {
  /**
   * These providers are not wrapped in DoubleCheck. Every get() on them constructs a new view
   * model.
   */
  public val analyticsViewModelProvider: `DaggerMinusApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider` =
      `DaggerMinusApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider`(singletonCImpl,
      this, 0)

  public val budgetViewModelProvider: `DaggerMinusApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider` =
      `DaggerMinusApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider`(singletonCImpl,
      this, 1)

  public val bugReportViewModelProvider: `DaggerMinusApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider` =
      `DaggerMinusApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider`(singletonCImpl,
      this, 2)

  public val changelogGateViewModelProvider: `DaggerMinusApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider` =
      `DaggerMinusApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider`(singletonCImpl,
      this, 3)

  public val changelogHistoryViewModelProvider: `DaggerMinusApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider` =
      `DaggerMinusApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider`(singletonCImpl,
      this, 4)

  public val historyViewModelProvider: `DaggerMinusApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider` =
      `DaggerMinusApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider`(singletonCImpl,
      this, 5)

  public val mainScreenViewModelProvider: `DaggerMinusApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider` =
      `DaggerMinusApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider`(singletonCImpl,
      this, 6)

  public val notificationScanViewModelProvider: `DaggerMinusApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider` =
      `DaggerMinusApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider`(singletonCImpl,
      this, 7)

  public val onboardingViewModelProvider: `DaggerMinusApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider` =
      `DaggerMinusApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider`(singletonCImpl,
      this, 8)

  public val quickExpenseViewModelProvider: `DaggerMinusApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider` =
      `DaggerMinusApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider`(singletonCImpl,
      this, 9)

  public val settingsViewModelProvider: `DaggerMinusApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider` =
      `DaggerMinusApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider`(singletonCImpl,
      this, 10)

  public val subscriptionsViewModelProvider: `DaggerMinusApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider` =
      `DaggerMinusApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider`(singletonCImpl,
      this, 11)

  /** The view models whose classes are in the build, by class name. */
  public override fun getHiltViewModelMap(): Map<Class<*>, Provider<ViewModel>> =
      LazyClassKeyMap.of(
        mapOf(
          "com.branerio.app.minus.presentation.ui.analytics.AnalyticsViewModel" to analyticsViewModelProvider,
          "com.branerio.app.minus.presentation.ui.budget.BudgetViewModel" to budgetViewModelProvider,
          "com.branerio.app.minus.presentation.ui.changelog.ChangelogGateViewModel" to changelogGateViewModelProvider,
          "com.branerio.app.minus.presentation.ui.changelog.ChangelogHistoryViewModel" to changelogHistoryViewModelProvider,
          "com.branerio.app.minus.presentation.ui.history.HistoryViewModel" to historyViewModelProvider,
          "com.branerio.app.minus.presentation.ui.home.MainScreenViewModel" to mainScreenViewModelProvider,
          "com.branerio.app.minus.presentation.ui.onboarding.OnboardingViewModel" to onboardingViewModelProvider,
          "com.branerio.app.minus.presentation.ui.quickadd.QuickExpenseViewModel" to quickExpenseViewModelProvider,
          "com.branerio.app.minus.presentation.ui.settings.SettingsViewModel" to settingsViewModelProvider,
          "com.branerio.app.minus.presentation.ui.subscriptions.SubscriptionsViewModel" to subscriptionsViewModelProvider,
          "com.branerio.app.minus.presentation.ui.settings.bugreport.BugReportViewModel" to bugReportViewModelProvider,
        ) as Map<String, Provider<ViewModel>>,
      )

  public override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> = emptyMap()

  /**
   * Not cached: every call builds a new BudgetPeriodManager from five singletons. Two use cases
   * built from separate calls never share a manager, even within one view model.
   */
  public fun budgetPeriodManager(): BudgetPeriodManager =
      BudgetPeriodManager(singletonCImpl.budgetRepositoryImplProvider.get() as BudgetRepository,
      singletonCImpl.settingsRepositoryImplProvider.get() as SettingsRepository,
      singletonCImpl.provideTimeProvider.get() as SystemTimeProvider,
      singletonCImpl.notificationSchedulerProvider.get() as NotificationScheduler,
      singletonCImpl.midnightPeriodCheckerProvider.get() as MidnightPeriodChecker)
}
