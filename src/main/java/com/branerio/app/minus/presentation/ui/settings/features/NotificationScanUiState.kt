/*
 * One snapshot of the notification-scan screen, built by NotificationScanViewModel from stored
 * settings and loaded apps.
 */
package com.branerio.app.minus.presentation.ui.settings.features

data class NotificationScanUiState(
    val accessGranted: Boolean,
    val enabled: Boolean,
    val selectedPackages: Set<String>,
    val apps: List<ScannableApp>,
    val query: String,
    val loadingApps: Boolean,
)
