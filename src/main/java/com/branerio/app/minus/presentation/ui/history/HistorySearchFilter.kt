/*
 * Holds history search criteria as an immutable value; isActive compares the whole instance
 * against a default-constructed one through data class equality.
 */
package com.branerio.app.minus.presentation.ui.history

import java.math.BigDecimal
import java.time.LocalDate

/**
 * Any field changed from its default, even turning off searchDescriptions, makes isActive true.
 */
data class HistorySearchFilter(
    val searchDescriptions: Boolean = true,
    val searchCategoryNames: Boolean = true,
    val categoryIds: Set<Long> = emptySet(),
    val kind: HistoryTransactionKind = HistoryTransactionKind.ALL,
    val minAmount: BigDecimal? = null,
    val maxAmount: BigDecimal? = null,
    val startDate: LocalDate? = null,
    val endDate: LocalDate? = null,
    val recurringOnly: Boolean = false,
    val creditOnly: Boolean = false,
) {
    // True when any criterion differs from the default filter
    val isActive: Boolean
        get() = this != HistorySearchFilter()
}
