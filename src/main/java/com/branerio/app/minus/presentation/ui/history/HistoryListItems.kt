/*
 * Fills a lazy list for the history panel and only reads HistoryUiState: historyListItems lays out
 * the sections, hands the two recurring blocks to recurrentSection and the current and past
 * entries to dateGroups. Every tap, toggle and row action leaves through the onIntent, onEvent and
 * row callbacks, and the list changes only when a new state arrives. Item keys carry a section
 * prefix, so the same entry id can appear in the current, past, upcoming and future sections
 * without two keys clashing. position gives each row its place in a run, so the rows of one date
 * or one section draw as a single block.
 */
package com.branerio.app.minus.presentation.ui.history

import android.content.res.Resources
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.branerio.app.minus.R
import com.branerio.app.minus.domain.model.Transaction
import com.branerio.app.minus.presentation.ui.history.sections.HistorySearchField
import com.branerio.app.minus.presentation.ui.history.sections.HistorySearchSummary
import com.branerio.app.minus.presentation.ui.theme.component.PaddedListItemPosition
import com.branerio.app.minus.presentation.ui.theme.component.expense.RecurrentPaymentsDivider
import com.branerio.app.minus.presentation.ui.theme.component.expense.SwipeableExpenseItem
import com.branerio.app.minus.presentation.ui.theme.component.expense.SwipeableUpcomingRecurrentItem
import com.branerio.app.minus.presentation.ui.theme.component.expense.UpcomingRecurrentItem
import com.branerio.app.minus.presentation.ui.tutorial.TutorialBoxState
import com.branerio.app.minus.presentation.util.font.format.prettyDate
import java.math.BigDecimal
import java.text.NumberFormat
import java.time.LocalDate
import java.time.LocalTime

