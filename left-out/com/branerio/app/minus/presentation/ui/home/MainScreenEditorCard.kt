/*
 * Wraps MainScreenEditorSection as content for a Column. The constructor captures the budget,
 * period, flag, tutorial and layout inputs, and invoke passes them on with a full-size modifier.
 */
package com.branerio.app.minus.presentation.ui.home

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.branerio.app.minus.presentation.ui.budget.BudgetUiState
import com.branerio.app.minus.presentation.ui.tutorial.TutorialBoxState

class MainScreenEditorCard(
    private val budgetState: BudgetUiState,
    private val actions: MainScreenActions,
    private val featureFlags: MainScreenFeatureFlags,
    private val periodState: MainScreenBudgetPeriodState,
    private val isLandscape: Boolean,
    private val onExpand: () -> Unit,
    private val onCollapse: () -> Unit,
    private val isImeVisible: Boolean,
    private val tutorialState: TutorialBoxState,
) : @Composable ColumnScope.() -> Unit {
    @Composable
    override fun invoke(columnScope: ColumnScope) {
        val editorModifier = Modifier.fillMaxSize()
        // Keyed on actions, so the same callback wrapper is reused across recompositions and is
        // rebuilt only when a different actions instance arrives.
        val popupContentWrapper = remember(actions) { MainScreenActionCallback(actions, 1) }
        // Both padding flags are false, so the section is told to skip navigation-bar padding and
        // the IME padding it would otherwise apply when expanded.
        MainScreenEditorSection(
            budgetState,
            actions,
            featureFlags,
            periodState,
            isLandscape,
            onExpand,
            onCollapse,
            editorModifier,
            isImeVisible = isImeVisible,
            tutorialState = tutorialState,
            applyNavigationBarsPadding = false,
            applyImePaddingOnExpanded = false,
            popupContentWrapper = popupContentWrapper,
        )
    }
}
