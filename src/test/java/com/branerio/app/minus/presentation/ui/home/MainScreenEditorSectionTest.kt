/*
 * Renders the home editor section with a chosen BudgetUiState and feature flags, then checks what
 * it shows and what it reports. While an amount is being typed, the category tag opens a menu of
 * suggestions in which a row can be chosen, deleted or given a limit. With the extra-note flag
 * set, a note tag turns into a text field. When idle, the section shows navigation buttons and a
 * tag for creating a category. Intents, navigations and created category names go to three
 * separate lists, so each test can tell which path a tap took.
 */
package com.branerio.app.minus.presentation.ui.home

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.branerio.app.minus.domain.calculator.CategoryLimitPace
import com.branerio.app.minus.domain.calculator.CategoryLimitStatus
import com.branerio.app.minus.domain.model.CategoryLimit
import com.branerio.app.minus.domain.model.CategoryLimitUnit
import com.branerio.app.minus.presentation.ui.budget.BudgetUiState
import com.branerio.app.minus.presentation.ui.budget.mvi.intent.BudgetEditorIntent
import com.branerio.app.minus.presentation.ui.editor.AnimState
import com.branerio.app.minus.presentation.ui.theme.MinusTheme
import com.branerio.app.minus.presentation.ui.tutorial.TutorialBoxState
import java.math.BigDecimal
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/**
 * Every editor interaction is checked through the recorded lists, never through changes to the
 * shown state, since the state passed in stays fixed.
 */
@RunWith(AndroidJUnit4::class)
class MainScreenEditorSectionTest {
    @get:Rule val rule = createComposeRule()

    private val intents = mutableListOf<MainScreenUiIntent>()
    private val created = mutableListOf<String>()
    private val navigated = mutableListOf<String>()
    private val actions = MainScreenActions(
        onProcessIntent = { intents += it },
        onNavigateToSettings = { navigated += "settings" },
        onNavigateToAnalytics = { navigated += "analytics" },
        onCreateCategory = { created += it },
    )

    /**
     * Casts every recorded intent, so any intent other than ProcessBudgetEditorIntent makes the
     * call throw; the tests that use it expect only editor intents.
     */
    private fun editorIntents() = intents.map { (it as MainScreenUiIntent.ProcessBudgetEditorIntent).intent }

    /**
     * The budget period state passes true as its second argument, so the section treats a budget
     * as present.
     */
    private fun show(state: BudgetUiState, flags: MainScreenFeatureFlags = MainScreenFeatureFlags()) = rule.setContent {
        MinusTheme(false) {
            MainScreenEditorSection(
                budgetUiState = state, actions = actions, featureFlags = flags,
                budgetPeriodState = MainScreenBudgetPeriodState(false, true, null, {}, false, {}),
                enabled = true, onAddTransaction = {}, onDismissKeyboard = {}, modifier = Modifier.fillMaxSize(),
                onNavigateToSettings = actions.onNavigateToSettings, onNavigateToAnalytics = actions.onNavigateToAnalytics,
                showTutorial = false, tutorialState = TutorialBoxState(), onEditorClick = {}, onExpandClick = {},
                onToggleExpanded = {},
            )
        }
    }

    /**
     * An amount being typed in EDITING state, with Food and Taxi as the suggestions shown in the
     * category menu.
     */
    private val typing = BudgetUiState(
        isLoading = false, numpadInput = "12.5", animState = AnimState.EDITING, tags = listOf("Food", "Taxi"),
    )