/**
 * The history list, in this order: the search field with its result line, the
 * upcoming recurring charges of the period, the period's entries by date, the recurring charges
 * after the period and the past period's entries. A date or an entry expands on a tap; an
 * entry's details offer edit, delete and, for a recurring one, mark as paid and skip. The history
 * coach marks point at the first entry (0), the upcoming charges (1) and the past period (2).
 * [highlight] and [itemContent] are the match highlighting and a row hook, which the rows here do
 * not take yet.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
internal fun LazyListScope.historyListItems(
    state: HistoryUiState,
    currencyCode: String,
    tutorialState: TutorialBoxState?,
    tutorialActive: Boolean,
    format: NumberFormat,
    sharedTransitionScope: SharedTransitionScope?,
    animatedVisibilityScope: AnimatedVisibilityScope?,
    highlight: HistorySearchHighlight?,
    searchText: MutableState<String>,
    onEvent: (HistoryEvent) -> Unit,
    onIntent: (HistoryUiIntent) -> Unit,
    onSkip: (Transaction) -> Unit,
    showFilterSheet: MutableState<Boolean>,
    itemContent: (Transaction, Boolean, Boolean) -> Unit,
    resources: Resources,
    onClearSearch: () -> Unit,
    onDismiss: (Transaction) -> Unit,
) {
    // Deleting asks first for a recurring entry; otherwise the host takes the entry with its undo.
    val onDelete = TransactionDeleteHandler(onIntent, { transaction, _, _ -> onDismiss(transaction) }, resources, {})
    val cutoffDay = state.budgetSettings?.creditCardCutoffDay
    // Resolved once and shared by both recurring dividers, which show it beside their totals; the
    // past divider passes none.
    val currencySymbol = format.currency?.symbol

    // This checks the stored rows, not the grouped results, so the search field stays while a
    // search finds nothing, and only a history with no entries at all hides it.
    if (state.transactions.isNotEmpty()) {
        item(key = "history-search") {
            // Typing writes only to the shared searchText, and the filter icon only raises
            // showFilterSheet; the feedback line below reads state.searchQuery, which these rows
            // never set.
            HistorySearchField(
                query = searchText.value,
                onQueryChange = { searchText.value = it },
                modifier = Modifier.padding(vertical = 8.dp),
                filterActive = state.searchFilter.isActive,
                onFilterClick = { showFilterSheet.value = true },
                onClear = {
                    // The search text is emptied before ClearSearch is sent, so both agree on an
                    // empty query.
                    searchText.value = ""
                    onEvent(HistoryEvent.ClearSearch)
                    onClearSearch()
                },
            )
        }
        // Feedback follows the applied query, not the text still being typed.
        if (state.searchQuery.isNotBlank() || state.searchFilter.isActive) {
            // The feedback item exists whenever a query or filter is applied, even when its
            // content turns out empty.
            item(key = "history-search-feedback") {
                // Cases are tried in order: 3 results for "coffee " show the summary with
                // "coffee"; results with a filter alone show nothing; no results with a query name
                // the trimmed query; no results with a filter alone show the filtered message.
                when {
                    state.searchResultCount > 0 && state.searchQuery.isNotBlank() ->
                        HistorySearchSummary(state.searchResultCount, state.searchQuery.trim())
                    // Results from a filter alone draw nothing, leaving the item present but
                    // empty.
                    state.searchResultCount > 0 -> Unit
                    state.searchQuery.isNotBlank() ->
                        FeedbackText(stringResource(R.string.history_search_no_results, state.searchQuery.trim()))
                    else -> FeedbackText(stringResource(R.string.history_search_no_results_filtered))
                }
            }
        }
    }

    // Upcoming charges come before the dated entries; during a search the view model empties this
    // list, so recurrentSection adds nothing then.
    recurrentSection(
        key = "upcoming",
        items = state.upcomingRecurrentInPeriod,
        expanded = state.showUpcomingRecurrentInPeriod,
        titleId = R.string.subscriptions_upcoming_header,
        onToggle = HistoryIntentAction(state, onIntent, 3),
        state = state,
        format = format,
        currencySymbol = currencySymbol,
        onIntent = onIntent,
        onDelete = onDelete,
        sharedTransitionScope = sharedTransitionScope,
        animatedVisibilityScope = animatedVisibilityScope,
        tutorialModifier = hintAt(1, tutorialState),
    )

    // While a search is active, groupedCurrentTransactions holds the results, so these groups
    // become the result list; the first entry of the first group carries coach mark 0.
    dateGroups("current", state.groupedCurrentTransactions, state, format, onIntent, onSkip, onDelete, sharedTransitionScope, animatedVisibilityScope, hintAt(0, tutorialState))

    // The charges after the period carry no coach mark and, unlike the upcoming ones, start folded
    // by the view model's default.
    recurrentSection(
        key = "future",
        items = state.futureRecurrentOutOfPeriod,
        expanded = state.showOutOfPeriodSubscriptions,
        titleId = R.string.tutorial_history_recurrent_title,
        onToggle = HistoryIntentAction(state, onIntent, 1),
        state = state,
        format = format,
        currencySymbol = currencySymbol,
        onIntent = onIntent,
        onDelete = onDelete,
        sharedTransitionScope = sharedTransitionScope,
        animatedVisibilityScope = animatedVisibilityScope,
        tutorialModifier = Modifier,
    )

    // With no past groups, neither the divider nor the past entries appear; the view model also
    // empties these groups while searching or when settings hide past entries.
    if (state.groupedPastTransactions.isNotEmpty()) {
        item(key = "past-divider") {
            // The count adds up every date's entries, e.g. dates holding 3 and 2 entries give 5;
            // no amount is passed, so this divider shows no total.
            RecurrentPaymentsDivider(
                title = stringResource(R.string.past_periods_title),
                expanded = state.showPastPeriod,
                onToggle = HistoryIntentAction(state, onIntent, 2),
                count = state.groupedPastTransactions.values.sumOf { it.size },
                amount = null,
                currencySymbol = null,
                modifier = hintAt(2, tutorialState),
            )
        }
        // Folded, only the divider stays; the past groups are added only while showPastPeriod is
        // set.
        if (state.showPastPeriod) {
            dateGroups("past", state.groupedPastTransactions, state, format, onIntent, onSkip, onDelete, sharedTransitionScope, animatedVisibilityScope, Modifier)
        }
    }
    // Always added, even for an empty history, as 96dp of empty space after the last row.
    item(key = "history-bottom") { Spacer(Modifier.height(96.dp)) }
}

@androidx.compose.runtime.Composable
private fun FeedbackText(text: String) {
    // Used only for the two no-results messages.
    Text(
        text = text,
        style = MaterialTheme.typography.labelLarge,
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        modifier = Modifier.padding(horizontal = 8.dp, vertical = 8.dp),
    )
}

/**
 * For a run of three rows this gives TOP, MIDDLE, BOTTOM; a lone row is checked first, so it gets
 * SINGLE rather than TOP. Callers pass only the indices of rows they actually draw.
 */
