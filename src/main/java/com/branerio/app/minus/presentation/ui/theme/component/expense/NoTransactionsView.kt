/*
 * Composables for transaction entries in the expense list: an expanded detail card, an empty-state
 * message, a collapsible header for recurrent payments, a tinted status pill, and swipeable
 * wrappers around a collapsed row and an upcoming-charge row. Every composable reads the same sign
 * rule from the transaction amount. A negative amount is income, and a positive adjustment is
 * adjustment income. That rule picks the displayed sign, the colour, the first-row label and the
 * card shape. Both swipeable wrappers derive one shape from the sign and the list position, then
 * give that same shape to SwipeActions and to the inner row so the two clip alike. Shared-element
 * keys built from the transaction id link the amount and description in the expanded card to the
 * matching elements of another layout during transitions.
 */
@file:OptIn(ExperimentalSharedTransitionApi::class, ExperimentalMaterial3ExpressiveApi::class)

package com.branerio.app.minus.presentation.ui.theme.component.expense

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.ExpandLess
import androidx.compose.material.icons.filled.ExpandMore
import androidx.compose.material.icons.rounded.MoneyOffCsred
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.graphics.ColorUtils
import com.branerio.app.minus.R
import com.branerio.app.minus.domain.model.RecurrentFrequency
import com.branerio.app.minus.domain.model.Transaction
import com.branerio.app.minus.presentation.ui.theme.LocalBudgetStatusColors
import com.branerio.app.minus.presentation.ui.theme.SlantedShape
import com.branerio.app.minus.presentation.ui.theme.bodySmallCondensed
import com.branerio.app.minus.presentation.ui.theme.labelLargeCondensed
import com.branerio.app.minus.presentation.ui.theme.labelMediumCondensed
import com.branerio.app.minus.presentation.ui.theme.labelSmallCondensed
import com.branerio.app.minus.presentation.ui.theme.component.CustomPaddedListItem
import com.branerio.app.minus.presentation.ui.theme.component.PaddedListItemPosition
import com.branerio.app.minus.presentation.ui.theme.component.SwipeActions
import com.branerio.app.minus.presentation.ui.theme.component.SwipeActionsConfig
import com.branerio.app.minus.presentation.util.censor
import com.branerio.app.minus.presentation.util.font.format.prettyDate
import java.math.BigDecimal
import java.text.NumberFormat
import java.time.LocalDate

/**
 * Composable for the expense item with expanded content
 * This includes the amount, date, frequency and note of the transaction
 */
