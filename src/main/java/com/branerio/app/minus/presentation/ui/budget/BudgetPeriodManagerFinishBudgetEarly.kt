/*
 * Ends the current budget period before its scheduled end. It stores the finish moment and the
 * original end as epoch millis, and flags the period end as handled. It then works out what is
 * left of the total budget and passes that to the period checker. It does nothing when no budget
 * settings are stored.
 */
package com.branerio.app.minus.presentation.ui.budget

import java.time.LocalDateTime
import java.time.ZoneId

import kotlinx.coroutines.CoroutineScope

import logcat.logcat

internal suspend fun BudgetPeriodManager.finishBudgetEarly(scope: CoroutineScope) {
    val budgetSettings = budgetRepository.getBudgetSettingsSync() ?: return
    val originalPeriodEndDate = budgetSettings.periodEndDate

    val actualFinishDateTime = timeProvider.now()
    val actualFinishDate = actualFinishDateTime.toLocalDate()
    val actualFinishTimestamp = actualFinishDateTime.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
    // The original end is midnight at the start of its end date in the system zone, the same form
    // persistBudgetSettings stores for the period end.
    val originalPeriodEndTimestamp = originalPeriodEndDate.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()

    // These flags are written before spending is computed, so they stay set even if the later
    // steps throw.
    settingsRepository.setEarlyFinishActive(true, actualFinishTimestamp, originalPeriodEndTimestamp)
    // Mark this period end as already handled
    settingsRepository.setPeriodEndAlreadyHandled(true)

    scope.logcat {
        "Finished period early on $actualFinishDate, originally ending $originalPeriodEndDate"
    }

    val currentSettings = settingsRepository.getSettings()
    val periodSpent = periodChecker.periodSpent(
        currentSettings.currentPeriodId,
        budgetSettings,
        actualFinishDate,
        actualFinishDateTime,
    )
    // Example: a total of 500 with 320 spent leaves 180. Overspending gives a negative remainder,
    // which is passed on unchanged.
    val remainingBudget = budgetSettings.totalBudget.subtract(periodSpent)

    periodChecker.handleEarlyFinish(budgetSettings, remainingBudget)
}
