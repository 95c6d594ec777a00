/*
 * Shows a CameraX preview for receipt scanning and connects it to a ReceiptCameraSession, which
 * supplies the analysis and capture use cases and the preview resolution. ReceiptCameraPreview
 * creates the PreviewView and the session once and hands the session to the caller while it is
 * composed. It binds the use cases whenever the session or lens choice changes, then reports flash
 * and lens-switch availability, or reports failure. CameraGestureLayer sits over the preview and
 * drives the bound camera's focus and zoom from taps and pinches. The top-level helpers set the
 * sheet's open flag and bump a generation counter on each open and close, so in-flight scans can
 * tell they are stale.
 */
package com.branerio.app.minus.presentation.ui.editor.receipt

import android.graphics.Bitmap
import android.graphics.Matrix
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.lifecycle.compose.LocalLifecycleOwner
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import logcat.LogPriority
import logcat.asLog
import logcat.logcat

/**
 * Radius at which the focus ring settles; each ring starts 35% larger and shrinks to this.
 */
val FocusRingRadius = 36.dp

val FocusRingStroke = 2.dp

/**
 * Overlay on the camera preview: tap to focus (drawing an animated focus ring) and pinch to zoom.
 */
@Composable
fun CameraGestureLayer(
  camera: Camera?,
  view: PreviewView,
  modifier: Modifier,
) {
  val scope = rememberCoroutineScope()
  val focusPoint = remember { mutableStateOf<Offset?>(null) }
  // Runs from 0 to 1 after each tap; the draw block maps this progress to the ring's size and
  // fade.
  val focusRing = remember { Animatable(0f) }
  // Keyed on camera so a newly bound camera starts from its own reported zoom, or 1 when it
  // reports none; pinches multiply this stored value instead of rereading the camera on each
  // gesture.
  val zoomRatio =
    remember(camera) {
      mutableFloatStateOf(camera?.cameraInfo?.zoomState?.value?.zoomRatio ?: 1f)
    }

  Canvas(
    modifier =
      modifier
        .pointerInput(camera) {
          // With no bound camera the block returns without detecting gestures; keying on camera
          // restarts it once one is bound.
          if (camera == null) return@pointerInput
          detectTapGestures(
            onTap = { offset ->
              val point = view.meteringPointFactory.createPoint(offset.x, offset.y)
              camera.cameraControl.startFocusAndMetering(FocusMeteringAction.Builder(point).build())
              focusPoint.value = offset
              scope.launch {
                // Snapping to 0 first restarts the animation when a tap lands while the previous
                // ring is still animating.
                focusRing.snapTo(0f)
                focusRing.animateTo(1f)
              }
            },
          )
        }
        .pointerInput(camera) {
          if (camera == null) return@pointerInput
          detectTransformGestures { _, _, zoom, _ ->
            val zoomState = camera.cameraInfo.zoomState.value ?: return@detectTransformGestures
            // Pinch factors compound onto the stored ratio and are clamped to the camera's range,
            // e.g. 2.0 × 1.5 = 3.0 becomes 2.5 when the max is 2.5.
            val ratio =
              (zoomRatio.floatValue * zoom).coerceIn(zoomState.minZoomRatio, zoomState.maxZoomRatio)
            zoomRatio.floatValue = ratio
            camera.cameraControl.setZoomRatio(ratio)
          }
        },
  ) {
    focusPoint.value?.let { center ->
      val progress = focusRing.value
      // The ring shrinks during the first 40% of progress: at 0.2, sizeT is 0.5 and the radius is
      // 1.175 × FocusRingRadius; from 0.4 on it stays at 1.0 ×.
      val sizeT = progress.coerceAtMost(0.4f) / 0.4f
      val radius = FocusRingRadius.toPx() * (1.35f - 0.35f * sizeT)
      // Fully opaque until 0.7, then fades linearly to 0 at 1.0; e.g. progress 0.85 gives alpha
      // 0.5.
      val ringAlpha = if (progress < 0.7f) 1f else 1f - (progress - 0.7f) / 0.3f
      drawCircle(
        color = Color.White.copy(alpha = ringAlpha),
        radius = radius,
        center = center,
        style = Stroke(width = FocusRingStroke.toPx()),
      )
    }
  }
}

/**
 * Binds preview, analysis and capture for the chosen lens and switches the torch with active;
 * frames are delivered on the main thread, and onUnavailable is called if starting the camera
 * throws.
 */
