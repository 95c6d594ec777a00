/*
 * Builds the app's dependency graph in layers. builder() starts a Builder,
 * applicationContextModule() must be given before build(), and build() wraps that module in the
 * singleton component. Each child builder is constructed with the parent components it needs and
 * passes them to the child component's constructor in build(). Activity and view-model components
 * are tied to both the singleton and an activity-retained component, while activity-retained and
 * service components need only the singleton. The setters that Hilt's builder interfaces require
 * ignore their argument and return the builder itself.
 */
package com.branerio.app.minus

import android.app.Activity
import android.app.Service
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.components.ServiceComponent
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.ServiceComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory

/**
 * The outer class of the app's Hilt components: it builds the singleton component from the
 * application context, and its builders make the child components that Hilt's managers ask for.
 * The components themselves are the `DaggerMinusApplication_HiltComponents_SingletonC$…Impl` classes.
 */
public class DaggerMinusApplication_HiltComponents_SingletonC private constructor() {
  public companion object {
    @JvmStatic
    public fun builder(): Builder = Builder()
  }

  public class Builder internal constructor() {
    /**
     * Stays null until applicationContextModule() is called, and build() refuses to run while it
     * is null.
     */
    private var applicationContextModule: ApplicationContextModule? = null

    public fun applicationContextModule(applicationContextModule: ApplicationContextModule): Builder =
        apply { this.applicationContextModule = applicationContextModule }

    /**
     * Calling build() before the module is set throws IllegalStateException with the message
     * below; each call makes a new singleton component.
     */
    public fun build(): `MinusApplication_HiltComponents$SingletonC` =
        `DaggerMinusApplication_HiltComponents_SingletonC$SingletonCImpl`(
            checkNotNull(applicationContextModule) { "applicationContextModule must be set" })
  }

  public class ActivityRetainedCBuilder(
    private val singletonCImpl: `DaggerMinusApplication_HiltComponents_SingletonC$SingletonCImpl`,
  ) : ActivityRetainedComponentBuilder {
    /**
     * The holder is not stored, so build() depends only on singletonCImpl.
     */
    override fun savedStateHandleHolder(savedStateHandleHolder: SavedStateHandleHolder): ActivityRetainedComponentBuilder = this

    override fun build(): ActivityRetainedComponent =
        `DaggerMinusApplication_HiltComponents_SingletonC$ActivityRetainedCImpl`(singletonCImpl)
  }

  public class ActivityCBuilder(
    private val singletonCImpl: `DaggerMinusApplication_HiltComponents_SingletonC$SingletonCImpl`,
    private val activityRetainedCImpl: `DaggerMinusApplication_HiltComponents_SingletonC$ActivityRetainedCImpl`,
  ) : ActivityComponentBuilder {
    /**
     * The activity is not kept; returning this only keeps the builder chain going.
     */
    override fun activity(activity: Activity): ActivityComponentBuilder = this

    override fun build(): ActivityComponent =
        `DaggerMinusApplication_HiltComponents_SingletonC$ActivityCImpl`(singletonCImpl, activityRetainedCImpl)
  }

  public class ViewModelCBuilder(
    private val singletonCImpl: `DaggerMinusApplication_HiltComponents_SingletonC$SingletonCImpl`,
    private val activityRetainedCImpl: `DaggerMinusApplication_HiltComponents_SingletonC$ActivityRetainedCImpl`,
  ) : ViewModelComponentBuilder {
    /**
     * Like viewModelLifecycle below, the handle is not stored; the view-model component gets only
     * the two parent components.
     */
    override fun savedStateHandle(handle: SavedStateHandle): ViewModelComponentBuilder = this

    override fun viewModelLifecycle(viewModelLifecycle: ViewModelLifecycle): ViewModelComponentBuilder = this

    override fun build(): ViewModelComponent =
        `DaggerMinusApplication_HiltComponents_SingletonC$ViewModelCImpl`(singletonCImpl, activityRetainedCImpl)
  }

  public class ServiceCBuilder(
    private val singletonCImpl: `DaggerMinusApplication_HiltComponents_SingletonC$SingletonCImpl`,
  ) : ServiceComponentBuilder {
    override fun service(service: Service): ServiceComponentBuilder = this

    override fun build(): ServiceComponent = `DaggerMinusApplication_HiltComponents_SingletonC$ServiceCImpl`(singletonCImpl)
  }
}

/** The application context that the components hand to the bindings that need one. */
internal val ApplicationContextModule.context: Context
  get() = ApplicationContextModule_ProvideContextFactory.provideContext(this)
