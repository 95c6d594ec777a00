/*
 * Checks the CSV rules from both sides. Text written through WorkLauncherImpl.row under HEADERS is
 * parsed back, and raw rows in several date and amount forms are read. MinusCsvService, taken from
 * the Hilt component, previews imports.
 */
package com.branerio.app.minus.data.csv

import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.branerio.app.minus.`DaggerMinusApplication_HiltComponents_SingletonC$SingletonCImpl`
import com.branerio.app.minus.Hilt_MinusApplication
import java.io.StringWriter
import java.math.BigDecimal
import java.time.LocalDateTime
import org.apache.commons.csv.CSVFormat
import org.apache.commons.csv.CSVPrinter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** The CSV file's rules: quoting, the date and amount forms the parser reads, and what blocks a full backup. */
@RunWith(AndroidJUnit4::class)
class CsvRulesTest {
    private val parser = RealStrongMemoryCache(14)

    private fun parse(csv: String) = parser.parse(csv.byteInputStream())

    @Test fun commasQuotesAndNewLinesSurviveTheRoundTrip() {
        val text = StringWriter().also { out ->
            CSVPrinter(out, CSVFormat.DEFAULT.builder().setHeader(*HEADERS).build()).use { printer ->
                WorkLauncherImpl.row(printer, arrayOf("date" to "2026-12-17 09:30:00", "amount" to "12.5", "category" to "Food, drinks", "extra_note" to "He said \"hi\"\nthen left"))
            }
        }.toString()
        // As written, the comma field is wrapped in quotes and the inner quotes are doubled. The
        // newline stays inside the quoted field instead of ending the row.
        assertTrue(text.contains("\"Food, drinks\",\"He said \"\"hi\"\"\nthen left\""))
        val row = parse(text).rows.single()
        // Read back, the category column lands in comment and extra_note lands in note, both
        // unchanged.
        assertEquals("Food, drinks" to "He said \"hi\"\nthen left", row.comment to row.note)
    }

    @Test fun datesAndAmountsInEveryFormTheParserReads() {
        val read = parse(
            "date,amount\n2026-12-17,12.50\n2026-12-17 09:30,\"12,50\"\n2026-12-17T09:30:15,\"1,234.50\"\n17/12/2026,\"1.234,50\"\n",
        ).rows
        // A bare date and day/month/year both become midnight. The space form without seconds
        // keeps 09:30, and the ISO T form keeps its seconds.
        assertEquals(
            listOf(LocalDateTime.of(2026, 12, 17, 0, 0), LocalDateTime.of(2026, 12, 17, 9, 30), LocalDateTime.of(2026, 12, 17, 9, 30, 15), LocalDateTime.of(2026, 12, 17, 0, 0)),
            read.map { it.date },
        )
        // A decimal comma and both thousands styles come out the same: "12,50" gives 12.50, and
        // "1,234.50" and "1.234,50" both give 1234.50, keeping two decimals.
        assertEquals(listOf("12.50", "12.50", "1234.50", "1234.50"), read.map { it.amount.toPlainString() })
    }

    @Test fun aBadRowIsSkippedAndBlocksOnlyAFullBackup() {
        val app = ApplicationProvider.getApplicationContext<Hilt_MinusApplication>()
        val service = ((app.generatedComponent() as `DaggerMinusApplication_HiltComponents_SingletonC$SingletonCImpl`).minusCsvServiceProvider.get() as MinusCsvService)
        val rows = "2026-12-17,12.50,Cafe\n2026-12-18,twelve,Cafe\n"
        val merge = service.previewImport("date,amount,category\n$rows".byteInputStream())
        // With only date, amount and category columns this is a plain merge. The "twelve" row is
        // discarded, the other row counts, and nothing blocks.
        assertEquals(1 to 1, merge.currentPeriodTransactions to merge.discarded)
        assertFalse(merge.blocked)
        val meta = "__META__,,,,,,,,,,,,,900,MONTHLY,2026-12-01,2026-12-31,USD,31,false,false,ASK_ALWAYS,5,0,,DYNAMIC,,\n"
        val backup = service.previewImport((HEADERS.joinToString(",") + "\n" + meta + rows).byteInputStream())
        assertEquals(BigDecimal(900) to 1, backup.budgetTotal to backup.discarded)
        // Under the full header with a __META__ row, the import replaces all data. The same single
        // discarded row now blocks it.
        assertTrue(backup.replacesAllData && backup.blocked)
    }
}
