/*
 * Picks the current period's transactions, sorts them and lays them out as SwipeableExpenseItem
 * rows in a LazyColumn, or shows only the empty view when none match. The filtered list is
 * remembered on the transaction list and period id, and the currency format on the currency code,
 * so recompositions redo neither. Deletion goes through a MainScreenQueueDeleteAction remembered
 * per actions instance. Every row gets the same onOpenHistory click and empty edit, paid and skip
 * handlers.
 */
package com.branerio.app.minus.presentation.ui.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.branerio.app.minus.R
import com.branerio.app.minus.domain.model.Transaction
import com.branerio.app.minus.presentation.ui.budget.BudgetUiState
import com.branerio.app.minus.presentation.ui.theme.component.PaddedListItemPosition
import com.branerio.app.minus.presentation.ui.theme.component.expense.NoTransactionsView
import com.branerio.app.minus.presentation.ui.theme.component.expense.SwipeableExpenseItem
import com.branerio.app.minus.presentation.util.font.format.symbolOnlyCurrencyFormat

/**
 * The running period's entries, newest first, as one group of swipeable items; the empty view
 * when there are none. Swiping an entry away queues its deletion with an undo message; tapping one
 * opens the history panel ([onOpenHistory]).
 */
@Composable
fun MainScreenExpenseList(budgetState: BudgetUiState, actions: MainScreenActions, modifier: Modifier = Modifier, onOpenHistory: () -> Unit = {}) {
    // Sorted by newest date first, with ties broken by the higher id. For example, two entries on
    // the same date with ids 7 and 9 list 9 then 7.
    val entries = remember(budgetState.transactions, budgetState.currentPeriodId) {
        budgetState.transactions
            .filter { it.periodId == budgetState.currentPeriodId }
            .sortedWith(compareByDescending<Transaction> { it.date }.thenByDescending { it.id })
    }
    // The early return skips the context, queue-delete and format setup when nothing is listed.
    if (entries.isEmpty()) {
        NoTransactionsView(modifier.fillMaxSize())
        return
    }
    val context = LocalContext.current
    val queueDelete = remember(actions) { MainScreenQueueDeleteAction(actions) }
    val format = remember(budgetState.budgetSettings?.currencyCode) {
        (budgetState.budgetSettings?.currencyCode ?: "USD").symbolOnlyCurrencyFormat()
    }
    LazyColumn(
        modifier = modifier,
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(2.dp),
    ) {
        // Keyed by id, so a swiped row's state follows its entry as others are removed. Ids must
        // be unique, since LazyColumn rejects duplicate keys.
        itemsIndexed(entries, key = { _, entry -> entry.id }) { index, entry ->
            val position = when {
                // Checked first because with one entry index 0 is also the last index. Three
                // entries give TOP, MIDDLE, BOTTOM.
                entries.size == 1 -> PaddedListItemPosition.SINGLE
                index == 0 -> PaddedListItemPosition.TOP
                index == entries.lastIndex -> PaddedListItemPosition.BOTTOM
                else -> PaddedListItemPosition.MIDDLE
            }
            // An entry with an empty comment is named with the generic expense string in its undo
            // message.
            SwipeableExpenseItem(
                transaction = entry,
                currencyFormat = format,
                position = position,
                onDelete = {
                    val name = entry.comment.ifEmpty { context.getString(R.string.generic_expense) }
                    queueDelete(entry, context.getString(R.string.expense_deleted_format, name))
                },
                // Editing an entry is not in the build yet.
                onEdit = {},
                hideDelete = false,
                enabled = true,
                onMarkAsPaid = {},
                onSkip = {},
                sharedTransitionScope = null,
                animatedVisibilityScope = null,
                cutoffDay = budgetState.budgetSettings?.creditCardCutoffDay,
                onClick = onOpenHistory,
            )
        }
    }
}
