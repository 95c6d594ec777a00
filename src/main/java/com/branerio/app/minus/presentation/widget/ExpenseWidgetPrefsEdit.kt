package com.branerio.app.minus.presentation.widget

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

/**
 * Writes widget state into preferences. Kind 0 stores spend, budget and currency;
 * any other kind stores the same three values as days remaining, total days and period label.
 */
class ExpenseWidgetPrefsEdit(
    private val kind: Int,
    private val spend: Int,
    private val budget: Int,
    private val currency: String
) : suspend (MutablePreferences) -> Unit {
    /**
     * Each call writes only its own three keys, so keys written earlier by the other kind stay in
     * the preferences.
     */
    override suspend fun invoke(prefs: MutablePreferences) {
        // Kind 0 selects the expense keys; every other value, including negatives, writes the
        // period keys.
        when (kind) {
            0 -> {
                val kSpend = intPreferencesKey("spend")
                prefs[kSpend] = spend
                val kBudget = intPreferencesKey("budget")
                prefs[kBudget] = budget
                val kCurrency = stringPreferencesKey("currency")
                prefs[kCurrency] = currency
            }
            else -> {
                val kDays = intPreferencesKey("days_remaining")
                // The spend slot carries days remaining here, e.g. spend 12 stores days_remaining
                // = 12.
                prefs[kDays] = spend
                val kTotalDays = intPreferencesKey("total_days")
                prefs[kTotalDays] = budget
                val kPeriodLabel = stringPreferencesKey("period_label")
                prefs[kPeriodLabel] = currency
            }
        }
    }
}
