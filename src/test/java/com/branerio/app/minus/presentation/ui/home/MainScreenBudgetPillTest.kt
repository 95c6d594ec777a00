/*
 * Renders the home budget pill in a fixed 320 by 56 dp box inside a BudgetFormulaHost and checks
 * the text it shows for each view period, for overspending and for a missing budget, along with
 * what its gestures send. Both the budget state and the view period are snapshot state, so a test
 * changes them between assertions and the pill recomposes without new content. Intents, budget
 * opens and surplus taps are recorded into separate counters, so each gesture's effect can be told
 * apart.
 */
package com.branerio.app.minus.presentation.ui.home

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import androidx.compose.ui.test.swipeRight
import androidx.compose.ui.unit.dp
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.branerio.app.minus.domain.model.BudgetPeriod
import com.branerio.app.minus.domain.model.BudgetSettings
import com.branerio.app.minus.domain.model.BudgetState
import com.branerio.app.minus.presentation.ui.budget.BudgetUiState
import com.branerio.app.minus.presentation.ui.theme.MinusTheme
import com.branerio.app.minus.presentation.ui.theme.component.budget.formula.BudgetFormulaHost
import java.math.BigDecimal
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** The home budget pill: what it shows per view period, its swipes and taps, and the formula. */
@RunWith(AndroidJUnit4::class)
class MainScreenBudgetPillTest {
    /**
     * Compose test rule; each test calls show() once and drives later changes through state.
     */
    @get:Rule val compose = createComposeRule()

    /**
     * Intents land here in order; opened and surplusClicks count calls to the two direct
     * callbacks.
     */
    private val intents = mutableListOf<MainScreenUiIntent>()
    private var opened = 0
    private var surplusClicks = 0
    private val actions = MainScreenActions(
        onProcessIntent = { intents += it },
        onOpenBudget = { opened++ },
        onUnresolvedSurplusClick = { surplusClicks++ },
    )

    /**
     * A monthly 1000 USD budget that starts today, has 20 days and has no end date; the null end
     * date is what makes a tap ask for the period sheet in setup mode.
     */
    private val settings = BudgetSettings(BigDecimal("1000"), BudgetPeriod.MONTHLY, LocalDate.now(), null, "USD", 20)

    // 10 days left with 700: today had 80 and 10 of it is spent.
    private fun state(remaining: String = "700", today: String = "70") =
        BudgetState(BigDecimal(remaining), BigDecimal(today), BigDecimal("80"), 10, 0.3f, BigDecimal("1000"), BigDecimal("300"))

    /**
     * Assigning ui after show() recomposes the pill, which the overspend and surplus checks rely
     * on.
     */
    private var ui by mutableStateOf(BudgetUiState(isLoading = false))
    /**
     * The displayed view period is fed in from here, not from the recorded intents, so swipes do
     * not change what is shown.
     */
    private var period by mutableStateOf<BudgetPeriod?>(BudgetPeriod.DAILY)

    /**
     * BudgetFormulaHost is the container in which the long-press formula panel appears.
     */
    private fun show() = compose.setContent {
        MinusTheme(false) {
            BudgetFormulaHost {
                Box(Modifier.fillMaxSize()) {
                    MainScreenBudgetPill(
                        ui,
                        MainScreenBudgetPeriodState(false, ui.budgetSettings != null, period, {}, false, {}),
                        actions,
                        Modifier.width(320.dp).height(56.dp),
                    )
                }
            }
        }
    }