private fun position(index: Int, lastIndex: Int) = when {
    lastIndex == 0 -> PaddedListItemPosition.SINGLE
    index == 0 -> PaddedListItemPosition.TOP
    index == lastIndex -> PaddedListItemPosition.BOTTOM
    else -> PaddedListItemPosition.MIDDLE
}

/** Each date's header (a tap expands or folds it) and, while it is expanded, its entries. */
@OptIn(ExperimentalSharedTransitionApi::class)
private fun LazyListScope.dateGroups(
    section: String,
    groups: Map<LocalDate?, List<Transaction>>,
    state: HistoryUiState,
    format: NumberFormat,
    onIntent: (HistoryUiIntent) -> Unit,
    onSkip: (Transaction) -> Unit,
    onDelete: (Transaction) -> Unit,
    sharedTransitionScope: SharedTransitionScope?,
    animatedVisibilityScope: AnimatedVisibilityScope?,
    firstEntryModifier: Modifier,
) {
    // groupIndex is kept only to find the first entry of the first group, which takes
    // firstEntryModifier.
    groups.entries.forEachIndexed { groupIndex, (date, transactions) ->
        val expanded = date == null || date in state.expandedDates
        // The date's text is part of the key, so the undated group becomes "current-date-null" or
        // "past-date-null"; the section prefix keeps the same day apart in the current and past
        // lists.
        item(key = "$section-date-$date") {
            // Only dated headers react to a tap; the undated group has no date to toggle and so
            // stays expanded.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(enabled = date != null) { date?.let { onIntent(HistoryUiIntent.ToggleExpandedDate(it)) } }
                    .padding(start = 8.dp, top = 16.dp, bottom = 8.dp),
            ) {
                // prettyDate is given a date-time, so the day is set at noon; the undated group
                // shows the without-date label instead.
                Text(
                    text = date?.let { prettyDate(it.atTime(LocalTime.NOON), false, true) } ?: stringResource(R.string.without_date),
                    style = MaterialTheme.typography.titleSmall,
                    color = MaterialTheme.colorScheme.primary,
                )
            }
        }
        // A dated group is open only while its day is in state.expandedDates, which the view model
        // fills with the latest day by default and with every result day during a search.
        if (expanded) {
            transactions.forEachIndexed { index, transaction ->
                item(key = "$section-${transaction.id}") {
                    // Only the very first row of the whole run gets the hint; if the first group
                    // is folded, its rows are not added and no row carries it. The past section
                    // passes a plain Modifier.
                    val rowModifier = if (groupIndex == 0 && index == 0) firstEntryModifier else Modifier
                    Row(modifier = rowModifier.padding(bottom = 2.dp)) {
                        // Details open only for the row whose id equals expandedTransactionId, so
                        // opening one closes the other; tapping the same row again sends the same
                        // id, which the view model turns back to none. The delete action is hidden
                        // while lockSwipeable is set.
                        SwipeableExpenseItem(
                            transaction = transaction,
                            currencyFormat = format,
                            position = position(index, transactions.lastIndex),
                            onDelete = { onDelete(transaction) },
                            onEdit = { onIntent(HistoryUiIntent.SetEditingTransaction(transaction)) },
                            hideDelete = state.lockSwipeable,
                            enabled = true,
                            onMarkAsPaid = { onIntent(HistoryUiIntent.MarkTransactionAsPaid(transaction)) },
                            onSkip = { onSkip(transaction) },
                            sharedTransitionScope = sharedTransitionScope,
                            animatedVisibilityScope = animatedVisibilityScope,
                            cutoffDay = state.budgetSettings?.creditCardCutoffDay,
                            showDetails = state.expandedTransactionId == transaction.id,
                            onClick = { onIntent(HistoryUiIntent.ToggleExpandedTransaction(transaction.id)) },
                        )
                    }
                }
            }
        }
    }
}

