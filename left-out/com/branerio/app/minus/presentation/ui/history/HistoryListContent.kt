/*
 * Builds the history screen's lazy list by adding keyed items to a LazyListScope in a fixed
 * top-to-bottom order: the budget display, the search bar with its feedback row, the upcoming
 * recurrent section, date-grouped current transactions, out-of-period recurrent transactions,
 * optional past transactions behind the wavy divider, and a bottom spacer. HistoryListContent is
 * itself a function of LazyListScope, so it can be handed to a lazy list as its content builder.
 * Each invoke reads one snapshot of HistoryUiState and turns user actions into HistoryIntent
 * values through onIntent, or into row-action, dismiss and navigation callbacks. The typed search
 * text lives in queryState, while the query the results belong to comes back as state.searchQuery.
 * Tutorial hints are attached by position through hintAt with indexes 0 to 3.
 */
package com.branerio.app.minus.presentation.ui.history

import android.content.res.Resources
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.branerio.app.minus.domain.model.Transaction
import com.branerio.app.minus.presentation.ui.history.sections.FutureRecurrentContent
import com.branerio.app.minus.presentation.ui.history.sections.FutureRecurrentToggle
import com.branerio.app.minus.presentation.ui.history.sections.PastTransactionDateContent
import com.branerio.app.minus.presentation.ui.history.sections.TransactionDateContent
import com.branerio.app.minus.presentation.ui.history.sections.TransactionDateHeader
import com.branerio.app.minus.presentation.ui.history.sections.UpcomingRecurrentContent
import com.branerio.app.minus.presentation.ui.history.sections.UpcomingRecurrentToggle
import com.branerio.app.minus.presentation.ui.tutorial.TutorialBoxState
import java.math.BigDecimal
import java.text.NumberFormat
import java.time.LocalDate

