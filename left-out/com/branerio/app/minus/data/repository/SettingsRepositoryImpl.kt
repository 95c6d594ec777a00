package com.branerio.app.minus.data.repository

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.branerio.app.minus.domain.model.LeftoverChoice
import com.branerio.app.minus.domain.model.RemainingBudgetStrategy
import java.math.BigDecimal
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class SettingsRepositoryImpl(private val dataStore: DataStore<Preferences>) : SettingsRepository {

    override fun observeSettings(): Flow<AppSettings> {
        // Absent keys fall back to the defaults below, and a stored enum name that no longer
        // matches a constant falls back to its default too, so one stale value never breaks the
        // whole settings flow.
        return dataStore.data.map { preferences ->
            AppSettings(
                dynamicColor = preferences[DYNAMIC_COLOR] ?: false,
                amoledEnabled = preferences[AMOLED] ?: false,
                roundedFont = preferences[ROUNDED_FONT] ?: false,
                language = preferences[LANGUAGE] ?: "",
                periodDurationDays = preferences[PERIOD_DURATION_DAYS] ?: 7,
                remainingBudgetStrategy = preferences[REMAINING_BUDGET_STRATEGY]
                    ?.let { runCatching { RemainingBudgetStrategy.valueOf(it) }.getOrNull() }
                    ?: RemainingBudgetStrategy.CARRY_FORWARD,
                notificationHour = preferences[NOTIFICATION_HOUR] ?: 21,
                notificationMinute = preferences[NOTIFICATION_MINUTE] ?: 0,
                recurrentNotificationHour = preferences[RECURRENT_NOTIFICATION_HOUR]
                    ?: 21,
                recurrentNotificationMinute = preferences[RECURRENT_NOTIFICATION_MINUTE]
                    ?: 0,
                lastNotificationDate = preferences[LAST_NOTIFICATION_DATE],
                outdatedCutoffAge = preferences[OUTDATED_CUTOFF_AGE]
                    ?.let { runCatching { OutdatedCutoffAge.valueOf(it) }.getOrNull() }
                    ?: OutdatedCutoffAge.TWO_WEEKS,
                showPastTransactions = preferences[SHOW_PAST_TRANSACTIONS]
                    ?: false,
                showUpcomingTransactions = preferences[SHOW_UPCOMING_TRANSACTIONS]
                    ?: false,
                allowDuplicateTransactions = preferences[ALLOW_DUPLICATE_TRANSACTIONS]
                    ?: false,
                showClearHistoryButton = preferences[SHOW_CLEAR_HISTORY_BUTTON]
                    ?: true,
                tutorialBoxCompleted = preferences[TUTORIAL_BOX_COMPLETED] ?: false,
                calculatorHistoryEnabled = preferences[CALCULATOR_HISTORY_ENABLED]
                    ?: true,
                sundayFirstDayOfWeek = preferences[SUNDAY_FIRST_DAY_OF_WEEK]
                    ?: false,
                continuousDurationStartedAt = preferences[CONTINUOUS_DURATION_STARTED_AT],
                reserveUpcomingChargesEnabled = preferences[RESERVE_UPCOMING_CHARGES_ENABLED]
                    ?: true,
                creditQuickToggleFeatureEnabled = preferences[CREDIT_QUICK_TOGGLE_FEATURE_ENABLED]
                    ?: false,
                onboardingAccountCompleted = preferences[ONBOARDING_ACCOUNT_COMPLETED]
                    ?: false,
                extraNoteEnabled = preferences[EXTRA_NOTE_ENABLED] ?: false,
                newCategoryTagEnabled = preferences[NEW_CATEGORY_TAG_ENABLED]
                    ?: true,
                categoryGridModeEnabled = preferences[CATEGORY_GRID_MODE_ENABLED]
                    ?: false,
                categoryPickerDirectPopupEnabled = preferences[CATEGORY_PICKER_DIRECT_POPUP_ENABLED]
                    ?: true,
                savingsReminderEnabled = preferences[SAVINGS_REMINDER_ENABLED]
                    ?: false
            )
        }
    }

    /**
     * Preferences keys compare by name, so a key built per call still matches the stored entry.
     */
    override fun observeString(key: String): Flow<String?> =
        dataStore.data.map { it[stringPreferencesKey(key)] }

    override suspend fun getPendingRolloverPeriodId(): Long? =
        dataStore.data.first()[PENDING_ROLLOVER_PERIOD_ID]

    /**
     * The check and the write run inside one edit transaction, so concurrent callers all get the
     * same stored id instead of each minting its own.
     */
    override suspend fun getOrCreatePendingRolloverId(): String {
        var id: String = ""
        dataStore.edit {
            val existing = it[PENDING_ROLLOVER_ID]
            // An existing id is kept; returning early leaves the preferences unchanged.
            if (existing != null) { id = existing; return@edit }
            val newId = java.util.UUID.randomUUID().toString()
            it[PENDING_ROLLOVER_ID] = newId
            id = newId
        }
        // Holds whatever the edit block assigned: either the stored id or the newly written one.
        return id
    }

    override suspend fun getLastPeriodEnd(): Long? {
        val preferences = dataStore.data.first()
        return preferences[LAST_PERIOD_END]
    }

    override suspend fun getCurrentPeriodId(): Long {
        val preferences = dataStore.data.first()
        // Returns 0 when no period has been stored yet.
        return preferences[CURRENT_PERIOD_ID] ?: 0L
    }

    override suspend fun getSettings(): AppSettings {
        // Takes a single snapshot; later changes are not seen.
        return observeSettings().first()
    }

    override suspend fun getRemainingFromLastPeriod(): BigDecimal {
        val preferences = dataStore.data.first()
        // A missing or unparseable value reads as zero.
        return preferences[REMAINING_FROM_LAST_PERIOD]
            ?.toBigDecimalOrNull() ?: BigDecimal.ZERO
    }

    /**
     * Unlike observeSettings, an unknown strategy name comes back as null here rather than a
     * default, and an unparseable amount comes back as zero.
     */
    override suspend fun getPendingRollover(): Pair<BigDecimal, RemainingBudgetStrategy?> {
        val preferences = dataStore.data.first()

        // Preferences has no decimal type, so amounts are kept as plain strings and parsed back
        // here.
        val pendingAmount = preferences[PENDING_ROLLOVER_AMOUNT]
            ?.toBigDecimalOrNull() ?: BigDecimal.ZERO

        val pendingStrategyName = preferences[PENDING_ROLLOVER_STRATEGY]
        val pendingStrategy = pendingStrategyName?.let {
            try {
                RemainingBudgetStrategy.valueOf(it)
            } catch (_: Throwable) {
                null
            }
        }

        return Pair(pendingAmount, pendingStrategy)
    }

    /**
     * PENDING_ROLLOVER_ID is not removed, so getOrCreatePendingRolloverId keeps returning the same
     * id afterwards.
     */
    override suspend fun clearPendingRollover() {
        dataStore.edit { preferences ->
            preferences.remove(PENDING_ROLLOVER_AMOUNT)
            preferences.remove(PENDING_ROLLOVER_STRATEGY)
            preferences.remove(PENDING_ROLLOVER_PERIOD_ID)
        }
    }

    override suspend fun getLastSeenVersionCode(): Long? {
        val preferences = dataStore.data.first()
        return preferences[LAST_SEEN_VERSION_CODE]
    }

    override suspend fun getString(key: String): String? {
        val preferences = dataStore.data.first()
        return preferences[stringPreferencesKey(key)]
    }

    override suspend fun setString(key: String, value: String) {
        dataStore.edit { preferences ->
            preferences[stringPreferencesKey(key)] = value
        }
    }

    /**
     * toPlainString avoids exponent form; for example, 1E+3 is written as "1000".
     */
    override suspend fun setCurrentPeriodRollover(amount: BigDecimal, carryForward: Boolean) {
        dataStore.edit { preferences ->
            preferences[CURRENT_PERIOD_ROLLOVER_AMOUNT] = amount.toPlainString()
            preferences[CURRENT_PERIOD_ROLLOVER_CARRY_FORWARD] = carryForward
        }
    }

    override suspend fun setMidnightTransitionOccurred(occurred: Boolean) {
        dataStore.edit { preferences ->
            preferences[MIDNIGHT_TRANSITION_OCCURRED] = occurred
        }
    }

    override suspend fun setOnboardingCompleted() {
        dataStore.edit { preferences ->
            preferences[ONBOARDING_COMPLETED] = true
        }
    }

    override suspend fun setPeriodEndAlreadyHandled(handled: Boolean) {
        dataStore.edit { preferences ->
            preferences[PERIOD_END_ALREADY_HANDLED] = handled
        }
    }

    override suspend fun setAmoledEnabled(enabled: Boolean) {
        dataStore.edit(SetAmoledEnabledEdit(enabled))
    }

    override suspend fun setCurrentPeriod(periodId: Long, startedAt: Long) {
        dataStore.edit(SetCurrentPeriodEdit(periodId, startedAt))
    }

    override suspend fun setEarlyFinishActive(active: Boolean, actualDate: Long, originalEndDate: Long) {
        dataStore.edit(SetEarlyFinishActiveEdit(active, actualDate, originalEndDate))
    }

    override suspend fun setLanguage(language: String) {
        dataStore.edit(SetLanguageEdit(language))
    }

    override suspend fun setNotificationTime(hour: Int, minute: Int) {
        dataStore.edit(SetNotificationTimeEdit(hour, minute))
    }

    override suspend fun persistLastPeriodSnapshot(periodEndDateMillis: Long, remainingAmount: BigDecimal) {
        dataStore.edit(PersistLastPeriodSnapshotEdit(periodEndDateMillis, remainingAmount))
    }

    // Entries are stored as "date=CHOICE"; malformed ones are skipped.
    private fun toLeftoverChoices(entries: Set<String>): Map<LocalDate, LeftoverChoice> =
        entries.mapNotNull { entry ->
            runCatching {
                // An entry without '=' throws on parts[1] and is dropped by runCatching; for
                // duplicate dates, toMap keeps the last one.
                val parts = entry.split('=')
                Pair(LocalDate.parse(parts[0]), LeftoverChoice.valueOf(parts[1]))
            }.getOrNull()
        }.toMap()
}
