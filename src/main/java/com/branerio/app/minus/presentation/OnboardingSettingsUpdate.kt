/*
 * Copies stored user settings into the activity's state and theme, and publishes launcher
 * shortcuts without letting a failure escape.
 */
package com.branerio.app.minus.presentation

import com.branerio.app.minus.domain.model.UserSettings
import logcat.asLog
import logcat.logcat

/**
 * Both flags are updated before the theme is applied.
 */
internal fun MainActivity.applySettingsState(settings: UserSettings) {
    onboardingComplete.value = settings.onboardingCompleted
    earlyFinishPending.value = settings.earlyFinishActive

    themeManager.applyUserSettings(applicationContext, settings)
}

internal suspend fun MainActivity.publishShortcuts(
    sources: List<LauncherShortcutSource>,
) {
    // Publishing errors are only logged, so the caller carries on.
    try {
        publishLauncherShortcuts(this, sources)
    } catch (e: Throwable) {
        logcat { "Could not publish launcher shortcuts: ${e.asLog()}" }
    }
}
