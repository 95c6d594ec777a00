/*
 * Adds one lazy-list item holding a whole day of past transactions, so the day expands, collapses
 * and fades as a single unit, while each transaction row can also slide away on its own. A
 * right-aligned row with the day total closes the group. The same NumberFormat is used for the
 * rows and for the total. highlightedIds decides both which rows are hidden and where spacers are
 * drawn. The callbacks, expandedId, both animation scopes and sectionIndex are handed to every row
 * as they are.
 */
package com.branerio.app.minus.presentation.ui.history.sections

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.branerio.app.minus.R
import com.branerio.app.minus.domain.model.Transaction
import com.branerio.app.minus.presentation.ui.theme.labelLargeCondensed
import com.branerio.app.minus.presentation.ui.theme.labelMediumCondensed

import java.math.BigDecimal
import java.text.NumberFormat

fun LazyListScope.pastTransactionDateItem(
    visible: Boolean,
    transactions: List<Transaction>,
    format: NumberFormat,
    total: BigDecimal,
    highlightedIds: Set<Long>,
    expandedId: Long?,
    onTransactionClick: (Transaction) -> Unit,
    onSwipeStart: (Transaction, Float) -> Unit,
    onSwipeEnd: (Transaction) -> Unit,
    onEdit: (Transaction) -> Unit,
    sharedScope: SharedTransitionScope,
    outerScope: AnimatedVisibilityScope,
    sectionIndex: Int?
) {
    // The whole day sits in one lazy item rather than one item per transaction, so the visible
    // flag animates the rows and the total together, with a 300 ms shrink and fade out or expand
    // and fade in.
    item {
        AnimatedVisibility(visible = visible,
            exit = shrinkVertically(tween(300)) + fadeOut(tween(300)),
            enter = expandVertically(tween(300)) + fadeIn(tween(300))
        ) {
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                transactions.forEachIndexed { index, t ->
                    key(t.id) {
                        // The position is worked out from the row's index, the last index and the
                        // count.
                        val pos = paddedListItemPosition(index, transactions.lastIndex, transactions.size)
                        val isSelected = highlightedIds.contains(t.id)
                        // A highlighted row exits by sliding left by its own full width while
                        // fading over 280 ms. EnterTransition.None makes it reappear at once when
                        // it is no longer highlighted.
                        AnimatedVisibility(
                            visible = !isSelected,
                            enter = EnterTransition.None,
                            exit = slideOutHorizontally(tween(280), targetOffsetX = { -it }) + fadeOut(tween(280))
                        ) {
                            TransactionsSectionListItem(expandedId, t, format, pos, onTransactionClick, onSwipeStart, isSelected, onSwipeEnd, onEdit, sharedScope, outerScope, sectionIndex)
                        }
                        // A 2 dp gap goes after every row except the last and except highlighted
                        // rows. Example: with three rows and none highlighted, gaps follow indexes
                        // 0 and 1; if index 1 is highlighted, only the gap after index 0 remains.
                        if (index < transactions.size - 1 && !highlightedIds.contains(t.id)) Spacer(Modifier.height(2.dp))
                    }
                }

                Row(modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        text = stringResource(R.string.day_total_format, ""),
                        style = MaterialTheme.typography.labelMediumCondensed,
                        color = MaterialTheme.colorScheme.onSurfaceVariant
                    )
                    // The total is formatted by the same NumberFormat as the rows.
                    Text(
                        text = format.format(total),
                        style = MaterialTheme.typography.labelLargeCondensed,
                        color = MaterialTheme.colorScheme.primary,
                        fontWeight = FontWeight.Bold
                    )
                }
            }
        }
    }
}
