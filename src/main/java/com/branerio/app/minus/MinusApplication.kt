package com.branerio.app.minus

import dagger.hilt.android.HiltAndroidApp

/** The application: a Hilt app whose components are the Dagger classes in this package. */
@HiltAndroidApp
class MinusApplication : Hilt_MinusApplication()
