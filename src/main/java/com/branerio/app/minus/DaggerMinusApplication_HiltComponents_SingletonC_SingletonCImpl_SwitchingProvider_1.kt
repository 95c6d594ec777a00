/*
 * Creates workers for the worker factory: one class serves three workers chosen by id. Each create
 * call builds a new worker from WorkManager's context and parameters, plus singletons reached
 * through provider.singletonCImpl.
 */
package com.branerio.app.minus

import android.content.Context
import androidx.hilt.work.WorkerAssistedFactory
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.branerio.app.minus.data.csv.CsvImportWorker
import com.branerio.app.minus.data.csv.CsvSyncWorker
import com.branerio.app.minus.data.csv.MinusCsvService
import com.branerio.app.minus.data.repository.BudgetRepository
import com.branerio.app.minus.data.repository.SettingsRepository
import com.branerio.app.minus.presentation.notification.NotificationHelper
import com.branerio.app.minus.presentation.notification.SavingsReminderWorker

// id tells which assisted worker factory this instance stands for.
public class `DaggerMinusApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$1`(
  public val `provider`: `DaggerMinusApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider`,
  public val id: Int,
) : WorkerAssistedFactory<ListenableWorker> {
  /** Builds the worker of this factory with its injected collaborators. */
  public override fun create(context: Context, params: WorkerParameters): ListenableWorker = when (id) {
    // Selector 0, made by SwitchingProvider case 0 and listed under CsvImportWorker's class name
    // in the worker map.
    0 -> CsvImportWorker(context, params,
        provider.singletonCImpl.minusCsvServiceProvider.get() as MinusCsvService)
    // Selector 1 (case 7): the sync worker also takes the settings repository.
    1 -> CsvSyncWorker(context, params,
        provider.singletonCImpl.minusCsvServiceProvider.get() as MinusCsvService,
        provider.singletonCImpl.settingsRepositoryImplProvider.get() as SettingsRepository)
    // Selector 2 (case 8): three cached singletons, including the NotificationHelper from case 9.
    2 -> SavingsReminderWorker(context, params,
        provider.singletonCImpl.budgetRepositoryImplProvider.get() as BudgetRepository,
        provider.singletonCImpl.settingsRepositoryImplProvider.get() as SettingsRepository,
        provider.singletonCImpl.notificationHelperProvider.get() as NotificationHelper)
    else -> throw AssertionError(id)
  }
}
