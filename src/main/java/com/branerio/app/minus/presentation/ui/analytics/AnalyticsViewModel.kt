/*
 * Builds the analytics screen's state from the budget and settings repositories and runs the
 * screen's actions on them. `uiState` combines nine flows into one snapshot: the entries, the
 * budget settings, the user settings, the categories, the pockets, the archive, the paid
 * occurrences, the chosen period and the chart granularity. `buildState` shows either the chosen
 * archived period or the running one. Actions run through `launchLogged`, which records failures
 * instead of throwing them. Several actions read the current `uiState` snapshot, so they act on
 * what was last shown. Pocket failures come back through the single `_effects` slot.
 */
package com.branerio.app.minus.presentation.ui.analytics

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.branerio.app.minus.data.repository.BudgetRepository
import com.branerio.app.minus.data.repository.SettingsRepository
import com.branerio.app.minus.domain.calculator.BudgetStateCalculator
import com.branerio.app.minus.domain.calculator.SavingsPocketStatus
import com.branerio.app.minus.domain.calculator.pocketStatuses
import com.branerio.app.minus.domain.model.ArchivedBudget
import com.branerio.app.minus.domain.model.BudgetSettings
import com.branerio.app.minus.domain.model.BudgetState
import com.branerio.app.minus.domain.model.Category
import com.branerio.app.minus.domain.model.PaidRecurrentOccurrence
import com.branerio.app.minus.domain.model.RecurrentOccurrenceStatus
import com.branerio.app.minus.domain.model.SavingsPocket
import com.branerio.app.minus.domain.model.Transaction
import com.branerio.app.minus.domain.model.UserSettings
import com.branerio.app.minus.domain.usecase.FinishBudgetEarlyUseCase
import com.branerio.app.minus.domain.usecase.GetCurrentPeriodIdUseCase
import com.branerio.app.minus.presentation.ui.history.buildUpcomingRecurrentItems
import com.branerio.app.minus.presentation.ui.history.isInPeriod
import com.branerio.app.minus.presentation.ui.theme.component.expense.UpcomingRecurrentItem
import com.branerio.app.minus.presentation.util.ErrorLogRecorder
import com.branerio.app.minus.domain.time.SystemTimeProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import java.io.File
import java.math.BigDecimal
import java.time.LocalDate
import java.time.LocalDateTime
import java.util.UUID

/** How the spend charts group the period's entries: by day, or by hour of the day. */
enum class GraphGranularity { DAY, HOUR }

/** What the analytics screen shows of one period: the running one, or an archived one. */
data class AnalyticsState(
    val isLoading: Boolean = true,
    val currencyCode: String = "USD",
    val spends: List<Transaction> = emptyList(),
    val oneTimeSpends: List<Transaction> = emptyList(),
    val recurringInPeriod: List<Transaction> = emptyList(),
    val transactions: List<Transaction> = emptyList(),
    val allTransactions: List<Transaction> = emptyList(),
    val categories: List<Category> = emptyList(),
    val isHistoricalView: Boolean = false,
    val startPeriodDate: LocalDate = LocalDate.now(),
    val endPeriodDate: LocalDate = LocalDate.now(),
    val wholeBudget: BigDecimal = BigDecimal.ZERO,
    val periodFinished: Boolean = false,
    val graphGranularity: GraphGranularity = GraphGranularity.DAY,
    val budgetSettingsForDisplay: BudgetSettings? = null,
    val budgetStateForDisplay: BudgetState? = null,
    val creditOwed: BigDecimal = BigDecimal.ZERO,
    val debtAdjustedBalance: BigDecimal = BigDecimal.ZERO,
    val upcomingCharges: List<UpcomingRecurrentItem> = emptyList(),
) {
    /** Which period is shown: its first day, marked when it is an archived one. */
    fun getPeriodKey(): String = (if (isHistoricalView) "archived:" else "current:") + startPeriodDate
}

/** The screen's whole state: the period shown, the archive, the categories and the pockets. */
data class AnalyticsUiState(
    val displayState: AnalyticsState = AnalyticsState(),
    val archivedBudgets: List<ArchivedBudget> = emptyList(),
    val categories: List<Category> = emptyList(),
    val pockets: List<SavingsPocketStatus> = emptyList(),
    val selectedPeriodId: Long? = null,
)

/** One-off results the screen acts on. */
sealed interface AnalyticsUiEffect {
    data object NavigateToMain : AnalyticsUiEffect
    data object NavigateToMainWithWallet : AnalyticsUiEffect
    /**
     * Set when a pocket deposit, withdrawal or delete reports false.
     */
    data object PocketActionFailed : AnalyticsUiEffect
    /**
     * Carries the file the screen should offer to share.
     */
    data class ShareFile(val file: File) : AnalyticsUiEffect
}

