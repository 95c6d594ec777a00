/*
 * Hands out activity-level dependencies by reading the singleton component's cached providers, and
 * builds what the view model factory needs. Injecting either activity copies shared singleton
 * instances into its fields, so both activities see the same settings repository and theme
 * manager. For view models, getHiltInternalFactoryFactory pairs the key map from getViewModelKeys
 * with a component builder bound to the two components held here. The class keeps no state beyond
 * those two references, and every value it returns is either taken from a singleton provider or
 * built fresh on the call.
 */
package com.branerio.app.minus

import com.branerio.app.minus.presentation.util.CensorManager
import com.branerio.app.minus.data.repository.SettingsRepository
import com.branerio.app.minus.domain.time.MidnightTransitionManager
import com.branerio.app.minus.presentation.MainActivity
import com.branerio.app.minus.presentation.MainActivity_GeneratedInjector
import com.branerio.app.minus.presentation.notification.NotificationScheduler
import com.branerio.app.minus.presentation.permission.PermissionHandler
import com.branerio.app.minus.presentation.ui.quickadd.QuickExpenseActivity
import com.branerio.app.minus.presentation.ui.quickadd.QuickExpenseActivity_GeneratedInjector

import com.branerio.app.minus.presentation.ui.theme.ThemeManager

import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint
import dagger.hilt.internal.GeneratedComponent
import dagger.internal.LazyClassKeyMap
import dagger.internal.MapBuilder

import java.util.Collections

public class `DaggerMinusApplication_HiltComponents_SingletonC$ActivityCImpl`(
  public val singletonCImpl: `DaggerMinusApplication_HiltComponents_SingletonC$SingletonCImpl`,
  public val activityRetainedCImpl: `DaggerMinusApplication_HiltComponents_SingletonC$ActivityRetainedCImpl`,
) : MainActivity_GeneratedInjector,
    QuickExpenseActivity_GeneratedInjector,
    DefaultViewModelFactories.ActivityEntryPoint,
    HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
    ActivityComponent,
    GeneratedComponent {
  // Marks every injectable view model, by class name, as present.
  public override fun getViewModelKeys(): Map<Class<*>, Boolean> {
    // Sized for the twelve names put below.
    val builder = MapBuilder.newMapBuilder<String, Boolean>(12)
    val present = true
    // Each name needs a matching provider in ViewModelCImpl.getHiltViewModelMap; both hold the
    // same twelve names, and their differing order does not matter to a map.
    builder.put("com.branerio.app.minus.presentation.ui.analytics.AnalyticsViewModel", present)
    builder.put("com.branerio.app.minus.presentation.ui.budget.BudgetViewModel", present)
    builder.put("com.branerio.app.minus.presentation.ui.settings.bugreport.BugReportViewModel", present)
    builder.put("com.branerio.app.minus.presentation.ui.changelog.ChangelogGateViewModel", present)
    builder.put("com.branerio.app.minus.presentation.ui.changelog.ChangelogHistoryViewModel", present)
    builder.put("com.branerio.app.minus.presentation.ui.history.HistoryViewModel", present)
    builder.put("com.branerio.app.minus.presentation.ui.home.MainScreenViewModel", present)
    builder.put("com.branerio.app.minus.presentation.ui.settings.features.NotificationScanViewModel", present)
    builder.put("com.branerio.app.minus.presentation.ui.onboarding.OnboardingViewModel", present)
    builder.put("com.branerio.app.minus.presentation.ui.quickadd.QuickExpenseViewModel", present)
    builder.put("com.branerio.app.minus.presentation.ui.settings.SettingsViewModel", present)
    builder.put("com.branerio.app.minus.presentation.ui.subscriptions.SubscriptionsViewModel", present)
    val contributions = builder.build()
    // With twelve entries put above, the empty branch is not taken; the filled map is wrapped
    // read-only so callers cannot add keys.
    val map = if (contributions.isEmpty()) emptyMap<String, Boolean>() else Collections.unmodifiableMap(contributions)
    // Keys stay class-name strings, and a lookup by Class matches on its name, so the twelve view
    // model classes need not be loaded to build this map.
    return LazyClassKeyMap.of(map)
  }

  /**
   * Builds a new key map and a new component builder on each call; nothing is cached here.
   */
  public override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
      DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), getViewModelComponentBuilder())

  /**
   * The builder receives the same singleton and retained components held here, so view model
   * components built through it read from the same singleton cache as the activity.
   */
  public override fun getViewModelComponentBuilder(): ViewModelComponentBuilder =
      DaggerMinusApplication_HiltComponents_SingletonC.ViewModelCBuilder(singletonCImpl, activityRetainedCImpl)

  /**
   * Each get() returns its DoubleCheck provider's cached instance and builds it on first use, so
   * the first injection can start a chain: the first midnightTransitionManagerProvider call builds
   * the period checker, which needs the budget repository and so the Room database.
   */
  public override fun injectMainActivity(mainActivity: MainActivity) {
    // Every singleton provider is typed Provider<Any>, so a provider wired to the wrong case would
    // fail on this cast with ClassCastException when the activity is injected.
    mainActivity.settingsRepository = singletonCImpl.settingsRepositoryImplProvider.get() as SettingsRepository
    mainActivity.midnightTransitionManager =
        singletonCImpl.midnightTransitionManagerProvider.get() as MidnightTransitionManager
    mainActivity.themeManager = singletonCImpl.themeManagerProvider.get() as ThemeManager
    mainActivity.permissionHandler = singletonCImpl.permissionHandlerProvider.get() as PermissionHandler
    mainActivity.notificationScheduler = singletonCImpl.notificationSchedulerProvider.get() as NotificationScheduler
    mainActivity.censorManager = singletonCImpl.censorManagerProvider.get() as CensorManager
  }

  /**
   * Receives the same cached ThemeManager and settings repository instances as MainActivity, and
   * none of MainActivity's other four dependencies.
   */
  public override fun injectQuickExpenseActivity(quickExpenseActivity: QuickExpenseActivity) {
    quickExpenseActivity.themeManager = singletonCImpl.themeManagerProvider.get() as ThemeManager
    quickExpenseActivity.settingsRepository = singletonCImpl.settingsRepositoryImplProvider.get() as SettingsRepository
  }
}
