package com.branerio.app.minus.data.csv

import android.content.Context
import android.net.Uri
import androidx.documentfile.provider.DocumentFile
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.branerio.app.minus.data.repository.SettingsRepository
import java.io.File

/**
 * Syncs the chosen folder ([CSV_SYNC_FOLDER], a document tree): each CSV file put there is imported
 * (merged, or a full backup replacing everything) and removed, then the app's data is written to
 * [SYNC_FILE_NAME]. The outcome is stored as "outcome|time|message" under [CSV_SYNC_STATUS].
 */
class CsvSyncWorker(
    context: Context,
    params: WorkerParameters,
    private val csvService: MinusCsvService,
    private val settingsRepository: SettingsRepository,
) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        val resolver = applicationContext.contentResolver
        return try {
            val folderUri = Uri.parse(settingsRepository.getString(CSV_SYNC_FOLDER) ?: error("No folder chosen"))
            // A folder on this file system (file Uri) is read directly, any other through its provider.
            val folder = if (folderUri.scheme == "file") DocumentFile.fromFile(File(folderUri.path!!))
            else DocumentFile.fromTreeUri(applicationContext, folderUri)!!
            var imported = 0
            folder.listFiles().filter { it.isFile && it.name.orEmpty().endsWith(".csv", true) && it.name != SYNC_FILE_NAME }.forEach { file ->
                imported += resolver.openInputStream(file.uri)!!.use { csvService.importTransactions(it) }.imported
                file.delete()
            }
            // The folder gives the name its extension for the type.
            val target = folder.findFile(SYNC_FILE_NAME) ?: folder.createFile("text/csv", SYNC_FILE_NAME.removeSuffix(".csv"))!!
            resolver.openOutputStream(target.uri, "wt")!!.use { csvService.exportAllTransactions(it) }
            settingsRepository.setString(CSV_SYNC_STATUS, "ok|${System.currentTimeMillis()}|$imported rows imported, $SYNC_FILE_NAME written")
            Result.success()
        } catch (e: Exception) {
            settingsRepository.setString(CSV_SYNC_STATUS, "error|${System.currentTimeMillis()}|${e.message}")
            Result.failure()
        }
    }

    companion object {
        const val SYNC_FILE_NAME = "minus_backup.csv"
    }
}
