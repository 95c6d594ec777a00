/*
 * Installs Tesseract language files from app assets into private storage. Each missing file is
 * first copied under a ".part" name and then renamed. That way a file with the final name only
 * appears once its copy has finished, and files already in place are never rewritten.
 */
package com.branerio.app.minus.presentation.ui.editor.receipt

import android.content.Context

import java.io.File
import java.io.IOException

object ReceiptOcr {

    // Copies the bundled language data (always including "eng") into app storage and returns the Tesseract data root.
    @JvmStatic
    @Throws(IOException::class)
    fun installTessdata(
        context: Context,
        languages: List<String>,
    ): String {
        val base = File(context.filesDir, "tesseract")
        val tessdata = File(base, "tessdata").apply { mkdirs() }
        // Duplicates collapse to a single copy. For example, ["deu", "eng"] yields only
        // deu.traineddata and eng.traineddata.
        languages.plus("eng").distinct().map { "$it.traineddata" }.forEach { data ->
            val target = File(tessdata, data)
            if (!target.exists()) {
                val temporary = File(tessdata, "$data.part")
                // A missing asset makes open throw an IOException, which propagates to the caller.
                context.assets.open("tessdata/$data").use { input ->
                    temporary.outputStream().use { output ->
                        input.copyTo(output)
                    }
                }
                // If the rename fails, this throws IllegalStateException rather than IOException,
                // and the .part file remains.
                if (!temporary.renameTo(target)) {
                    throw IllegalStateException("Could not install $data")
                }
            }
        }
        // The returned path is the parent of tessdata, not tessdata itself.
        return base.absolutePath
    }
}
