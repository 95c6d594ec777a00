/*
 * Sets the AMOLED flag as a reusable DataStore edit, which setAmoledEnabled passes straight to
 * dataStore.edit.
 */
package com.branerio.app.minus.data.repository

import androidx.datastore.preferences.core.MutablePreferences

class SetAmoledEnabledEdit(val enabled: Boolean) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(prefs: MutablePreferences) {
        prefs[AMOLED] = enabled
    }
}