    /** The menu's limit and delete buttons. */
    private val button = SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button) and hasClickAction()

    /** The note tag: clickable, showing the note (none yet); the category tag shows its label. */
    private val noteTag = hasClickAction() and hasText("")

    @Test fun typedAmountShowsAndCategoryTagsAreChosenDeletedAndLimited() {
        show(typing)
        rule.onNodeWithText("12.5").assertExists()
        // The Analytics button is absent while typing, unlike the idle case.
        rule.onNodeWithContentDescription("Analytics").assertDoesNotExist()
        // Without the extra-note feature there is no note tag
        rule.onNode(noteTag).assertDoesNotExist()
        // No category yet: the tag offers to add one and opens the suggestions
        rule.onNodeWithText("Add category").performClick()
        // The menu is as narrow as the tag, so its rows are clicked through their click actions
        rule.onNodeWithText("Taxi").performSemanticsAction(SemanticsActions.OnClick)
        // Choosing a suggestion sends it as the comment, with the tag's text as its value.
        assertEquals(listOf(BudgetEditorIntent.CommentUpdated("Taxi")), editorIntents())

        intents.clear()
        // The menu is opened again because choosing a row closed it.
        rule.onNodeWithText("Add category").performClick()
        // Each suggestion's buttons: its limit, then delete
        rule.onAllNodes(button and hasAnyAncestor(hasText("Food")))[1].performSemanticsAction(SemanticsActions.OnClick)
        assertEquals(listOf(BudgetEditorIntent.DeleteTag("Food")), editorIntents())

        intents.clear()
        // Index 0 is Taxi's limit button, which opens the limit dialog with one text field.
        rule.onAllNodes(button and hasAnyAncestor(hasText("Taxi")))[0].performSemanticsAction(SemanticsActions.OnClick)
        rule.onNode(hasSetTextAction()).performTextInput("50")
        rule.onNodeWithText("PERIOD").performClick()
        // Confirming sends the typed 50 and the chosen PERIOD unit for Taxi.
        rule.onNodeWithText("OK").performClick()
        assertEquals(
            listOf(BudgetEditorIntent.SetCategoryLimit("Taxi", BigDecimal("50"), CategoryLimitUnit.PERIOD)),
            editorIntents(),
        )
    }

    @Test fun calculationShowsItsResultAndTheChosenCategoryItsLimit() {
        val status = CategoryLimitStatus(
            "Food", CategoryLimit(BigDecimal("100"), CategoryLimitUnit.PERIOD), BigDecimal("40"),
            LocalDate.of(2026, 1, 1), LocalDate.of(2026, 1, 31), CategoryLimitPace.ON_TRACK,
        )
        // "12+3" is an expression; currentComment selects Food, whose limit status is taken from
        // the map.
        show(typing.copy(numpadInput = "12+3", currentComment = "Food", categoryLimits = mapOf("Food" to status)))
        rule.onNodeWithText("12+3").assertExists()
        // The evaluated result, 15, is shown next to the expression.
        rule.onNodeWithText("15").assertExists()
        rule.onNodeWithText("Food").assertExists()
        rule.onNodeWithText("Category limit").assertExists()
    }

    @Test fun noteAppearsOnlyWithTheExtraNoteFeatureAndIsSent() {
        show(typing, MainScreenFeatureFlags(extraNoteEnabled = true))
        rule.onNode(noteTag).performClick()
        // The tag turns into its field 120 ms after the tap
        rule.mainClock.advanceTimeBy(200)
        rule.onNode(hasSetTextAction()).performTextInput("Lunch with Ana")
        // The IME action submits the note, which arrives as a single NoteUpdated.
        rule.onNode(hasSetTextAction()).performImeAction()
        assertEquals(listOf(BudgetEditorIntent.NoteUpdated("Lunch with Ana")), editorIntents())
    }

    @Test fun idleShowsTheButtonsAndTheNewCategoryTagCreatesOne() {
        show(BudgetUiState(isLoading = false))
        rule.onNodeWithContentDescription("Analytics").performClick()
        rule.onNodeWithContentDescription("Settings").performClick()
        assertEquals(listOf("analytics", "settings"), navigated)
        rule.onNodeWithText("New category").performClick()
        // The surrounding spaces are trimmed: "  Pets " arrives as "Pets".
        rule.onNode(hasSetTextAction()).performTextInput("  Pets ")
        rule.onNode(hasSetTextAction()).performImeAction()
        rule.waitForIdle()
        assertEquals(listOf("Pets"), created)
        // Creating a category goes through onCreateCategory and sends no intent.
        assertEquals(emptyList<MainScreenUiIntent>(), intents)
    }

    @Test fun newCategoryTagFollowsItsFeatureFlag() {
        show(BudgetUiState(isLoading = false), MainScreenFeatureFlags(newCategoryTagEnabled = false))
        rule.onNodeWithText("New category").assertDoesNotExist()
        // Settings still shows, so only the new-category tag was dropped.
        rule.onNodeWithContentDescription("Settings").assertExists()
    }
}
