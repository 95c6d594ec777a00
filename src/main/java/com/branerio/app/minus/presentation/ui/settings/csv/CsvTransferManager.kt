package com.branerio.app.minus.presentation.ui.settings.csv

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.widget.Toast
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.branerio.app.minus.data.csv.CsvImportPreview
import com.branerio.app.minus.data.csv.CsvImportWorker
import com.branerio.app.minus.data.csv.MinusCsvService
import com.branerio.app.minus.presentation.util.ErrorLogRecorder
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Handles the CSV import and export workflow. */
class CsvTransferManager(
    private val context: Context,
    private val csvService: MinusCsvService,
    private val errorLogRecorder: ErrorLogRecorder,
) {
    /** Writes all the app's data to a CSV file in Downloads, named by [MinusCsvService.getExportFileName]. */
    suspend fun exportToDownloads() {
        try {
            withContext(Dispatchers.IO) {
                val name = csvService.getExportFileName()
                val stream = if (Build.VERSION.SDK_INT >= 29) {
                    val values = ContentValues().apply {
                        put(MediaStore.Downloads.DISPLAY_NAME, name)
                        put(MediaStore.Downloads.MIME_TYPE, "text/csv")
                    }
                    val uri = context.contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values)
                        ?: error("Downloads took no file")
                    context.contentResolver.openOutputStream(uri)!!
                } else {
                    @Suppress("DEPRECATION")
                    File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), name).outputStream()
                }
                csvService.exportAllTransactions(stream)
            }
            notifyExportSaved()
        } catch (e: Exception) {
            errorLogRecorder.record("CsvTransferManager.export", e)
            notifyExportFailed()
        }
    }

    /** What importing the file at [uri] would do; null when it cannot be read as a CSV file of the app. */
    suspend fun preview(uri: Uri): CsvImportPreview? = withContext(Dispatchers.IO) {
        runCatching { context.contentResolver.openInputStream(uri)!!.use(csvService::previewImport) }.getOrNull()
    }

    /** Imports the file at [uri] in the background ([CsvImportWorker]). */
    fun import(uri: Uri) {
        val request = OneTimeWorkRequestBuilder<CsvImportWorker>().setInputData(workDataOf(CsvImportWorker.KEY_URI to uri.toString())).build()
        WorkManager.getInstance(context).enqueue(request)
    }

    /** Tells the user that the export was written to Downloads. */
    private suspend fun notifyExportSaved() = withContext(Dispatchers.Main) {
        // Toasts must be shown on the main thread, so callers can run this from any dispatcher.
        Toast.makeText(context, "Export saved to Downloads", Toast.LENGTH_LONG).show()
    }

    /** Tells the user that the export failed. */
    private suspend fun notifyExportFailed() = withContext(Dispatchers.Main) {
        // A short duration is used here, while the success toast uses a long one.
        Toast.makeText(context, "Failed to export CSV", Toast.LENGTH_SHORT).show()
    }
}
