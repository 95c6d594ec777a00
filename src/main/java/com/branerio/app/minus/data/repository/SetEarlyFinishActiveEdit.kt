/*
 * Writes the early-finish flag with its actual and original end dates in one DataStore edit;
 * clearEarlyFinishState in SettingsRepositoryImpl reverses it.
 */
package com.branerio.app.minus.data.repository

import androidx.datastore.preferences.core.MutablePreferences

class SetEarlyFinishActiveEdit(val active: Boolean, val actualDate: Long, val originalEndDate: Long) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(prefs: MutablePreferences) {
        prefs[EARLY_FINISH_ACTIVE] = active
        prefs[EARLY_FINISH_ACTUAL_DATE] = actualDate
        prefs[EARLY_FINISH_ORIGINAL_END_DATE] = originalEndDate
    }
}
