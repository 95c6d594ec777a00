/*
 * Renders an upcoming recurring item row from values captured at construction, as a content lambda
 * that takes a SwipeToDismissBoxState, a composer and changed flags. Each invoke either skips to
 * the group end or forwards every captured field to UpcomingRecurrentItemRow. In that call it
 * passes null in the slot after onDelete and fixed trailing flags 0, 0 and 256.
 */
package com.branerio.app.minus.presentation.ui.theme.component.expense

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.SharedTransitionScopeImpl
import androidx.compose.material3.SwipeToDismissBoxState
import androidx.compose.runtime.GapComposer
import androidx.compose.ui.graphics.Shape

import com.branerio.app.minus.presentation.ui.theme.component.PaddedListItemPosition

import java.text.NumberFormat

class SwipeableExpenseItemLambda0(
    val item: UpcomingRecurrentItem,
    val format: NumberFormat,
    val position: PaddedListItemPosition,
    val isEnabled: Boolean,
    val onClick: () -> Unit,
    val onLongClick: () -> Unit,
    val onEdit: () -> Unit,
    val onDelete: () -> Unit,
    val shape: Shape?,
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
        // Bits 0 and 4 of changed decide skipping: changed = 16 masks to 16, so the composer may
        // skip, while changed = 17 or 1 masks to a value other than 16 and the row is emitted.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            ExpenseItemKt.UpcomingRecurrentItemRow(
                item,
                format,
                position,
                isEnabled,
                onClick,
                onLongClick,
                onEdit,
                onDelete,
                null,
                shape,
                sharedTransitionScope,
                animatedVisibilityScope,
                itemKey,
                composer,
                0,
                0,
                256
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
