package com.branerio.app.minus.presentation.ui.history

import java.util.Locale

/**
 * A parsed history search query ([parseQuery]): the `#category` names, the quoted phrases
 * ([text]), the date periods ("jan .. mar"), the remaining words ([unrecognized]), those of them
 * read as amounts (">50", "$20") and as dates ([tags]: ">=1.2.2024", "<march"), and the locale's
 * date reading the filter needs ([context]).
 */
class HistoryQuery(
    val categories: List<String>,
    val text: List<String>,
    val periods: List<DateFilter>,
    val unrecognized: List<String>,
    val amounts: Map<String, AmountFilter>,
    val tags: Map<String, DateFilter>,
    val context: HistoryQueryContext,
)

/**
 * How the query's locale writes dates: the order of day, month and year in a numeric date
 * ([dateOrder], e.g. [M, d, y]) and each month's names ([monthLookup], month number to names).
 */
class HistoryQueryContext(
    val locale: Locale,
    val dateOrder: List<Char>,
    val monthLookup: List<Pair<Int, List<String>>>,
)
