/*
 * Holds the main screen's own state in two MutableStateFlows, the local fields and the in-memory
 * tutorial stage. It combines them with the settings flow into one uiState, started eagerly so it
 * runs before any collector arrives. processIntent is the single entry point. It updates the local
 * flows at once and writes lasting choices to SettingsRepository in launched coroutines, so those
 * writes finish after it returns. Requests for other screens go out through effects, and each emit
 * runs in its own coroutine so processIntent never waits on a collector.
 */
package com.branerio.app.minus.presentation.ui.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.branerio.app.minus.data.repository.BUDGET_SPLIT_VIEW_PERIOD
import com.branerio.app.minus.data.repository.HISTORY_TUTORIAL_COMPLETED
import com.branerio.app.minus.data.repository.SettingsRepository
import com.branerio.app.minus.data.repository.TUTORIAL_BOX_COMPLETED
import com.branerio.app.minus.domain.model.BudgetPeriod
import com.branerio.app.minus.domain.model.FirstLaunchTutorialStage
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The main screen's own state: the first-launch tutorial (its stage is kept while the app runs,
 * its completion in the settings), the view period picked, the budget period sheet and the undo
 * snackbar of a deletion. Undoing emits [MainScreenUiEffect.RequestUndo], which the screen hands
 * to BudgetViewModel to restore the entry.
 */
class MainScreenViewModel(private val settingsRepository: SettingsRepository) : ViewModel() {
    /**
     * Start values for every local field: sheets, snackbar and receipt hint all start closed, and
     * nothing is pending deletion.
     */
    private val _localState = MutableStateFlow(
        MainScreenLocalState(
            selectedViewPeriod = BudgetPeriod.DAILY,
            pendingDeleteTransaction = null,
            isSnackbarVisible = false,
            snackbarMessage = "",
            snackbarActionLabel = "",
            snackbarHasUndo = false,
            shownStage = null,
            showBudgetPeriodSheet = false,
            forceBudgetPeriodSheetSetup = false,
            walletSheetOpened = false,
            receiptScanHintRequested = false,
        ),
    )
    /**
     * Lives only in memory, so each new view model starts at TAP_ANY_NUMBER; completion of the
     * tutorial box lives in the settings instead.
     */
    private val _tutorialStage = MutableStateFlow(FirstLaunchTutorialStage.TAP_ANY_NUMBER)

    /** No replay: an effect sent while nothing collects is dropped. */
    private val _effects = MutableSharedFlow<MainScreenUiEffect>(extraBufferCapacity = 1)
    internal val effects: SharedFlow<MainScreenUiEffect> = _effects.asSharedFlow()

    /**
     * Emits again whenever any of the three sources changes, but only after each has emitted once;
     * until then the default MainScreenUiState is shown. A completed tutorial box overrides the
     * in-memory stage: stage TAP_ANY_NUMBER with tutorialBoxCompleted true yields COMPLETED.
     */
    val uiState: StateFlow<MainScreenUiState> =
        combine(_localState, _tutorialStage, settingsRepository.observeSettings()) { local, stage, settings ->
            MainScreenUiState(
                tutorialStage = if (settings.tutorialBoxCompleted) FirstLaunchTutorialStage.COMPLETED else stage,
                tutorialBoxCompleted = settings.tutorialBoxCompleted,
                historyTutorialCompleted = settings.historyTutorialCompleted,
                selectedViewPeriod = settings.budgetSplitViewPeriod,
                shownStage = local.shownStage,
                walletSheetOpened = local.walletSheetOpened,
                showBudgetPeriodSheet = local.showBudgetPeriodSheet,
                forceBudgetPeriodSheetSetup = local.forceBudgetPeriodSheetSetup,
                pendingDeleteTransaction = local.pendingDeleteTransaction,
                isSnackbarVisible = local.isSnackbarVisible,
                snackbarMessage = local.snackbarMessage,
                snackbarActionLabel = local.snackbarActionLabel,
                snackbarHasUndo = local.snackbarHasUndo,
                receiptScanHintRequested = local.receiptScanHintRequested,
            )
        }.stateIn(viewModelScope, SharingStarted.Eagerly, MainScreenUiState())

