/*
 * Runs the per-emission step of several combined flows. invoke creates a fresh instance holding a
 * collector and the latest input, and invokeSuspend computes an output and emits it to that
 * collector. The simpler cases pass an argument array or a single value to a stored transform and
 * emit what it returns. The other cases build the whole budget screen state, build the history
 * screen state, turn a budget pipeline failure into an error state, or put the budget pipeline
 * together. Values that must survive a suspension live in `L$0`, `L$1` and label, so invoke must
 * fill `L$0` and `L$1` before the first invokeSuspend call at label 0.
 */
package kotlinx.coroutines.flow

import androidx.activity.compose.`BackHandlerKt$$ExternalSyntheticLambda2`
import androidx.compose.foundation.gestures.AnchoredDraggableNode
import androidx.compose.foundation.gestures.`AnchoredDraggableState$anchoredDragScope$1`
import androidx.compose.foundation.gestures.`DragGestureNode$startListeningForEvents$1`
import androidx.compose.ui.semantics.`SemanticsSortKt$special$$inlined$thenBy$1`
import androidx.datastore.core.CorruptionException
import androidx.datastore.core.`DataStoreImpl$data$1$3`
import coil.compose.`ConstraintsSizeResolver$size$$inlined$mapNotNull$1`
import coil.network.RealNetworkObserver
import coil.util.createFlow
import com.google.gson.internal.`LinkedTreeMap$1`
import com.branerio.app.minus.R
import com.branerio.app.minus.data.repository.BudgetRepositoryImpl
import com.branerio.app.minus.data.repository.`BudgetRepositoryImpl$getTransactions$$inlined$map$1`
import com.branerio.app.minus.data.repository.SettingsRepositoryImpl
import com.branerio.app.minus.domain.calculator.CLOSE_AMOUNT_RATIO
import com.branerio.app.minus.domain.calculator.`CategorySuggestionKt$$ExternalSyntheticLambda0`
import com.branerio.app.minus.domain.calculator.NEAR_AMOUNT_RATIO
import com.branerio.app.minus.domain.calculator.categoryLimitStatuses
import com.branerio.app.minus.domain.model.BudgetSettings
import com.branerio.app.minus.domain.model.Category
import com.branerio.app.minus.domain.model.PaidRecurrentOccurrence
import com.branerio.app.minus.domain.model.RemainingBudgetStrategy
import com.branerio.app.minus.domain.model.SavingsPocket
import com.branerio.app.minus.domain.model.Transaction
import com.branerio.app.minus.domain.model.UserSettings
import com.branerio.app.minus.domain.time.CalendarSystem
import com.branerio.app.minus.navigation.`BackMotionKt$$ExternalSyntheticLambda2`
import com.branerio.app.minus.presentation.ui.budget.BudgetUiState
import com.branerio.app.minus.presentation.ui.budget.BudgetViewModel
import com.branerio.app.minus.presentation.ui.budget.SetAsideState
import com.branerio.app.minus.presentation.ui.budget.controller.EditorLocalState
import com.branerio.app.minus.presentation.ui.editor.AnimState
import com.branerio.app.minus.presentation.ui.history.HistoryUiState
import com.branerio.app.minus.presentation.ui.history.HistoryViewModel
import com.branerio.app.minus.presentation.ui.history.`HistorySearchKt$$ExternalSyntheticLambda1`
import com.branerio.app.minus.presentation.ui.history.buildUpcomingRecurrentItems
import com.branerio.app.minus.presentation.ui.history.getRecurringChargesInPeriod
import com.branerio.app.minus.presentation.ui.history.groupTransactionsByDate
import com.branerio.app.minus.presentation.ui.history.parseQuery
import com.branerio.app.minus.presentation.ui.history.searchNormalized
import com.branerio.app.minus.presentation.ui.settings.`SettingsViewModel$uiState$3`
import com.branerio.app.minus.presentation.ui.settings.features.`NotificationScanViewModel$uiState$1`
import com.branerio.app.minus.presentation.ui.subscriptions.`SubscriptionsViewModel$uiState$1`
import java.math.BigDecimal
import java.math.RoundingMode
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.temporal.WeekFields
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.serialization.SerializationException
import logcat.LogPriority
import logcat.asLog
import logcat.logcat
import okio.symbolOnlyCurrencyFormat

/**
 * Coroutine body shared by several flow transforms; `$r8$classId` selects which one runs.
 */
@Suppress("UNCHECKED_CAST")
class `FlowKt__ZipKt$combine$1$1` : SuspendLambda, Function3<Any?, Any?, Any?, Any?> {
    /**
     * Holds the first invoke argument. In every case except 1 this is the flow collector; in case
     * 1 it is the drag scope. The cases that emit clear it before the final emit so that the
     * suspended frame no longer holds it.
     */
    @JvmField var `L$0`: Any? = null
    /**
     * Resume point of each case's state machine. 0 means not started, 1 means resumed after the
     * first suspension, and 2 (in the cases that use it) means resumed after the final emit. Any
     * label a case does not expect throws IllegalStateException.
     */
    @JvmField var label: Int = 0
    /**
     * Chooses the branch in both invoke and invokeSuspend. It is fixed at construction and carried
     * into every instance that invoke creates. invoke maps any id outside 0 to 8 to 9.
     */
    @JvmField val `$r8$classId`: Int
    /**
     * The payload for each case: a Function2 or Function3 transform, a screen-specific transform,
     * an AnchoredDraggableNode, a BudgetViewModel or a HistoryViewModel. Each case casts it to the
     * type it expects, so pairing an id with the wrong payload fails with ClassCastException.
     */
    @JvmField val `$transform`: Any?
    @JvmField var `L$1`: Any? = null

    /**
     * Generic constructor for ids that have no typed constructor. Arity 3 means two values plus
     * the continuation.
     */
    constructor(classId: Int, transform: Any?, continuation: Continuation<Any?>?) : super(3, continuation) {
        `$r8$classId` = classId
        `$transform` = transform
    }

    /**
     * Builds the case-1 instance. The drag event source goes into `L$1` because invoke copies it
     * from there into each new instance it creates.
     */
    constructor(
        dragEvents: `DragGestureNode$startListeningForEvents$1`,
        node: AnchoredDraggableNode,
        continuation: Continuation<Any?>?,
    ) : super(3, continuation) {
        `$r8$classId` = 1
        `L$1` = dragEvents
        `$transform` = node
    }

