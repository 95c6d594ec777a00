/*
 * Supplies the Hilt setup that MinusApplication extends: a component manager that builds the
 * singleton component, and a one-time injection of the application's fields.
 */
package com.branerio.app.minus

import android.app.Application
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.internal.GeneratedComponentManagerHolder
import dagger.hilt.internal.UnsafeCasts

/** Hilt's base for [MinusApplication]: it owns the singleton component, built on first use, and injects the application when it is created. */
public abstract class Hilt_MinusApplication : Application(), GeneratedComponentManagerHolder {
  /**
   * The builder runs inside the manager's lambda, so the component is made when it is first asked
   * for, with this application as the context.
   */
  private val componentManager = ApplicationComponentManager {
    DaggerMinusApplication_HiltComponents_SingletonC.builder()
        .applicationContextModule(ApplicationContextModule(this))
        .build()
  }

  public final override fun componentManager(): ApplicationComponentManager = componentManager

  public final override fun generatedComponent(): Any = componentManager.generatedComponent()

  private var injected = false

  override fun onCreate() {
    hiltInternalInject()
    super.onCreate()
  }

  protected fun hiltInternalInject() {
    // The flag makes repeat calls do nothing, so fields are injected only once.
    if (!injected) {
      injected = true
      (generatedComponent() as MinusApplication_GeneratedInjector).injectMinusApplication(UnsafeCasts.unsafeCast(this))
    }
  }
}
