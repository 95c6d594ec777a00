package com.branerio.app.minus

import com.branerio.app.minus.presentation.MainActivity_GeneratedInjector
import com.branerio.app.minus.presentation.ui.quickadd.QuickExpenseActivity_GeneratedInjector

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint
import dagger.hilt.internal.GeneratedComponent
import dagger.internal.LazyClassKeyMap
import dagger.internal.MapBuilder

import java.util.Collections

/**
 * Activity component. It holds both parent components so MainActivity and QuickExpenseActivity can
 * reach singleton and retained bindings through it.
 */
public class `DaggerMinusApplication_HiltComponents_SingletonC$ActivityCImpl`(
  public val singletonCImpl: `DaggerMinusApplication_HiltComponents_SingletonC$SingletonCImpl`,
  public val activityRetainedCImpl: `DaggerMinusApplication_HiltComponents_SingletonC$ActivityRetainedCImpl`,
) : MainActivity_GeneratedInjector,
    QuickExpenseActivity_GeneratedInjector,
    DefaultViewModelFactories.ActivityEntryPoint,
    HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
    GeneratedComponent {
  // Marks every injectable view model, by class name, as present.
  public fun getViewModelKeys(): LazyClassKeyMap {
    // Sized for the twelve entries below. A view model left off this list gets no key here, so add
    // one put for each new view model.
    val builder = MapBuilder(12)
    val present = true
    builder.put(present, "com.branerio.app.minus.presentation.ui.analytics.AnalyticsViewModel")
    builder.put(present, "com.branerio.app.minus.presentation.ui.budget.BudgetViewModel")
    builder.put(present, "com.branerio.app.minus.presentation.ui.settings.bugreport.BugReportViewModel")
    builder.put(present, "com.branerio.app.minus.presentation.ui.changelog.ChangelogGateViewModel")
    builder.put(present, "com.branerio.app.minus.presentation.ui.changelog.ChangelogHistoryViewModel")
    builder.put(present, "com.branerio.app.minus.presentation.ui.history.HistoryViewModel")
    builder.put(present, "com.branerio.app.minus.presentation.ui.home.MainScreenViewModel")
    builder.put(present, "com.branerio.app.minus.presentation.ui.settings.features.NotificationScanViewModel")
    builder.put(present, "com.branerio.app.minus.presentation.ui.onboarding.OnboardingViewModel")
    builder.put(present, "com.branerio.app.minus.presentation.ui.quickadd.QuickExpenseViewModel")
    builder.put(present, "com.branerio.app.minus.presentation.ui.settings.SettingsViewModel")
    builder.put(present, "com.branerio.app.minus.presentation.ui.subscriptions.SubscriptionsViewModel")
    val contributions = builder.contributions
    // An empty map if nothing was put, otherwise a read-only view, so callers cannot add or remove
    // keys.
    val map = if (contributions.isEmpty()) Collections.EMPTY_MAP else Collections.unmodifiableMap(contributions)
    return LazyClassKeyMap(map)
  }
}
