package com.branerio.app.minus

import com.branerio.app.minus.data.repository.BudgetRepository
import com.branerio.app.minus.data.repository.SettingsRepository
import com.branerio.app.minus.domain.time.MidnightPeriodChecker
import com.branerio.app.minus.domain.time.SystemTimeProvider
import com.branerio.app.minus.presentation.notification.NotificationScheduler

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.internal.GeneratedComponent

import okhttp3.Request

/**
 * Per-view-model component. activityRetainedCImpl is only a constructor parameter and is not
 * stored, so nothing here can reach retained bindings later.
 */
public class `DaggerMinusApplication_HiltComponents_SingletonC$ViewModelCImpl`(
  public val singletonCImpl: `DaggerMinusApplication_HiltComponents_SingletonC$SingletonCImpl`,
  activityRetainedCImpl: `DaggerMinusApplication_HiltComponents_SingletonC$ActivityRetainedCImpl`,
) : HiltViewModelFactory.ViewModelFactoriesEntryPoint,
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

  /**
   * Not cached: every call builds a new Request from five singletons. Two use cases built from
   * separate calls never share a Request, even within one view model.
   */
  public fun budgetPeriodManager(): Request =
      Request(singletonCImpl.budgetRepositoryImplProvider.get() as BudgetRepository,
      singletonCImpl.settingsRepositoryImplProvider.get() as SettingsRepository,
      singletonCImpl.provideTimeProvider.get() as SystemTimeProvider,
      singletonCImpl.notificationSchedulerProvider.get() as NotificationScheduler,
      singletonCImpl.midnightPeriodCheckerProvider.get() as MidnightPeriodChecker)
}
