/*
 * Applies one fixed edit to a shared MutableState per variant. Many variants just set a boolean or
 * reset a string. Variants 2 and 3 edit a ReceiptCameraUiState. Variants 23 and 26 to 28 edit a
 * calculator expression string. The cast in each branch throws if state holds another type.
 */
package com.branerio.app.minus.presentation.ui.history

import androidx.compose.runtime.MutableState
import com.branerio.app.minus.presentation.ui.editor.receipt.ReceiptCameraUiState
import com.branerio.app.minus.domain.calculator.BudgetExpressionEvaluator

/** Updates [state] when invoked; [variant] selects the update. */
class StateUpdateAction(
    private val state: MutableState<Any?>,
    private val variant: Int
) : () -> Unit {

    override fun invoke() {
        when (variant) {
            0 -> state.value = true
            1 -> state.value = true
            2 -> {
                // Nothing changes while a capture is in progress.
                if (!(state.value as ReceiptCameraUiState).isCapturing) {
                    val value = state.value as ReceiptCameraUiState
                    // Switching camera turns the torch off and resets flash availability
                    state.value = if (value.canSwitchCamera) {
                        value.copy(usingFrontCamera = !value.usingFrontCamera, torchOn = false, hasFlash = false)
                    } else {
                        value
                    }
                }
            }
            3 -> {
                val value = state.value as ReceiptCameraUiState
                // The torch flips only when the camera reports a flash; otherwise the same value
                // is written back.
                state.value = if (value.hasFlash) value.copy(torchOn = !value.torchOn) else value
            }
            4 -> state.value = true
            5 -> state.value = false
            6 -> state.value = false
            7 -> state.value = false
            8 -> state.value = false
            9 -> state.value = true
            10 -> state.value = false
            // Needs a non-null Boolean in state; it flips true to false and back.
            11 -> state.value = !(state.value as Boolean)
            12 -> state.value = true
            13 -> state.value = false
            14 -> state.value = false
            15 -> state.value = ""
            16 -> state.value = false
            17 -> state.value = true
            18 -> state.value = false
            19 -> state.value = false
            20 -> state.value = false
            21 -> state.value = false
            22 -> state.value = false
            23 -> {
                // Adds a decimal point to the last number of the expression
                val expression = state.value as String
                val lastChar = expression.lastOrNull()
                // Starting a new number: "" gives "0." and "12+" gives "12+0.".
                if (expression.isEmpty() || (lastChar != null && "+-×÷".contains(lastChar))) {
                    state.value = expression + "0."
                } else {
                    // Scans backwards for the last operator. If none is found, -1 makes the whole
                    // expression the last number. For example, "1.5+2" finds "+" at index 3, and
                    // "2" has no dot, so the result is "1.5+2.". The expression "1.5" stays
                    // unchanged.
                    var lastOperator = -1
                    var index = expression.length - 1
                    while (index >= 0) {
                        if ("+-×÷".contains(expression[index])) {
                            lastOperator = index
                            break
                        }
                        index--
                    }
                    if (!expression.substring(lastOperator + 1).contains(".")) {
                        state.value = expression + "."
                    }
                }
            }
            24 -> state.value = true
            25 -> state.value = true
            // "5" gives "5000". A lone "0" is dropped first, so it gives "000".
            26 -> state.value = (if (state.value == "0") "" else state.value as String) + "000"
            27 -> {
                // If the evaluator returns null, the expression is kept as typed.
                val result = BudgetExpressionEvaluator.evaluateExpression(state.value as String)
                if (result != null) {
                    state.value = result
                }
            }
            28 -> {
                // Backspace: "12" gives "1", while "7" or "" gives "0", so the field never goes
                // empty.
                var remaining = (state.value as String).dropLast(1)
                if (remaining.isEmpty()) {
                    remaining = "0"
                }
                state.value = remaining
            }
            else -> state.value = "0"
        }
    }
}
