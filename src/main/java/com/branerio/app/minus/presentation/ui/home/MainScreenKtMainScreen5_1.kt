/*
 * Suspending block that ignores its coroutine scope and only calls the notification-permission
 * request callback.
 */
package com.branerio.app.minus.presentation.ui.home

import kotlinx.coroutines.CoroutineScope

class MainScreenKtMainScreen5_1(
    val onRequestNotificationPermission: () -> Unit,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        onRequestNotificationPermission()
    }
}
