/*
 * Composes one transaction with ExpenseItem_NjCylvU inside a lambda that also receives a
 * SwipeToDismissBoxState ahead of the composer. The captured transaction, format, callbacks,
 * selection and expansion flags, shape, transition scopes and key pass through unchanged. The bare
 * Modifier, 0L and fixed flags 0, 6 and 2048 fill the remaining slots. The call matches
 * SwipeableExpenseItemLambda2; only the extra state parameter and the skip test differ.
 */
package com.branerio.app.minus.presentation.ui.theme.component.expense

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.SharedTransitionScopeImpl
import androidx.compose.material3.SwipeToDismissBoxState
import androidx.compose.runtime.GapComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

import com.branerio.app.minus.domain.model.Transaction
import com.branerio.app.minus.presentation.ui.theme.component.PaddedListItemPosition

import java.text.NumberFormat

class SwipeableExpenseItemLambda3(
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
    Function3<SwipeToDismissBoxState, GapComposer, Int, Unit> {
    override fun invoke(
        state: SwipeToDismissBoxState,
        composer: GapComposer,
        changed: Int
    ) {
        // Bits 0 and 4 of changed decide skipping: changed = 16 masks to 16 and lets the composer
        // skip, whereas changed = 17 masks to 17 and passes true to shouldExecute.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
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
            // When skipped, the item composed on an earlier pass is left in place.
            composer.skipToGroupEnd()
        }
    }
}
