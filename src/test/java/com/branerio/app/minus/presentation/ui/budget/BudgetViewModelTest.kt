/*
 * Drives BudgetViewModel, and MainScreenViewModel beside it, through intents, as the main screen
 * does. Both run over a Room database and a preferences DataStore kept in a temporary folder. The
 * repositories, scheduler, period checker and transaction handler are built once per test and
 * shared, so every model and use case sees the same stored data. Each test first saves a budget of
 * 3000 over 30 days with withBudget, sends intents, then waits on uiState for the state its
 * assertion needs. View models are kept in one ViewModelStore, and teardown clears them before it
 * closes the database.
 */
package com.branerio.app.minus.presentation.ui.budget

import android.content.Context
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.room.Room
import androidx.work.WorkManager
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.branerio.app.minus.DaggerMinusApplication_HiltComponents_SingletonC
import com.branerio.app.minus.R
import com.branerio.app.minus.data.local.AppDatabase
import com.branerio.app.minus.initializeTestWork
import com.branerio.app.minus.data.repository.BudgetRepositoryImpl
import com.branerio.app.minus.data.repository.SettingsRepositoryImpl
import com.branerio.app.minus.domain.calculator.BudgetExpressionEvaluator
import com.branerio.app.minus.domain.calculator.BudgetStateCalculator
import com.branerio.app.minus.domain.calculator.CategoryLimitPace
import com.branerio.app.minus.domain.model.BudgetPeriod
import com.branerio.app.minus.domain.model.BudgetSettings
import com.branerio.app.minus.domain.model.BudgetSplitMode
import com.branerio.app.minus.domain.model.CategoryLimitUnit
import com.branerio.app.minus.domain.model.FirstLaunchTutorialStage
import com.branerio.app.minus.domain.time.MidnightPeriodChecker
import com.branerio.app.minus.domain.time.MidnightTransitionManager
import com.branerio.app.minus.domain.time.SystemTimeProvider
import com.branerio.app.minus.domain.usecase.AddTransactionUseCase
import com.branerio.app.minus.domain.usecase.FinishBudgetEarlyUseCase
import com.branerio.app.minus.domain.usecase.GetCurrentPeriodIdUseCase
import com.branerio.app.minus.presentation.notification.NotificationHelper
import com.branerio.app.minus.presentation.notification.NotificationScheduler
import com.branerio.app.minus.presentation.ui.budget.mvi.intent.BudgetEditorIntent
import com.branerio.app.minus.presentation.ui.budget.mvi.intent.BudgetNumpadIntent
import com.branerio.app.minus.presentation.ui.home.MainScreenUiIntent
import com.branerio.app.minus.presentation.ui.home.MainScreenViewModel
import com.branerio.app.minus.presentation.util.ErrorLogRecorder
import dagger.hilt.android.internal.modules.ApplicationContextModule
import java.io.File
import java.math.BigDecimal
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith

/**
 * The main screen's budget jobs through BudgetViewModel (and MainScreenViewModel), built as the app
 * builds them, over the real Room database and settings store in a temp folder.
 */
@RunWith(AndroidJUnit4::class)
class BudgetViewModelTest {
    @get:Rule val folder = TemporaryFolder()

    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * The DataStore runs in this scope; SupervisorJob keeps one failed child from cancelling the
     * rest, and close() cancels it after each test.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val store = ViewModelStore()
    /**
     * Lazy because the TemporaryFolder rule creates its root only when the test starts; reading
     * folder.root during construction would throw.
     */
    private val database by lazy {
        Room.databaseBuilder(context, AppDatabase::class.java, File(folder.root, "budget.db").path).build()
    }
    /**
     * One repository over the single database; every use case below gets this instance, so they
     * read each other's writes.
     */
    private val budget by lazy {
        BudgetRepositoryImpl(
            database, database.transactionDao(), database.budgetSettingsDao(), database.archivedBudgetDao(),
            database.categoryDao(), database.queuedTransactionDao(), database.paidRecurrentOccurrenceDao(),
            database.savingsPocketDao(),
        )
    }
    private val settings by lazy {
        // PreferenceDataStoreFactory requires the preferences_pb file extension.
        SettingsRepositoryImpl(PreferenceDataStoreFactory.create(scope = scope) { File(folder.root, "settings.preferences_pb") })
    }
    private val scheduler by lazy { NotificationScheduler(context, budget, settings) }
    private val checker by lazy { MidnightPeriodChecker(budget, settings) }
    private val errors by lazy { ErrorLogRecorder(context) }
    /**
     * The two AddTransactionUseCase instances differ only by the number passed; the handler takes
     * them in this order.
     */
    private val handler by lazy {
        BudgetTransactionHandler(
            budget, AddTransactionUseCase(budget, 0), AddTransactionUseCase(budget, 1), BudgetExpressionEvaluator, scheduler, errors,
        )
    }

