/*
 * Renders one transaction as a list row that crossfades between a compact summary and an expanded
 * view, chosen by the selection flag. ExpenseItem wraps the row in a padded list item, owns the
 * highlight fade animation and hands it, along with two theme colours, to ExpenseItemContent. The
 * compact summary shows the comment with highlighted character ranges, a date subtitle and a
 * signed amount coloured by whether the amount is negative or a positive adjustment. When both
 * transition scopes are given, the container, comment, subtitle and amount each join a
 * shared-element transition keyed by the transaction id.
 */
package com.branerio.app.minus.presentation.ui.theme.component.expense

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.branerio.app.minus.R
import com.branerio.app.minus.domain.model.Transaction
import com.branerio.app.minus.presentation.ui.theme.LocalBudgetStatusColors
import com.branerio.app.minus.presentation.ui.theme.component.CustomPaddedListItem
import com.branerio.app.minus.presentation.ui.theme.titleMediumCondensed
import com.branerio.app.minus.presentation.util.censor
import com.branerio.app.minus.presentation.util.font.format.calculateDaysToCutoff
import com.branerio.app.minus.presentation.util.font.format.prettyDate
import java.math.BigDecimal
import java.text.NumberFormat

// Highlight styling constants
val HIGHLIGHT_PADDING = 2.dp
/**
 * Both constants are shared by the comment highlights and the amount pill: the padding widens each
 * comment highlight and pads the pill, and the corner radius rounds both.
 */
val HIGHLIGHT_CORNER = 6.dp

/**
 * Entry point for the row: it builds the container's shared-bounds modifier and the highlight
 * animation, then delegates all visible content to ExpenseItemContent inside CustomPaddedListItem.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
fun ExpenseItem(
    transaction: Transaction,
    currencyFormat: NumberFormat,
    position: com.branerio.app.minus.presentation.ui.theme.component.PaddedListItemPosition,
    isSelected: Boolean = false,
    onClick: (() -> Unit)? = null,
    onLongClick: () -> Unit = {},
    onEdit: () -> Unit = {},
    onDelete: () -> Unit = {},
    onSkip: (() -> Unit)? = null,
    showCutoff: Boolean = false,
    modifier: Modifier = Modifier,
    containerColor: Color = Color.Transparent,
    shape: Shape? = null,
    sharedTransitionScope: SharedTransitionScope? = null,
    animatedVisibilityScope: AnimatedVisibilityScope? = null,
    creditCutoffDay: Int? = null,
    tags: List<IntRange> = emptyList(),
    isHighlighted: Boolean = false
) {
    // The container colours are read once here and passed down, so the comment highlights and the
    // amount pill use the same pair.
    val colorScheme = MaterialTheme.colorScheme
    val primaryContainer = colorScheme.primaryContainer
    val onPrimaryContainer = colorScheme.onPrimaryContainer

    // Highlight alpha, restarted whenever the tags or the highlight flag change
    val highlightAlpha = remember(tags, isHighlighted) { Animatable(0f) }
    // The effect is keyed on the Animatable itself, so it relaunches only when remember hands back
    // a new instance; each run fades from 0 to 1 once and then holds full alpha.
    LaunchedEffect(highlightAlpha) {
        highlightAlpha.animateTo(1f)
    }

    val fullWidthModifier = modifier.fillMaxWidth()

    Column(modifier = fullWidthModifier) {
        // Both scopes are required. If either is missing, the container gets no shared bounds and
        // the row renders without a transition. The key "container_<id>" pairs this row with the
        // element of the same key in the other animated content.
        val finalModifier = if (sharedTransitionScope != null && animatedVisibilityScope != null) {
            with(sharedTransitionScope) {
                Modifier.sharedBounds(
                    sharedContentState = rememberSharedContentState(key = "container_${transaction.id}"),
                    animatedVisibilityScope = animatedVisibilityScope
                )
            }
        } else {
            Modifier
        }

        CustomPaddedListItem(
            onClick = onClick,
            position = position,
            modifier = finalModifier,
            containerColor = containerColor,
            leadingContentColor = MaterialTheme.colorScheme.onSurface,
            shape = shape
        ) {
            // Inside this lambda, this is the list item's RowScope; it is passed on so the content
            // can take weight(1f) in that row.
            ExpenseItemContent(
                rowScope = this,
                transaction = transaction,
                currencyFormat = currencyFormat,
                onClick = onClick,
                onEdit = onEdit,
                onDelete = onDelete,
                onLongClick = onLongClick,
                onSkip = onSkip,
                isSelected = isSelected,
                sharedTransitionScope = sharedTransitionScope,
                animatedVisibilityScope = animatedVisibilityScope,
                creditCutoffDay = creditCutoffDay,
                tags = tags,
                isHighlighted = isHighlighted,
                primaryContainer = primaryContainer,
                onPrimaryContainer = onPrimaryContainer,
                highlightAlpha = highlightAlpha
            )
        }
    }
}

/**
 * Chooses between the expanded and compact layouts and builds the compact one: the comment with
 * tag highlights, a subtitle, and the signed, coloured amount.
 */
