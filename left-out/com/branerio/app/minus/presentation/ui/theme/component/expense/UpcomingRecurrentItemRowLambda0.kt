/*
 * Cross-fades the header area of an upcoming recurrent item row between its collapsed and expanded
 * layouts. The class holds every value the header needs. Its invoke receives the enclosing
 * RowScope, animates on the expanded flag, and passes each animated frame and its target state to
 * UpcomingRecurrentItemRowLambda3, which draws the content.
 */
package com.branerio.app.minus.presentation.ui.theme.component.expense

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.branerio.app.minus.domain.model.Transaction
import java.text.NumberFormat

@OptIn(ExperimentalSharedTransitionApi::class)
class UpcomingRecurrentItemRowLambda0(
    private val expanded: Boolean,
    private val transaction: Transaction,
    private val format: NumberFormat,
    private val onEditClick: () -> Unit,
    private val onDeleteClick: () -> Unit,
    private val onMarkPaidClick: () -> Unit,
    private val onSkipClick: () -> Unit,
    private val onDetailsClick: () -> Unit,
    private val sharedTransitionScope: SharedTransitionScope?,
    private val animatedVisibilityScope: AnimatedVisibilityScope?,
    private val categoryId: Int?,
    private val recurrenceIndex: Long,
    private val subtitle: String,
    private val baseAlpha: Float
) {
    @Composable
    operator fun invoke(
        scope: RowScope
    ) {
        // Modifier.weight can only be reached with a RowScope receiver, so the caller's scope is
        // entered here. The header then takes the row width left after any unweighted siblings.
        val modifier = scope.run { Modifier.weight(1f) }
        // Toggling expanded fades the old layout out and the new one in at the same time, each
        // over 200 ms.
        AnimatedContent(
            targetState = expanded,
            modifier = modifier,
            transitionSpec = { fadeIn(tween(200)) togetherWith fadeOut(tween(200)) },
            label = "header_content"
        ) {
            // Passes the lambda's own target state rather than expanded, so during the fade the
            // outgoing copy keeps drawing the layout it was created for.
            UpcomingRecurrentItemRowLambda3(
                transaction,
                format,
                onEditClick,
                onDeleteClick,
                onMarkPaidClick,
                onSkipClick,
                onDetailsClick,
                sharedTransitionScope,
                animatedVisibilityScope,
                categoryId,
                recurrenceIndex,
                subtitle,
                baseAlpha
            ).invoke(
                this,
                it
            )
        }
    }
}
