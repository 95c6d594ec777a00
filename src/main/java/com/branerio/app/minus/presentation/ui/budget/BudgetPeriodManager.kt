package com.branerio.app.minus.presentation.ui.budget

import com.branerio.app.minus.data.repository.BudgetRepository
import com.branerio.app.minus.data.repository.SettingsRepository
import com.branerio.app.minus.domain.model.ArchivedBudget
import com.branerio.app.minus.domain.model.BudgetSettings
import com.branerio.app.minus.domain.time.MidnightPeriodChecker
import com.branerio.app.minus.domain.time.SystemTimeProvider
import com.branerio.app.minus.presentation.notification.NotificationScheduler
import java.math.BigDecimal
import java.time.LocalDate
import java.time.LocalDateTime

/**
 * Starts, edits and finishes budget periods: persistBudgetSettings and finishBudgetEarly (in the
 * BudgetPeriodManager*.kt files) and [archivePeriod]. They read today's date from [timeProvider].
 */
class BudgetPeriodManager(
    val budgetRepository: BudgetRepository,
    val settingsRepository: SettingsRepository,
    val timeProvider: SystemTimeProvider,
    val notificationScheduler: NotificationScheduler,
    val periodChecker: MidnightPeriodChecker,
) {
    /**
     * Keeps the period [previousPeriodId] with [existingSettings] among the past periods and returns
     * what was spent in it. It ends at [archivedEndDate] when it was finished early, otherwise at its
     * own end, but never on or after [newStartDate] (nor before its start).
     */
    internal suspend fun archivePeriod(
        previousPeriodId: Long,
        existingSettings: BudgetSettings,
        archivedEndDate: LocalDateTime?,
        newStartDate: LocalDate,
    ): BigDecimal {
        val endDate = minOf(archivedEndDate?.toLocalDate() ?: existingSettings.periodEndDate, newStartDate.minusDays(1))
            .coerceAtLeast(existingSettings.startDate)
        val spent = periodChecker.periodSpent(previousPeriodId, existingSettings, endDate, archivedEndDate)
        budgetRepository.upsertArchivedBudgets(
            listOf(
                ArchivedBudget(
                    periodId = previousPeriodId,
                    totalBudget = existingSettings.totalBudget,
                    spentAmount = spent,
                    startDate = existingSettings.startDate,
                    endDate = endDate,
                    currencyCode = existingSettings.currencyCode,
                    periodType = existingSettings.period,
                    createdAt = System.currentTimeMillis(),
                ),
            ),
        )
        return spent
    }
}

/** The start (epoch millis) and id of the period the budget belongs to after it was saved. */
data class PeriodBoundaryResult(val periodStartedAt: Long, val periodId: Long)
