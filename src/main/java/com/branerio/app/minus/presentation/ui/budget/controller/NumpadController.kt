package com.branerio.app.minus.presentation.ui.budget.controller

import com.branerio.app.minus.domain.calculator.BudgetExpressionEvaluator
import com.branerio.app.minus.presentation.ui.budget.mvi.intent.BudgetNumpadIntent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The numpad's state: the typed [input] (an amount, or in calculation mode an expression such as
 * "12+8"; a leading + or - marks money added or taken), whether calculation mode is on and the
 * drag progress towards it. Keys are turned into [NumpadChange]s and applied.
 */
class NumpadController(private val evaluator: BudgetExpressionEvaluator) {
    private val _input = MutableStateFlow("")
    val input: StateFlow<String> = _input.asStateFlow()

    private val _isCalculation = MutableStateFlow(false)
    val isCalculation: StateFlow<Boolean> = _isCalculation.asStateFlow()

    private val _dragProgress = MutableStateFlow(0f)
    val dragProgress: StateFlow<Float> = _dragProgress.asStateFlow()

    fun setInput(input: String) = apply(NumpadChange.InputChanged(input))

    /** Applies a key. Apply, the test-notification key and drag progress (it carries no value) change nothing here. */
    fun process(intent: BudgetNumpadIntent) {
        val input = _input.value
        val change = when (intent) {
            is BudgetNumpadIntent.NumberTapped -> NumpadChange.InputChanged(appendDigits(input, intent.digit))
            is BudgetNumpadIntent.OperatorTapped -> appendOperator(input, intent.operator)?.let(NumpadChange::InputChanged)
            BudgetNumpadIntent.DotTapped -> appendDot(input)?.let(NumpadChange::InputChanged)
            BudgetNumpadIntent.BackspaceTapped -> NumpadChange.InputChanged(input.dropLast(1))
            BudgetNumpadIntent.ResetInputTapped -> NumpadChange.InputChanged("")
            // A leading + (money added) survives the evaluation, which drops it.
            BudgetNumpadIntent.EqualsTapped -> evaluator.evaluateExpression(input)
                ?.let { if (input.startsWith("+") && !it.startsWith("-")) "+$it" else it }
                ?.let(NumpadChange::InputChanged)
            is BudgetNumpadIntent.SetCalculationMode -> NumpadChange.CalculationModeChanged(intent.enabled)
            BudgetNumpadIntent.ApplyTapped, BudgetNumpadIntent.TriggerTestNotifications,
            is BudgetNumpadIntent.SetDragProgress -> null
        }
        change?.let(::apply)
    }

    private fun apply(change: NumpadChange) {
        when (change) {
            is NumpadChange.InputChanged -> _input.value = change.newInput
            is NumpadChange.DragProgressChanged -> _dragProgress.value = change.progress
            is NumpadChange.CalculationModeChanged -> _isCalculation.value = change.enabled
        }
    }

    /** Digits go on the number being typed: a lone "0" is replaced, and at most two decimals are kept. */
    private fun appendDigits(input: String, digits: String): String {
        val number = input.takeLastWhile { it !in OPERATORS }
        val head = input.dropLast(number.length)
        return when {
            number == "0" -> head + (digits.trimStart('0').ifEmpty { "0" })
            number.isEmpty() && digits.all { it == '0' } -> head + "0"
            '.' in number -> head + number + digits.take(2 - number.substringAfter('.').length)
            else -> input + digits
        }
    }

    /** + and - may start the input as its sign; an operator typed after another replaces it. */
    private fun appendOperator(input: String, operator: Char): String? = when {
        input.isEmpty() -> if (operator == '+' || operator == '-') operator.toString() else null
        input.last() in OPERATORS -> if (input.length == 1) operator.toString().takeIf { operator == '+' || operator == '-' } else input.dropLast(1) + operator
        else -> input + operator
    }

    /** A number gets one dot; with no digits typed yet it starts as "0.". */
    private fun appendDot(input: String): String? {
        val number = input.takeLastWhile { it !in OPERATORS }
        return when {
            '.' in number -> null
            number.isEmpty() -> input + "0."
            else -> "$input."
        }
    }

    private companion object {
        const val OPERATORS = "+-×÷"
    }
}
