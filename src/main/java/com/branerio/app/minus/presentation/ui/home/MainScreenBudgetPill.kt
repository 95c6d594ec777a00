/*
 * Draws the home screen's budget pill and turns gestures on it into intents. The swipe handler is
 * given a direction holder and a swipe counter. An effect keyed on the counter records the
 * direction in actions.swipeDirection and sends SetSelectedPeriod with the neighbouring period.
 * Tap and hold share one click handler.
 */
package com.branerio.app.minus.presentation.ui.home

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import com.branerio.app.minus.domain.model.BudgetPeriod
import com.branerio.app.minus.presentation.ui.budget.BudgetUiState
import com.branerio.app.minus.presentation.ui.theme.component.budget.pill.BudgetPill
import com.branerio.app.minus.presentation.ui.theme.component.budget.pill.BudgetPillSwipeHandler
import com.branerio.app.minus.presentation.util.LocalCensorMode

/**
 * The home screen's budget pill. A swipe selects the next view period (leftward) or the previous
 * one (rightward), round the four; a tap without a budget opens the budget, with an
 * unresolved surplus shown it opens the surplus choice, and otherwise the budget period sheet.
 */
@Composable
fun MainScreenBudgetPill(
    budgetState: BudgetUiState,
    budgetPeriodState: MainScreenBudgetPeriodState,
    actions: MainScreenActions,
    modifier: Modifier = Modifier,
) {
    val settings = budgetState.budgetSettings
    // A budget counts only when both the settings and the computed budget state exist; with either
    // one null the pill is hidden and a tap opens the budget.
    val hasBudget = settings != null && budgetState.budgetState != null
    // The first non-null of the screen's chosen period, the budget's view period and the settings'
    // period wins; with none of them it is DAILY.
    val period = budgetPeriodState.period ?: budgetState.selectedViewPeriod ?: settings?.period ?: BudgetPeriod.DAILY
    val showSurplus = budgetState.hasUnresolvedRolloverSurplus && budgetState.unresolvedSurplusAmount != null
    val swipeDirection = remember { mutableIntStateOf(0) }
    val showToday = remember { mutableStateOf(false) }
    val swipes = remember { mutableIntStateOf(0) }
    LaunchedEffect(swipes.intValue) {
        // The counter is zero on the first run, so opening the screen selects no new period.
        if (swipes.intValue == 0) return@LaunchedEffect
        val periods = BudgetPeriod.entries
        actions.swipeDirection = swipeDirection.intValue < 0
        // mod keeps the index in range where % could go negative: with ordinal 0 and direction 1,
        // (0 - 1).mod(size) is size - 1, the last entry; a negative direction moves one entry up.
        actions.onProcessIntent(
            MainScreenUiIntent.SetSelectedPeriod(periods[(period.ordinal - swipeDirection.intValue).mod(periods.size)]),
        )
    }
    // The order matters: without a budget no surplus check is made, and a surplus takes the tap
    // before the period sheet can.
    val onClick = {
        when {
            !hasBudget -> actions.onOpenBudget()
            showSurplus -> actions.onUnresolvedSurplusClick()
            else -> ShowBudgetPeriodLambda(budgetState, actions, 0)()
        }
    }
    // onHold and onTap share onClick; pointerInput is keyed on hasBudget, so the swipe handler
    // restarts when a budget appears or goes.
    BudgetPill(
        state = budgetState.budgetState,
        settings = settings,
        period = period,
        label = budgetState.calculationPreview,
        onHold = onClick,
        hidden = !hasBudget,
        splitMode = settings?.splitMode,
        currencyCode = settings?.currencyCode,
        surplusAmount = budgetState.unresolvedSurplusAmount,
        censored = LocalCensorMode.current,
        periodSpentOverride = null,
        onTap = onClick,
        showSurplus = showSurplus,
        modifier = modifier.pointerInput(hasBudget, BudgetPillSwipeHandler(hasBudget, swipeDirection, showToday, swipes)),
    )
}
