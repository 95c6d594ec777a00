package com.branerio.app.minus.presentation.util.font.format

import com.branerio.app.minus.domain.model.SupportedCurrency
import com.branerio.app.minus.domain.model.SymbolPosition
import java.text.DecimalFormat

/**
 * A formatter for amounts in the currency with this code that shows the currency's symbol (the
 * code itself for a currency the app does not list), before or after the amount as the currency
 * writes it, with grouping and up to two decimals: "12.5" in USD reads "$12.5".
 */
fun String.symbolOnlyCurrencyFormat(): DecimalFormat {
    val currency = SupportedCurrency.findByCode(this)
    val symbol = currency?.symbol ?: this
    return DecimalFormat("#,##0.##").apply {
        if (currency?.symbolPosition == SymbolPosition.END) {
            positiveSuffix = " $symbol"
            negativeSuffix = " $symbol"
        } else {
            positivePrefix = symbol
            negativePrefix = "-$symbol"
        }
    }
}
