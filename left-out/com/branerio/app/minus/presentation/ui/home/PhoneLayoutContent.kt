/*
 * Wraps one PhoneLayout call as a composable function object that holds every argument until it is
 * invoked. invoke forwards each of the 21 stored values to the parameter of the same name. Adding
 * a PhoneLayout parameter therefore means adding a field here and passing it through.
 */
package com.branerio.app.minus.presentation.ui.home

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.wear.compose.material.SwipeableState

import com.branerio.app.minus.presentation.ui.budget.BudgetUiState
import com.branerio.app.minus.presentation.ui.tutorial.TutorialBoxState

/**
 * changedFlags is a plain constructor parameter, not a property, so it is never kept or forwarded.
 * tutorialState and tutorialState2 are two separate TutorialBoxState values, and each goes to the
 * parameter with its own name.
 */
internal class PhoneLayoutContent(
    private val budgetState: BudgetUiState,
    private val actions: MainScreenActions,
    private val featureFlags: MainScreenFeatureFlags,
    private val budgetPeriodState: MainScreenBudgetPeriodState,
    private val swipeableState: SwipeableState<Boolean>,
    private val offsetPx: Float,
    private val limitPx: Float,
    private val density: Density,
    private val padding: PaddingValues,
    private val enabled: Boolean,
    private val onAction: () -> Unit,
    private val onDismiss: () -> Unit,
    private val showTutorial: Boolean,
    private val modifier: Modifier,
    private val content: @Composable () -> Unit,
    private val onSettings: () -> Unit,
    private val onPocket: (Boolean) -> Unit,
    private val snackbarState: SnackbarHostState,
    private val tutorialState: TutorialBoxState,
    private val onTutorial: (Boolean) -> Unit,
    private val tutorialState2: TutorialBoxState,
    changedFlags: Int
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Nothing is remembered or transformed here; each invocation passes the fields exactly as
        // they were when this instance was built.
        PhoneLayout(
            budgetState = budgetState,
            actions = actions,
            featureFlags = featureFlags,
            budgetPeriodState = budgetPeriodState,
            swipeableState = swipeableState,
            offsetPx = offsetPx,
            limitPx = limitPx,
            density = density,
            padding = padding,
            enabled = enabled,
            onAction = onAction,
            onDismiss = onDismiss,
            showTutorial = showTutorial,
            modifier = modifier,
            content = content,
            onSettings = onSettings,
            onPocket = onPocket,
            snackbarState = snackbarState,
            tutorialState = tutorialState,
            onTutorial = onTutorial,
            tutorialState2 = tutorialState2
        )
    }
}
