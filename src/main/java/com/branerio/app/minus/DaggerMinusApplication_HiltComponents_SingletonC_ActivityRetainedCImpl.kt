/*
 * Holds state that outlives activity recreation: one lazily created retained lifecycle, plus the
 * singleton component it passes on to each activity component builder.
 * getActivityRetainedLifecycle returns the same lifecycle object on every call, because the
 * provider behind it caches.
 */
package com.branerio.app.minus

import dagger.hilt.android.ActivityRetainedLifecycle
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint
import dagger.hilt.internal.GeneratedComponent
import dagger.internal.DoubleCheck
import dagger.internal.Provider

public class `DaggerMinusApplication_HiltComponents_SingletonC$ActivityRetainedCImpl`(
  public val singletonCImpl: `DaggerMinusApplication_HiltComponents_SingletonC$SingletonCImpl`,
) : ActivityComponentManager.ActivityComponentBuilderEntryPoint,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
    ActivityRetainedComponent,
    GeneratedComponent {
  /**
   * Read in activityComponentBuilder, so each activity component is handed this retained component
   * along with the singleton one.
   */
  public val activityRetainedCImpl: `DaggerMinusApplication_HiltComponents_SingletonC$ActivityRetainedCImpl` =
      this

  /**
   * DoubleCheck keeps the first RetainedLifecycleImpl, so the new-instance provider behind it runs
   * once per retained component.
   */
  public val provideActivityRetainedLifecycleProvider: Provider<Any> =
      DoubleCheck.provider<Any>(`DaggerMinusApplication_HiltComponents_SingletonC$ActivityRetainedCImpl$SwitchingProvider`())

  public override fun activityComponentBuilder(): ActivityComponentBuilder =
      DaggerMinusApplication_HiltComponents_SingletonC.ActivityCBuilder(singletonCImpl, activityRetainedCImpl)

  public override fun getActivityRetainedLifecycle(): ActivityRetainedLifecycle =
      provideActivityRetainedLifecycleProvider.get() as ActivityRetainedLifecycle
}
