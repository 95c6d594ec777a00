/*
 * Renders a single transaction through ExpenseItem_NjCylvU, as a content lambda taking only a
 * composer and changed flags. The captured fields pass through in their stored order, with the
 * bare Modifier and 0L placed after isExpanded and fixed flags 0, 6 and 2048 at the end.
 * SwipeableExpenseItemLambda3 makes the same call and differs only in taking a swipe state first
 * and in its skip mask.
 */
package com.branerio.app.minus.presentation.ui.theme.component.expense

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.SharedTransitionScopeImpl
import androidx.compose.runtime.GapComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

import com.branerio.app.minus.domain.model.Transaction
import com.branerio.app.minus.presentation.ui.theme.component.PaddedListItemPosition

import java.text.NumberFormat

class SwipeableExpenseItemLambda2(
    val transaction: Transaction,
    val format: NumberFormat,
    val position: PaddedListItemPosition,
    val isEnabled: Boolean,
    val onClick: () -> Unit,
    val onLongClick: () -> Unit,
    val onEdit: () -> Unit,
    val onDelete: () -> Unit,
    val isSelected: Boolean,
    val isExpanded: Boolean,
    val shape: Shape,
    val sharedTransitionScope: SharedTransitionScopeImpl?,
    val animatedVisibilityScope: AnimatedVisibilityScope?,
    val itemKey: Int?
) :
    Function2<GapComposer, Int, Unit> {
    override fun invoke(composer: GapComposer, changed: Int) {
        // Only the low two bits decide skipping here: changed = 2 masks to 2, so the composer may
        // skip, while changed = 3 or 0 masks to something other than 2 and the item is composed.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            ExpenseItemKt.ExpenseItem_NjCylvU(
                transaction,
                format,
                position,
                isEnabled,
                onClick,
                onLongClick,
                onEdit,
                onDelete,
                isSelected,
                isExpanded,
                Modifier.Companion,
                0L,
                shape,
                sharedTransitionScope,
                animatedVisibilityScope,
                itemKey,
                composer,
                0,
                6,
                2048
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