/**
 * Analytics: the running period's (or a chosen archived period's) spending, category limits,
 * credit owed and savings pockets, with the actions on them.
 */
class AnalyticsViewModel(
    val budgetRepository: BudgetRepository,
    private val settingsRepository: SettingsRepository,
    private val budgetStateCalculator: BudgetStateCalculator,
    private val observeCurrentPeriodBoundaryUseCase: GetCurrentPeriodIdUseCase,
    @Suppress("UNUSED_PARAMETER") finishBudgetEarlyUseCase: FinishBudgetEarlyUseCase,
    @Suppress("UNUSED_PARAMETER") secondPeriodUseCase: FinishBudgetEarlyUseCase,
    private val errorLogRecorder: ErrorLogRecorder,
) : ViewModel() {
    /**
     * Holds the id of the archived period to show; null shows the running period. An id with no
     * matching archive entry also shows the running period, because `buildState` finds no match.
     */
    val _selectedPeriodId = MutableStateFlow<Long?>(null)
    /**
     * Passed unchanged into `AnalyticsState.graphGranularity` on every rebuild.
     */
    val _granularity = MutableStateFlow(GraphGranularity.DAY)
    /**
     * Holds one pending effect at a time; a newer effect replaces one that has not yet been read.
     */
    val _effects = MutableStateFlow<AnalyticsUiEffect?>(null)

    /** Each effect once; the slot is emptied as it is read. */
    val effects: Flow<AnalyticsUiEffect> = _effects.filterNotNull().onEach { _effects.value = null }

    /**
     * `combine` emits only after all nine flows have emitted once, so until then the state stays
     * at the default with `isLoading` true. `Eagerly` starts collecting as soon as the view model
     * exists. The order of the flows fixes the indexes `buildState` casts by, so a reorder here
     * must be matched there.
     */
    val uiState: StateFlow<AnalyticsUiState> = combine(
        budgetRepository.getTransactions(),
        budgetRepository.getBudgetSettings(),
        settingsRepository.observeSettings(),
        budgetRepository.getActiveCategories(),
        budgetRepository.getSavingsPockets(),
        budgetRepository.getArchivedBudgets(),
        budgetRepository.getPaidRecurrentOccurrences(),
        _selectedPeriodId,
        _granularity,
    ) { args -> buildState(args) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, AnalyticsUiState())

    /**
     * Each `args` index is cast to the type of the flow at that position in the `combine` call.
     */
    @Suppress("UNCHECKED_CAST")
    private fun buildState(args: Array<Any?>): AnalyticsUiState {
        // Deleted entries are dropped here, so every total, list and pocket status below ignores
        // them.
        val transactions = (args[0] as List<Transaction>).filter { !it.isDeleted }
        val settings = args[1] as BudgetSettings?
        val userSettings = args[2] as UserSettings
        val categories = args[3] as List<Category>
        val pockets = args[4] as List<SavingsPocket>
        // Newest period first, by start date; the screen receives this order.
        val archived = (args[5] as List<ArchivedBudget>).sortedByDescending { it.startDate }
        val paidOccurrences = args[6] as Set<PaidRecurrentOccurrence>
        // An archive entry that matches no selected id gives null here, and the running period is
        // shown.
        val selected = archived.firstOrNull { it.periodId == args[7] as Long? }
        val granularity = args[8] as GraphGranularity
        // Today comes from `SystemTimeProvider.clock`, so the period-end check and the upcoming
        // charges follow that clock.
        val today = LocalDate.now(SystemTimeProvider.clock)
        // Pocket moves are savings, not spending, so the charts leave them out.
        val creditOwed = transactions.filter { it.isCredit && !it.isCreditPaid }.sumOf { it.amount }
        // The historical branch builds its state from the archive entry alone: no budget state, no
        // upcoming charges, and `periodFinished` always true.
        val display = if (selected != null) {
            // A negative period id is matched by date, with both ends included; an entry without a
            // date never matches. Any other id is matched by the entry's own `periodId`.
            val inPeriod = transactions.filter { tx ->
                if (selected.periodId < 0) tx.date?.toLocalDate()?.let { it in selected.startDate..selected.endDate } == true
                else tx.periodId == selected.periodId
            }
            // Spends are entries outside pockets with an amount above zero, so income (say -50)
            // and zero amounts are left out.
            val spends = inPeriod.filter { it.pocketId == null && it.amount.signum() > 0 }
            // `creditOwed` is summed over all entries, not only this period's. The balance is zero
            // minus that sum: owed 120 gives -120.
            AnalyticsState(
                isLoading = false, currencyCode = selected.currencyCode, spends = spends,
                oneTimeSpends = spends.filter { !it.isRecurrent }, recurringInPeriod = spends.filter { it.isRecurrent },
                transactions = inPeriod, allTransactions = transactions, categories = categories,
                isHistoricalView = true, startPeriodDate = selected.startDate, endPeriodDate = selected.endDate,
                wholeBudget = selected.totalBudget, periodFinished = true, graphGranularity = granularity,
                creditOwed = creditOwed, debtAdjustedBalance = BigDecimal.ZERO.subtract(creditOwed),
            )
        } else {
            // Without budget settings, the period start and end both fall back to today.
            val periodId = userSettings.currentPeriodId
            val startedAt = userSettings.currentPeriodStartedAt
            val start = settings?.startDate ?: today
            val end = settings?.periodEndDate ?: today
            // Membership is decided by `isInPeriod` from the period id, the date range and
            // `currentPeriodStartedAt` together.
            val inPeriod = transactions.filter { isInPeriod(it, periodId, start, end, startedAt) }
            val spends = inPeriod.filter { it.pocketId == null && it.amount.signum() > 0 }
            // The budget state exists only when settings do. The calculator gets both the period's
            // filtered entries and the full list.
            val budgetState = settings?.let {
                budgetStateCalculator.calculateBudgetState(
                    it, budgetStateCalculator.filterPeriodTransactions(transactions, it, periodId, startedAt), today,
                    paidOccurrences, transactions, userSettings.reserveUpcomingChargesEnabled, userSettings.leftoverChoices,
                )
            }
            // The recurring entries' charges still to come in this period.
            val upcoming = buildUpcomingRecurrentItems(transactions, start, end, today, paidOccurrences).first
            // `periodFinished` needs settings and an end date before today. The balance is today's
            // remaining amount minus the credit owed: 300 − 120 = 180. With no budget state it is
            // 0 − 120 = -120.
            AnalyticsState(
                isLoading = false, currencyCode = settings?.currencyCode ?: "USD", spends = spends,
                oneTimeSpends = spends.filter { !it.isRecurrent }, recurringInPeriod = spends.filter { it.isRecurrent },
                transactions = inPeriod, allTransactions = transactions, categories = categories,
                startPeriodDate = start, endPeriodDate = end, wholeBudget = settings?.totalBudget ?: BigDecimal.ZERO,
                periodFinished = settings != null && end < today, graphGranularity = granularity,
                budgetSettingsForDisplay = settings, budgetStateForDisplay = budgetState, creditOwed = creditOwed,
                debtAdjustedBalance = (budgetState?.remainingToday ?: BigDecimal.ZERO).subtract(creditOwed),
                upcomingCharges = upcoming,
            )
        }
        // Pocket statuses are built from all non-deleted entries. `selectedPeriodId` echoes only
        // an id that matched an archive entry.
        return AnalyticsUiState(display, archived, categories, pocketStatuses(pockets, transactions), selected?.periodId)
    }

    /**
     * Runs `block` in `viewModelScope` and returns its `Job`. An exception is recorded under `tag`
     * and not rethrown, so the caller never sees it.
     */
    private fun launchLogged(tag: String, block: suspend () -> Unit) = viewModelScope.launch {
        try {
            block()
        } catch (e: Exception) {
            errorLogRecorder.record(tag, e)
        }
    }

    /** Marks every unpaid credit entry paid: nothing is owed afterwards. */
    fun onMarkCreditPaid() = setCreditPaid(true)

    /** Re-opens the paid credit entries the card covers: they are owed again. */
    fun onMarkCreditUnpaid() = setCreditPaid(false)

    private fun setCreditPaid(paid: Boolean) = launchLogged("Analytics") {
        // Reads `allTransactions` from the shown snapshot: every non-deleted credit entry whose
        // flag differs, across all periods. With no such entry, an empty list is upserted.
        val entries = uiState.value.displayState.allTransactions.filter { it.isCredit && it.isCreditPaid != paid }
        budgetRepository.upsertTransactions(entries.map { it.copy(isCreditPaid = paid) })
    }

    /** Pays an upcoming recurring charge: its date is stored as paid. */
    fun markHistoricalPeriodPaid(charge: Transaction) = launchLogged("Analytics") {
        // The charge must be listed among the shown upcoming charges; otherwise, as in a
        // historical view where that list is empty, nothing is written. The stored date is the
        // item's next charge date.
        val item = uiState.value.displayState.upcomingCharges.firstOrNull { it.transaction.id == charge.id } ?: return@launchLogged
        budgetRepository.markRecurrentOccurrencePaid(charge.id, item.nextChargeDate, RecurrentOccurrenceStatus.PAID)
    }

    /** Stores the credit card's statement cutoff day with the budget. */
    fun onCutoffDayChanged(day: Int) = launchLogged("Analytics") {
        // Without stored budget settings, the day is dropped.
        val settings = budgetRepository.getBudgetSettingsSync() ?: return@launchLogged
        // The day is clamped to 1..31: 0 becomes 1 and 40 becomes 31.
        budgetRepository.saveBudgetSettings(settings.copy(creditCardCutoffDay = day.coerceIn(1, 31)))
    }

    /** Whether the screen's coach marks were passed or skipped (the flag [toggleFlag] stores). */
    val tutorialCompleted: Flow<Boolean> = settingsRepository.observeString("analytics_tutorial_completed").map { it == "true" }

    /** Stores that the screen's coach marks were passed or skipped. */
    fun toggleFlag(completed: Boolean) = launchLogged("Analytics") {
        // Stores "true" or "false", the text `tutorialCompleted` compares against.
        settingsRepository.setString("analytics_tutorial_completed", completed.toString())
    }

    fun deleteTransaction(transaction: Transaction) = launchLogged("Analytics") {
        // Deletes by id only; the rest of the entry is not used.
        budgetRepository.deleteTransaction(transaction.id)
    }

    fun deleteHistoricalTransaction(transaction: Transaction) = launchLogged("Analytics") {
        // Writes `transaction` back through `upsertTransactions` exactly as given, including its
        // `isDeleted` value.
        budgetRepository.upsertTransactions(listOf(transaction))
    }

    /** Removes an archived period from the archive, leaving its entries where they are. */
    fun deleteArchivedPeriod(periodId: Long) = launchLogged("Analytics") {
        // The selection is cleared first so the screen returns to the running period instead of
        // keeping an id the archive no longer holds.
        if (_selectedPeriodId.value == periodId) _selectedPeriodId.value = null
        // Rewrites the whole archive from the shown snapshot minus this id; an id absent from the
        // archive rewrites it unchanged.
        budgetRepository.replaceAllArchivedBudgets(uiState.value.archivedBudgets.filter { it.periodId != periodId })
    }

    fun onCreatePocket(name: String, target: BigDecimal?) = launchLogged("Analytics") {
        // The name is trimmed; a null target stores a pocket without one.
        budgetRepository.upsertSavingsPocket(SavingsPocket(name = name.trim(), amount = target))
    }

    /**
     * Puts [amount] into the pocket (it is set aside from the budget), or with [withdraw] takes it
     * out again (it comes back as income). The entry is named after the pocket, or [pocketGoalName].
     */
    fun movePocketMoney(pocketId: Long?, amount: BigDecimal, withdraw: Boolean, pocketGoalName: String) = launchLogged("Analytics") {
        // A null pocket id does nothing.
        val id = pocketId ?: return@launchLogged
        // The pocket's name comes from the shown statuses; a blank name or a pocket not found
        // falls back to `pocketGoalName`.
        val name = uiState.value.pockets.firstOrNull { it.pocket.id == id }?.pocket?.name?.ifBlank { null } ?: pocketGoalName
        // A withdrawal of 50 is stored as -50 and a deposit as +50. The entry is dated now and
        // takes the current period id from the settings repository.
        val entry = Transaction(
            amount = if (withdraw) amount.negate() else amount, comment = name, date = LocalDateTime.now(),
            clientGeneratedId = UUID.randomUUID().toString(), periodId = settingsRepository.getCurrentPeriodId(), pocketId = id,
        )
        // Each repository call reports success as a Boolean; false raises `PocketActionFailed` for
        // the screen.
        val done = if (withdraw) budgetRepository.addPocketWithdrawal(id, entry) else budgetRepository.addPocketDeposit(id, entry)
        if (!done) _effects.value = AnalyticsUiEffect.PocketActionFailed
    }

    fun onDeletePocket(pocketId: Long?) = launchLogged("Analytics") {
        // A null id does nothing. `deleteSavingsPocketAndReport` sets `PocketActionFailed` when
        // the delete reports false.
        deleteSavingsPocketAndReport(pocketId ?: return@launchLogged)
    }
}
