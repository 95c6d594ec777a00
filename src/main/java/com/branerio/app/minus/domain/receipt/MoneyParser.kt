package com.branerio.app.minus.domain.receipt

import java.math.BigDecimal

/**
 * Reads one amount token as printed on a receipt, with either '.' or ',' as the decimal mark:
 * "12,50", "1.234,56", "1,234.56" and "120" are read; a token whose digit groups do not fit
 * (e.g. "1.23.4") gives null.
 */
object MoneyParser {
    private val GROUPED = Regex("\\d{1,3}(?:([.,])\\d{3})(?:\\1\\d{3})*")

    fun parse(text: String): BigDecimal? {
        val token = text.trim()
        if (token.isEmpty() || token.any { !it.isDigit() && it != '.' && it != ',' }) return null
        // A separator followed by one or two digits at the end is the decimal mark.
        val last = token.indexOfLast { it == '.' || it == ',' }
        val hasDecimals = last >= 0 && token.length - last - 1 in 1..2
        val whole = if (hasDecimals) token.substring(0, last) else token
        val fraction = if (hasDecimals) token.substring(last + 1) else ""
        if (whole.isEmpty()) return null
        if (whole.any { !it.isDigit() } && !GROUPED.matches(whole)) return null
        if (hasDecimals && whole.any { it == token[last] }) return null
        val digits = whole.filter(Char::isDigit)
        return BigDecimal(if (fraction.isEmpty()) digits else "$digits.$fraction")
    }
}
