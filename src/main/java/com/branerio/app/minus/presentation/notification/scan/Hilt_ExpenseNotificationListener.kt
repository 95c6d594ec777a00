package com.branerio.app.minus.presentation.notification.scan

import android.service.notification.NotificationListenerService
import dagger.hilt.android.internal.managers.ServiceComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import dagger.hilt.internal.UnsafeCasts

/**
 * Hilt's base for [ExpenseNotificationListener]: the service component injects the listener when
 * the system creates it, before its own onCreate runs.
 */
abstract class Hilt_ExpenseNotificationListener : NotificationListenerService(), GeneratedComponentManagerHolder {
    private val componentManager by lazy { ServiceComponentManager(this) }
    private var injected = false

    override fun onCreate() {
        inject()
        super.onCreate()
    }

    final override fun componentManager(): ServiceComponentManager = componentManager

    final override fun generatedComponent(): Any = componentManager.generatedComponent()

    protected fun inject() {
        if (!injected) {
            injected = true
            (generatedComponent() as ExpenseNotificationListener_GeneratedInjector)
                .injectExpenseNotificationListener(UnsafeCasts.unsafeCast(this))
        }
    }
}
