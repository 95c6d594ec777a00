package com.branerio.app.minus

import android.content.Context
import androidx.hilt.work.WorkerAssistedFactory
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.branerio.app.minus.data.csv.CsvImportWorker
import com.branerio.app.minus.data.csv.CsvSyncWorker
import com.branerio.app.minus.data.csv.MinusCsvService
import com.branerio.app.minus.data.repository.SettingsRepository

// id tells which assisted worker factory this instance stands for.
public class `DaggerMinusApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$1`(
  public val `provider`: `DaggerMinusApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider`,
  public val id: Int,
) : WorkerAssistedFactory<ListenableWorker> {
  public override fun create(context: Context, parameters: WorkerParameters): ListenableWorker = when (id) {
    0 -> CsvImportWorker(context, parameters,
        provider.singletonCImpl.minusCsvServiceProvider.get() as MinusCsvService)
    1 -> CsvSyncWorker(context, parameters,
        provider.singletonCImpl.minusCsvServiceProvider.get() as MinusCsvService,
        provider.singletonCImpl.settingsRepositoryImplProvider.get() as SettingsRepository)
    else -> throw AssertionError(id)
  }
}
