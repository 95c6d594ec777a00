/*
 * Builds the main budget screen's state by combining fifteen flows into one BudgetUiState through
 * buildState. Those flows are repository data, period and rollover settings, the numpad and editor
 * controllers, and set-aside state. A failed build is shown as an error laid over the last good
 * state. User actions arrive through processIntent. Numpad keys go to NumpadController and editor
 * toggles to EditorStateController. The apply key runs applyInput, which stashes a recurring
 * amount for its dialog, deposits into a savings pocket, or adds a transaction through
 * BudgetTransactionHandler. The controllers and setAside are themselves inputs of the combined
 * flow, so each new value they hold rebuilds the state. Coroutines built by BudgetViewModelSetup
 * start with selectors 0 to 2 in init, and with 3 and 4 from the finish-early intent and the
 * surplus banner.
 */
package com.branerio.app.minus.presentation.ui.budget

import android.content.Context
import androidx.datastore.core.CorruptionException
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.branerio.app.minus.R
import com.branerio.app.minus.data.repository.BudgetRepository
import com.branerio.app.minus.data.repository.SettingsRepository
import com.branerio.app.minus.domain.calculator.BudgetExpressionEvaluator
import com.branerio.app.minus.domain.calculator.BudgetStateCalculator
import com.branerio.app.minus.domain.calculator.CLOSE_AMOUNT_RATIO
import com.branerio.app.minus.domain.calculator.NEAR_AMOUNT_RATIO
import com.branerio.app.minus.domain.calculator.categoryLimitStatuses
import com.branerio.app.minus.domain.model.BudgetSettings
import com.branerio.app.minus.domain.model.Category
import com.branerio.app.minus.domain.model.CategoryLimit
import com.branerio.app.minus.domain.model.LeftoverChoice
import com.branerio.app.minus.domain.model.PaidRecurrentOccurrence
import com.branerio.app.minus.domain.model.RemainingBudgetStrategy
import com.branerio.app.minus.domain.model.SavingsPocket
import com.branerio.app.minus.domain.model.Transaction
import com.branerio.app.minus.domain.model.UserSettings
import com.branerio.app.minus.domain.time.MidnightTransitionManager
import com.branerio.app.minus.domain.time.SystemTimeProvider
import com.branerio.app.minus.domain.usecase.FinishBudgetEarlyUseCase
import com.branerio.app.minus.domain.usecase.GetCurrentPeriodIdUseCase
import com.branerio.app.minus.presentation.notification.NotificationHelper
import com.branerio.app.minus.presentation.notification.NotificationScheduler
import com.branerio.app.minus.presentation.ui.budget.controller.EditorChange
import com.branerio.app.minus.presentation.ui.budget.controller.EditorLocalState
import com.branerio.app.minus.presentation.ui.budget.controller.EditorStateController
import com.branerio.app.minus.presentation.ui.budget.controller.NumpadController
import com.branerio.app.minus.presentation.ui.budget.mvi.BudgetUiIntent
import com.branerio.app.minus.presentation.ui.budget.mvi.intent.BudgetEditorIntent
import com.branerio.app.minus.presentation.ui.budget.mvi.intent.BudgetNumpadIntent
import com.branerio.app.minus.presentation.ui.budget.mvi.intent.BudgetTransactionIntent
import com.branerio.app.minus.presentation.ui.editor.AnimState
import com.branerio.app.minus.presentation.ui.quickadd.TransactionResult
import com.branerio.app.minus.presentation.util.ErrorLogRecorder
import com.branerio.app.minus.presentation.util.font.format.symbolOnlyCurrencyFormat
import java.math.BigDecimal
import java.math.RoundingMode
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.temporal.WeekFields
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.serialization.SerializationException
import logcat.LogPriority
import logcat.asLog
import logcat.logcat

