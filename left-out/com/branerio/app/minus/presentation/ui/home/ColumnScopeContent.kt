/*
 * Provides the home screen's column body as a composable function object that switches between a
 * collapsed hint and the full numpad. One full-size Box handles two gestures: an upward drag or a
 * tap can end the expanded state, and a tap can drop focus. The caller owns expandedState and
 * offsetState, and this code only writes them. The expanded, focusable and showHint flags stay
 * fixed for the life of this instance.
 */
package com.branerio.app.minus.presentation.ui.home

import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ExpandLess
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.branerio.app.minus.R
import com.branerio.app.minus.presentation.ui.budget.BudgetUiState
import com.branerio.app.minus.presentation.ui.tutorial.TutorialBoxState

/**
 * Every constructor value is fixed once the instance is built; only expandedState and offsetState
 * are mutable, and both are written from gesture or numpad callbacks rather than read here.
 */
internal class ColumnScopeContent(
    private val expanded: Boolean,
    private val focusOwner: FocusManager,
    private val focusable: Boolean,
    private val showHint: Boolean,
    private val expandedState: MutableState<Boolean>,
    private val focusRequester: FocusRequester,
    private val budgetState: BudgetUiState,
    private val enabled: Boolean,
    private val actions: MainScreenActions,
    private val featureFlags: MainScreenFeatureFlags,
    private val budgetPeriodState: MainScreenBudgetPeriodState,
    private val weight: Float,
    private val tutorialState: TutorialBoxState,
    private val offsetState: MutableFloatState
) : @Composable (ColumnScope) -> Unit {

    @Composable
    override fun invoke(columnScope: ColumnScope) {
        // Fills the whole column and anchors its child to the bottom, so the hint and the numpad
        // both sit at the lower edge while the gesture handlers cover the full area.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .pointerInput(expanded) {
                    // Keyed on expanded, so the detector restarts whenever that flag changes. Only
                    // an upward drag (negative dragAmount) counts, and only while expanded with
                    // neither focusable nor showHint set. Each qualifying drag event repeats the
                    // same two writes.
                    detectVerticalDragGestures { _, dragAmount ->
                        if (expanded && !focusable && !showHint && dragAmount < 0f) {
                            focusOwner.clearFocus()
                            expandedState.value = false
                        }
                    }
                }
                .clickable(
                    indication = null,
                    interactionSource = remember { MutableInteractionSource() }
                ) {
                    // Tapping while expanded collapses it and moves focus to focusRequester.
                    // Otherwise a tap only clears focus, and only when the content is focusable
                    // and no hint shows. The null indication means no ripple is drawn.
                    if (expanded) {
                        expandedState.value = false
                        focusRequester.requestFocus()
                    } else if (focusable && !showHint) {
                        focusOwner.clearFocus()
                    }
                },
            contentAlignment = Alignment.BottomCenter
        ) {
            if (expanded) {
                // Collapsed numpad: only the expand hint is shown
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .windowInsetsPadding(WindowInsets.navigationBars)
                        .padding(bottom = 12.dp),
                    contentAlignment = Alignment.Center
                ) {
                    // The tint sets alpha to 0.6 on onSurfaceVariant, so the hint draws fainter
                    // than the theme colour.
                    Icon(
                        imageVector = Icons.Filled.ExpandLess,
                        contentDescription = stringResource(R.string.expand_numpad),
                        modifier = Modifier.size(24.dp),
                        tint = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.6f)
                    )
                }
            } else {
                // The distance callback is remembered with no keys, so it keeps the offsetState
                // captured at first composition even if a later instance holds a different one.
                MainScreenNumpadSection(
                    budgetState,
                    enabled,
                    actions,
                    featureFlags,
                    budgetPeriodState,
                    weight,
                    remember {
                        { distance: Float ->
                            offsetState.floatValue = distance
                            // The offset is written first and then overridden for small distances,
                            // so anything under 10 snaps back to 0. For example, 7.5 stores 0, 12
                            // stores 12, and any negative distance also stores 0.
                            if (distance < 10f) offsetState.floatValue = 0f
                        }
                    },
                    focusable,
                    null,
                    tutorialState
                )
            }
        }
    }
}
