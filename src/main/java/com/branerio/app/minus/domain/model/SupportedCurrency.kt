package com.branerio.app.minus.domain.model

import java.util.Currency
import java.util.Locale

/** The currencies the app offers, with the symbol it shows and where the symbol stands. */
enum class SupportedCurrency(
    val code: String,
    val symbol: String,
    val symbolPosition: SymbolPosition = SymbolPosition.START,
) {
    USD("USD", "$"),
    EUR("EUR", "€"),
    GBP("GBP", "£"),
    JPY("JPY", "¥"),
    CNY("CNY", "¥"),
    KRW("KRW", "₩"),
    INR("INR", "₹"),
    RUB("RUB", "₽", SymbolPosition.END),
    UAH("UAH", "₴", SymbolPosition.END),
    TRY("TRY", "₺"),
    BRL("BRL", "R$"),
    MXN("MXN", "$"),
    ARS("ARS", "$"),
    CLP("CLP", "$"),
    COP("COP", "$"),
    PEN("PEN", "S/"),
    CAD("CAD", "$"),
    AUD("AUD", "$"),
    CHF("CHF", "CHF"),
    SEK("SEK", "kr", SymbolPosition.END),
    NOK("NOK", "kr", SymbolPosition.END),
    DKK("DKK", "kr", SymbolPosition.END),
    PLN("PLN", "zł", SymbolPosition.END),
    CZK("CZK", "Kč", SymbolPosition.END),
    HUF("HUF", "Ft", SymbolPosition.END),
    BGN("BGN", "лв", SymbolPosition.END),
    ZAR("ZAR", "R"),
    VND("VND", "₫", SymbolPosition.END);

    /** The currency's name in [locale], or its code when the platform does not know it. */
    fun displayName(locale: Locale = Locale.getDefault()): String =
        runCatching { Currency.getInstance(code).getDisplayName(locale) }.getOrDefault(code)

    companion object {
        val ALL: List<SupportedCurrency> = entries

        fun findByCode(code: String): SupportedCurrency? = entries.firstOrNull { it.code == code }
    }
}
