package com.branerio.app.minus.data.csv

import com.branerio.app.minus.domain.model.ArchivedBudget
import com.branerio.app.minus.domain.model.PaidRecurrentOccurrence
import com.branerio.app.minus.domain.model.SavingsPocket
import java.util.ArrayList

/**
 * What a CSV file holds: its transaction rows, the backup's metadata (null for a file without a
 * __META__ row), archived budgets, paid occurrences, pockets, and one error text per row that
 * could not be read.
 */
data class CsvImportPayload(
    val rows: ArrayList<CsvTransactionRow>,
    val metadata: CsvBackupMetadata?,
    val archivedBudgets: ArrayList<ArchivedBudget>,
    val paidOccurrences: ArrayList<PaidRecurrentOccurrence>,
    val errors: ArrayList<String>,
    val pockets: ArrayList<SavingsPocket>
)
