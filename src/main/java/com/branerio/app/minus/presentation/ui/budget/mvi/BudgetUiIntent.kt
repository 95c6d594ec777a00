package com.branerio.app.minus.presentation.ui.budget.mvi

/**
 * What the main screen asks of BudgetViewModel.processIntent: the numpad, editor and transaction
 * intents of the mvi.intent package. Those sealed families live in another package, so this parent
 * cannot be sealed itself.
 */
interface BudgetUiIntent
