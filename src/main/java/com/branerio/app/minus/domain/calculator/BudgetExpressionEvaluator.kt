package com.branerio.app.minus.domain.calculator

import java.math.BigDecimal
import java.math.MathContext
import java.math.RoundingMode

/**
 * The numpad's calculator: works out an expression of amounts joined by + - × ÷ (× and ÷ first),
 * e.g. "2+3×4" gives "14". A leading + or - signs the first amount and a trailing operator is
 * ignored ("12+" gives "12"). The result is rounded half-up to two decimals without trailing
 * zeros ("10÷4" gives "2.5"). Returns null for empty or malformed input and for division by zero.
 */
object BudgetExpressionEvaluator {
    private const val OPERATORS = "+-−×÷"
    private val NUMBER = Regex("""\d+(\.\d*)?|\.\d+""")

    fun evaluateExpression(input: String): String? {
        val expression = input.trim().trimEnd { it in OPERATORS }
        if (expression.isEmpty()) return null
        val numbers = mutableListOf<BigDecimal>()
        val operators = mutableListOf<Char>()
        var index = 0
        var negative = false
        if (expression[0] == '+' || expression[0] == '-' || expression[0] == '−') {
            negative = expression[0] != '+'
            index = 1
        }
        while (index <= expression.length) {
            val end = expression.indexOfAny(OPERATORS.toCharArray(), index).let { if (it < 0) expression.length else it }
            val token = expression.substring(index, end)
            if (!NUMBER.matches(token)) return null
            numbers += BigDecimal(token)
            if (end == expression.length) break
            operators += expression[end]
            index = end + 1
        }
        if (negative) numbers[0] = numbers[0].negate()

        // × and ÷ bind first: fold them into the term they follow, then add the terms up.
        val terms = mutableListOf(numbers[0])
        val signs = mutableListOf<Char>()
        for ((i, operator) in operators.withIndex()) {
            val number = numbers[i + 1]
            when (operator) {
                '×' -> terms[terms.lastIndex] = terms.last().multiply(number)
                '÷' -> {
                    if (number.signum() == 0) return null
                    terms[terms.lastIndex] = terms.last().divide(number, MathContext.DECIMAL128)
                }
                else -> {
                    terms += number
                    signs += operator
                }
            }
        }
        var result = terms[0]
        for ((i, sign) in signs.withIndex()) {
            result = if (sign == '+') result.add(terms[i + 1]) else result.subtract(terms[i + 1])
        }
        return result.setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString()
    }
}
