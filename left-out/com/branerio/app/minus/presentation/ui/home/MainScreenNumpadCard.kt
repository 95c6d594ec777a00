/*
 * Places MainScreenNumpadSection in a top-centred box that fills the column and is inset from the
 * navigation bars. It turns the scroll-progress State into a plain Float for the section. It also
 * hands over a remembered updater tied to footerHeightState as the section's height-change
 * callback.
 */
package com.branerio.app.minus.presentation.ui.home

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.branerio.app.minus.presentation.ui.budget.BudgetUiState
import com.branerio.app.minus.presentation.ui.tutorial.TutorialBoxState

class MainScreenNumpadCard(
    private val budgetState: BudgetUiState,
    private val isLandscape: Boolean,
    private val actions: MainScreenActions,
    private val featureFlags: MainScreenFeatureFlags,
    private val periodState: MainScreenBudgetPeriodState,
    private val isImeVisible: Boolean,
    private val tutorialState: TutorialBoxState,
    private val scrollProgress: State<Float>,
    private val footerHeightState: MutableFloatState,
) : @Composable ColumnScope.() -> Unit {
    @Composable
    override fun invoke(columnScope: ColumnScope) {
        // fillMaxSize comes first, so the box takes the full space and the navigation-bar inset
        // then shrinks only the area its content is laid out in.
        val numpadModifier = Modifier.fillMaxSize().windowInsetsPadding(WindowInsets.navigationBars)
        Box(
            modifier = numpadModifier,
            contentAlignment = Alignment.TopCenter,
        ) {
            // Reading the State here subscribes this box content to it, so each change in progress
            // recomposes the content and passes the new value on as a plain Float.
            val floatValue = scrollProgress.value
            // remember has no key, so the updater built on first composition is reused on every
            // recomposition and keeps the footerHeightState it was built with.
            val onHeightChanged = remember { MainScreenFloatStateUpdater(footerHeightState, 2) }
            // The modifier is passed as null; the fill and inset are already applied on the
            // enclosing Box.
            MainScreenNumpadSection(
                budgetState = budgetState,
                isLandscape = isLandscape,
                actions = actions,
                featureFlags = featureFlags,
                periodState = periodState,
                scrollProgress = floatValue,
                onHeightChanged = onHeightChanged,
                isImeVisible = isImeVisible,
                modifier = null,
                tutorialState = tutorialState,
            )
        }
    }
}