    @Before fun mainDispatcher() {
        // The unconfined dispatcher runs viewModelScope work at once on the calling thread.
        // initializeTestWork lets WorkManager.getInstance work for the scheduler and for
        // withBudget.
        Dispatchers.setMain(UnconfinedTestDispatcher())
        initializeTestWork(context)
    }

    /**
     * Clearing the store first cancels the view models' scopes, so none still reads the database
     * once it is closed. The DataStore scope and the Main dispatcher follow.
     */
    @After fun close() {
        store.clear()
        database.close()
        scope.cancel()
        Dispatchers.resetMain()
    }

    /** Keeps [create]'s view model in [store], so it is cleared after the test. */
    @Suppress("UNCHECKED_CAST")
    private inline fun <reified T : ViewModel> kept(crossinline create: () -> Any): T =
        ViewModelProvider(store, object : ViewModelProvider.Factory {
            // The requested class is ignored: create's result is cast, so a wrong type fails where
            // T is used.
            override fun <V : ViewModel> create(modelClass: Class<V>): V = create() as V
        })[T::class.java]

    /**
     * Each call builds a fresh period manager over the shared repositories, scheduler and checker.
     */
    private fun periodUseCase() = FinishBudgetEarlyUseCase(BudgetPeriodManager(budget, settings, SystemTimeProvider(), scheduler, checker))

    /** Built with the arguments the app's view-model component passes (id 1). */
    private fun budgetViewModel(): BudgetViewModel = kept {
        // Arguments go by position and must follow the constructor's order, including the repeated
        // evaluator and the four period use cases.
        BudgetViewModel(
            context, budget, settings, NotificationHelper(context), scheduler, handler, BudgetExpressionEvaluator,
            BudgetWidgetUpdater(context, budget), BudgetStateCalculator, GetCurrentPeriodIdUseCase(settings, 1), GetCurrentPeriodIdUseCase(settings, 2),
            GetCurrentPeriodIdUseCase(settings, 0), periodUseCase(), periodUseCase(), periodUseCase(), periodUseCase(),
            BudgetExpressionEvaluator, MidnightTransitionManager(checker), errors,
        )
    }

    /**
     * Returns the flow's first value that passes predicate; if none comes within 10 s the timeout
     * exception fails the test.
     */
    private fun <T> await(flow: Flow<T>, predicate: (T) -> Boolean): T =
        runBlocking { withTimeout(10_000) { flow.first(predicate) } }

    /** A budget of 3000 over 30 days from today, saved through the editor: 100 a day. */
    private fun withBudget(vm: BudgetViewModel, splitMode: BudgetSplitMode = BudgetSplitMode.DYNAMIC): BudgetUiState {
        // The period from today to today + 29 has 30 days, so 3000 / 30 gives 100 a day.
        val today = LocalDate.now()
        vm.processIntent(
            BudgetEditorIntent.UpdateSettings(
                BudgetSettings(BigDecimal("3000"), BudgetPeriod.MONTHLY, today, today.plusDays(29), "USD", 30, splitMode = splitMode),
            ),
        )
        // A budget state and a non-zero period id show that the save has reached the UI state.
        val state = await(vm.uiState) { it.budgetState != null && it.currentPeriodId != 0L }
        // Saving ends by scheduling the reminders: waiting for that keeps the save's work inside the test.
        val work = WorkManager.getInstance(context)
        // Polls at most 500 × 20 ms, about 10 s, until the savings work is enqueued; after that
        // the test goes on regardless.
        repeat(500) { if (work.getWorkInfosForUniqueWork(NotificationScheduler.SAVINGS_WORK_NAME).get().isEmpty()) Thread.sleep(20) }
        return state
    }

    private fun type(vm: BudgetViewModel, vararg keys: BudgetNumpadIntent) = keys.forEach(vm::processIntent)

    private fun digit(d: String) = BudgetNumpadIntent.NumberTapped(d)

    /**
     * compareTo ignores scale, so "20" matches 20.00. A null actual throws rather than failing the
     * assertion.
     */
    private fun same(expected: String, actual: BigDecimal?) = assertEquals(0, BigDecimal(expected).compareTo(actual))

