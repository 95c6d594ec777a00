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
import java.awt.image.BufferedImage
import java.io.File
import java.lang.reflect.Proxy
import java.util.concurrent.Executor
import net.sourceforge.tess4j.Tesseract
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

/** The Android Tesseract binding, whose native library cannot load here: Tess4J reads instead. */
@Implements(className = "com.googlecode.tesseract.android.TessBaseAPI", isInAndroidSdk = false)
class ShadowTessBaseAPI {
    private var dataPath: String? = null
    private var language = "eng"
    private var image: BufferedImage? = null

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
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        image = BufferedImage(bitmap.width, bitmap.height, BufferedImage.TYPE_INT_RGB)
            .apply { setRGB(0, 0, bitmap.width, bitmap.height, pixels, 0, bitmap.width) }
    }

    @Implementation
    fun getUTF8Text(): String =
        Tesseract().apply {
            setDatapath(File(dataPath!!, "tessdata").path)
            setLanguage(language)
        }.doOCR(image)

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
