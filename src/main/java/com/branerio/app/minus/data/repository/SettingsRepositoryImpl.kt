/*
 * Keeps user settings and budget-period bookkeeping in a Preferences DataStore, under the
 * top-level keys declared at the end of the file. Reads either map dataStore.data into a flow, as
 * observeSettings does by rebuilding a whole UserSettings with a default for every absent or
 * unreadable key, or take one snapshot with first(). Writes go through dataStore.edit, as inline
 * lambdas or as the small edit classes in this package, so each multi-key update lands in one
 * transaction. Decimal amounts are kept as plain strings and enums by constant name, both parsed
 * back without throwing.
 */
package com.branerio.app.minus.data.repository

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import coil.compose.MappedFlow
import com.branerio.app.minus.domain.model.AppColorScheme
import com.branerio.app.minus.domain.model.BudgetPeriod
import com.branerio.app.minus.domain.model.ContrastMode
import com.branerio.app.minus.domain.model.LeftoverChoice
import com.branerio.app.minus.domain.model.RemainingBudgetStrategy
import com.branerio.app.minus.domain.model.SavingsPreferences
import com.branerio.app.minus.domain.model.ThemeMode
import com.branerio.app.minus.domain.model.TypographyMode
import com.branerio.app.minus.domain.model.UserSettings
import java.math.BigDecimal
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * The only state here is the DataStore; every value is re-read per call or per emission, so
 * instances sharing one DataStore see the same data.
 */
class SettingsRepositoryImpl(private val dataStore: DataStore<Preferences>) : SettingsRepository {