    @Test fun j3NumpadWithCalculatorAddsAnExpenseToTheCurrentPeriod() {
        val vm = budgetViewModel()
        val start = withBudget(vm)
        same("100", start.budgetState!!.remainingToday)

        type(vm, digit("1"), digit("2"))
        // A plain number such as "12" can be applied as it stands.
        assertTrue(await(vm.uiState) { it.numpadInput == "12" }.isNumpadValid)
        type(vm, BudgetNumpadIntent.SetCalculationMode(true), BudgetNumpadIntent.OperatorTapped('+'), digit("8"))
        var state = await(vm.uiState) { it.numpadInput == "12+8" }
        assertTrue(state.isCalculation)
        // While the expression is unresolved, apply is not valid, though the draft already shows
        // 12 + 8 = 20.
        assertFalse(state.isNumpadValid)
        same("20", state.numpadDraftAmount)
        type(vm, BudgetNumpadIntent.EqualsTapped)
        // Equals folds the expression into its result, "20".
        assertEquals("20", await(vm.uiState) { !it.numpadInput.contains('+') }.numpadInput)

        vm.processIntent(BudgetNumpadIntent.ApplyTapped)
        state = await(vm.uiState) { it.transactions.size == 1 && !it.isCalculation }
        val stored = state.transactions.single()
        same("20", stored.amount)
        assertEquals(start.currentPeriodId, stored.periodId)
        assertFalse(state.isCalculation)
        // 100 − 20 leaves 80 today, and 3000 − 20 leaves 2980 for the period.
        same("80", state.budgetState!!.remainingToday)
        same("2980", state.budgetState!!.remainingBudget)

        // A leading "+" adds money back: previewed, then stored as income.
        type(vm, BudgetNumpadIntent.OperatorTapped('+'), digit("5"), digit("0"))
        state = await(vm.uiState) { it.numpadInput == "+50" }
        assertEquals(context.getString(R.string.budget_pill_calc_added, "$50"), state.calculationPreview)
        vm.processIntent(BudgetNumpadIntent.ApplyTapped)
        state = await(vm.uiState) { it.transactions.size == 2 }
        // Income is stored with a negative amount: 80 + 50 gives 130 left today.
        same("-50", state.transactions.first { it.id != stored.id }.amount)
        same("130", state.budgetState!!.remainingToday)
    }

    @Test fun j4CategoryNoteAndDateGoWithTheEntry() {
        val vm = budgetViewModel()
        withBudget(vm)
        vm.processIntent(BudgetEditorIntent.CommentUpdated("Food"))
        vm.processIntent(BudgetEditorIntent.NoteUpdated("Lunch with Ana"))
        type(vm, digit("1"), digit("2"), BudgetNumpadIntent.DotTapped, digit("5"))
        // The category chosen before typing is still held when the number is complete.
        assertEquals("Food", await(vm.uiState) { it.numpadInput == "12.5" }.currentComment)
        vm.processIntent(BudgetNumpadIntent.ApplyTapped)

        // The editor's comment is cleared once the entry is stored, so waiting on an empty comment
        // waits for the save to finish.
        var state = await(vm.uiState) { it.transactions.isNotEmpty() && "Food" in it.tags && it.currentComment.isEmpty() }
        val stored = state.transactions.single()
        assertEquals("Food" to "Lunch with Ana", stored.comment to stored.note)
        assertEquals(LocalDate.now(), stored.date?.toLocalDate())
        assertNotNull(stored.categoryId)
        assertEquals("" to "", state.currentComment to state.currentNote)

        // A limit below what was spent shows as over; a deleted tag leaves the list, a new one joins it.
        vm.processIntent(BudgetEditorIntent.SetCategoryLimit("Food", BigDecimal("10"), CategoryLimitUnit.PERIOD))
        // A limit of 10 per period against 12.5 already spent has the pace OVER.
        assertEquals(CategoryLimitPace.OVER, await(vm.uiState) { "Food" in it.categoryLimits }.categoryLimits.getValue("Food").pace)
        // createCategory is a suspend function.
        runBlocking { vm.createCategory("Taxi") }
        vm.processIntent(BudgetEditorIntent.DeleteTag("Food"))
        state = await(vm.uiState) { "Food" !in it.tags && "Taxi" in it.tags }
        // Deleting the tag leaves the stored entry's comment as it was.
        assertEquals("Food", state.transactions.single().comment)
    }