@Composable
fun ExpenseItemExpandedContent(
    transaction: Transaction,
    currencyFormat: NumberFormat,
    onEdit: () -> Unit,
    onDelete: () -> Unit,
    onMarkAsPaid: () -> Unit,
    hideDelete: Boolean,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    onSkip: (() -> Unit)? = null,
    sharedTransitionScope: SharedTransitionScope? = null,
    animatedVisibilityScope: androidx.compose.animation.AnimatedVisibilityScope? = null,
    cutoffDay: Int? = null,
) {
    // The id feeds the shared-element keys and the button test tags below, so the same transaction
    // must keep the same id for transitions to pair up and for tests to find the buttons.
    val transactionId = transaction.id
    val transactionNote = transaction.note
    val isRecurrenet = transaction.isRecurrent
    // A missing date leaves formattedDate null, and the date row then shows the without-date label
    // instead.
    val formattedDate = transaction.date?.let { prettyDate(it, true, false, true) }
    // The sign carries meaning here: a negative stored amount is income. For example, -25 gives
    // isIncome true, and the amount is later shown as "+" and the formatted 25.
    val isIncome = transaction.amount < BigDecimal.ZERO
    // Only a positive adjustment counts here. A negative adjustment is already caught by isIncome,
    // so at most one of the two flags is true.
    val isAdjustmentIncome =
        transaction.amount > BigDecimal.ZERO && transaction.isAdjustment
    // When either flag is true, the first detail row is labelled as an adjustment reason instead
    // of a description.
    val isAmountFocusState = isIncome || isAdjustmentIncome

    // Labels are resolved once, before the rows are built, so the same strings serve both as row
    // titles and as the values the row loop compares against to find the first row.
    val notApliedTitle = stringResource(R.string.without_date)
    val dateTitle = stringResource(R.string.date)
    val frequencyTitle = stringResource(R.string.frequency)
    val chargeDayTitle = stringResource(R.string.charge_day)

    // Calculate the frequency text based on the recurrentFrequency
    val recurrentFreequency = transaction.recurrentFrequency
    // The when covers every enum constant plus null, so a new frequency constant makes this fail
    // to compile until it is mapped. A null frequency maps to an empty string, which later
    // suppresses the frequency row.
    val recurrentFreequencyText = when (recurrentFreequency) {
        RecurrentFrequency.ONCE -> stringResource(R.string.recurrent_frequency_once)
        RecurrentFrequency.WEEKLY -> stringResource(R.string.recurrent_frequency_weekly)
        RecurrentFrequency.BIWEEKLY -> stringResource(R.string.recurrent_frequency_biweekly)
        RecurrentFrequency.MONTHLY -> stringResource(R.string.recurrent_frequency_monthly)
        null -> ""
    }

    // Labels for title field
    val descriptionTitle = stringResource(R.string.description)
    // Used both as a row title and, by text equality, to spot the first row when attaching the
    // comment shared element.
    val adjustmentReasonTitle = stringResource(R.string.adjustment_reason)
    
    val extraNoteTitle = stringResource(R.string.extra_note_label)

    // ifEmpty only replaces a truly empty comment, so a comment made of spaces is shown unchanged.
    // The fallback is the income name only for negative amounts, and adjustment income gets the
    // plain no-name text.
    val effectiveComment = transaction.comment.ifEmpty {
        // Fallback defaults...
        if (isIncome) stringResource(R.string.no_name_income) else stringResource(R.string.no_name)
    }
    
    // Rows are title-to-value pairs in a fixed order: description or reason, optional note, date,
    // optional credit cutoff, optional frequency, charge day and end date. buildList is inline, so
    // stringResource can be called inside its lambda.
    val expandedRows =
        buildList {
            // This row is always present, and it is always first.
            add((if (isAmountFocusState) adjustmentReasonTitle else descriptionTitle) to effectiveComment)
            // A blank note (empty or only whitespace) adds no row at all.
            if (transactionNote.isNotBlank()) {
                add(extraNoteTitle to transactionNote)
            }
            add(dateTitle to (formattedDate ?: notApliedTitle))
            // The cutoff row needs both a credit transaction and a caller-supplied cutoff day; a
            // null cutoffDay skips it even for credit.
            if (transaction.isCredit && cutoffDay != null) {
                val daysRemaining = com.branerio.app.minus.presentation.util.font.format.calculateDaysToCutoff(cutoffDay)
                // A result of zero gets the today label. Any other value is formatted into the
                // in-days text, passed as a Long, which is the same type the upcoming row passes
                // for that string.
                val cutoffLabel = if (daysRemaining == 0) {
                    com.branerio.app.minus.R.string.today.let { androidx.compose.ui.res.stringResource(it) }
                } else {
                    androidx.compose.ui.res.stringResource(com.branerio.app.minus.R.string.upcoming_recurrent_in_days, daysRemaining.toLong())
                }
                add(androidx.compose.ui.res.stringResource(com.branerio.app.minus.R.string.credit_cutoff_dialog_label) to cutoffLabel)
            }
            // Both conditions are needed: a recurrent transaction whose frequency is null yields
            // empty text and so no frequency row.
            if (isRecurrenet && recurrentFreequencyText.isNotEmpty()) {
                add(frequencyTitle to recurrentFreequencyText)
            }
            // takeIf drops the subscription day for non-recurrent transactions, even when the
            // field is set.
            transaction.subscriptionDay?.takeIf { isRecurrenet }?.let { day ->
                add(chargeDayTitle to stringResource(R.string.day_number, day))
            }
            // The end date likewise appears only for recurrent transactions.
            transaction.recurrentEndDate?.takeIf { isRecurrenet }?.let { date ->
                add(
                    stringResource(R.string.recurrence_end) to prettyDate(date, false, false, true),
                )
            }
        }

    // A click handler is attached only when onClick is given; otherwise the column has no click
    // behaviour or ripple.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .then(if (onClick != null) Modifier.clickable { onClick() } else Modifier),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            modifier = Modifier,
            text = stringResource(R.string.ticket_total_amount),
            textAlign = TextAlign.Center,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.labelLargeCondensed,
        )

        // Censoring always applies to the amount, whether or not a shared transition is available.
        // The shared-element modifier is chained after it.
        var modAmount = Modifier.censor()
        // The shared element is added only when both scopes are non-null. Its key must equal the
        // key used by the counterpart amount element in the other layout for the transition to
        // pair them.
        sharedTransitionScope?.let { transitionScope ->
            animatedVisibilityScope?.let { aScope ->
                modAmount =
                    modAmount.then(
                        with(transitionScope) {
                            Modifier.sharedElement(
                                rememberSharedContentState(key = "amount_$transactionId"),
                                animatedVisibilityScope = aScope,
                            )
                        },
                    )
            }
        }

        Text(
            modifier = modAmount,
            text =
                when {
                    // Income is shown with its absolute value and a plus sign; for example, -25
                    // becomes "+" followed by the formatted 25.
                    isIncome -> "+${currencyFormat.format(transaction.amount.abs())}"
                    // Adjustment income is stored positive but shown with a leading minus; for
                    // example, 10 becomes "-" followed by the formatted 10.
                    isAdjustmentIncome -> "-${currencyFormat.format(transaction.amount)}"
                    else -> currencyFormat.format(transaction.amount)
                },
            color =
                when {
                    // Only income gets the budget "good" colour. Adjustment income and ordinary
                    // expenses both use the error colour. The status value is converted to ULong
                    // for the Color constructor that takes a packed value.
                    isIncome -> Color(LocalBudgetStatusColors.current.good.toULong())
                    else -> MaterialTheme.colorScheme.error
                },
            fontWeight = FontWeight.Black,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.headlineSmallEmphasized,
        )

        HorizontalDivider(
            color = MaterialTheme.colorScheme.outlineVariant.copy(alpha = 0.5f),
        )

        // Each pair becomes one row. Title and value each take half the width through equal
        // weights, and each wraps to at most two lines.
        expandedRows.forEach { (title, value) ->
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                Text(
                    text = title,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmallCondensed,
                    maxLines = 2,
                    modifier = Modifier.weight(1f),
                )

                var modRowValue = Modifier.weight(1f)
                // The first row is recognised by its label text, and only that row's value gets
                // the comment shared element keyed by the transaction id.
                if (title == descriptionTitle || title == adjustmentReasonTitle) {
                    sharedTransitionScope?.let { transitionScope ->
                        animatedVisibilityScope?.let { aScope ->
                            modRowValue =
                                modRowValue.then(
                                    with(transitionScope) {
                                        Modifier.sharedElement(
                                            rememberSharedContentState(key = "comment_$transactionId"),
                                            animatedVisibilityScope = aScope,
                                        )
                                    },
                                )
                        }
                    }
                }

                Text(
                    modifier = modRowValue,
                    text = value,
                    color = MaterialTheme.colorScheme.onSurface,
                    textAlign = TextAlign.End,
                    style = MaterialTheme.typography.bodySmallCondensed,
                    maxLines = 2,
                )
            }
        }

        Spacer(modifier = Modifier.height(4.dp))

        // The mark-as-paid and skip actions appear only for recurrent transactions.
        if (isRecurrenet) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // With equal weights, mark-as-paid shares the row with skip. When skip is absent,
                // it takes the full width.
                Button(
                    onClick = onMarkAsPaid,
                    modifier =
                        Modifier.weight(1f),
                    colors =
                        ButtonDefaults.buttonColors(
                            containerColor = MaterialTheme.colorScheme.secondary,
                            contentColor = MaterialTheme.colorScheme.onSecondary,
                        ),
                    content = {
                        Text(
                            text = stringResource(R.string.mark_as_paid),
                        )
                    },
                )

                // Skip is shown only when the caller passes a handler.
                if (onSkip != null) {
                    OutlinedButton(
                        onClick = onSkip,
                        modifier = Modifier.weight(1f),
                    ) {
                        Text(text = stringResource(R.string.skip))
                    }
                }
            }
        }

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // Edit is always shown. Its test tag carries the transaction id so UI tests can
            // address this specific item.
            Button(
                onClick = onEdit,
                modifier = Modifier
                    .weight(1f)
                    .testTag("ExpenseItem_EditButton_$transactionId"),
                colors =
                    ButtonDefaults.buttonColors(
                        containerColor = MaterialTheme.colorScheme.surfaceVariant,
                        contentColor = MaterialTheme.colorScheme.primary,
                    ),
            ) {
                Text(text = stringResource(R.string.edit))
            }

            // When hideDelete is set, the edit button alone fills the row.
            if (!hideDelete) {
                Button(
                    onClick = onDelete,
                    modifier = Modifier
                        .weight(1f)
                        .testTag("ExpenseItem_DeleteButton_$transactionId"),
                    colors =
                        ButtonDefaults.buttonColors(
                            containerColor = MaterialTheme.colorScheme.error,
                            contentColor = MaterialTheme.colorScheme.onError,
                        ),
                ) {
                    Text(text = stringResource(R.string.delete))
                }
            }
        }
    }
}