/**
 * Content of the history list: budget display, search chrome, upcoming and future recurrent
 * sections, current transactions grouped by date, past transactions behind the wavy divider and
 * a bottom spacer.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
internal class HistoryListContent(
    private val state: HistoryUiState,
    private val currency: String,
    private val tutorialState: TutorialBoxState,
    private val hideSearch: Boolean,
    private val currencyFormat: NumberFormat,
    private val sharedTransitionScope: SharedTransitionScope?,
    private val animatedVisibilityScope: AnimatedVisibilityScope?,
    private val searchHighlight: HistorySearchHighlight,
    private val queryState: MutableState<String>,
    private val onIntent: (HistoryIntent) -> Unit,
    private val searchActiveState: MutableState<Boolean>,
    private val onRowAction: (
        Any?,
        TransactionActionIntent,
        RecurrentTransactionActionIntent,
    ) -> Unit,
    private val resources: Resources,
    private val onDismiss: () -> Unit,
    private val onNavigate: (NavigationCommand) -> Unit,
) : (LazyListScope) -> Unit {

  /**
   * Reads the state fields into locals once, so every item lambda built in this pass works from
   * the same snapshot. Items are emitted in source order, and that order is the on-screen order.
   */
  override fun invoke(content: LazyListScope) {
    val budgetState = state.budgetState
    val showPastPeriod = state.showPastPeriod
    val groupedPastTransactions = state.groupedPastTransactions
    val pendingRemovedTransactions = state.pendingRemovedTransactions
    val expandedDates = state.expandedDates
    val isSearchPending = state.isSearchPending
    val searchFilter = state.searchFilter
    val searchQuery = state.searchQuery
    val budgetSettings = state.budgetSettings
    val creditOwed = state.creditOwed

    // ── Budget display ───────────────────────────────────────────────────────
    val budgetHintModifier = hintAt(0, tutorialState)
    // Each item gets a fixed or date-derived key so the lazy list can keep item state and
    // animations tied to the right row across recompositions.
    content.item(key = "budget-display") {
      BudgetDisplay(
        budgetSettings = budgetSettings,
        budgetState = budgetState,
        currency = currency,
        modifier = budgetHintModifier,
        creditOwed = creditOwed,
      )
    }

    // ── Search bar and its feedback row ──────────────────────────────────────
    if (state.transactions.isNotEmpty() && !hideSearch) {
      // The text field shows queryState, which changes on every keystroke. The feedback rows below
      // use state.searchQuery, the query already applied by the state holder.
      val query = queryState.value
      val displayCount = state.searchResultCount
      // The result total is formatted here once per pass with the shared currencyFormat, outside
      // the item lambda.
      val searchTotal = currencyFormat.format(state.searchResultTotal)
      val categorySelected = searchFilter.isActive
      // The local text holder is updated before the intent is sent, so the field shows the new
      // text even before the state catches up with SearchChanged.
      val onQueryChange = { newQuery: String ->
        queryState.value = newQuery
        onIntent(HistoryIntent.SearchChanged(newQuery))
      }
      val onFocusChange = { focused: Boolean -> searchActiveState.value = focused }
      // Clearing empties the text holder and sends the dedicated ClearSearch intent instead of
      // SearchChanged with an empty string.
      val onClearSearch = {
        queryState.value = ""
        onIntent(HistoryIntent.ClearSearch)
      }
      content.item(key = "history-search") {
        SearchSection(
          query = query,
          onQueryChange = onQueryChange,
          categorySelected = categorySelected,
          onFocusChange = onFocusChange,
          onClearSearch = onClearSearch,
        )
      }
      // Feedback follows the applied query, not the text still being typed.
      val showSearchFeedback =
        searchQuery.isNotBlank() || categorySelected
      // Picks at most one feedback item. A pending search shows the skeleton. An applied query or
      // active category with results shows the summary. An applied search with no results shows
      // the empty state. If nothing is applied, for example a blank query with no category, no row
      // is shown even when displayCount is above zero.
      if (isSearchPending) {
        content.item(key = "history-search-skeleton") {
          Column(modifier = Modifier.padding(top = 8.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            ShapeSkeletonPlaceholder(width = 180.dp, height = 18.dp)
            repeat(2) {
              // The two skeleton rows get durations of 420 and 480 ms, so their shimmer animations
              // run out of step.
              TransactionRowSkeleton(durationMillis = 420 + (it * 60))
            }
          }
        }
      } else if (showSearchFeedback && displayCount > 0) {
        content.item(key = "history-search-summary") {
          // Theme colours are read inside the item lambda because MaterialTheme is only readable
          // from composable code.
          val primary = MaterialTheme.colorScheme.primary
          val onSurface = MaterialTheme.colorScheme.onSurface
          Column(modifier = Modifier.padding(top = 8.dp)) {
            SearchResultCount(
              count = displayCount,
              total = searchTotal,
              color = onSurface,
              accentColor = primary,
            )
          }
        }
      } else if (showSearchFeedback) {
        content.item(key = "history-search-empty") {
          Column(
            modifier = Modifier.padding(top = 8.dp),
            verticalArrangement = Arrangement.spacedBy(6.dp),
          ) {
            // This gets the applied query, which can be blank when only the category filter caused
            // the empty result.
            CuratedEmptyState(query = searchQuery)
          }
        }
      }
    }

    // ── Upcoming recurrent section — renders ABOVE the current transactions ──
    val upcomingRecurrentInPeriod = state.upcomingRecurrentInPeriod
    // The same visibility flag drives both the toggle and the content item below. The content item
    // is emitted even while hidden and receives visible as a parameter.
    val showUpcomingRecurrentInPeriod = state.showUpcomingRecurrentInPeriod
    val upcomingExpandedTransactionId = state.expandedTransactionId
    // The toggle sends the negation of the flag in this state snapshot, so repeated taps alternate
    // between show and hide.
    val onToggleUpcomingRecurrent = {
      onIntent(HistoryIntent.SetUpcomingRecurrentVisible(!state.showUpcomingRecurrentInPeriod))
    }
    // Upcoming rows go through the same handleTransactionRowAction path as current and past rows,
    // unlike out-of-period rows, which send TransactionAction directly.
    val onUpcomingRowAction = { transaction: Transaction, action: TransactionActionIntent ->
      handleTransactionRowAction(transaction, action, onIntent, onRowAction, resources, onDismiss)
    }
    val onUpcomingToggleExpand = { id: Long -> onIntent(HistoryIntent.ToggleExpandedTransaction(id)) }
    val onUpcomingEdit = { transaction: Transaction ->
      openTransactionEditor(transaction, resources, onNavigate, onIntent)
    }
    val onUpcomingDelete = { transaction: Transaction -> onIntent(HistoryIntent.DeleteTransaction(transaction)) }
    // The cutoff day is null when there are no budget settings, and every section reads it the
    // same way.
    val upcomingCutoffDay = budgetSettings?.creditCardCutoffDay
    val upcomingRecurrentHintModifier = hintAt(1, tutorialState)
    if (upcomingRecurrentInPeriod.isNotEmpty()) {
      // The upcoming total adds every amount, negatives included. For amounts of 10 and -3 it is
      // 7, whereas a current date header would show 10.
      val upcomingTotal = upcomingRecurrentInPeriod.sumOf { it.transaction.amount }
      content.item(key = "upcoming-recurrent-toggle") {
        UpcomingRecurrentToggle(
          visible = showUpcomingRecurrentInPeriod,
          onToggle = onToggleUpcomingRecurrent,
          items = upcomingRecurrentInPeriod,
          total = upcomingTotal,
          currency = currency,
          modifier = upcomingRecurrentHintModifier,
        )
      }
      content.item(key = "upcoming-recurrent-content") {
        UpcomingRecurrentContent(
          visible = showUpcomingRecurrentInPeriod,
          items = upcomingRecurrentInPeriod,
          total = upcomingTotal,
          currencyFormat = currencyFormat,
          expandedTransactionId = upcomingExpandedTransactionId,
          onTransactionRowAction = onUpcomingRowAction,
          onToggleExpand = onUpcomingToggleExpand,
          onEdit = onUpcomingEdit,
          onDelete = onUpcomingDelete,
          sharedTransitionScope = sharedTransitionScope,
          animatedVisibilityScope = animatedVisibilityScope,
          cutoffDay = upcomingCutoffDay,
        )
      }
    }

    // ── Grouped current transactions — date header + transactions ──────────
    val groupedTransactions = if (isSearchPending) emptyMap() else state.groupedCurrentTransactions
    // All four sections read the same expandedTransactionId, so at most that one id is shown
    // expanded anywhere in the list.
    val expandedTransactionId = state.expandedTransactionId
    // Rows whose ids are keys of pendingRemovedTransactions are passed to the date content as
    // being deleted.
    val pendingIds = pendingRemovedTransactions.keys
    val transactionsHintModifier = hintAt(2, tutorialState)
    val cutoffDay = budgetSettings?.creditCardCutoffDay
    // Reveal key of the date sections: the applied search while searching, else the list's
    // reveal counter once it has been bumped.
    val revealKey: Any? =
      if (searchQuery.isBlank() && !searchFilter.isActive) {
        val listRevealKey = state.listRevealKey
        if (listRevealKey > 0) listRevealKey else null
      } else {
        // Changing either the applied query or the filter produces a different Pair and so a new
        // reveal key. Without a search, a counter of 0 gives null, and a counter of 3 gives the
        // key 3.
        Pair(searchQuery, searchFilter)
      }
    val onToggleDate = { date: LocalDate? -> onIntent(HistoryIntent.ToggleDateExpanded(date)) }
    val onTransactionRowAction = { transaction: Transaction, action: TransactionActionIntent ->
      handleTransactionRowAction(transaction, action, onIntent, onRowAction, resources, onDismiss)
    }
    val onToggleExpand = { id: Long -> onIntent(HistoryIntent.ToggleExpandedTransaction(id)) }
    val onEditTransaction = { transaction: Transaction ->
      openTransactionEditor(transaction, resources, onNavigate, onIntent)
    }
    val onDeleteTransaction = { transaction: Transaction -> onIntent(HistoryIntent.DeleteTransaction(transaction)) }
    // Number of transactions in the groups before the current one.
    var itemOffset = 0
    // While a search is pending the grouped map is replaced by an empty one, so no date items
    // appear next to the skeleton. The map's iteration order sets the order of the groups, and
    // index becomes groupIndex. A null date is never expanded.
    groupedTransactions.entries.forEachIndexed { index, (date, transactions) ->
      val isExpanded = date != null && date in expandedDates
      // The header total counts only positive amounts.
      val total = transactions.filter { it.amount > BigDecimal.ZERO }.sumOf { it.amount }
      // The date is part of the key, and a null date turns into the text null. The current groups
      // use the date-date prefix and the past groups use past-date, so the same date in both parts
      // does not produce duplicate keys.
      content.item(key = "date-date-$date") {
        TransactionDateHeader(
          date = date,
          isExpanded = isExpanded,
          onToggle = onToggleDate,
          total = total,
          currency = currency,
        )
      }
      // The offset is copied into a val because the item lambda runs later. If it captured the
      // var, it would see the final count. With groups of 3 and 2 rows, the start indexes are 0
      // and 3.
      val startIndex = itemOffset
      content.item(key = "date-date-content-$date") {
        TransactionDateContent(
          isExpanded = isExpanded,
          transactions = transactions,
          total = total,
          currencyFormat = currencyFormat,
          deletingTransactionIds = pendingIds,
          revealKey = revealKey,
          startIndex = startIndex,
          groupIndex = index,
          hintModifier = transactionsHintModifier,
          expandedTransactionId = expandedTransactionId,
          searchHighlight = searchHighlight,
          onTransactionRowAction = onTransactionRowAction,
          onToggleExpand = onToggleExpand,
          onDelete = onDeleteTransaction,
          onEdit = onEditTransaction,
          sharedTransitionScope = sharedTransitionScope,
          animatedVisibilityScope = animatedVisibilityScope,
          cutoffDay = cutoffDay,
        )
      }
      // The offset grows only after the group's items have been added, so the next group starts
      // where this one ended.
      itemOffset += transactions.size
    }

    // ── Future recurrent transactions outside the current period ────────────
    val futureRecurrentOutOfPeriod = state.futureRecurrentOutOfPeriod
    val showOutOfPeriodSubscriptions = state.showOutOfPeriodSubscriptions
    val futureExpandedTransactionId = state.expandedTransactionId
    val onToggleFutureRecurrent = {
      onIntent(HistoryIntent.SetOutOfPeriodSubscriptionsVisible(!state.showOutOfPeriodSubscriptions))
    }
    // Out-of-period rows send TransactionAction straight to onIntent, so onRowAction and onDismiss
    // are not involved for them.
    val onFutureTransactionAction = { transaction: Transaction, action: TransactionActionIntent ->
      onIntent(HistoryIntent.TransactionAction(transaction, action))
    }
    val onFutureToggleExpand = { id: Long -> onIntent(HistoryIntent.ToggleExpandedTransaction(id)) }
    val onFutureEdit = { transaction: Transaction ->
      openTransactionEditor(transaction, resources, onNavigate, onIntent)
    }
    val onFutureDelete = { transaction: Transaction -> onIntent(HistoryIntent.DeleteTransaction(transaction)) }
    val futureCutoffDay = budgetSettings?.creditCardCutoffDay
    // As in the upcoming section, both items appear only when the list is non-empty, and the total
    // adds all amounts, negatives included.
    if (futureRecurrentOutOfPeriod.isNotEmpty()) {
      val futureTotal = futureRecurrentOutOfPeriod.sumOf { it.transaction.amount }
      content.item(key = "future-recurrent-toggle") {
        FutureRecurrentToggle(
          onToggle = onToggleFutureRecurrent,
          visible = showOutOfPeriodSubscriptions,
        )
      }
      content.item(key = "future-recurrent-content") {
        FutureRecurrentContent(
          visible = showOutOfPeriodSubscriptions,
          items = futureRecurrentOutOfPeriod,
          total = futureTotal,
          currencyFormat = currencyFormat,
          expandedTransactionId = futureExpandedTransactionId,
          onTransactionAction = onFutureTransactionAction,
          onToggleExpand = onFutureToggleExpand,
          onEdit = onFutureEdit,
          onDelete = onFutureDelete,
          sharedTransitionScope = sharedTransitionScope,
          animatedVisibilityScope = animatedVisibilityScope,
          cutoffDay = futureCutoffDay,
        )
      }
    }

    // ── Wavy divider and past transactions, when enabled in the settings ─────
    if (state.showPastTransactionsSetting) {
      // Everything in this block is skipped when the past-transactions setting is off. The toggle
      // sends the negation of the current showPastPeriod.
      val onTogglePastPeriod = {
        onIntent(HistoryIntent.SetPastPeriodVisible(!state.showPastPeriod))
      }
      val wavyDividerModifier = hintAt(3, tutorialState)
      // The divider depends only on past groups existing, not on showPastPeriod, so it stays in
      // the list while the past period is hidden. It gets the current visibility and the toggle.
      if (groupedPastTransactions.isNotEmpty()) {
        content.item(key = "wavy-divider") {
          HistoryWavyDivider(
            modifier = wavyDividerModifier,
            onCloseClick = onTogglePastPeriod,
            showingHistoryContent = showPastPeriod,
          )
        }
      }
      val pastExpandedTransactionId = state.expandedTransactionId
      val pastPendingIds = pendingRemovedTransactions.keys
      val onTogglePastDate = { date: LocalDate? -> onIntent(HistoryIntent.ToggleDateExpanded(date)) }
      val onPastTransactionRowAction = { transaction: Transaction, action: TransactionActionIntent ->
        handleTransactionRowAction(transaction, action, onIntent, onRowAction, resources, onDismiss)
      }
      val onPastToggleExpand = { id: Long -> onIntent(HistoryIntent.ToggleExpandedTransaction(id)) }
      // Past rows open the editor without passing onIntent, unlike the editor callbacks in the
      // upcoming, current and future sections.
      val onOpenPastTransaction = { transaction: Transaction ->
        openTransactionEditor(transaction, resources, onNavigate)
      }
      val onPastDelete = { transaction: Transaction -> onIntent(HistoryIntent.DeleteTransaction(transaction)) }
      val pastCutoffDay = budgetSettings?.creditCardCutoffDay
      // When the past period is hidden, no past headers or rows are emitted at all, not even
      // collapsed ones.
      if (showPastPeriod) {
        for ((date, transactions) in groupedPastTransactions) {
          val isExpanded = date != null && date in expandedDates
          // The past header total adds every amount. For 20 and -5 it shows 15, where the current
          // header rule would show 20.
          val total = transactions.sumOf { it.amount }
          content.item(key = "past-date-$date") {
            TransactionDateHeader(
              date = date,
              isExpanded = isExpanded,
              onToggle = onTogglePastDate,
              total = total,
              currency = currency,
            )
          }
          // Past content receives no reveal key, start index, group index, hint modifier or search
          // highlight, unlike the current date content.
          content.item(key = "past-date-content-$date") {
            PastTransactionDateContent(
              isExpanded = isExpanded,
              transactions = transactions,
              currencyFormat = currencyFormat,
              total = total,
              deletingTransactionIds = pastPendingIds,
              expandedTransactionId = pastExpandedTransactionId,
              onTransactionRowAction = onPastTransactionRowAction,
              onToggleExpand = onPastToggleExpand,
              onDelete = onPastDelete,
              onOpen = onOpenPastTransaction,
              sharedTransitionScope = sharedTransitionScope,
              animatedVisibilityScope = animatedVisibilityScope,
              cutoffDay = pastCutoffDay,
            )
          }
        }
      }
    }

    // ── Bottom spacer ────────────────────────────────────────────────────────
    content.item(key = "spacer-bottom") {
      // The spacer is added last in every pass, whatever the other sections contain.
      HistoryBottomSpacer()
    }
  }
}
