/*
 * Lays out the main budget screen inside a BoxWithConstraints, choosing a tablet or phone layout
 * from the window width class. invoke takes the box scope, turns its maximum constraints into
 * pixel sizes, and builds remembered callbacks and state holders so each layout gets stable
 * objects across recompositions. Both branches wire the same values, except for the ids given to
 * the helper callbacks and the swipeable state, which only the phone layout receives. A receipt
 * camera host and a bottom-centred snackbar host follow the layout.
 */
package com.branerio.app.minus.presentation.ui.home

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.wear.compose.material.SwipeableState
import com.branerio.app.minus.domain.model.BudgetPeriod
import com.branerio.app.minus.presentation.ui.budget.BudgetUiState
import com.branerio.app.minus.presentation.ui.history.HistoryStateLambda
import com.branerio.app.minus.presentation.ui.settings.SettingsStateLambda
import com.branerio.app.minus.presentation.ui.tutorial.TutorialBoxState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The three MutableState fields are owned by the caller. This class reads categoryVisibleState
 * directly and passes all three into helper callbacks.
 */
class MainScreenAdaptiveContent(
    private val windowWidthSizeClass: WindowWidthSizeClass,
    private val actions: MainScreenActions,
    private val firstFeatureFlag: Boolean,
    private val secondFeatureFlag: Boolean,
    private val thirdFeatureFlag: Boolean,
    private val fourthFeatureFlag: Boolean,
    private val fifthFeatureFlag: Boolean,
    private val firstPeriodFlag: Boolean,
    private val secondPeriodFlag: Boolean,
    private val period: BudgetPeriod?,
    private val thirdPeriodFlag: Boolean,
    private val budgetState: BudgetUiState,
    private val swipeableState: SwipeableState<*>,
    private val density: Density,
    private val contentPadding: PaddingValues,
    private val isBackTracked: Boolean,
    private val modifier: Modifier,
    private val coroutineScope: CoroutineScope,
    private val snackbarHostState: SnackbarHostState,
    private val editorTutorialState: TutorialBoxState,
    private val reportTutorialState: TutorialBoxState,
    private val periodSelectionState: MutableState<Boolean>,
    private val categoryVisibleState: MutableState<Boolean>,
    private val budgetEditorPeriodState: MutableState<BudgetPeriod>,
) {
    // Expanded widths get the tablet layout and host the receipt camera here; all others the phone layout.
    @Composable
    operator fun invoke(receiver: BoxWithConstraintsScope) {
        // The pixel sizes come from the box's maximum constraints, so they reflect the space given
        // to this box rather than the whole display.
        val screenHeightPx = receiver.constraints.maxHeight.toFloat()
        val screenWidthPx = receiver.constraints.maxWidth.toFloat()
        if (windowWidthSizeClass == WindowWidthSizeClass.Expanded) {
            // This is remembered against actions, so a new actions instance rebuilds the copy and
            // otherwise the same object survives recomposition. The replacement onDismissSnackbar
            // dismisses whichever snackbar is showing in a coroutine, and does nothing when none
            // is shown because currentSnackbarData is then null.
            val memorizedActions = remember(actions) {
                actions.copy(onDismissSnackbar = {
                    coroutineScope.launch { snackbarHostState.currentSnackbarData?.dismiss() }
                })
            }
            // Keyed on all five flags, so the wrapper is rebuilt only when one of them changes.
            val memorizedFeatureFlags = remember(
                firstFeatureFlag,
                secondFeatureFlag,
                thirdFeatureFlag,
                fourthFeatureFlag,
                fifthFeatureFlag
            ) {
                MainScreenFeatureFlags(
                    firstFeatureFlag,
                    secondFeatureFlag,
                    thirdFeatureFlag,
                    fourthFeatureFlag,
                    fifthFeatureFlag
                )
            }
            // A null period is keyed as -1, which no enum ordinal can equal, so switching between
            // null and a real period still rebuilds the state. actions is a key because its
            // onPeriodSelected is captured inside.
            val memorizedPeriodState = remember(
                firstPeriodFlag,
                secondPeriodFlag,
                period?.ordinal ?: -1,
                actions,
                thirdPeriodFlag
            ) {
                MainScreenBudgetPeriodState(
                    firstPeriodFlag,
                    secondPeriodFlag,
                    period,
                    actions.onPeriodSelected,
                    thirdPeriodFlag,
                    HistoryStateLambda(periodSelectionState, 13)
                )
            }
            // Reading the value during composition subscribes this composable to
            // categoryVisibleState, so a change recomposes it and passes the new flag down.
            val isCategoryVisible = categoryVisibleState.value
            // A keyless remember keeps these two callbacks for as long as this call site stays in
            // composition. Both are built over categoryVisibleState; this branch uses ids 5 and 6,
            // and the phone branch uses 7 and 8.
            val onToggleCategory = remember { SettingsStateLambda(categoryVisibleState, 5) }
            val onHideCategory = remember { SettingsStateLambda(categoryVisibleState, 6) }
            // These click references are rebuilt when actions changes. The trailing 1 is the id
            // used in the tablet branch, while the phone branch passes 0.
            val onReportClick = remember(actions) { ReportClickReference(actions, 1) }
            val onAdjustBudgetClick = remember(actions) { AdjustBudgetClickReference(actions, 1) }
            // Keyed only on coroutineScope, so the snackbarHostState captured at first creation is
            // kept while the scope stays the same.
            val onScanReceiptClick = remember(coroutineScope) {
                ScanReceiptClickReference(
                    coroutineScope,
                    snackbarHostState,
                    1
                )
            }
            val onRequestOpenBudgetEditor = remember { HistoryStateLambda(budgetEditorPeriodState, 14) }
            // The tablet layout takes no swipeableState; only the phone layout below receives it.
            TabletLayout(
                state = budgetState,
                actions = memorizedActions,
                features = memorizedFeatureFlags,
                periodState = memorizedPeriodState,
                screenHeightPx = screenHeightPx,
                screenWidthPx = screenWidthPx,
                density = density,
                contentPadding = contentPadding,
                isCategoryVisible = isCategoryVisible,
                onToggleCategory = onToggleCategory,
                onHideCategory = onHideCategory,
                isBackTracked = isBackTracked,
                modifier = modifier,
                onReportClick = onReportClick,
                onAdjustBudgetClick = onAdjustBudgetClick,
                onScanReceiptClick = onScanReceiptClick,
                snackbarHostState = snackbarHostState,
                editorTutorialState = editorTutorialState,
                onRequestOpenBudgetEditor = onRequestOpenBudgetEditor,
                reportTutorialState = reportTutorialState,
            )
        } else {
            // This branch mirrors the tablet branch with its own helper ids. Its remembered
            // objects sit at different composition positions, so switching width class creates
            // fresh ones rather than reusing the other branch's.
            val memorizedActions = remember(actions) {
                actions.copy(onDismissSnackbar = {
                    coroutineScope.launch { snackbarHostState.currentSnackbarData?.dismiss() }
                })
            }
            val memorizedFeatureFlags = remember(
                firstFeatureFlag,
                secondFeatureFlag,
                thirdFeatureFlag,
                fourthFeatureFlag,
                fifthFeatureFlag
            ) {
                MainScreenFeatureFlags(
                    firstFeatureFlag,
                    secondFeatureFlag,
                    thirdFeatureFlag,
                    fourthFeatureFlag,
                    fifthFeatureFlag
                )
            }
            val memorizedPeriodState = remember(
                firstPeriodFlag,
                secondPeriodFlag,
                period?.ordinal ?: -1,
                actions,
                thirdPeriodFlag
            ) {
                MainScreenBudgetPeriodState(
                    firstPeriodFlag,
                    secondPeriodFlag,
                    period,
                    actions.onPeriodSelected,
                    thirdPeriodFlag,
                    HistoryStateLambda(periodSelectionState, 16)
                )
            }
            val isCategoryVisible = categoryVisibleState.value
            val onToggleCategory = remember { SettingsStateLambda(categoryVisibleState, 7) }
            val onHideCategory = remember { SettingsStateLambda(categoryVisibleState, 8) }
            val onReportClick = remember(actions) { ReportClickReference(actions, 0) }
            val onAdjustBudgetClick = remember(actions) { AdjustBudgetClickReference(actions, 0) }
            val onScanReceiptClick = remember(coroutineScope) {
                ScanReceiptClickReference(
                    coroutineScope,
                    snackbarHostState,
                    0
                )
            }
            val onRequestOpenBudgetEditor = remember { HistoryStateLambda(budgetEditorPeriodState, 18) }
            PhoneLayout(
                state = budgetState,
                actions = memorizedActions,
                features = memorizedFeatureFlags,
                periodState = memorizedPeriodState,
                swipeableState = swipeableState,
                screenHeightPx = screenHeightPx,
                screenWidthPx = screenWidthPx,
                density = density,
                contentPadding = contentPadding,
                isCategoryVisible = isCategoryVisible,
                onToggleCategory = onToggleCategory,
                onHideCategory = onHideCategory,
                isBackTracked = isBackTracked,
                modifier = modifier,
                onReportClick = onReportClick,
                onAdjustBudgetClick = onAdjustBudgetClick,
                onScanReceiptClick = onScanReceiptClick,
                snackbarHostState = snackbarHostState,
                editorTutorialState = editorTutorialState,
                onRequestOpenBudgetEditor = onRequestOpenBudgetEditor,
                reportTutorialState = reportTutorialState,
            )
        }
        // Composed after the layout, so inside the box it draws above it. extraBottomPadding is
        // zero here, and non-expanded widths get no camera host from this function.
        if (windowWidthSizeClass == WindowWidthSizeClass.Expanded) {
            ReceiptCameraHost(
                scannerState = actions.receiptScanner,
                state = budgetState,
                currentPeriod = period,
                extraBottomPadding = 0f,
            )
        }
        // Shown for every width class and composed last, so it draws over the layout and the
        // camera host. Modifier.align is a BoxScope extension and needs the receiver scope. The
        // padding keeps the snackbar 16dp from the sides, 20dp vertically and clear of the
        // navigation bar.
        SnackbarHost(
            hostState = snackbarHostState,
            modifier = with(receiver) { Modifier.align(Alignment.BottomCenter) }
                .padding(
                    horizontal = 16.dp,
                    vertical = 20.dp
                )
                .navigationBarsPadding(),
            snackbar = { snackbarData -> Snackbar(snackbarData) },
        )
    }
}
