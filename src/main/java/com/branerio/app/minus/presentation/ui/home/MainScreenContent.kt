/*
 * Wires the two view models into the home screen and layers its passing UI on top. One remembered
 * MainScreenActions routes each intent by type, and the repository's settings become
 * MainScreenFeatureFlags. A MainScreenBudgetPeriodState is rebuilt on each composition to carry
 * the period and the leftover choice's visibility. Effects react to a pending leftover, the view
 * model's effects, the welcome flag and an early-finished period. A saved flag swaps the main
 * column for the history panel. The undo snackbar, the period sheet, the dialogs and the receipt
 * camera sit above both in one box.
 */
package com.branerio.app.minus.presentation.ui.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import com.branerio.app.minus.R
import com.branerio.app.minus.presentation.ui.history.HistoryScreen
import com.branerio.app.minus.presentation.ui.tutorial.TutorialBox
import com.branerio.app.minus.presentation.ui.tutorial.rememberTutorialBoxState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.branerio.app.minus.domain.model.FirstLaunchTutorialStage
import com.branerio.app.minus.domain.model.UserSettings
import com.branerio.app.minus.presentation.ui.budget.BudgetUiState
import com.branerio.app.minus.presentation.ui.budget.BudgetViewModel
import com.branerio.app.minus.presentation.ui.budget.BudgetViewModelCollector
import com.branerio.app.minus.presentation.ui.budget.mvi.intent.BudgetEditorIntent
import com.branerio.app.minus.presentation.ui.budget.mvi.intent.BudgetNumpadIntent
import com.branerio.app.minus.presentation.ui.editor.dialogs.CreditCutoffDayDialog
import com.branerio.app.minus.presentation.ui.editor.dialogs.RecurrentExpenseDialog
import com.branerio.app.minus.presentation.ui.editor.receipt.ReceiptScannerState
import com.branerio.app.minus.presentation.ui.theme.component.budget.formula.BudgetFormulaHost
import com.branerio.app.minus.presentation.ui.tutorial.TutorialBoxState

/**
 * The home screen: the budget pill, the editor of the entry being typed, the period's entries and
 * the numpad, with the undo snackbar and the budget period sheet above them. Numpad and editor
 * intents go to [budgetViewModel], the others to [viewModel].
 */
