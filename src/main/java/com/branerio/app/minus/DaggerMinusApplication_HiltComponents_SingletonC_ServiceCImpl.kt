package com.branerio.app.minus

import dagger.hilt.android.components.ServiceComponent
import dagger.hilt.internal.GeneratedComponent

/**
 * Component for the notification listener service. It has no scoped bindings of its own and
 * reaches everything through the singleton component.
 */
public class `DaggerMinusApplication_HiltComponents_SingletonC$ServiceCImpl`(
  public val singletonCImpl: `DaggerMinusApplication_HiltComponents_SingletonC$SingletonCImpl`,
) : ServiceComponent,
    GeneratedComponent