    @Test fun j11WhatIsLeftTodayAndThisPeriod() {
        val vm = budgetViewModel()
        // Built over the same settings store, so a choice made through it reaches BudgetViewModel.
        val main = kept<MainScreenViewModel> { MainScreenViewModel(settings) }
        var state = withBudget(vm, BudgetSplitMode.CARRY_OVER)
        val figures = state.budgetState!!
        same("100", figures.dailyBudget)
        // In carry-over mode the fresh budget still gives 100 a day over all 30 days.
        assertEquals(30, figures.daysRemaining)

        type(vm, digit("4"), digit("0"))
        vm.processIntent(BudgetNumpadIntent.ApplyTapped)
        state = await(vm.uiState) { it.budgetState!!.totalSpentInPeriod.signum() > 0 }
        same("60", state.budgetState!!.remainingToday)
        same("2960", state.budgetState!!.remainingBudget)
        same("40", state.budgetState!!.totalSpentInPeriod)
        // After 40 spent: 60 left today, 2960 for the period, and a debt-adjusted balance of 60.
        same("60", state.debtAdjustedBalance)

        // Swiping the pill to another span is kept in the settings both screens read.
        main.processIntent(MainScreenUiIntent.SetSelectedPeriod(BudgetPeriod.WEEKLY), FirstLaunchTutorialStage.COMPLETED)
        assertEquals(BudgetPeriod.WEEKLY, await(vm.uiState) { it.selectedViewPeriod != null }.selectedViewPeriod)
        assertEquals(BudgetPeriod.WEEKLY, await(main.uiState) { it.selectedViewPeriod != null }.selectedViewPeriod)
    }

    @Test fun j12DeleteThenUndoBringsTheEntryBack() {
        val vm = budgetViewModel()
        val main = kept<MainScreenViewModel> { MainScreenViewModel(settings) }
        withBudget(vm)
        type(vm, digit("7"))
        vm.processIntent(BudgetNumpadIntent.ApplyTapped)
        val entry = await(vm.uiState) { it.transactions.size == 1 }.transactions.single()
        // The screen hands the main screen's effects to the budget view model.
        val effects = CoroutineScope(Dispatchers.Unconfined).launch { main.effects.collect(BudgetViewModelCollector(vm) {}) }
        // The collector runs unconfined and is cancelled in finally, so it cannot outlive the test
        // even if an assertion fails.
        try {
            // A swipe queues the deletion with its undo, which takes the entry out of the database.
            main.processIntent(MainScreenUiIntent.QueueDeleteWithUndo(entry, "Deleted"), FirstLaunchTutorialStage.COMPLETED)
            // The queued delete removes the entry at once, so today is back at the full 100.
            same("100", await(vm.uiState) { it.transactions.isEmpty() }.budgetState!!.remainingToday)
            assertTrue(await(main.uiState) { it.isSnackbarVisible }.snackbarHasUndo)

            main.processIntent(MainScreenUiIntent.CancelPendingDelete, FirstLaunchTutorialStage.COMPLETED)
            val state = await(vm.uiState) { it.transactions.isNotEmpty() }
            // Undo restores an equal entry, id included; 100 − 7 leaves 93.
            assertEquals(entry, state.transactions.single())
            same("93", state.budgetState!!.remainingToday)
            assertFalse(main.uiState.value.isSnackbarVisible)
        } finally {
            effects.cancel()
        }
    }

    @Test fun appComponentBuildsBothViewModels() {
        // Builds the app's Hilt singleton component over the test context, then a view-model
        // component, whose map yields each view model's provider.
        val component = DaggerMinusApplication_HiltComponents_SingletonC.builder()
            .applicationContextModule(ApplicationContextModule(context))
            .build() as com.branerio.app.minus.`DaggerMinusApplication_HiltComponents_SingletonC$SingletonCImpl`
        val viewModels = com.branerio.app.minus.`DaggerMinusApplication_HiltComponents_SingletonC$ViewModelCImpl`(
            component, com.branerio.app.minus.`DaggerMinusApplication_HiltComponents_SingletonC$ActivityRetainedCImpl`(component),
        ).getHiltViewModelMap()
        val vm = kept<BudgetViewModel> { viewModels.getValue(BudgetViewModel::class.java).get() }
        val main = kept<MainScreenViewModel> { viewModels.getValue(MainScreenViewModel::class.java).get() }
        // A fresh install has no budget yet, and its tutorial starts at the first stage.
        assertTrue(await(vm.uiState) { !it.isLoading }.isFirstLaunch)
        // The main screen's tutorial starts at TAP_ANY_NUMBER.
        assertEquals(FirstLaunchTutorialStage.TAP_ANY_NUMBER, main.uiState.value.tutorialStage)
    }
}
