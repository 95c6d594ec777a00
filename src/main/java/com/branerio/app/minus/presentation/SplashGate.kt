package com.branerio.app.minus.presentation

import android.os.SystemClock
import androidx.core.splashscreen.SplashScreen

/**
 * Keeps the splash screen up for [target], a MainActivity. (Its merged CameraX role stays with the
 * original in left-out/.)
 */
class SplashGate(
    private val startTime: Long,
    private val target: Any
) : SplashScreen.KeepOnScreenCondition {

    /**
     * The splash stays until the data store has loaded, isDone is true and uptime has reached
     * startTime. startTime is a deadline in SystemClock.uptimeMillis() units.
     */
    override fun shouldKeepOnScreen(): Boolean {
        val activity = target as MainActivity
        return !activity.dataStoreLoaded.value ||
                !activity.isDone.value ||
                SystemClock.uptimeMillis() < startTime
    }
}
