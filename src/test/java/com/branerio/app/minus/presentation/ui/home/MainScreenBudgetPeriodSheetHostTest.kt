/*
 * Renders the home screen's budget period sheet host in a Compose test rule and works it like a
 * user: typing the total, picking dates in the picker, choosing period, currency, split mode and
 * strategy, swiping, dismissing and finishing early. The only callback wired in is intent
 * processing, which appends each intent to one list in arrival order. The tests read that list
 * after the interaction, both for the payloads (through saved()) and for the order, since the
 * sheet must send its settings before it asks to be hidden.
 */
package com.branerio.app.minus.presentation.ui.home

import android.content.Context
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.branerio.app.minus.R
import com.branerio.app.minus.domain.model.BudgetPeriod
import com.branerio.app.minus.domain.model.BudgetSettings
import com.branerio.app.minus.domain.model.BudgetSplitMode
import com.branerio.app.minus.domain.model.BudgetState
import com.branerio.app.minus.domain.model.RemainingBudgetStrategy
import com.branerio.app.minus.presentation.ui.budget.BudgetUiState
import com.branerio.app.minus.presentation.ui.budget.mvi.intent.BudgetEditorIntent
import com.branerio.app.minus.presentation.ui.editor.sheets.BUDGET_TOTAL_FIELD_TAG
import com.branerio.app.minus.presentation.ui.editor.sheets.budgetSplitModeOptionTag
import com.branerio.app.minus.presentation.ui.theme.MinusTheme
import java.math.BigDecimal
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** The home screen's budget period sheet, driven through its host with recorded intents. */
@RunWith(AndroidJUnit4::class)
class MainScreenBudgetPeriodSheetHostTest {
    /**
     * Each test builds its own content, once through show() or directly with setContent; the last
     * test re-shows the sheet by flipping state instead of building content a second time.
     */
    @get:Rule val compose = createComposeRule()

    /**
     * Arrival order matters because tests compare index positions. JUnit makes a new instance per
     * test, so the list starts empty in each one.
     */
    private val intents = mutableListOf<MainScreenUiIntent>()
    /**
     * Only onProcessIntent is supplied, so everything the tests observe arrives as a
     * MainScreenUiIntent.
     */
    private val actions = MainScreenActions(onProcessIntent = { intents += it })

    /**
     * Labels are looked up from the app's string resources, so the lookups follow the resource
     * text; "Close sheet" and "EUR" are still matched as literal text.
     */
    private fun text(id: Int) = ApplicationProvider.getApplicationContext<Context>().getString(id)

    /**
     * Unwraps the editor intents and keeps only UpdateSettings payloads, in send order.
     * FinishBudgetEarly and other editor intents are dropped, so an empty result means no settings
     * were sent, and .single() fails if a save sent them twice.
     */
    private fun saved() = intents.filterIsInstance<MainScreenUiIntent.ProcessBudgetEditorIntent>()
        .map { it.intent }.filterIsInstance<BudgetEditorIntent.UpdateSettings>().map { it.settings }

    /**
     * showBudgetPeriodSheet is always true here, so the sheet is open from the first frame; forced
     * only sets forceBudgetPeriodSheetSetup.
     */
    private fun show(budget: BudgetUiState, forced: Boolean) = compose.setContent {
        MinusTheme(false) {
            MainScreenBudgetPeriodSheetHost(budget, MainScreenUiState(showBudgetPeriodSheet = true, forceBudgetPeriodSheetSetup = forced), actions)
        }
    }