    /**
     * Each emission of dataStore.data becomes a fresh UserSettings. Absent keys take fixed
     * defaults: most flags false, but the clear-history button, calculator history,
     * upcoming-charge reserve, new-category tag and direct category popup default to true; period
     * length 7 days; both notification times 21:00; strategy ASK_ALWAYS; cutoff TWO_WEEKS; period
     * id and start 0L. The early-finish date, last notification date and continuous-duration start
     * stay null.
     */
    override fun observeSettings(): Flow<UserSettings> {
        // Bad stored text doesn't fail the flow: unknown enum names become the default or null,
        // unparsable leftover entries are dropped, and a monthly amount stored as 'abc' yields
        // monthlyAmount = null while savingsPct still falls back to SavingsPreferences.DEFAULT.
        return dataStore.data.map { preferences ->
            UserSettings(
                themeMode = preferences[THEME_MODE].enumOr(ThemeMode.SYSTEM),
                typographyMode = preferences[TYPOGRAPHY_MODE].enumOr(TypographyMode.EXPRESSIVE),
                colorScheme = preferences[COLOR_SCHEME].enumOr(AppColorScheme.BRAND),
                contrastMode = preferences[CONTRAST_MODE].enumOr(ContrastMode.NORMAL),
                onboardingCompleted = preferences[ONBOARDING_COMPLETED] ?: false,
                earlyFinishActive = preferences[EARLY_FINISH_ACTIVE] ?: false,
                earlyFinishActualDate = preferences[EARLY_FINISH_ACTUAL_DATE],
                periodEndAlreadyHandled = preferences[PERIOD_END_ALREADY_HANDLED] ?: false,
                currentPeriodId = preferences[CURRENT_PERIOD_ID] ?: 0L,
                currentPeriodStartedAt = preferences[CURRENT_PERIOD_STARTED_AT] ?: 0L,
                notificationScanEnabled = preferences[NOTIFICATION_SCAN_ENABLED] ?: false,
                notificationScanPackages = preferences[NOTIFICATION_SCAN_PACKAGES] ?: emptySet(),
                leftoverChoices = toLeftoverChoices(preferences[LEFTOVER_CHOICES] ?: emptySet()),
                budgetSplitViewPeriod = preferences[BUDGET_SPLIT_VIEW_PERIOD]
                    ?.let { runCatching { BudgetPeriod.valueOf(it) }.getOrNull() },
                historyTutorialCompleted = preferences[HISTORY_TUTORIAL_COMPLETED] ?: false,
                savingsPreferences = SavingsPreferences(
                    savingsPct = preferences[SAVINGS_PCT] ?: SavingsPreferences.DEFAULT.savingsPct,
                    monthlyAmount = preferences[SAVINGS_MONTHLY_AMOUNT]?.toBigDecimalOrNull(),
                ),
                dynamicColorEnabled = preferences[DYNAMIC_COLOR] ?: false,
                isAmoledEnabled = preferences[AMOLED] ?: false,
                isRoundedFontEnabled = preferences[ROUNDED_FONT] ?: false,
                language = preferences[LANGUAGE] ?: "",
                periodDurationDays = preferences[PERIOD_DURATION_DAYS] ?: 7,
                remainingBudgetStrategy = preferences[REMAINING_BUDGET_STRATEGY]
                    ?.let { runCatching { RemainingBudgetStrategy.valueOf(it) }.getOrNull() }
                    ?: RemainingBudgetStrategy.ASK_ALWAYS,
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
                isCreditQuickToggleEnabled = preferences[CREDIT_QUICK_TOGGLE_FEATURE_ENABLED]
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
     * The key is built from the raw name, so observeString("language") follows the same entry as
     * LANGUAGE. Emits null while absent, and emits again on every DataStore emission even if this
     * value is unchanged.
     */
    override fun observeString(key: String): Flow<String?> =
        dataStore.data.map { it[stringPreferencesKey(key)] }

    /**
     * One snapshot of the CURRENT_PERIOD_ID that setPendingRollover copied; null before any
     * rollover is recorded and after clearPendingRollover.
     */
    override suspend fun getPendingRolloverPeriodId(): Long? =
        dataStore.data.first()[PENDING_ROLLOVER_PERIOD_ID]

    /**
     * The first call stores a random UUID string; later calls find it and return the same id.
     */
    override suspend fun getOrCreatePendingRolloverId(): String {
        var id: String = ""
        dataStore.edit {
            val existing = it[PENDING_ROLLOVER_ID]
            if (existing != null) { id = existing; return@edit }
            // Generating and storing inside the edit keeps check and write in one DataStore
            // transaction, so concurrent callers end up sharing one id.
            val newId = java.util.UUID.randomUUID().toString()
            it[PENDING_ROLLOVER_ID] = newId
            id = newId
        }
        // The local is assigned in both branches of the transform, so here it holds the stored or
        // newly created id.
        return id
    }

    /**
     * Null until persistLastPeriodSnapshot writes it, and again after resetNewPeriodState removes
     * it.
     */
    override suspend fun getLastPeriodEnd(): Long? {
        val preferences = dataStore.data.first()
        return preferences[LAST_PERIOD_END]
    }

    /**
     * Returns 0L when no period has been set, the same fallback observeSettings and
     * setPendingRollover use.
     */
    override suspend fun getCurrentPeriodId(): Long {
        val preferences = dataStore.data.first()
        return preferences[CURRENT_PERIOD_ID] ?: 0L
    }

    /**
     * Takes the first emission of observeSettings, so defaults and parsing match the flow exactly.
     */
    override suspend fun getSettings(): UserSettings {
        return observeSettings().first()
    }

    /**
     * Absent and unparsable text both give BigDecimal.ZERO, so a missing snapshot looks like a
     * real zero; stored '12.50' returns 12.50 with its scale.
     */
    override suspend fun getRemainingFromLastPeriod(): BigDecimal {
        val preferences = dataStore.data.first()
        return preferences[REMAINING_FROM_LAST_PERIOD]
            ?.toBigDecimalOrNull() ?: BigDecimal.ZERO
    }

    /**
     * Amount and strategy come from one snapshot, so they belong to the same write.
     */
    override suspend fun getPendingRollover(): Pair<BigDecimal, RemainingBudgetStrategy?> {
        val preferences = dataStore.data.first()

        val pendingAmount = preferences[PENDING_ROLLOVER_AMOUNT]
            ?.toBigDecimalOrNull() ?: BigDecimal.ZERO

        // A missing name means no strategy was stored, which setPendingRollover produces for a
        // null strategy.
        val pendingStrategyName = preferences[PENDING_ROLLOVER_STRATEGY]
        val pendingStrategy = pendingStrategyName?.let {
            // A name matching no RemainingBudgetStrategy constant makes valueOf throw; it is
            // reported as null, the same as no strategy.
            try {
                RemainingBudgetStrategy.valueOf(it)
            } catch (_: Throwable) {
                null
            }
        }

        return Pair(pendingAmount, pendingStrategy)
    }

    /**
     * Removes amount, strategy and period id in one transaction; PENDING_ROLLOVER_ID stays, so
     * getOrCreatePendingRolloverId keeps returning the same id.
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

    override suspend fun setLastSeenVersionCode(versionCode: Long) {
        dataStore.edit { preferences -> preferences[LAST_SEEN_VERSION_CODE] = versionCode }
    }

    override suspend fun getString(key: String): String? {
        val preferences = dataStore.data.first()
        return preferences[stringPreferencesKey(key)]
    }

    /**
     * Writes through a key built from the raw name, so setString("language", x) changes the same
     * entry as setLanguage(x).
     */
    override suspend fun setString(key: String, value: String) {
        dataStore.edit { preferences ->
            preferences[stringPreferencesKey(key)] = value
        }
    }

    /**
     * setBoolean("amoled", true) has the same effect as setAmoledEnabled(true), since keys match
     * by name.
     */
    override suspend fun setBoolean(key: String, value: Boolean) {
        dataStore.edit { preferences ->
            preferences[booleanPreferencesKey(key)] = value
        }
    }

    override suspend fun setStringSet(key: String, value: Set<String>) {
        dataStore.edit { preferences ->
            preferences[stringSetPreferencesKey(key)] = value
        }
    }

    /** Replaces any earlier choice for the same date. */
    override suspend fun setLeftoverChoice(date: LocalDate, choice: LeftoverChoice) {
        // Read, filter and write run in one edit transaction. Matching the date plus '=' pins it
        // to that exact date, because LocalDate text has fixed-width month and day.
        dataStore.edit { preferences ->
            val others = preferences[LEFTOVER_CHOICES].orEmpty().filterNot { it.startsWith("$date=") }
            // ISO date text from LocalDate.toString plus the constant name, the form
            // toLeftoverChoices parses back.
            preferences[LEFTOVER_CHOICES] = others.toSet() + "$date=${choice.name}"
        }
    }

    /**
     * Amount and flag change together; toPlainString keeps exponents out of the text, e.g. 1E+3 is
     * written as 1000.
     */
    override suspend fun setCurrentPeriodRollover(amount: BigDecimal, carryForward: Boolean) {
        dataStore.edit { preferences ->
            preferences[CURRENT_PERIOD_ROLLOVER_AMOUNT] = amount.toPlainString()
            preferences[CURRENT_PERIOD_ROLLOVER_CARRY_FORWARD] = carryForward
        }
    }

    @Suppress("UNCHECKED_CAST")
    override val currentPeriodRolloverFlow: Flow<Pair<BigDecimal, Boolean>> =
        MappedFlow(dataStore.data, 4) as Flow<Pair<BigDecimal, Boolean>>

    /**
     * resetNewPeriodState also clears this flag as part of its reset.
     */
    override suspend fun setMidnightTransitionOccurred(occurred: Boolean) {
        dataStore.edit { preferences ->
            preferences[MIDNIGHT_TRANSITION_OCCURRED] = occurred
        }
    }

    /**
     * One-way: no typed setter in this class clears the flag.
     */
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

    /**
     * The edit classes are themselves suspend (MutablePreferences) -> Unit, so they go straight to
     * dataStore.edit and each runs as one transaction.
     */
    override suspend fun setAmoledEnabled(enabled: Boolean) {
        dataStore.edit(SetAmoledEnabledEdit(enabled))
    }

    override suspend fun setCurrentPeriod(periodId: Long, startedAt: Long) {
        dataStore.edit(SetCurrentPeriodEdit(periodId, startedAt))
    }

    /**
     * clearEarlyFinishState reverses this by setting the flag false and removing both dates.
     */
    override suspend fun setEarlyFinishActive(active: Boolean, actualDate: Long, originalEndDate: Long) {
        dataStore.edit(SetEarlyFinishActiveEdit(active, actualDate, originalEndDate))
    }

    override suspend fun setLanguage(language: String) {
        dataStore.edit(SetLanguageEdit(language))
    }

    /**
     * Hour and minute land in one transaction, so observeSettings never emits a new hour paired
     * with the old minute.
     */
    override suspend fun setNotificationTime(hour: Int, minute: Int) {
        dataStore.edit(SetNotificationTimeEdit(hour, minute))
    }

    /**
     * Inline rather than via an edit class, but both fields still change together; absent values
     * read back as 21:00.
     */
    override suspend fun setRecurrentNotificationTime(hour: Int, minute: Int) {
        dataStore.edit {
            it[RECURRENT_NOTIFICATION_HOUR] = hour
            it[RECURRENT_NOTIFICATION_MINUTE] = minute
        }
    }

    override suspend fun setSavingsPreferences(preferences: SavingsPreferences) {
        dataStore.edit {
            it[SAVINGS_PCT] = preferences.savingsPct
            val monthlyAmount = preferences.monthlyAmount
            // A null amount removes the key, so observeSettings yields null instead of an older
            // amount.
            if (monthlyAmount == null) it.remove(SAVINGS_MONTHLY_AMOUNT) else it[SAVINGS_MONTHLY_AMOUNT] = monthlyAmount.toPlainString()
        }
    }

    /**
     * getLastPeriodEnd and getRemainingFromLastPeriod read these back; resetNewPeriodState removes
     * them.
     */
    override suspend fun persistLastPeriodSnapshot(periodEndDateMillis: Long, remainingAmount: BigDecimal) {
        dataStore.edit(PersistLastPeriodSnapshotEdit(periodEndDateMillis, remainingAmount))
    }

    override suspend fun setPeriodEnd(timestamp: Long) {
        dataStore.edit { preferences -> preferences[BUDGET_END_DATE] = timestamp }
    }

    /**
     * The flag is set false rather than removed, which observeSettings reads the same way; the two
     * dates are removed so they read as absent.
     */
    override suspend fun clearEarlyFinishState() {
        dataStore.edit { preferences ->
            preferences[EARLY_FINISH_ACTIVE] = false
            preferences.remove(EARLY_FINISH_ACTUAL_DATE)
            preferences.remove(EARLY_FINISH_ORIGINAL_END_DATE)
        }
    }

    /**
     * Afterwards getLastPeriodEnd returns null, getRemainingFromLastPeriod returns ZERO and the
     * midnight flag reads false.
     */
    override suspend fun resetNewPeriodState() {
        dataStore.edit { preferences ->
            preferences[MIDNIGHT_TRANSITION_OCCURRED] = false
            preferences.remove(LAST_PERIOD_END)
            preferences.remove(REMAINING_FROM_LAST_PERIOD)
        }
    }

    override val pendingRolloverFlow: Flow<Pair<BigDecimal, RemainingBudgetStrategy?>> = dataStore.data.mappedBy(15)

    /** The amount is recorded against the running period, so a later period can tell it is older. */
    override suspend fun setPendingRollover(amount: BigDecimal, strategy: RemainingBudgetStrategy?) {
        dataStore.edit { preferences ->
            preferences[PENDING_ROLLOVER_AMOUNT] = amount.toPlainString()
            // Removing the key for null keeps getPendingRollover from reporting a strategy left by
            // an earlier call.
            if (strategy == null) {
                preferences.remove(PENDING_ROLLOVER_STRATEGY)
            } else {
                preferences[PENDING_ROLLOVER_STRATEGY] = strategy.name
            }
            // Read inside the same transaction, so the tag is the period current at this write, or
            // 0L when none is set.
            preferences[PENDING_ROLLOVER_PERIOD_ID] = preferences[CURRENT_PERIOD_ID] ?: 0L
        }
    }

    /**
     * Stores an amount without a strategy, so getPendingRollover returns the amount paired with
     * null.
     */
    override suspend fun setUnresolvedSurplus(amount: BigDecimal) = setPendingRollover(amount, null)

    @Suppress("UNCHECKED_CAST")
    override val midnightTransitionOccurred: Flow<Boolean> = MappedFlow(dataStore.data, 5) as Flow<Boolean>

    @Suppress("UNCHECKED_CAST")
    override val midnightEventPeriodEnd: Flow<Long?> = MappedFlow(dataStore.data, 2) as Flow<Long?>

    /**
     * Searching enumValues by name instead of calling valueOf means an unknown name yields the
     * default rather than an exception.
     */
    private inline fun <reified E : Enum<E>> String?.enumOr(default: E): E =
        this?.let { name -> enumValues<E>().firstOrNull { it.name == name } } ?: default

    // Entries are stored as "date=CHOICE"; malformed ones are skipped.
    private fun toLeftoverChoices(entries: Set<String>): Map<LocalDate, LeftoverChoice> =
        entries.mapNotNull { entry ->
            runCatching {
                // Text without '=' gives one part, so parts[1] throws and the entry is dropped;
                // pieces after a second '=' are ignored.
                val parts = entry.split('=')
                // LocalDate.parse reads the ISO text setLeftoverChoice writes; if two entries
                // share a date, toMap keeps the later one.
                Pair(LocalDate.parse(parts[0]), LeftoverChoice.valueOf(parts[1]))
            }.getOrNull()
        }.toMap()
}

// Preference keys. The names are the ones stored on the device: renaming one loses its value.
val DYNAMIC_COLOR = booleanPreferencesKey("dynamic_color")
val AMOLED = booleanPreferencesKey("amoled")
val ROUNDED_FONT = booleanPreferencesKey("rounded_font")
val LANGUAGE = stringPreferencesKey("language")
val THEME_MODE = stringPreferencesKey("theme_mode")
val TYPOGRAPHY_MODE = stringPreferencesKey("typography_mode")
val COLOR_SCHEME = stringPreferencesKey("color_scheme")
val CONTRAST_MODE = stringPreferencesKey("contrast_mode")
val PERIOD_DURATION_DAYS = intPreferencesKey("period_duration_days")
val REMAINING_BUDGET_STRATEGY = stringPreferencesKey("remaining_budget_strategy")
val NOTIFICATION_HOUR = intPreferencesKey("notification_hour")
val NOTIFICATION_MINUTE = intPreferencesKey("notification_minute")
val RECURRENT_NOTIFICATION_HOUR = intPreferencesKey("recurrent_notification_hour")
val RECURRENT_NOTIFICATION_MINUTE = intPreferencesKey("recurrent_notification_minute")
val LAST_NOTIFICATION_DATE = longPreferencesKey("last_notification_date")
val OUTDATED_CUTOFF_AGE = stringPreferencesKey("outdated_cutoff_age")
val SHOW_PAST_TRANSACTIONS = booleanPreferencesKey("show_past_transactions")
val SHOW_UPCOMING_TRANSACTIONS = booleanPreferencesKey("show_upcoming_transactions")
val ALLOW_DUPLICATE_TRANSACTIONS = booleanPreferencesKey("allow_duplicate_transactions")
val SHOW_CLEAR_HISTORY_BUTTON = booleanPreferencesKey("show_clear_history_button")
val TUTORIAL_BOX_COMPLETED = booleanPreferencesKey("tutorial_box_completed")
val HISTORY_TUTORIAL_COMPLETED = booleanPreferencesKey("history_tutorial_completed")
val CALCULATOR_HISTORY_ENABLED = booleanPreferencesKey("calculator_history_enabled")
val SUNDAY_FIRST_DAY_OF_WEEK = booleanPreferencesKey("sunday_first_day_of_week")
val CONTINUOUS_DURATION_STARTED_AT = longPreferencesKey("continuous_duration_started_at")
val RESERVE_UPCOMING_CHARGES_ENABLED = booleanPreferencesKey("reserve_upcoming_charges_enabled")
val CREDIT_QUICK_TOGGLE_FEATURE_ENABLED = booleanPreferencesKey("credit_quick_toggle_feature_enabled")
val ONBOARDING_ACCOUNT_COMPLETED = booleanPreferencesKey("onboarding_account_completed")
val EXTRA_NOTE_ENABLED = booleanPreferencesKey("extra_note_enabled")
val NEW_CATEGORY_TAG_ENABLED = booleanPreferencesKey("new_category_tag_enabled")
val CATEGORY_GRID_MODE_ENABLED = booleanPreferencesKey("category_grid_mode_enabled")
val CATEGORY_PICKER_DIRECT_POPUP_ENABLED = booleanPreferencesKey("category_picker_direct_popup_enabled")
val SAVINGS_REMINDER_ENABLED = booleanPreferencesKey("savings_reminder_enabled")
val SAVINGS_PCT = intPreferencesKey("savings_pct")
val SAVINGS_MONTHLY_AMOUNT = stringPreferencesKey("savings_monthly_amount")
val NOTIFICATION_SCAN_ENABLED = booleanPreferencesKey("notification_scan_enabled")
val NOTIFICATION_SCAN_PACKAGES = stringSetPreferencesKey("notification_scan_packages")
val LEFTOVER_CHOICES = stringSetPreferencesKey("leftover_choices")
val BUDGET_SPLIT_VIEW_PERIOD = stringPreferencesKey("budget_split_view_period")
val ONBOARDING_COMPLETED = booleanPreferencesKey("onboarding_completed")
/**
 * Written by SetCurrentPeriodEdit and copied into PENDING_ROLLOVER_PERIOD_ID by
 * setPendingRollover.
 */
val CURRENT_PERIOD_ID = longPreferencesKey("current_period_id")
val CURRENT_PERIOD_STARTED_AT = longPreferencesKey("current_period_started_at")
/**
 * Amounts in string keys like this are plain decimal text, since Preferences offers no decimal key
 * type.
 */
val CURRENT_PERIOD_ROLLOVER_AMOUNT = stringPreferencesKey("current_period_rollover_amount")
val CURRENT_PERIOD_ROLLOVER_CARRY_FORWARD = booleanPreferencesKey("current_period_rollover_carry_forward")
val BUDGET_END_DATE = longPreferencesKey("budget_end_date")
val LAST_PERIOD_END = longPreferencesKey("last_period_end")
val REMAINING_FROM_LAST_PERIOD = stringPreferencesKey("remaining_from_last_period")
val PERIOD_END_ALREADY_HANDLED = booleanPreferencesKey("period_end_already_handled")
val MIDNIGHT_TRANSITION_OCCURRED = booleanPreferencesKey("midnight_transition_occurred")
val EARLY_FINISH_ACTIVE = booleanPreferencesKey("early_finish_active")
val EARLY_FINISH_ACTUAL_DATE = longPreferencesKey("early_finish_actual_date")
val EARLY_FINISH_ORIGINAL_END_DATE = longPreferencesKey("early_finish_original_end_date")
/**
 * Unlike the three pending-rollover keys below, clearPendingRollover leaves this one in place.
 */
val PENDING_ROLLOVER_ID = stringPreferencesKey("pending_rollover_id")
val PENDING_ROLLOVER_AMOUNT = stringPreferencesKey("pending_rollover_amount")
val PENDING_ROLLOVER_STRATEGY = stringPreferencesKey("pending_rollover_strategy")
val PENDING_ROLLOVER_PERIOD_ID = longPreferencesKey("pending_rollover_period_id")
val LAST_SEEN_VERSION_CODE = longPreferencesKey("last_seen_version_code")
