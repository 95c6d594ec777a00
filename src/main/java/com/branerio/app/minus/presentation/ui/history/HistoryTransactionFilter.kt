/*
 * Applies a parsed history query to one transaction as a predicate. The searched text is the
 * folded comment and note when useText is set, plus the category name when useCategories is set.
 * The transaction date goes through searchDate lazily, at most once. Category, text and period
 * checks run first, then every token must pass an amount, date, numeric-date, number or word rule,
 * and any failure rejects the transaction.
 */
package com.branerio.app.minus.presentation.ui.history

import com.branerio.app.minus.domain.model.Transaction
import java.util.Locale

internal class HistoryTransactionFilter(
    private val useCategories: Boolean,
    private val categoryNames: java.util.LinkedHashMap<Long, String>,
    private val useText: Boolean,
    private val locale: Locale,
    private val selectedCategories: List<String>,
    private val textTerms: List<String>,
    private val dateFilters: List<com.branerio.app.minus.presentation.ui.history.DateFilter>,
    private val tokens: List<String>,
    private val amountFilters: Map<String, com.branerio.app.minus.presentation.ui.history.AmountFilter>,
    private val dateFiltersByToken: Map<String, com.branerio.app.minus.presentation.ui.history.DateFilter>,
    private val observer: HistoryQueryContext
) : (Transaction) -> Boolean {
    override fun invoke(transaction: Transaction): Boolean {
        val categoryName = if (useCategories) transaction.categoryId?.let { categoryNames[it] }.orEmpty() else ""

        val searchableText =
            buildString {
                if (useText) {
                    append("${transaction.comment} ${transaction.note}".searchNormalized(locale))
                }
                append(' ')
                append(categoryName)
            }

        // Lazily compute transaction date only when a filter needs it
        val transactionDate = lazy { transaction.date?.let { searchDate(it.toLocalDate(), locale) } }

        // Category names must match exactly, so a transaction without a category or with an
        // unknown id fails.
        if (selectedCategories.isNotEmpty()) {
            val category = transaction.categoryId?.let { categoryNames[it] }
            if (selectedCategories.none { filter -> filter == category }) return false
        }

        if (!textTerms.all(searchableText::contains)) return false
        // A transaction with no date fails every period.
        if (!dateFilters.all { filter -> transactionDate.value?.let(filter::matches) == true }) return false

        // Each branch yields true for a failing token, so the transaction passes only when no
        // token fails.
        return tokens.none { token ->
            val amountFilter = amountFilters[token]
            val dateFilter = dateFiltersByToken[token]
            when {
                amountFilter != null -> {
                    // Amounts compare by absolute value, so a negative amount matches its positive
                    // figure; "=" falls to equality.
                    val comparison = transaction.amount.abs().compareTo(amountFilter.value)
                    !when (amountFilter.operator) {
                        ">=" -> comparison >= 0
                        "<=" -> comparison <= 0
                        ">" -> comparison > 0
                        "<" -> comparison < 0
                        else -> comparison == 0
                    }
                }
                dateFilter != null -> transactionDate.value?.let(dateFilter::matches) != true
                // Each part must equal the matching date field in locale order, and a two-digit
                // year also matches the last two digits of the year. So with d, M, y, "5.3.24"
                // accepts day 5 of month 3 in any year ending in 24. Without a date the token
                // fails.
                NUMERIC_DATE.matches(token) -> {
                    val date = transactionDate.value ?: return@none true
                    val numbers = token.split(NUMERIC_DATE_SEPARATOR).map(String::toInt)
                    // A two-part date has no year.
                    val dateOrder = observer.dateOrder.let { order ->
                        if (numbers.size == 2) order - 'y' else order
                    }
                    !numbers.zip(dateOrder).all { (number, part) ->
                        when (part) {
                            'd' -> number == date.day
                            'M' -> number == date.month
                            else -> number == date.year ||
                                (number < 100 && number == date.year % 100)
                        }
                    }
                }
                // Digits missing from the text may still name the transaction's day or year.
                token.all(Char::isDigit) ->
                    token !in searchableText &&
                        (
                            transactionDate.value?.let { date ->
                                val number = token.toIntOrNull()
                                number != date.day && number != date.year
                            } ?: true
                        )

                // Words missing from the text may still start the transaction's month name.
                else -> !searchableText.contains(token) &&
                    (
                        token.length < 3 ||
                            transactionDate.value?.monthNames?.any { it.startsWith(token) } != true
                        )
            }
        }
    }
}
