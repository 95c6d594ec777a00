package com.qualario.island.sdk.compose

import android.graphics.Bitmap
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.layer.drawLayer
import androidx.compose.ui.graphics.rememberGraphicsLayer
import kotlinx.coroutines.delay

/**
 * IslandSnapshot - Records the content into a graphics layer and passes a bitmap copy of it
 * to [onSnapshot] at a fixed interval (500ms by default). It is NOT a real-time visual wrapper.
 */
@Composable
fun Modifier.islandSnapshot(
    intervalMs: Long = 500L,
    onSnapshot: (Bitmap) -> Unit,
): Modifier {
    val graphicsLayer = rememberGraphicsLayer()
    // The loop reads the latest callback through this state, so a new onSnapshot lambda does not
    // restart the effect.
    val onSnapshotState = rememberUpdatedState(onSnapshot)

    // Changing intervalMs restarts the loop, including the 200ms initial delay.
    LaunchedEffect(graphicsLayer, intervalMs) {
        // Initial delay before the first snapshot.
        delay(200)
        while (true) {
            try {
                val bmp = graphicsLayer.toImageBitmap().asAndroidBitmap()
                // The receiver gets a separate immutable ARGB_8888 copy rather than the bitmap
                // taken from the layer.
                onSnapshotState.value(bmp.copy(Bitmap.Config.ARGB_8888, false))
            } catch (e: Exception) {
                // A failed snapshot is skipped; the next one is taken after the interval.
            }
            delay(intervalMs)
        }
    }

    return drawWithContent {
        graphicsLayer.record { this@drawWithContent.drawContent() }
        drawLayer(graphicsLayer)
    }
}
