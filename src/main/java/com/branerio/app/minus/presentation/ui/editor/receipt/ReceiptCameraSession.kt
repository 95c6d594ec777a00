package com.branerio.app.minus.presentation.ui.editor.receipt

import android.content.Context
import android.net.Uri
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.resolutionselector.AspectRatioStrategy
import androidx.camera.core.resolutionselector.ResolutionSelector
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.compose.ui.unit.IntSize
import androidx.core.content.ContextCompat
import java.io.File
import logcat.LogPriority
import logcat.asLog
import logcat.logcat

/** A photo of the receipt that the camera took: where it was saved, or null when the capture failed. */
data class ReceiptScanSheet(val uri: Uri?)

/**
 * The camera use cases of one opening of the receipt sheet, which ReceiptCameraPreview binds to
 * [provider]: the preview's resolution, the frame analysis and the still capture. [capture] saves
 * a photo into the app's cache and hands it to [onFrame].
 */
class ReceiptCameraSession(
    private val context: Context,
    private val onFrame: (ReceiptScanSheet) -> Unit,
) {
    // Receipts are taller than wide: 4:3 frames, the sensor's native shape, keep the most of them.
    val previewResolution: ResolutionSelector =
        ResolutionSelector.Builder()
            .setAspectRatioStrategy(AspectRatioStrategy.RATIO_4_3_FALLBACK_AUTO_STRATEGY)
            .build()

    val analysis: ImageAnalysis =
        ImageAnalysis.Builder()
            .setResolutionSelector(previewResolution)
            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
            .build()

    val imageCapture: ImageCapture =
        ImageCapture.Builder()
            .setResolutionSelector(previewResolution)
            .setCaptureMode(ImageCapture.CAPTURE_MODE_MAXIMIZE_QUALITY)
            .build()

    /** The provider the use cases are bound to; the sheet's owner unbinds it when the sheet closes. */
    var provider: ProcessCameraProvider? = null

    /** The on-screen size of the preview. */
    var size: IntSize = IntSize.Zero
        private set

    fun updateSize(size: IntSize) {
        this.size = size
    }

    fun capture() {
        val file = File(context.cacheDir, "receipt-capture.jpg")
        imageCapture.takePicture(
            ImageCapture.OutputFileOptions.Builder(file).build(),
            ContextCompat.getMainExecutor(context),
            object : ImageCapture.OnImageSavedCallback {
                override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                    onFrame(ReceiptScanSheet(Uri.fromFile(file)))
                }

                override fun onError(exception: ImageCaptureException) {
                    logcat("ROBIN:ReceiptScanner", LogPriority.DEBUG) { "Capture failed\n${exception.asLog()}" }
                    onFrame(ReceiptScanSheet(null))
                }
            },
        )
    }
}
