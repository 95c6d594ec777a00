/*
 * Copies a budget's whole data set between the repositories and one CSV file, in both directions.
 * Export takes one snapshot of each stored collection and of the settings. It writes them all
 * under a single header set: a sentinel in the "date" column marks metadata, pocket,
 * archived-budget and paid-occurrence rows, and a real date marks a transaction. Import and
 * preview both read the stream through the parser field. Preview only counts what it finds. Import
 * merges rows into existing data, or, when the file carries metadata, replaces everything and
 * restores the settings.
 */
package com.branerio.app.minus.data.csv

import com.branerio.app.minus.data.repository.BudgetRepository
import com.branerio.app.minus.data.repository.BudgetRepositoryImpl
import com.branerio.app.minus.data.repository.SettingsRepository
import java.io.InputStream
import java.io.OutputStream
import java.io.OutputStreamWriter
import java.nio.charset.StandardCharsets
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.coroutines.flow.first
import org.apache.commons.csv.CSVFormat
import org.apache.commons.csv.CSVPrinter

class MinusCsvService(
    private val repository: BudgetRepository,
    private val settingsRepository: SettingsRepository,
) {
    private val parser = RealStrongMemoryCache(14)
    private val exporter = WorkLauncherImpl(14)
    /**
     * The pattern is a two-digit day plus a month abbreviation, and the locale is pinned so file
     * names don't change with the device language.
     */
    private val fileDateFormatter = DateTimeFormatter.ofPattern("ddMMM", Locale.ENGLISH)

    /**
     * Each .first() takes the current value of its flow, so the file reflects one read of every
     * collection, not later updates.
     */
    suspend fun exportAllTransactions(stream: OutputStream) {
        val transactions = repository.getTransactions().first()
        val archivedBudgets = repository.getArchivedBudgets().first()
        val paidOccurrences = repository.getPaidRecurrentOccurrences().first()
        val savingsPockets = repository.getSavingsPockets().first()
        val budgetSettings = repository.getBudgetSettingsSync()
        val userSettings = settingsRepository.getSettings()
        // With no budget settings there is no __META__ row, so re-importing this file takes the
        // merge path rather than the full replace.
        val metadata = budgetSettings?.let { settings ->
            CsvBackupMetadata(
                budgetSettings = settings,
                currentPeriodStartedAtMillis = userSettings.currentPeriodStartedAt,
                currentPeriodId = userSettings.currentPeriodId,
            )
        }
        val dateFormatter = exporter.workTaskExecutor as DateTimeFormatter
        // Every row shares this one header set, so sentinel rows put their own fields into columns
        // whose names belong to other row kinds.
        val format = CSVFormat.DEFAULT.builder().setHeader(*HEADERS).build()
        // The nested use blocks close the printer and then the writer, and closing the writer also
        // closes the caller's stream.
        OutputStreamWriter(stream, StandardCharsets.UTF_8).use { writer ->
            CSVPrinter(writer, format).use { printer ->
                // Special rows are marked by a sentinel value in the "date" column
                if (metadata != null) {
                    val settings = metadata.budgetSettings
                    WorkLauncherImpl.row(
                        printer,
                        arrayOf(
                            "date" to "__META__",
                            "budget_total" to settings.totalBudget.toPlainString(),
                            "budget_period" to settings.period.name,
                            "budget_start_date" to settings.startDate.format(dateFormatter),
                            "budget_end_date" to settings.periodEndDate.format(dateFormatter),
                            "currency_code" to settings.currencyCode,
                            "days_in_period" to settings.daysInPeriod.toString(),
                            "rollover_enabled" to WorkLauncherImpl.flag(settings.rollOverEnabled),
                            "rollover_carry_forward" to WorkLauncherImpl.flag(settings.rollOverCarryForward),
                            "remaining_budget_strategy" to settings.remainingBudgetStrategy.name,
                            "current_period_started_at_millis" to metadata.currentPeriodStartedAtMillis.toString(),
                            "current_period_id" to metadata.currentPeriodId.toString(),
                            "credit_card_cutoff_day" to (settings.creditCardCutoffDay?.toString() ?: ""),
                            "split_mode" to settings.splitMode.name,
                        ),
                    )
                }
                // Pocket rows hold the name in "category", the optional target in "amount" and the
                // target date in "end_date". An empty string stands for an absent optional value.
                savingsPockets.forEach { pocket ->
                    WorkLauncherImpl.row(
                        printer,
                        arrayOf(
                            "date" to "__POCKET__",
                            "id" to pocket.id.toString(),
                            "category" to pocket.name,
                            "amount" to (pocket.target?.toPlainString() ?: ""),
                            "end_date" to (pocket.targetDate?.format(dateFormatter) ?: ""),
                            "created_at" to pocket.createdAt.toString(),
                        ),
                    )
                }
                // Each archived budget keeps its own period, dates and currency, so past periods
                // can be restored even though the current settings differ.
                archivedBudgets.forEach { budget ->
                    WorkLauncherImpl.row(
                        printer,
                        arrayOf(
                            "date" to "__ARCHIVED__",
                            "amount" to budget.spentAmount.toPlainString(),
                            "period_id" to budget.periodId.toString(),
                            "created_at" to budget.createdAt.toString(),
                            "budget_total" to budget.totalBudget.toPlainString(),
                            "budget_period" to budget.periodType.name,
                            "budget_start_date" to budget.startDate.format(dateFormatter),
                            "budget_end_date" to budget.endDate.format(dateFormatter),
                            "currency_code" to budget.currencyCode,
                        ),
                    )
                }
                // Paid occurrences put their status in "budget_period" and their occurrence date
                // in "budget_start_date", reusing columns that metadata rows fill with other
                // meanings.
                paidOccurrences.forEach { occurrence ->
                    WorkLauncherImpl.row(
                        printer,
                        arrayOf(
                            "date" to "__PAID_OCCURRENCE__",
                            "id" to occurrence.transactionId.toString(),
                            "budget_period" to occurrence.status.name,
                            "budget_start_date" to occurrence.occurrenceDate.format(dateFormatter),
                        ),
                    )
                }
                // Transactions come last, after every sentinel row. Their date uses the formatter
                // from exporter.processor, while every other date field in this method uses
                // dateFormatter.
                transactions.forEach { transaction ->
                    // Transactions without a date are not exported
                    val date = transaction.date ?: return@forEach
                    WorkLauncherImpl.row(
                        printer,
                        arrayOf(
                            "date" to date.format(exporter.processor as DateTimeFormatter),
                            "amount" to transaction.amount.toPlainString(),
                            "category" to transaction.comment,
                            "extra_note" to transaction.note,
                            "is_recurrent" to WorkLauncherImpl.flag(transaction.isRecurrent),
                            "frequency" to (transaction.recurrentFrequency?.name ?: ""),
                            "end_date" to (transaction.recurrentEndDate?.toLocalDate()?.format(dateFormatter) ?: ""),
                            "sub_day" to (transaction.subscriptionDay?.toString() ?: ""),
                            "id" to transaction.id.toString(),
                            "is_credit" to WorkLauncherImpl.flag(transaction.isCredit),
                            "is_credit_paid" to WorkLauncherImpl.flag(transaction.isCreditPaid),
                            "period_id" to transaction.periodId.toString(),
                            "created_at" to transaction.createdAt.toString(),
                            "is_adjustment" to WorkLauncherImpl.flag(transaction.isAdjustment),
                            "pocket_id" to (transaction.pocketId?.toString() ?: ""),
                        ),
                    )
                }
                // The flush pushes buffered rows out before the use blocks close the writer and
                // the stream.
                printer.flush()
            }
        }
    }

    /**
     * The name joins a count-based prefix with the period bounds. With 41 stored transactions and
     * a period from the fifth of March to the fourth of April, the name is
     * minus_backup-BP42_05mar-04apr.csv. Without budget settings it falls back to a fixed name.
     */
    suspend fun getExportFileName(): String {
        val settings = repository.getBudgetSettingsSync() ?: return "minus_export.csv"
        // The count is one more than the stored transactions, so the prefix grows as data is
        // added.
        val count = (repository as BudgetRepositoryImpl).getTransactionCount()
        val prefix = "BP${count + 1}"
        val start = settings.startDate.format(fileDateFormatter).lowercase()
        val end = settings.periodEndDate.format(fileDateFormatter).lowercase()
        return "minus_backup-${prefix}_${start}-$end.csv"
    }

    /**
     * Returns true only when there are no budget settings and not even one recent transaction. It
     * fetches at most a single row to check.
     */
    suspend fun hasNoLocalData(): Boolean {
        if (repository.getBudgetSettingsSync() != null) {
            return false
        }

        // Asking for one row is enough to tell whether any transaction exists.
        val recentTransactions = repository.getRecentTransactions(1)
        return recentTransactions.isEmpty()
    }

    /**
     * The result is decided by whether the parsed file carries metadata. Without it, rows are
     * added or upserted into the current data. With it, all stored data is replaced, but only if
     * every row parsed cleanly.
     */
    suspend fun importTransactions(stream: InputStream): CsvImportResult {
        val originalParseResult = parser.parse(stream)
        val importRows = originalParseResult.rows
        // Each distinct trimmed, non-blank comment resolves its category once, so a repeated
        // comment doesn't call findOrCreateCategory again. A blank comment finds no key and gives
        // a null categoryId.
        val categoryIdByName = importRows
            .mapNotNull { row -> row.comment.trim().takeIf(String::isNotBlank) }
            .distinct()
            .associateWith { comment ->
                repository.findOrCreateCategory(comment).id
            }

        // Rows with a positive id are treated as known records and upserted. Rows with id 0 are
        // inserted as new transactions.
        val existingTransactions = importRows
            .filter { it.id > 0L }
            .map { it.toDomainTransaction(categoryId = categoryIdByName[it.comment.trim()]) }
        val newTransactions = importRows
            .filter { it.id == 0L }
            .map { it.toDomainTransaction(categoryId = categoryIdByName[it.comment.trim()]) }
        val backupMetadata = originalParseResult.metadata
        val savingsPockets = originalParseResult.pockets
        val parseErrors = originalParseResult.errors

        // Merge path: pockets, transactions, archived budgets and paid occurrences are written one
        // after another, and nothing in this branch rolls back if a later write fails.
        if (backupMetadata == null) {
            savingsPockets.forEach { pocket ->
                repository.upsertSavingsPocket(pocket)
            }
            if (existingTransactions.isNotEmpty()) {
                repository.upsertTransactions(existingTransactions)
            }
            newTransactions.forEach { transaction ->
                repository.addTransaction(transaction.copy(id = 0L))
            }
            if (originalParseResult.archivedBudgets.isNotEmpty()) {
                repository.upsertArchivedBudgets(originalParseResult.archivedBudgets)
            }
            originalParseResult.paidOccurrences.forEach { occurrence ->
                repository.markRecurrentOccurrencePaid(
                    transactionId = occurrence.transactionId,
                    occurrenceDate = occurrence.occurrenceDate,
                    monthlyStatus = occurrence.status,
                )
            }

            // The second value is the count of all parsed rows, both upserted and newly added.
            return CsvImportResult(parseErrors, importRows.size, parseErrors.size)
        }

        // On the replace path, any parse error stops the import before anything is written, so
        // existing data stays as it was and zero rows are reported.
        if (parseErrors.isNotEmpty()) {
            return CsvImportResult(parseErrors, 0, parseErrors.size)
        }

        // Known transactions keep their ids, and new ones are passed with id 0.
        val allTransactions = existingTransactions + newTransactions.map { it.copy(id = 0L) }
        repository.replaceAllTransactions(
            savingsPockets = savingsPockets,
            transactions = allTransactions,
            paidOccurrences = originalParseResult.paidOccurrences,
        )
        // Settings and the current period are restored only after the transactions and archived
        // budgets have been replaced.
        repository.replaceAllArchivedBudgets(originalParseResult.archivedBudgets)
        repository.saveBudgetSettings(backupMetadata.budgetSettings)
        settingsRepository.setCurrentPeriod(
            periodId = backupMetadata.currentPeriodId,
            startedAt = backupMetadata.currentPeriodStartedAtMillis,
        )
        // Marking onboarding complete means a restore into an empty install counts as a set-up
        // app.
        settingsRepository.setOnboardingCompleted()

        return CsvImportResult(parseErrors, importRows.size, parseErrors.size)
    }

    /**
     * Parses the stream the same way import does but writes nothing, so the user can see what an
     * import would do.
     */
    fun previewImport(stream: InputStream): CsvImportPreview {
        val parseResult = parser.parse(stream)
        val rows = parseResult.rows
        val metadata = parseResult.metadata
        val settings = metadata?.budgetSettings
        val nonRecurrentRows = rows.filter { !it.isRecurrent }
        // Example: with metadata whose current period id is 5, ten rows, three of them recurrent
        // and four of the other seven in period 5, the count is 4. Without metadata, all seven
        // non-recurrent rows count.
        val currentPeriodCount = if (metadata != null) {
            nonRecurrentRows.count { it.periodId == metadata.currentPeriodId }
        } else {
            nonRecurrentRows.size
        }
        // The currency falls back to "USD" when there is no metadata. replacesAllData follows the
        // same test that picks import's replace path.
        return CsvImportPreview(
            currentPeriodTransactions = currentPeriodCount,
            budgetTotal = settings?.totalBudget,
            currencyCode = settings?.currencyCode ?: "USD",
            periodStart = settings?.startDate,
            periodEnd = settings?.periodEndDate,
            completedPeriods = parseResult.archivedBudgets.size,
            recurringPayments = rows.count { it.isRecurrent },
            discarded = parseResult.errors.size,
            replacesAllData = metadata != null,
        )
    }
}
