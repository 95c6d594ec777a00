package com.branerio.app.minus.data.csv

import java.util.ArrayList

/**
 * Lists are untyped, so consumers must cast elements; metadata may be null.
 */
data class CsvImportPayload(
    val rows: ArrayList<*>,
    val metadata: CsvBackupMetadata?,
    val archivedBudgets: ArrayList<*>,
    val paidOccurrences: ArrayList<*>,
    val errors: ArrayList<*>,
    val pockets: ArrayList<*>
)