/**
 * A divider with the charges' count and total (a tap shows or hides them) and, while shown, the
 * charges: editing one edits its next charge, dated that day, as an occurrence of its series.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
private fun LazyListScope.recurrentSection(
    key: String,
    items: List<UpcomingRecurrentItem>,
    expanded: Boolean,
    titleId: Int,
    onToggle: () -> Unit,
    state: HistoryUiState,
    format: NumberFormat,
    currencySymbol: String?,
    onIntent: (HistoryUiIntent) -> Unit,
    onDelete: (Transaction) -> Unit,
    sharedTransitionScope: SharedTransitionScope?,
    animatedVisibilityScope: AnimatedVisibilityScope?,
    tutorialModifier: Modifier,
) {
    // An empty list adds neither the divider nor any rows.
    if (items.isEmpty()) return
    item(key = "$key-divider") {
        // The total keeps each amount's sign, so 20 and 9.99 give 29.99, while an income entry of
        // -5 lowers it; count is the number of charges shown once unfolded.
        RecurrentPaymentsDivider(
            title = stringResource(titleId),
            expanded = expanded,
            onToggle = onToggle,
            count = items.size,
            amount = items.fold(BigDecimal.ZERO) { total, item -> total + item.transaction.amount },
            currencySymbol = currencySymbol,
            modifier = tutorialModifier,
        )
    }
    // Folded, only the divider with its count and total stays in the list.
    if (!expanded) return
    items.forEachIndexed { index, item ->
        item(key = "$key-${item.transaction.id}") {
            // Rows of one section are spaced by 2dp each, with no coach mark on any row.
            Row(modifier = Modifier.padding(bottom = 2.dp)) {
                // The edit copy keeps the entry's id and time of day but moves it to the next
                // charge day: a series stored at 08:30 whose next charge falls on day D is edited
                // as D at 08:30. sourceTransactionId points at the series unless already set, so
                // the view model's delete and mark-paid, which use sourceTransactionId or else the
                // id, act on that series. These rows offer no skip action.
                SwipeableUpcomingRecurrentItem(
                    item = item,
                    currencyFormat = format,
                    position = position(index, items.lastIndex),
                    showDetails = state.expandedTransactionId == item.transaction.id,
                    onDelete = { onDelete(item.transaction) },
                    onEdit = {
                        val transaction = item.transaction
                        // The original time of day is kept; a transaction without a date falls
                        // back to midnight.
                        val time = transaction.date?.toLocalTime() ?: LocalTime.MIDNIGHT
                        onIntent(
                            HistoryUiIntent.SetEditingTransaction(
                                transaction.copy(
                                    date = item.nextChargeDate.atTime(time),
                                    sourceTransactionId = transaction.sourceTransactionId ?: transaction.id,
                                ),
                            ),
                        )
                    },
                    onMarkAsPaid = { onIntent(HistoryUiIntent.MarkTransactionAsPaid(item.transaction)) },
                    onClick = { onIntent(HistoryUiIntent.ToggleExpandedTransaction(item.transaction.id)) },
                    sharedTransitionScope = sharedTransitionScope,
                    animatedVisibilityScope = animatedVisibilityScope,
                    cutoffDay = state.budgetSettings?.creditCardCutoffDay,
                )
            }
        }
    }
}
