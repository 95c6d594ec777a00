package com.branerio.app.minus.presentation.ui.changelog.components

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.center

/** The media viewer's zoom: [scale] (1 to [MAX_SCALE]) and the image's [offset] within the viewport. */
data class MediaZoom(val scale: Float = 1f, val offset: Offset = Offset.Zero) {
    /**
     * The zoom after one gesture step: scaled by [gestureZoom] about [centroid], moved by [pan], and
     * kept so that the scaled image still covers [viewportSize]. Back at scale 1 the image is centred.
     */
    fun advance(centroid: Offset, pan: Offset, gestureZoom: Float, viewportSize: Size): MediaZoom {
        val newScale = (scale * gestureZoom).coerceIn(1f, MAX_SCALE)
        if (newScale == 1f) return MediaZoom()
        // The image scales about the viewport's centre, so the point under the centroid stays put
        // when the offset grows by the centroid's distance from the centre times the change.
        val fromCentre = centroid - viewportSize.center
        val moved = fromCentre - (fromCentre - offset) * (newScale / scale) + pan
        val maxX = viewportSize.width * (newScale - 1f) / 2f
        val maxY = viewportSize.height * (newScale - 1f) / 2f
        return MediaZoom(newScale, Offset(moved.x.coerceIn(-maxX, maxX), moved.y.coerceIn(-maxY, maxY)))
    }

    companion object {
        const val MAX_SCALE = 4f
    }
}