    /**
     * [stage] is the tutorial stage the screen shows; the tutorial advances only from that stage.
     * Numpad and editor intents belong to BudgetViewModel, and an applied entry changes nothing here.
     */
    fun processIntent(intent: MainScreenUiIntent, stage: FirstLaunchTutorialStage) {
        when (intent) {
            is MainScreenUiIntent.ShowBudgetPeriodSheet ->
                _localState.update { it.copy(showBudgetPeriodSheet = true, forceBudgetPeriodSheetSetup = intent.forceSetup) }
            MainScreenUiIntent.HideBudgetPeriodSheet ->
                _localState.update { it.copy(showBudgetPeriodSheet = false, forceBudgetPeriodSheetSetup = false) }
            is MainScreenUiIntent.SetSelectedPeriod -> {
                _localState.update { it.copy(selectedViewPeriod = intent.period) }
                // Stored by the enum's name, in a coroutine, so the setting changes after this
                // call returns.
                viewModelScope.launch { settingsRepository.setString(BUDGET_SPLIT_VIEW_PERIOD.name, intent.period.name) }
            }
            is MainScreenUiIntent.SetShownStage -> _localState.update { it.copy(shownStage = intent.stage) }
            is MainScreenUiIntent.SetHistoryTutorialCompleted ->
                viewModelScope.launch { settingsRepository.setBoolean(HISTORY_TUTORIAL_COMPLETED.name, intent.completed) }
            is MainScreenUiIntent.AdvanceTutorial -> if (stage == intent.expected) {
                // Checked twice: the shown stage must equal the expected one, and inside the
                // atomic update the current stage must too, so two advances for the same stage
                // move it only one step. getOrElse keeps the last entry in place when ordinal + 1
                // runs past the end.
                _tutorialStage.update { current ->
                    if (current == intent.expected) FirstLaunchTutorialStage.entries.getOrElse(current.ordinal + 1) { current } else current
                }
            }
            // Reopening starts the tutorial over.
            is MainScreenUiIntent.SetTutorialBoxCompleted -> {
                // Only reopening resets the in-memory stage; marking completed leaves it, since
                // uiState reports COMPLETED from the setting anyway.
                if (!intent.completed) _tutorialStage.value = FirstLaunchTutorialStage.TAP_ANY_NUMBER
                viewModelScope.launch { settingsRepository.setBoolean(TUTORIAL_BOX_COMPLETED.name, intent.completed) }
            }
            // A newer deletion takes the snackbar over; the earlier one stays deleted.
            is MainScreenUiIntent.QueueDeleteWithUndo -> {
                // Built first so the message and action label stored in the local state are the
                // ones the effect carries.
                val effect = MainScreenUiEffect.ShowUndoSnackbar(intent.message)
                _localState.update {
                    it.copy(
                        pendingDeleteTransaction = intent.transaction,
                        isSnackbarVisible = true,
                        snackbarMessage = effect.message,
                        snackbarActionLabel = effect.actionLabel,
                        snackbarHasUndo = true,
                    )
                }
                // With no collector subscribed these emits are dropped.
                viewModelScope.launch { _effects.emit(MainScreenUiEffect.RequestDelete(intent.transaction)) }
                viewModelScope.launch { _effects.emit(effect) }
            }
            // Undo: the pending deletion is handed back for restoring.
            MainScreenUiIntent.CancelPendingDelete -> {
                // Read before closeSnackbar clears it. A second undo, or one after the snackbar
                // closed, finds null and emits nothing.
                val pending = _localState.value.pendingDeleteTransaction
                closeSnackbar()
                if (pending != null) viewModelScope.launch { _effects.emit(MainScreenUiEffect.RequestUndo(pending)) }
            }
            MainScreenUiIntent.DismissSnackbar -> closeSnackbar()
            MainScreenUiIntent.ReceiptScanHintShown -> _localState.update { it.copy(receiptScanHintRequested = false) }
            MainScreenUiIntent.MarkWalletSheetOpened -> _localState.update { it.copy(walletSheetOpened = true) }
            is MainScreenUiIntent.ProcessBudgetNumpadIntent, is MainScreenUiIntent.ProcessBudgetEditorIntent,
            MainScreenUiIntent.ExpenseApplied -> Unit
        }
    }

    /** The welcome of [stage] was shown; COMPLETED is never recorded as shown. */
    fun onWelcomeShown(stage: FirstLaunchTutorialStage) {
        if (stage != FirstLaunchTutorialStage.COMPLETED) _localState.update { it.copy(shownStage = stage) }
    }

    /**
     * The action label is left as it was; the snackbar host passes it only while snackbarHasUndo
     * is true, and this resets that flag.
     */
    private fun closeSnackbar() = _localState.update {
        it.copy(pendingDeleteTransaction = null, isSnackbarVisible = false, snackbarMessage = "", snackbarHasUndo = false)
    }
}