    /**
     * Builds the case-4 instance, which turns a failure into an error BudgetUiState. Case 3
     * creates one of these for the outer wrapper of its pipeline.
     */
    constructor(model: BudgetViewModel, continuation: Continuation<Any?>?) : super(3, continuation) {
        `$r8$classId` = 4
        `$transform` = model
    }

    /**
     * Builds the case-6 instance around a one-argument suspending transform.
     */
    constructor(function: Function2<Any?, Any?, Any?>, continuation: Continuation<Any?>?) : super(3, continuation) {
        `$r8$classId` = 6
        `$transform` = function
    }

    /**
     * Builds the case-0 instance around a two-argument suspending transform.
     */
    constructor(function: Function3<Any?, Any?, Any?, Any?>, continuation: Continuation<Any?>?) : super(3, continuation) {
        `$r8$classId` = 0
        `$transform` = function
    }

    /**
     * Never runs the body on this instance. Each call makes a fresh instance with the same id and
     * payload, stores p1 and p2 in its `L$0` and `L$1`, and starts it at label 0. Repeated or
     * overlapping calls therefore never share label or captured values. The return value is
     * COROUTINE_SUSPENDED or the body's completion value.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // The third argument is the continuation that resumes the caller once the body finishes.
        val continuation = p3 as Continuation<Any?>
        return when (`$r8$classId`) {
            0 -> {
                val lambda = `FlowKt__ZipKt$combine$1$1`(`$transform` as Function3<Any?, Any?, Any?, Any?>, continuation)
                lambda.`L$0` = p1
                lambda.`L$1` = p2
                lambda.invokeSuspend(Result.success(Unit))
            }
            // This is the only case whose second argument is ignored. The fresh instance takes the
            // drag event source from this instance's `L$1` instead.
            1 -> {
                val lambda = `FlowKt__ZipKt$combine$1$1`(
                    `L$1` as `DragGestureNode$startListeningForEvents$1`,
                    `$transform` as AnchoredDraggableNode,
                    continuation,
                )
                lambda.`L$0` = p1
                lambda.invokeSuspend(Result.success(Unit))
            }
            2 -> {
                val lambda = `FlowKt__ZipKt$combine$1$1`(2, `$transform`, continuation)
                lambda.`L$0` = p1
                lambda.`L$1` = p2
                lambda.invokeSuspend(Result.success(Unit))
            }
            3 -> {
                val lambda = `FlowKt__ZipKt$combine$1$1`(3, `$transform`, continuation)
                lambda.`L$0` = p1
                lambda.`L$1` = p2
                lambda.invokeSuspend(Result.success(Unit))
            }
            4 -> {
                val lambda = `FlowKt__ZipKt$combine$1$1`(`$transform` as BudgetViewModel, continuation)
                lambda.`L$0` = p1
                lambda.`L$1` = p2
                lambda.invokeSuspend(Result.success(Unit))
            }
            5 -> {
                val lambda = `FlowKt__ZipKt$combine$1$1`(5, `$transform`, continuation)
                lambda.`L$0` = p1
                lambda.`L$1` = p2
                lambda.invokeSuspend(Result.success(Unit))
            }
            6 -> {
                val lambda = `FlowKt__ZipKt$combine$1$1`(`$transform` as Function2<Any?, Any?, Any?>, continuation)
                lambda.`L$0` = p1
                lambda.`L$1` = p2
                lambda.invokeSuspend(Result.success(Unit))
            }
            7 -> {
                val lambda = `FlowKt__ZipKt$combine$1$1`(7, `$transform`, continuation)
                lambda.`L$0` = p1
                lambda.`L$1` = p2
                lambda.invokeSuspend(Result.success(Unit))
            }
            8 -> {
                val lambda = `FlowKt__ZipKt$combine$1$1`(8, `$transform`, continuation)
                lambda.`L$0` = p1
                lambda.`L$1` = p2
                lambda.invokeSuspend(Result.success(Unit))
            }
            else -> {
                val lambda = `FlowKt__ZipKt$combine$1$1`(9, `$transform`, continuation)
                lambda.`L$0` = p1
                lambda.`L$1` = p2
                lambda.invokeSuspend(Result.success(Unit))
            }
        }
    }

    /**
     * Builds the full history screen state from an eight-element array and emits it once.
     * `$transform` holds the HistoryViewModel. Label 0 does all the work in one pass, and only the
     * final emit can suspend.
     */
    private fun `invokeSuspend$com$branerio$app$minus$presentation$ui$history$HistoryViewModel$special$$inlined$combine$2$3`(
        result: Result<Any?>,
    ): Any? {
        // Label 1 only rethrows a failure from the emit. Any other unexpected label throws
        // IllegalStateException.
        when (label) {
            0 -> {
                result.getOrThrow()
                val collector = `L$0` as FlowCollector<Any?>
                val args = `L$1` as Array<Any?>
                // Indices 0 to 7 fix the order in which the upstream values must arrive. A
                // different order mislabels values or throws ClassCastException at a cast.
                val transactions = args[0] as List<Transaction>
                val settings = args[1] as BudgetSettings?
                val period = args[2] as Pair<Long, Long>
                val userSettings = args[3] as UserSettings?
                val categories = args[4] as List<Category>
                val allCategories = args[5] as List<Category>
                val paidOccurrences = args[6] as Set<PaidRecurrentOccurrence>
                val inputs = args[7] as HistoryViewModel.UIInputs
                val searchQuery = inputs.searchQuery
                val pendingRemovedTransactions = inputs.pendingRemovedTransactions
                val model = `$transform` as HistoryViewModel
                val budgetStateCalculator = model.budgetStateCalculator
                // A period id of 0 or less makes both filters below fall back to date matching. A
                // start instant of 0 or less turns off the same-day created-at cut.
                val periodStartedAtMillis = period.first
                val periodId = period.second

                // Removed items awaiting undo stay visible until the source list drops them
                val restoredTransactions = pendingRemovedTransactions.values.filter { removed ->
                    transactions.none { it.id == removed.id }
                }
                // Example: pending removed ids 5 and 7, with 7 still in transactions, restore only
                // item 5. allTransactions is then the source list plus item 5. Budget figures and
                // the credit sum below use transactions, so restored items do not count there.
                val allTransactions = transactions + restoredTransactions
                // Without budget settings the window is the last 30 days, ending today.
                val startDate = settings?.startDate ?: LocalDate.now().minusDays(30L)
                val periodEndDate = if (settings != null) settings.periodEndDate else LocalDate.now()
                val today = LocalDate.now()
                // The in-period and past lists are both filtered from this one sorted copy, so
                // both keep its order. The comparator comes from `LinkedTreeMap$1` with argument
                // 20.
                val sortedTransactions = allTransactions.sortedWith(`LinkedTreeMap$1`(20))
                // Matches by period id only when both the current period and the transaction have
                // a positive id. Otherwise it matches by date, keeping startDate through
                // periodEndDate but dropping start-day items created before the period began.
                // Example: with a start instant of 1000, an item dated on startDate with createdAt
                // 900 goes to the past list instead; with a start instant of 0 it stays in the
                // period.
                val periodTransactions = sortedTransactions.filter { transaction ->
                    if (periodId > 0L && transaction.periodId > 0L) {
                        transaction.periodId == periodId
                    } else {
                        val date = transaction.date?.toLocalDate()
                        date != null &&
                            !date.isBefore(startDate) &&
                            !date.isAfter(periodEndDate) &&
                            !(date.isEqual(startDate) && periodStartedAtMillis > 0L && transaction.createdAt < periodStartedAtMillis)
                    }
                }
                // In id mode this is the exact complement of the period filter. In date mode only
                // days before startDate, plus start-day items created before the period start,
                // count as past. Items dated after periodEndDate, or with no date, appear in
                // neither list.
                val pastTransactions = sortedTransactions.filter { transaction ->
                    if (periodId > 0L && transaction.periodId > 0L) {
                        transaction.periodId != periodId
                    } else {
                        val date = transaction.date?.toLocalDate()
                        date != null &&
                            (date.isBefore(startDate) ||
                                date.isEqual(startDate) && periodStartedAtMillis > 0L && transaction.createdAt < periodStartedAtMillis)
                    }
                }
                // Budget figures need settings. They are computed from the source list, without
                // restored items, using the calculator's own period filter rather than
                // periodTransactions above.
                val budgetState = if (settings != null) {
                    val budgetTransactions = budgetStateCalculator.filterPeriodTransactions(
                        transactions, settings, periodId, periodStartedAtMillis,
                    )
                    // A null user settings object turns off upcoming-charge reservation and
                    // supplies no leftover choices.
                    val reserveUpcomingCharges = userSettings != null && userSettings.reserveUpcomingChargesEnabled
                    val leftoverChoices = userSettings?.leftoverChoices ?: emptyMap()
                    budgetStateCalculator.calculateBudgetState(
                        settings, budgetTransactions, today, paidOccurrences, transactions,
                        reserveUpcomingCharges, leftoverChoices,
                    )
                } else {
                    null
                }
                // Returns a pair. The first element feeds the upcoming list and the second the
                // out-of-period list, and both are emptied while searching.
                val upcomingItems = buildUpcomingRecurrentItems(allTransactions, startDate, periodEndDate, today, paidOccurrences)
                val upcomingRecurrent = upcomingItems.first
                val outOfPeriodRecurrent = upcomingItems.second
                // Recurrent transactions are left out here. They are replaced by what
                // getRecurringChargesInPeriod yields for each non-deleted recurrent transaction in
                // the window.
                val oneTimeInPeriod = periodTransactions.filter { !it.isRecurrent }
                val recurrentTransactions = allTransactions.filter { it.isRecurrent && !it.isDeleted }
                // Passes null and the current calendar system. Charges are built from
                // allTransactions, so items awaiting undo still add charges.
                val recurringCharges = recurrentTransactions.flatMap { transaction ->
                    getRecurringChargesInPeriod(
                        transaction, startDate, periodEndDate, today, paidOccurrences, null, CalendarSystem.current(),
                    )
                }
                val groupedInPeriod = groupTransactionsByDate(oneTimeInPeriod + recurringCharges)
                val groupedPast = groupTransactionsByDate(pastTransactions)
                // Turning off past transactions only hides the displayed past groups. Search below
                // still looks through groupedPast.
                val visiblePast = if (userSettings != null && !userSettings.showPastTransactions) emptyMap() else groupedPast
                // Sums every unpaid, non-deleted credit. Example: a remainingToday of 50 with
                // credits of 20 and 10 gives creditOwed 30 and a debt-adjusted balance of 20. With
                // no budget state the balance is simply -30.
                val creditOwed = transactions
                    .filter { it.isCredit && !it.isDeleted && !it.isCreditPaid }
                    .sumOf { it.amount }
                val debtAdjustedBalance = (budgetState?.remainingToday ?: BigDecimal.ZERO).subtract(creditOwed)
                // Without a stored choice only the latest day starts expanded
                var expandedDates = inputs.expandedDates
                    ?: groupedInPeriod.keys.filterNotNull().sortedDescending().take(1).toSet()
                // A query of only whitespace counts as empty, so an active filter alone can still
                // start a search.
                val trimmedQuery = searchQuery.trim()
                val searchFilter = inputs.searchFilter
                // searchResults is non-null exactly while searching, and the code below uses that
                // null check as its search flag.
                val searchResults = if (trimmedQuery.isNotEmpty() || searchFilter.isActive) {
                    val locale = Locale.getDefault()
                    // Category names are normalized once for this emission, with the same locale
                    // as the parsed query, and handed to the matcher.
                    val categoryNamesById = allCategories.associateBy({ it.id }, { it.name })
                    val searchDescriptions = searchFilter.searchDescriptions
                    val searchCategoryNames = searchFilter.searchCategoryNames
                    val parsedQuery = parseQuery(trimmedQuery, locale)
                    val normalizedCategoryNames = categoryNamesById.mapValues { searchNormalized(it.value, locale) }
                    // The matcher is built from the parsed query parts and the lookup tables. Its
                    // result is cast to Boolean where it is called below.
                    val matchesQuery = `HistorySearchKt$$ExternalSyntheticLambda1`(
                        searchCategoryNames,
                        normalizedCategoryNames,
                        searchDescriptions,
                        locale,
                        parsedQuery.configuration as List<*>,
                        parsedQuery.workTaskExecutor as List<*>,
                        parsedQuery.foregroundProcessor as List<*>,
                        parsedQuery.workDatabase as List<*>,
                        parsedQuery.workSpec as Map<*, *>,
                        parsedQuery.tags as LinkedHashMap<*, *>,
                        parsedQuery.appContext as RealNetworkObserver,
                    )
                    // Search covers the in-period groups (including generated recurring charges)
                    // and all past groups, even when past transactions are hidden. Upcoming and
                    // out-of-period items are not searched.
                    val candidates = groupedInPeriod.values.flatten() + groupedPast.values.flatten()
                    // All conditions must hold: category, sign by kind, bounds on the absolute
                    // amount, date bounds, the recurring and credit flags, then the text query.
                    // Example: a minAmount of 10 with an expense of -15 passes, because abs(-15) =
                    // 15 ≥ 10. A transaction without a date fails any date bound.
                    val matchingTransactions = candidates.filter { transaction ->
                        val maxAmount = searchFilter.maxAmount
                        val minAmount = searchFilter.minAmount
                        val categoryIds = searchFilter.categoryIds
                        val amount = transaction.amount
                        val date = transaction.date?.toLocalDate()
                        // An empty category set means there is no category restriction.
                        if (categoryIds.isNotEmpty() && transaction.categoryId !in categoryIds) return@filter false
                        // Ordinal 0 accepts any sign, 1 keeps only positive amounts and 2 only
                        // negative ones. A zero amount therefore passes only ordinal 0. Example:
                        // -15 with ordinal 1 is rejected here.
                        when (searchFilter.kind.ordinal) {
                            0 -> Unit
                            1 -> if (amount.signum() <= 0) return@filter false
                            2 -> if (amount.signum() >= 0) return@filter false
                            else -> throw NoWhenBranchMatchedException()
                        }
                        val filterStartDate = searchFilter.startDate
                        val filterEndDate = searchFilter.endDate
                        (minAmount == null || amount.abs() >= minAmount) &&
                            (maxAmount == null || amount.abs() <= maxAmount) &&
                            (filterStartDate == null || date != null && !date.isBefore(filterStartDate)) &&
                            (filterEndDate == null || date != null && !date.isAfter(filterEndDate)) &&
                            (!searchFilter.recurringOnly || transaction.isRecurrent || transaction.sourceTransactionId != null) &&
                            (!searchFilter.creditOnly || transaction.isCredit) &&
                            (trimmedQuery.isEmpty() || matchesQuery.invoke(transaction) as Boolean)
                    }
                    // Matches are regrouped by date. The keys of this map decide which days are
                    // expanded further down.
                    groupTransactionsByDate(matchingTransactions)
                } else {
                    null
                }
                val isSearching = searchResults != null
                // Leaving search replays the list reveal animation
                if (model.wasSearching && !isSearching) {
                    // listReveals and wasSearching live on the view model, so they persist from
                    // one emission to the next. The counter rises once each time a search ends.
                    model.listReveals++
                }
                // Must be written after the check above; writing it first would hide the
                // transition from that check.
                model.wasSearching = isSearching
                val isCreditQuickToggleEnabled = userSettings?.isCreditQuickToggleEnabled ?: false
                val extraNoteEnabled = userSettings?.extraNoteEnabled ?: false
                val showPastTransactions = userSettings?.showPastTransactions ?: true
                // Shows only after the general tutorial is finished, while the history tutorial is
                // not, and when at least one in-period day has items.
                val showHistoryTutorial = userSettings != null &&
                    userSettings.tutorialBoxCompleted &&
                    !userSettings.historyTutorialCompleted &&
                    groupedInPeriod.values.any { it.isNotEmpty() }
                val categoryNames = categories.map { it.name }
                val editingTransaction = inputs.editingTransaction
                val recurrentToDelete = inputs.recurrentToDelete
                val recurrentToEdit = inputs.recurrentToEdit
                val showDeleteRecurrentDialog = inputs.showDeleteRecurrentDialog
                val expandedTransactionId = inputs.expandedTransactionId
                // During a search every date with a match is expanded, overriding both the stored
                // choice and the default.
                if (searchResults != null) {
                    expandedDates = searchResults.keys.filterNotNull().toSet()
                }
                val showPastPeriod = inputs.showPastPeriod
                val showOutOfPeriodSubscriptions = inputs.showOutOfPeriodSubscriptions
                val showUpcomingRecurrentInPeriod = inputs.showUpcomingRecurrentInPeriod
                val lockSwipeable = inputs.lockSwipeable
                val listReveals = model.listReveals
                // Counts matched transactions across all dates. It is 0 when not searching.
                val searchResultCount = searchResults?.values?.sumOf { it.size } ?: 0
                val searchResultTransactions = searchResults?.values?.flatten() ?: emptyList()
                // Adds only positive matched amounts, so matched expenses do not lower this
                // figure.
                val searchIncome = searchResultTransactions
                    .filter { it.amount > BigDecimal.ZERO }
                    .sumOf { it.amount }
                // While searching, the results replace the in-period groups, and the past,
                // upcoming and out-of-period lists are emptied.
                val groupedTransactions = searchResults ?: groupedInPeriod
                val groupedPastTransactions = if (searchResults == null) visiblePast else emptyMap()
                val upcomingList = if (searchResults != null) emptyList() else upcomingRecurrent
                val outOfPeriodList = if (searchResults != null) emptyList() else outOfPeriodRecurrent
                // Arguments are positional, so their order must match the HistoryUiState
                // constructor.
                val uiState = HistoryUiState(
                    settings, budgetState, periodId, periodStartedAtMillis,
                    isCreditQuickToggleEnabled, extraNoteEnabled, showPastTransactions, showHistoryTutorial,
                    categoryNames, transactions, editingTransaction, pendingRemovedTransactions,
                    recurrentToDelete, recurrentToEdit, showDeleteRecurrentDialog, expandedTransactionId,
                    expandedDates, showPastPeriod, showOutOfPeriodSubscriptions, showUpcomingRecurrentInPeriod,
                    lockSwipeable, searchQuery, searchResultCount, searchIncome, searchFilter, categories,
                    listReveals, allTransactions, groupedTransactions, groupedPastTransactions,
                    upcomingList, outOfPeriodList, creditOwed, debtAdjustedBalance,
                )
                // Releases the captured values before the emit. Label 1 makes a later resume only
                // rethrow a failed emit.
                `L$0` = null
                `L$1` = null
                label = 1
                if ((suspend { collector.emit(uiState) }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            // Resumed after the emit: a failure is rethrown, otherwise the step ends with Unit.
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    /**
     * Dispatches on `$r8$classId`, and each branch runs its own state machine over label.
     * Returning COROUTINE_SUSPENDED means this method will be called again with the outcome of the
     * step that suspended.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val transform = `$transform`
        when (`$r8$classId`) {
            // Case 0 applies the two-argument transform to args[0] and args[1], then emits
            // whatever it returns. The collector stays in `L$0` across the transform's suspension
            // and is dropped before the emit.
            0 -> {
                val collector: FlowCollector<Any?>
                val value: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        collector = `L$0` as FlowCollector<Any?>
                        val args = `L$1` as Array<Any?>
                        `L$0` = collector
                        label = 1
                        // This instance is the continuation, so if the transform suspends, its
                        // value comes back later as result at label 1.
                        value = (transform as Function3<Any?, Any?, Any?, Any?>).invoke(args[0], args[1], this)
                        if (value === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> {
                        collector = `L$0` as FlowCollector<Any?>
                        value = result.getOrThrow()
                    }
                    // Label 2 means the emit has finished, and only a failure is left to rethrow.
                    2 -> {
                        result.getOrThrow()
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                `L$0` = null
                label = 2
                val emitted = (suspend { collector.emit(value) }).startCoroutineUninterceptedOrReturn(this)
                return if (emitted === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
            }
            // Case 1 runs the drag event source with a callback built from the node and the drag
            // scope. It finishes when that source returns and emits nothing.
            1 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val dragScope = `L$0` as `AnchoredDraggableState$anchoredDragScope$1`
                        val dragEvents = `L$1` as `DragGestureNode$startListeningForEvents$1`
                        val node = transform as AnchoredDraggableNode
                        // Built from `BackHandlerKt$$ExternalSyntheticLambda2` with id 15; it
                        // carries the node and the scope into the drag events.
                        val onDrag = `BackHandlerKt$$ExternalSyntheticLambda2`(15, node, dragScope)
                        label = 1
                        if (dragEvents.invoke(onDrag, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Case 2 turns one set of fifteen combined values into a BudgetUiState and emits it.
            // Its array positions follow the flow order set up in case 3.
            2 -> {
                val model = transform as BudgetViewModel
                val budgetExpressionEvaluator = model.budgetExpressionEvaluator
                val budgetStateCalculator = model.budgetStateCalculator
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val collector = `L$0` as FlowCollector<Any?>
                        val args = `L$1` as Array<Any?>
                        val settings = args[0] as BudgetSettings?
                        val transactions = args[1] as List<Transaction>
                        val period = args[2] as Pair<Long, Long>
                        val currentPeriodStartedAtMillis = period.first
                        val currentPeriodId = period.second
                        val pendingExpensesForNextPeriod = args[3] as List<Transaction>
                        val rollover = args[4] as Pair<BigDecimal, Boolean>
                        val rolloverAmount = rollover.first
                        val rolloverApplied = rollover.second
                        val numpadInput = args[5] as String
                        val isCalculation = args[6] as Boolean
                        val dragProgress = args[7] as Float
                        val editorState = args[8] as EditorLocalState
                        val categories = args[9] as List<Category>
                        val paidOccurrences = args[10] as Set<PaidRecurrentOccurrence>
                        val pendingRollover = args[11] as Pair<BigDecimal, RemainingBudgetStrategy?>
                        val pendingSurplus = pendingRollover.first
                        val remainingBudgetStrategy = pendingRollover.second
                        val userSettings = args[12] as UserSettings
                        val pockets = args[13] as List<SavingsPocket>
                        val setAside = args[14] as SetAsideState

                        // Rollover counts only when positive: an amount of 0 or less becomes null,
                        // while the applied flag is passed on as given.
                        val adjustedSettings = settings?.copy(
                            rolloverAmount = if (rolloverAmount > BigDecimal.ZERO) rolloverAmount else null,
                            isRolloverApplied = rolloverApplied,
                        )
                        // Without settings there is no budget state. isFirstLaunch below uses the
                        // same null test on the unadjusted settings.
                        val budgetState = if (adjustedSettings != null) {
                            val periodTransactions = budgetStateCalculator.filterPeriodTransactions(
                                transactions, adjustedSettings, currentPeriodId, currentPeriodStartedAtMillis,
                            )
                            val today = LocalDate.now()
                            val reserveUpcomingChargesEnabled = userSettings.reserveUpcomingChargesEnabled
                            val leftoverChoices = userSettings.leftoverChoices
                            budgetStateCalculator.calculateBudgetState(
                                adjustedSettings, periodTransactions, today, paidOccurrences, transactions,
                                reserveUpcomingChargesEnabled, leftoverChoices,
                            )
                        } else {
                            null
                        }
                        // This is the same credit sum as on the history screen. Unpaid,
                        // non-deleted credits are subtracted from today's remaining amount, or
                        // from zero when there is no budget state.
                        val creditOwed = transactions
                            .filter { it.isCredit && !it.isDeleted && !it.isCreditPaid }
                            .sumOf { it.amount }
                        val debtAdjustedBalance = (budgetState?.remainingToday ?: BigDecimal.ZERO).subtract(creditOwed)
                        val selectedDate = editorState.selectedDate
                        // Input is valid only when it parses as a plain, non-zero number. Example:
                        // "12.5" and "-3" pass, "0.00" fails the zero check, and "." and "" are
                        // rejected before parsing. An expression such as "5+3" throws
                        // NumberFormatException and counts as invalid.
                        val isNumpadValid = if (numpadInput.isNotEmpty() && numpadInput != ".") {
                            try {
                                BigDecimal(numpadInput).compareTo(BigDecimal.ZERO) != 0
                            } catch (e: NumberFormatException) {
                                false
                            }
                        } else {
                            false
                        }
                        val editMode = editorState.editMode
                        // Any typed character switches the editor animation to EDITING, even when
                        // the input is not valid.
                        val animState = if (numpadInput.isNotEmpty()) AnimState.EDITING else AnimState.IDLE
                        val currentComment = editorState.currentComment
                        val currentNote = editorState.currentNote
                        // Category limits need the period dates and the locale's first day of
                        // week. Without settings the map is empty.
                        val categoryLimits = if (adjustedSettings != null) {
                            val startDate = adjustedSettings.startDate
                            val periodEndDate = adjustedSettings.periodEndDate
                            val today = LocalDate.now()
                            val firstDayOfWeek = WeekFields.of(Locale.getDefault()).firstDayOfWeek
                            categoryLimitStatuses(categories, transactions, startDate, periodEndDate, today, firstDayOfWeek)
                        } else {
                            emptyMap()
                        }
                        val categoryNames = categories.map { it.name }

                        // Categories used around the same hour or for a similar amount rank first
                        val enteredAmount = numpadInput.toBigDecimalOrNull()
                        // One clock reading serves every transaction, so all hour comparisons
                        // share the same current hour.
                        val now = LocalDateTime.now()
                        val knownCategories = categoryNames.toSet()
                        val scores = HashMap<String, Int>()
                        // Transactions with no date are skipped first. Only live, non-adjustment,
                        // non-recurrent, positive transactions whose comment equals a current
                        // category name can score.
                        for (transaction in transactions) {
                            val date = transaction.date
                            val amount = transaction.amount
                            val comment = transaction.comment
                            if (date == null) {
                                continue
                            }
                            if (!transaction.isDeleted && !transaction.isAdjustment && !transaction.isRecurrent &&
                                knownCategories.contains(comment) && amount.signum() > 0
                            ) {
                                // Hour distance wraps around midnight. Example: a transaction at
                                // hour 23 with the current hour 1 gives a difference of 22, and
                                // min(22, 2) = 2 is within the two-hour window, so it scores 1.
                                val hourDifference = Math.abs(date.hour - now.hour)
                                val timeScore = if (Math.min(hourDifference, 24 - hourDifference) <= 2) 1 else 0
                                val amountScore = if (enteredAmount != null && enteredAmount.signum() > 0) {
                                    // Divides the larger amount by the smaller, rounded to two
                                    // decimals, so the ratio is at least 1. Both amounts are
                                    // positive here, so the divisor is never zero. Example: 10 and
                                    // 12 give 1.20, which scores 2 at or below CLOSE_AMOUNT_RATIO,
                                    // 1 at or below NEAR_AMOUNT_RATIO, and 0 otherwise.
                                    val ratio = amount.max(enteredAmount)
                                        .divide(amount.min(enteredAmount), 2, RoundingMode.HALF_UP)
                                    if (ratio <= CLOSE_AMOUNT_RATIO) {
                                        2
                                    } else if (ratio <= NEAR_AMOUNT_RATIO) {
                                        1
                                    } else {
                                        0
                                    }
                                } else {
                                    0
                                }
                                val score = timeScore + amountScore
                                // Zero scores are not stored, so an empty map means nothing
                                // matched. Repeated hits for one category are combined by
                                // `CategorySuggestionKt$$ExternalSyntheticLambda0`.
                                if (score > 0) {
                                    scores.merge(comment, score, `CategorySuggestionKt$$ExternalSyntheticLambda0`())
                                }
                            }
                        }
                        val tags = if (scores.isNotEmpty()) {
                            // The comparator gets the score map. sortedWith is stable, so names
                            // the comparator treats as equal keep their category order.
                            categoryNames.sortedWith(`SemanticsSortKt$special$$inlined$thenBy$1`(4, scores))
                        } else {
                            categoryNames
                        }
                        // First launch is judged from the raw settings flow value, before the
                        // rollover adjustment.
                        val isFirstLaunch = settings == null
                        val isRecurrentEnabled = editorState.isRecurrentEnabled
                        val isCreditEnabled = editorState.isCreditEnabled
                        val showRecurrentDialog = editorState.showRecurrentDialog
                        val showCreditCutoffDialog = editorState.showCreditCutoffDialog
                        val pendingRecurrentAmount = editorState.pendingRecurrentAmount
                        val pendingRecurrentComment = editorState.pendingRecurrentComment
                        val lockSwipeable = editorState.lockSwipeable
                        val lockDraggable = editorState.lockDraggable

                        // A set-aside confirmation wins over the "+"/"-" calculation preview
                        val calculationPreview = setAside.confirmation ?: run {
                            // Without settings the preview amount is formatted as USD.
                            val currencyCode = settings?.currencyCode ?: "USD"
                            val context = model.context
                            // Only input starting with "+" or "-" gets a preview. Other input, an
                            // expression the evaluator cannot resolve, or a result BigDecimal
                            // cannot parse all give null.
                            if (numpadInput.isNotEmpty()) {
                                val isAddition = numpadInput.startsWith("+")
                                val isSubtraction = numpadInput.startsWith("-")
                                if (isAddition || isSubtraction) {
                                    val evaluated = budgetExpressionEvaluator.evaluateExpression(numpadInput)
                                    if (evaluated != null) {
                                        val value = try {
                                            // The preview shows only the magnitude. The sign is
                                            // expressed by choosing the added or the subtracted
                                            // string.
                                            BigDecimal(evaluated).abs()
                                        } catch (e: Exception) {
                                            return@run null
                                        }
                                        val formatted = symbolOnlyCurrencyFormat(currencyCode).format(value)
                                        return@run if (isAddition) {
                                            context.getString(R.string.budget_pill_calc_added, formatted)
                                        } else {
                                            context.getString(R.string.budget_pill_calc_subtracted, formatted)
                                        }
                                    }
                                }
                            }
                            null
                        }
                        // A leading "+" adds money back, so the draft amount is negated
                        val numpadDraftAmount = budgetExpressionEvaluator.evaluateExpression(numpadInput)
                            ?.toBigDecimalOrNull()
                            ?.abs()
                            ?.takeIf { it.signum() != 0 }
                            ?.let { if (numpadInput.startsWith("+")) it.negate() else it }
                        // A positive pending surplus with no chosen strategy counts as unresolved.
                        // Both values use the same test, so the amount is non-null exactly when
                        // the flag is true.
                        val hasUnresolvedRolloverSurplus = pendingSurplus > BigDecimal.ZERO && remainingBudgetStrategy == null
                        val unresolvedSurplusAmount =
                            if (pendingSurplus > BigDecimal.ZERO && remainingBudgetStrategy == null) pendingSurplus else null
                        // Takes the value stored under the largest key, or null when there are no
                        // choices.
                        val lastLeftoverChoice = userSettings.leftoverChoices.entries.maxByOrNull { it.key }?.value
                        val selectedViewPeriod = userSettings.budgetSplitViewPeriod
                        // Set-aside stays off when there are no pockets, even if its state is
                        // enabled.
                        val isSetAsideEnabled = setAside.enabled && pockets.isNotEmpty()
                        val selectedPocketId = setAside.selectedPocket(pockets)?.id
                        // The first argument is false and the error slot is null for a normal
                        // state. Case 4 fills the same positions from the last good state.
                        val uiState = BudgetUiState(
                            false, adjustedSettings, budgetState, transactions, selectedDate, null,
                            numpadInput, isNumpadValid, editMode, animState, currentComment, currentNote, tags,
                            categoryLimits, isFirstLaunch, isRecurrentEnabled, isCreditEnabled, showRecurrentDialog,
                            showCreditCutoffDialog, pendingRecurrentAmount, pendingRecurrentComment,
                            currentPeriodStartedAtMillis, currentPeriodId, isCalculation, dragProgress, lockSwipeable,
                            lockDraggable, pendingExpensesForNextPeriod, creditOwed, debtAdjustedBalance,
                            calculationPreview, numpadDraftAmount, hasUnresolvedRolloverSurplus,
                            unresolvedSurplusAmount, lastLeftoverChoice, selectedViewPeriod, pockets,
                            isSetAsideEnabled, selectedPocketId,
                        )
                        // Releases the captured values before the emit. Label 1 then only rethrows
                        // a failed emit.
                        `L$0` = null
                        `L$1` = null
                        label = 1
                        if ((suspend { collector.emit(uiState) }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Case 3 builds the budget screen pipeline once, then forwards everything it produces
            // to the collector through emitAll. This step therefore stays suspended for as long as
            // that pipeline runs.
            3 -> {
                val model = transform as BudgetViewModel
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val collector = `L$0` as FlowCollector<Any?>
                        val budgetRepository = model.budgetRepository as BudgetRepositoryImpl
                        val budgetSettings = budgetRepository.getBudgetSettings()
                        val transactions = budgetRepository.getTransactions()
                        val boundaryData =
                            (model.observeCurrentPeriodBoundaryUseCase.settingsRepository as SettingsRepositoryImpl).dataStore.data
                        val periodBoundary = `ConstraintsSizeResolver$size$$inlined$mapNotNull$1`(boundaryData, 3)
                        val currentPeriod = `FlowKt__LimitKt$takeWhile$$inlined$unsafeFlow$1`(4, periodBoundary, model)
                        // Queued rows are read through createFlow over the queued_transactions
                        // table and mapped with the repository. Case 2 reads the result at index 3
                        // as pending expenses for the next period.
                        val queuedRows = createFlow(
                            budgetRepository.queuedTransactionDao.__db,
                            arrayOf("queued_transactions"),
                            `BackMotionKt$$ExternalSyntheticLambda2`(2),
                        )
                        val queuedTransactions = `BudgetRepositoryImpl$getTransactions$$inlined$map$1`(queuedRows, budgetRepository, 6)
                        val rolloverData =
                            (model.observeCurrentPeriodRolloverUseCase.settingsRepository as SettingsRepositoryImpl).dataStore.data
                        // Case 2 reads this at index 4 as the rollover amount and its applied
                        // flag.
                        val currentRollover = `ConstraintsSizeResolver$size$$inlined$mapNotNull$1`(rolloverData, 4)
                        val numpadController = model.numpadController
                        // This order is a contract with case 2's indices: 0 settings, 1
                        // transactions, 2 period pair, 3 queued transactions, 4 rollover, and 5 to
                        // 7 input, calculation flag and drag progress. Then come 8 editor state, 9
                        // categories, 10 paid occurrences, 11 pending rollover, 12 user settings,
                        // 13 pockets and 14 set-aside. Inserting or moving a flow breaks those
                        // casts.
                        val flows = arrayOf<Flow<*>>(
                            budgetSettings,
                            transactions,
                            currentPeriod,
                            queuedTransactions,
                            currentRollover,
                            numpadController.socket as Flow<*>,
                            numpadController.source as Flow<*>,
                            numpadController.listener as Flow<*>,
                            model.editorStateController.lockChannel as Flow<*>,
                            budgetRepository.getActiveCategories(),
                            budgetRepository.getPaidRecurrentOccurrences(),
                            model.midnightTransitionManager.pendingRollover,
                            model.settingsRepository.observeSettings(),
                            budgetRepository.getSavingsPockets(),
                            model.setAside,
                        )
                        val combined = `FlowKt__LimitKt$takeWhile$$inlined$unsafeFlow$1`(5, flows, model)
                        val tracked = `FlowKt__ErrorsKt$catch$$inlined$unsafeFlow$1`(
                            combined,
                            `DataStoreImpl$data$1$3`(25, model, null),
                            2,
                        )
                        // The outer wrapper is given a case-4 instance built with no continuation.
                        // That instance expects a collector and a Throwable and emits an error
                        // state built from the last good state.
                        val uiStateFlow: Flow<Any?> = `FlowKt__ErrorsKt$catch$$inlined$unsafeFlow$1`(
                            tracked,
                            `FlowKt__ZipKt$combine$1$1`(model, null),
                        )
                        `L$0` = null
                        `L$1` = null
                        label = 1
                        // Returns only when the wrapped flow completes. Label 1 then only rethrows
                        // a failure.
                        if ((suspend { collector.emitAll(uiStateFlow) }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Case 4 handles a pipeline failure. It records the error, logs it, and emits the last
            // good state with an error kind attached.
            4 -> {
                val model = transform as BudgetViewModel
                // Checked before the casts because `L$0` and `L$1` are cleared ahead of the final
                // emit. Casting those nulls again at label 2 would throw.
                if (label == 2) {
                    result.getOrThrow()
                    return Unit
                }
                val collector = `L$0` as FlowCollector<Any?>
                val e = `L$1` as Throwable
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val errorLogRecorder = model.errorLogRecorder
                        `L$0` = collector
                        `L$1` = e
                        label = 1
                        // Recording may suspend, so the collector and the error are saved first
                        // and label 1 can read them back.
                        if ((suspend { errorLogRecorder.record("BudgetViewModel.uiState", e) })
                                .startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED
                        ) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    2 -> {
                        result.getOrThrow()
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Logging and building the state happen only after recording finishes, whether the
                // record call returned at once or resumed later.
                logcat("BudgetViewModel - ROBIN", LogPriority.DEBUG) { "Error in uiState pipeline: " + e.asLog() }
                val lastGoodState = model.lastGoodState
                // Parsing and storage failures mean corrupt data, anything else a failed load
                val error = if (e !is NumberFormatException && e !is SerializationException && e !is CorruptionException) {
                    BudgetUiState.Error.LoadFailed
                } else {
                    BudgetUiState.Error.CorruptData
                }
                // Every field comes from model.lastGoodState except the error slot. The screen
                // therefore keeps its last content while showing the error.
                val errorState = BudgetUiState(
                    false,
                    lastGoodState.budgetSettings,
                    lastGoodState.budgetState,
                    lastGoodState.transactions,
                    lastGoodState.selectedDate,
                    error,
                    lastGoodState.numpadInput,
                    lastGoodState.isNumpadValid,
                    lastGoodState.editMode,
                    lastGoodState.animState,
                    lastGoodState.currentComment,
                    lastGoodState.currentNote,
                    lastGoodState.tags,
                    lastGoodState.categoryLimits,
                    lastGoodState.isFirstLaunch,
                    lastGoodState.isRecurrentEnabled,
                    lastGoodState.isCreditEnabled,
                    lastGoodState.showRecurrentDialog,
                    lastGoodState.showCreditCutoffDialog,
                    lastGoodState.pendingRecurrentAmount,
                    lastGoodState.pendingRecurrentComment,
                    lastGoodState.currentPeriodStartedAtMillis,
                    lastGoodState.currentPeriodId,
                    lastGoodState.isCalculation,
                    lastGoodState.dragProgress,
                    lastGoodState.lockSwipeable,
                    lastGoodState.lockDraggable,
                    lastGoodState.pendingExpensesForNextPeriod,
                    lastGoodState.creditOwed,
                    lastGoodState.debtAdjustedBalance,
                    lastGoodState.calculationPreview,
                    lastGoodState.numpadDraftAmount,
                    lastGoodState.hasUnresolvedRolloverSurplus,
                    lastGoodState.unresolvedSurplusAmount,
                    lastGoodState.lastLeftoverChoice,
                    lastGoodState.selectedViewPeriod,
                    lastGoodState.pockets,
                    lastGoodState.isSetAsideEnabled,
                    lastGoodState.selectedPocketId,
                )
                `L$0` = null
                `L$1` = null
                // Label 2 marks the emit as the last step, so a resume only rethrows a failure.
                label = 2
                val emitted = (suspend { collector.emit(errorState) }).startCoroutineUninterceptedOrReturn(this)
                return if (emitted === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
            }
            // Case 5 hands the whole step to the history builder, which uses only labels 0 and 1.
            5 -> return `invokeSuspend$com$branerio$app$minus$presentation$ui$history$HistoryViewModel$special$$inlined$combine$2$3`(result)
            // Case 6 passes the single value in `L$1` to the one-argument transform and emits the
            // result. It uses the same label steps as case 0.
            6 -> {
                val collector: FlowCollector<Any?>
                val value: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        collector = `L$0` as FlowCollector<Any?>
                        val input = `L$1`
                        `L$0` = collector
                        label = 1
                        value = (transform as Function2<Any?, Any?, Any?>).invoke(input, this)
                        if (value === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> {
                        collector = `L$0` as FlowCollector<Any?>
                        value = result.getOrThrow()
                    }
                    2 -> {
                        result.getOrThrow()
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                `L$0` = null
                label = 2
                val emitted = (suspend { collector.emit(value) }).startCoroutineUninterceptedOrReturn(this)
                return if (emitted === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
            }
            // Case 7 spreads the first three array values into the subscriptions transform. Its
            // suspension and emit follow the same labels as case 0.
            7 -> {
                val collector: FlowCollector<Any?>
                val value: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        collector = `L$0` as FlowCollector<Any?>
                        val args = `L$1` as Array<Any?>
                        val subscriptionsTransform = transform as `SubscriptionsViewModel$uiState$1`
                        `L$0` = collector
                        label = 1
                        value = subscriptionsTransform.invoke(args[0], args[1], args[2], this)
                        if (value === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> {
                        collector = `L$0` as FlowCollector<Any?>
                        value = result.getOrThrow()
                    }
                    2 -> {
                        result.getOrThrow()
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                `L$0` = null
                label = 2
                val emitted = (suspend { collector.emit(value) }).startCoroutineUninterceptedOrReturn(this)
                return if (emitted === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
            }
            // Case 8 does the same with four array values for the notification scan transform.
            8 -> {
                val collector: FlowCollector<Any?>
                val value: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        collector = `L$0` as FlowCollector<Any?>
                        val args = `L$1` as Array<Any?>
                        val notificationScanTransform = transform as `NotificationScanViewModel$uiState$1`
                        `L$0` = collector
                        label = 1
                        value = notificationScanTransform.invoke(args[0], args[1], args[2], args[3], this)
                        if (value === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> {
                        collector = `L$0` as FlowCollector<Any?>
                        value = result.getOrThrow()
                    }
                    2 -> {
                        result.getOrThrow()
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                `L$0` = null
                label = 2
                val emitted = (suspend { collector.emit(value) }).startCoroutineUninterceptedOrReturn(this)
                return if (emitted === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
            }
            else -> {
                // Every other id, 9 included, spreads five array values into the settings
                // transform and emits the result. The label steps match case 0.
                val collector: FlowCollector<Any?>
                val value: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        collector = `L$0` as FlowCollector<Any?>
                        val args = `L$1` as Array<Any?>
                        val settingsTransform = transform as `SettingsViewModel$uiState$3`
                        `L$0` = collector
                        label = 1
                        value = settingsTransform.invoke(args[0], args[1], args[2], args[3], args[4], this)
                        if (value === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> {
                        collector = `L$0` as FlowCollector<Any?>
                        value = result.getOrThrow()
                    }
                    2 -> {
                        result.getOrThrow()
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                `L$0` = null
                label = 2
                // Returns COROUTINE_SUSPENDED when the emit suspends, and the caller later resumes
                // this method at label 2.
                val emitted = (suspend { collector.emit(value) }).startCoroutineUninterceptedOrReturn(this)
                return if (emitted === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
            }
        }
    }
}
