/*
 * Holds multilingual keyword lists for classifying receipt lines (totals, subtotals, payments, tax
 * or item counts, noise and currency markers), each kept raw and as a normalized copy built when
 * the object initializes. containsAny normalizes a label and searches it for any keyword from one
 * list. A hit counts only when it is not joined to neighbouring letters, and Han, Kana and Hangul
 * edges are exempt from that check. Because only the label is normalized inside containsAny, the
 * keyword list passed in must already be normalized, so the normalized copies are the lists meant
 * for matching.
 */
package com.branerio.app.minus.domain.receipt

import com.branerio.app.minus.domain.model.SupportedCurrency

import java.text.Normalizer
import java.util.Locale

internal object ReceiptVocabulary {
    val TOTAL_WORDS: List<String> = listOf(
        "total", "grand total", "amount due", "balance due", "to pay", "amount payable",
        "importe", "a pagar", "monto", "total a pagar",
        "summe", "gesamt", "gesamtsumme", "gesamtbetrag", "endsumme", "endbetrag",
        "zu zahlen", "betrag",
        "montant", "à payer", "net à payer",
        "totale", "importo", "da pagare", "totale complessivo",
        "valor total", "valor a pagar",
        "итог", "итого", "всего", "к оплате", "сумма", "общо", "сума", "обща сума", "за плащане",
        "σύνολο", "γενικό σύνολο", "πληρωτέο",
        "جمع کل", "جمع", "مبلغ کل", "قابل پرداخت", "مبلغ قابل پرداخت",
        "कुल", "कुल राशि", "देय राशि", "योग",
        "合計", "総合計", "総額", "お会計", "ご請求額",
        "합계", "총액", "총계", "결제금액", "받을금액",
        "合计", "总计", "總計", "总额", "總額", "应付", "應付", "实付", "實付", "应收", "應收",
    )

    val SUBTOTAL_WORDS: List<String> = listOf(
        "subtotal", "sub total", "sub-total",
        "zwischensumme",
        "sous-total", "sous total",
        "subtotale",
        "подытог", "промежуточный итог", "междинна сума",
        "μερικό σύνολο", "υποσύνολο",
        "جمع جزء", "جمع فرعی",
        "उप योग", "उप-योग", "उप कुल", "उपकुल",
        "小計", "小计",
        "소계", "공급가액",
    )

    val PAYMENT_WORDS: List<String> = listOf(
        "cash", "change", "tendered",
        "efectivo", "cambio", "pago con", "su cambio",
        "bar", "gegeben", "rückgeld",
        "espèces", "rendu", "monnaie",
        "contanti", "contante", "resto",
        "dinheiro", "troco",
        "наличные", "сдача", "получено", "в брой", "ресто",
        "μετρητά", "ρέστα",
        "نقد", "نقدی", "باقیمانده",
        "नकद", "वापसी", "शेष",
        "お預り", "お預かり", "お釣り", "おつり", "釣銭",
        "현금", "거스름돈", "받은금액",
        "现金", "現金", "找零", "找赎", "实收", "實收",
    )

    val TAX_OR_COUNT_WORDS: List<String> = listOf(
        "tax", "vat", "gst", "cgst", "sgst", "items", "qty",
        "iva", "impuesto", "artículos", "cantidad",
        "mwst", "ust", "steuer", "artikel",
        "tva", "articles",
        "articoli", "icms", "itens",
        "ндс", "позиций", "ддс",
        "φπα",
        "مالیات", "ارزش افزوده",
        "कर", "जीएसटी",
        "消費税", "点数",
        "부가세", "과세", "수량",
        "税额", "稅額", "税金", "数量",
    )

    val NOISE_WORDS: List<String> = listOf(
        "ticket", "receipt", "welcome", "invoice", "factura", "rfc",
        "recibo", "bienvenido", "bienvenida",
        "quittung", "kassenbon", "beleg", "rechnung",
        "reçu", "facture",
        "ricevuta", "scontrino",
        "cupom", "nota fiscal",
        "чек", "кассовый чек", "квитанция", "касов бон", "фискален бон",
        "απόδειξη",
        "رسید", "فاکتور",
        "रसीद", "बिल",
        "レシート", "領収書",
        "영수증",
        "收据", "收據", "小票", "发票", "發票",
    )

