/*
 * Builds the bug report's zip on the IO dispatcher and wraps it in a share intent. generate must
 * run first: it writes a new file under cacheDir/bug_reports, named by the current time in millis.
 * shareIntent then turns that file into a content URI that the receiving app can read. reportText
 * assembles the report from the form state plus package and device data.
 */
package com.branerio.app.minus.presentation.ui.settings.bugreport

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import com.branerio.app.minus.presentation.ui.settings.bugreport.mvi.BugReportUiState
import com.branerio.app.minus.presentation.util.ErrorLogRecorder
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Packs a bug report into a zip in the app's cache: `report.txt` (the form, the app's version and
 * the device), `error_log.txt` (the failures the app recorded, if any) and the attachments under
 * `attachments/`. An attachment that cannot be read is left out.
 */
class BugReportZipGenerator(private val context: Context, private val errorLogRecorder: ErrorLogRecorder) {
    suspend fun generate(report: BugReportUiState): File = withContext(Dispatchers.IO) {
        // The mkdirs result is not checked; it returns false when the folder already exists. If
        // the folder truly cannot be created, opening the zip below throws FileNotFoundException,
        // which is an IOException.
        val folder = File(context.cacheDir, "bug_reports").apply { mkdirs() }
        val zip = File(folder, "bug_report_${System.currentTimeMillis()}.zip")
        ZipOutputStream(zip.outputStream()).use { out ->
            out.putNextEntry(ZipEntry("report.txt"))
            // Kotlin's toByteArray encodes the text as UTF-8.
            out.write(reportText(report).toByteArray())
            out.closeEntry()
            // error_log.txt is added only when the recorder's log exists as a regular file.
            errorLogRecorder.logFile().takeIf(File::isFile)?.let { log ->
                out.putNextEntry(ZipEntry("error_log.txt"))
                log.inputStream().use { it.copyTo(out) }
                out.closeEntry()
            }
            // Entry names start with the attachment's 1-based index, so two URIs with the same
            // last segment stay distinct, for example "1_photo.jpg" and "2_photo.jpg". A URI that
            // opens to null or throws is skipped, and its number is left out of the sequence.
            report.attachments.forEachIndexed { index, uri ->
                runCatching {
                    context.contentResolver.openInputStream(uri)?.use { input ->
                        out.putNextEntry(ZipEntry("attachments/${index + 1}_${uri.lastPathSegment ?: "attachment"}"))
                        input.copyTo(out)
                        out.closeEntry()
                    }
                }
            }
        }
        zip
    }

    /** The intent that offers [zip] to another app (e-mail or any app that takes a file). */
    fun shareIntent(zip: File, report: BugReportUiState): Intent {
        // The authority is the package name plus ".fileprovider"; getUriForFile throws
        // IllegalArgumentException when no provider with that authority covers the zip's path.
        val uri: Uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", zip)
        // FLAG_GRANT_READ_URI_PERMISSION gives the chosen app read access to the content URI. The
        // title and description also travel as the subject and text.
        val send = Intent(Intent.ACTION_SEND)
            .setType("application/zip")
            .putExtra(Intent.EXTRA_SUBJECT, "Bug report: " + report.title)
            .putExtra(Intent.EXTRA_TEXT, report.description)
            .putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // With a null chooser title, the system picks the heading.
        return Intent.createChooser(send, null)
    }

    private fun reportText(report: BugReportUiState): String {
        // Flags 0 fetch only the basic package fields, which is enough for the version line.
        val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        return buildString {
            appendLine("Type: " + report.issueType.label)
            appendLine("Title: " + report.title)
            appendLine()
            appendLine("Description:")
            appendLine(report.description)
            // Steps and the three optional parts appear only when they have content, each after a
            // blank line. For example, a blank proposed solution writes no heading at all.
            if (report.filledSteps.isNotEmpty()) {
                appendLine()
                appendLine("Steps to reproduce:")
                report.filledSteps.forEachIndexed { index, step -> appendLine("${index + 1}. $step") }
            }
            if (report.proposedSolution.isNotBlank()) appendLine().appendLine("Proposed solution:").appendLine(report.proposedSolution)
            if (report.alternativesConsidered.isNotBlank()) appendLine().appendLine("Alternatives considered:").appendLine(report.alternativesConsidered)
            if (report.additionalInfo.isNotBlank()) appendLine().appendLine("Additional information:").appendLine(report.additionalInfo)
            appendLine()
            appendLine("App version: ${packageInfo.versionName} (${packageInfo.longVersionCode})")
            appendLine("Device: ${Build.MANUFACTURER} ${Build.MODEL}, Android ${Build.VERSION.RELEASE} (API ${Build.VERSION.SDK_INT})")
        }
    }
}
