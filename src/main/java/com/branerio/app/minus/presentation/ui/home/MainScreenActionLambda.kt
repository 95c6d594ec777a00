/*
 * Maps a numeric kind to one fixed main-screen action, so a single class can serve many
 * no-argument callbacks. Most kinds wrap a numpad or editor intent in the matching
 * MainScreenUiIntent and pass it to actions.onProcessIntent. Kind 2 only advances the tutorial,
 * and kind 10 both sends an intent and advances the tutorial.
 */
package com.branerio.app.minus.presentation.ui.home

import com.branerio.app.minus.domain.model.FirstLaunchTutorialStage
import com.branerio.app.minus.presentation.ui.budget.mvi.intent.BudgetEditorIntent
import com.branerio.app.minus.presentation.ui.budget.mvi.intent.BudgetNumpadIntent

internal class MainScreenActionLambda(
    private val actions: MainScreenActions,
    private val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        // Kinds 0 and 1 send the same ApplyTapped intent. Kinds above 10 and negative kinds fall
        // through to EqualsTapped.
        when (kind) {
            0 -> actions.onProcessIntent(
                MainScreenUiIntent.ProcessBudgetNumpadIntent(BudgetNumpadIntent.ApplyTapped),
            )
            1 -> actions.onProcessIntent(
                MainScreenUiIntent.ProcessBudgetNumpadIntent(BudgetNumpadIntent.ApplyTapped),
            )
            2 -> actions.onAdvanceTutorial(FirstLaunchTutorialStage.TAP_ANALYTICS)
            3 -> actions.onProcessIntent(
                MainScreenUiIntent.ProcessBudgetEditorIntent(BudgetEditorIntent.FinishBudgetEarly),
            )
            // Kind 4 always sends calculation mode false, whereas MainScreenValueLambda kind 9
            // sends whatever Boolean it receives.
            4 -> actions.onProcessIntent(MainScreenUiIntent.ProcessBudgetNumpadIntent(BudgetNumpadIntent.SetCalculationMode(false)))
            5 -> actions.onProcessIntent(MainScreenUiIntent.ProcessBudgetEditorIntent(BudgetEditorIntent.DismissRecurrentDialog))
            6 -> actions.onProcessIntent(MainScreenUiIntent.ProcessBudgetEditorIntent(BudgetEditorIntent.DismissCreditCutoffDialog))
            // Kind 7 is the only kind that sends a screen-level intent instead of a wrapped numpad
            // or editor intent.
            7 -> actions.onProcessIntent(
                MainScreenUiIntent.HideBudgetPeriodSheet,
            )
            8 -> actions.onProcessIntent(
                MainScreenUiIntent.ProcessBudgetNumpadIntent(BudgetNumpadIntent.TriggerTestNotifications),
            )
            9 -> actions.onProcessIntent(
                MainScreenUiIntent.ProcessBudgetNumpadIntent(BudgetNumpadIntent.DotTapped),
            )
            10 -> {
                // The triple-zero tap is processed before the tutorial is advanced with
                // TAP_ANY_NUMBER, in the same order MainScreenValueLambda uses for single digits.
                actions.onProcessIntent(MainScreenUiIntent.ProcessBudgetNumpadIntent(BudgetNumpadIntent.NumberTapped("000")))
                actions.onAdvanceTutorial(FirstLaunchTutorialStage.TAP_ANY_NUMBER)
            }
            else -> {
                actions.onProcessIntent(MainScreenUiIntent.ProcessBudgetNumpadIntent(BudgetNumpadIntent.EqualsTapped))
            }
        }
    }
}