/**
 * Centred empty-state message whose size and position come from the caller's modifier. The icon
 * has no content description, so accessibility services read only the two texts.
 */
@Composable
fun NoTransactionsView(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(
            imageVector = Icons.Rounded.MoneyOffCsred,
            contentDescription = null,
            modifier = Modifier.size(64.dp),
            tint = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.5f)
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            style = MaterialTheme.typography.titleMediumEmphasized,
            text = stringResource(R.string.no_transactions_title),
            color = MaterialTheme.colorScheme.onSurfaceVariant
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = stringResource(R.string.no_transactions_subtitle),
            color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.7f),
            style = MaterialTheme.typography.bodyMedium
        )
    }
}

/**
 * Header row for the recurrent-payments group. The whole row toggles expansion, and the trailing
 * text switches between a total amount and an item count.
 */
@Composable
fun RecurrentPaymentsDivider(
    title: String,
    expanded: Boolean,
    onToggle: () -> Unit,
    count: Int,
    amount: BigDecimal?,
    currencySymbol: String?,
    modifier: Modifier = Modifier,
) {
    // The interaction source is remembered so it survives recomposition. Together with a null
    // indication, the row reacts to taps without drawing a ripple.
    val interactionSource = remember { MutableInteractionSource() }

    // Padding comes after clickable in the chain, so the padded area is part of the touch target.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(
                interactionSource = interactionSource,
                indication = null,
            ) { onToggle() }
            .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Both the arrow and its accessibility label follow the expanded flag.
            Icon(
                imageVector = if (expanded) Icons.Default.ExpandLess else Icons.Default.ExpandMore,
                contentDescription = if (expanded) stringResource(R.string.collapse) else stringResource(R.string.expand),
                tint = MaterialTheme.colorScheme.primary,
            )
            Text(
                text = title,
                color = MaterialTheme.colorScheme.primary,
                style = MaterialTheme.typography.labelMediumCondensed,
            )
        }

        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The target state is true only when an amount exists and the group is collapsed.
            // Expanding, or having no amount, swaps to the count with a crossfade.
            AnimatedContent(
                targetState =
                    amount != null && !expanded,
                transitionSpec = { fadeIn() togetherWith fadeOut() },
                label = "RecurrentDividerAmountCountSwap",
            ) { targetIsAmount ->
                if (targetIsAmount) {
                    // The symbol is prepended without locale formatting, and toPlainString avoids
                    // exponent notation; for example, symbol "$" and 120.50 show "$120.50". The
                    // null-safe calls cover content for an outgoing state that is still composed
                    // while it fades.
                    Text(
                        text =
                            "${currencySymbol.orEmpty()}${amount?.toPlainString().orEmpty()}",
                        color = MaterialTheme.colorScheme.primary,
                    )
                } else {
                    // Shown when expanded or when no amount was given; for example, count 3 shows
                    // "3".
                    Text(
                        text =
                            count.toString(),
                        color = MaterialTheme.colorScheme.primary,
                    )
                }
            }
        }
    }
}

