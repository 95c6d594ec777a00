/*
 * Turns a CSV stream into a CsvImportPayload in one pass. parse reads the header line, normalises
 * the column names, and wraps each record in Row so that columns are looked up by name. The
 * companion's date, dateTime, amount and flag turn column text into values and throw on bad text.
 * A row therefore either lands whole in one of the payload's lists or adds one line to its errors.
 * Metadata is held in a local variable and put into the payload at the end, so the last readable
 * __META__ row wins.
 */
package com.branerio.app.minus.data.csv

import com.branerio.app.minus.domain.model.ArchivedBudget
import com.branerio.app.minus.domain.model.BudgetPeriod
import com.branerio.app.minus.domain.model.BudgetSettings
import com.branerio.app.minus.domain.model.BudgetSplitMode
import com.branerio.app.minus.domain.model.PaidRecurrentOccurrence
import com.branerio.app.minus.domain.model.RecurrentFrequency
import com.branerio.app.minus.domain.model.RecurrentOccurrenceStatus
import com.branerio.app.minus.domain.model.RemainingBudgetStrategy
import com.branerio.app.minus.domain.model.SavingsPocket
import java.io.InputStream
import java.io.InputStreamReader
import java.math.BigDecimal
import java.nio.charset.StandardCharsets
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.ArrayList
import org.apache.commons.csv.CSVFormat
import org.apache.commons.csv.CSVRecord

/**
 * The CSV parser of [MinusCsvService] (built with the merged id 14). The first line names the
 * columns ([HEADERS], any order, only date and amount required). A row whose date column holds
 * __META__, __POCKET__, __ARCHIVED__ or __PAID_OCCURRENCE__ is that record, every other row a
 * transaction. Dates read as 2026-12-17, 2026-12-17 09:30[:00], 2026-12-17T09:30[:00] or 17/12/2026;
 * amounts as 12.50, 12,50, 1,234.50 or 1.234,50. A row that cannot be read is left out and
 * reported in the errors; a file without the date and amount columns cannot be read at all.
 */
class RealStrongMemoryCache(@Suppress("UNUSED_PARAMETER") classId: Int) {

    fun parse(stream: InputStream): CsvImportPayload {
        // setHeader() with no names takes them from the first line, and skipping the header record
        // keeps that line out of the rows; missing column names are allowed, so a blank header
        // cell does not stop the parse.
        val format = CSVFormat.DEFAULT.builder().setHeader().setSkipHeaderRecord(true)
            .setIgnoreEmptyLines(true).setAllowMissingColumnNames(true).build()
        val records = format.parse(InputStreamReader(stream, StandardCharsets.UTF_8))
        // Names are trimmed and lowercased, so a header such as " Date" still matches; Row looks
        // columns up in this list.
        val columns = records.headerNames.map { it.trim().lowercase() }
        // This check throws IllegalArgumentException before any row is read, so the whole import
        // fails instead of reporting row errors.
        require("date" in columns && "amount" in columns) { "not a transactions CSV: no date and amount columns" }
        val payload = CsvImportPayload(ArrayList(), null, ArrayList(), ArrayList(), ArrayList(), ArrayList())
        // Only assigned once a __META__ row has been read completely, so a broken metadata row
        // keeps any earlier value; the payload gets it through the copy at the end.
        var metadata: CsvBackupMetadata? = null
        records.forEach { record ->
            val row = Row(record, columns)
            try {
                /**
                 * The trimmed date column picks the record kind; any value that is not one of the
                 * four markers is read as a transaction date.
                 */
                when (row["date"]) {
                    "__META__" -> metadata = CsvBackupMetadata(
                        BudgetSettings(
                            totalBudget = amount(row["budget_total"]),
                            period = BudgetPeriod.valueOf(row["budget_period"]),
                            startDate = date(row["budget_start_date"]),
                            endDate = row["budget_end_date"].ifEmpty { null }?.let(::date),
                            currencyCode = row["currency_code"],
                            daysInPeriod = row["days_in_period"].toInt(),
                            rollOverEnabled = flag(row["rollover_enabled"]),
                            rollOverCarryForward = flag(row["rollover_carry_forward"]),
                            remainingBudgetStrategy = RemainingBudgetStrategy.valueOf(row["remaining_budget_strategy"]),
                            creditCardCutoffDay = row["credit_card_cutoff_day"].toIntOrNull(),
                            splitMode = BudgetSplitMode.valueOf(row["split_mode"]),
                        ),
                        currentPeriodStartedAtMillis = row["current_period_started_at_millis"].toLong(),
                        currentPeriodId = row["current_period_id"].toLong(),
                    )
                    "__POCKET__" -> payload.pockets += SavingsPocket(
                        id = row["id"].toLong(),
                        name = row["category"],
                        amount = row["amount"].ifEmpty { null }?.let(::amount),
                        targetDate = row["end_date"].ifEmpty { null }?.let(::date),
                        createdAt = row["created_at"].toLongOrNull() ?: System.currentTimeMillis(),
                    )
                    "__ARCHIVED__" -> payload.archivedBudgets += ArchivedBudget(
                        periodId = row["period_id"].toLong(),
                        totalBudget = amount(row["budget_total"]),
                        spentAmount = amount(row["amount"]),
                        startDate = date(row["budget_start_date"]),
                        endDate = date(row["budget_end_date"]),
                        currencyCode = row["currency_code"],
                        periodType = BudgetPeriod.valueOf(row["budget_period"]),
                        createdAt = row["created_at"].toLong(),
                    )
                    "__PAID_OCCURRENCE__" -> payload.paidOccurrences += PaidRecurrentOccurrence(
                        transactionId = row["id"].toLong(),
                        occurrenceDate = date(row["budget_start_date"]),
                        status = RecurrentOccurrenceStatus.valueOf(row["budget_period"]),
                    )
                    else -> payload.rows += CsvTransactionRow(
                        date = dateTime(row["date"]),
                        amount = amount(row["amount"]),
                        comment = row["category"],
                        note = row["extra_note"],
                        isRecurrent = flag(row["is_recurrent"]),
                        frequency = row["frequency"].ifEmpty { null }?.let(RecurrentFrequency::valueOf),
                        endDate = row["end_date"].ifEmpty { null }?.let(::date),
                        subscriptionDay = row["sub_day"].toIntOrNull(),
                        id = row["id"].toLongOrNull() ?: 0L,
                        isCredit = flag(row["is_credit"]),
                        isCreditPaid = flag(row["is_credit_paid"]),
                        periodId = row["period_id"].toLongOrNull() ?: 0L,
                        createdAt = row["created_at"].toLongOrNull(),
                        isAdjustment = flag(row["is_adjustment"]),
                        pocketId = row["pocket_id"].toLongOrNull(),
                    )
                }
            } catch (e: RuntimeException) {
                // RuntimeException covers the number, enum valueOf, date and amount failures
                // raised while building the record; the record is skipped and parsing goes on with
                // the next one.
                payload.errors += "Row ${record.recordNumber}: ${e.message}"
            }
        }
        return payload.copy(metadata = metadata)
    }

