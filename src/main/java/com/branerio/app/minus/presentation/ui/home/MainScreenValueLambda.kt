/*
 * Routes one untyped value to the main-screen actions, choosing both the intent and the value's
 * expected type by kind. Kinds 0 to 8 build editor intents and kinds 9 and 10 build numpad
 * intents. Any other kind treats the value as a digit and also advances the tutorial.
 */
package com.branerio.app.minus.presentation.ui.home

import com.branerio.app.minus.domain.model.BudgetSettings
import com.branerio.app.minus.domain.model.FirstLaunchTutorialStage
import com.branerio.app.minus.presentation.ui.budget.mvi.intent.BudgetEditorIntent
import com.branerio.app.minus.presentation.ui.budget.mvi.intent.BudgetNumpadIntent

internal class MainScreenValueLambda(
    private val actions: MainScreenActions,
    private val kind: Int,
) : (Any?) -> Unit {
    /**
     * Each branch casts value to its own type, so pairing a kind with the wrong type throws; for
     * example, kind 7 needs a Long and fails on an Int. A null value throws in every branch.
     */
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> actions.onProcessIntent(
                MainScreenUiIntent.ProcessBudgetEditorIntent(BudgetEditorIntent.UpdateSettings(value as BudgetSettings)),
            )
            // Kinds 1, 2 and 3 all expect a String but send different editor intents, so swapping
            // their kind numbers changes which field the text reaches.
            1 -> actions.onProcessIntent(
                MainScreenUiIntent.ProcessBudgetEditorIntent(BudgetEditorIntent.CommentUpdated(value as String)),
            )
            2 -> actions.onProcessIntent(
                MainScreenUiIntent.ProcessBudgetEditorIntent(BudgetEditorIntent.NoteUpdated(value as String)),
            )
            3 -> actions.onProcessIntent(
                MainScreenUiIntent.ProcessBudgetEditorIntent(BudgetEditorIntent.DeleteTag(value as String)),
            )
            4 -> actions.onProcessIntent(
                MainScreenUiIntent.ProcessBudgetEditorIntent(BudgetEditorIntent.SetRecurrentEnabled(value as Boolean)),
            )
            5 -> actions.onProcessIntent(
                MainScreenUiIntent.ProcessBudgetEditorIntent(BudgetEditorIntent.SetCreditEnabled(value as Boolean)),
            )
            6 -> actions.onProcessIntent(
                MainScreenUiIntent.ProcessBudgetEditorIntent(BudgetEditorIntent.SetSetAsideEnabled(value as Boolean)),
            )
            7 -> actions.onProcessIntent(
                MainScreenUiIntent.ProcessBudgetEditorIntent(BudgetEditorIntent.PocketSelected(value as Long)),
            )
            // Kind 8 expects an Int day; for example, 15 is carried unchanged into
            // CreditCutoffDayConfirmed.
            8 -> actions.onProcessIntent(
                MainScreenUiIntent.ProcessBudgetEditorIntent(BudgetEditorIntent.CreditCutoffDayConfirmed(value as Int)),
            )
            9 -> actions.onProcessIntent(
                MainScreenUiIntent.ProcessBudgetNumpadIntent(BudgetNumpadIntent.SetCalculationMode(value as Boolean)),
            )
            // Kind 10 expects a single Char operator, such as '+'.
            10 -> actions.onProcessIntent(
                MainScreenUiIntent.ProcessBudgetNumpadIntent(BudgetNumpadIntent.OperatorTapped(value as Char)),
            )
            else -> {
                // The Int is sent as its decimal text, so 7 becomes "7". This is the same
                // NumberTapped intent that MainScreenActionLambda kind 10 sends with "000".
                actions.onProcessIntent(
                    MainScreenUiIntent.ProcessBudgetNumpadIntent(BudgetNumpadIntent.NumberTapped((value as Int).toString())),
                )
                // The tutorial is advanced only after the digit has been handed to
                // onProcessIntent.
                actions.onAdvanceTutorial(FirstLaunchTutorialStage.TAP_ANY_NUMBER)
            }
        }
    }
}
