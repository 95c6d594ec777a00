/*
 * Injects the notification listener service with the app-wide settings repository from the
 * singleton component's cache. The service gets the same instance that activities and view models
 * receive, so all of them read and write settings through one object.
 */
package com.branerio.app.minus

import com.branerio.app.minus.data.repository.SettingsRepository
import com.branerio.app.minus.presentation.notification.scan.ExpenseNotificationListener
import com.branerio.app.minus.presentation.notification.scan.ExpenseNotificationListener_GeneratedInjector
import dagger.hilt.android.components.ServiceComponent
import dagger.hilt.internal.GeneratedComponent

public class `DaggerMinusApplication_HiltComponents_SingletonC$ServiceCImpl`(
  public val singletonCImpl: `DaggerMinusApplication_HiltComponents_SingletonC$SingletonCImpl`,
) : ExpenseNotificationListener_GeneratedInjector,
    ServiceComponent,
    GeneratedComponent {
  public override fun injectExpenseNotificationListener(expenseNotificationListener: ExpenseNotificationListener) {
    expenseNotificationListener.settingsRepository = singletonCImpl.settingsRepositoryImplProvider.get() as SettingsRepository
  }
}
