/*
 * Drives the whole app through MainActivity under Robolectric and Compose UI testing. Each test
 * starts the activity one or more times with launch, acts on the screen through helpers that send
 * text steps to runStep, and then checks what the repositories stored, what the screen shows, or
 * what the shadowed Android services hold. The budget and settings repositories come from the
 * application's own component, so data written in one launch is read by the next launch and by the
 * assertions after it. Most tests begin with setUpBudget, which walks onboarding and saves a 3000
 * budget over the current calendar month. Tests that move the app's clock through
 * SystemTimeProvider.clock restore it in finally blocks, so later tests run on real time.
 */
package com.branerio.app.minus.presentation

import org.robolectric.Shadows.shadowOf
import android.app.NotificationManager
import android.app.Notification
import android.app.AlarmManager
import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import com.branerio.app.minus.domain.model.ThemeMode
import org.robolectric.shadows.ShadowToast
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.AndroidComposeUiTest
import androidx.compose.ui.test.AndroidComposeUiTestEnvironment
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.branerio.app.minus.`DaggerMinusApplication_HiltComponents_SingletonC$SingletonCImpl`
import com.branerio.app.minus.Hilt_MinusApplication
import com.branerio.app.minus.R
import com.branerio.app.minus.attachIslandHandle
import com.branerio.app.minus.bindIslandAsHost
import com.branerio.app.minus.islandHost
import com.branerio.app.minus.islandService
import com.branerio.app.minus.StandInCamera
import com.branerio.app.minus.initializeTestWork
import com.branerio.app.minus.applyAppLocales
import com.branerio.app.minus.runStep
import com.branerio.app.minus.StandInLauncher
import com.branerio.app.minus.describeWidget
import com.branerio.app.minus.placeWidget
import com.branerio.app.minus.screenTexts
import com.branerio.app.minus.settle
import com.branerio.app.minus.data.repository.BudgetRepository
import com.branerio.app.minus.data.repository.SettingsRepository
import com.branerio.app.minus.domain.model.ArchivedBudget
import com.branerio.app.minus.domain.model.BudgetPeriod
import com.branerio.app.minus.domain.model.CategoryLimit
import com.branerio.app.minus.domain.model.CategoryLimitUnit
import com.branerio.app.minus.domain.model.RecurrentFrequency
import com.branerio.app.minus.domain.model.RecurrentOccurrenceStatus
import com.branerio.app.minus.domain.model.PaidRecurrentOccurrence
import com.branerio.app.minus.domain.model.SavingsPocket
import com.branerio.app.minus.domain.model.Transaction
import com.branerio.app.minus.domain.model.LeftoverChoice
import com.branerio.app.minus.domain.time.SystemTimeProvider
import com.branerio.app.minus.presentation.island.islandMoney
import com.branerio.app.minus.presentation.notification.NotificationScheduler
import com.branerio.app.minus.presentation.util.font.format.localizedFormatter
import java.io.File
import java.math.BigDecimal
import java.time.Clock
import java.time.Duration
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Locale
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import com.branerio.app.minus.installVersion
import com.branerio.app.minus.printSharedIntent
import com.branerio.app.minus.printDownloads
import com.branerio.app.minus.data.csv.HEADERS
import com.branerio.app.minus.data.csv.RealStrongMemoryCache
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The app as its launcher starts it: MainActivity with the real components, stores and screens. */
@OptIn(ExperimentalTestApi::class)
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w320dp-h640dp-xhdpi")
// The entries' swipe needs the real graphics layers.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainActivityTest {
    /**
     * The application Robolectric creates for the test; it is also the context for strings, system
     * services, the cache directory and the work setup.
     */
    private val app = ApplicationProvider.getApplicationContext<Hilt_MinusApplication>()
    /**
     * Read again on every access and cast to the component's implementation class, so the provider
     * fields that budget and settings use below can be reached.
     */
    private val component get() = app.generatedComponent() as `DaggerMinusApplication_HiltComponents_SingletonC$SingletonCImpl`
    /**
     * Each read asks the provider again and casts to the BudgetRepository interface; assertions
     * read back through it what the screens stored, and some tests seed data through it.
     */
    private val budget get() = component.budgetRepositoryImplProvider.get() as BudgetRepository
    /**
     * Same pattern for settings: tests seed flags such as credit_quick_toggle_feature_enabled
     * through it before a launch and check onboarding, tutorial, language and notification fields
     * after one.
     */
    private val settings get() = component.settingsRepositoryImplProvider.get() as SettingsRepository
    /**
     * Formats days as the date picker's cells are tapped: full month name, unpadded day,
     * four-digit year; Locale.US keeps the month name English whatever the machine's locale is.
     */
    private val dayText = DateTimeFormatter.ofPattern("MMMM d, yyyy", Locale.US)
    /**
     * First and last day of the real current month, fixed when the test instance is built; they
     * read LocalDate.now() directly, so moving SystemTimeProvider.clock later does not change
     * them.
     */
    private val monthStart = LocalDate.now().withDayOfMonth(1)
    /**
     * lengthOfMonth gives 28 to 31, so this is the month's last calendar day; the budget period
     * picked in setUpBudget runs from monthStart to here.
     */
    private val monthEnd = LocalDate.now().withDayOfMonth(LocalDate.now().lengthOfMonth())
    /**
     * Set by launch for each start and read by every helper that hands the activity to runStep;
     * between launches it still refers to the last, destroyed activity.
     */
    private var controller: ActivityController<MainActivity>? = null

    /**
     * Looks a string resource up through the application context; screens are matched by their
     * text, so tests name resources wherever one exists instead of literal English.
     */
    private fun text(id: Int) = app.getString(id)

    /** The app's work waits for the "work" step (WorkManager's test driver). */
    @Before fun initializeWork() = initializeTestWork(app)

    /** Starts MainActivity (again) and runs [block] on its screen. */
    private fun launch(block: AndroidComposeUiTest<ComponentActivity>.() -> Unit) {
        // The activity getter reads controller, so the Compose test finds whichever MainActivity
        // Robolectric built in this launch; before the build inside runTest it is null.
        val environment = object : AndroidComposeUiTestEnvironment<ComponentActivity>() {
            override val activity: ComponentActivity? get() = controller?.get()
        }
        // runTest supplies the Compose test scope that block runs in; setup, block and teardown
        // all happen inside it.
        environment.runTest {
            // setup() takes the new activity through create, start and resume, so the first screen
            // exists before settle runs.
            controller = Robolectric.buildActivity(MainActivity::class.java).setup()
            settle()
            // applyAppLocales runs on the UI thread with the controller; only when it returns true
            // does the screen settle a second time before block sees it.
            if (runOnUiThread { applyAppLocales(controller!!) }) settle()
            block()
            // Takes the activity down through pause, stop and destroy, so a following launch in
            // the same test starts from a fresh activity over the same stores.
            runOnUiThread { controller!!.pause().stop().destroy() }
        }
    }

    /** Taps the [index]th node showing [label] (see [runStep]). */
    private fun AndroidComposeUiTest<ComponentActivity>.tap(label: String, index: Int = 0) {
        // The step names the label and a one-based occurrence: index 0 sends "tap:Save#1", and
        // index 1, the second matching node, sends "tap:Save#2".
        runStep("tap:$label#${index + 1}", controller!!.get())
        // Each tap is followed by settle, so the next step sees the screen that tap produced.
        settle()
    }

    /**
     * Sends the text as a type: step; with done set, a separate done step follows, as the category
     * name entry needs after typing "Cafe".
     */
    private fun AndroidComposeUiTest<ComponentActivity>.type(value: String, done: Boolean = false) {
        runStep("type:$value", controller!!.get())
        if (done) runStep("done", controller!!.get())
        settle()
    }

    /**
     * Picks the whole current month in an open date picker: start day, end day, then apply; the
     * same sequence serves onboarding and the budget sheet.
     */
    private fun AndroidComposeUiTest<ComponentActivity>.pickMonth() {
        tap(dayText.format(monthStart))
        tap(dayText.format(monthEnd))
        tap(text(R.string.onboarding_finish_date_selector_apply))
    }

    /** Onboarding, then the budget sheet that main opens: [total] over this calendar month. */
    private fun AndroidComposeUiTest<ComponentActivity>.setUpBudget(total: String, splitMode: Int? = null) {
        // Onboarding's first button is only on screen before onboarding is completed, so
        // setUpBudget works once per fresh store, in the first launch of a test.
        tap(text(R.string.onboarding_set_budget_button))
        pickMonth()
        // Finishing onboarding stores the settings off the main thread before main opens.
        settleUntil { screenTexts().contains(text(R.string.change_date)) }
        // Opens the budget sheet's date picker; the same month is picked again, so the sheet's
        // period matches onboarding's.
        tap(text(R.string.change_date))
        pickMonth()
        // Taps the budget field so the typed total lands in it.
        tap(text(R.string.budget))
        type(total)
        // splitMode is a string resource id, not a label; only the leftover test passes one,
        // split_mode_ask_me, and it is tapped before the sheet is saved.
        if (splitMode != null) tap(text(splitMode))
        // Saving is the last step; callers continue straight on the main screen, where the coach
        // marks show until skipped.
        tap(text(R.string.save))
    }

    /** Types [digits] on the numpad and applies them (the second icon key). */
    private fun AndroidComposeUiTest<ComponentActivity>.addExpense(digits: String, category: String? = null) {
        // Each character is tapped as its own numpad key, so "15" taps "1" then "5"; digits must
        // hold only key labels.
        digits.forEach { tap(it.toString()) }
        if (category != null) {
            // The category is chosen through the add-category control after the digits, and must
            // already exist, which is why tests create Cafe first with new_category.
            tap(text(R.string.add_new_category))
            tap(category)
        }
        // Index 1 becomes #2 in the tap step: the second node carrying the numpad_action label.
        tap(text(R.string.numpad_action), 1)
    }

    /**
     * Reads one snapshot of the transactions flow; tests poll it inside waitUntil wherever the
     * write happens off the main thread.
     */
    private fun stored(): List<Transaction> = runBlocking { budget.getTransactions().first() }

    /** The pill's figure: the first amount on screen. */
    private fun AndroidComposeUiTest<ComponentActivity>.pillAmount(): BigDecimal =
        screenTexts().first { it.startsWith("$") }.drop(1).replace(",", "").toBigDecimal()

    /**
     * Onboarding alone, without the budget sheet: checks what finishing it stores and that a
     * second launch skips it.
     */
    @Test fun newInstallOnboardsThenLandsOnMainAndLaterOpensThere() {
        launch {
            // A fresh store opens on onboarding; its set-budget button is the sign of that.
            assertTrue(screenTexts().contains(text(R.string.onboarding_set_budget_button)))
            tap(text(R.string.onboarding_set_budget_button))
            pickMonth()
            // Finishing onboarding writes off the main thread, so the test polls with real sleeps
            // instead of relying on one settle.
            settleUntil { screenTexts().contains(text(R.string.change_date)) }
            // Main, with the numpad, opens the budget sheet, which asks for the dates and the total.
            assertTrue(screenTexts().containsAll(listOf("000", text(R.string.change_date))))
        }
        // Read after the launch has been torn down, so these are the values onboarding persisted,
        // not screen state.
        val saved = runBlocking { settings.getSettings() }
        assertTrue(saved.onboardingCompleted)
        // DAILY is the split view period a fresh onboarding stores without asking.
        assertEquals(BudgetPeriod.DAILY, saved.budgetSplitViewPeriod)
        // Period end as epoch milliseconds of monthEnd's midnight in the system zone, the form
        // midnightEventPeriodEnd holds.
        val end = monthEnd.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
        assertEquals(end, runBlocking { settings.midnightEventPeriodEnd.first() })

        // Second start over the same stores: no onboarding button, straight to the numpad's "000".
        launch {
            assertFalse(screenTexts().contains(text(R.string.onboarding_set_budget_button)))
            assertTrue(screenTexts().contains("000"))
        }
    }

    /**
     * Checks the stored entry's amount, comment and period, and the pill's drop by the same
     * amount.
     */
    @Test fun expenseWithCategoryIsStoredAndLowersWhatIsLeft() {
        launch {
            setUpBudget("3000")
            // Taken before the expense, so the check is a difference and does not depend on the
            // daily figure, which changes with the days left in the month.
            val before = pillAmount()
            // The category must exist before addExpense can pick it.
            tap(text(R.string.new_category))
            type("Cafe", done = true)
            addExpense("15", "Cafe")

            val tx = stored().single()
            // compareTo instead of equals, since BigDecimal equals also compares scale and 15 and
            // 15.00 would differ.
            assertEquals(0, BigDecimal("15").compareTo(tx.amount))
            // The chosen category's name is kept in the entry's comment field.
            assertEquals("Cafe", tx.comment)
            // The entry belongs to the period the settings mark as current.
            assertEquals(runBlocking { settings.getCurrentPeriodId() }, tx.periodId)
            // With a pill of 100.00 before, the pill must read 85.00 after the 15 expense;
            // compareTo again ignores scale.
            assertEquals(0, (before - BigDecimal("15")).compareTo(pillAmount()))
            assertTrue(screenTexts().contains("Cafe"))

            // The pill's formula (a long press) shows what was spent.
            runStep("hold:${text(R.string.today)}", controller!!.get())
            settle()
            // The long press on the today label brings up the pill's formula, whose spent line is
            // checked here.
            assertTrue(screenTexts().contains(text(R.string.budget_formula_spent)))
        }
    }

    /**
     * Swipe-deletes an entry and restores it from the undo action.
     */
    @Test fun deletedExpenseComesBackWithUndo() {
        launch {
            setUpBudget("3000")
            // The coach mark above the numpad covers the list until it is skipped.
            tap(text(R.string.skip_tutorial))
            // One stored entry proves the numpad saved it before the swipe.
            addExpense("20")
            assertEquals(1, stored().size)
            // The entry's date line ("17 December 10:30 AM") is wide enough for a swipe to dismiss.
            val date = DateTimeFormatter.ofPattern("d MMMM", Locale.US).format(LocalDate.now())
            // Advances the Compose test clock by half a second before and after the swipe, giving
            // the entry's animations time on both sides.
            mainClock.advanceTimeBy(500)
            // The swipe targets the date line by its text: unpadded day and English month name,
            // built just above.
            runStep("swipe:$date", controller!!.get())
            mainClock.advanceTimeBy(500)
            // The delete reaches the store asynchronously, so it is polled for up to 5 s.
            waitUntil(timeoutMillis = 5_000) { stored().isEmpty() }
            // UNDO is matched as literal text, not through a resource.
            tap("UNDO")
            waitUntil(timeoutMillis = 5_000) { stored().isNotEmpty() }
            // The restored entry keeps its amount of 20.
            assertEquals(0, BigDecimal("20").compareTo(stored().single().amount))
        }
    }

    @Test fun recurringEntryIsStoredWithItsFrequency() {
        launch {
            setUpBudget("3000")
            // Taps 5 then 0 for an amount of 50; RECURRENT then marks the entry recurring before
            // it is applied.
            tap("5")
            tap("0")
            tap(RECURRENT)
            tap(text(R.string.numpad_action), 1)
            // The schedule is asked for before anything is stored.
            assertTrue(stored().isEmpty())
            // The frequency is tapped by its literal label WEEKLY, then confirmed.
            tap("WEEKLY")
            tap("OK")
            val tx = stored().single()
            assertTrue(tx.isRecurrent)
            assertEquals(RecurrentFrequency.WEEKLY, tx.recurrentFrequency)
            // An end date is set by default and lies after today; its exact value is not checked.
            assertTrue(tx.recurrentEndDate!!.toLocalDate().isAfter(LocalDate.now()))
        }
    }

    /**
     * The credit badge shows only while this flag is on, so it is written to the store before the
     * first launch.
     */
    @Test fun creditEntryIsStoredWithTheCardsCutoffDay() {
        runBlocking { settings.setBoolean("credit_quick_toggle_feature_enabled", true) }
        launch {
            setUpBudget("3000")
            // Amount 3, then the credit badge; the first credit entry makes the badge ask for the
            // cutoff day.
            tap("3")
            tap(text(R.string.credit_badge))
            // The first credit entry asks for the card's cutoff day; 32 is no day of a month.
            type("32")
            // 32 is refused: the dialog stays open, its title still on screen.
            tap("OK")
            assertTrue(screenTexts().contains("Credit card cutoff day"))
            // 15 is a valid day and closes the dialog; only then is the entry applied.
            type("15")
            tap("OK")
            tap(text(R.string.numpad_action), 1)
            assertTrue(stored().single().isCredit)
            // The cutoff day is kept in the budget settings, not on the entry.
            assertEquals(15, runBlocking { budget.getBudgetSettingsSync() }!!.creditCardCutoffDay)
        }
    }

    @Test fun coachMarksAdvanceAndStayDoneAfterRestart() {
        launch {
            setUpBudget("3000")
            // The numpad coach mark comes first on a fresh budget.
            assertTrue(screenTexts().contains(text(R.string.tutorial_numpad_description)))
            tap(text(R.string.next))
            assertTrue(screenTexts().contains(text(R.string.tutorial_settings_title)))
            assertFalse(screenTexts().contains(text(R.string.tutorial_numpad_description)))
            // Advances through at most three more coach marks, tapping next only while it shows,
            // so the exact number left need not be known.
            repeat(3) { if (screenTexts().contains(text(R.string.next))) tap(text(R.string.next)) }
            assertFalse(screenTexts().contains(text(R.string.next)))
        }
        // The done flag is stored once the last mark is passed, and the next launch shows none.
        assertTrue(runBlocking { settings.getSettings() }.tutorialBoxCompleted)
        launch { assertFalse(screenTexts().contains(text(R.string.tutorial_numpad_description))) }
    }

    /** Opens the history panel from the main screen's list (a tap on the entry showing [entry]) and skips its coach marks. */
    private fun AndroidComposeUiTest<ComponentActivity>.openHistory(entry: String) {
        // The tapped entry's text opens the history panel; the filter button shows that it opened.
        tap(entry)
        assertTrue(screenTexts().contains(text(R.string.history_filter_open)))
        // The panel's coach marks show first; the first points at the entries.
        assertTrue(screenTexts().contains(text(R.string.tutorial_history_transaction_title)))
        // Skipping stores historyTutorialCompleted straight away, which the next line checks.
        tap(text(R.string.skip_tutorial))
        assertTrue(runBlocking { settings.getSettings() }.historyTutorialCompleted)
    }

    /** The history panel's heading of [day] ("08 December"); a tap on it expands or folds the day. */
    private fun dayHeading(day: LocalDate) = DateTimeFormatter.ofPattern("dd MMMM", Locale.US).format(day)

    /** The history rows of recurring charges (their date line ends in "· recurring") in the expanded days. */
    private fun AndroidComposeUiTest<ComponentActivity>.chargeRows() = onAllNodes(hasText("recurring", substring = true))

    /** A fresh budget with a Cafe entry of $15 and an uncategorised one of $42. */
    private fun AndroidComposeUiTest<ComponentActivity>.addCafeAndUncategorisedEntries() {
        // Coach marks are skipped so the list is reachable; Cafe is created before the first
        // expense uses it.
        setUpBudget("3000")
        tap(text(R.string.skip_tutorial))
        tap(text(R.string.new_category))
        type("Cafe", done = true)
        addExpense("15", "Cafe")
        // The second entry has no category, so it shows under generic_expense.
        addExpense("42")
    }

    @Test fun historyFindsEntriesByQueryAndByFilter() {
        launch {
            addCafeAndUncategorisedEntries()
            openHistory("Cafe")
            // Both entries show at first: the Cafe label and both amounts.
            assertTrue(screenTexts().containsAll(listOf("Cafe", "\$15", "\$42")))
            // An amount query keeps the entries above it.
            type(">20")
            // Only the 42 entry is above 20, so the count reads one result.
            assertTrue(screenTexts().contains("1 result for “>20”"))
            assertTrue(screenTexts().contains("\$42"))
            assertFalse(screenTexts().contains("\$15"))
            // A category query keeps that category's entries.
            type("#cafe")
            // "#cafe" matches the Cafe category even in lower case.
            assertTrue(screenTexts().contains("\$15"))
            assertFalse(screenTexts().contains("\$42"))
            // Clear, then the filter sheet's category chip does the same.
            type("")
            // An empty query clears the search and both entries return.
            assertTrue(screenTexts().containsAll(listOf("\$15", "\$42")))
            // Opens the filter sheet; the panel stays behind it.
            tap(text(R.string.history_filter_open))
            // The sheet's chip comes after the panel's Cafe entry.
            tap("Cafe", 1)
            // The list behind the open sheet follows the filter at once.
            assertTrue(screenTexts().contains(text(R.string.history_filter_open_active)))
            // Only the 15 Cafe entry remains under the chip's filter.
            assertTrue(screenTexts().contains("\$15"))
            assertFalse(screenTexts().contains("\$42"))
        }
    }

    @Test fun historyFindsTheEntriesOfADeletedCategory() {
        launch {
            addCafeAndUncategorisedEntries()
            // The suggestion's second button deletes the category; its entries stay.
            tap("1")
            // A digit opens the editor, and the category picker shows Cafe's suggestion with its
            // buttons.
            tap(text(R.string.add_new_category))
            // The step uses ">2" instead of "#2": the second button of the Cafe suggestion, which
            // deletes the category.
            runStep("tap:Cafe>2", controller!!.get())
            settle()
            // With Cafe gone, history opens from the uncategorised entry, and the query must still
            // find the 15 entry by its former category.
            openHistory(text(R.string.generic_expense))
            type("#cafe")
            assertTrue(screenTexts().contains("\$15"))
            assertFalse(screenTexts().contains("\$42"))
        }
    }

    @Test fun historyEditSavesTheEntry() {
        launch {
            setUpBudget("3000")
            tap(text(R.string.skip_tutorial))
            addExpense("42")
            openHistory(text(R.string.generic_expense))
            // A tap expands the entry; its details offer Edit.
            tap(text(R.string.generic_expense))
            // Opens the editor; the typed 50 replaces the amount.
            tap(text(R.string.edit))
            type("50")
            tap(text(R.string.save))
            // The save is polled in the store until the single entry reads 50.
            waitUntil(timeoutMillis = 5_000) { stored().single().amount.compareTo(BigDecimal("50")) == 0 }
            assertTrue(screenTexts().contains("\$50"))
            // Back closes the panel; the main list shows the edit too.
            runOnUiThread { controller!!.get().onBackPressedDispatcher.onBackPressed() }
            settle()
            // "000" shows main's numpad again after back.
            assertTrue(screenTexts().contains("000"))
            assertTrue(screenTexts().contains("\$50"))
        }
    }

    @Test fun historyRecurringDeleteRemovesThisAndLaterCharges() {
        // Real today, used for the charge days; this test does not move the clock.
        val today = LocalDate.now()
        // Two weekly charges by today need a week of the month behind.
        org.junit.Assume.assumeTrue(today.dayOfMonth >= 8)
        launch {
            setUpBudget("3000")
            tap(text(R.string.skip_tutorial))
            // An ordinary entry gives the history panel an uncategorised entry to open from.
            addExpense("5")
            // The Gym series must carry the current period id to count in this period.
            val periodId = runBlocking { settings.getCurrentPeriodId() }
            runBlocking {
                // Inserted directly through the repository, starting on monthStart at 9:00, so its
                // weekly days in the month are known.
                budget.addTransaction(
                    Transaction(
                        amount = BigDecimal("10"), comment = "Gym", date = monthStart.atTime(9, 0), periodId = periodId,
                        isRecurrent = true, recurrentFrequency = RecurrentFrequency.WEEKLY,
                    ),
                )
            }
            settle()
            // Every weekly charge day from monthStart through today: on the 20th that is days 1, 8
            // and 15; on the 8th, days 1 and 8.
            val charges = generateSequence(monthStart) { it.plusWeeks(1) }.takeWhile { !it.isAfter(today) }.toList()
            openHistory(text(R.string.generic_expense))
            // Only the latest day starts expanded; the latest charge's day expands on a tap.
            assertTrue(screenTexts().containsAll(charges.map(::dayHeading)))
            // Expands the latest charge's day; its row is the only one showing "recurring".
            tap(dayHeading(charges.last()))
            assertEquals(1, chargeRows().fetchSemanticsNodes().size)
            // Deleting the latest charge asks first, then ends the series the day before it.
            chargeRows()[0].performTouchInput { swipeLeft() }
            settle()
            // The recurring delete prompt appears before anything is removed.
            assertTrue(screenTexts().contains(text(R.string.delete_recurrent_expense_title)))
            tap(text(R.string.delete))
            // The series is ended, not removed: the recurring transaction stays and gains an end
            // date.
            waitUntil(timeoutMillis = 5_000) { stored().single { it.isRecurrent }.recurrentEndDate != null }
            // With charges on days 1, 8 and 15, deleting the 15th's charge ends the series on the
            // 14th.
            assertEquals(charges.last().minusDays(1), stored().single { it.isRecurrent }.recurrentEndDate!!.toLocalDate())
            settle()
            // The deleted charge's day heading disappears, since that day held nothing else.
            assertFalse(screenTexts().contains(dayHeading(charges.last())))
            assertTrue(chargeRows().fetchSemanticsNodes().isEmpty())
            // The first charge stays.
            tap(dayHeading(charges.first()))
            // Expanding the first charge day still shows its charge row.
            assertEquals(1, chargeRows().fetchSemanticsNodes().size)
        }
    }

    @Test fun historyMarksARecurringChargePaid() {
        launch {
            setUpBudget("3000")
            tap(text(R.string.skip_tutorial))
            tap("5")
            tap("0")
            tap(RECURRENT)
            tap(text(R.string.numpad_action), 1)
            tap("WEEKLY")
            tap("OK")
            val series = stored().single()
            openHistory(text(R.string.generic_expense))
            // Today's charge expands to its details, which offer Mark as paid.
            chargeRows()[0].performClick()
            settle()
            // Mark as paid records an occurrence of the series on today's date.
            tap(text(R.string.mark_as_paid))
            waitUntil(timeoutMillis = 5_000) { runBlocking { budget.getPaidRecurrentOccurrences().first() }.isNotEmpty() }
            val paid = runBlocking { budget.getPaidRecurrentOccurrences().first() }.single()
            // The occurrence points at the series id read before the history opened.
            assertEquals(series.id, paid.transactionId)
            assertEquals(LocalDate.now(), paid.occurrenceDate)
            // The paid charge leaves the list.
            assertTrue(chargeRows().fetchSemanticsNodes().isEmpty())
        }
    }

    /** From the main screen (coach marks skipped) to the analytics screen, whose own coach marks show the first time and are skipped (stored). */
    private fun AndroidComposeUiTest<ComponentActivity>.openAnalytics() {
        // Main's coach marks are skipped first so the analytics button can be tapped.
        tap(text(R.string.skip_tutorial))
        tap(text(R.string.analytics_title))
        // Analytics shows its pockets title and its own first coach mark together.
        assertTrue(screenTexts().containsAll(listOf(text(R.string.pockets_title), text(R.string.tutorial_analytics_description))))
        tap(text(R.string.skip_tutorial))
        // The flag is a stored string, polled until it equals "true".
        waitUntil(timeoutMillis = 5_000) { runBlocking { settings.getString("analytics_tutorial_completed") } == "true" }
        assertFalse(screenTexts().contains(text(R.string.tutorial_analytics_description)))
    }

    @Test fun analyticsPocketIsCreatedFilledEmptiedAndDeleted() {
        launch {
            setUpBudget("3000")
            openAnalytics()
            // Creates a pocket named Trip with a target of 500.
            tap(text(R.string.pockets_new_title))
            type("Trip")
            tap(text(R.string.pockets_target_hint))
            type("500")
            tap(text(R.string.pockets_create))
            // Exactly one pocket exists, holding the typed target.
            val pocket = runBlocking { budget.getSavingsPockets().first() }.single()
            assertEquals(0, BigDecimal("500").compareTo(pocket.target))
            // Filled from the editor's set-aside on the main screen.
            tap(text(R.string.back))
            // Back on main, 4 and 0 make the 40 set aside to the pocket through the editor's
            // set-aside option.
            tap("4")
            tap("0")
            tap(text(R.string.pockets_set_aside))
            tap(text(R.string.numpad_action), 1)
            // The set-aside is stored as a transaction linked to the pocket by pocketId.
            waitUntil(timeoutMillis = 5_000) { stored().isNotEmpty() }
            tap(text(R.string.analytics_title))
            assertEquals(pocket.id, stored().single().pocketId)
            // 40 of a 500 target is 8 percent.
            assertTrue(screenTexts().contains("8%"))
            // Take-out asks for an amount; 41 is more than the 40 held.
            tap(text(R.string.pockets_take_out))
            // More than the pocket holds is refused.
            type("41")
            tap("OK")
            // Still one transaction: the refused take-out stored nothing.
            assertEquals(1, stored().size)
            type("40")
            tap("OK")
            // Taking out the full 40 adds a second transaction.
            waitUntil(timeoutMillis = 5_000) { stored().size == 2 }
            tap(text(R.string.pockets_remove))
            tap(text(R.string.pockets_delete_confirm))
            // Remove and confirm delete the pocket itself.
            waitUntil(timeoutMillis = 5_000) { runBlocking { budget.getSavingsPockets().first() }.isEmpty() }
        }
    }

    @Test fun analyticsPastPeriodIsDeletedOnlyAfterThePromptIsAccepted() {
        // A past period with id 7 over the previous month; its 900 and 600 leave the 300 shown as
        // "Saved $300".
        val archived = ArchivedBudget(7, BigDecimal("900"), BigDecimal("600"), monthStart.minusMonths(1), monthStart.minusDays(1), "USD", BudgetPeriod.DAILY, 0)
        launch {
            setUpBudget("3000")
            // Written after the budget is set up, while the app runs.
            runBlocking { budget.upsertArchivedBudgets(listOf(archived)) }
            openAnalytics()
            tap(text(R.string.past_periods_title))
            assertTrue(screenTexts().contains("Saved $300"))
            // A long press on the past period's row brings up its delete action.
            runStep("hold:Saved $300", controller!!.get())
            settle()
            tap(text(R.string.delete))
            // auth:cancel declines the prompt, and the archived period must survive.
            runStep("auth:cancel", controller!!.get())
            settle()
            assertEquals(1, runBlocking { budget.getArchivedBudgets().first() }.size)
            runStep("hold:Saved $300", controller!!.get())
            settle()
            tap(text(R.string.delete))
            // auth:accept lets the delete go ahead; the store is polled until empty.
            runStep("auth:accept", controller!!.get())
            settle()
            waitUntil(timeoutMillis = 5_000) { runBlocking { budget.getArchivedBudgets().first() }.isEmpty() }
        }
    }

    @Test fun analyticsCreditOwedFallsToZeroWhenMarkedPaid() {
        runBlocking { settings.setBoolean("credit_quick_toggle_feature_enabled", true) }
        launch {
            setUpBudget("3000")
            tap("3")
            tap(text(R.string.credit_badge))
            // The first credit entry asks for the cutoff day; 15 is accepted.
            type("15")
            tap("OK")
            tap(text(R.string.numpad_action), 1)
            openAnalytics()
            // The owed figure equals the single credit entry of 3.
            assertTrue(screenTexts().containsAll(listOf(text(R.string.credit_owed_label), "$3")))
            tap(text(R.string.credit_mark_paid))
            // Marking paid sets isCreditPaid on the entry; owed falls to $0 and the button turns
            // to unpaid.
            waitUntil(timeoutMillis = 5_000) { stored().single().isCreditPaid }
            assertTrue(screenTexts().containsAll(listOf("$0", text(R.string.credit_mark_unpaid))))
        }
        // After a restart, "unpaid" re-opens the paid entries that the card covers.
        launch {
            // A new launch starts on main; analytics opens without coach marks, since the first
            // launch stored them as done.
            tap(text(R.string.analytics_title))
            tap(text(R.string.credit_mark_unpaid))
            waitUntil(timeoutMillis = 5_000) { !stored().single().isCreditPaid }
        }
    }

    @Test fun analyticsShowsACategoryLimitsStatus() {
        launch {
            setUpBudget("3000")
            tap(text(R.string.skip_tutorial))
            tap(text(R.string.new_category))
            type("Cafe", done = true)
            // A limit of 10 for the whole period, set through the repository once Cafe exists.
            runBlocking { budget.setCategoryLimit("Cafe", CategoryLimit(BigDecimal("10"), CategoryLimitUnit.PERIOD)) }
            addExpense("15", "Cafe")
            tap(text(R.string.analytics_title))
            // 15 spent against 10 puts Cafe over pace.
            assertTrue(screenTexts().containsAll(listOf(text(R.string.analytics_category_limits), "Cafe", text(R.string.category_limit_pace_over))))
            // The progress line is the format string filled with the spent and limit figures.
            assertTrue(screenTexts().contains(app.getString(R.string.category_limit_progress, "$15", "$10")))
        }
    }

    @Test fun periodEndedOvernightAsksWithTheDialogAndSavesTheLeftoverToAPocket() {
        launch {
            setUpBudget("3000")
            tap(text(R.string.skip_tutorial))
            // Spends 100 of 3000, leaving 2900 for the rollover.
            addExpense("100")
        }
        // The pocket is created between launches, so the rollover dialog can offer it by name.
        runBlocking { budget.upsertSavingsPocket(SavingsPocket(name = "Rainy day")) }
        // The next start comes on the day after the period's last day.
        val days = ChronoUnit.DAYS.between(LocalDate.now(), monthEnd) + 1
        // Days from today to monthEnd, plus one: on the 10th of a 31-day month that is 21 + 1 = 22
        // days ahead, the first of the next month.
        SystemTimeProvider.clock = Clock.offset(Clock.systemDefaultZone(), Duration.ofDays(days))
        // The clock is restored in finally even when the launch fails, since other tests read
        // SystemTimeProvider.clock.
        try {
            launch {
                // The start's check settles the ended period off the main thread, then asks.
                waitUntil(timeoutMillis = 5_000) { screenTexts().containsAll(listOf(text(R.string.unresolved_surplus_title), "$2,900.00")) }
                // The option's label is built from the pocket's name.
                tap(app.getString(R.string.rollover_dialog_save_to_pocket_title, "Rainy day"))
                waitUntil(timeoutMillis = 5_000) { stored().any { it.pocketId != null } }
                // The whole 2900 leftover goes to the pocket as one entry.
                assertEquals(0, BigDecimal("2900").compareTo(stored().single { it.pocketId != null }.amount))
                assertFalse(screenTexts().contains("$2,900.00"))
            }
        } finally {
            SystemTimeProvider.clock = Clock.systemDefaultZone()
        }
        // After the choice, the stored pending rollover reads zero paired with null.
        assertEquals(BigDecimal.ZERO to null, runBlocking { settings.getPendingRollover() })
    }

    /** From the main screen, with the coach marks skipped, into the settings hub. */
    private fun AndroidComposeUiTest<ComponentActivity>.openSettings() {
        // Skips main's coach marks only while they show, so the helper also works on launches
        // where they were already done.
        if (screenTexts().contains(text(R.string.skip_tutorial))) tap(text(R.string.skip_tutorial))
        tap(text(R.string.settings_title))
    }

    /**
     * Sends the back step and waits for the screen; the feature lab test uses it twice to get from
     * the lab to main.
     */
    private fun AndroidComposeUiTest<ComponentActivity>.back() {
        runStep("back", controller!!.get())
        settle()
    }

    @Test fun settingsThemeAndLanguageStayAppliedAfterRestart() {
        launch {
            setUpBudget("3000")
            openSettings()
            tap(text(R.string.settings_appearance_title))
            // Dark is tapped by its literal label, then the language list is scrolled to Español
            // before it can be tapped.
            tap("Dark")
            runStep("scroll:Español", controller!!.get())
            tap("Español")
            // appTheme is already DARK in the running launch.
            assertEquals(ThemeMode.DARK, appTheme)
        }
        // The language tag es is stored.
        assertEquals("es", runBlocking { settings.getSettings() }.language)
        // Theme and app locales are reset outside the app, so the next launch is only dark and
        // Spanish if it restores both from the store.
        appTheme = ThemeMode.SYSTEM
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.getEmptyLocaleList())
        try {
            launch {
                assertEquals(ThemeMode.DARK, appTheme)
                // The restored locale list holds only es.
                assertEquals("es", AppCompatDelegate.getApplicationLocales().toLanguageTags())
                // The app's texts come from its Spanish strings.
                assertTrue(screenTexts().containsAll(listOf("Hoy", "Ajustes")))
            }
        } finally {
            // An empty list is set back so later tests read English labels.
            AppCompatDelegate.setApplicationLocales(LocaleListCompat.getEmptyLocaleList())
        }
    }

    @Test fun featureLabCreditToggleShowsOnTheEditor() {
        launch {
            setUpBudget("3000")
            openSettings()
            tap(text(R.string.settings_feature_lab_title))
            // Toggles the credit feature by its literal title.
            tap("Credit quick toggle")
            // Two backs: out of the feature lab, then out of settings.
            back()
            back()
            // An amount opens the editor, where the badge must now show.
            tap("3")
            assertTrue(screenTexts().contains(text(R.string.credit_badge)))
        }
        // The toggle's state is stored, not only shown.
        assertTrue(runBlocking { settings.getSettings() }.isCreditQuickToggleEnabled)
    }

    @Test fun censorModeHidesThePillsAmount() {
        // The amount is hidden by a blur layer on it and its holders (Modifier.censor).
        fun AndroidComposeUiTest<ComponentActivity>.pillLayers() =
            generateSequence(onAllNodes(hasText("$", substring = true), useUnmergedTree = true)[0].fetchSemanticsNode().layoutInfo) { it.parentInfo }
                .take(4).flatMap { it.getModifierInfo() }.count { "GraphicsLayer" in it.modifier::class.java.name }
        launch {
            setUpBudget("3000")
            if (screenTexts().contains(text(R.string.skip_tutorial))) tap(text(R.string.skip_tutorial))
            // Layer count with censor off, from the first unmerged node holding a "$" and up to
            // three of its parents, since take(4) includes the node itself.
            val shown = pillLayers()
            openSettings()
            tap(text(R.string.settings_censor_mode_title))
            // Turning the mode on shows its enabled toast.
            assertEquals(text(R.string.censor_mode_toast_enabled), ShadowToast.getTextOfLatestToast())
            // The censor card heads the settings list while it is on.
            assertTrue(screenTexts().contains(text(R.string.censor_mode_card_body)))
            back()
            // Censor adds graphics layers on those nodes, so the count rises.
            assertTrue(pillLayers() > shown)
        }
    }

    @Test fun categoryLimitSetInSettingsShowsInTheEditor() {
        launch {
            setUpBudget("3000")
            if (screenTexts().contains(text(R.string.skip_tutorial))) tap(text(R.string.skip_tutorial))
            tap(text(R.string.new_category))
            // Cafe exists before settings so the limits list can show it.
            type("Cafe", done = true)
            openSettings()
            tap(text(R.string.settings_category_limits_title))
            // Picks Cafe and gives it a limit of 100.
            tap("Cafe")
            type("100")
            tap("OK")
            back()
            // A digit, the category picker, then Cafe: the editor shows the budget status for a
            // category with a limit.
            tap("1")
            tap(text(R.string.add_new_category))
            tap("Cafe")
            assertTrue(screenTexts().contains(text(R.string.budget_status)))
        }
        // The limit is stored on the active category itself.
        val cafe = runBlocking { budget.getActiveCategories().first() }.single { it.name == "Cafe" }
        assertEquals(0, BigDecimal("100").compareTo(cafe.limit!!.amount))
    }

    @Test fun resetTutorialBringsTheCoachMarksBack() {
        launch {
            setUpBudget("3000")
            openSettings()
            // openSettings skipped main's coach marks; after the reset, back on main, the numpad
            // mark shows again.
            tap(text(R.string.settings_reset_tutorial_title))
            back()
            assertTrue(screenTexts().contains(text(R.string.tutorial_numpad_description)))
        }
    }

    @Test fun islandCardCarriesWhatIsLeftAndARefusedHostGetsNothing() {
        launch {
            setUpBudget("3000")
            tap(text(R.string.skip_tutorial))
            addExpense("15")
            // Clears cards collected earlier and forgets any earlier service, so the checks below
            // see only this binding.
            islandHost.cards.clear()
            islandService = null
            // The stand-in host is refused by the pinned grant: its attach publishes nothing.
            bindIslandAsHost(app)
            assertTrue(islandHost.cards.isEmpty())
            // No host is recorded on the service after the refused bind.
            assertEquals(null, islandService!!.host)
            // Behind the check, the card carries what the pill shows.
            attachIslandHandle()
            waitUntil(timeoutMillis = 5_000) { islandHost.cards.isNotEmpty() }
            val card = islandHost.cards.last().single()
            // The card's title is the pill's figure formatted by islandMoney with USD.
            assertEquals(islandMoney("USD", pillAmount()), card.title)
            assertEquals(text(R.string.budget_period_label_today), card.subtitle)
            assertEquals("accent", card.tone)
            islandService!!.onDestroy()
        }
    }

    /** Lets real time pass (work off the main thread) until [done], 12 s at most. */
    private fun AndroidComposeUiTest<ComponentActivity>.settleUntil(done: () -> Boolean) {
        // Checks done before each wait: up to 60 rounds of a 200 ms sleep and a settle, about 12 s
        // plus the settles; it returns quietly when time runs out, so callers assert afterwards.
        repeat(60) { if (done()) return; Thread.sleep(200); settle() }
    }

    /** A receipt photo that the test draws: [lines] in black on white, saved as a PNG. */
    private fun receiptImage(vararg lines: String): File {
        // Height grows with the lines: 60 + 50 per line, so four lines give 260 px and no lines
        // give a blank 480×60 page.
        val bitmap = Bitmap.createBitmap(480, 60 + 50 * lines.size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap).apply { drawColor(Color.WHITE) }
        val paint = Paint().apply { color = Color.BLACK; textSize = 30f; isAntiAlias = true }
        // Baselines at 60, 110, 160 and so on, 30 px in from the left edge.
        lines.forEachIndexed { index, line -> canvas.drawText(line, 30f, 60f + 50 * index, paint) }
        // The name carries the line count, so the blank page (receipt-0.png) and the four-line
        // receipt (receipt-4.png) do not overwrite each other; saved as PNG at quality 100.
        return File(app.cacheDir, "receipt-${lines.size}.png").apply { outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }
    }

    @Test fun receiptScanShowsAFailedPhotoThenPutsThePickedTotalOnTheNumpad() {
        // Four lines whose total line reads 7.75, drawn before the app starts.
        val receipt = receiptImage("CORNER CAFE", "Latte 4.50", "Bagel 3.25", "TOTAL 7.75")
        // StandInCamera is given the blank page.
        StandInCamera.image = receiptImage()
        launch {
            setUpBudget("3000")
            tap(text(R.string.skip_tutorial))
            tap(text(R.string.receipt_scan))
            // The stand-in camera photographs a blank page: no total, the sheet stays and says so.
            tap(text(R.string.receipt_camera_capture))
            // The parse runs off the main thread, so real time is let pass until the failure text
            // shows.
            settleUntil { screenTexts().contains(text(R.string.receipt_parse_failed)) }
            assertTrue(screenTexts().contains(text(R.string.receipt_parse_failed)))
            // Tesseract reads the picked photo off the main thread; the sheet closes with the total.
            tap(text(R.string.receipt_camera_gallery))
            runStep("pick:${receipt.path}", controller!!.get())
            // The camera sheet closing shows that the parse finished.
            settleUntil { !screenTexts().contains(text(R.string.receipt_camera_capture)) }
            // On failure the assertion message lists every text on screen.
            assertTrue(screenTexts().joinToString(), screenTexts().contains("7.75"))
        }
    }

    @Test fun finishingEarlyArchivesThePeriodAndOpensTheSheetForTheNext() {
        launch {
            setUpBudget("3000")
            tap(text(R.string.skip_tutorial))
            // A tap on the pill opens the budget period sheet.
            tap(text(R.string.today))
            // Finishing early ends the current period before its end date.
            tap(text(R.string.finalize_period))
            // The sheet opens again, for the next period; saving it archives the finished one.
            waitUntil(timeoutMillis = 5_000) { screenTexts().contains(text(R.string.change_date)) }
            // The leftover's dialog asks too (the default "Ask me"); skipped, the next period's dates are saved.
            tap(text(R.string.skip))
            // The next period runs from today to monthEnd.
            tap(text(R.string.change_date))
            tap(dayText.format(LocalDate.now()))
            tap(dayText.format(monthEnd))
            tap(text(R.string.onboarding_finish_date_selector_apply))
            tap(text(R.string.save))
            // The archive is written on save; polled until one period is archived.
            waitUntil(timeoutMillis = 5_000) { runBlocking { budget.getArchivedBudgets().first() }.size == 1 }
        }
        val archived = runBlocking { budget.getArchivedBudgets().first() }.single()
        // The archived period keeps the 3000 total.
        assertEquals(0, BigDecimal("3000").compareTo(archived.totalBudget))
    }

    /** A weekly Gym charge starting today, then analytics' upcoming header to the subscriptions screen. */
    private fun AndroidComposeUiTest<ComponentActivity>.openSubscriptionsWithGym(): Transaction {
        setUpBudget("3000")
        val periodId = runBlocking { settings.getCurrentPeriodId() }
        runBlocking {
            // A weekly Gym series starting today at 9:00 in the current period, inserted directly.
            budget.addTransaction(
                Transaction(
                    amount = BigDecimal("10"), comment = "Gym", date = LocalDate.now().atTime(9, 0), periodId = periodId,
                    isRecurrent = true, recurrentFrequency = RecurrentFrequency.WEEKLY,
                ),
            )
        }
        openAnalytics()
        // The upcoming header in analytics leads to the subscriptions screen.
        tap(text(R.string.subscriptions_upcoming_header))
        // The only transaction is the Gym series, returned so callers can match occurrences by its
        // id.
        return stored().single()
    }

    @Test fun subscriptionsShowTheChargesOnTheirDays() {
        // Skips the test unless the next weekly charge, seven days on, falls before monthEnd.
        org.junit.Assume.assumeTrue(LocalDate.now().plusDays(7).isBefore(monthEnd))
        launch {
            openSubscriptionsWithGym()
            // The week view: today's pill, the week's count, and the due-today card.
            assertTrue(screenTexts().containsAll(listOf("1 bill this week", text(R.string.subscriptions_due_today), "Gym")))
            // Next week's pill opens that day's sheet: the charge, still to come.
            tap(text(R.string.subscriptions_next_week))
            // Taps the day number of next week's charge.
            tap("${LocalDate.now().plusDays(7).dayOfMonth}")
            assertTrue(screenTexts().containsAll(listOf(text(R.string.subscriptions_upcoming_header), text(R.string.mark_as_paid))))
        }
    }

    @Test fun subscriptionsChargePaidAndNextSkippedAreStored() {
        org.junit.Assume.assumeTrue(LocalDate.now().plusDays(7).isBefore(monthEnd))
        launch {
            val gym = openSubscriptionsWithGym()
            // Marks today's charge paid, then skips the next; each adds one stored occurrence.
            tap(text(R.string.subscriptions_mark_as_paid))
            waitUntil(timeoutMillis = 5_000) { runBlocking { budget.getPaidRecurrentOccurrences().first() }.size == 1 }
            tap(text(R.string.subscriptions_item_skip_short))
            waitUntil(timeoutMillis = 5_000) { runBlocking { budget.getPaidRecurrentOccurrences().first() }.size == 2 }
            // Compared as triples of series id, date and status, sorted by date: paid today,
            // skipped seven days later.
            assertEquals(
                listOf(
                    PaidRecurrentOccurrence(gym.id, LocalDate.now(), RecurrentOccurrenceStatus.PAID),
                    PaidRecurrentOccurrence(gym.id, LocalDate.now().plusDays(7), RecurrentOccurrenceStatus.SKIPPED),
                ).map { Triple(it.transactionId, it.occurrenceDate, it.status) },
                runBlocking { budget.getPaidRecurrentOccurrences().first() }.sortedBy { it.occurrenceDate }
                    .map { Triple(it.transactionId, it.occurrenceDate, it.status) },
            )
        }
    }

    @Test fun reminderTimeSetInSettingsSchedulesThePeriodEndNotification() {
        try {
            launch {
                setUpBudget("3000")
                // Grants the notification permission before the reminder is set.
                runStep("permission:grant", controller!!.get())
                openSettings()
                // Scrolls the settings list to the period end time row.
                runStep("scroll:${text(R.string.settings_period_end_time_title)}", controller!!.get())
                tap(text(R.string.settings_period_end_time_title))
                // Picks the hour, then the minutes, in the time picker; the result shows as 8:30
                // PM and is stored as 20:30.
                tap("8 o'clock")
                tap("Select minutes")
                tap("30 minutes")
                tap("OK")
                assertTrue(screenTexts().contains("8:30 PM"))
                // An alarm must be scheduled at 20:30 on monthEnd in the system zone.
                waitUntil(timeoutMillis = 5_000) {
                    shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms
                        .any { it.triggerAtMs == monthEnd.atTime(20, 30).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli() }
                }
                // The alarms step is sent once the alarm is in place; the notification it leads to
                // is awaited below.
                runStep("alarms", controller!!.get())
                waitUntil(timeoutMillis = 5_000) {
                    shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.isNotEmpty()
                }
                val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
                // Exactly one notification, titled with the period end title.
                assertEquals(text(R.string.notification_period_end_title), posted.single().extras.getString(Notification.EXTRA_TITLE))
            }
        } finally {
            SystemTimeProvider.clock = Clock.systemDefaultZone()
        }
        // Hour and minute are stored in 24-hour form.
        assertEquals(20 to 30, runBlocking { settings.getSettings() }.let { it.notificationHour to it.notificationMinute })
    }

    @Test fun changelogSheetShowsOnceAfterAnUpdate() {
        val sheetTitle = text(R.string.changelog_sheet_title)
        // Installed at version 0 and used once, then moved to version 1 between launches.
        installVersion(app, 0)
        launch { setUpBudget("3000") }
        installVersion(app, 1)
        launch {
            // The sheet shows after the update, with its release note.
            assertTrue(screenTexts().containsAll(listOf(sheetTitle, "Past periods can be reopened from analytics")))
            // The sheet's scrim (material3 names it "Close sheet") dismisses it.
            tap("Close sheet")
            // wait:2000 lets the dismissal finish before the check.
            runStep("wait:2000", controller!!.get())
            settle()
            assertFalse(screenTexts().contains(sheetTitle))
        }
        // A third launch, with no update, shows no sheet.
        launch { assertFalse(screenTexts().contains(sheetTitle)) }
    }

    @Test fun changelogHistoryListsTheRelease() {
        launch {
            setUpBudget("3000")
            openSettings()
            runStep("scroll:${text(R.string.changelog_settings_item_title)}", controller!!.get())
            tap(text(R.string.changelog_settings_item_title))
            // The history lists the release with its version, section titles and note.
            assertTrue(screenTexts().containsAll(listOf("1.0", "New Features", "Improvements", "Past periods can be reopened from analytics")))
        }
    }

    @Test fun bugReportZipHoldsItsStepsAndAttachment() {
        launch {
            setUpBudget("3000")
            openSettings()
            runStep("scroll:${text(R.string.settings_bug_report_title)}", controller!!.get())
            tap(text(R.string.settings_bug_report_title))
            // Each field is focused by its label, then typed into.
            tap("Title")
            type("Wrong total")
            tap("Description")
            type("The pill is off")
            tap("Steps to reproduce")
            tap("Step 1")
            type("Add 15")
            // Adds a second step field.
            tap(text(R.string.bug_report_add_step))
            tap("Step 2")
            type("Open the pill")
            tap("Add attachment")
            // pick: supplies the attachment named pill.png.
            runStep("pick:pill.png", controller!!.get())
            settle()
            tap(text(R.string.bug_report_submit))
            // Its result maps each archive entry name to its text.
            val files = printSharedIntent(controller!!.get())
            // Exactly the report and the one attachment, prefixed 1_.
            assertEquals(setOf("report.txt", "attachments/1_pill.png"), files.keys)
            // Steps appear numbered in order in the report text.
            assertTrue(files.getValue("report.txt").contains("1. Add 15\n2. Open the pill"))
        }
    }

    @Test fun scannedNotificationOfAWatchedAppIsOfferedAndAdded() {
        // The budget is set up in a first launch; the scan runs in a fresh one.
        launch { setUpBudget("3000") }
        launch {
            val activity = controller!!.get()
            runStep("permission:grant", activity)
            // Two apps are installed, each given as package, then label after the bar.
            runStep("installapp:com.northbank.app|North Bank", activity)
            runStep("installapp:com.puzzles.game|Puzzle Land", activity)
            openSettings()
            tap(text(R.string.settings_feature_lab_title))
            runStep("scroll:${text(R.string.settings_feature_notification_scan_title)}", activity)
            tap(text(R.string.settings_feature_notification_scan_title))
            tap(text(R.string.notification_scan_enable_title))
            // Only North Bank is chosen to be watched.
            tap("North Bank")
            tap(text(R.string.notification_scan_access_button))
            // Grants notification access; the screen's recheck follows on resume.
            runStep("notificationaccess", activity)
            settle()
            // The access status is checked again as the screen resumes: its button goes.
            assertFalse(screenTexts().contains(text(R.string.notification_scan_access_button)))
            val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
            // A notification from the unwatched Puzzle Land makes no offer.
            runStep("postnotification:com.puzzles.game|Puzzle Land|Paid \$3.99 for coins", activity)
            assertTrue(notifications.allNotifications.isEmpty())
            runStep("postnotification:com.northbank.app|North Bank|Paid \$12.40 at Cafe", activity)
            // The watched app's notification makes exactly one offer carrying its text.
            val offer = notifications.allNotifications.single()
            assertEquals("Paid \$12.40 at Cafe", offer.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
            // Taps the offer's add action on the Cafe notification.
            runStep("tapnotification:Cafe>${text(R.string.notification_scan_offer_add)}", activity)
            waitUntil(timeoutMillis = 5_000) { stored().isNotEmpty() }
            // The offer stores 12.40.
            assertEquals(0, BigDecimal("12.40").compareTo(stored().single().amount))
        }
    }

    @Test fun quickAddActivityStoresTheEntryAndFinishes() {
        launch {
            setUpBudget("3000")
            tap(text(R.string.new_category))
            type("Cafe", done = true)
            // The quickadd step leads to the quick add entry; the typed amount and chip below act
            // on it.
            runStep("quickadd", controller!!.get())
            settle()
            // 12.5 typed, Cafe picked, then saved.
            type("12.5")
            tap("Cafe")
            tap(text(R.string.save))
            val tx = stored().single()
            assertEquals(0, BigDecimal("12.5").compareTo(tx.amount))
            assertEquals("Cafe", tx.comment)
            // The toast echoes the amount as typed, 12.5, not 12.50.
            assertEquals("Saved $12.5", ShadowToast.getTextOfLatestToast())
        }
    }

    @Test fun tileTapOpensMainForANewTransaction() {
        launch {
            setUpBudget("3000")
            // The tile step restarts main with the new-transaction action, checked next.
            runStep("tile:locked", controller!!.get())
            settle()
            val activity = controller!!.get()
            assertEquals(MainActivity.ACTION_NEW_TRANSACTION_NEW_PERIOD, activity.intent.action)
            // The main screen took the tile's shortcut (a new entry on its numpad) and cleared it.
            assertEquals(null, activity.pendingShortcut.value)
            // "000" shows main's numpad, where the new entry is typed.
            assertTrue(screenTexts().contains("000"))
        }
    }

    @Test fun scanReceiptShortcutOpensTheCameraOnMain() {
        launch {
            setUpBudget("3000")
            // The shortcut is chosen by its receipt_scan label.
            runStep("shortcut:${text(R.string.receipt_scan)}", controller!!.get())
            settle()
            // The camera sheet opens on main, and the pending shortcut is consumed.
            assertTrue(screenTexts().contains(text(R.string.receipt_camera_capture)))
            assertEquals(null, controller!!.get().pendingShortcut.value)
        }
    }

    @Test fun expenseWidgetShowsWhatThePeriodSpentAfterAnExpense() {
        launch {
            setUpBudget("3000")
            tap(text(R.string.skip_tutorial))
            // The expense widget's receiver, placed for this activity.
            val provider = android.content.ComponentName(app, com.branerio.app.minus.presentation.widget.ExpenseWidgetReceiver::class.java)
            val id = placeWidget(controller!!.get(), provider)
            addExpense("15")
            // The widget updates off the main thread; polled for up to 10 s until it shows $15.
            waitUntil(timeoutMillis = 10_000) { describeWidget(app, id, provider).contains("$15") }
            // The widget's texts in order, as describeWidget writes them.
            assertEquals("widget: Expense | Total spent | $15 | Add expense", describeWidget(app, id, provider))
        }
    }

    @Test fun widgetGalleryAsksTheLauncherToPinTheTappedWidget() {
        launch {
            setUpBudget("3000")
            openSettings()
            tap(text(R.string.settings_widgets_title))
            // Clears earlier pin requests, so only this tap's request counts.
            StandInLauncher.pinRequests.clear()
            tap(text(R.string.widget_gallery_expense_summary_title))
            // One pin request, for the expense widget's receiver.
            assertEquals(listOf(android.content.ComponentName(app, com.branerio.app.minus.presentation.widget.ExpenseWidgetReceiver::class.java)), StandInLauncher.pinRequests)
        }
    }

    @Test fun analyticsTrendingGraphShowsThePeriodsAndTheChosenDaysSpending() {
        launch {
            setUpBudget("3000")
            tap(text(R.string.skip_tutorial))
            addExpense("15")
            tap(text(R.string.analytics_title))
            tap(text(R.string.skip_tutorial))
            // Total spent shows the 15 expense.
            assertTrue(screenTexts().containsAll(listOf(text(R.string.total_spent), "$15")))
            // By hour: today's hours, then a day without spending.
            tap(text(R.string.analytics_by_hour))
            val today = LocalDate.now()
            // By hour opens on today, formatted through localizedFormatter with weekday, month and
            // day.
            assertTrue(screenTexts().containsAll(listOf(localizedFormatter("EEE, MMM d")(today), "$15")))
            // Picks yesterday, or tomorrow when today is the month's first day, so the other day
            // stays inside the period.
            val other = if (today > monthStart) today.minusDays(1) else today.plusDays(1)
            // The arrow matches the choice: previous for yesterday, next for tomorrow.
            tap(text(if (other < today) R.string.budget_graph_nav_prev else R.string.budget_graph_nav_next))
            // The other day shows no spending.
            assertTrue(screenTexts().containsAll(listOf(localizedFormatter("EEE, MMM d")(other), "$0")))
        }
    }

    @Test fun csvExportWritesEntriesPocketAndPastPeriodToDownloads() {
        launch {
            setUpBudget("3000")
            addExpense("15")
            runBlocking {
                // A Trip pocket holding 500 and a monthly past period with id 7, written while the
                // app runs.
                budget.upsertSavingsPocket(SavingsPocket(name = "Trip", amount = BigDecimal(500)))
                budget.upsertArchivedBudgets(listOf(ArchivedBudget(7, BigDecimal(900), BigDecimal(50), monthStart.minusMonths(1), monthStart.minusDays(1), "USD", BudgetPeriod.MONTHLY, 1L)))
            }
            openSettings()
            runStep("scroll:${text(R.string.settings_backup_title)}", controller!!.get())
            tap(text(R.string.settings_backup_title))
            // The lines printDownloads returns are joined with newlines and parsed back.
            val file = printDownloads(controller!!.get()).joinToString("\n")
            // RealStrongMemoryCache(14) parses the joined text; its rows, pockets, archived
            // periods and metadata are checked below.
            val read = RealStrongMemoryCache(14).parse(file.byteInputStream())
            assertEquals(listOf(BigDecimal(15)), read.rows.map { it.amount })
            assertEquals(listOf("Trip"), read.pockets.map { it.name })
            assertEquals(listOf(7L), read.archivedBudgets.map { it.periodId })
            // The metadata carries the current budget's total of 3000.
            assertEquals(BigDecimal(3000), read.metadata?.budgetSettings?.totalBudget)
        }
    }

    /** Picks [csv] (written to a file) in the settings' import and confirms its preview. */
    private fun AndroidComposeUiTest<ComponentActivity>.importCsv(csv: String): List<String> {
        // A temporary CSV file, handed to the import through the pick: step.
        val file = File.createTempFile("import", ".csv").apply { writeText(csv) }
        openSettings()
        runStep("scroll:${text(R.string.settings_import_csv_title)}", controller!!.get())
        tap(text(R.string.settings_import_csv_title))
        runStep("pick:$file", controller!!.get())
        settle()
        // The preview's texts are taken before the confirm tap changes the screen.
        val preview = screenTexts()
        tap(text(R.string.csv_import_confirm))
        return preview
    }

    @Test fun csvImportWithoutMetadataMergesIntoTheEntries() {
        launch {
            setUpBudget("3000")
            addExpense("15")
            // Plain columns date, amount and category with no metadata row; "3,20" is quoted so
            // its comma stays inside the amount.
            val preview = importCsv("date,amount,category\n2026-01-05,12.50,Groceries\n2026-01-06,\"3,20\",Coffee\n")
            // The preview counts 2 entries to add and says they will be appended.
            assertTrue(preview.containsAll(listOf(text(R.string.csv_import_preview_transactions_to_add), "2", text(R.string.csv_import_preview_append))))
            // Merged with the earlier 15, three entries in all.
            settleUntil { stored().size == 3 }
            // toPlainString keeps each scale: 15, 12.50, and 3.20 read from the comma decimal.
            assertEquals(setOf("15", "12.50", "3.20"), stored().map { it.amount.toPlainString() }.toSet())
        }
    }

    @Test fun csvImportOfAFullBackupReplacesTheEntries() {
        launch {
            setUpBudget("3000")
            addExpense("15")
            // A metadata row in the backup's column layout, led by __META__.
            val meta = "__META__,,,,,,,,,,,,,900,MONTHLY,2026-01-01,2026-01-31,USD,31,false,false,ASK_ALWAYS,5,3,,DYNAMIC,,"
            // Header row from HEADERS, then the metadata row, then one entry of 40 in Books.
            val preview = importCsv(HEADERS.joinToString(",") + "\n$meta\n2026-01-05 10:00:00,40,Books,,false,,,,0,false,false,3,1,,,,,,,,,,,,,,false,\n")
            // A full backup warns that it replaces, and shows its total of $900.
            assertTrue(preview.containsAll(listOf(text(R.string.csv_import_preview_replace_warning), "\$900")))
            // The earlier 15 is replaced: only the 40 entry remains.
            settleUntil { stored().map { it.amount } == listOf(BigDecimal(40)) }
            assertEquals(BigDecimal(900), runBlocking { budget.getBudgetSettingsSync() }?.totalBudget)
            // The current period id is taken from the backup, 3.
            assertEquals(3L, runBlocking { settings.getCurrentPeriodId() })
        }
    }

    @Test fun csvFolderSyncImportsTheFolderAndWritesTheBackup() {
        // A temporary folder holding one plain CSV.
        val folder = kotlin.io.path.createTempDirectory("sync").toFile()
        File(folder, "bank.csv").writeText("date,amount,category\n2026-01-05,7.25,Lunch\n")
        launch {
            setUpBudget("3000")
            openSettings()
            tap(text(R.string.settings_feature_lab_title))
            runStep("scroll:${text(R.string.settings_feature_csv_sync_title)}", controller!!.get())
            tap(text(R.string.settings_feature_csv_sync_title))
            tap(text(R.string.settings_sync_folder_title))
            // The folder is picked; the sync imports it and writes the backup.
            runStep("pick:$folder", controller!!.get())
            // Waits until the backup file exists and the screen shows a last sync line.
            settleUntil { File(folder, "minus_backup.csv").exists() && screenTexts().any { it.startsWith("Last sync") } }
            assertTrue(screenTexts().contains("Folder: ${folder.name}"))
        }
        // After the sync only the backup remains in the folder.
        assertEquals(listOf("minus_backup.csv"), folder.list()!!.toList())
        assertTrue(File(folder, "minus_backup.csv").readText().contains("7.25,Lunch"))
        // The 7.25 entry is imported into the store.
        assertEquals(listOf(BigDecimal("7.25")), stored().map { it.amount })
    }

    /**
     * Notifications currently posted, read through the NotificationManager shadow.
     */
    private fun posted() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    @Test fun recurringReminderPaidActionStoresTheOccurrence() {
        launch {
            setUpBudget("3000")
            runStep("permission:grant", controller!!.get())
            tap("5")
            tap("0")
            tap(RECURRENT)
            tap(text(R.string.numpad_action), 1)
            tap("WEEKLY")
            tap("OK")
            // The daily work at the recurring reminder time posts today's charge.
            runStep("work", controller!!.get())
            // The reminder offers exactly one action, mark as paid.
            assertEquals(text(R.string.mark_as_paid), posted().single().actions.single().title)
            // Taps that action on the notification carrying the $50.00 amount.
            runStep("tapnotification:\$50.00>${text(R.string.mark_as_paid)}", controller!!.get())
            waitUntil(timeoutMillis = 5_000) { runBlocking { budget.getPaidRecurrentOccurrences().first() }.isNotEmpty() }
            // One paid occurrence, for today, on the series.
            assertEquals(
                setOf(PaidRecurrentOccurrence(stored().single().id, LocalDate.now(), RecurrentOccurrenceStatus.PAID)),
                runBlocking { budget.getPaidRecurrentOccurrences().first() },
            )
            // The reminder notification goes away after the action.
            waitUntil(timeoutMillis = 5_000) { posted().isEmpty() }
        }
    }

    @Test fun savingsReminderTapPrefillsTheSetAside() {
        // A pocket, and the reminder switched on (the settings screen's switch stores the same), stored
        // before the app starts, as the other tests store theirs: a store's write after a start could wait forever.
        runBlocking {
            budget.upsertSavingsPocket(SavingsPocket(name = "Trip"))
            settings.setBoolean("savings_reminder_enabled", true)
        }
        launch {
            setUpBudget("3000")
            runStep("permission:grant", controller!!.get())
            // The budget's save ends by scheduling the reminder.
            val work = androidx.work.WorkManager.getInstance(app)
            // Waits until WorkManager holds the unique savings work.
            waitUntil(timeoutMillis = 5_000) { work.getWorkInfosForUniqueWork(NotificationScheduler.SAVINGS_WORK_NAME).get().isNotEmpty() }
            // The work step runs the scheduled work so the reminder posts.
            runStep("work", controller!!.get())
            // The save's own first run may still be posting it.
            waitUntil(timeoutMillis = 5_000) { posted().isNotEmpty() }
            // Ten percent of the budget, by default.
            assertEquals("Set aside \$300.00", posted().single().extras.getString(Notification.EXTRA_TITLE))
            // Tapping the reminder opens main with the set-aside prefilled.
            runStep("tapnotification:Set aside", controller!!.get())
            settle()
            // Applies the prefilled set-aside.
            tap(text(R.string.numpad_action), 1)
            waitUntil(timeoutMillis = 5_000) { stored().isNotEmpty() }
            val pocket = runBlocking { budget.getSavingsPockets().first() }.single()
            assertEquals(pocket.id, stored().single().pocketId)
            // abs lets the amount match 300 whatever sign the set-aside is stored with.
            assertEquals(0, BigDecimal("300").compareTo(stored().single().amount.abs()))
        }
    }

    private companion object {
        /**
         * Label of the recurring toggle on the numpad, matched as literal text.
         */
        const val RECURRENT = "Recurrent payment"
    }

    @Test fun leftoverChoiceMovesYesterdaysLeftoverToToday() {
        // The ask me split mode makes leftovers wait for a choice.
        launch { setUpBudget("3000", R.string.split_mode_ask_me) }
        // A second launch skips the coach marks before the clock moves.
        launch { tap(text(R.string.skip_tutorial)) }
        // The clock goes one day ahead, so the real today becomes yesterday, with its leftover.
        SystemTimeProvider.clock = Clock.offset(Clock.systemDefaultZone(), Duration.ofDays(1))
        try {
            launch {
                // Yesterday's leftover waits for a choice, shown in the numpad's place with each choice's figure for today.
                val texts = screenTexts()
                // The tomorrow option's figure is the text just after its label, parsed as in
                // pillAmount.
                val tomorrow = texts[texts.indexOf(text(R.string.leftover_dialog_option_tomorrow)) + 1].drop(1).replace(",", "").toBigDecimal()
                // Today's pill is below what the tomorrow choice would give.
                assertTrue(pillAmount() < tomorrow)
                tap(text(R.string.leftover_dialog_option_tomorrow))
                // The pill now shows the figure the choice promised.
                waitUntil(timeoutMillis = 5_000) { pillAmount().compareTo(tomorrow) == 0 }
                assertFalse(screenTexts().contains(text(R.string.leftover_dialog_option_tomorrow)))
            }
            // Yesterday under the moved clock is the real today.
            val yesterday = LocalDate.now(SystemTimeProvider.clock).minusDays(1)
            // The choice is stored for yesterday's date as TOMORROW.
            assertEquals(LeftoverChoice.TOMORROW, runBlocking { settings.getSettings() }.leftoverChoices[yesterday])
        } finally {
            SystemTimeProvider.clock = Clock.systemDefaultZone()
        }
    }
}
