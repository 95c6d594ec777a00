/*
 * Supplies the home screen's editor section as a composable function object whose laid-out height
 * tracks a swipeable sheet. A remembered lambda turns the sheet's current offset into a pixel
 * height between offsetPx and limitPx. A custom layout modifier calls that lambda during
 * measurement, so offset changes re-run layout. The editor section receives the forwarded state
 * and callbacks, plus two remembered handlers that move focus and toggle the shared expandedState.
 */
package com.branerio.app.minus.presentation.ui.home

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.layout.layout
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.util.fastRoundToInt
import androidx.compose.ui.util.lerp
import androidx.wear.compose.material.SwipeableState

import com.branerio.app.minus.presentation.ui.budget.BudgetUiState
import com.branerio.app.minus.presentation.ui.tutorial.TutorialBoxState

/**
 * Editor section whose height follows the swipeable sheet offset.
 */
internal class EditorSectionContent(
    private val density: Density,
    private val offsetPx: Float,
    private val limitPx: Float,
    private val heightState: State<Dp>,
    private val swipeableState: SwipeableState<Boolean>,
    private val actions: MainScreenActions,
    private val budgetState: BudgetUiState,
    private val featureFlags: MainScreenFeatureFlags,
    private val budgetPeriodState: MainScreenBudgetPeriodState,
    private val enabled: Boolean,
    private val onAction: () -> Unit,
    private val onDismiss: () -> Unit,
    private val showTutorial: Boolean,
    private val tutorialState: TutorialBoxState,
    private val focusRequester: FocusRequester,
    private val expandedState: MutableState<Boolean>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Height in pixels, read lazily by the layout modifier below
        val rememberedSwipeOffset = remember(density, offsetPx, limitPx, heightState, swipeableState) {
            {
                // A zero or negative density would make the divisor zero or negative, so this
                // branch returns a height of 0 instead.
                if (density.density > 0f) {
                    // The fraction is the sheet offset over the sheet height in pixels and is not
                    // clamped, so values outside 0..1 extrapolate. Example: offsetPx 100, limitPx
                    // 400, and a height of 200dp at density 2 gives 400px; an offset of 200 gives
                    // fraction 0.5 and a height of 250.
                    lerp(
                        start = offsetPx,
                        stop = limitPx,
                        fraction = swipeableState.offset.value / (heightState.value.value * density.density)
                    )
                } else {
                    0f
                }
            }
        }
        val editorSectionModifier = Modifier
            .layout { measurable, constraints ->
                val placeable = measurable.measure(
                    constraints.copy(minHeight = 0, maxHeight = Constraints.Infinity)
                )
                // The child is measured with unbounded height, but the section reports the rounded
                // interpolated height. The child therefore keeps its natural size while its slot
                // follows the swipe. Reading the offset inside layout ties each change to a
                // relayout rather than a recomposition.
                layout(placeable.width, rememberedSwipeOffset().fastRoundToInt()) {
                    placeable.place(0, 0)
                }
            }
        // onEditorClick is recreated only when budgetState or actions change. onToggleExpanded is
        // remembered with no keys, so it keeps writing the expandedState from first composition.
        MainScreenEditorSection(
            budgetUiState = budgetState,
            actions = actions,
            featureFlags = featureFlags,
            budgetPeriodState = budgetPeriodState,
            enabled = enabled,
            onAddTransaction = onAction,
            onDismissKeyboard = onDismiss,
            modifier = editorSectionModifier,
            onNavigateToSettings = actions.onNavigateToSettings,
            onNavigateToAnalytics = actions.onNavigateToAnalytics,
            showTutorial = showTutorial,
            tutorialState = tutorialState,
            onEditorClick = remember(budgetState, actions) { { focusRequester.requestFocus() } },
            onExpandClick = { actions.collapseEditor() },
            onToggleExpanded = remember { { value: Boolean -> expandedState.value = value } }
        )
    }
}
