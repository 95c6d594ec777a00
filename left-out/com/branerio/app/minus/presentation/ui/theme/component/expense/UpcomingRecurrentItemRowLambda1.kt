/*
 * Wraps a call to UpcomingRecurrentItemRow in an object. The constructor captures each argument,
 * and invoke, which takes no parameters, forwards them as a composable call. This lets the row be
 * stored and emitted later wherever a composable with no arguments is expected.
 */
package com.branerio.app.minus.presentation.ui.theme.component.expense

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import com.branerio.app.minus.presentation.ui.theme.component.PaddedListItemPosition
import java.text.NumberFormat

@OptIn(ExperimentalSharedTransitionApi::class)
class UpcomingRecurrentItemRowLambda1(
    private val item: UpcomingRecurrentItem,
    private val format: NumberFormat,
    private val position: PaddedListItemPosition,
    private val isExpanded: Boolean,
    private val onEditClick: () -> Unit,
    private val onDeleteClick: () -> Unit,
    private val onMarkPaidClick: () -> Unit,
    private val onDetailsClick: () -> Unit,
    private val modifier: Modifier,
    private val shape: Shape,
    private val sharedTransitionScope: SharedTransitionScope?,
    private val animatedVisibilityScope: AnimatedVisibilityScope?,
    private val categoryId: Int?
) {
    @Composable
    operator fun invoke() {
        // Every field is forwarded unchanged and in constructor order.
        UpcomingRecurrentItemRow(
            item,
            format,
            position,
            isExpanded,
            onEditClick,
            onDeleteClick,
            onMarkPaidClick,
            onDetailsClick,
            modifier,
            shape,
            sharedTransitionScope,
            animatedVisibilityScope,
            categoryId
        )
    }
}
