/*
 * Renders MainScreenNumpadSection and records the BudgetNumpadIntent that each key or swipe sends.
 * The input `state` and the text field focus are Compose snapshot state, so a test can change them
 * after setContent and the section recomposes with the new values. The actions callback unwraps
 * every intent as ProcessBudgetNumpadIntent, and tutorial advances go to a separate list, so the
 * two can be checked apart. The numpad's test tag is the target for swipes, and its keys are found
 * by their text or by their own tags.
 */
package com.branerio.app.minus.presentation.ui.home

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.swipeLeft
import androidx.compose.ui.test.swipeRight
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.branerio.app.minus.domain.model.FirstLaunchTutorialStage
import com.branerio.app.minus.presentation.ui.budget.BudgetUiState
import com.branerio.app.minus.presentation.ui.budget.mvi.intent.BudgetNumpadIntent
import com.branerio.app.minus.presentation.ui.budget.mvi.intent.BudgetNumpadIntent.BackspaceTapped
import com.branerio.app.minus.presentation.ui.budget.mvi.intent.BudgetNumpadIntent.NumberTapped
import com.branerio.app.minus.presentation.ui.theme.MinusTheme
import com.branerio.app.minus.presentation.ui.tutorial.TutorialBoxState
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** The home numpad section: which intents its keys and swipes send. */
@RunWith(AndroidJUnit4::class)
class NumpadSectionTest {
    @get:Rule val compose = createComposeRule()

    /**
     * Holds only the inner numpad intents, in the order they were sent.
     */
    private val sent = mutableListOf<BudgetNumpadIntent>()
    private val tutorial = mutableListOf<FirstLaunchTutorialStage>()
    /**
     * The cast makes any other kind of MainScreenUiIntent throw a ClassCastException, which fails
     * the test.
     */
    private val actions = MainScreenActions(
        onProcessIntent = { sent += (it as MainScreenUiIntent.ProcessBudgetNumpadIntent).intent },
        onAdvanceTutorial = { tutorial += it },
    )
    /**
     * Snapshot state, so assigning a new BudgetUiState recomposes the section that is already
     * shown.
     */
    private var state by mutableStateOf(BudgetUiState())
    /**
     * Switched to true part way through a test to stand for a focused text field.
     */
    private var focusable by mutableStateOf(false)

    /**
     * Reads `state` and `focusable` inside the content lambda, so later assignments reach the
     * composable.
     */
    private fun show() = compose.setContent {
        MinusTheme(false) {
            MainScreenNumpadSection(
                state, true, actions, MainScreenFeatureFlags(),
                MainScreenBudgetPeriodState(false, true, null, {}, false, {}), 0f, {}, focusable, Modifier.testTag("numpad"), TutorialBoxState(),
            )
        }
    }

    /**
     * Clicks each key found by its visible text, in the order given.
     */
    private fun tap(vararg texts: String) = texts.forEach { compose.onNodeWithText(it).performClick() }

    @Test fun keysSendTheirIntentsInOrder() {
        show()
        // The dot key sends DotTapped rather than NumberTapped(".").
        tap("1", "2", ".", "5")
        compose.onNodeWithTag("numpad_backspace").performClick()
        compose.onNodeWithTag("numpad_apply").performClick()
        tap("000")
        // A long press on backspace sends ResetInputTapped instead of BackspaceTapped.
        compose.onNodeWithTag("numpad_backspace").performTouchInput { longClick() }
        assertEquals(
            listOf(
                NumberTapped("1"), NumberTapped("2"), BudgetNumpadIntent.DotTapped, NumberTapped("5"), BackspaceTapped,
                BudgetNumpadIntent.ApplyTapped, NumberTapped("000"), BudgetNumpadIntent.ResetInputTapped,
            ),
            sent,
        )
        // Only the four number keys (1, 2, 5 and 000) advance the tutorial; dot, backspace and
        // apply do not.
        assertEquals(List(4) { FirstLaunchTutorialStage.TAP_ANY_NUMBER }, tutorial)
        // No operators and no "=" outside calculation mode.
        compose.onNodeWithText("×").assertDoesNotExist()
        compose.onNodeWithText("=").assertDoesNotExist()

        // While a text field holds the focus a key only clears it.
        sent.clear()
        // Set after `sent` is cleared, so the empty check below counts only the keys pressed while
        // focused.
        focusable = true
        tap("7")
        compose.onNodeWithTag("numpad_apply").performClick()
        assertEquals(emptyList<BudgetNumpadIntent>(), sent)
    }

    @Test fun calculationModeShowsOperatorsAndEquals() {
        show()
        // A left swipe only sends SetCalculationMode(true); the state does not change on its own,
        // which is why the test sets it next.
        compose.onNodeWithTag("numpad").performTouchInput { swipeLeft() }
        assertEquals(listOf(BudgetNumpadIntent.SetCalculationMode(true)), sent)

        sent.clear()
        // Puts the section into calculation mode directly, with "12" already typed.
        state = BudgetUiState(numpadInput = "12", isCalculation = true)
        tap("+", "3", "=")
        // In calculation mode the "000" key is replaced, and the operators take its place.
        compose.onNodeWithText("000").assertDoesNotExist()
        listOf("-", "×", "÷").forEach { compose.onNodeWithText(it).assertExists() }
        // A right swipe leaves calculation mode only while no operator is typed.
        state = BudgetUiState(numpadInput = "12+3", isCalculation = true)
        // With "12+3" typed this right swipe must send nothing, which the expected list below
        // confirms by holding a single SetCalculationMode(false).
        compose.onNodeWithTag("numpad").performTouchInput { swipeRight() }
        // "15" holds no operator, so the next right swipe leaves calculation mode.
        state = BudgetUiState(numpadInput = "15", isCalculation = true)
        compose.onNodeWithTag("numpad").performTouchInput { swipeRight() }
        assertEquals(
            listOf(
                BudgetNumpadIntent.OperatorTapped('+'), NumberTapped("3"), BudgetNumpadIntent.EqualsTapped,
                BudgetNumpadIntent.SetCalculationMode(false),
            ),
            sent,
        )
    }
}
