/*
 * One object serves two roles, picked by what target is. As a future resolver, it casts target to
 * Camera2CameraControlImpl and registers a capture-result listener that carries startTime and the
 * completer. As a splash keep-on-screen condition, it casts target to MainActivity. If the role
 * does not match the cast, a ClassCastException is thrown.
 */
package com.branerio.app.minus.presentation

import android.os.SystemClock
import androidx.camera.camera2.internal.Camera2CameraControlImpl
import androidx.camera.camera2.internal.`Camera2CameraControlImpl$$ExternalSyntheticLambda8`
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.splashscreen.SplashScreen

class SplashGate(
    private val startTime: Long,
    private val target: Any
) : CallbackToFutureAdapter.Resolver<Any?>, SplashScreen.KeepOnScreenCondition {

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any {
        (target as Camera2CameraControlImpl).addCaptureResultListener(
            `Camera2CameraControlImpl$$ExternalSyntheticLambda8`(startTime, completer)
        )
        return "waitForSessionUpdateId:$startTime"
    }

    override fun shouldKeepOnScreen(): Boolean {
        val activity = target as MainActivity
        // Example: with both flags true and startTime 5000, the splash stays while uptimeMillis is
        // below 5000 and is released at 5000.
        return !activity.dataStoreLoaded.value ||
                !activity.isDone.value ||
                SystemClock.uptimeMillis() < startTime
    }
}
