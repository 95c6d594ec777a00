package com.branerio.app.minus

import android.app.Application
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.internal.GeneratedComponentManagerHolder

/** Hilt's base for [MinusApplication]: it owns the singleton component, built on first use. */
public abstract class Hilt_MinusApplication : Application(), GeneratedComponentManagerHolder {
  private val componentManager = ApplicationComponentManager {
    DaggerMinusApplication_HiltComponents_SingletonC.builder()
        .applicationContextModule(ApplicationContextModule(this))
        .build()
  }

  public final override fun componentManager(): ApplicationComponentManager = componentManager

  public final override fun generatedComponent(): Any = componentManager.generatedComponent()
}
