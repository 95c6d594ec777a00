/*
 * Defines the numpad inputs as one sealed set of intent types, so a when over them can be checked
 * for exhaustiveness; taps that need a value, such as a digit, an operator or a mode flag, carry
 * it as a field.
 */
package com.branerio.app.minus.presentation.ui.budget.controller

sealed interface NumpadIntent {
    data class NumberTapped(val digit: String) : NumpadIntent
    data class OperatorTapped(val operator: Char) : NumpadIntent
    data object DotTapped : NumpadIntent
    data object BackspaceTapped : NumpadIntent
    data object ResetInputTapped : NumpadIntent
    data object ApplyTapped : NumpadIntent
    abstract class SetDragProgress : NumpadIntent
    data class SetCalculationMode(val enabled: Boolean) : NumpadIntent
    data object EqualsTapped : NumpadIntent
    data object TriggerTestNotifications : NumpadIntent
}
