/*
 * Adds one lazy-list entry per date section that renders all of that day's transactions in a
 * single column, followed by the day's total. A whole section expands or shrinks as sectionVisible
 * changes. Each transaction hides with a slide when its id lands in removedIds. When a search
 * reveal key is set, each row fades and slides into place, staggered by its index across the whole
 * list. Search terms are matched against a normalized copy of each comment, and the match starts
 * are mapped back to positions in the original comment for highlighting.
 */
package com.branerio.app.minus.presentation.ui.history.sections

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

import com.branerio.app.minus.domain.model.Transaction
import com.branerio.app.minus.presentation.ui.history.HistorySearchHighlight
import com.branerio.app.minus.presentation.ui.history.searchNormalized

import java.math.BigDecimal
import java.text.NumberFormat

import kotlinx.coroutines.delay

@OptIn(ExperimentalSharedTransitionApi::class)
internal fun LazyListScope.transactionDateSectionItem(
    sectionKey: String,
    transactions: List<Transaction>,
    removedIds: Set<Long>,
    sectionVisible: Boolean,
    firstIndex: Int,
    sectionIndex: Int,
    format: NumberFormat,
    modifier: Modifier,
    searchRevealKey: Any?,
    selectedSearchItemId: Long?,
    searchHighlight: HistorySearchHighlight?,
    onHistoryAction: (Transaction) -> Unit,
    onEdit: (Transaction) -> Unit,
    onArchive: (Transaction) -> Unit,
    onDuplicate: (Transaction) -> Unit,
    itemDayTotalFor: (String) -> BigDecimal,
    sharedTransitionScope: SharedTransitionScope,
    animatedVisibilityScope: AnimatedVisibilityScope,
    highlightedTransactionId: Int?
) {
    // Computed while the list content is built, not inside the item's composition, so the total
    // comes from itemDayTotalFor as of this call and is captured by the item lambda below.
    val dayTotal = itemDayTotalFor(sectionKey)
    // The whole section is one lazy item, so sectionKey must be unique among the list's keys. Rows
    // inside a section are not recycled individually.
    item(key = sectionKey) {
        val enterAnimation = expandVertically(
            animationSpec = tween(300)
        ) + fadeIn(animationSpec = tween(300))
        val exitAnimation = shrinkVertically(
            animationSpec = tween(300)
        ) + fadeOut(animationSpec = tween(300))
        // When sectionVisible turns false, the section collapses and fades over 300 ms together.
        // When it turns true, it expands and fades in over 300 ms.
        AnimatedVisibility(
            visible = sectionVisible,
            enter = enterAnimation,
            exit = exitAnimation
        ) {
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                // Wrapping each row in key(transaction.id) ties its remembered animation and
                // callbacks to the transaction rather than its slot, so reordering or removing
                // rows keeps each row's state with the right transaction.
                transactions.forEachIndexed { index, transaction ->
                    key(transaction.id) {
                        val isRemoved = transaction.id in removedIds
                        // Derived from the index within this section alone, so it starts over in
                        // every section.
                        val position = paddedListItemPosition(index, transactions.lastIndex, transactions.size)
                        // Animate item out when deleted with slide effect
                        val exitAnim = slideOutHorizontally(
                            animationSpec = tween(280),
                            targetOffsetX = { full -> full }
                        ) + fadeOut(animationSpec = tween(280))
                        // The row stays composed while the 280 ms exit runs and is then dropped.
                        // isRemoved is also passed to the item as isRemoving.
                        AnimatedVisibility(
                            visible = !isRemoved,
                            // No enter animation: a restored item reappears at once.
                            enter = EnterTransition.None,
                            exit = exitAnim
                        ) {
                            // This is the row's index across all sections. For example, firstIndex
                            // 5 and index 2 give 7, which delays the reveal by 210 ms.
                            val absoluteIndex = firstIndex + index
                            // Start hidden while a search reveal is pending, then animate in.
                            val itemAnim = remember(searchRevealKey) {
                                // A new non-null searchRevealKey yields a fresh Animatable at 0,
                                // so the row starts invisible. A null key yields one at 1, so the
                                // row shows fully with no animation.
                                Animatable(if (searchRevealKey != null) 0f else 1f)
                            }
                            // Keyed on the Animatable, so this restarts only when searchRevealKey
                            // replaces it. The value check skips rows that are already fully
                            // shown.
                            LaunchedEffect(itemAnim) {
                                if (itemAnim.value < 1f) {
                                    // Stagger the reveal by the item's position in the list
                                    delay(absoluteIndex * 30L)
                                    itemAnim.animateTo(1f)
                                }
                            }
                            // Converts the dp offset with the current density. For example, 24 dp
                            // at density 2 gives 48 px.
                            val slideDistancePx = with(LocalDensity.current) { SEARCH_REVEAL_OFFSET.toPx() }
                            // itemAnim.value is read inside the layer block, so animation frames
                            // update alpha and offset without recomposing the row. At value 0.5
                            // with 48 px, alpha is 0.5 and the row sits 24 px below its place,
                            // rising as the value reaches 1.
                            val revealGraphicsLayer: GraphicsLayerScope.() -> Unit = remember(itemAnim, slideDistancePx) {
                                {
                                    alpha = itemAnim.value
                                    translationY = (1f - itemAnim.value) * slideDistancePx
                                }
                            }
                            // Only the first item of the first section gets the caller's modifier
                            val itemModifier = if (sectionIndex == 0 && index == 0) {
                                modifier
                            } else {
                                Modifier
                            }
                            Box(
                                modifier = itemModifier.graphicsLayer(revealGraphicsLayer),
                                contentAlignment = Alignment.TopStart
                            ) {
                                // A null selectedSearchItemId never equals an id, so no row is
                                // selected then.
                                val isItemSelected = selectedSearchItemId == transaction.id
                                // Holds the start indices of matches in the original comment, not
                                // ranges. It is empty when there is no highlight or no terms.
                                val highlightRanges = when {
                                    searchHighlight == null -> emptyList()
                                    searchHighlight.terms.isEmpty() -> emptyList()
                                    else -> {
                                        // Build commentNormalized + normalizedEach in one char-by-char pass.
                                        val commentNormalized: String
                                        val normalizedEach: List<Int>
                                        run {
                                            val out = StringBuilder()
                                            val each = ArrayList<Int>()
                                            // Each original char may normalize to any number of
                                            // chars. Every produced char records its source index,
                                            // so normalizedEach always has the same length as
                                            // commentNormalized.
                                            transaction.comment.forEachIndexed { i, ch ->
                                                val n = ch.toString().searchNormalized(searchHighlight.locale)
                                                for (char in n) { out.append(char); each.add(i) }
                                            }
                                            commentNormalized = out.toString()
                                            normalizedEach = each
                                        }
                                        // Terms are not normalized here and are searched as given
                                        // in the normalized comment. For a comment "ab ab" whose
                                        // chars normalize to themselves, the term "ab" yields
                                        // starts 0 and 3. Starts found by several terms are kept
                                        // once and sorted ascending.
                                        searchHighlight.terms
                                            .asSequence()
                                            // LITERAL matches the term verbatim.
                                            .flatMap { term ->
                                                Regex(term, RegexOption.LITERAL)
                                                    .findAll(commentNormalized)
                                                    .map { match -> normalizedEach[match.range.first] }
                                            }
                                            .toList()
                                            .distinct()
                                            .sortedWith { a, b -> a.compareTo(b) }
                                    }
                                }
                                // True only when a highlight exists and its amount flag is set.
                                val highlightAmount = searchHighlight?.amount == true
                                // Remembered per-transaction callbacks.
                                val onEditTx     = remember(onEdit, transaction) { { onEdit(transaction) } }
                                val onArchiveTx  = remember(onArchive, transaction) { { onArchive(transaction) } }
                                val onDuplicateTx = remember(onDuplicate, transaction) { { onDuplicate(transaction) } }
                                // Delete is routed through onHistoryAction.
                                val onDeleteTx   = remember(onHistoryAction, transaction) { { onHistoryAction(transaction) } }
                                com.branerio.app.minus.presentation.ui.theme.component.expense.SwipeableExpenseItem(
                                    transaction = transaction,
                                    format = format,
                                    position = position,
                                    onEdit = onEditTx,
                                    onArchive = onArchiveTx,
                                    isRemoving = isRemoved,
                                    isSelected = isItemSelected,
                                    onDuplicate = onDuplicateTx,
                                    onDelete = onDeleteTx,
                                    sharedTransitionScope = sharedTransitionScope,
                                    animatedVisibilityScope = animatedVisibilityScope,
                                    highlightedTransactionId = highlightedTransactionId,
                                    searchHighlightTerms = highlightRanges,
                                    highlightAmount = highlightAmount,
                                )
                            }
                        }
                        // Small spacing between items - 2dp between items within same group
                        // Exclude if removed or this is the last item in the group
                        if (index < transactions.size - 1 && !isRemoved) {
                            // This spacer sits outside the row's AnimatedVisibility and is dropped
                            // as soon as isRemoved turns true, while the row itself is still
                            // sliding out.
                            Spacer(modifier = Modifier.height(2.dp))
                        }
                    }
                }
                // Day total below the section's items
                DayTotalItem(
                    dayTotal = dayTotal,
                    format = format,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 8.dp)
                )
            }
        }
    }
}