    /**
     * Combines each SupportedCurrency code and symbol with extra symbols and words, some of which
     * may repeat entries from that list.
     */
    val CURRENCY_WORDS: List<String> =
        SupportedCurrency.ALL.flatMap { listOf(it.code, it.symbol) } +
            listOf(
                "¥", "￥", "円", "元", "₩", "원", "₹", "₽", "руб", "лв",
                "ریال", "تومان",
            )

    /**
     * The normalized lists call normalize, which is declared further down; this works because
     * member functions do not depend on declaration order.
     */
    val totals: List<String> = TOTAL_WORDS.map(::normalize)
    val subtotals: List<String> = SUBTOTAL_WORDS.map(::normalize)
    val payments: List<String> = PAYMENT_WORDS.map(::normalize)
    val taxesOrCounts: List<String> = TAX_OR_COUNT_WORDS.map(::normalize)
    val noise: List<String> = NOISE_WORDS.map(::normalize)
    /**
     * Blank entries are dropped, since containsAny reads keyword.first() and would throw on an
     * empty keyword; distinct removes repeats between the supported currencies and the extra list.
     */
    val currencies: List<String> = CURRENCY_WORDS.map(::normalize).filter(String::isNotBlank).distinct()

    /**
     * Example with the keyword "bar": the label "Barcode" becomes "barcode" and matches at index
     * 0, but the next character 'c' is a letter, so that hit is rejected and the search continues;
     * "Bar 20.00" passes both boundary checks and returns true.
     */
    fun containsAny(label: String, keywords: List<String>): Boolean {
        val text = normalize(label)
        for (keyword in keywords) {
            var index = text.indexOf(keyword)
            while (index >= 0) {
                val end = index + keyword.length
                // The boundary check applies only to a keyword edge that needs one. A symbol such
                // as "$", or a Han edge such as in "合計", matches even when letters sit next to it.
                val boundaryBefore = !needsBoundary(keyword.first()) || text.getOrNull(index - 1)?.isLetterOrMark() != true
                val boundaryAfter = !needsBoundary(keyword.last()) || text.getOrNull(end)?.isLetterOrMark() != true
                if (boundaryBefore && boundaryAfter) return true
                // The search restarts one character after the rejected hit rather than after its
                // end, so overlapping occurrences are still tested.
                index = text.indexOf(keyword, index + 1)
            }
        }
        return false
    }

    // Han, Kana and Hangul text is written without spaces, so only other scripts need word boundaries.
    fun needsBoundary(char: Char): Boolean {
        // Digits, punctuation and symbols never need a boundary.
        if (!char.isLetterOrMark()) return false
        val script = Character.UnicodeScript.of(char.code)
        return script != Character.UnicodeScript.HAN &&
            script != Character.UnicodeScript.HIRAGANA &&
            script != Character.UnicodeScript.KATAKANA &&
            script != Character.UnicodeScript.HANGUL
    }

    // Lowercases, strips combining diacritics and unifies Greek final sigma and Arabic/Persian letter variants.
    fun normalize(value: String): String =
        Normalizer.normalize(value.lowercase(Locale.ROOT), Normalizer.Form.NFD)
            .filterNot { it.code in 0x0300..0x036F }
            .map { char ->
                when (char) {
                    'ς' -> 'σ'
                    'ك' -> 'ک'
                    'ي', 'ى' -> 'ی'
                    else -> char
                }
            }
            .joinToString(separator = "")
            .let { Normalizer.normalize(it, Normalizer.Form.NFC) }
}

/**
 * Marks count as letters so that a Devanagari vowel sign following a keyword extends the word; for
 * example, "कुल" followed by "ी" is not a match.
 */
internal fun Char.isLetterOrMark(): Boolean =
    isLetter() ||
        category == CharCategory.NON_SPACING_MARK ||
        category == CharCategory.COMBINING_SPACING_MARK ||
        category == CharCategory.ENCLOSING_MARK

