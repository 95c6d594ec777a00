/*
 * Saves the last period's end time and its leftover amount in one DataStore edit, the amount as
 * plain decimal text that getRemainingFromLastPeriod parses back.
 */
package com.branerio.app.minus.data.repository

import androidx.datastore.preferences.core.MutablePreferences
import java.math.BigDecimal

class PersistLastPeriodSnapshotEdit(val periodEndDateMillis: Long, val remainingAmount: BigDecimal) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(prefs: MutablePreferences) {
        prefs[LAST_PERIOD_END] = periodEndDateMillis
        prefs[REMAINING_FROM_LAST_PERIOD] = remainingAmount.toPlainString()
    }
}
