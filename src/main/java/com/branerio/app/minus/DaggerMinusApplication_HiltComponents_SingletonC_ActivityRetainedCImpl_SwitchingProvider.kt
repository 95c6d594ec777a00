/*
 * Creates a new RetainedLifecycleImpl on every call; the DoubleCheck wrapper that owns this
 * provider does the caching.
 */
package com.branerio.app.minus

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.internal.Provider

public class `DaggerMinusApplication_HiltComponents_SingletonC$ActivityRetainedCImpl$SwitchingProvider` :
    Provider<Any> {
  public override fun `get`(): Any = RetainedLifecycleImpl()
}
