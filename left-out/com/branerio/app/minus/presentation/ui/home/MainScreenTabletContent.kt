/*
 * Holds every input of the tablet layout and, when invoked, passes them all to TabletLayout
 * positionally in constructor order. It adds no state or logic of its own, so a change to
 * TabletLayout's parameter list must be mirrored here.
 */
package com.branerio.app.minus.presentation.ui.home

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density

import com.branerio.app.minus.presentation.ui.budget.BudgetUiState
import com.branerio.app.minus.presentation.ui.tutorial.TutorialBoxState

class MainScreenTabletContent(
    private val budgetState: BudgetUiState,
    private val actions: MainScreenActions,
    private val featureFlags: MainScreenFeatureFlags,
    private val periodState: MainScreenBudgetPeriodState,
    private val editorWeight: Float,
    private val numpadWeight: Float,
    private val density: Density,
    private val padding: PaddingValues,
    private val isLandscape: Boolean,
    private val onExpand: () -> Unit,
    private val onCollapse: () -> Unit,
    private val isImeVisible: Boolean,
    private val editorModifier: Modifier,
    private val numpadSection: @Composable () -> Unit,
    private val onDismiss: () -> Unit,
    private val onHeaderChanged: (Any?) -> Unit,
    private val snackbarHostState: SnackbarHostState,
    private val tutorialState: TutorialBoxState,
    private val onNumpadInput: (Any?) -> Unit,
    private val tutorialStateSecondary: TutorialBoxState,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The arguments are positional. Several neighbours share a type, such as editorWeight and
        // numpadWeight, or onExpand, onCollapse and onDismiss. Reordering any of them would still
        // compile but would route values to the wrong parameter.
        TabletLayout(
            budgetState,
            actions,
            featureFlags,
            periodState,
            editorWeight,
            numpadWeight,
            density,
            padding,
            isLandscape,
            onExpand,
            onCollapse,
            isImeVisible,
            editorModifier,
            numpadSection,
            onDismiss,
            onHeaderChanged,
            snackbarHostState,
            tutorialState,
            onNumpadInput,
            tutorialStateSecondary,
        )
    }
}
