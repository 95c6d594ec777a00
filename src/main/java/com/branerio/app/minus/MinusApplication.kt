package com.branerio.app.minus

import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject

/**
 * The application: a Hilt app whose components are the Dagger classes in this package. WorkManager
 * builds the app's workers through Hilt's worker factory (the savings reminder's is assisted).
 */
@HiltAndroidApp
class MinusApplication : Hilt_MinusApplication(), Configuration.Provider {
    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(workerFactory).build()
}