/** Small status pill with a tinted background. */
@Composable
fun StatusBadge(
    text: String,
    color: androidx.compose.ui.graphics.Color,
    modifier: Modifier = Modifier,
) {
    // RoundedCornerShape(50) is a percentage, so the ends are fully rounded. The fill is the same
    // colour at 14% opacity, while the text uses it at full strength.
    Box(
        modifier =
            modifier
                .background(color.copy(alpha = 0.14f), RoundedCornerShape(50)),
    ) {
        Text(
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 2.dp),
            text = text,
            color = color,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.labelSmallCondensed,
        )
    }
}

/**
 * Wrapper composable for the expense item with swipe actions
 * This includes the swipeable container and the slanted card
 */
@Composable
fun SwipeableExpenseItem(
    transaction: Transaction,
    currencyFormat: NumberFormat,
    position: PaddedListItemPosition,
    onDelete: () -> Unit,
    onEdit: () -> Unit,
    hideDelete: Boolean,
    enabled:
        Boolean,
    onMarkAsPaid: () -> Unit,
    onSkip: (() -> Unit)?,
    sharedTransitionScope: SharedTransitionScope?,
    animatedVisibilityScope: androidx.compose.animation.AnimatedVisibilityScope?,
    cutoffDay: Int?,
    extras: List<com.branerio.app.minus.domain.model.TransactionExtra> = emptyList(),
    showDetails: Boolean = false,
    onClick: (() -> Unit)? = null,
) {
    // The same sign rule as the expanded card: negative is income, and a positive adjustment is
    // adjustment income.
    val isIncome = transaction.amount < BigDecimal.ZERO
    val isAdjustmentIncome = transaction.amount > BigDecimal.ZERO && transaction.isAdjustment
    // Rounded, position-aware corners apply only to ordinary expenses. Income and adjustment
    // income always use SlantedShape, whatever their position.
    val useRoundedShape = !isIncome && !isAdjustmentIncome

    val shape =
        if (useRoundedShape) {
            // Corners are large on the outer edges of a group and small between items. For
            // example, TOP rounds its top corners at 16dp and its bottom ones at 4dp, and SINGLE
            // rounds all four at 16dp.
            when (position) {
                PaddedListItemPosition.TOP -> RoundedCornerShape(16.dp, 16.dp, 4.dp, 4.dp)
                PaddedListItemPosition.MIDDLE -> RoundedCornerShape(4.dp)
                PaddedListItemPosition.BOTTOM -> RoundedCornerShape(4.dp, 4.dp, 16.dp, 16.dp)
                PaddedListItemPosition.SINGLE -> RoundedCornerShape(16.dp)
            }
        } else {
            SlantedShape
        }

    val modifier = Modifier.fillMaxWidth()

    // Swiping is turned off entirely when hideDelete is set, which disables the edit swipe as well
    // as delete. The enabled parameter is not used here; it goes only to the inner row.
    SwipeActions(
        modifier = modifier,
        shape = shape,
        enabled = !hideDelete,
        endSwipeActionsConfig =
            SwipeActionsConfig(
                threshold = 0.25f,
                icon = Icons.Default.Edit,
                iconTint = MaterialTheme.colorScheme.onPrimary,
                background = MaterialTheme.colorScheme.primary,
                backgroundHighlight = MaterialTheme.colorScheme.primary,
                directionLeft = false,
                onClick = onEdit,
            ),
        startSwipeActionsConfig =
            SwipeActionsConfig(
                threshold = 0.25f,
                icon = Icons.Default.Delete,
                iconTint = MaterialTheme.colorScheme.onError,
                background = MaterialTheme.colorScheme.error,
                backgroundHighlight = MaterialTheme.colorScheme.error,
                directionLeft = true,
                onClick = onDelete,
            ),
    ) {
        // The inner row receives the same shape as the swipe container, so the card and the
        // revealed background clip identically.
        ExpenseItemRow(
            transaction = transaction,
            currencyFormat = currencyFormat,
            position = position,
            enabled = enabled,
            onMarkAsPaid = onMarkAsPaid,
            onEdit = onEdit,
            onDelete = onDelete,
            onSkip = onSkip,
            hideDelete = hideDelete,
            shape = shape,
            sharedTransitionScope = sharedTransitionScope,
            animatedVisibilityScope = animatedVisibilityScope,
            cutoffDay = cutoffDay,
            extras = extras,
            showDetails = showDetails,
            onClick = onClick,
        )
    }
}

