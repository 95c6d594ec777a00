/*
 * Records the running period's id and start time in one DataStore edit, so both change in the same
 * transaction.
 */
package com.branerio.app.minus.data.repository

import androidx.datastore.preferences.core.MutablePreferences

class SetCurrentPeriodEdit(val periodId: Long, val startedAt: Long) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(prefs: MutablePreferences) {
        prefs[CURRENT_PERIOD_ID] = periodId
        prefs[CURRENT_PERIOD_STARTED_AT] = startedAt
    }
}
