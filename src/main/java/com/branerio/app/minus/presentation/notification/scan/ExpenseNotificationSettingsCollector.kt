package com.branerio.app.minus.presentation.notification.scan

import com.branerio.app.minus.domain.model.UserSettings
import kotlinx.coroutines.flow.FlowCollector

/** Hands the stored scan settings to [listener] each time they change. */
class ExpenseNotificationSettingsCollector(
    private val listener: ExpenseNotificationListener,
) : FlowCollector<UserSettings> {
    override suspend fun emit(value: UserSettings) {
        listener.enabled = value.notificationScanEnabled
        listener.watchedPackages = value.notificationScanPackages
        // Disabling also requests an unbind. The fields are updated first, so the listener
        // already sees the disabled settings. Enabling does not rebind here.
        if (!value.notificationScanEnabled) {
            listener.requestUnbind()
        }
    }
}
