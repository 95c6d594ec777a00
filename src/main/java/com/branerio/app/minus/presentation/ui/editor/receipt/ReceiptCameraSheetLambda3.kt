/*
 * Builds a receipt-capture camera screen inside a BoxWithConstraints. A black camera area sits at
 * the top; its height shrinks as dragOffset grows. Framing, a top bar and a flash toggle are
 * layered over it, above a fixed-height shutter bar pinned to the bottom. The class holds every
 * input as a constructor field, and invoke runs in the caller's scope so it can read
 * constraints.maxHeight. A single progress value fades the overlays and the shutter bar together,
 * while the camera content stays opaque. Clicks go to the supplied callbacks, and uiState decides
 * which controls appear and whether the bottom ones are enabled.
 */
package com.branerio.app.minus.presentation.ui.editor.receipt

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Cameraswitch
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material.icons.rounded.PhotoLibrary
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.layout
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import com.branerio.app.minus.R
import com.branerio.app.minus.domain.model.BudgetPeriod
import com.branerio.app.minus.domain.model.BudgetSplitMode
import com.branerio.app.minus.domain.model.BudgetState
import kotlin.math.roundToInt

/**
 * minHeight and dragOffset are pixel values, and progress is used as a 0..1 fade amount. The
 * camera preview and the other composables are passed in rather than built here.
 */
