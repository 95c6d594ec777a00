package com.branerio.app.minus.data.csv

import android.content.Context
import android.net.Uri
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf

/**
 * Imports the CSV file at the Uri of its input ([KEY_URI]) through [MinusCsvService.importTransactions]:
 * a file without metadata is merged, a full backup replaces everything. Its output holds how many
 * rows were imported and discarded.
 */
class CsvImportWorker(
    context: Context,
    params: WorkerParameters,
    private val csvService: MinusCsvService,
) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        val uri = inputData.getString(KEY_URI)?.let(Uri::parse) ?: return Result.failure()
        val result = applicationContext.contentResolver.openInputStream(uri)?.use { csvService.importTransactions(it) }
            ?: return Result.failure()
        return Result.success(workDataOf("imported" to result.imported, "discarded" to result.discarded))
    }

    companion object {
        const val KEY_URI = "uri"
    }
}
