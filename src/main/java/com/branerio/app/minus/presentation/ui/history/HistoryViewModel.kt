/*
 * Builds the history panel's state by combining eight flows (stored entries, budget settings, the
 * current period's start and id, user settings, active and all categories, paid recurring
 * occurrences, and the panel's own inputs) into one HistoryUiState through buildState. User
 * actions reach processIntent, directly or through onEvent. Each action either updates the inputs
 * flow, which rebuilds the state at once, or launches a write through the transaction handler or
 * repository, whose flows then re-emit. markPaid and deleteRecurrent read the latest uiState to
 * find a charge's series. The top-level functions decide period membership, apply the filter sheet
 * and work out what deleting one charge leaves of a series.
 */
package com.branerio.app.minus.presentation.ui.history

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.branerio.app.minus.domain.calculator.BudgetStateCalculator
import com.branerio.app.minus.domain.model.BudgetSettings
import com.branerio.app.minus.domain.model.Category
import com.branerio.app.minus.domain.model.PaidRecurrentOccurrence
import com.branerio.app.minus.domain.model.RecurrentOccurrenceStatus
import com.branerio.app.minus.domain.model.Transaction
import com.branerio.app.minus.domain.model.UserSettings
import com.branerio.app.minus.domain.usecase.FinishBudgetEarlyUseCase
import com.branerio.app.minus.domain.usecase.GetCurrentPeriodIdUseCase
import com.branerio.app.minus.presentation.ui.budget.BudgetTransactionHandler
import com.branerio.app.minus.data.repository.SettingsRepository
import java.math.BigDecimal
import java.time.LocalDate
import java.util.Locale
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The history panel: the period's entries grouped by date, the past period, the upcoming recurring
 * charges, search and filter, editing and deleting entries, marking a recurring charge paid.
 */
