package com.branerio.app.minus.presentation.ui.settings

import com.branerio.app.minus.data.csv.CsvImportPreview

/** The import dialog's content: the picked file could not be read, or what importing it would do. */
sealed interface CsvImportDialog {
    data object Unreadable : CsvImportDialog

    data class Preview(val preview: CsvImportPreview) : CsvImportDialog
}