    @Test fun forcedSetupSavesTheNewBudgetAndCannotBeDismissedBefore() {
        // An empty BudgetUiState is the no-budget case that the dismissal checks below rely on.
        show(BudgetUiState(), forced = true)
        val save = compose.onNodeWithText(text(R.string.save))
        // Save starts disabled because no total has been entered yet.
        save.assertIsNotEnabled()
        compose.onNodeWithText(text(R.string.no_ending_date)).assertExists()

        // A forced setup without a budget offers no tap outside, and swiping it down does not close it.
        compose.onNodeWithContentDescription("Close sheet").assertDoesNotExist()
        // The swipe starts on text inside the sheet. The proof that the sheet stayed open is that
        // the total field is still displayed and no hide intent was recorded.
        compose.onNodeWithText(text(R.string.no_ending_date)).performTouchInput { swipeDown() }
        compose.waitForIdle()
        compose.onNodeWithTag(BUDGET_TOTAL_FIELD_TAG).assertIsDisplayed()
        assertFalse(MainScreenUiIntent.HideBudgetPeriodSheet in intents)
        compose.onNodeWithTag(BUDGET_TOTAL_FIELD_TAG).performTextInput("700")
        // A new budget needs its dates before it can be saved.
        save.assertIsNotEnabled()

        // The date picker opens on this month; its days read as "Thursday, December 10, 2026".
        compose.onNodeWithText(text(R.string.change_date)).performClick()
        // Days 10 and 20 of the current month exist in every month, so the picker reaches them
        // without paging. Counting both ends, they span 20 - 10 + 1 = 11 days, which is the
        // daysInPeriod asserted after saving.
        val start = LocalDate.now().withDayOfMonth(10)
        val end = LocalDate.now().withDayOfMonth(20)
        // Day cells are matched by substring on the US-formatted date, and hasClickAction excludes
        // plain text that happens to match. onFirst picks one node when several match.
        val dayText = DateTimeFormatter.ofPattern("MMMM d, yyyy", Locale.US)
        compose.onAllNodes(hasText(dayText.format(start), substring = true) and hasClickAction()).onFirst().performClick()
        compose.onAllNodes(hasText(dayText.format(end), substring = true) and hasClickAction()).onFirst().performClick()
        compose.onNodeWithText(text(R.string.onboarding_finish_date_selector_apply)).performClick()

        // 11 days fit a weekly view but no biweekly one.
        compose.onNodeWithText(text(R.string.budget_period_biweekly)).assertDoesNotExist()
        // Picking weekly also produces SetSelectedPeriod(WEEKLY), which is checked after saving.
        compose.onNodeWithText(text(R.string.budget_period_weekly)).performClick()
        compose.onNodeWithText(text(R.string.select_currency)).performScrollTo().performClick()
        compose.onNodeWithText("EUR").performClick()
        // These options sit below the visible part of the sheet, so each is scrolled into view
        // before it is clicked.
        compose.onNodeWithTag(budgetSplitModeOptionTag(BudgetSplitMode.STATIC)).performScrollTo().performClick()
        compose.onNodeWithTag("BudgetPeriodSheet.Strategy.ADD_TO_FIRST_DAY").performScrollTo().performClick()
        // Save becomes enabled only now that both the total and the dates are set.
        save.performScrollTo().assertIsEnabled().performClick()
        // Polls for up to five seconds because the hide intent may arrive after the click returns;
        // waitUntil throws on timeout.
        compose.waitUntil(5_000) { MainScreenUiIntent.HideBudgetPeriodSheet in intents }

        val settings = saved().single()
        // compareTo ignores scale, whereas BigDecimal.equals would treat 700 and 700.00 as
        // different.
        assertEquals(0, settings.totalBudget.compareTo(BigDecimal(700)))
        assertEquals(start, settings.startDate)
        assertEquals(end, settings.endDate)
        assertEquals(11, settings.daysInPeriod)
        assertEquals(BudgetPeriod.WEEKLY, settings.period)
        assertEquals("EUR", settings.currencyCode)
        assertEquals(BudgetSplitMode.STATIC, settings.splitMode)
        assertEquals(RemainingBudgetStrategy.ADD_TO_FIRST_DAY, settings.remainingBudgetStrategy)
        assertTrue(MainScreenUiIntent.SetSelectedPeriod(BudgetPeriod.WEEKLY) in intents)
        // The sheet is hidden only after the settings are sent.
        assertTrue(intents.indexOfFirst { it is MainScreenUiIntent.ProcessBudgetEditorIntent } <
            intents.indexOf(MainScreenUiIntent.HideBudgetPeriodSheet))
    }

