/*
 * Handles two startup events for MainActivity. A notification-permission result starts
 * notification scheduling only when granted. The splash exit fades the splash out over 500 ms
 * while scaling its icon to 1.4x, then removes the splash.
 */
package com.branerio.app.minus.presentation

import android.animation.ObjectAnimator
import android.view.animation.PathInterpolator
import androidx.activity.result.ActivityResultCallback
import androidx.core.animation.doOnEnd
import androidx.core.splashscreen.SplashScreen
import androidx.core.splashscreen.SplashScreenViewProvider
import logcat.asLog
import logcat.logcat

class StartupCallbacks(
    private val activity: MainActivity
) : ActivityResultCallback<Boolean>, SplashScreen.OnExitAnimationListener {
    override fun onActivityResult(result: Boolean) {
        // Fails fast if the handler has not been injected yet.
        activity.permissionHandler
        val notificationScheduler = activity.notificationScheduler
        logcat("ALEX:Permissions") { "onNotificationPermissionResult: isGranted=$result" }
        // A denial is only logged; nothing is scheduled and no retry is made here.
        if (result) {
            notificationScheduler.initializeNotifications()
        }
    }

    override fun onSplashScreenExit(provider: SplashScreenViewProvider) {
        runCatching {
            val fadeOutInterpolator = PathInterpolator(0.3f, 0f, 0.8f, 0.15f)
            val fadeOut = ObjectAnimator.ofFloat(provider.view, "alpha", 1f, 0f).apply {
                interpolator = fadeOutInterpolator
                duration = 500L
                // Removal waits only for the fade, not for the icon animators of equal length.
                doOnEnd { provider.remove() }
            }

            // The iconView lookup is guarded on its own: if it fails, only the icon scaling is
            // skipped and the fade still runs.
            runCatching { provider.iconView }.getOrNull()?.let { iconView ->
                listOf(
                    ObjectAnimator.ofFloat(iconView, "scaleX", 1f, 1.4f),
                    ObjectAnimator.ofFloat(iconView, "scaleY", 1f, 1.4f)
                ).forEach { animator ->
                    animator.apply {
                        interpolator = PathInterpolator(0.05f, 0.7f, 0.1f, 1f)
                        duration = 500L
                        start()
                    }
                }
            }
            fadeOut.start()
        }.onFailure { error ->
            activity.logcat { "Splash exit animation failed: ${error.asLog()}" }
            // If building or starting the animations throws, the splash is still removed so it
            // cannot stay on screen; this removal is guarded too.
            runCatching { provider.remove() }
        }
    }
}
