package com.branerio.app.minus.presentation.util

import com.branerio.app.minus.presentation.util.font.format.symbolOnlyCurrencyFormat
import java.math.BigDecimal

/**
 * [amount] with the currency's symbol (see symbolOnlyCurrencyFormat), with at least
 * [minFractionDigits] (-1: no minimum) and at most [maxFractionDigits] decimals: 1234.5 in USD with
 * (-1, 0) reads "$1,234".
 */
fun formatCurrencySymbolOnly(
    amount: BigDecimal,
    currencyCode: String,
    minFractionDigits: Int = -1,
    maxFractionDigits: Int = 2,
): String = currencyCode.symbolOnlyCurrencyFormat().apply {
    maximumFractionDigits = maxFractionDigits
    if (minFractionDigits >= 0) minimumFractionDigits = minFractionDigits
}.format(amount)

/** This amount with [currencyCode]'s symbol and at most two decimals. */
fun BigDecimal.formatCurrencySymbolOnly(currencyCode: String): String = formatCurrencySymbolOnly(this, currencyCode)
