@file:JvmMultifileClass
@file:JvmName("ReceiptCameraSheetKt")

package com.branerio.app.minus.presentation.ui.editor.receipt

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.FlashOff
import androidx.compose.material.icons.rounded.FlashOn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.scale
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.branerio.app.minus.domain.model.BudgetPeriod
import com.branerio.app.minus.domain.model.BudgetSplitMode
import com.branerio.app.minus.domain.model.BudgetState
import kotlin.math.min

val SheetCornerRadius = 28.dp

val ShutterAreaHeight = 140.dp

val SideButtonSize = 56.dp

val FrameArmLength = 36.dp

val FrameCornerRadius = 16.dp

val FrameStrokeWidth = 4.dp

/**
 * The camera sheet: the preview with its overlays above the shutter bar (ReceiptCameraSheetLambda3).
 * [offset] is how far the sheet is dragged down and [ratio] how far it has collapsed (0 shows the
 * overlays fully).
 */
@Composable
fun ReceiptCameraSheetContent(
    ratio: Float,
    cameraState: ReceiptCameraUiState,
    offset: Float,
    budgetState: BudgetState?,
    budgetPeriod: BudgetPeriod?,
    splitMode: BudgetSplitMode?,
    title: String,
    onDismiss: () -> Unit,
    onCapture: () -> Unit,
    preview: @Composable (Modifier) -> Unit,
    modifier: Modifier,
    onPickImage: () -> Unit,
    onSwitchCamera: () -> Unit,
    onToggleTorch: () -> Unit,
) {
    val density = LocalDensity.current
    BoxWithConstraints(modifier = modifier.background(Color.Black)) {
        // The camera area may shrink with a drag down to the shutter bar's own height.
        ReceiptCameraSheetLambda3(
            density, with(density) { ShutterAreaHeight.toPx() }, offset, ratio, preview, cameraState, onToggleTorch,
            onDismiss, budgetState, budgetPeriod, splitMode, title, onPickImage, onCapture, onSwitchCamera,
        )(this)
    }
}

/** The square the receipt is framed in: a rounded bracket at each corner (72% of the shorter side). */
@Composable
fun FramingSquare(modifier: Modifier) {
    Canvas(modifier = modifier) {
        val frameSize = min(size.width, size.height) * 0.72f
        val halfFrame = frameSize / 2.0f
        val left = center.x - halfFrame
        val top = center.y - halfFrame
        val armLength = FrameArmLength.toPx()
        val cornerRadius = FrameCornerRadius.toPx()
        // One bracket from an arm length below the top-left corner, round the corner and along the
        // top edge; mirrored around the centre for the other three corners.
        val path = Path()
        path.moveTo(left, top + armLength)
        path.lineTo(left, top + cornerRadius)
        val diameter = cornerRadius * 2
        path.arcTo(Rect(left, top, left + diameter, top + diameter), 180.0f, 90.0f, false)
        path.lineTo(left + armLength, top)
        val stroke = Stroke(width = FrameStrokeWidth.toPx(), cap = StrokeCap.Round)
        for ((scaleX, scaleY) in listOf(1.0f to 1.0f, -1.0f to 1.0f, 1.0f to -1.0f, -1.0f to -1.0f)) {
            scale(scaleX, scaleY, center) {
                drawPath(path, Color.White, style = stroke)
            }
        }
    }
}

/**
 * The pill at the top of the sheet: the detected total once a receipt is read, a spinner while a
 * photo is read, else [detectionLabel].
 */
@Composable
fun DetectionPill(
    state: ReceiptCameraUiState,
    budgetState: BudgetState?,
    budgetPeriod: BudgetPeriod?,
    splitMode: BudgetSplitMode?,
    detectionLabel: String,
    modifier: Modifier,
) {
    Box(
        modifier = modifier.background(Color.Black.copy(alpha = 0.5f), CircleShape).padding(horizontal = 16.dp, vertical = 8.dp),
        contentAlignment = Alignment.Center,
    ) {
        when {
            state.isScanning -> CircularProgressIndicator(modifier = Modifier.size(20.dp), color = Color.White, strokeWidth = 2.dp)
            state.detected != null -> Text(state.detected.total.toPlainString(), color = Color.White)
            else -> Text(detectionLabel, color = Color.White)
        }
    }
}

/** The torch switch, shown when the camera has a flash. */
@Composable
fun FlashToggle(torchOn: Boolean, onToggle: () -> Unit, modifier: Modifier) {
    IconButton(onClick = onToggle, modifier = modifier.background(Color.Black.copy(alpha = 0.5f), CircleShape)) {
        Icon(if (torchOn) Icons.Rounded.FlashOn else Icons.Rounded.FlashOff, contentDescription = null, tint = Color.White)
    }
}

/** A round button beside the shutter (gallery, camera switch). */
@Composable
fun SideButton(icon: ImageVector, contentDescription: String, enabled: Boolean, onClick: () -> Unit) {
    IconButton(
        onClick = onClick,
        enabled = enabled,
        modifier = Modifier.size(SideButtonSize).background(Color.White.copy(alpha = 0.15f), CircleShape),
    ) {
        Icon(icon, contentDescription = contentDescription, tint = Color.White)
    }
}