    @Test fun existingBudgetShowsItsFiguresAndSavesAnEdit() {
        // Dates in 2099 keep the budget in the future whenever the test runs. The positional
        // values are a total of 17725, DAILY, June 1 to June 30, MXN and 30 days.
        val current = BudgetSettings(
            BigDecimal("17725"), BudgetPeriod.DAILY, LocalDate.of(2099, 6, 1), LocalDate.of(2099, 6, 30), "MXN", 30,
            rollOverEnabled = true, splitMode = BudgetSplitMode.CARRY_OVER,
        )
        // The figures asserted below ("$17,725", "$50", "3 days left") are read from these values
        // and the settings.
        val state = BudgetState(BigDecimal("17675"), BigDecimal("540"), BigDecimal("590"), 3, 0.03f, BigDecimal("17725"), BigDecimal("50"))
        // forced is true here too, but an existing budget still lets the edit save and hide the
        // sheet.
        show(BudgetUiState(budgetSettings = current, budgetState = state), forced = true)

        compose.onNodeWithTag(BUDGET_TOTAL_FIELD_TAG).assert(hasText("17725"))
        compose.onNodeWithText("$17,725").assertExists()
        compose.onNodeWithText("$50").assertExists()
        compose.onNodeWithText("MXN", substring = true).assertExists()
        compose.onNodeWithText("3 days left").assertExists()
        // The selected split mode mirrors the existing settings' CARRY_OVER.
        compose.onNodeWithTag(budgetSplitModeOptionTag(BudgetSplitMode.CARRY_OVER)).performScrollTo().assertIsSelected()

        // Replacement overwrites the whole field; performTextInput would add to the existing
        // 17725.
        compose.onNodeWithTag(BUDGET_TOTAL_FIELD_TAG).performTextReplacement("18000")
        compose.onNodeWithText(text(R.string.save)).performScrollTo().performClick()
        compose.waitUntil(5_000) { MainScreenUiIntent.HideBudgetPeriodSheet in intents }
        // Only the total changed; dates, currency, split mode and rollover stay as they were.
        assertEquals(current.copy(totalBudget = BigDecimal("18000")), saved().single())
    }

    @Test fun unforcedSheetHidesOnDismissAndEndsThePeriod() {
        // Snapshot state read inside setContent, so assigning it hides and re-shows the host
        // without a second setContent.
        var shown by mutableStateOf(true)
        val current = BudgetSettings(BigDecimal("300"), BudgetPeriod.DAILY, LocalDate.of(2099, 6, 1), LocalDate.of(2099, 6, 30), "USD", 30)
        val state = BudgetState(BigDecimal("300"), BigDecimal("10"), BigDecimal("10"), 30, 0f, BigDecimal("300"), BigDecimal.ZERO)
        val budget = BudgetUiState(budgetSettings = current, budgetState = state)
        compose.setContent {
            MinusTheme(false) { MainScreenBudgetPeriodSheetHost(budget, MainScreenUiState(showBudgetPeriodSheet = shown), actions) }
        }
        // The click is invoked as a semantics action on the node described "Close sheet", rather
        // than as a touch at its position.
        compose.onNodeWithContentDescription("Close sheet").performSemanticsAction(SemanticsActions.OnClick)
        compose.waitUntil(5_000) { MainScreenUiIntent.HideBudgetPeriodSheet in intents }
        // Dismissing sends no settings.
        assertTrue(saved().isEmpty())

        // Hiding, settling and clearing before re-showing ensures that intents.first() comes from
        // the second opening.
        shown = false
        compose.waitForIdle()
        intents.clear()
        shown = true
        // Finalizing the period is offered because the budget exists and the sheet is not forced.
        compose.onNodeWithText(text(R.string.finalize_period)).performScrollTo().performClick()
        compose.waitUntil(5_000) { MainScreenUiIntent.HideBudgetPeriodSheet in intents }
        // The finish-early intent must come first, ahead of the hide intent that the wait above
        // saw.
        assertEquals(MainScreenUiIntent.ProcessBudgetEditorIntent(BudgetEditorIntent.FinishBudgetEarly), intents.first())
    }
}
