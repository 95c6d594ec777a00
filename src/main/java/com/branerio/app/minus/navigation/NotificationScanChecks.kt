/*
 * Extension helpers for NotificationScanViewModel that refresh notification-listener access and
 * list other launchable apps with their labels.
 */
package com.branerio.app.minus.navigation

import android.content.Intent
import androidx.core.app.NotificationManagerCompat
import com.branerio.app.minus.presentation.ui.settings.features.NotificationScanViewModel
import com.branerio.app.minus.presentation.ui.settings.features.ScannableApp

internal fun NotificationScanViewModel.refreshAccessGranted() {
    // Access is granted only when this package appears among the enabled notification listener
    // packages.
    val granted = NotificationManagerCompat.getEnabledListenerPackages(context)
        .contains(context.packageName)
    accessGranted.value = granted
}

internal fun NotificationScanViewModel.loadScannableApps(): List<ScannableApp> {
    val pm = context.packageManager
    // Keeps one entry per package, since an app may have several launcher activities, and sorts by
    // lowercased label.
    return Intent(Intent.ACTION_MAIN)
        .addCategory(Intent.CATEGORY_LAUNCHER)
        .let { intent -> pm.queryIntentActivities(intent, 0) }
        .mapNotNull { it.activityInfo?.applicationInfo }
        .filter { it.packageName != context.packageName }
        .distinctBy { it.packageName }
        .map { ScannableApp(it.packageName, pm.getApplicationLabel(it).toString()) }
        .sortedBy { it.label.lowercase() }
}
