package com.branerio.app.minus.domain.receipt

import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ReceiptParserTest {
    private fun total(text: String) = ReceiptParser.parse(text)?.total

    @Test fun picksTheTotalLineOverLargerItemsAndPayments() {
        val scan = ReceiptParser.parse(
            """
            CORNER BAKERY
            Bread loaf        3,20
            Coffee beans     12,90
            Subtotal         16,10
            TOTAL            16,10
            Cash             20,00
            Change            3,90
            """.trimIndent()
        )!!
        assertEquals(BigDecimal("16.10"), scan.total)
        assertEquals("CORNER BAKERY", scan.merchant)
    }

    @Test fun totalLineRulesAndFallbacks() {
        // amount on the line after the total word
        assertEquals(BigDecimal("42.50"), total("Shop\nTotal\n42.50\nVisa 42.50"))
        // whole totals without decimals, thousands groups in both conventions
        assertEquals(BigDecimal("120"), total("Gesamtsumme 120"))
        assertEquals(BigDecimal("1234.56"), total("Total 1.234,56"))
        assertEquals(BigDecimal("1234.56"), total("Total 1,234.56"))
        // OCR letter slips and a spaced decimal mark
        assertEquals(BigDecimal("10.50"), total("TOTAL 1O.5O"))
        assertEquals(BigDecimal("12.50"), total("Total 12 , 50"))
        // no total word: a currency line wins over a larger plain number with decimals
        assertEquals(BigDecimal("7.99"), total("Milk 2.49\nEUR 7.99\nRef 99.99"))
        // non-Latin digits are normalised
        assertEquals(BigDecimal("25.00"), total("Total ٢٥.٠٠"))
    }

    @Test fun noPositiveAmountGivesNoScan() {
        assertNull(ReceiptParser.parse(""))
        assertNull(ReceiptParser.parse("Thank you\nItems 3"))
        assertNull(ReceiptParser.parse("Total 0,00"))
    }

    @Test fun merchantSkipsNoiseAndAmounts() {
        val scan = ReceiptParser.parse("12.30\nReceipt\nGREEN MARKET\nTotal 12.30")!!
        assertEquals("GREEN MARKET", scan.merchant)
        assertNull(ReceiptParser.parse("Total 5.00")!!.merchant)
    }

    @Test fun ocrTextWithNoiseGivesTheTotalAndMerchant() {
        // Tesseract's reading of a photo: stray marks, a slipped letter, several amounts, card payment.
        val scan = ReceiptParser.parse(
            """
            ~ .
            CORNER CAFE
            12 Main St ' |
            Latte 2x         9.00
            Bagel            3.2S
            TAX               1.02
            T0TAL ,  TOTAL   13.27
            VISA ****1234    13.27
            """.trimIndent()
        )!!
        assertEquals(BigDecimal("13.27"), scan.total)
        assertEquals("CORNER CAFE", scan.merchant)
    }
}
