/*
 * Stores the language string exactly as given, as a DataStore edit that setLanguage passes to
 * dataStore.edit.
 */
package com.branerio.app.minus.data.repository

import androidx.datastore.preferences.core.MutablePreferences

class SetLanguageEdit(val language: String) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(prefs: MutablePreferences) {
        prefs[LANGUAGE] = language
    }
}
