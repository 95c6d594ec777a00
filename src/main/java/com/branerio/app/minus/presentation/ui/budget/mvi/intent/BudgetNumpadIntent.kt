/*
 * Defines the numpad actions a budget screen can send as UI intents: editing input with digits,
 * dot, backspace and reset; arithmetic through operators, equals and a calculation-mode toggle;
 * applying the result; and triggering test notifications.
 */
package com.branerio.app.minus.presentation.ui.budget.mvi.intent

import com.branerio.app.minus.presentation.ui.budget.mvi.BudgetUiIntent

sealed interface BudgetNumpadIntent : BudgetUiIntent {
  data object BackspaceTapped : BudgetNumpadIntent
  data object ResetInputTapped : BudgetNumpadIntent
  data object DotTapped : BudgetNumpadIntent

  /**
   * The digit arrives as a String, while operators arrive as a single Char.
   */
  data class NumberTapped(
    val digit: String,
  ) : BudgetNumpadIntent

  data class OperatorTapped(
    val operator: Char,
  ) : BudgetNumpadIntent

  data object EqualsTapped : BudgetNumpadIntent

  data class SetCalculationMode(
    val enabled: Boolean,
  ) : BudgetNumpadIntent

  data object ApplyTapped : BudgetNumpadIntent

  /**
   * Abstract and without fields, so only a subclass can be sent as this intent.
   */
  abstract class SetDragProgress : BudgetNumpadIntent

  data object TriggerTestNotifications : BudgetNumpadIntent
}