@Composable
fun SwipeableUpcomingRecurrentItem(
    item: UpcomingRecurrentItem,
    currencyFormat: NumberFormat,
    position: PaddedListItemPosition,
    showDetails: Boolean,
    onDelete: () -> Unit,
    onEdit: () -> Unit,
    onMarkAsPaid: () -> Unit,
    onClick: () -> Unit,
    sharedTransitionScope: SharedTransitionScope?,
    animatedVisibilityScope: androidx.compose.animation.AnimatedVisibilityScope?,
    cutoffDay: Int? = null,
) {
    // Shape selection mirrors the expense wrapper, based on the wrapped transaction's amount and
    // adjustment flag.
    val transaction = item.transaction
    val isIncome = transaction.amount < BigDecimal.ZERO
    val isAdjustmentIncome = transaction.amount > BigDecimal.ZERO && transaction.isAdjustment
    val useRoundedShape = !isIncome && !isAdjustmentIncome

    val shape =
        if (useRoundedShape) {
            when (position) {
                PaddedListItemPosition.TOP -> RoundedCornerShape(16.dp, 16.dp, 4.dp, 4.dp)
                PaddedListItemPosition.MIDDLE -> RoundedCornerShape(4.dp)
                PaddedListItemPosition.BOTTOM -> RoundedCornerShape(4.dp, 4.dp, 16.dp, 16.dp)
                PaddedListItemPosition.SINGLE -> RoundedCornerShape(16.dp)
            }
        } else {
            SlantedShape
        }

    val modifier = Modifier.fillMaxWidth()
    // The surface colour is passed as the swipe container's background behind the row.
    val backdropColor = MaterialTheme.colorScheme.surface

    SwipeActions(
        modifier = modifier,
        shape = shape,
        enabled = false,
        background = backdropColor,
        endSwipeActionsConfig =
            SwipeActionsConfig(
                threshold = 0.25f,
                icon = Icons.Default.Edit,
                iconTint = MaterialTheme.colorScheme.onPrimary,
                background = MaterialTheme.colorScheme.primary,
                backgroundHighlight = MaterialTheme.colorScheme.primary,
                directionLeft = false,
                onClick = onEdit,
            ),
        startSwipeActionsConfig =
            SwipeActionsConfig(
                threshold = 0.25f,
                icon = Icons.Default.Delete,
                iconTint = MaterialTheme.colorScheme.onError,
                background = MaterialTheme.colorScheme.error,
                backgroundHighlight = MaterialTheme.colorScheme.error,
                directionLeft = true,
                onClick = onDelete,
            ),
    ) {
        // The same shape goes to the inner row so its clip matches the container.
        UpcomingRecurrentItemRow(
            item = item,
            currencyFormat = currencyFormat,
            position = position,
            showDetails = showDetails,
            onClick = onClick,
            onEdit = onEdit,
            onDelete = onDelete,
            onMarkAsPaid = onMarkAsPaid,
            shape = shape,
            sharedTransitionScope = sharedTransitionScope,
            animatedVisibilityScope = animatedVisibilityScope,
            cutoffDay = cutoffDay,
        )
    }
}

