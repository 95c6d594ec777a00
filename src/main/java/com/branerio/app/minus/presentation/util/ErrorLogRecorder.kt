package com.branerio.app.minus.presentation.util

import android.content.Context
import java.io.File
import java.time.Instant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Keeps the app's caught failures in [LOG_FILE] in the app's files folder, one entry per failure. */
class ErrorLogRecorder(private val context: Context) {
    /** Appends the time, [tag] and [throwable]'s stack trace; a failing write is dropped. */
    suspend fun record(tag: String, throwable: Throwable) {
        val entry = "${Instant.now()} $tag: ${throwable.stackTraceToString()}\n"
        withContext(Dispatchers.IO) {
            synchronized(this@ErrorLogRecorder) {
                runCatching { File(context.filesDir, LOG_FILE).appendText(entry) }
            }
        }
    }

    /** The log's file (absent until a failure is recorded). */
    fun logFile(): File = File(context.filesDir, LOG_FILE)

    companion object {
        const val LOG_FILE = "error_log.txt"
    }
}