@OptIn(ExperimentalSharedTransitionApi::class, ExperimentalMaterial3ExpressiveApi::class)
@Composable
private fun ExpenseItemContent(
    rowScope: RowScope,
    transaction: Transaction,
    currencyFormat: NumberFormat,
    onClick: (() -> Unit)?,
    onEdit: () -> Unit,
    onDelete: () -> Unit,
    onLongClick: () -> Unit,
    onSkip: (() -> Unit)?,
    isSelected: Boolean,
    sharedTransitionScope: SharedTransitionScope?,
    animatedVisibilityScope: AnimatedVisibilityScope?,
    creditCutoffDay: Int?,
    tags: List<IntRange>,
    isHighlighted: Boolean,
    primaryContainer: Color,
    onPrimaryContainer: Color,
    highlightAlpha: Animatable<Float, *>
) {
    // Toggling selection crossfades between the two layouts. weight(1f) makes either layout fill
    // the space left in the list item's row.
    AnimatedContent(
        targetState = isSelected,
        modifier = with(rowScope) { Modifier.weight(1f) },
        transitionSpec = { fadeIn() togetherWith fadeOut() },
        label = "expense_item_header"
    ) { selected ->
        if (selected) {
            // The expanded branch receives the same scopes and cutoff day, so its shared elements
            // can pair with the compact ones under the same id-based keys.
            ExpenseItemExpandedContent(
                transaction,
                currencyFormat,
                onLongClick,
                onEdit,
                onDelete,
                false,
                Modifier.fillMaxWidth(),
                onClick,
                onSkip,
                sharedTransitionScope = sharedTransitionScope,
                animatedVisibilityScope = animatedVisibilityScope,
                cutoffDay = creditCutoffDay
            )
        } else {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                val amount = transaction.amount
                val name = transaction.comment
                val id = transaction.id
                val isCredit = transaction.isCredit
                
                // Negative amounts count as income. A positive amount counts as an expense only
                // when the transaction is an adjustment; any other positive amount is neither, and
                // is shown unsigned in the default colour.
                val isIncome = amount < BigDecimal.ZERO
                val isExpense = amount > BigDecimal.ZERO && transaction.isAdjustment

                Column(
                    modifier = Modifier.weight(1f),
                    horizontalAlignment = Alignment.Start
                ) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // Holds the latest text layout so drawBehind can find where each tagged
                        // range was placed. It is null until the first layout, and highlight
                        // drawing is skipped until then.
                        val textLayoutState = remember { mutableStateOf<TextLayoutResult?>(null) }

                        // An empty comment is replaced by a placeholder string, chosen by whether
                        // the amount is income.
                        val nameToShow = if (name.isEmpty()) {
                            stringResource(if (isIncome) R.string.expense_item_unnamed_income else R.string.expense_item_unnamed_expense)
                        } else {
                            name
                        }

                        // Tags index into the comment text, so they are dropped when the
                        // placeholder is shown. Each range is expected to lie within the comment.
                        val highlightTags = if (name.isEmpty()) emptyList() else tags

                        val displayName = buildAnnotatedString {
                            append(nameToShow)
                            // IntRange is inclusive while addStyle takes an exclusive end, hence
                            // last + 1. For example, the range 2..4 styles characters 2, 3 and 4,
                            // with end 5.
                            highlightTags.forEach { range ->
                                addStyle(
                                    style = SpanStyle(
                                        color = onPrimaryContainer
                                    ),
                                    start = range.first,
                                    end = range.last + 1
                                )
                            }
                        }

                        // Credit transactions show the name in italics; everything else uses the
                        // normal style.
                        val nameStyle = MaterialTheme.typography.titleMediumCondensed.copy(
                            fontStyle = if (isCredit) FontStyle.Italic else FontStyle.Normal
                        )

                        // With fill = false, the text takes only its content width, capped at the
                        // remaining space, which leaves room for the credit marker beside it.
                        val baseModifier = Modifier.weight(1f, fill = false)
                        // Draws a rounded highlight behind each tagged range of the laid out text
                        val highlightModifier = baseModifier.drawBehind {
                            // Reading highlightAlpha.value inside the draw block means each
                            // animation frame only redraws, without recomposing the row.
                            val layoutResult = textLayoutState.value ?: return@drawBehind
                            highlightTags.forEach { range ->
                                val bounds = layoutResult.getPathForRange(range.first, range.last + 1).getBounds()
                                drawRoundRect(
                                    color = primaryContainer.copy(alpha = highlightAlpha.value),
                                    topLeft = Offset(bounds.left - HIGHLIGHT_PADDING.toPx(), bounds.top),
                                    size = Size(
                                        width = bounds.width + (HIGHLIGHT_PADDING.toPx() * 2),
                                        height = bounds.height
                                    ),
                                    cornerRadius = CornerRadius(HIGHLIGHT_CORNER.toPx(), HIGHLIGHT_CORNER.toPx())
                                )
                            }
                        }

                        // The highlight drawing comes first in the chain, and the comment then
                        // joins the shared element "comment_<id>" when both scopes are present.
                        val finalModifier = highlightModifier.then(
                            if (sharedTransitionScope != null && animatedVisibilityScope != null) {
                                with(sharedTransitionScope) {
                                    Modifier.sharedElement(
                                        sharedContentState = rememberSharedContentState(key = "comment_$id"),
                                        animatedVisibilityScope = animatedVisibilityScope
                                    )
                                }
                            } else {
                                Modifier
                            }
                        )

                        Text(
                            text = displayName,
                            modifier = finalModifier,
                            style = nameStyle,
                            fontWeight = FontWeight.Medium,
                            color = MaterialTheme.colorScheme.onSurface,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            onTextLayout = { textLayoutState.value = it }
                        )
                        // Credit rows get an 8 dp gap and a small surface in the tertiary
                        // container colour after the name.
                        if (isCredit) {
                            Spacer(modifier = Modifier.width(8.dp))
                            Surface(
                                shape = RoundedCornerShape(4.dp),
                                color = MaterialTheme.colorScheme.tertiaryContainer
                            ) {
                            }
                        }
                    }
                    val dateText = prettyDate(transaction.date, true, true, false)
                    // A credit with a known cutoff day takes precedence over the recurrent label.
                    // Zero days left selects the "today" wording, which takes only the date;
                    // otherwise the day count is passed too. Recurrent rows wrap the date in their
                    // own format, and all other rows show the plain date.
                    val subtitle = when {
                        isCredit && creditCutoffDay != null -> {
                            val daysToCutoff = calculateDaysToCutoff(creditCutoffDay)
                            if (daysToCutoff == 0) {
                                stringResource(R.string.credit_cutoff_subtitle_today, dateText)
                            } else {
                                stringResource(R.string.credit_cutoff_subtitle, dateText, daysToCutoff)
                            }
                        }
                        transaction.isRecurrent -> stringResource(R.string.expense_item_recurrent_subtitle_format, dateText)
                        else -> dateText
                    }
                    // The subtitle joins the shared element "time_<id>" under the same two-scope
                    // condition as the other elements.
                    val timeModifier = if (sharedTransitionScope != null && animatedVisibilityScope != null) {
                        with(sharedTransitionScope) {
                            Modifier.sharedElement(
                                sharedContentState = rememberSharedContentState(key = "time_$id"),
                                animatedVisibilityScope = animatedVisibilityScope
                            )
                        }
                    } else {
                        Modifier
                    }
                    Text(
                        text = subtitle,
                        modifier = timeModifier,
                        color = MaterialTheme.colorScheme.onSurface.copy(0.6f),
                        style = MaterialTheme.typography.bodySmall
                    )
                }

                // Examples: -12.50 is income, so "+" is prepended to the formatted 12.50. A
                // positive adjustment of 8 becomes "-" plus the formatted 8. A positive
                // non-adjustment is formatted as is, so any sign comes from the formatter alone.
                val sign = when {
                    isIncome -> "+"
                    isExpense -> "-"
                    else -> ""
                }
                // The absolute value is formatted whenever a sign is added, so the formatter's own
                // minus never doubles the prefix.
                val formattedAmount = if (sign.isNotEmpty()) {
                    sign + currencyFormat.format(amount.abs())
                } else {
                    currencyFormat.format(amount)
                }

                // drawBehind sits before the padding, so the rounded background covers the text
                // plus 4 dp on each side horizontally and 2 dp vertically. It fades in with the
                // same alpha as the comment highlights.
                val amountModifier = if (isHighlighted) {
                    Modifier
                        .drawBehind {
                            drawRoundRect(
                                color = primaryContainer.copy(alpha = highlightAlpha.value),
                                cornerRadius = CornerRadius(HIGHLIGHT_CORNER.toPx(), HIGHLIGHT_CORNER.toPx())
                            )
                        }
                        .padding(horizontal = HIGHLIGHT_PADDING * 2, vertical = HIGHLIGHT_PADDING)
                } else {
                    Modifier
                }

                // censor is applied outside the highlight pill, and the amount joins the shared
                // element "amount_<id>" when both scopes are present.
                val amountFinalModifier = amountModifier.censor().then(
                    if (sharedTransitionScope != null && animatedVisibilityScope != null) {
                        with(sharedTransitionScope) {
                            Modifier.sharedElement(
                                sharedContentState = rememberSharedContentState(key = "amount_$id"),
                                animatedVisibilityScope = animatedVisibilityScope
                            )
                        }
                    } else {
                        Modifier
                    }
                )

                Text(
                    text = formattedAmount,
                    modifier = amountFinalModifier,
                    style = MaterialTheme.typography.titleSmallEmphasized,
                    fontWeight = FontWeight.SemiBold,
                    color = when {
                        isIncome -> Color(LocalBudgetStatusColors.current.good.toULong())
                        isExpense -> MaterialTheme.colorScheme.error
                        else -> MaterialTheme.colorScheme.onSurface
                    }
                )
            }
        }
    }
}