internal class ReceiptCameraSheetLambda3(
    private val density: Density,
    private val minHeight: Float,
    private val dragOffset: Float,
    private val progress: Float,
    private val content: @Composable (Modifier) -> Unit,
    private val uiState: ReceiptCameraUiState,
    private val onToggleFlash: () -> Unit,
    private val onClose: () -> Unit,
    private val budgetState: BudgetState?,
    private val budgetPeriod: BudgetPeriod?,
    private val splitMode: BudgetSplitMode?,
    private val detectionLabel: String,
    private val onGalleryClick: () -> Unit,
    private val onShutterClick: () -> Unit,
    private val onSwitchCameraClick: () -> Unit,
) {
    /**
     * Called with the scope of an enclosing BoxWithConstraints, so its incoming max height sizes
     * both the camera area and the shutter bar.
     */
    @Composable
    operator fun invoke(boxWithConstraintsScope: BoxWithConstraintsScope) {
        with(boxWithConstraintsScope) {
            // The camera area takes what is left above the shutter bar, but never less than minHeight.
            val availableSheetHeight: Float =
                constraints.maxHeight - with(density) { ShutterAreaHeight.toPx() }

            // This is also the upper bound for the drag clamp below, so the camera area never
            // grows past the space above the shutter bar.
            // (The class's minHeight, not the scope's Dp of the same name.)
            val minHeight = this@ReceiptCameraSheetLambda3.minHeight
            // Example: with maxHeight 2000px and ShutterAreaHeight at 300px, available is 1700.
            // With minHeight 400 the result is 1700; if available were 300, it would be 400.
            // Keeping this value at least minHeight is what lets coerceIn below work, because
            // coerceIn throws when its lower bound exceeds its upper bound.
            val constrainedSheetHeight: Float =
                if (availableSheetHeight < minHeight) minHeight else availableSheetHeight

            // The height is computed in the layout phase, so each change to dragOffset re-measures
            // this box. With constrained 1700 and minHeight 400: dragOffset 500 gives 1200.
            // dragOffset 1600 gives 100, which is clamped to 400. dragOffset -200 gives 1900,
            // which is clamped to 1700.
            Box(
                modifier = Modifier.fillMaxWidth()
                    .layout { measurable, layoutConstraints ->
                        val sheetHeight = (constrainedSheetHeight - dragOffset)
                            .coerceIn(minHeight, constrainedSheetHeight)
                            .roundToInt()
                        // Setting both minHeight and maxHeight to sheetHeight forces the children
                        // to that exact height, whatever size they would prefer. The width
                        // constraints pass through unchanged.
                        val placeable = measurable.measure(
                            layoutConstraints.copy(
                                minHeight = sheetHeight,
                                maxHeight = sheetHeight
                            )
                        )
                        // Reports sheetHeight as this box's own height and places the child at the
                        // top-left. The clip and background that follow therefore cover only the
                        // dragged height.
                        layout(placeable.width, sheetHeight) {
                            placeable.place(0, 0)
                        }
                    }
                    .clip(
                        shape =
                            RoundedCornerShape(
                                bottomEnd = SheetCornerRadius,
                                bottomStart = SheetCornerRadius
                            )
                    )
                    .background(
                        color = Color.Black,
                        shape = RectangleShape
                    )
            ) {
                // Box stacks children in call order, so the camera content is drawn first and
                // everything after it appears on top.
                content(Modifier.fillMaxSize())
                FramingSquare(
                    modifier =
                        Modifier.fillMaxSize().graphicsLayer {
                            // With progress 0 the framing is fully visible, and with 1 it is
                            // invisible. For example, 0.25 gives alpha 0.75.
                            alpha = 1f - progress
                        }
                )
                // Pushed below the status bar insets, then padded further, so the close button and
                // pill clear the system bar.
                Row(
                    modifier =
                        Modifier.fillMaxWidth()
                            .windowInsetsPadding(
                                WindowInsets.statusBars
                            )
                            .padding(
                                start = 8.dp,
                                top = 8.dp,
                                end = 16.dp
                            )
                            .graphicsLayer {
                                alpha = 1f - progress
                            },
                    verticalAlignment =
                        Alignment.CenterVertically
                ) {
                    IconButton(
                        onClick = onClose,
                        modifier = Modifier.size(48.dp)
                    ) {
                        Icon(
                            imageVector = Icons.Rounded.Close,
                            contentDescription = null,
                            modifier = Modifier.size(24.dp),
                            tint = Color.White
                        )
                    }
                    // weight(1f) gives the pill whatever row width is left after the 48dp close
                    // button and the end padding.
                    DetectionPill(
                        state = uiState,
                        budgetState = budgetState,
                        budgetPeriod = budgetPeriod,
                        splitMode = splitMode,
                        detectionLabel = detectionLabel,
                        modifier = Modifier.weight(1f)
                    )
                }
                // The toggle is composed only when uiState reports a flash. torchOn just selects
                // its displayed state, while onToggleFlash performs the change.
                if (uiState.hasFlash) {
                    FlashToggle(
                        torchOn = uiState.torchOn,
                        onToggle = onToggleFlash,
                        modifier =
                            Modifier.align(Alignment.BottomEnd)
                                .padding(16.dp)
                                .graphicsLayer {
                                    alpha = 1f - progress
                                }
                    )
                }
            }
            // Aligned to the bottom of the outer scope, at the same ShutterAreaHeight that was
            // subtracted above. As long as available height is at least minHeight, it does not
            // overlap the camera area. The navigation bar inset is applied inside this fixed
            // height.
            Box(
                modifier =
                    Modifier.align(Alignment.BottomCenter)
                        .fillMaxWidth()
                        .height(ShutterAreaHeight)
                        .windowInsetsPadding(
                            WindowInsets.navigationBars
                        )
                        .graphicsLayer {
                            alpha = 1f - progress
                        },
                contentAlignment = Alignment.Center
            ) {
                Row(
                    horizontalArrangement =
                        Arrangement.spacedBy(36.dp),
                    verticalAlignment =
                        Alignment.CenterVertically,
                    modifier = Modifier
                ) {
                    // This button, the shutter and the switch button are all disabled while
                    // isCapturing is true.
                    SideButton(
                        icon = Icons.Rounded.PhotoLibrary,
                        contentDescription =
                            stringResource(R.string.receipt_camera_gallery),
                        enabled = !uiState.isCapturing,
                        onClick = onGalleryClick
                    )
                    ShutterButton(
                        enabled = !uiState.isCapturing,
                        onClick = onShutterClick
                    )
                    // The switch button appears only when uiState says more than one camera can be
                    // used.
                    if (uiState.canSwitchCamera) {
                        SideButton(
                            icon = Icons.Rounded.Cameraswitch,
                            contentDescription =
                                stringResource(R.string.receipt_camera_switch),
                            enabled = !uiState.isCapturing,
                            onClick = onSwitchCameraClick
                        )
                    } else {
                        // Takes the switch button's slot at SideButtonSize, so the shutter stays
                        // centred between two equal-width sides.
                        Spacer(
                            modifier =
                                Modifier.size(SideButtonSize)
                        )
                    }
                }
            }
        }
    }
}
