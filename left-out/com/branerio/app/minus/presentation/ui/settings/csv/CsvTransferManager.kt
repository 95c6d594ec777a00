package com.branerio.app.minus.presentation.ui.settings.csv

import android.content.Context
import android.widget.Toast
import com.branerio.app.minus.data.csv.MinusCsvService
import com.branerio.app.minus.presentation.util.ErrorLogRecorder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Handles the CSV import and export workflow. */
class CsvTransferManager(
    private val context: Context,
    private val csvService: MinusCsvService,
    private val errorLogRecorder: ErrorLogRecorder,
) {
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