    /** A record's columns by name; a column the file lacks reads as empty. */
    private class Row(private val record: CSVRecord, private val columns: List<String>) {
        /**
         * indexOf gives the first column with that name, or -1; the range check also covers a
         * record shorter than the header. For columns [date, amount, category] and a record with
         * two values, row["category"] is empty.
         */
        operator fun get(name: String): String =
            columns.indexOf(name).takeIf { it in 0 until record.size() }?.let { record[it].trim() }.orEmpty()
    }

    companion object {
        /**
         * Tried in order: ISO 2026-12-17 first, then 17/12/2026.
         */
        private val dateForms = listOf(DateTimeFormatter.ISO_LOCAL_DATE, DateTimeFormatter.ofPattern("dd/MM/yyyy"))
        private val dateTimeForms = listOf(
            DateTimeFormatter.ISO_LOCAL_DATE_TIME,
            DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm[:ss]"),
        )

        /**
         * runCatching turns each failed parse into null so that the next form is tried; the
         * exception is thrown only when every form fails.
         */
        fun date(text: String): LocalDate = dateForms.firstNotNullOfOrNull { runCatching { LocalDate.parse(text, it) }.getOrNull() }
            ?: throw IllegalArgumentException("unreadable date \"$text\"")

        /** A date without a time is the start of that day. */
        fun dateTime(text: String): LocalDateTime =
            dateTimeForms.firstNotNullOfOrNull { runCatching { LocalDateTime.parse(text, it) }.getOrNull() }
                ?: date(text).atStartOfDay()

        /** The last of ',' and '.' is the decimal separator, the other one groups thousands. */
        fun amount(text: String): BigDecimal {
            // Whitespace is dropped first, so "1 234,50" becomes "1234,50".
            val plain = text.filterNot(Char::isWhitespace)
            // For "1.234,50" the last ',' (index 5) comes after the last '.' (index 1), so ',' is
            // the decimal separator and the result is 1234.50. For "12.50" there is no ',', so '.'
            // stays decimal. An empty text leaves both at -1, reads '.' as decimal, fails to
            // convert and so throws.
            val decimal = if (plain.lastIndexOf(',') > plain.lastIndexOf('.')) ',' else '.'
            val grouping = if (decimal == ',') '.' else ','
            return plain.replace(grouping.toString(), "").replace(decimal, '.').toBigDecimalOrNull()
                ?: throw IllegalArgumentException("unreadable amount \"$text\"")
        }

        /**
         * Only "true" in any case, or "1", is true; an empty or missing column reads as false.
         */
        fun flag(text: String): Boolean = text.equals("true", ignoreCase = true) || text == "1"
    }
}
