/*
 * Saves new or edited budget settings and decides whether they open a new period. The early-finish
 * and period-end-handled flags that finishBudgetEarly sets feed that decision. A new period
 * archives the previous one, turns its leftover into a rollover and resets that state. An edit of
 * a live period keeps its id and start time. The returned result carries the period id and start
 * time that were just stored.
 */
package com.branerio.app.minus.presentation.ui.budget

import com.branerio.app.minus.domain.model.BudgetSettings
import com.branerio.app.minus.domain.model.RemainingBudgetStrategy

import java.math.BigDecimal
import java.time.LocalDate
import java.time.ZoneId

import kotlinx.coroutines.CoroutineScope

import logcat.logcat

/**
 * Persists [settings]. A new period starts when there is no budget yet, or when the current
 * period is over and its dates change:
 *
 * 1. New period: archive the previous one and take the carryover from it.
 * 2. Apply the pending rollover according to its strategy.
 * 3. Save the budget and stamp the period end and the current period.
 * 4. New period only: clear the pending rollover, store the applied rollover and reset the
 *    period-end state.
 *
 * Notifications are rescheduled for the saved period end.
 */
internal suspend fun BudgetPeriodManager.persistBudgetSettings(
    scope: CoroutineScope,
    settings: BudgetSettings,
): PeriodBoundaryResult {
    val dataStore = settingsRepository.getSettings()
    val existingSettings = budgetRepository.getBudgetSettingsSync()

    // The old period counts as over when it was finished early, when its end was already handled,
    // or when today is past its end date. On the end date itself it is still live.
    val graceExpired = existingSettings != null &&
        (dataStore.earlyFinishActive || dataStore.periodEndAlreadyHandled ||
            timeProvider.today().isAfter(existingSettings.periodEndDate))
    val periodIdentityChanged = existingSettings != null &&
        (existingSettings.startDate != settings.startDate ||
            existingSettings.periodEndDate != settings.periodEndDate)
    val isFreshBudget = existingSettings == null
    // Changing the dates of a live period, or re-saving the same dates after it ended, is an edit
    // and not a new period.
    val isNewPeriod = isFreshBudget || (graceExpired && periodIdentityChanged)

    scope.logcat {
        if (isNewPeriod) {
            "Starting a new period ${settings.startDate}..${settings.periodEndDate}, " +
                "replacing ${existingSettings?.startDate}..${existingSettings?.periodEndDate} " +
                "(id=${dataStore.currentPeriodId})"
        } else {
            "Editing the live period ${existingSettings?.startDate}..${existingSettings?.periodEndDate} " +
                "(id=${dataStore.currentPeriodId}); it is not over yet"
        }
    }

    val (pendingRolloverAmount, pendingRolloverStrategy) = settingsRepository.getPendingRollover()
    val previousPeriodId = dataStore.currentPeriodId

    // Archiving is skipped when no period id was ever stored, that is when it is 0.
    val finishedRolloverCarryover = if (isNewPeriod && existingSettings != null && previousPeriodId != 0L) {
        // No early-finish time, or 0, means the period was not finished early, giving a null
        // archived end.
        val archivedEndDate = dataStore.earlyFinishActualDate
            ?.takeIf { it > 0L }
            ?.let {
                java.time.Instant.ofEpochMilli(it)
                    .atZone(ZoneId.systemDefault())
                    .toLocalDateTime()
            }
        // A non-null result from this call is subtracted from the old total below to give the
        // rollover.
        archivePeriod(previousPeriodId, existingSettings, archivedEndDate, settings.startDate)
    } else {
        null
    }

    val rolloverAmount = when {
        isNewPeriod && pendingRolloverStrategy != null -> {
            if (finishedRolloverCarryover != null && existingSettings != null) {
                // Example: an old total of 1000 and an archive result of 700 give a rollover of
                // 300. Without an archive result, the stored pending amount is used instead.
                existingSettings.totalBudget.subtract(finishedRolloverCarryover)
            } else {
                pendingRolloverAmount
            }
        }
        else -> BigDecimal.ZERO
    }
    // Only a positive rollover is carried into the new period
    val carriedRollover = if (rolloverAmount > BigDecimal.ZERO) rolloverAmount else BigDecimal.ZERO
    // Only ADD_TO_FIRST_DAY marks the carryover as applied to the start. SPLIT_EQUALLY and
    // ASK_ALWAYS store false.
    val carryoverAppliedToStart = rolloverAmount > BigDecimal.ZERO &&
        pendingRolloverStrategy == RemainingBudgetStrategy.ADD_TO_FIRST_DAY

    val finalSettings = if (rolloverAmount > BigDecimal.ZERO && pendingRolloverStrategy != null) {
        when (pendingRolloverStrategy) {
            RemainingBudgetStrategy.SPLIT_EQUALLY -> {
                settings.copy(
                    totalBudget = settings.totalBudget.add(rolloverAmount),
                    rolloverAmount = rolloverAmount,
                    rolloverAddedToToday = false,
                )
            }
            // A start date in the past moves forward to today, and a future start is kept.
            RemainingBudgetStrategy.ADD_TO_FIRST_DAY -> {
                settings.copy(
                    totalBudget = settings.totalBudget.add(rolloverAmount),
                    rolloverAmount = rolloverAmount,
                    rolloverAddedToToday = true,
                    startDate = maxOf(settings.startDate, timeProvider.today()),
                )
            }
            // ASK_ALWAYS saves the settings unchanged. A new period still records the positive
            // carriedRollover and clears the pending rollover below.
            RemainingBudgetStrategy.ASK_ALWAYS -> settings
        }
    } else {
        settings
    }

    budgetRepository.saveBudgetSettings(finalSettings)

    // A new period starts at the wall-clock time of this save, not at its start date. An edit
    // keeps the stored start, or falls back to midnight of the start date when none was stored
    // (0).
    val currentPeriodStartedAt = if (isNewPeriod) {
        System.currentTimeMillis()
    } else {
        dataStore.currentPeriodStartedAt
            .takeIf { it != 0L }
            ?: finalSettings.startDate
                .atStartOfDay(ZoneId.systemDefault())
                .toInstant()
                .toEpochMilli()
    }
    // The id equals the start time in millis for a new period, and for a first save with no id
    // yet.
    val currentPeriodId = if (isNewPeriod || dataStore.currentPeriodId == 0L) {
        currentPeriodStartedAt
    } else {
        dataStore.currentPeriodId
    }
    val periodEndTimestamp = finalSettings.periodEndDate
        .atStartOfDay(ZoneId.systemDefault())
        .toInstant()
        .toEpochMilli()

    settingsRepository.setPeriodEnd(periodEndTimestamp)
    settingsRepository.setCurrentPeriod(currentPeriodId, currentPeriodStartedAt)
    // These resets run only for a new period. An edit of a live period therefore keeps any
    // early-finish flag and any pending rollover.
    if (isNewPeriod) {
        if (pendingRolloverStrategy != null) {
            settingsRepository.clearPendingRollover()
        }
        settingsRepository.setCurrentPeriodRollover(carriedRollover, carryoverAppliedToStart)
        settingsRepository.clearEarlyFinishState()
        settingsRepository.setPeriodEndAlreadyHandled(false)
        settingsRepository.resetNewPeriodState()
    }

    // Reminders are rescheduled on every save, whether it is an edit or a new period.
    notificationScheduler.schedulePeriodEndNotification(finalSettings.periodEndDate)
    notificationScheduler.scheduleCreditCutoffReminder()
    notificationScheduler.scheduleSavingsReminder()

    return PeriodBoundaryResult(
        periodStartedAt = currentPeriodStartedAt,
        periodId = currentPeriodId,
    )
}