class HistoryViewModel(
    private val budgetTransactionHandler: BudgetTransactionHandler,
    private val settingsRepository: SettingsRepository,
    val budgetStateCalculator: BudgetStateCalculator,
    private val observeCurrentPeriodBoundaryUseCase: GetCurrentPeriodIdUseCase,
    private val finishBudgetEarlyUseCase: FinishBudgetEarlyUseCase,
    @Suppress("UNUSED_PARAMETER") getCurrentPeriodIdUseCase: GetCurrentPeriodIdUseCase,
    @Suppress("UNUSED_PARAMETER") context: Context,
) : ViewModel() {
    /** The panel's own choices, kept apart from the stored data. */
    data class UIInputs(
        val searchQuery: String = "",
        val pendingRemovedTransactions: Map<Long, Transaction> = emptyMap(),
        // null: nothing chosen yet, so only the latest day starts expanded
        val expandedDates: Set<LocalDate>? = null,
        val searchFilter: HistorySearchFilter = HistorySearchFilter(),
        val editingTransaction: Transaction? = null,
        val recurrentToDelete: Transaction? = null,
        val recurrentToEdit: Transaction? = null,
        val showDeleteRecurrentDialog: Boolean = false,
        val expandedTransactionId: Long? = null,
        val showPastPeriod: Boolean = false,
        val showOutOfPeriodSubscriptions: Boolean = false,
        val showUpcomingRecurrentInPeriod: Boolean = true,
        val lockSwipeable: Boolean = false,
    )

    /**
     * The repository behind the handler: its flows feed uiState, and it also records paid
     * occurrences and gives the settings for the cutoff day.
     */
    private val budgetRepository = budgetTransactionHandler.budgetRepository
    /**
     * All of the panel's choices live in this one flow, so any change re-runs buildState with the
     * latest stored data; update applies each change to the newest value.
     */
    private val inputs = MutableStateFlow(UIInputs())
    /**
     * With no replay, an emission reaches only collectors already listening; the extra buffer lets
     * up to eight deletions wait for a slow collector before emit suspends.
     */
    private val _deletedTransactions = MutableSharedFlow<Transaction>(extraBufferCapacity = 8)

    /** Entries the panel deleted without asking for an undo itself (a recurring series ended). */
    val deletedTransactions: SharedFlow<Transaction> = _deletedTransactions

    /**
     * Whether the previous buildState ran with a search active; it is compared with the current
     * run to notice that search was left.
     */
    var wasSearching = false
    /**
     * Counts exits from search and is published as listRevealKey, so each exit changes the key.
     */
    var listReveals = 0

    /**
     * combine hands buildState its values as an array in exactly this order, and buildState reads
     * them by index, so reordering these flows breaks its casts. The period pair passes on only
     * when the start time or id changes. Eagerly starts collecting at construction, and an empty
     * HistoryUiState stands until every flow has emitted once.
     */
    val uiState: StateFlow<HistoryUiState> = combine(
        budgetRepository.getTransactions(),
        budgetRepository.getBudgetSettings(),
        observeCurrentPeriodBoundaryUseCase.settingsRepository.observeSettings()
            .map { it.currentPeriodStartedAt to it.currentPeriodId }
            .distinctUntilChanged(),
        settingsRepository.observeSettings(),
        budgetRepository.getActiveCategories(),
        budgetRepository.getAllCategories(),
        budgetRepository.getPaidRecurrentOccurrences(),
        inputs,
    ) { args -> buildState(args) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, HistoryUiState())

    /**
     * The casts are unchecked and hold only while the argument order above matches the flow order
     * in uiState.
     */
    @Suppress("UNCHECKED_CAST")
    private fun buildState(args: Array<Any?>): HistoryUiState {
        val transactions = args[0] as List<Transaction>
        val settings = args[1] as BudgetSettings?
        val period = args[2] as Pair<Long, Long>
        val userSettings = args[3] as UserSettings?
        val categories = args[4] as List<Category>
        val allCategories = args[5] as List<Category>
        val paidOccurrences = args[6] as Set<PaidRecurrentOccurrence>
        // This local hides the inputs flow for the rest of the function, so inputs here always
        // means the current UIInputs value.
        val inputs = args[7] as UIInputs
        val searchQuery = inputs.searchQuery
        val pendingRemovedTransactions = inputs.pendingRemovedTransactions
        val periodStartedAtMillis = period.first
        val periodId = period.second

        // Removed items awaiting undo stay visible until the source list drops them
        val restoredTransactions = pendingRemovedTransactions.values.filter { removed ->
            transactions.none { it.id == removed.id }
        }
        // Stored entries plus removals still awaiting undo; budget state and credit owed are
        // worked out from the stored list alone.
        val allTransactions = transactions + restoredTransactions
        // Without settings the period is the thirty days up to today, e.g. on 31 May it runs from
        // 1 May to 31 May.
        val startDate = settings?.startDate ?: LocalDate.now().minusDays(30L)
        val periodEndDate = if (settings != null) settings.periodEndDate else LocalDate.now()
        val today = LocalDate.now()
        // Newest date first, and on the same date the newest created first; entries without a date
        // sort last.
        val sortedTransactions = allTransactions.sortedWith(
            compareByDescending<Transaction> { it.date }.thenByDescending { it.createdAt },
        )
        // With period ids an entry lands in exactly one of this list and the past list; by dates
        // alone an entry dated after the period end lands in neither.
        val periodTransactions = sortedTransactions.filter { transaction ->
            isInPeriod(transaction, periodId, startDate, periodEndDate, periodStartedAtMillis)
        }
        val pastTransactions = sortedTransactions.filter { transaction ->
            isInPastPeriod(transaction, periodId, startDate, periodStartedAtMillis)
        }
        // The budget state exists only with settings, and its figures come from the calculator's
        // own period filter.
        val budgetState = if (settings != null) {
            val budgetTransactions = budgetStateCalculator.filterPeriodTransactions(
                transactions, settings, periodId, periodStartedAtMillis,
            )
            // Without user settings, upcoming charges are not reserved.
            val reserveUpcomingCharges = userSettings != null && userSettings.reserveUpcomingChargesEnabled
            val leftoverChoices = userSettings?.leftoverChoices ?: emptyMap()
            budgetStateCalculator.calculateBudgetState(
                settings, budgetTransactions, today, paidOccurrences, transactions,
                reserveUpcomingCharges, leftoverChoices,
            )
        } else {
            null
        }
        // The first list feeds the in-period upcoming section and the second the section beyond
        // the period.
        val upcomingItems = buildUpcomingRecurrentItems(allTransactions, startDate, periodEndDate, today, paidOccurrences)
        val upcomingRecurrent = upcomingItems.first
        val outOfPeriodRecurrent = upcomingItems.second
        // Series rows are kept out of the period list; each series not deleted contributes its
        // charges in the period instead.
        val oneTimeInPeriod = periodTransactions.filter { !it.isRecurrent }
        val recurrentTransactions = allTransactions.filter { it.isRecurrent && !it.isDeleted }
        val recurringCharges = recurrentTransactions.flatMap { transaction ->
            getRecurringChargesInPeriod(transaction, startDate, periodEndDate, today, paidOccurrences)
        }
        val groupedInPeriod = groupTransactionsByDate(oneTimeInPeriod + recurringCharges)
        val groupedPast = groupTransactionsByDate(pastTransactions)
        // The past section is hidden only when user settings exist and turn it off; without
        // settings it shows.
        val visiblePast = if (userSettings != null && !userSettings.showPastTransactions) emptyMap() else groupedPast
        // Unpaid, undeleted credit entries are summed, e.g. 20 and 15 owe 35; with 50 left today
        // the adjusted balance is 15, and with no budget state it is -35.
        val creditOwed = transactions
            .filter { it.isCredit && !it.isDeleted && !it.isCreditPaid }
            .sumOf { it.amount }
        val debtAdjustedBalance = (budgetState?.remainingToday ?: BigDecimal.ZERO).subtract(creditOwed)
        // Without a stored choice only the latest day starts expanded
        var expandedDates = inputs.expandedDates
            ?: groupedInPeriod.keys.filterNotNull().sortedDescending().take(1).toSet()
        // A query of only spaces counts as no query.
        val trimmedQuery = searchQuery.trim()
        val searchFilter = inputs.searchFilter
        // Search runs when there is text or the filter sheet is active; otherwise searchResults
        // stays null.
        val searchResults = if (trimmedQuery.isNotEmpty() || searchFilter.isActive) {
            val locale = Locale.getDefault()
            val categoryNamesById = allCategories.associateBy({ it.id }, { it.name })
            val parsedQuery = parseQuery(trimmedQuery, locale)
            // Category names by id, normalized once for the locale before matching; LinkedHashMap
            // keeps the categories' order.
            val normalizedCategoryNames = LinkedHashMap(categoryNamesById.mapValues { it.value.searchNormalized(locale) })
            val matchesQuery = HistoryTransactionFilter(
                searchFilter.searchCategoryNames,
                normalizedCategoryNames,
                searchFilter.searchDescriptions,
                locale,
                parsedQuery.categories,
                parsedQuery.text,
                parsedQuery.periods,
                parsedQuery.unrecognized,
                parsedQuery.amounts,
                parsedQuery.tags,
                parsedQuery.context,
            )
            // Search covers the grouped period list, generated charges included, and the whole
            // past list, even when the past section is hidden by the setting.
            val candidates = groupedInPeriod.values.flatten() + groupedPast.values.flatten()
            // The filter sheet applies first; the text query is checked only when there is text.
            groupTransactionsByDate(
                candidates.filter { transaction ->
                    matchesSearchFilter(transaction, searchFilter) &&
                        (trimmedQuery.isEmpty() || matchesQuery(transaction))
                },
            )
        } else {
            null
        }
        // A null searchResults means no search is active, and this flag drives the reveal counter.
        val isSearching = searchResults != null
        // Leaving search replays the list reveal animation
        if (wasSearching && !isSearching) {
            listReveals++
        }
        wasSearching = isSearching
        // The history tutorial shows only after the box tutorial is done, while the history one is
        // not, and once the period has at least one entry.
        val showHistoryTutorial = userSettings != null &&
            userSettings.tutorialBoxCompleted &&
            !userSettings.historyTutorialCompleted &&
            groupedInPeriod.values.any { it.isNotEmpty() }
        // During search every date with results is expanded, whatever the stored choice.
        if (searchResults != null) {
            expandedDates = searchResults.keys.filterNotNull().toSet()
        }
        val searchResultTransactions = searchResults?.values?.flatten() ?: emptyList()
        return HistoryUiState(
            budgetSettings = settings,
            budgetState = budgetState,
            currentPeriodId = periodId,
            currentPeriodStartedAtMillis = periodStartedAtMillis,
            isCreditQuickToggleEnabled = userSettings?.isCreditQuickToggleEnabled ?: false,
            isExtraNoteEnabled = userSettings?.extraNoteEnabled ?: false,
            showPastTransactionsSetting = userSettings?.showPastTransactions ?: true,
            showTutorial = showHistoryTutorial,
            tags = categories.map { it.name },
            transactions = transactions,
            editingTransaction = inputs.editingTransaction,
            pendingRemovedTransactions = pendingRemovedTransactions,
            recurrentToDelete = inputs.recurrentToDelete,
            recurrentToEdit = inputs.recurrentToEdit,
            showDeleteRecurrentDialog = inputs.showDeleteRecurrentDialog,
            expandedTransactionId = inputs.expandedTransactionId,
            expandedDates = expandedDates,
            showPastPeriod = inputs.showPastPeriod,
            showOutOfPeriodSubscriptions = inputs.showOutOfPeriodSubscriptions,
            showUpcomingRecurrentInPeriod = inputs.showUpcomingRecurrentInPeriod,
            lockSwipeable = inputs.lockSwipeable,
            searchQuery = searchQuery,
            searchResultCount = searchResultTransactions.size,
            // Only positive results are summed, so income never reduces the total.
            searchResultTotal = searchResultTransactions.filter { it.amount > BigDecimal.ZERO }.sumOf { it.amount },
            searchFilter = searchFilter,
            searchFilterCategories = categories,
            listRevealKey = listReveals,
            allTransactions = allTransactions,
            groupedCurrentTransactions = searchResults ?: groupedInPeriod,
            groupedPastTransactions = if (searchResults == null) visiblePast else emptyMap(),
            upcomingRecurrentInPeriod = if (searchResults != null) emptyList() else upcomingRecurrent,
            futureRecurrentOutOfPeriod = if (searchResults != null) emptyList() else outOfPeriodRecurrent,
            creditOwed = creditOwed,
            debtAdjustedBalance = debtAdjustedBalance,
        )
    }

    /** The history screen's own events, each turned into its intent. */
    fun onEvent(event: HistoryEvent) {
        // Each event maps to at most one intent, except an update, which maps to two.
        when (event) {
            is HistoryEvent.SearchChanged -> processIntent(HistoryUiIntent.SetSearchQuery(event.query))
            HistoryEvent.ClearSearch -> processIntent(HistoryUiIntent.ClearSearch)
            is HistoryEvent.FilterChanged -> processIntent(HistoryUiIntent.SetSearchFilter(event.filter))
            // Dismissing the sheet changes nothing: the filter stays as last set.
            HistoryEvent.DismissFilter -> Unit
            is HistoryEvent.DeleteTransaction -> processIntent(HistoryUiIntent.DeleteTransaction(event.transaction))
            HistoryEvent.DismissEdit -> processIntent(HistoryUiIntent.SetEditingTransaction(null))
            is HistoryEvent.UpdateTransaction -> {
                // The save is launched and the editor closed right away, without waiting for the
                // save to finish.
                processIntent(HistoryUiIntent.SaveEditedTransaction(event.transaction))
                processIntent(HistoryUiIntent.SetEditingTransaction(null))
            }
            HistoryEvent.DismissRecurrentEdit -> processIntent(HistoryUiIntent.SetRecurrentToEdit(null))
            HistoryEvent.DismissDelete -> processIntent(HistoryUiIntent.DismissDeleteRecurrentDialog)
            // Nothing happens when no recurring entry is waiting for deletion.
            HistoryEvent.ConfirmDelete ->
                inputs.value.recurrentToDelete?.let { processIntent(HistoryUiIntent.ConfirmDeleteRecurrent(it)) }
        }
    }

    fun processIntent(intent: HistoryUiIntent) {
        when (intent) {
            is HistoryUiIntent.ToggleExpandedTransaction -> inputs.update {
                // Tapping the expanded entry again collapses it; tapping another moves the
                // expansion there.
                it.copy(expandedTransactionId = if (it.expandedTransactionId == intent.transactionId) null else intent.transactionId)
            }
            is HistoryUiIntent.ToggleExpandedDate -> inputs.update {
                // The first toggle, with no stored choice, starts from the dates now shown, e.g.
                // shown {5 Mar}, toggling 3 Mar stores {5 Mar, 3 Mar}; from then on the stored set
                // is used.
                val expanded = it.expandedDates ?: uiState.value.expandedDates
                it.copy(expandedDates = if (intent.date in expanded) expanded - intent.date else expanded + intent.date)
            }
            is HistoryUiIntent.SetRecurrentToEdit -> inputs.update { it.copy(recurrentToEdit = intent.transaction) }
            is HistoryUiIntent.SetRecurrentToDelete -> inputs.update {
                // The dialog shows exactly when there is an entry to delete; null closes it.
                it.copy(recurrentToDelete = intent.transaction, showDeleteRecurrentDialog = intent.transaction != null)
            }
            HistoryUiIntent.DismissDeleteRecurrentDialog -> inputs.update {
                it.copy(recurrentToDelete = null, showDeleteRecurrentDialog = false)
            }
            // A generated occurrence stands for its series' stored row; an edit of the entry closes.
            is HistoryUiIntent.DeleteTransaction -> {
                inputs.update { if (it.editingTransaction?.id == intent.transaction.id) it.copy(editingTransaction = null) else it }
                viewModelScope.launch {
                    // For a charge with sourceTransactionId 7 the delete is called with id 7, the
                    // series' stored row.
                    budgetTransactionHandler.delete(intent.transaction.copy(id = intent.transaction.sourceTransactionId ?: intent.transaction.id))
                }
            }
            is HistoryUiIntent.ConfirmDeleteRecurrent -> {
                // The dialog and any expanded entry close before the delete is launched.
                inputs.update { it.copy(recurrentToDelete = null, showDeleteRecurrentDialog = false, expandedTransactionId = null) }
                viewModelScope.launch { deleteRecurrent(intent.transaction) }
            }
            is HistoryUiIntent.MarkTransactionAsPaid -> viewModelScope.launch { markPaid(intent.transaction, RecurrentOccurrenceStatus.PAID) }
            is HistoryUiIntent.ToggleUpcomingRecurrentInPeriod -> inputs.update { it.copy(showUpcomingRecurrentInPeriod = intent.visible) }
            is HistoryUiIntent.TogglePastPeriod -> inputs.update { it.copy(showPastPeriod = intent.visible) }
            is HistoryUiIntent.ToggleOutOfPeriodSubscriptions -> inputs.update { it.copy(showOutOfPeriodSubscriptions = intent.visible) }
            is HistoryUiIntent.SetEditingTransaction -> inputs.update { it.copy(editingTransaction = intent.transaction) }
            is HistoryUiIntent.SaveEditedTransaction -> viewModelScope.launch { budgetTransactionHandler.update(intent.transaction) }
            is HistoryUiIntent.SetSearchQuery -> inputs.update { it.copy(searchQuery = intent.query) }
            is HistoryUiIntent.SetSearchFilter -> inputs.update { it.copy(searchFilter = intent.filter) }
            // Clearing resets both the text and the filter sheet, which ends the search.
            HistoryUiIntent.ClearSearch -> inputs.update { it.copy(searchQuery = "", searchFilter = HistorySearchFilter()) }
            // The cutoff is a day of the month; any other number is ignored.
            is HistoryUiIntent.UpdateCreditCutoffDay -> if (intent.day in 1..31) {
                viewModelScope.launch {
                    // Settings are read once; without stored settings nothing changes, else the
                    // new cutoff day goes through finishBudgetEarlyUseCase.
                    budgetRepository.getBudgetSettingsSync()?.let {
                        finishBudgetEarlyUseCase(it.copy(creditCardCutoffDay = intent.day))
                    }
                }
            }
        }
    }

    /** Skips a recurring charge (or the series' next one): this cycle only. */
    fun skipOccurrence(transaction: Transaction) {
        // The same path as marking paid, with the SKIPPED status recorded instead.
        viewModelScope.launch { markPaid(transaction, RecurrentOccurrenceStatus.SKIPPED) }
    }

    /** The panel was left: an open edit or delete question is dropped with it. */
    fun onScreenLeft() {
        // The dialog entries are cleared; search, filter and expansion are kept.
        inputs.update {
            it.copy(editingTransaction = null, recurrentToEdit = null, recurrentToDelete = null, showDeleteRecurrentDialog = false)
        }
    }

    private suspend fun markPaid(transaction: Transaction, status: RecurrentOccurrenceStatus) {
        // A generated charge points to its series; a stored row is its own series.
        val seriesId = transaction.sourceTransactionId ?: transaction.id
        // When the series is not among the listed entries, the given entry stands in for it.
        val series = uiState.value.allTransactions.firstOrNull { it.id == seriesId } ?: transaction
        // A listed charge is its own occurrence; the series itself stands for its next charge.
        val occurrence = (if (transaction.sourceTransactionId != null) transaction.date?.toLocalDate() else null)
            ?: nextUnresolvedChargeDate(series, LocalDate.now(), budgetRepository.getPaidRecurrentOccurrences().first())
            ?: series.date?.toLocalDate()
            ?: return
        // The mark is stored per series and charge date, so the paid set re-emits and uiState
        // rebuilds.
        budgetRepository.markRecurrentOccurrencePaid(seriesId, occurrence, status)
    }

    private suspend fun deleteRecurrent(transaction: Transaction) {
        val seriesId = transaction.sourceTransactionId ?: transaction.id
        // Nothing happens when the series is no longer among the listed entries.
        val series = uiState.value.allTransactions.firstOrNull { it.id == seriesId } ?: return
        val remaining = recurrentSeriesAfterDelete(series, transaction)
        // Null means no charge stays, so the series row is deleted and announced on
        // deletedTransactions.
        if (remaining == null) {
            budgetTransactionHandler.delete(series)
            _deletedTransactions.emit(series)
        } else {
            // Otherwise the shortened series is saved, keeping its earlier charges.
            budgetTransactionHandler.update(remaining)
        }
    }
}

