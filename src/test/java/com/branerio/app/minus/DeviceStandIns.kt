package com.branerio.app.minus

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.camera.core.Camera
import androidx.camera.core.CameraControl
import androidx.camera.core.CameraInfo
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.UseCase
import androidx.camera.core.ZoomState
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.google.common.util.concurrent.ListenableFuture
import java.io.File
import java.lang.reflect.Proxy
import java.nio.ByteBuffer
import java.util.concurrent.Executor
import net.sourceforge.tess4j.TessAPI
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/*
 * Stand-ins for what the device does for the receipt scanner under Robolectric (listed in
 * robolectric.properties): a back camera with a flash that photographs StandInCamera.image, and
 * the Tesseract binding handing on to Tess4J with Debian's Tesseract.
 */

/** What the stand-in camera photographs (the start command's camera:FILE step). */
object StandInCamera {
    var image: File? = null
}

/** ProcessCameraProvider.getInstance: a provider whose camera is the stand-in. */
@Implements(className = "androidx.camera.lifecycle.ProcessCameraProvider\$Companion", isInAndroidSdk = false)
class ShadowProcessCameraProviderCompanion {
    @Implementation
    fun getInstance(context: Context): ListenableFuture<ProcessCameraProvider> {
        val impl = Class.forName("androidx.camera.lifecycle.LifecycleCameraProviderImpl").getDeclaredConstructor().newInstance()
        val provider = ProcessCameraProvider::class.java.getDeclaredConstructor(impl.javaClass)
            .apply { isAccessible = true }.newInstance(impl)
        return immediate(provider)
    }
}

/** Binding gives the stand-in camera: a back and a front lens, a flash, zoom 1x to 4x. */
@Implements(ProcessCameraProvider::class, isInAndroidSdk = false)
class ShadowProcessCameraProvider {
    @Implementation
    fun bindToLifecycle(lifecycleOwner: LifecycleOwner, cameraSelector: CameraSelector, vararg useCases: UseCase): Camera {
        val zoom = standIn(ZoomState::class.java) { name, _ -> if (name == "getMaxZoomRatio") 4f else if (name == "getLinearZoom") 0f else 1f }
        val info = standIn(CameraInfo::class.java) { name, _ ->
            when (name) {
                "hasFlashUnit" -> true
                "getZoomState" -> MutableLiveData(zoom)
                else -> null
            }
        }
        val control = standIn(CameraControl::class.java) { _, _ -> null }
        return standIn(Camera::class.java) { name, _ -> if (name == "getCameraInfo") info else if (name == "getCameraControl") control else null }
    }

    @Implementation
    fun unbindAll() {}

    @Implementation
    fun hasCamera(cameraSelector: CameraSelector): Boolean = true
}

/** A capture saves StandInCamera.image as the photo, or fails when the camera sees nothing. */
@Implements(ImageCapture::class, isInAndroidSdk = false)
class ShadowImageCapture {
    @Implementation
    fun takePicture(outputFileOptions: ImageCapture.OutputFileOptions, executor: Executor, callback: ImageCapture.OnImageSavedCallback) {
        val image = StandInCamera.image
        val file = outputFileOptions.file!!
        executor.execute {
            if (image == null || !image.isFile) {
                callback.onError(ImageCaptureException(ImageCapture.ERROR_CAPTURE_FAILED, "the camera sees no image", null))
            } else {
                image.copyTo(file, overwrite = true)
                callback.onImageSaved(ImageCapture.OutputFileResults(Uri.fromFile(file)))
            }
        }
    }
}

/** The Android Tesseract binding, whose native library cannot load here: Tess4J's API reads instead. */
@Implements(className = "com.googlecode.tesseract.android.TessBaseAPI", isInAndroidSdk = false)
class ShadowTessBaseAPI {
    private var dataPath: String? = null
    private var language = "eng"
    private var image: Bitmap? = null

    @Implementation
    fun __constructor__() {}

    @Implementation
    fun init(datapath: String, language: String): Boolean {
        if (!File(datapath, "tessdata/$language.traineddata").isFile) return false
        dataPath = datapath
        this.language = language
        return true
    }

    @Implementation
    fun setImage(bitmap: Bitmap) {
        image = bitmap
    }

    /** Tesseract reads the image as 8-bit grey (Debian's Leptonica is not the one Tess4J's Java side loads). */
    @Implementation
    fun getUTF8Text(): String {
        val bitmap = image!!
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val grey = ByteBuffer.allocateDirect(pixels.size)
        pixels.forEach { grey.put(((299 * (it shr 16 and 255) + 587 * (it shr 8 and 255) + 114 * (it and 255)) / 1000).toByte()) }
        grey.flip()
        // The interface mapping looks each function up when called (Debian's Tesseract lacks later ones).
        val tess = TessAPI.INSTANCE
        val api = tess.TessBaseAPICreate()
        try {
            check(tess.TessBaseAPIInit3(api, File(dataPath!!, "tessdata").path, language) == 0) { "Tesseract did not start" }
            tess.TessBaseAPISetImage(api, grey, bitmap.width, bitmap.height, 1, bitmap.width)
            val text = tess.TessBaseAPIGetUTF8Text(api)
            return text.getString(0, "UTF-8").also { tess.TessDeleteText(text) }
        } finally {
            tess.TessBaseAPIDelete(api)
        }
    }

    @Implementation
    fun end() {}

    companion object {
        // The binding's static block loads its native libraries.
        @JvmStatic
        @Implementation
        fun __staticInitializer__() {}
    }
}

private fun <T : Any> immediate(value: T?): ListenableFuture<T> = CallbackToFutureAdapter.getFuture { it.set(value) }

/** An interface answered by [answer], or a default value (futures already done). */
private fun <T> standIn(type: Class<T>, answer: (String, Array<Any?>?) -> Any?): T =
    type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { proxy, method, args ->
        when (method.name) {
            "equals" -> proxy === args?.get(0)
            "hashCode" -> System.identityHashCode(proxy)
            "toString" -> "stand-in ${type.simpleName}"
            else -> answer(method.name, args) ?: when (method.returnType) {
                java.lang.Boolean.TYPE -> false
                java.lang.Integer.TYPE -> 0
                java.lang.Float.TYPE -> 0f
                java.lang.Long.TYPE -> 0L
                ListenableFuture::class.java -> immediate<Any>(null)
                else -> null
            }
        }
    })

/** What the app asked the launcher to pin (AppWidgetManager.requestPinAppWidget), for the pin step. */
object StandInLauncher {
    val pinRequests = mutableListOf<android.content.ComponentName>()
}

/** A launcher that supports pinning widgets: it keeps each request until the pin step places it. */
@Implements(android.appwidget.AppWidgetManager::class)
class ShadowPinningAppWidgetManager : org.robolectric.shadows.ShadowAppWidgetManager() {
    @Implementation
    override fun isRequestPinAppWidgetSupported(): Boolean = true

    @Implementation
    override fun requestPinAppWidget(provider: android.content.ComponentName, extras: android.os.Bundle?, successCallback: android.app.PendingIntent?): Boolean {
        StandInLauncher.pinRequests += provider
        return true
    }
}
