package com.branerio.app.minus.data.repository

import com.branerio.app.minus.domain.model.SavingsPreferences
import com.branerio.app.minus.domain.model.LeftoverChoice
import com.branerio.app.minus.domain.model.RemainingBudgetStrategy
import com.branerio.app.minus.domain.model.UserSettings
import java.math.BigDecimal
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow

/** The user's settings and the period bookkeeping, kept in the preferences store. */
interface SettingsRepository {
    fun observeSettings(): Flow<UserSettings>

    suspend fun getSettings(): UserSettings

    fun observeString(key: String): Flow<String?>

    suspend fun getString(key: String): String?

    suspend fun setString(key: String, value: String)

    suspend fun setBoolean(key: String, value: Boolean)

    suspend fun setStringSet(key: String, value: Set<String>)

    /** Stores what to do with the leftover of [date] (see UserSettings.leftoverChoices). */
    suspend fun setLeftoverChoice(date: LocalDate, choice: LeftoverChoice)

    suspend fun getCurrentPeriodId(): Long

    suspend fun setCurrentPeriod(periodId: Long, startedAt: Long)

    /** Stores the end of the running period, as epoch millis. */
    suspend fun setPeriodEnd(timestamp: Long)

    suspend fun getLastPeriodEnd(): Long?

    suspend fun persistLastPeriodSnapshot(periodEndDateMillis: Long, remainingAmount: BigDecimal)

    suspend fun getRemainingFromLastPeriod(): BigDecimal

    suspend fun setPeriodEndAlreadyHandled(handled: Boolean)

    suspend fun setEarlyFinishActive(active: Boolean, actualDate: Long, originalEndDate: Long)

    suspend fun clearEarlyFinishState()

    /** Clears what the last period's end left behind, when a new period starts. */
    suspend fun resetNewPeriodState()

    /** The amount waiting to be rolled over and the strategy chosen for it (null: not chosen). */
    val pendingRolloverFlow: Flow<Pair<BigDecimal, RemainingBudgetStrategy?>>

    suspend fun getPendingRollover(): Pair<BigDecimal, RemainingBudgetStrategy?>

    suspend fun setPendingRollover(amount: BigDecimal, strategy: RemainingBudgetStrategy?)

    /** A leftover waiting for the user to choose what to do with it. */
    suspend fun setUnresolvedSurplus(amount: BigDecimal)

    suspend fun getPendingRolloverPeriodId(): Long?

    suspend fun getOrCreatePendingRolloverId(): String

    suspend fun clearPendingRollover()

    suspend fun setCurrentPeriodRollover(amount: BigDecimal, carryForward: Boolean)

    /** The rollover the running period got, and whether it went to its first day. */
    val currentPeriodRolloverFlow: Flow<Pair<BigDecimal, Boolean>>

    val midnightTransitionOccurred: Flow<Boolean>

    /** The end of the running period as stored by [setPeriodEnd]. */
    val midnightEventPeriodEnd: Flow<Long?>

    suspend fun setMidnightTransitionOccurred(occurred: Boolean)

    suspend fun setOnboardingCompleted()

    suspend fun getLastSeenVersionCode(): Long?

    suspend fun setLastSeenVersionCode(versionCode: Long)

    suspend fun setAmoledEnabled(enabled: Boolean)

    suspend fun setLanguage(language: String)

    suspend fun setNotificationTime(hour: Int, minute: Int)

    /** Stores the time of the recurring-charge reminders. */
    suspend fun setRecurrentNotificationTime(hour: Int, minute: Int)

    /** Stores the savings reminder's percentage and monthly amount (none: the percentage counts). */
    suspend fun setSavingsPreferences(preferences: SavingsPreferences)
}