/**
 * In the running period: by its period id when both it and the entry have one, else by date (on
 * the start day only entries made after the period started).
 */
internal fun isInPeriod(
    transaction: Transaction,
    periodId: Long,
    startDate: LocalDate,
    periodEndDate: LocalDate,
    periodStartedAtMillis: Long,
): Boolean =
    if (periodId > 0L && transaction.periodId > 0L) {
        // When both ids are positive the ids alone decide; dates are not checked.
        transaction.periodId == periodId
    } else {
        // An entry without a date is never in the period by this branch.
        val date = transaction.date?.toLocalDate()
        // E.g. with a period starting 1 Mar at noon, an entry dated 1 Mar made at 9:00 is left out
        // (and counts as past), while one made at 13:00 is in.
        date != null &&
            !date.isBefore(startDate) &&
            !date.isAfter(periodEndDate) &&
            !(date.isEqual(startDate) && periodStartedAtMillis > 0L && transaction.createdAt < periodStartedAtMillis)
    }

/** In a past period: another period id, or dated before the start (or on it, made before it began). */
internal fun isInPastPeriod(
    transaction: Transaction,
    periodId: Long,
    startDate: LocalDate,
    periodStartedAtMillis: Long,
): Boolean =
    if (periodId > 0L && transaction.periodId > 0L) {
        // Any other positive id counts as past, later ids included.
        transaction.periodId != periodId
    } else {
        val date = transaction.date?.toLocalDate()
        // Undated entries are never past; entries dated after the period end are neither past nor
        // current.
        date != null &&
            (date.isBefore(startDate) ||
                date.isEqual(startDate) && periodStartedAtMillis > 0L && transaction.createdAt < periodStartedAtMillis)
    }

