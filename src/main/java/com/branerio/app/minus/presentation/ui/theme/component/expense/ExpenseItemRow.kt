package com.branerio.app.minus.presentation.ui.theme.component.expense

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Shape
import com.branerio.app.minus.domain.model.Transaction
import com.branerio.app.minus.domain.model.TransactionExtra
import com.branerio.app.minus.presentation.ui.theme.component.PaddedListItemPosition
import java.text.NumberFormat

/**
 * The entry inside [SwipeableExpenseItem]: its name, date and amount, or its details when
 * [showDetails] is set. ExpenseItem hands its onLongClick, onEdit and onDelete to the details as
 * their edit, delete and mark-as-paid buttons, so they are passed one place along here; a tap runs
 * [onClick] (the history panel's expand), and a recurring entry's details offer [onSkip] when it is
 * given. [enabled], [hideDelete] and [extras] are not shown yet.
 */
@Composable
fun ExpenseItemRow(
    transaction: Transaction,
    currencyFormat: NumberFormat,
    position: PaddedListItemPosition,
    enabled: Boolean,
    onMarkAsPaid: () -> Unit,
    onEdit: () -> Unit,
    onDelete: () -> Unit,
    onSkip: (() -> Unit)?,
    hideDelete: Boolean,
    shape: Shape,
    sharedTransitionScope: SharedTransitionScope?,
    animatedVisibilityScope: AnimatedVisibilityScope?,
    cutoffDay: Int?,
    extras: List<TransactionExtra>,
    showDetails: Boolean,
    onClick: (() -> Unit)? = null,
) {
    ExpenseItem(
        transaction = transaction,
        currencyFormat = currencyFormat,
        position = position,
        isSelected = showDetails,
        onClick = onClick,
        onLongClick = onEdit,
        onEdit = onDelete,
        onDelete = onMarkAsPaid,
        onSkip = onSkip,
        shape = shape,
        sharedTransitionScope = sharedTransitionScope,
        animatedVisibilityScope = animatedVisibilityScope,
        creditCutoffDay = cutoffDay,
    )
}
