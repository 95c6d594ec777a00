package com.branerio.app.minus.presentation.ui.home

import androidx.compose.foundation.layout.Box
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import coil.util.LeftoverChoiceList
import com.branerio.app.minus.domain.model.FirstLaunchTutorialStage
import com.branerio.app.minus.domain.model.LeftoverChoice
import com.branerio.app.minus.presentation.ui.budget.BudgetUiState
import com.branerio.app.minus.presentation.ui.budget.mvi.intent.BudgetNumpadIntent
import com.branerio.app.minus.presentation.ui.theme.component.numpad.BUTTON_GAP
import com.branerio.app.minus.presentation.ui.theme.component.numpad.EditorState
import com.branerio.app.minus.presentation.ui.theme.component.numpad.Numpad
import com.branerio.app.minus.presentation.ui.theme.component.numpad.OperatorRow
import com.branerio.app.minus.presentation.ui.tutorial.TutorialBoxState
import com.branerio.app.minus.presentation.ui.tutorial.markForTutorial

/**
 * The home screen's numpad: each key sends its BudgetNumpadIntent through [actions] (a digit or
 * "000" then moves the first-launch tutorial past TAP_ANY_NUMBER; the check key applies the
 * amount); a swipe switches calculation mode, which adds the operator row and "=". While
 * [focusable] (a text field holds the focus) a key only clears the focus. [onOffsetChange] gets the
 * swipe's distance. While [budgetPeriodState] shows the leftover choice, it stands in the numpad's
 * place. [enabled], [featureFlags] and [weight] are not read.
 */
@Composable
fun MainScreenNumpadSection(
    budgetState: BudgetUiState,
    enabled: Boolean,
    actions: MainScreenActions,
    featureFlags: MainScreenFeatureFlags,
    budgetPeriodState: MainScreenBudgetPeriodState,
    weight: Float,
    onOffsetChange: (Float) -> Unit,
    focusable: Boolean,
    modifier: Modifier?,
    tutorialState: TutorialBoxState,
) {
    val focusManager = LocalFocusManager.current
    val send = { intent: BudgetNumpadIntent ->
        MainScreenBudgetNumpadAction(focusable, { focusManager.clearFocus() }, actions, intent).invoke()
    }
    val typeNumber = { digits: String ->
        send(BudgetNumpadIntent.NumberTapped(digits))
        if (!focusable) actions.onAdvanceTutorial(FirstLaunchTutorialStage.TAP_ANY_NUMBER)
    }
    val leftover = budgetState.budgetState
    if (budgetPeriodState.isLeftoverChoiceVisible && leftover != null && leftover.pendingLeftover.signum() == 1) {
        // The daily leftover choice: the choice is stored, then the numpad comes back.
        Box(modifier ?: Modifier) {
            LeftoverChoiceList(
                amount = leftover.pendingLeftover,
                remainingToday = leftover.remainingToday,
                dailyBudget = leftover.dailyBudget,
                workingPeriodDays = leftover.daysRemaining,
                currencyCode = budgetState.budgetSettings?.currencyCode ?: "USD",
                selected = budgetState.lastLeftoverChoice ?: LeftoverChoice.SPREAD,
                onSelect = {
                    actions.onLeftoverChoice(it)
                    LeftoverChoiceLambda(budgetPeriodState, 1)()
                },
            )
        }
        return
    }
    Numpad(
        modifier = modifier ?: Modifier,
        editorState = EditorState(budgetState.numpadInput, budgetState.isCalculation),
        onDigit = { typeNumber(it.toString()) },
        onTripleZero = { typeNumber("000") },
        onEquals = { send(BudgetNumpadIntent.EqualsTapped) },
        enableCalculationMode = true,
        onBackspace = { send(BudgetNumpadIntent.BackspaceTapped) },
        onClear = { send(BudgetNumpadIntent.ResetInputTapped) },
        onDecimal = { send(BudgetNumpadIntent.DotTapped) },
        onApply = { send(BudgetNumpadIntent.ApplyTapped) },
        onProgress = onOffsetChange,
        digitModifier = Modifier.markForTutorial(tutorialState, 0),
        onCalculationModeChange = { send(BudgetNumpadIntent.SetCalculationMode(it)) },
        calcContent = { OperatorRow(BUTTON_GAP, tutorialState) { send(BudgetNumpadIntent.OperatorTapped(it)) } },
        icon = Icons.Filled.Check,
        tutorialState = tutorialState,
    )
}
