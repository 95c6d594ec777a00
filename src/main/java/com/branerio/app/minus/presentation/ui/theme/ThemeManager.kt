/*
 * Pushes a loaded UserSettings into the app's presentation-level theme properties and the
 * AppCompat application locale. applyUserSettings copies each theme field one to one. It then
 * passes the language tag to setAppLanguage, which changes the locale only when it differs from
 * the current one.
 */
package com.branerio.app.minus.presentation.ui.theme

import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import com.branerio.app.minus.domain.model.UserSettings
import com.branerio.app.minus.presentation.isRoundedFontEnabled

object ThemeManager {

    @JvmStatic
    fun applyUserSettings(context: Context, settings: UserSettings) {
        com.branerio.app.minus.presentation.appTheme =
            settings.themeMode
        com.branerio.app.minus.presentation.appTypography =
            settings.typographyMode
        context.isRoundedFontEnabled =
            settings.isRoundedFontEnabled
        com.branerio.app.minus.presentation.isAmoledEnabled =
            settings.isAmoledEnabled
        com.branerio.app.minus.presentation.appColorScheme =
            settings.colorScheme
        com.branerio.app.minus.presentation.appContrast =
            settings.contrastMode
        com.branerio.app.minus.presentation.dynamicColorEnabled =
            settings.dynamicColorEnabled

        // "system" resets the app locales to follow the device
        setAppLanguage(settings.language)
    }

    private fun setAppLanguage(languageTag: String) {
        // Any tag other than the literal "system" is parsed as a comma-separated list of language
        // tags. For example, "en-US,fr" gives a list of two locales.
        val appLocale: LocaleListCompat = if (languageTag == "system") {
            LocaleListCompat.getEmptyLocaleList()
        } else {
            LocaleListCompat.forLanguageTags(languageTag)
        }
        val currentLocales = AppCompatDelegate.getApplicationLocales()
        // Comparing first skips a redundant setApplicationLocales call each time settings are
        // applied, since a change of application locales can recreate running activities.
        if (currentLocales != appLocale) {
            AppCompatDelegate.setApplicationLocales(appLocale)
        }
    }
}
