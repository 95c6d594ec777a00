package com.branerio.app.minus.presentation.ui.editor.receipt

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.exifinterface.media.ExifInterface
import com.googlecode.tesseract.android.TessBaseAPI
import java.io.IOException

/**
 * Reads the text of the receipt photo at [uri] with Tesseract's English data (installed from the
 * app's assets by ReceiptOcr), after turning the photo upright by its EXIF orientation. Throws when
 * the photo cannot be opened or Tesseract cannot start.
 */
fun readReceiptText(context: Context, uri: Uri): String {
    val resolver = context.contentResolver
    val degrees = resolver.openInputStream(uri)?.use { ExifInterface(it).rotationDegrees } ?: 0
    val bitmap = resolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
        ?: throw IOException("Could not decode $uri")
    val upright = bitmap.rotated(degrees)
    val api = TessBaseAPI()
    try {
        check(api.init(ReceiptOcr.installTessdata(context, emptyList()), "eng")) { "Tesseract did not start" }
        api.setImage(upright)
        return api.utF8Text.orEmpty()
    } finally {
        api.end()
        upright.recycle()
    }
}
