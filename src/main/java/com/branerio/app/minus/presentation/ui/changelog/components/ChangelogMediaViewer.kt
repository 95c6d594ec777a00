/*
 * Shows changelog media in a full-screen dialog and draws the header row for one release-note
 * section. In the viewer, gestures do not change the image directly. Each pinch, pan or double tap
 * builds a new MediaZoom from the current one with `advance` and stores it as the target. The
 * scale and offset then move toward that target, snapping during pinches and springing on double
 * taps. A graphicsLayer applies them to the image. The section header picks one theme color and
 * one icon from the ReleaseType and uses that color for both.
 */
package com.branerio.app.minus.presentation.ui.changelog.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.animateValueAsState
import androidx.compose.animation.core.snap
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.AutoAwesome
import androidx.compose.material.icons.rounded.BugReport
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material.icons.rounded.RocketLaunch
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.toSize
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import coil.ImageLoader
import coil.compose.AsyncImage
import com.branerio.app.minus.domain.model.changelog.ReleaseType

@Composable
fun ChangelogMediaViewer(
    model: String,
    imageLoader: ImageLoader,
    onDismiss: () -> Unit
) {
    // Turning off the platform default width lets the dialog fill the screen. With
    // decorFitsSystemWindows off, content draws behind the system bars, which is why the close
    // button adds safe-drawing insets.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            usePlatformDefaultWidth = false,
            decorFitsSystemWindows = false
        )
    ) {
        // The target transform; it is replaced with a new value on every gesture, never mutated,
        // so each change recomposes and retargets both animations below.
        var zoom by remember { mutableStateOf(MediaZoom()) }
        // Filled by onSizeChanged once the Box is laid out and passed to every `advance` call; it
        // stays Size.Zero until the first layout.
        var viewportSize by remember { mutableStateOf(Size.Zero) }
        // True for double taps, so the change eases in with a spring; false for pinch and pan, so
        // the image follows the fingers with no lag.
        var animateZoom by remember { mutableStateOf(false) }
        // Starts at 0 and is shared by the backdrop and the image, so both fade in together.
        val backgroundAlpha = remember { Animatable(0f) }

        // Fade the viewer in when it opens
        LaunchedEffect(backgroundAlpha) {
            // The key is the remembered Animatable, which never changes while the dialog is shown,
            // so the fade runs once and zoom recompositions do not restart it.
            backgroundAlpha.animateTo(1f)
        }

        // With snap() the displayed scale equals zoom.scale at once; with spring() it moves toward
        // it over several frames.
        val scale by animateFloatAsState(
            targetValue = zoom.scale,
            animationSpec = if (animateZoom) spring() else snap(),
            label = "media_scale"
        )
        // Offset.VectorConverter animates x and y as a pair.
        val offset by animateValueAsState(
            targetValue = zoom.offset,
            typeConverter = Offset.VectorConverter,
            animationSpec = if (animateZoom) spring() else snap(),
            label = "media_offset"
        )

        // The two pointerInput blocks are keyed on Unit and never restart; they still see current
        // values because `zoom` and `viewportSize` are read through their state delegates at event
        // time.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .graphicsLayer { alpha = backgroundAlpha.value }
                .background(Color.Black.copy(alpha = 0.92f), RectangleShape)
                .onSizeChanged { viewportSize = it.toSize() }
                .pointerInput(Unit) {
                    // A double tap toggles: when scale is above 1 it resets to a fresh MediaZoom,
                    // otherwise it requests a 2x step around the tap point with no pan.
                    detectTapGestures(
                        onDoubleTap = { tap ->
                            animateZoom = true
                            zoom = if (zoom.scale > 1f) {
                                MediaZoom()
                            } else {
                                zoom.advance(
                                    centroid = tap,
                                    pan = Offset.Zero,
                                    gestureZoom = 2f,
                                    viewportSize = viewportSize
                                )
                            }
                        },
                        onTap = {
                            if (zoom.scale <= 1f) onDismiss()
                        }
                    )
                }
                .pointerInput(Unit) {
                    // Rotation, the fourth argument, is ignored; each event folds the pinch
                    // centroid, pan delta and zoom factor into the current state.
                    detectTransformGestures { centroid, pan, gestureZoom, _ ->
                        animateZoom = false
                        zoom = zoom.advance(
                            centroid = centroid,
                            pan = pan,
                            gestureZoom = gestureZoom,
                            viewportSize = viewportSize
                        )
                    }
                },
            contentAlignment = Alignment.TopStart
        ) {
            // The layer scales around its default center origin and then shifts by the animated
            // offset.
            AsyncImage(
                model = model,
                contentDescription = null,
                imageLoader = imageLoader,
                modifier = Modifier
                    .fillMaxSize()
                    .graphicsLayer {
                        alpha = backgroundAlpha.value
                        this.scaleX = scale
                        this.scaleY = scale
                        translationX = offset.x
                        translationY = offset.y
                    }
            )
            // Placed top-end; the safe-drawing inset keeps it clear of the status bar and cutouts,
            // since the dialog draws edge to edge.
            IconButton(
                onClick = onDismiss,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .windowInsetsPadding(WindowInsets.safeDrawing)
                    .padding(8.dp)
            ) {
                Icon(
                    Icons.Rounded.Close,
                    contentDescription = "Close",
                    tint = Color.White
                )
            }
        }
    }
}

/**
 * The opt-in is needed for the emphasized typography style used below.
 */
@OptIn(ExperimentalMaterial3ExpressiveApi::class)
@Composable
fun ChangelogSectionHeader(title: String, type: ReleaseType, modifier: Modifier = Modifier) {
    // This `when` has no else branch, so each of the three ReleaseType values maps to exactly one
    // theme color.
    val color = when (type) {
        ReleaseType.FEATURE -> MaterialTheme.colorScheme.tertiary
        ReleaseType.IMPROVEMENT -> MaterialTheme.colorScheme.primary
        ReleaseType.BUG_FIX -> MaterialTheme.colorScheme.error
    }

    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 14.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        val icon = when (type) {
            ReleaseType.FEATURE -> Icons.Rounded.RocketLaunch
            ReleaseType.IMPROVEMENT -> Icons.Rounded.AutoAwesome
            ReleaseType.BUG_FIX -> Icons.Rounded.BugReport
        }
        // The icon has no content description; the title next to it carries the meaning.
        Icon(icon, null, Modifier.size(20.dp), tint = color)
        Spacer(Modifier.width(10.dp))
        // The emphasized body style is copied only to widen its letter spacing.
        Text(
            text = title,
            color = color,
            style = MaterialTheme.typography.bodyMediumEmphasized.copy(
                letterSpacing = 1.2.sp,
            )
        )
    }
}
