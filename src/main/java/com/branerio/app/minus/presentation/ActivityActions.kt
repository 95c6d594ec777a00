/*
 * One no-argument callback class runs one of four activity actions, chosen by classId. 0 launches
 * an OnStartJob in the lifecycle scope, 1 clears the pending shortcut, and 2 dismisses the
 * midnight transition dialog. Any other id runs the notification-permission request flow.
 * AppContent builds instances with ids 0, 1 and 3.
 */
package com.branerio.app.minus.presentation

import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import logcat.logcat

class ActivityActions(
    private val activity: MainActivity,
    private val classId: Int
) : () -> Unit {
    override fun invoke() {
        when (classId) {
            // lifecycleScope cancels the job when the activity is destroyed; OnStartJob receives
            // the launched coroutine scope as its argument.
            0 -> activity.lifecycleScope.launch { OnStartJob(activity, 1)(this) }
            1 -> activity.pendingShortcut.value = null
            2 -> {
                val midnightPeriodChecker = activity.midnightTransitionManager.midnightPeriodChecker
                // Dismissal resets both the show flag and its payload, writing the checker's
                // backing values directly.
                midnightPeriodChecker._shouldShowTransitionDialog.value = false
                midnightPeriodChecker._midnightTransitionData.value = null
            }

            else -> {
                // Fails fast if the handler has not been injected yet.
                activity.permissionHandler
                val launcher = activity.requestNotificationPermissionLauncher
                // Before API 33 notifications need no runtime permission, so nothing is requested
                // and no result callback fires.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    logcat("ALEX:Permissions") {
                        "requestNotificationPermissionIfNeeded: pre-Tiramisu, no-op"
                    }
                } else if (ActivityCompat.checkSelfPermission(
                        activity,
                        "android.permission.POST_NOTIFICATIONS"
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    // Already granted: no request is made, so the launcher's result callback does
                    // not run.
                    logcat("ALEX:Permissions") {
                        "requestNotificationPermissionIfNeeded: already granted, no-op"
                    }
                } else if (activity.shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS")) {
                    // The rationale and first-time branches launch the same request and differ
                    // only in their log line.
                    logcat("ALEX:Permissions") {
                        "requestNotificationPermissionIfNeeded: rationale path -> launching"
                    }
                    launcher.launch("android.permission.POST_NOTIFICATIONS")
                } else {
                    logcat("ALEX:Permissions") {
                        "requestNotificationPermissionIfNeeded: first-time path -> launching"
                    }
                    launcher.launch("android.permission.POST_NOTIFICATIONS")
                }
            }
        }
    }
}
