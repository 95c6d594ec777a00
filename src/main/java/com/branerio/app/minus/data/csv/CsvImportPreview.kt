/*
 * Summarizes counts, budget and period figures for a pending CSV import, plus whether it is
 * blocked.
 */
package com.branerio.app.minus.data.csv

import java.math.BigDecimal
import java.time.LocalDate

data class CsvImportPreview(
    val currentPeriodTransactions: Int,
    val budgetTotal: BigDecimal?,
    val currencyCode: String,
    val periodStart: LocalDate?,
    val periodEnd: LocalDate?,
    val completedPeriods: Int,
    val recurringPayments: Int,
    val discarded: Int,
    val replacesAllData: Boolean
) {
    /**
     * True only for an import that replaces all data and has at least one discarded row.
     */
    val blocked: Boolean
        get() = replacesAllData && discarded > 0
}