/**
 * The budget behind the main screen: the numpad and editor for a new entry, the figures of the
 * running period and the period-end leftovers. Of the four instances of the merged period use case,
 * [finishBudgetEarlyUseCase] finishes the period and [persistBudgetSettingsUseCase] saves the
 * budget; nothing here needs the other two. The numpad's = key works with the third stateless
 * helper the app passes ([numpadController]'s evaluator). The finished states feed the home-screen
 * widgets through [budgetWidgetUpdater] and the island's store (see BudgetViewModelCollector).
 */
class BudgetViewModel(
    val context: Context,
    val budgetRepository: BudgetRepository,
    val settingsRepository: SettingsRepository,
    private val notificationHelper: NotificationHelper,
    private val notificationScheduler: NotificationScheduler,
    private val budgetTransactionHandler: BudgetTransactionHandler,
    val budgetExpressionEvaluator: BudgetExpressionEvaluator,
    val budgetWidgetUpdater: BudgetWidgetUpdater,
    val budgetStateCalculator: BudgetStateCalculator,
    val observeCurrentPeriodBoundaryUseCase: GetCurrentPeriodIdUseCase,
    val observeCurrentPeriodRolloverUseCase: GetCurrentPeriodIdUseCase,
    private val getCurrentPeriodIdUseCase: GetCurrentPeriodIdUseCase,
    val finishBudgetEarlyUseCase: FinishBudgetEarlyUseCase,
    private val persistBudgetSettingsUseCase: FinishBudgetEarlyUseCase,
    @Suppress("UNUSED_PARAMETER") thirdPeriodUseCase: FinishBudgetEarlyUseCase,
    @Suppress("UNUSED_PARAMETER") fourthPeriodUseCase: FinishBudgetEarlyUseCase,
    numpadExpressionEvaluator: BudgetExpressionEvaluator,
    val midnightTransitionManager: MidnightTransitionManager,
    val errorLogRecorder: ErrorLogRecorder,
) : ViewModel() {
    /**
     * Gets the separately injected numpad evaluator, while draftAmount and calculationPreview
     * below use budgetExpressionEvaluator. Its input, calculation flag and drag progress are
     * inputs 5 to 7 of uiState.
     */
    val numpadController = NumpadController(numpadExpressionEvaluator)
    /**
     * Its state is input 8 of uiState, so each change applied through it rebuilds the screen
     * state. clearEntry resets it after an entry is stored.
     */
    val editorStateController = EditorStateController()
    /**
     * Holds the set-aside switch, the chosen pocket and the confirmation text. As input 14 of
     * uiState it flows into the built state, and a non-null confirmation replaces the calculation
     * preview.
     */
    val setAside = MutableStateFlow(SetAsideState())

    /** The last state built without an error, re-shown with the error when building fails. */
    var lastGoodState: BudgetUiState = BudgetUiState.INITIAL
        /**
         * Only the onEach step of uiState writes it, and the catch step sits after onEach. So it
         * holds INITIAL until the first successful build, then the latest output of buildState.
         */
        private set

    /**
     * combine emits only after each of the 15 flows has emitted at least once, then again on any
     * new value from any of them. Until then the StateFlow holds INITIAL. Eagerly starts
     * collecting in viewModelScope at construction rather than waiting for a subscriber.
     */
    val uiState: StateFlow<BudgetUiState> = combine(inputFlows()) { args -> buildState(args) }
        .onEach { lastGoodState = it }
        .catch { e ->
            errorLogRecorder.record("BudgetViewModel.uiState", e)
            logcat("BudgetViewModel - ROBIN", LogPriority.DEBUG) { "Error in uiState pipeline: " + e.asLog() }
            // Parsing and storage failures mean corrupt data, anything else a failed load
            val error = if (e !is NumberFormatException && e !is SerializationException && e !is CorruptionException) {
                // Any other exception counts as a failed load, including a ClassCastException when
                // inputFlows and buildState disagree on positions.
                BudgetUiState.Error.LoadFailed
            } else {
                BudgetUiState.Error.CorruptData
            }
            // The error is shown over the last good figures. Before any successful build, that is
            // INITIAL with loading switched off.
            emit(lastGoodState.copy(isLoading = false, error = error))
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, BudgetUiState.INITIAL)

    /**
     * Kotlin runs initializers in declaration order, so the controllers, setAside and uiState
     * already exist when these coroutines start. Selectors 0 to 2 run here, each in its own
     * coroutine.
     */
    init {
        viewModelScope.launch { BudgetViewModelSetup(this@BudgetViewModel, 0).invokeSuspend() }
        viewModelScope.launch { BudgetViewModelSetup(this@BudgetViewModel, 1).invokeSuspend() }
        viewModelScope.launch { BudgetViewModelSetup(this@BudgetViewModel, 2).invokeSuspend() }
    }

    /**
     * Routes each intent to its owner. Numpad intents other than apply and the test trigger go to
     * NumpadController, and editor intents go to processEditorIntent. Restoring or deleting a
     * transaction goes to BudgetTransactionHandler in its own coroutine.
     */
    fun processIntent(intent: BudgetUiIntent) {
        when (intent) {
            is BudgetNumpadIntent -> when (intent) {
                // Apply runs in a coroutine because storing the entry suspends, so processIntent
                // itself returns at once.
                BudgetNumpadIntent.ApplyTapped -> viewModelScope.launch { applyInput() }
                BudgetNumpadIntent.TriggerTestNotifications -> notificationHelper.showTestNotification()
                else -> numpadController.process(intent)
            }
            is BudgetEditorIntent -> processEditorIntent(intent)
            is BudgetTransactionIntent.RestoreTransactionTapped ->
                viewModelScope.launch { budgetTransactionHandler.restore(intent.transaction) }
            is BudgetTransactionIntent.DeleteTransactionTapped ->
                viewModelScope.launch { budgetTransactionHandler.delete(intent.transaction) }
        }
    }

    /** Puts [amount] (a scanned receipt's, a staged quick-add's) on the numpad. */
    fun setInput(amount: String) = numpadController.setInput(amount)

    /**
     * Starts selector 4 of BudgetViewModelSetup in its own coroutine.
     */
    fun onUnresolvedSurplusBannerClicked() {
        viewModelScope.launch { BudgetViewModelSetup(this@BudgetViewModel, 4).invokeSuspend() }
    }

    /** Records what to do with yesterday's leftover (the choice the ASK_ME split mode waits for). */
    fun onLeftoverChoice(choice: LeftoverChoice) {
        // The choice is keyed by yesterday's date from SystemTimeProvider.clock, the clock
        // buildState uses for today. buildState later shows the entry with the latest date as the
        // current choice.
        viewModelScope.launch { settingsRepository.setLeftoverChoice(LocalDate.now(SystemTimeProvider.clock).minusDays(1), choice) }
    }

    /**
     * Leading and trailing spaces are trimmed first, so " Food " and "Food" resolve to the same
     * lookup.
     */
    suspend fun createCategory(name: String): Category = budgetRepository.findOrCreateCategory(name.trim())

    private fun processEditorIntent(intent: BudgetEditorIntent) {
        when (intent) {
            is BudgetEditorIntent.SetAnimState -> editorStateController.apply(EditorChange.AnimStateChanged(intent.state))
            is BudgetEditorIntent.CommentUpdated -> editorStateController.apply(EditorChange.CommentChanged(intent.comment))
            is BudgetEditorIntent.NoteUpdated -> editorStateController.apply(EditorChange.NoteChanged(intent.note))
            is BudgetEditorIntent.SetRecurrentEnabled ->
                editorStateController.apply(EditorChange.RecurrentEnabledChanged(intent.enabled))
            // A credit purchase needs the card's cutoff day, asked for once.
            is BudgetEditorIntent.SetCreditEnabled -> {
                editorStateController.apply(EditorChange.CreditEnabledChanged(intent.enabled))
                // uiState.value carries the adjusted settings. When none have loaded, the ?. chain
                // also yields null, so the cutoff dialog opens in that case too.
                if (intent.enabled && uiState.value.budgetSettings?.creditCardCutoffDay == null) {
                    editorStateController.apply(EditorChange.CreditCutoffDialogVisibilityChanged(true))
                }
            }
            is BudgetEditorIntent.CreditCutoffDayConfirmed -> viewModelScope.launch {
                // The dialog closes before the read. With no stored settings the let is skipped
                // and the chosen day is not saved.
                editorStateController.apply(EditorChange.CreditCutoffDialogVisibilityChanged(false))
                budgetRepository.getBudgetSettingsSync()?.let {
                    budgetRepository.saveBudgetSettings(it.copy(creditCardCutoffDay = intent.cutoffDay))
                }
            }
            // Cancelling the cutoff dialog also turns credit off, so dismissing leaves the entry
            // as a non-credit one.
            BudgetEditorIntent.DismissCreditCutoffDialog -> editorStateController.apply(
                EditorChange.CreditCutoffDialogVisibilityChanged(false),
                EditorChange.CreditEnabledChanged(false),
            )
            is BudgetEditorIntent.RecurrentExpenseApplied -> viewModelScope.launch { applyRecurrent(intent) }
            // Dismissing drops the amount and comment that applyInput stashed for the recurrence
            // dialog. A later RecurrentExpenseApplied then finds no amount and does nothing.
            BudgetEditorIntent.DismissRecurrentDialog -> editorStateController.apply(
                EditorChange.RecurrentDialogVisibilityChanged(false),
                EditorChange.PendingRecurrentAmountChanged(null),
                EditorChange.PendingRecurrentCommentChanged(""),
            )
            is BudgetEditorIntent.SetSetAsideEnabled -> setAside.value = setAside.value.copy(enabled = intent.enabled)
            is BudgetEditorIntent.PocketSelected -> setAside.value = setAside.value.copy(pocketId = intent.pocketId)
            is BudgetEditorIntent.SetCategoryLimit -> viewModelScope.launch {
                // A null amount passes null to the repository instead of a CategoryLimit. A given
                // amount is paired with the intent's unit.
                budgetRepository.setCategoryLimit(intent.name, intent.amount?.let { CategoryLimit(it, intent.unit) })
            }
            is BudgetEditorIntent.DeleteTag -> viewModelScope.launch {
                // Runs selector 1 of BudgetSetAsideActions with the tag. Selector 0 is used after
                // a deposit, with the confirmation text.
                BudgetSetAsideActions(this@BudgetViewModel, intent.tag, 1).invokeSuspend()
            }
            is BudgetEditorIntent.ReceiptScanned ->
                intent.amount.toBigDecimalOrNull()?.let { numpadController.setInput(intent.amount) }
            is BudgetEditorIntent.UpdateSettings -> viewModelScope.launch { persistBudgetSettingsUseCase(intent.settings) }
            // Selector 3 of BudgetViewModelSetup handles this intent in its own coroutine.
            BudgetEditorIntent.FinishBudgetEarly -> viewModelScope.launch {
                BudgetViewModelSetup(this@BudgetViewModel, 3).invokeSuspend()
            }
        }
    }

    /**
     * Stores what the numpad holds (see [draftAmount]) with the editor's category, note, date and
     * credit flag, then clears both. A recurring entry first asks for its schedule; with set-aside
     * on, the amount goes into the picked pocket instead.
     */
    private suspend fun applyInput() {
        val input = numpadController.input.value
        // Input that evaluates to nothing or to zero stops here without clearing, so the numpad
        // keeps what was typed.
        val amount = draftAmount(input) ?: return
        val editor = editorStateController.state.value
        // The recurring path only stashes the amount and comment and opens the dialog.
        // applyRecurrent stores the entry once the dialog's RecurrentExpenseApplied intent
        // arrives.
        if (editor.isRecurrentEnabled) {
            editorStateController.apply(
                EditorChange.PendingRecurrentAmountChanged(amount),
                EditorChange.PendingRecurrentCommentChanged(editor.currentComment),
                EditorChange.RecurrentDialogVisibilityChanged(true),
            )
            return
        }
        val state = uiState.value
        // selectedPocket picks from the pockets in the current state. With set-aside off or no
        // matching pocket, the entry falls through to a normal transaction.
        val pocket = setAside.value.takeIf { it.enabled }?.selectedPocket(state.pockets)
        if (pocket != null) {
            setAsideInto(pocket, amount, editor)
            return
        }
        // A blank comment or note becomes null. The date is the editor's selected day at the
        // current time of day. Settings and period id are read fresh rather than taken from
        // uiState.
        val result = budgetTransactionHandler.add(
            amount = amount,
            category = editor.currentComment.takeIf(String::isNotBlank),
            budgetSettings = budgetRepository.getBudgetSettingsSync(),
            currentPeriodId = getCurrentPeriodIdUseCase(),
            memo = editor.currentNote.takeIf(String::isNotBlank),
            date = editor.selectedDate.atTime(LocalTime.now()),
            isCredit = editor.isCreditEnabled,
        )
        // Any result other than Success keeps the input and the editor as they were.
        if (result == TransactionResult.Success) clearEntry()
    }

    private suspend fun applyRecurrent(intent: BudgetEditorIntent.RecurrentExpenseApplied) {
        val editor = editorStateController.state.value
        // Nothing happens without a stashed amount, for example after DismissRecurrentDialog has
        // cleared it.
        val amount = editor.pendingRecurrentAmount ?: return
        // The stashed comment wins, and the intent's fallback is used only when it is blank. If
        // both are blank the category is null. Note, date and credit flag are read from the editor
        // now, not when the amount was stashed.
        val result = budgetTransactionHandler.add(
            amount = amount,
            category = editor.pendingRecurrentComment.ifBlank { intent.fallbackComment }.takeIf(String::isNotBlank),
            budgetSettings = budgetRepository.getBudgetSettingsSync(),
            currentPeriodId = getCurrentPeriodIdUseCase(),
            memo = editor.currentNote.takeIf(String::isNotBlank),
            date = editor.selectedDate.atTime(LocalTime.now()),
            isCredit = editor.isCreditEnabled,
            recurrentFrequency = intent.frequency,
            recurrentEndDate = intent.endDate,
            subscriptionDay = intent.subscriptionDay,
        )
        if (result == TransactionResult.Success) clearEntry()
    }

    /** Deposits [amount] into [pocket] and shows a confirmation for three seconds. */
    private suspend fun setAsideInto(pocket: SavingsPocket, amount: BigDecimal, editor: EditorLocalState) {
        // The deposit is named after the pocket and carries the editor's note as is, so a blank
        // note is kept rather than turned into null.
        val deposit = Transaction(
            amount = amount,
            comment = pocket.name,
            note = editor.currentNote,
            date = editor.selectedDate.atTime(LocalTime.now()),
            periodId = getCurrentPeriodIdUseCase(),
            pocketId = pocket.id,
        )
        // A refused deposit leaves the input, the editor and the confirmation untouched.
        if (!budgetRepository.addPocketDeposit(pocket.id, deposit)) return
        // Currency falls back to USD when no settings have loaded.
        val currencyCode = uiState.value.budgetSettings?.currencyCode ?: "USD"
        val confirmation = context.getString(R.string.pockets_period_added, currencyCode.symbolOnlyCurrencyFormat().format(amount))
        setAside.value = setAside.value.copy(confirmation = confirmation)
        clearEntry()
        // Launched separately so setAsideInto returns right after clearing. Selector 0 of
        // BudgetSetAsideActions receives the confirmation text.
        viewModelScope.launch { BudgetSetAsideActions(this@BudgetViewModel, confirmation, 0).invokeSuspend() }
    }

    /**
     * Clears the numpad, turns calculation mode off and resets the editor. setAside, including its
     * enabled flag and pocket, is left as it is.
     */
    private fun clearEntry() {
        numpadController.setInput("")
        numpadController.process(BudgetNumpadIntent.SetCalculationMode(false))
        editorStateController.reset()
    }

    /**
     * The amount the numpad's input stands for: the expression worked out, without its sign; a
     * leading "+" (money added back) makes it negative. Null when there is none or it is zero.
     */
    private fun draftAmount(input: String): BigDecimal? = budgetExpressionEvaluator.evaluateExpression(input)
        ?.toBigDecimalOrNull()
        ?.abs()
        ?.takeIf { it.signum() != 0 }
        ?.let { if (input.startsWith("+")) it.negate() else it }

    /**
     * The 15 inputs of [uiState], by position: 0 settings, 1 transactions, 2 period (started at,
     * id), 3 queued entries, 4 rollover, 5 numpad input, 6 calculation mode, 7 drag progress,
     * 8 editor, 9 categories, 10 paid occurrences, 11 pending rollover, 12 user settings, 13 pockets,
     * 14 set-aside. [buildState] reads them in this order.
     */
    private fun inputFlows(): List<Flow<Any?>> = listOf(
        budgetRepository.getBudgetSettings(),
        budgetRepository.getTransactions(),
        observeCurrentPeriodBoundaryUseCase.settingsRepository.observeSettings()
            .map { it.currentPeriodStartedAt to it.currentPeriodId }
            .distinctUntilChanged(),
        budgetRepository.getQueuedTransactions(),
        observeCurrentPeriodRolloverUseCase.settingsRepository.currentPeriodRolloverFlow,
        numpadController.input,
        numpadController.isCalculation,
        numpadController.dragProgress,
        editorStateController.state,
        budgetRepository.getActiveCategories(),
        budgetRepository.getPaidRecurrentOccurrences(),
        midnightTransitionManager.pendingRollover,
        settingsRepository.observeSettings(),
        budgetRepository.getSavingsPockets(),
        setAside,
    )

    /**
     * The casts rely on the order of inputFlows. A mismatch throws ClassCastException, which the
     * catch in uiState reports as LoadFailed.
     */
    @Suppress("UNCHECKED_CAST")
    private fun buildState(args: Array<Any?>): BudgetUiState {
        // Settings may be null, in which case budgetState and the category limits below come out
        // null and empty.
        val settings = args[0] as BudgetSettings?
        val transactions = args[1] as List<Transaction>
        // Period start in epoch millis and the period id, both passed to the period filter below.
        val (currentPeriodStartedAtMillis, currentPeriodId) = args[2] as Pair<Long, Long>
        val pendingExpensesForNextPeriod = args[3] as List<Transaction>
        // Rollover amount and whether it was already added to today.
        val (rolloverAmount, rolloverApplied) = args[4] as Pair<BigDecimal, Boolean>
        val numpadInput = args[5] as String
        val isCalculation = args[6] as Boolean
        val dragProgress = args[7] as Float
        val editorState = args[8] as EditorLocalState
        val categories = args[9] as List<Category>
        val paidOccurrences = args[10] as Set<PaidRecurrentOccurrence>
        // Surplus waiting from the last rollover, and the strategy picked for it, which stays null
        // while undecided.
        val (pendingSurplus, remainingBudgetStrategy) = args[11] as Pair<BigDecimal, RemainingBudgetStrategy?>
        val userSettings = args[12] as UserSettings
        val pockets = args[13] as List<SavingsPocket>
        val setAside = args[14] as SetAsideState

        // Only a positive rollover is kept. Zero or a negative amount is stored as null, while the
        // applied flag is always passed through.
        val adjustedSettings = settings?.copy(
            rolloverAmount = if (rolloverAmount > BigDecimal.ZERO) rolloverAmount else null,
            rolloverAddedToToday = rolloverApplied,
        )
        // The period's transactions are filtered first, and the full list is passed as well. Today
        // comes from SystemTimeProvider.clock.
        val budgetState = adjustedSettings?.let {
            val periodTransactions = budgetStateCalculator.filterPeriodTransactions(
                transactions, it, currentPeriodId, currentPeriodStartedAtMillis,
            )
            budgetStateCalculator.calculateBudgetState(
                it, periodTransactions, LocalDate.now(SystemTimeProvider.clock), paidOccurrences, transactions,
                userSettings.reserveUpcomingChargesEnabled, userSettings.leftoverChoices,
            )
        }
        // Credit owed spans all transactions, not just this period. Two unpaid live credit entries
        // of 20 and 30 give 50; with 100 left today, the debt-adjusted balance is 50.
        val creditOwed = transactions
            .filter { it.isCredit && !it.isDeleted && !it.isCreditPaid }
            .fold(BigDecimal.ZERO) { sum, transaction -> sum + transaction.amount }
        // With no budget state the balance starts from zero, so it equals the credit owed negated.
        val debtAdjustedBalance = (budgetState?.remainingToday ?: BigDecimal.ZERO).subtract(creditOwed)
        // Valid only for a plain non-zero number: "0.00", "." and "5+3" are not.
        val isNumpadValid = numpadInput.isNotEmpty() && numpadInput != "." &&
            numpadInput.toBigDecimalOrNull()?.let { it.signum() != 0 } == true
        // Any non-empty input switches to editing, even when it is not a valid amount.
        val animState = if (numpadInput.isNotEmpty()) AnimState.EDITING else AnimState.IDLE
        // No settings means no limits, giving an empty map.
        val categoryLimits = adjustedSettings?.let {
            // The week start for category limits comes from the default locale.
            val firstDayOfWeek = WeekFields.of(Locale.getDefault()).firstDayOfWeek
            categoryLimitStatuses(categories, transactions, it.startDate, it.periodEndDate, LocalDate.now(SystemTimeProvider.clock), firstDayOfWeek)
        } ?: emptyMap()
        val categoryNames = categories.map { it.name }
        // Only a plain number gives an amount for ranking. An expression like "5+3" parses to null
        // and ranks by hour alone.
        val tags = rankCategories(categoryNames, transactions, numpadInput.toBigDecimalOrNull())

        // A set-aside confirmation wins over the "+"/"-" calculation preview
        val calculationPreview = setAside.confirmation ?: calculationPreview(numpadInput, settings?.currencyCode ?: "USD")
        // The surplus counts as unresolved only while positive and with no strategy set. Otherwise
        // null is passed for its amount.
        val hasUnresolvedRolloverSurplus = pendingSurplus > BigDecimal.ZERO && remainingBudgetStrategy == null
        // Arguments are positional, so their order has to follow BudgetUiState's constructor. The
        // no-settings flag tests the raw settings, and the draft amount is recomputed from the
        // numpad input.
        return BudgetUiState(
            false, adjustedSettings, budgetState, transactions, editorState.selectedDate, null,
            numpadInput, isNumpadValid, editorState.editMode, animState, editorState.currentComment,
            editorState.currentNote, tags, categoryLimits, settings == null, editorState.isRecurrentEnabled,
            editorState.isCreditEnabled, editorState.showRecurrentDialog, editorState.showCreditCutoffDialog,
            editorState.pendingRecurrentAmount, editorState.pendingRecurrentComment,
            currentPeriodStartedAtMillis, currentPeriodId, isCalculation, dragProgress, editorState.lockSwipeable,
            editorState.lockDraggable, pendingExpensesForNextPeriod, creditOwed, debtAdjustedBalance,
            calculationPreview, draftAmount(numpadInput), hasUnresolvedRolloverSurplus,
            if (hasUnresolvedRolloverSurplus) pendingSurplus else null,
            // The choice with the latest date is the last one.
            userSettings.leftoverChoices.entries.maxByOrNull { it.key }?.value,
            userSettings.budgetSplitViewPeriod, pockets,
            // Set-aside is offered only if it is on and a pocket exists.
            setAside.enabled && pockets.isNotEmpty(), setAside.selectedPocket(pockets)?.id,
        )
    }

    /**
     * Categories used around this hour (within two hours either way) or for a similar amount
     * rank first; each dated, live, positive one-off entry under a category scores a point for
     * the hour and two (ratio up to CLOSE_AMOUNT_RATIO) or one (up to NEAR_AMOUNT_RATIO) for the
     * amount. With no scores the order is left as given.
     */
    private fun rankCategories(categoryNames: List<String>, transactions: List<Transaction>, enteredAmount: BigDecimal?): List<String> {
        // Hour scoring compares only the clock hour of each entry with this one, ignoring minutes
        // and dates.
        val now = LocalDateTime.now()
        val knownCategories = categoryNames.toSet()
        val scores = HashMap<String, Int>()
        for (transaction in transactions) {
            // Undated entries are skipped. The check below also drops deleted, adjustment and
            // recurring entries, comments outside the known names, and zero or negative amounts.
            val date = transaction.date ?: continue
            val amount = transaction.amount
            if (transaction.isDeleted || transaction.isAdjustment || transaction.isRecurrent ||
                transaction.comment !in knownCategories || amount.signum() <= 0
            ) {
                continue
            }
            // Hour distance wraps at midnight: 23 and 1 differ by 22, and min(22, 2) is 2, which
            // scores a point.
            val hourDifference = Math.abs(date.hour - now.hour)
            val timeScore = if (Math.min(hourDifference, 24 - hourDifference) <= 2) 1 else 0
            val amountScore = if (enteredAmount != null && enteredAmount.signum() > 0) {
                // Both amounts are positive here, so the divisor is never zero. The ratio is
                // larger over smaller at two decimals, so 10 against 12 gives 1.20 either way
                // round.
                val ratio = amount.max(enteredAmount).divide(amount.min(enteredAmount), 2, RoundingMode.HALF_UP)
                when {
                    ratio <= CLOSE_AMOUNT_RATIO -> 2
                    ratio <= NEAR_AMOUNT_RATIO -> 1
                    else -> 0
                }
            } else {
                0
            }
            val score = timeScore + amountScore
            // Points add up per category across all matching entries.
            if (score > 0) scores.merge(transaction.comment, score, Int::plus)
        }
        // sortedByDescending is stable, so tied categories, including unscored ones at 0, keep
        // their given order.
        return if (scores.isNotEmpty()) categoryNames.sortedByDescending { scores[it] ?: 0 } else categoryNames
    }

    /** For input starting with "+" or "-", "+ $5 added" or "− $5 subtracted"; otherwise null. */
    private fun calculationPreview(numpadInput: String, currencyCode: String): String? {
        // Only a leading sign triggers a preview, so input such as "5-3" returns null.
        val isAddition = numpadInput.startsWith("+")
        if (!isAddition && !numpadInput.startsWith("-")) return null
        // abs drops the sign, and the added or subtracted wording carries it instead. An
        // expression the evaluator cannot turn into a number yields no preview.
        val value = budgetExpressionEvaluator.evaluateExpression(numpadInput)?.toBigDecimalOrNull()?.abs() ?: return null
        val formatted = currencyCode.symbolOnlyCurrencyFormat().format(value)
        return context.getString(if (isAddition) R.string.budget_pill_calc_added else R.string.budget_pill_calc_subtracted, formatted)
    }
}