@Composable
fun UpcomingRecurrentItemRow(
    item: UpcomingRecurrentItem,
    currencyFormat: NumberFormat,
    position: PaddedListItemPosition,
    showDetails: Boolean = false,
    onClick: () -> Unit,
    onEdit: () -> Unit = {},
    onDelete: () -> Unit = {},
    onMarkAsPaid: () -> Unit = {},
    modifier: Modifier = Modifier,
    shape: androidx.compose.ui.graphics.Shape? = null,
    sharedTransitionScope: SharedTransitionScope?,
    animatedVisibilityScope: androidx.compose.animation.AnimatedVisibilityScope?,
    cutoffDay: Int? = null,
) {
    val transaction = item.transaction
    // The next charge date comes from the item itself, not from the transaction's own date.
    val nextChargeDate: LocalDate = item.nextChargeDate
    val today = LocalDate.now()
    // LocalDate.now() uses the device's default time zone. Whole days are counted from today; for
    // example, today plus 3 days gives 3.
    val daysUntil = java.time.temporal.ChronoUnit.DAYS.between(today, nextChargeDate)

    // Values 0 and 1 get dedicated labels, values below 7 are shown in days, and larger values in
    // whole weeks by integer division. For example, 15 days gives 2 weeks and 13 days gives 1.
    var subtitle =
        when {
            daysUntil == 0L -> stringResource(R.string.upcoming_recurrent_today)
            daysUntil == 1L -> stringResource(R.string.upcoming_recurrent_tomorrow)
            daysUntil < 7L -> stringResource(R.string.upcoming_recurrent_in_days, daysUntil)
            else -> stringResource(R.string.upcoming_recurrent_in_weeks, daysUntil / 7)
        }

    // For credit transactions with a cutoff day, the day-count text becomes an argument inside a
    // cutoff sentence. A cutoff result of zero selects the today variant, which has no day count.
    if (transaction.isCredit && cutoffDay != null) {
        val daysRemaining = com.branerio.app.minus.presentation.util.font.format.calculateDaysToCutoff(cutoffDay)
        subtitle = if (daysRemaining == 0) {
            stringResource(R.string.credit_cutoff_subtitle_today, subtitle)
        } else {
            stringResource(R.string.credit_cutoff_subtitle, subtitle, daysRemaining)
        }
    }

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The container is transparent, so whatever the wrapper draws behind the row shows
        // through. The only content is the computed subtitle as the headline.
        CustomPaddedListItem(
            onClick = onClick,
            position = position,
            shape = shape,
            containerColor = Color.Transparent,
            contentColor = MaterialTheme.colorScheme.onSurface.copy(alpha = 1f),
            headlineContent = { Text(text = subtitle) },
        )
    }
}
