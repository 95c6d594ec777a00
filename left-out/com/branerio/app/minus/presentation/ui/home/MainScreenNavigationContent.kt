/*
 * Builds the top-level row of the main screen. On an Expanded width class a MainNavigationRail
 * sits at the start. The rest of the width goes to a surface-coloured BoxWithConstraints whose
 * content is a MainScreenAdaptiveLayout built from the remaining inputs. Except for railExpanded,
 * every constructor value passes through unchanged to the adaptive layout, including the three
 * height MutableStates. The rail reads only railExpanded, the primary tutorial state and two
 * navigation callbacks. The modifier parameter is not applied to the Row; it is forwarded to the
 * adaptive layout.
 */
package com.branerio.app.minus.presentation.ui.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.wear.compose.material.SwipeableState

import com.branerio.app.minus.domain.model.BudgetPeriod
import com.branerio.app.minus.presentation.ui.budget.BudgetUiState
import com.branerio.app.minus.presentation.ui.tutorial.TutorialBoxState

import kotlinx.coroutines.CoroutineScope

class MainScreenNavigationContent(
    private val widthSizeClass: WindowWidthSizeClass,
    private val railExpanded: Boolean,
    private val actions: MainScreenActions,
    private val tutorialState: TutorialBoxState,
    private val isLandscape: Boolean,
    private val isLargeScreen: Boolean,
    private val isExtraLargeScreen: Boolean,
    private val isFolded: Boolean,
    private val useDockMode: Boolean,
    private val isPinned: Boolean,
    private val isFoldable: Boolean,
    private val period: BudgetPeriod,
    private val periodPopulated: Boolean,
    private val budgetState: BudgetUiState,
    private val swipeState: SwipeableState<Int>,
    private val density: Density,
    private val padding: PaddingValues,
    private val isImeVisible: Boolean,
    private val modifier: Modifier,
    private val scope: CoroutineScope,
    private val snackbarHostState: SnackbarHostState,
    private val tutorialStateSecondary: TutorialBoxState,
    private val footerHeightState: MutableState<Dp>,
    private val headerHeightState: MutableState<Dp>,
    private val navHeightState: MutableState<Dp>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The theme is read here, in composable scope, so the colour can be used by the
        // non-composable background modifier below.
        val backgroundColor = MaterialTheme.colorScheme.surface
        Row(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The navigation rail is only shown on expanded widths.
            if (widthSizeClass == WindowWidthSizeClass.Expanded) {
                // The rail gets only the analytics and settings callbacks from actions. All other
                // actions reach the adaptive layout instead.
                MainNavigationRail(
                    railExpanded = railExpanded,
                    onNavigateToAnalytics = actions.onNavigateToAnalytics,
                    onNavigateToSettings = actions.onNavigateToSettings,
                    tutorialState = tutorialState,
                )
            }
            // weight(1f) gives the box whatever width the rail leaves, or the full row when there
            // is no rail. The adaptive layout instance is passed directly as the constraints-aware
            // content, and its arguments are positional, so their order must match its parameter
            // list. tutorialStateSecondary goes in before tutorialState, and swapping the two
            // would still compile.
            BoxWithConstraints(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .background(backgroundColor, RectangleShape),
                content = MainScreenAdaptiveLayout(
                    widthSizeClass,
                    actions,
                    isLandscape,
                    isLargeScreen,
                    isExtraLargeScreen,
                    isFolded,
                    useDockMode,
                    isPinned,
                    isFoldable,
                    period,
                    periodPopulated,
                    budgetState,
                    swipeState,
                    density,
                    padding,
                    isImeVisible,
                    modifier,
                    scope,
                    snackbarHostState,
                    tutorialStateSecondary,
                    tutorialState,
                    footerHeightState,
                    headerHeightState,
                    navHeightState,
                ),
            )
        }
    }
}
