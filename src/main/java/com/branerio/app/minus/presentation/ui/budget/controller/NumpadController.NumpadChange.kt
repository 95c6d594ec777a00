package com.branerio.app.minus.presentation.ui.budget.controller

/**
 * Sealed interface representing all possible changes to the numpad state.
 */
sealed interface NumpadChange {
    /** Input value changed */
    data class InputChanged(val newInput: String) : NumpadChange

    /** Drag progress changed */
    data class DragProgressChanged(val progress: Float) : NumpadChange

    /** Calculating mode changed */
    data class CalculationModeChanged(val enabled: Boolean) : NumpadChange
}
