/*
 * Activity helpers that run the midnight period-end check and mark onboarding as finished.
 */
package com.branerio.app.minus.presentation

internal suspend fun MainActivity.runMidnightEndingCheck() {
    midnightTransitionManager.midnightPeriodChecker.handleEndingPeriod()
}

internal suspend fun MainActivity.markOnboardingCompleted() {
    settingsRepository.setOnboardingCompleted()
    // The budget-setup flag is cleared only after the completion has been saved.
    midnightTransitionManager.midnightPeriodChecker._needsBudgetSetup.value = false
}
