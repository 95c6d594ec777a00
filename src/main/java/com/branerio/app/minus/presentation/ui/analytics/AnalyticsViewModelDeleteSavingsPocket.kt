/*
 * Deletes the savings pocket through the repository and emits PocketActionFailed when the deletion
 * reports false.
 */
package com.branerio.app.minus.presentation.ui.analytics

internal suspend fun AnalyticsViewModel.deleteSavingsPocketAndReport(pocketId: Long) {
    val deleted = budgetRepository.deleteSavingsPocket(pocketId)
    if (!deleted) {
        _effects.value = AnalyticsUiEffect.PocketActionFailed
    }
}
