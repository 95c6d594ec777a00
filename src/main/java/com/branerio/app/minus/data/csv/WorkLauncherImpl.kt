package com.branerio.app.minus.data.csv

import java.time.format.DateTimeFormatter
import org.apache.commons.csv.CSVPrinter

/**
 * The CSV row writer of [MinusCsvService] (the exporter its code builds with the merged id 14):
 * [workTaskExecutor] formats the dates of a file (2026-12-17), [processor] a transaction's date and
 * time (2026-12-17 09:30:00); both are forms that [RealStrongMemoryCache] reads back.
 */
class WorkLauncherImpl(@Suppress("UNUSED_PARAMETER") classId: Int) {
    val workTaskExecutor: DateTimeFormatter = DateTimeFormatter.ISO_LOCAL_DATE
    val processor: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")

    companion object {
        /** Prints one record: each column of [HEADERS] gets its value from [values], the others stay empty. */
        fun row(printer: CSVPrinter, values: Array<Pair<String, String>>) {
            val byColumn = values.toMap()
            printer.printRecord(HEADERS.map { byColumn[it].orEmpty() })
        }

        fun flag(value: Boolean): String = if (value) "true" else "false"
    }
}
