/*
 * Renders the home screen's expense list and undo snackbar from fixed states and records every
 * MainScreenUiIntent that the actions callback receives in `sent`, which each test then compares
 * with the list it expects. The list tests check that only entries of `currentPeriodId` appear,
 * newest first, and that a swipe queues a deletion only once it passes a threshold. The snackbar
 * tests step the compose main clock by hand so that the timeout can be measured. JUnit builds a
 * new instance for each test, so `sent` always starts empty.
 */
package com.branerio.app.minus.presentation.ui.home

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.branerio.app.minus.R
import com.branerio.app.minus.domain.model.Transaction
import com.branerio.app.minus.presentation.ui.budget.BudgetUiState
import com.branerio.app.minus.presentation.ui.theme.MinusTheme
import java.math.BigDecimal
import java.time.LocalDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** The home screen's entry list and its undo snackbar, sending into a list of intents. */
@RunWith(AndroidJUnit4::class)
class MainScreenExpenseListTest {
    @get:Rule val compose = createComposeRule()

    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * Filled only by `actions`, so its order is the order in which the composables sent their
     * intents.
     */
    private val sent = mutableListOf<MainScreenUiIntent>()
    /**
     * Only onProcessIntent is given here; the tests assert on nothing but these intents.
     */
    private val actions = MainScreenActions(onProcessIntent = { sent += it })
    /**
     * Read once, so every entry's date is measured from the same instant and the minutesAgo
     * ordering cannot shift while a test runs.
     */
    private val now = LocalDateTime.now()

    /**
     * The amount is fixed at 12.5, so entries differ only in id, comment, period and age.
     */
    private fun entry(id: Long, comment: String, periodId: Long, minutesAgo: Long) =
        Transaction(id = id, amount = BigDecimal("12.5"), comment = comment, date = now.minusMinutes(minutesAgo), periodId = periodId)

    /** Texts are narrow under Robolectric, so the swipe starts on the text and runs far past the row. */
    private fun swipeAway(text: String) =
        compose.onNodeWithText(text).performTouchInput { swipeLeft(startX = centerX, endX = centerX - 1000f, durationMillis = 500) }

    @Test fun listsTheRunningPeriodNewestFirstAndQueuesASwipedDeletion() {
        val food = entry(1, "Food", periodId = 7, minutesAgo = 30)
        val unnamed = entry(2, "", periodId = 7, minutesAgo = 10)
        // Taxi is the newest entry (5 minutes ago) but belongs to period 6, so it has to be
        // filtered out by period and not by age.
        val state = BudgetUiState(currentPeriodId = 7, transactions = listOf(food, unnamed, entry(3, "Taxi", periodId = 6, minutesAgo = 5)))
        compose.setContent { MinusTheme(false) { MainScreenExpenseList(state, actions) } }

        compose.onNodeWithText("Food").assertExists()
        // An entry with an empty comment is shown under the resource label, not as blank text.
        compose.onNodeWithText(context.getString(R.string.expense_item_unnamed_expense)).assertExists()
        compose.onNodeWithText("Taxi").assertDoesNotExist()
        // The empty view appears only when the running period has no entries, and here it has two.
        compose.onNodeWithText(context.getString(R.string.no_transactions_title)).assertDoesNotExist()
        // Newest first: the unnamed entry sits above Food.
        val unnamedTop = compose.onNodeWithText(context.getString(R.string.expense_item_unnamed_expense)).fetchSemanticsNode().boundsInRoot.top
        // A smaller top edge in root coordinates means the row is drawn higher up the list.
        assertTrue(unnamedTop < compose.onNodeWithText("Food").fetchSemanticsNode().boundsInRoot.top)

        // A swipe short of the row's quarter leaves the entry.
        compose.onNodeWithText("Food").performTouchInput { swipeLeft(startX = centerX, endX = centerX - 75f, durationMillis = 500) }
        // Lets the swipe settle and any resulting callback run before `sent` is checked.
        compose.waitForIdle()
        // The short drag must send nothing at all; a deletion queued here would also upset the
        // exact list asserted below.
        assertTrue(sent.isEmpty())
        // Food is swiped first, so its intent comes first in the expected list.
        swipeAway("Food")
        swipeAway(context.getString(R.string.expense_item_unnamed_expense))
        compose.waitForIdle()
        // The deletion message uses the entry's comment, or the generic_expense string when the
        // comment is empty, not the unnamed label shown in the row.
        assertEquals(
            listOf(
                MainScreenUiIntent.QueueDeleteWithUndo(food, context.getString(R.string.expense_deleted_format, "Food")),
                MainScreenUiIntent.QueueDeleteWithUndo(unnamed, context.getString(R.string.expense_deleted_format, context.getString(R.string.generic_expense))),
            ),
            sent,
        )
    }

    /**
     * The only entry belongs to period 6, so period 7 has nothing to list, and both the empty
     * title and the subtitle must show.
     */
    @Test fun showsTheEmptyViewWithoutEntriesOfThePeriod() {
        val state = BudgetUiState(currentPeriodId = 7, transactions = listOf(entry(3, "Taxi", periodId = 6, minutesAgo = 5)))
        compose.setContent { MinusTheme(false) { MainScreenExpenseList(state, actions) } }
        compose.onNodeWithText(context.getString(R.string.no_transactions_title)).assertExists()
        compose.onNodeWithText(context.getString(R.string.no_transactions_subtitle)).assertExists()
        compose.onNodeWithText("Taxi").assertDoesNotExist()
    }

    /**
     * Tapping the action label of a visible snackbar that offers undo must send exactly one
     * CancelPendingDelete and nothing else.
     */
    @Test fun snackbarShowsTheMessageAndItsActionUndoes() {
        val shown = MainScreenUiState(
            pendingDeleteTransaction = entry(1, "Food", 7, 0), isSnackbarVisible = true,
            snackbarMessage = "Deleted Food", snackbarActionLabel = "UNDO", snackbarHasUndo = true,
        )
        // A new SnackbarHostState, so no snackbar from an earlier composition is already queued.
        compose.setContent { MinusTheme(false) { MainScreenUndoSnackbarHost(shown, actions, SnackbarHostState()) } }
        compose.onNodeWithText("Deleted Food").assertExists()
        compose.onNodeWithText("UNDO").performClick()
        compose.waitForIdle()
        assertEquals(listOf<MainScreenUiIntent>(MainScreenUiIntent.CancelPendingDelete), sent)
    }

    /**
     * No pending transaction is set here; the timeout alone has to lead to DismissSnackbar.
     */
    @Test fun snackbarDismissesWhenItTimesOut() {
        val shown = MainScreenUiState(isSnackbarVisible = true, snackbarMessage = "Deleted Taxi", snackbarActionLabel = "UNDO", snackbarHasUndo = true)
        compose.setContent { MinusTheme(false) { MainScreenUndoSnackbarHost(shown, actions, SnackbarHostState()) } }
        compose.onNodeWithText("Deleted Taxi").assertExists()
        // Three seconds on the test clock is too early for the timeout, so nothing is sent yet.
        compose.mainClock.advanceTimeBy(3_000)
        assertEquals(emptyList<MainScreenUiIntent>(), sent)
        // Five seconds in total passes the timeout, so the dismissal fires somewhere between 3,000
        // and 5,000 ms.
        compose.mainClock.advanceTimeBy(2_000)
        assertEquals(listOf<MainScreenUiIntent>(MainScreenUiIntent.DismissSnackbar), sent)
    }
}
