package com.branerio.app.minus.domain.receipt

import java.math.BigDecimal

/**
 * Heuristic parser that turns raw OCR text into a [ReceiptScan].
 *
 * Amounts found on total lines (or on the line right after them) are preferred.
 * Without any, amounts from lines with a currency marker are used, and failing
 * that, amounts from every line that is not a subtotal, payment, tax or count.
 * The largest positive amount wins.
 */
object ReceiptParser {

    /** A monetary amount token: optional groups of three digits and a required one- or two-digit decimal part. */
    private val AMOUNT = Regex("(?<![\\d.,])(?:\\d{1,3}(?:[.,]\\d{3})+|\\d+)[.,]\\d{1,2}(?![.,]?\\d)")
    /**
     * The decimal part is optional here, so whole totals like "120" count. The lookarounds stop
     * matches inside longer digit runs.
     */
    private val TOTAL_AMOUNT = Regex("(?<![\\d.,])(?:\\d{1,3}(?:[.,]\\d{3})+|\\d+)(?:[.,]\\d{1,2})?(?![.,]?\\d)")
    private val SPACED_DECIMAL = Regex("(\\d)\\s*([.,])\\s*(\\d{1,2})(?!\\d)")
    /**
     * O and o become 0, and I, l and | become 1, when beside digits, so "1O.5O" reads "10.50".
     */
    private val ONE_OR_ZERO_NEAR_DIGIT = Regex("(?<=[\\d.,])[OoIl|]|[OoIl|](?=\\d)")
    /**
     * Only uppercase S and B become 5 and 8, and only after a digit or a digit plus separator.
     */
    private val FIVE_OR_EIGHT_AFTER_DIGIT = Regex("(?<=\\d|\\d[.,])[SB]")

    /**
     * Letter fixes run before spaced decimals are joined, because the join needs real digits: "12
     * , 5O" becomes "12,50". Tokens that MoneyParser.parse rejects are dropped.
     */
    private fun amountsIn(line: String, regex: Regex): List<BigDecimal> =
        SPACED_DECIMAL.replace(
            line
                .replace(ONE_OR_ZERO_NEAR_DIGIT) { token -> if (token.value == "O" || token.value == "o") "0" else "1" }
                .replace(FIVE_OR_EIGHT_AFTER_DIGIT) { token -> if (token.value == "S") "5" else "8" },
            "$1$2$3"
        )
            .let(regex::findAll)
            .mapNotNull { MoneyParser.parse(it.value) }
            .toList()

    fun parse(text: String): ReceiptScan? {
        // Normalize Arabic-Indic, Extended Arabic-Indic, Devanagari and fullwidth digits and separators.
        val lines = text
            .map { char ->
                when (char.code) {
                    in 0x0660..0x0669 -> '0' + (char.code - 0x0660)
                    in 0x06F0..0x06F9 -> '0' + (char.code - 0x06F0)
                    in 0x0966..0x096F -> '0' + (char.code - 0x0966)
                    in 0xFF10..0xFF19 -> '0' + (char.code - 0xFF10)
                    0x066B, 0xFF0E -> '.'
                    0x066C, 0xFF0C -> ','
                    else -> char
                }
            }
            .joinToString("")
            .lines()
            .map(String::trim)
            .filter(String::isNotEmpty)

        // A line that names a total but also a subtotal or payment word is not a total line.
        val strictTotalLineIndexes = lines.indices.filter { index ->
            val line = lines[index]
            ReceiptVocabulary.containsAny(line, ReceiptVocabulary.totals) &&
                !ReceiptVocabulary.containsAny(line, ReceiptVocabulary.subtotals) &&
                !ReceiptVocabulary.containsAny(line, ReceiptVocabulary.payments)
        }

        val looseTotalAmounts = strictTotalLineIndexes.flatMap { index ->
            val sameLine = amountsIn(lines[index], TOTAL_AMOUNT)
            // Amounts on the total line itself win. The next line is read only when this one has
            // none.
            if (sameLine.isNotEmpty()) return@flatMap sameLine
            lines.getOrNull(index + 1)
                ?.takeIf {
                    !ReceiptVocabulary.containsAny(it, ReceiptVocabulary.subtotals) &&
                        !ReceiptVocabulary.containsAny(it, ReceiptVocabulary.payments) &&
                        !ReceiptVocabulary.containsAny(it, ReceiptVocabulary.taxesOrCounts)
                }
                ?.let { amountsIn(it, TOTAL_AMOUNT) }
                .orEmpty()
        }

        // The fallbacks use AMOUNT, which needs a decimal part, so bare counts and codes are
        // skipped.
        val amounts = looseTotalAmounts.ifEmpty {
            val candidateLines = lines
                .filterNot {
                    ReceiptVocabulary.containsAny(it, ReceiptVocabulary.subtotals) ||
                        ReceiptVocabulary.containsAny(it, ReceiptVocabulary.payments) ||
                        ReceiptVocabulary.containsAny(it, ReceiptVocabulary.taxesOrCounts)
                }
            candidateLines
                .filter { ReceiptVocabulary.containsAny(it, ReceiptVocabulary.currencies) }
                .flatMap { amountsIn(it, AMOUNT) }
                .ifEmpty {
                    candidateLines.flatMap { amountsIn(it, AMOUNT) }
                }
        }.filter { it.signum() > 0 }
        // Zero and negative amounts are already gone, so no positive amount means no scan.
        val total = amounts.maxOrNull() ?: return null

        // Merchant name: the first of the top six lines that has enough letters,
        // is mostly letters, holds no noise words and no amounts.
        val merchant = lines.take(6).firstOrNull {
            val letters = it.count { ch -> ch.isLetterOrMark() }
            // Ideographs weigh 2, so two of them reach the threshold of 3.
            val words = it.sumOf { ch -> if (Character.isIdeographic(ch.code)) 2 else if (ch.isLetterOrMark()) 1 else 0 }
            // More than half the characters must be letters: "CAFE 24" has 4 of 7.
            words >= 3 && letters * 2 > it.length && !ReceiptVocabulary.containsAny(it, ReceiptVocabulary.noise) && amountsIn(it, AMOUNT).isEmpty()
        }?.take(40)

        return ReceiptScan(merchant = merchant, total = total)
    }
}