@Composable
fun MainScreenContent(
    showTutorialBox: Boolean,
    viewModel: MainScreenViewModel,
    tutorialStage: FirstLaunchTutorialStage,
    tutorialBoxState: TutorialBoxState,
    budgetViewModel: BudgetViewModel,
    onOpenBudget: () -> Unit,
    onOpenHistory: () -> Unit,
    receiptScannerState: ReceiptScannerState,
    showWelcome: Boolean,
    state: MainScreenUiState,
    budgetState: BudgetUiState,
    onNavigateToSettings: () -> Unit = {},
) {
    // Used only to clear focus when the editor asks to dismiss the keyboard.
    val focusManager = LocalFocusManager.current
    // The flow is created once per budget view model, and UserSettings() stands in until its first
    // emission, so the flags start from the defaults of that class.
    val settings by remember(budgetViewModel) { budgetViewModel.settingsRepository.observeSettings() }
        .collectAsStateWithLifecycle(UserSettings())
    // The lambdas capture tutorialStage and whether settings exist, so both are keys; without the
    // second, onOpenBudget would keep sending a stale flag. A rebuild also yields a new instance
    // whose swipeDirection starts at false.
    val actions = remember(viewModel, budgetViewModel, tutorialStage, receiptScannerState, budgetState.budgetSettings == null) {
        // Wrapped numpad and editor intents are unwrapped before they reach the budget view model;
        // every other intent carries the current tutorial stage.
        MainScreenActions(
            onProcessIntent = { intent ->
                when (intent) {
                    is MainScreenUiIntent.ProcessBudgetEditorIntent -> budgetViewModel.processIntent(intent.intent)
                    is MainScreenUiIntent.ProcessBudgetNumpadIntent -> budgetViewModel.processIntent(intent.intent)
                    else -> viewModel.processIntent(intent, tutorialStage)
                }
            },
            onAdvanceTutorial = MainScreenLambda6(viewModel, tutorialStage, 0),
            onPeriodSelected = MainScreenLambda6(viewModel, tutorialStage, 1),
            onUnresolvedSurplusClick = budgetViewModel::onUnresolvedSurplusBannerClicked,
            onLeftoverChoice = budgetViewModel::onLeftoverChoice,
            onCreateCategory = { budgetViewModel.createCategory(it) },
            onOpenBudget = {
                viewModel.processIntent(MainScreenUiIntent.ShowBudgetPeriodSheet(budgetState.budgetSettings == null), tutorialStage)
            },
            receiptScanner = receiptScannerState,
            onNavigateToAnalytics = onOpenHistory,
            onNavigateToSettings = onNavigateToSettings,
        )
    }
    // The flags are passed by position and all are Boolean, so their order must match the
    // constructor's order; a swap would compile and mix up the features.
    val featureFlags = remember(settings) {
        MainScreenFeatureFlags(
            settings.isCreditQuickToggleEnabled,
            settings.extraNoteEnabled,
            settings.reserveUpcomingChargesEnabled,
            settings.newCategoryTagEnabled,
            settings.categoryPickerDirectPopupEnabled,
        )
    }
    // Saveable, so a shown leftover choice stays shown across configuration changes.
    var leftoverChoiceVisible by rememberSaveable { mutableStateOf(false) }
    // Not remembered: it is rebuilt on every composition. Period selection is always reported
    // hidden and its change callback does nothing. period is null without settings, and the pill
    // then falls back further.
    val periodState = MainScreenBudgetPeriodState(
        isPeriodSelectionVisible = false,
        hasBudget = budgetState.budgetSettings != null,
        period = state.selectedViewPeriod ?: budgetState.budgetSettings?.period,
        onPeriodSelected = actions.onPeriodSelected,
        isLeftoverChoiceVisible = leftoverChoiceVisible,
        onPeriodSelectionVisibleChange = {},
        onLeftoverChoiceVisible = { leftoverChoiceVisible = it },
    )
    // Yesterday's leftover waits for a choice (ASK_ME): the leftover choice shows in the numpad's
    // place, once the coach marks (whose first tip points at the numpad) are done.
    val pendingLeftover = budgetState.budgetState?.pendingLeftover?.signum() == 1 && !showTutorialBox
    // signum() == 1 means strictly positive: a leftover of 0, a negative one or none gives false.
    // The effect restarts only when the value flips, so the choice is shown on a change to true
    // and is not hidden again here.
    LaunchedEffect(pendingLeftover) { if (pendingLeftover) LeftoverChoiceLambda(periodState, 0)() }
    // A deletion's undo reaches the budget view model, which restores the entry.
    LaunchedEffect(viewModel, budgetViewModel) { viewModel.effects.collect(BudgetViewModelCollector(budgetViewModel, 3)) }
    // Opened with openWallet: the budget period sheet is shown once.
    val currentState = rememberUpdatedState(state)
    // The block gets the State holder from rememberUpdatedState, so it can read the latest screen
    // state while the effect restarts only when showWelcome changes.
    LaunchedEffect(showWelcome, MainScreenKtMainScreen7_1(showWelcome, viewModel, tutorialStage, currentState))
    // A period finished early: once its sheet has closed, the sheet opens again for the next period.
    var startNextPeriod by rememberSaveable { mutableStateOf(false) }
    // startNextPeriod is set by the sheet host's next-period callback; the effect waits until the
    // sheet is hidden before it acts.
    LaunchedEffect(startNextPeriod, state.showBudgetPeriodSheet) {
        if (startNextPeriod && !state.showBudgetPeriodSheet) {
            // Cleared before the sheet is reopened; otherwise every later close of the sheet would
            // reopen it.
            startNextPeriod = false
            actions.onOpenBudget()
        }
    }
    // Remembered so the snackbar's queue survives recomposition; it is handed to the undo host.
    val snackbarHostState = remember { SnackbarHostState() }
    // The history panel takes the screen while it is open; back closes it.
    var historyOpen by rememberSaveable { mutableStateOf(false) }
    // Only enabled while the panel is open; otherwise back goes to the handlers below it.
    BackHandler(historyOpen) { historyOpen = false }
    // Used to build the deleted-entry message inside the panel's dismiss callback.
    val context = LocalContext.current
    BudgetFormulaHost {
        // Children of this box draw in order, so the snackbar, sheet, dialogs and camera added
        // after the if/else cover both the panel and the main column.
        Box(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.surface).windowInsetsPadding(WindowInsets.safeDrawing)) {
            // Saveable, so the panel stays open after rotation; the expense list's trailing lambda
            // opens it.
            if (historyOpen) {
                // The panel's own coach marks show once the first-launch ones are done; passing or
                // skipping them is stored.
                val historyTutorialState = rememberTutorialBoxState()
                // A plain remember, so it starts false again after a configuration change until
                // HistoryScreen reports it through onTutorialActiveChange.
                var historyTutorialActive by remember { mutableStateOf(false) }
                TutorialBox(
                    historyTutorialActive,
                    { viewModel.processIntent(MainScreenUiIntent.SetHistoryTutorialCompleted(), tutorialStage) },
                    historyTutorialState,
                    { step -> HistoryTutorialTooltip(step) },
                    {},
                ) {
                // A deletion in the panel goes through the main screen's undo snackbar.
                HistoryScreen(
                    modifier = Modifier.fillMaxSize(),
                    itemContent = { _, _, _ -> },
                    onClearSearch = {},
                    onItemDismiss = { entry ->
                        val name = entry.comment.ifEmpty { context.getString(R.string.generic_expense) }
                        MainScreenQueueDeleteAction(actions)(entry, context.getString(R.string.expense_deleted_format, name))
                    },
                    tutorialState = historyTutorialState,
                    onTutorialActiveChange = { historyTutorialActive = it },
                )
                }
            } else Column(Modifier.fillMaxSize()) {
                // The pill has a fixed 72.dp; the editor, the list and the numpad split what
                // remains by weights 1, 1 and 1.5, so the numpad gets 1.5 of 3.5 shares, about
                // 43%.
                MainScreenBudgetPill(budgetState, periodState, actions, Modifier.fillMaxWidth().height(72.dp).padding(horizontal = 16.dp, vertical = 8.dp))
                // Apply becomes the ApplyTapped numpad intent, which actions routes to the budget
                // view model; the expand button sends the editor back to its idle state.
                MainScreenEditorSection(
                    budgetUiState = budgetState,
                    actions = actions,
                    featureFlags = featureFlags,
                    budgetPeriodState = periodState,
                    enabled = true,
                    onAddTransaction = { actions.onProcessIntent(MainScreenUiIntent.ProcessBudgetNumpadIntent(BudgetNumpadIntent.ApplyTapped)) },
                    onDismissKeyboard = { focusManager.clearFocus() },
                    modifier = Modifier.fillMaxWidth().weight(1f),
                    onNavigateToSettings = actions.onNavigateToSettings,
                    onNavigateToAnalytics = actions.onNavigateToAnalytics,
                    showTutorial = showTutorialBox,
                    tutorialState = tutorialBoxState,
                    onEditorClick = {},
                    onExpandClick = { actions.collapseEditor() },
                    onToggleExpanded = {},
                )
                // Its trailing lambda is the only place here that opens the history panel.
                MainScreenExpenseList(budgetState, actions, Modifier.weight(1f).fillMaxWidth()) {
                    historyOpen = true
                }
                MainScreenNumpadSection(budgetState, true, actions, featureFlags, periodState, 1f, {}, false, Modifier.weight(1.5f), tutorialBoxState)
            }
            // Outside the if/else, so the undo snackbar also serves deletions made in the history
            // panel.
            MainScreenUndoSnackbarHost(state, actions, snackbarHostState, Modifier.align(Alignment.BottomCenter))
            // The callback only raises startNextPeriod; the effect above reopens the sheet once
            // this one has closed.
            MainScreenBudgetPeriodSheetHost(budgetState, state, actions) { startNextPeriod = true }
            // Applying a recurring entry asks for its schedule; a first credit entry for the card's cutoff day.
            if (budgetState.showRecurrentDialog) {
                // The callback hands over frequency, day and date, while the intent takes them as
                // frequency, date and day. Its fourth value is dropped, and an empty string is
                // sent in its place.
                RecurrentExpenseDialog(
                    budgetSettings = budgetState.budgetSettings,
                    onDismiss = MainScreenActionLambda(actions, 5),
                    onConfirm = { frequency, day, date, _ ->
                        actions.onProcessIntent(
                            MainScreenUiIntent.ProcessBudgetEditorIntent(BudgetEditorIntent.RecurrentExpenseApplied(frequency, date, day, "")),
                        )
                    },
                    pendingData = null,
                    amount = budgetState.pendingRecurrentAmount,
                )
            }
            if (budgetState.showCreditCutoffDialog) {
                // A cutoff day of 1 is shown when there are no settings or no day has been set.
                CreditCutoffDayDialog(budgetState.budgetSettings?.creditCardCutoffDay ?: 1, MainScreenActionLambda(actions, 6), MainScreenValueLambda(actions, 8))
            }
            // The receipt camera, opened by the editor's receipt button, covers the screen.
            ReceiptCameraHostContent(receiptScannerState, budgetState, periodState.period, 0f, 0)()
        }
    }
}
