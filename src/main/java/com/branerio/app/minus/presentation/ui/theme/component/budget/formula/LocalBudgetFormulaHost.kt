package com.branerio.app.minus.presentation.ui.theme.component.budget.formula

import androidx.compose.animation.SharedTransitionScope
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf

/** Holds the budget formula to show over the screen, within [sharedScope]; null when none is shown. */
class BudgetFormulaHostState(val sharedScope: SharedTransitionScope) {
    var formula by mutableStateOf<String?>(null)
        private set

    fun show(formula: String) {
        this.formula = formula
    }
}

/** The formula host of the screen; null where none is provided, and then no formula is offered. */
val LocalBudgetFormulaHost = staticCompositionLocalOf<BudgetFormulaHostState?> { null }
