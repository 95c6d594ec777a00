/*
 * Saves the notification hour and minute in one DataStore edit, without checking that either is in
 * range.
 */
package com.branerio.app.minus.data.repository

import androidx.datastore.preferences.core.MutablePreferences

class SetNotificationTimeEdit(val hour: Int, val minute: Int) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(prefs: MutablePreferences) {
        prefs[NOTIFICATION_HOUR] = hour
        prefs[NOTIFICATION_MINUTE] = minute
    }
}
