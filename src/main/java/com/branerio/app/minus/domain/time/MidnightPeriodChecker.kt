package com.branerio.app.minus.domain.time

import com.branerio.app.minus.data.repository.BudgetRepository
import com.branerio.app.minus.data.repository.SettingsRepository
import com.branerio.app.minus.domain.model.BudgetSettings
import com.branerio.app.minus.domain.model.RemainingBudgetStrategy
import com.branerio.app.minus.domain.model.SavingsPocket
import com.branerio.app.minus.domain.model.Transaction
import com.branerio.app.minus.presentation.ui.history.splitRecurringAndOneTime
import java.math.BigDecimal
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import logcat.LogPriority
import logcat.logcat

/**
 * Helper class to handle midnight period ending logic
 */
class MidnightPeriodChecker(
    val budgetRepository: BudgetRepository,
    private val settingsRepository: SettingsRepository,
) {
    /**
     * Information about a period ending transition. isPending is true exactly when a midnight
     * transition flag was set. remainingAmount may be negative.
     */
    data class EndingPeriodState(
        val shouldHandleEndingPeriod: Boolean,
        val isPending: Boolean,
        val periodEndDate: LocalDate?,
        val remainingAmount: BigDecimal,
    )

    val _midnightTransitionData = MutableStateFlow<MidnightTransitionData?>(null)
    val midnightTransitionData: StateFlow<MidnightTransitionData?> =
        _midnightTransitionData.asStateFlow()
    val _shouldShowTransitionDialog = MutableStateFlow(false)
    val shouldShowTransitionDialog: StateFlow<Boolean> =
        _shouldShowTransitionDialog.asStateFlow()
    val _needsBudgetSetup = MutableStateFlow(false)
    val needsBudgetSetup: StateFlow<Boolean> =
        _needsBudgetSetup.asStateFlow()
    /**
     * Serializes every read-modify-write of the pending rollover and the unresolved surplus, so
     * two settlements cannot both read the same pending amount. The kotlinx Mutex is not
     * reentrant, so code that runs while it is held must not take it again.
     */
    private val settlementLock = Mutex()
    val pendingRollover = settingsRepository.pendingRolloverFlow

    suspend fun alreadySwept(): Boolean =
        budgetRepository.hasTransactionId(sweepId())

    suspend fun computeRemainingFromCurrentPeriod(currentPeriodId: Long): BigDecimal {
        val currentSettings = budgetRepository.getBudgetSettingsSync() ?: return BigDecimal.ZERO
        val report = periodSpent(
            periodId = currentPeriodId,
            settings = currentSettings,
            periodEndDate = currentSettings.periodEndDate,
            baseDate = null
        )
        // This can be negative: a total of 1000 with 1200 spent gives -200. Without budget
        // settings the result is zero.
        return currentSettings.totalBudget - report
    }

    suspend fun enqueuePendingRollover(strategy: RemainingBudgetStrategy, amount: BigDecimal) {
        settlementLock.withLock {
            val uncredited = uncreditedEarlierSurplus()
            settingsRepository.setPendingRollover(uncredited + amount, strategy)
        }
    }

    suspend fun handleEarlyFinish(
        currentSettings: BudgetSettings,
        remaining: BigDecimal,
    ) {
        // A zero or overspent remainder has nothing to roll over.
        if (remaining <= BigDecimal.ZERO) {
            return
        }
        // SPLIT_EQUALLY and ADD_TO_FIRST_DAY return after queueing. Only ASK_ALWAYS reaches the dialog
        // below, which uses today as the end date.
        when (currentSettings.remainingBudgetStrategy) {
            RemainingBudgetStrategy.ASK_ALWAYS -> {
                markSurplusUnresolved(remaining)
            }

            RemainingBudgetStrategy.SPLIT_EQUALLY -> {
                enqueuePendingRollover(currentSettings.remainingBudgetStrategy, remaining)
                logcat(LogPriority.DEBUG) {
                    "Early finish detected, queued pending rollover amount=$remaining strategy=${currentSettings.remainingBudgetStrategy}"
                }
                return
            }

            RemainingBudgetStrategy.ADD_TO_FIRST_DAY -> {
                enqueuePendingRollover(currentSettings.remainingBudgetStrategy, remaining)
                logcat(LogPriority.DEBUG) {
                    "Early finish detected, queued pending rollover amount=$remaining strategy=${currentSettings.remainingBudgetStrategy}"
                }
                return
            }
        }
        val today = LocalDate.now(SystemTimeProvider.clock)
        val endedAmount = currentSettings.totalBudget - remaining
        _midnightTransitionData.value = MidnightTransitionData(
            previousPeriodStartDate = currentSettings.startDate,
            previousPeriodEndDate = today,
            previousPeriodTotalBudget = currentSettings.totalBudget,
            previousPeriodRemainingAmount = remaining,
            previousPeriodEndedAmount = endedAmount,
            currencyCode = currentSettings.currencyCode
        )
        _shouldShowTransitionDialog.value = true
        logcat(LogPriority.DEBUG) { "Early finish detected, asking user for rollover strategy" }
    }

    suspend fun handleEndingPeriod() {
        val resolutionState = resolveEndingPeriodState()
        if (resolutionState.shouldHandleEndingPeriod) {
            // The flag is cleared before any work, so a later call does not treat this transition
            // as pending again.
            settingsRepository.setMidnightTransitionOccurred(false)
        } else {
            logcat(LogPriority.DEBUG) { "No ending period to handle" }
            // needsBudgetSetup is only ever set to true in this class and is never reset here.
            val settings = budgetRepository.getBudgetSettingsSync()
            if (settings == null) {
                logcat(LogPriority.DEBUG) { "No budget settings found, triggering budget setup prompt" }
                _needsBudgetSetup.value = true
            }
            return
        }
        val completedPeriodEndDate = resolutionState.periodEndDate
        if (completedPeriodEndDate == null) {
            logcat(LogPriority.DEBUG) { "No period end date found" }
            return
        }
        // The snapshot is stored before budget settings are checked, so it is saved even when
        // settings are missing.
        settingsRepository.persistLastPeriodSnapshot(
            completedPeriodEndDate.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli(),
            resolutionState.remainingAmount,
        )
        val currentSettings = budgetRepository.getBudgetSettingsSync()
        if (currentSettings == null) {
            logcat(LogPriority.DEBUG) { "No budget settings found" }
            return
        }
        // After this, resolveEndingPeriodState() reports nothing to handle, and
        // resolveUnresolvedSurplus() queues a surplus instead of applying it.
        settingsRepository.setPeriodEndAlreadyHandled(true)
        val remaining = resolutionState.remainingAmount
        // Zero or a negative remaining amount leaves the pending rollover untouched and goes
        // straight to analytics.
        if (remaining <= BigDecimal.ZERO) {
            // The start date is derived from the current period's length. A current period
            // spanning 30 days gives a start 30 days before the completed end date.
            val previousPeriodStartDate = completedPeriodEndDate.minusDays(
                ChronoUnit.DAYS.between(
                    currentSettings.startDate,
                    currentSettings.periodEndDate
                )
            )
            _midnightTransitionData.value = MidnightTransitionData(
                previousPeriodStartDate = previousPeriodStartDate,
                previousPeriodEndDate = completedPeriodEndDate,
                previousPeriodTotalBudget = currentSettings.totalBudget,
                previousPeriodRemainingAmount = resolutionState.remainingAmount,
                previousPeriodEndedAmount = currentSettings.totalBudget - resolutionState.remainingAmount,
                currencyCode = currentSettings.currencyCode,
                routeToAnalytics = true
            )
            _shouldShowTransitionDialog.value = true
            logcat(LogPriority.DEBUG) { "Ending period detected without remaining budget, routing user to analytics" }
            return
        }
        val previousPeriodStartDate = completedPeriodEndDate.minusDays(
            ChronoUnit.DAYS.between(
                currentSettings.startDate,
                currentSettings.periodEndDate
            )
        )
        val endedAmount = currentSettings.totalBudget - remaining
        // Only ASK_ALWAYS shows the dialog without analytics routing. SPLIT_EQUALLY and ADD_TO_FIRST_DAY
        // queue the amount and fall through.
        when (currentSettings.remainingBudgetStrategy) {
            RemainingBudgetStrategy.ASK_ALWAYS -> {
                markSurplusUnresolved(remaining)
                _midnightTransitionData.value = MidnightTransitionData(
                    previousPeriodStartDate = previousPeriodStartDate,
                    previousPeriodEndDate = completedPeriodEndDate,
                    previousPeriodTotalBudget = currentSettings.totalBudget,
                    previousPeriodRemainingAmount = remaining,
                    previousPeriodEndedAmount = endedAmount,
                    currencyCode = currentSettings.currencyCode
                )
                _shouldShowTransitionDialog.value = true
                logcat(LogPriority.DEBUG) { "Ending period detected, asking user for rollover strategy" }
                return
            }

            RemainingBudgetStrategy.SPLIT_EQUALLY -> {
                enqueuePendingRollover(currentSettings.remainingBudgetStrategy, remaining)
            }

            RemainingBudgetStrategy.ADD_TO_FIRST_DAY -> {
                enqueuePendingRollover(currentSettings.remainingBudgetStrategy, remaining)
            }
        }
        _midnightTransitionData.value = MidnightTransitionData(
            previousPeriodStartDate = previousPeriodStartDate,
            previousPeriodEndDate = completedPeriodEndDate,
            previousPeriodTotalBudget = currentSettings.totalBudget,
            previousPeriodRemainingAmount = remaining,
            previousPeriodEndedAmount = endedAmount,
            currencyCode = currentSettings.currencyCode,
            routeToAnalytics = true
        )
        _shouldShowTransitionDialog.value = true
        logcat(LogPriority.DEBUG) { "Ending period detected, queued pending rollover and routing to analytics" }
    }

    suspend fun markSurplusUnresolved(amount: BigDecimal) {
        settlementLock.withLock {
            val uncredited = uncreditedEarlierSurplus()
            settingsRepository.setUnresolvedSurplus(uncredited + amount)
        }
    }

    fun onTransitionDialogConfirmed() {
        _shouldShowTransitionDialog.value = false
        _midnightTransitionData.value = null
    }

    suspend fun periodSpent(
        periodId: Long,
        settings: BudgetSettings,
        periodEndDate: LocalDate,
        baseDate: LocalDateTime?,
    ): BigDecimal {
        // Both lists default to empty, so a missing emission sums to zero. The unfiltered list is
        // passed alongside the filtered one.
        val periodTransactions = budgetRepository.getTransactions().firstOrNull().orEmpty()
        val paidOccurrences = budgetRepository.getPaidRecurrentOccurrences().firstOrNull().orEmpty()
        val periodTransactionsFiltered = periodTransactions.filter { it.periodId == periodId && !it.isDeleted }
        val split = splitRecurringAndOneTime(
            allTransactions = periodTransactions,
            filteredTransactions = periodTransactionsFiltered,
            periodStart = settings.startDate,
            periodEnd = periodEndDate,
            today = periodEndDate,
            paidOccurrences = paidOccurrences,
            yesterday = baseDate
        )
        // Deduplicating by id counts a transaction only once when it appears in both parts of the
        // split.
        val candidates = (split.third + split.first)
            .distinctBy { tx -> tx.id }
        return candidates.fold(BigDecimal.valueOf(0L)) { acc, tx -> acc + tx.amount }
    }

    suspend fun reopenUnresolvedSurplusDialog() {
        val surplus = settingsRepository.getPendingRollover()
        // Reopens only for a positive surplus that has no strategy chosen yet.
        if (surplus.first <= BigDecimal.ZERO || surplus.second != null) {
            return
        }
        val settings = budgetRepository.getBudgetSettingsSync()
        val currencyCode = settings?.currencyCode ?: "USD"
        val today = LocalDate.now(SystemTimeProvider.clock)
        // The dialog carries only the surplus. Dates are today and totals are zero, and it is
        // marked isUnresolvedSurplus.
        _midnightTransitionData.value = MidnightTransitionData(
            previousPeriodStartDate = today,
            previousPeriodEndDate = today,
            previousPeriodTotalBudget = BigDecimal.ZERO,
            previousPeriodRemainingAmount = surplus.first,
            previousPeriodEndedAmount = BigDecimal.ZERO,
            currencyCode = currencyCode,
            isUnresolvedSurplus = true
        )
        _shouldShowTransitionDialog.value = true
    }

    suspend fun resolveEndingPeriodState(): EndingPeriodState {
        val transitionOccurred = settingsRepository.midnightTransitionOccurred.first()
        val today = LocalDate.now(SystemTimeProvider.clock)
        val currentSettings = settingsRepository.getSettings()
        // Nothing to settle. The transition flag is cleared so it does not trigger handling later.
        if (currentSettings.earlyFinishActive || currentSettings.periodEndAlreadyHandled) {
            if (transitionOccurred) {
                settingsRepository.setMidnightTransitionOccurred(false)
            }
            return EndingPeriodState(false, false, null, BigDecimal.ZERO)
        }
        val budgetSettings = budgetRepository.getBudgetSettingsSync()
        val budgetPeriodEndDate = budgetSettings?.periodEndDate
        val eventPeriodEndDate = settingsRepository.midnightEventPeriodEnd.first()?.let {
            Instant.ofEpochMilli(it).atZone(ZoneId.systemDefault()).toLocalDate()
        }
        // An event end date still in the future is not a finished period, so the budget's own end
        // date is preferred when one exists.
        val useBudgetEndDate = eventPeriodEndDate != null && eventPeriodEndDate.isAfter(today)
        var periodEndDate = if (useBudgetEndDate && budgetPeriodEndDate != null) {
            budgetPeriodEndDate
        } else {
            eventPeriodEndDate ?: budgetPeriodEndDate
        }
        // This is computed before the override below, so the stored last period end never decides
        // whether a date has passed.
        val dateHasPassed = periodEndDate != null && today.isAfter(periodEndDate)
        // After a midnight transition the stored end of the last period takes precedence
        if (transitionOccurred) {
            periodEndDate = settingsRepository.getLastPeriodEnd()?.let {
                Instant.ofEpochMilli(it).atZone(ZoneId.systemDefault()).toLocalDate()
            } ?: periodEndDate
        }
        // After a transition the live period may already be the new one, so the remaining amount
        // comes from the stored snapshot.
        val remainingAmount = if (!transitionOccurred) {
            computeRemainingFromCurrentPeriod(currentSettings.currentPeriodId)
        } else {
            settingsRepository.getRemainingFromLastPeriod()
        }
        val shouldHandleEndingPeriod = transitionOccurred || dateHasPassed
        return EndingPeriodState(
            shouldHandleEndingPeriod = shouldHandleEndingPeriod,
            isPending = transitionOccurred,
            periodEndDate = periodEndDate,
            remainingAmount = remainingAmount
        )
    }

    suspend fun resolveUnresolvedSurplus(selectedStrategy: RemainingBudgetStrategy?) {
        settlementLock.withLock {
            val pending = settingsRepository.getPendingRollover()
            if (pending.first <= BigDecimal.ZERO) {
                onTransitionDialogConfirmed()
                return
            }
            // A deposit with this sweep id already exists, so the surplus has been credited.
            // Clearing it prevents it being added to the budget a second time.
            if (alreadySwept()) {
                settingsRepository.clearPendingRollover()
                onTransitionDialogConfirmed()
                return
            }
            val currentSettings = budgetRepository.getBudgetSettingsSync()
            // The surplus is applied right away only while the current period is still running
            val resolveNow = if (currentSettings != null) {
                val userSettings = settingsRepository.getSettings()
                !userSettings.periodEndAlreadyHandled &&
                    !LocalDate.now(SystemTimeProvider.clock).isAfter(currentSettings.periodEndDate)
            } else {
                false
            }
            // Once the period has ended or been handled, a concrete strategy is kept for the next
            // period boundary. A null or ASK_ALWAYS choice drops the surplus.
            if (!resolveNow) {
                if (selectedStrategy != null && selectedStrategy != RemainingBudgetStrategy.ASK_ALWAYS) {
                    settingsRepository.setPendingRollover(pending.first, selectedStrategy)
                    logcat(LogPriority.DEBUG) {
                        "Queued unresolved surplus for next period boundary: amount=${pending.first} strategy=$selectedStrategy"
                    }
                } else {
                    settingsRepository.clearPendingRollover()
                    logcat(LogPriority.DEBUG) { "Discarded unresolved surplus: amount=${pending.first}" }
                }
                onTransitionDialogConfirmed()
                return
            }
            // Never true at this point, because resolveNow is false without settings. The check
            // lets the settings be used as non-null below.
            if (currentSettings == null) {
                onTransitionDialogConfirmed()
                return
            }
            val baseSpending = currentSettings.totalBudget

            when (selectedStrategy) {
                // The budget is left unchanged, but the pending amount is still cleared below, so
                // the surplus is dropped.
                null, RemainingBudgetStrategy.ASK_ALWAYS -> {
                }

                RemainingBudgetStrategy.SPLIT_EQUALLY -> {
                    // For example, a total of 1000 with 150 pending becomes 1150, with
                    // rolloverAmount 150.
                    budgetRepository.saveBudgetSettings(
                        currentSettings.copy(
                            totalBudget = baseSpending + pending.first,
                            rolloverAmount = pending.first,
                            rolloverAddedToToday = false
                        )
                    )
                    settingsRepository.setCurrentPeriodRollover(pending.first, false)
                }

                RemainingBudgetStrategy.ADD_TO_FIRST_DAY -> {
                    budgetRepository.saveBudgetSettings(
                        currentSettings.copy(
                            totalBudget = baseSpending + pending.first,
                            rolloverAmount = pending.first,
                            rolloverAddedToToday = true,
                            rolloverDate = LocalDate.now(SystemTimeProvider.clock)
                        )
                    )
                    settingsRepository.setCurrentPeriodRollover(pending.first, true)
                }
            }
            settingsRepository.clearPendingRollover()
            logcat(LogPriority.DEBUG) {
                "Resolved unresolved surplus immediately: amount=${pending.first} strategy=$selectedStrategy"
            }
            onTransitionDialogConfirmed()
        }
    }

    /**
     * The id is tied to the pending rollover id, so each pending surplus maps to at most one
     * pocket deposit. alreadySwept() relies on this to avoid a second credit.
     */
    suspend fun sweepId(): String =
        "pocket-sweep-${settingsRepository.getOrCreatePendingRolloverId()}"

    suspend fun sweepSurplusToPocket(pocket: SavingsPocket, comment: String) {
        settlementLock.withLock {
            val pending = settingsRepository.getPendingRollover()
            if (pending.first <= BigDecimal.ZERO) {
                onTransitionDialogConfirmed()
                return
            }
            val now = LocalDateTime.now(SystemTimeProvider.clock)
            val currentSettings = budgetRepository.getBudgetSettingsSync()
            // The deposit is dated at 23:59 on the period end if that moment has passed, so it
            // falls inside the finished period rather than today.
            val periodEndDate = currentSettings?.periodEndDate?.atTime(LocalTime.of(23, 59))
            // Zero or a negative value counts as no recorded period, and the current period is
            // used instead.
            val periodId = settingsRepository.getPendingRolloverPeriodId()
                ?.takeIf { it > 0L }
                ?: settingsRepository.getCurrentPeriodId()
            val eventTimestamp = if (periodEndDate != null && periodEndDate.isBefore(now)) {
                periodEndDate
            } else {
                now
            }
            val transaction = pocketEntry(
                pocket,
                pending.first,
                false,
                periodId,
                eventTimestamp,
                comment,
                sweepId()
            )
            val posted = budgetRepository.addPocketDeposit(pocket.id, transaction)
            // Throwing inside withLock still releases the lock. The pending amount is not cleared,
            // so the sweep can be retried.
            if (!posted) {
                throw IllegalStateException("Pocket ${pocket.id} no longer exists")
            }
            settingsRepository.clearPendingRollover()
            logcat(LogPriority.DEBUG) { "Swept surplus into pocket ${pocket.id}: amount=${pending.first}" }
            onTransitionDialogConfirmed()
        }
    }

    /**
     * Callers already hold settlementLock, so this must not lock. It returns the pending amount
     * only when that amount was recorded for a period other than the current one, so the caller
     * can carry it forward instead of overwriting it. A pending amount that was already swept to a
     * pocket is cleared here and counts as zero.
     */
    suspend fun uncreditedEarlierSurplus(): BigDecimal {
        val pending = settingsRepository.getPendingRollover()
        if (pending.first <= BigDecimal.ZERO) return BigDecimal.ZERO
        if (alreadySwept()) {
            settingsRepository.clearPendingRollover()
            return BigDecimal.ZERO
        }
        val eventPeriodId = settingsRepository.getPendingRolloverPeriodId() ?: return BigDecimal.ZERO
        val currentPeriodId = settingsRepository.getCurrentPeriodId()
        return if (eventPeriodId != currentPeriodId) {
            pending.first
        } else {
            BigDecimal.ZERO
        }
    }
}

/**
 * The entry that moves [amount] into [pocket] (or out of it, as a [withdrawal]) within period
 * [periodId]; [clientGeneratedId] keeps it from being posted twice.
 */
private fun pocketEntry(
    pocket: SavingsPocket,
    amount: BigDecimal,
    withdrawal: Boolean,
    periodId: Long,
    date: LocalDateTime,
    comment: String,
    clientGeneratedId: String,
): Transaction = Transaction(
    amount = if (withdrawal) amount.negate() else amount,
    comment = comment,
    date = date,
    clientGeneratedId = clientGeneratedId,
    periodId = periodId,
    pocketId = pocket.id,
)
