package com.branerio.app.minus.presentation.ui.history

/**
 * Which entries the history filter keeps. The filter sheet's labels follow this order (all,
 * expenses, income): expenses are stored with a positive amount, income with a negative one.
 */
enum class HistoryTransactionKind { ALL, EXPENSES, INCOME }