/**
 * The filter sheet's criteria: categories, kind (expenses are positive, income negative; zero
 * passes only ALL), the amount range on the absolute amount, the dates (both inclusive), recurring
 * only (a series or one of its charges) and credit only.
 */
internal fun matchesSearchFilter(transaction: Transaction, searchFilter: HistorySearchFilter): Boolean {
    val amount = transaction.amount
    val date = transaction.date?.toLocalDate()
    // An empty category set lets every category through.
    if (searchFilter.categoryIds.isNotEmpty() && transaction.categoryId !in searchFilter.categoryIds) return false
    when (searchFilter.kind) {
        HistoryTransactionKind.ALL -> Unit
        // Zero amounts fail both EXPENSES and INCOME.
        HistoryTransactionKind.EXPENSES -> if (amount.signum() <= 0) return false
        HistoryTransactionKind.INCOME -> if (amount.signum() >= 0) return false
    }
    val minAmount = searchFilter.minAmount
    val maxAmount = searchFilter.maxAmount
    val filterStartDate = searchFilter.startDate
    val filterEndDate = searchFilter.endDate
    // Bounds compare the absolute amount, e.g. with 10 to 50 an income of -30 passes and 60 fails;
    // an undated entry fails any date bound.
    return (minAmount == null || amount.abs() >= minAmount) &&
        (maxAmount == null || amount.abs() <= maxAmount) &&
        (filterStartDate == null || date != null && !date.isBefore(filterStartDate)) &&
        (filterEndDate == null || date != null && !date.isAfter(filterEndDate)) &&
        (!searchFilter.recurringOnly || transaction.isRecurrent || transaction.sourceTransactionId != null) &&
        (!searchFilter.creditOnly || transaction.isCredit)
}

/**
 * What deleting [occurrence] of the recurring [series] leaves: the series ends the day before that
 * charge, so the earlier charges stay and this one and every later one go. Deleting the series
 * itself or its first charge leaves nothing (null): the whole series goes.
 */
internal fun recurrentSeriesAfterDelete(series: Transaction, occurrence: Transaction): Transaction? {
    // A series or charge without a date makes the whole series go.
    val start = series.date?.toLocalDate() ?: return null
    val occurrenceDate = occurrence.date?.toLocalDate() ?: return null
    // A charge on or before the series start, or the series row itself, removes the whole series.
    if (occurrence.sourceTransactionId == null || !occurrenceDate.isAfter(start)) return null
    // E.g. deleting the charge dated 15 March ends the series on 14 March, so the charges before
    // it stay.
    return series.copy(recurrentEndDate = occurrenceDate.minusDays(1).atStartOfDay())
}