@Composable
fun ReceiptCameraPreview(
  modifier: Modifier,
  usingFrontCamera: Boolean,
  active: Boolean,
  onCameraReady: (Boolean, Boolean) -> Unit,
  onSessionChanged: (ReceiptCameraSession?) -> Unit,
  onFrame: (ReceiptScanSheet) -> Unit,
  onUnavailable: () -> Unit,
) {
  val context = LocalContext.current
  val lifecycleOwner = LocalLifecycleOwner.current
  // Reading onFrame through rememberUpdatedState keeps the once-remembered session calling the
  // caller's latest lambda.
  val currentOnFrame = rememberUpdatedState(onFrame)

  val previewView =
    remember {
      PreviewView(context).apply {
        // COMPATIBLE makes PreviewView render through a TextureView; FILL_CENTER crops the feed to
        // fill the view.
        implementationMode = PreviewView.ImplementationMode.COMPATIBLE
        scaleType = PreviewView.ScaleType.FILL_CENTER
      }
    }
  var camera by remember { mutableStateOf<Camera?>(null) }

  val session =
    remember {
      // The frame callback is re-posted to the main executor, so onFrame always runs on the main
      // thread.
      ReceiptCameraSession(context) { frame ->
        ContextCompat.getMainExecutor(context).execute { currentOnFrame.value(frame) }
      }
    }

  DisposableEffect(session) {
    // The session is handed over while the preview is shown and taken back (null) on dispose;
    // releasing it is left to the caller.
    onSessionChanged(session)
    onDispose { onSessionChanged(null) }
  }

  // Keeps the torch of the bound camera in sync with the requested state.
  LaunchedEffect(camera, active) {
    camera?.cameraControl?.enableTorch(active)
  }

  LaunchedEffect(session, usingFrontCamera) {
    try {
      // Bridges the ListenableFuture to a suspend call; runCatching turns a failing get() into an
      // exception thrown here and handled by the catch below.
      val cameraProvider =
        suspendCancellableCoroutine<ProcessCameraProvider> { continuation ->
          val future = ProcessCameraProvider.getInstance(context)
          future.addListener(
            { continuation.resumeWith(runCatching { future.get() }) },
            ContextCompat.getMainExecutor(context),
          )
        }
      val preview =
        Preview.Builder()
          .setResolutionSelector(session.previewResolution)
          .build()
          .apply { setSurfaceProvider(previewView.surfaceProvider) }
      val cameraSelector =
        if (usingFrontCamera) CameraSelector.DEFAULT_FRONT_CAMERA else CameraSelector.DEFAULT_BACK_CAMERA
      // Unbinding first lets a lens switch rebind the same use cases without clashing with the
      // previous binding.
      cameraProvider.unbindAll()
      val boundCamera =
        cameraProvider.bindToLifecycle(
          lifecycleOwner,
          cameraSelector,
          preview,
          session.analysis,
          session.imageCapture,
        )
      camera = boundCamera
      session.provider = cameraProvider
      // Switching is only offered when both a back and a front camera are present.
      val canSwitchCamera =
        runCatching {
          cameraProvider.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA) &&
            cameraProvider.hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA)
        }.getOrDefault(false)
      onCameraReady(boundCamera.cameraInfo.hasFlashUnit(), canSwitchCamera)
    } catch (error: Throwable) {
      // Cancellation, from a key change or the preview leaving composition, is rethrown so the
      // effect ends normally instead of reporting the camera as unavailable.
      if (error is CancellationException) throw error
      logcat("ROBIN:ReceiptScanner", LogPriority.DEBUG) { "Could not start camera\n${error.asLog()}" }
      onUnavailable()
    }
  }

  // The session is told the preview's pixel size on every layout size change.
  Box(
    modifier = modifier.onSizeChanged { session.updateSize(it) },
    contentAlignment = Alignment.TopStart,
  ) {
    AndroidView(factory = { previewView }, modifier = Modifier.fillMaxSize())

    CameraGestureLayer(
      camera = camera,
      view = previewView,
      modifier = Modifier.fillMaxSize(),
    )
  }
}

/**
 * Returns the bitmap rotated by the given degrees, or the same instance for 0; when a new bitmap
 * is created the source is recycled, so callers must not use the receiver afterwards.
 */
internal fun Bitmap.rotated(degrees: Int): Bitmap {
  if (degrees == 0) return this
  val matrix = Matrix().apply { postRotate(degrees.toFloat()) }
  val rotated = Bitmap.createBitmap(this, 0, 0, width, height, matrix, true)
  if (rotated != this) recycle()
  return rotated
}

fun closeSheet(
  generation: ReceiptScanGeneration,
  isOpen: MutableState<Boolean>,
) {
  // Bumping the generation invalidates any scan token taken while the sheet was open, so late
  // results are dropped.
  generation.current++
  isOpen.value = false
}

fun openCamera(
  generation: ReceiptScanGeneration,
  camera: MutableState<ReceiptCameraUiState>,
  isOpen: MutableState<Boolean>,
) {
  // Resets the camera UI state and bumps the generation before opening, so a scan started in an
  // earlier session cannot write into this one.
  camera.value = ReceiptCameraUiState()
  generation.current++
  isOpen.value = true
}

fun openPicker(
  launcher: ManagedActivityResultLauncher<PickVisualMediaRequest, Uri?>,
  currentOnFailed: State<() -> Unit>,
) {
  // Launch failures are caught, logged and reported through the latest onFailed callback instead
  // of propagating to the caller.
  runCatching { launcher.launch(PickVisualMediaRequest()) }
    .onFailure { error ->
      logcat("ROBIN:ReceiptScanner", LogPriority.DEBUG) { "Could not open photo picker\n${error.asLog()}" }
      currentOnFailed.value()
    }
}