    @Test fun showsWhatIsLeftPerViewPeriodAndSwipesBetweenThem() {
        ui = ui.copy(budgetSettings = settings, budgetState = state())
        show()
        compose.onNodeWithText("Today").assertExists()
        // The daily view shows today's remaining 70 from state(), not the 80 the day started with.
        compose.onNodeWithText("$70").assertExists()

        // Leftward selects the next period, rightward the previous one, round the four.
        compose.onNodeWithText("Today").performTouchInput { swipeLeft() }
        // Each swipe is let settle so its intent is recorded before the next gesture.
        compose.waitForIdle()
        compose.onNodeWithText("Today").performTouchInput { swipeRight() }
        compose.waitForIdle()
        // Both swipes start from DAILY because the view period stays unchanged, so the previous
        // period wraps round to MONTHLY.
        assertEquals(
            listOf(MainScreenUiIntent.SetSelectedPeriod(BudgetPeriod.WEEKLY), MainScreenUiIntent.SetSelectedPeriod(BudgetPeriod.MONTHLY)),
            intents,
        )

        // A week: today's 70 plus 6 of the 9 later days' even share of 630.
        period = BudgetPeriod.WEEKLY
        compose.onNodeWithText("This week").assertExists()
        // 700 - 70 = 630 spread over 9 days gives 70 a day, and 70 + 6 × 70 = 490.
        compose.onNodeWithText("$490").assertExists()
        // The month reaches past the period's 10 days, so it shows all that is left.
        period = BudgetPeriod.MONTHLY
        compose.onNodeWithText("This month").assertExists()
        compose.onNodeWithText("$700").assertExists()
    }

    @Test fun showsPassedLimitsWithoutTheAmount() {
        // Only today's figure is negative, so the pill shows the daily-exceeded label with no
        // amount.
        ui = ui.copy(budgetSettings = settings, budgetState = state(today = "-5"))
        show()
        compose.onNodeWithText("Daily budget exceeded").assertExists()
        compose.onAllNodesWithText("-$5").assertCountEquals(0)

        // With the whole remaining amount negative as well, "Over budget" replaces the daily
        // label.
        ui = ui.copy(budgetState = state(remaining = "-20", today = "-5"))
        compose.onNodeWithText("Over budget").assertExists()
        compose.onAllNodesWithText("Daily budget exceeded").assertCountEquals(0)
    }

    @Test fun withoutABudgetOffersOneAndASurplusOffersItsChoice() {
        // The default ui has no settings, which is the no-budget case.
        show()
        compose.onNodeWithContentDescription("No budget yet").assertExists()
        compose.onNodeWithText("Set a budget").performClick()
        assertEquals(1, opened)
        // With no budget, a swipe sends no period intent.
        compose.onNodeWithText("Set a budget").performTouchInput { swipeLeft() }
        compose.waitForIdle()
        assertEquals(emptyList<MainScreenUiIntent>(), intents)

        ui = ui.copy(
            budgetSettings = settings,
            budgetState = state(),
            hasUnresolvedRolloverSurplus = true,
            unresolvedSurplusAmount = BigDecimal("25"),
        )
        // Tapping the surplus goes to its own callback once and does not open the formula panel.
        compose.onNodeWithText("Money left over").performClick()
        compose.onNodeWithText("$25").assertExists()
        assertEquals(1, surplusClicks)
        compose.onAllNodesWithText("Spent this period").assertCountEquals(0)
    }

    @Test fun longPressOpensTheFormulaAndATapThePeriodSheet() {
        ui = ui.copy(budgetSettings = settings, budgetState = state())
        show()
        // A long press opens the formula, which shows the 300 spent from state() and the 10 days
        // left.
        compose.onNodeWithText("$70").performTouchInput { longClick() }
        compose.onNodeWithText("Spent this period").assertExists()
        compose.onNodeWithText("$300").assertExists()
        compose.onNodeWithText("10 days left").assertExists()
        // Tapping the hint closes the panel again.
        compose.onNodeWithText("Tap a card for details").performClick()
        compose.onAllNodesWithText("Spent this period").assertCountEquals(0)

        // The tap sends a setup request for the period sheet and does not call onOpenBudget.
        compose.onNodeWithText("$70").performClick()
        // The test's budget has no end date, which counts as a period still to set.
        assertEquals(listOf<MainScreenUiIntent>(MainScreenUiIntent.ShowBudgetPeriodSheet(true)), intents)
        assertEquals(0, opened)
    }
}
