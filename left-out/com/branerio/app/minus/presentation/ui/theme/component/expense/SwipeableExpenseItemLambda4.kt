/*
 * Calls SwipeableExpenseItem again with every argument captured at construction, so the whole
 * swipeable item can be composed anew from this one object. The changed flags it passes are
 * computed from 1 by Stack.updateChangedFlags rather than taken from the caller, and defaultMask
 * is forwarded as stored. Unlike the other lambdas here, it performs no skip check and always
 * makes the call.
 */
package com.branerio.app.minus.presentation.ui.theme.component.expense

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.SharedTransitionScopeImpl
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Stack

import com.branerio.app.minus.domain.model.Transaction
import com.branerio.app.minus.presentation.ui.theme.component.PaddedListItemPosition

import java.text.NumberFormat

/**
 * The field order follows SwipeableExpenseItem's positional parameters, which put onClick and
 * onLongClick before isEnabled, unlike the ExpenseItem lambdas.
 */
class SwipeableExpenseItemLambda4(
    val transaction: Transaction,
    val format: NumberFormat,
    val position: PaddedListItemPosition,
    val onClick: () -> Unit,
    val onLongClick: () -> Unit,
    val isEnabled: Boolean,
    val isSelected: Boolean,
    val isExpanded: Boolean,
    val onEdit: () -> Unit,
    val onDelete: () -> Unit,
    val sharedTransitionScope: SharedTransitionScopeImpl?,
    val animatedVisibilityScope: AnimatedVisibilityScope?,
    val itemKey: Int?,
    // Not stored: the recomposition always passes changed flags of 1
    changedFlags: Int,
    val defaultMask: Int
) :
    Function2<GapComposer, Int, Unit> {
    override fun invoke(composer: GapComposer, changed: Int) {
        val updatedChangedFlags = Stack.updateChangedFlags(1)
        ExpenseItemKt.SwipeableExpenseItem(
            transaction,
            format,
            position,
            onClick,
            onLongClick,
            isEnabled,
            isSelected,
            isExpanded,
            onEdit,
            onDelete,
            sharedTransitionScope,
            animatedVisibilityScope,
            itemKey,
            composer,
            updatedChangedFlags,
            defaultMask
        )
    }
}
