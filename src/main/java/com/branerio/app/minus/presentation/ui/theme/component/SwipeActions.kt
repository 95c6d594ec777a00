/*
 * Wraps row content in a Material 3 SwipeToDismissBox that runs a per-direction action once the
 * row is swiped past a fraction of its width. Parameters pass through rememberUpdatedState, so the
 * offset-watching effect and the dismiss callback read current configs without restarting. The
 * effect derives willDismissDirection from the offset, and that value both gates
 * confirmValueChange and triggers haptics. On dismiss, the matching config's onDismiss runs, and
 * the row is reset unless that config keeps it dismissed. The box behind the row shows that
 * direction's icon and color, and the row rounds its corners while dragged.
 */
package com.branerio.app.minus.presentation.ui.theme.component

import android.view.MotionEvent
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.SwipeToDismissBox
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.material3.rememberSwipeToDismissBoxState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch

/**
 * Acts as a sentinel: SwipeActions turns off dismissal for any direction whose config equals this
 * value, so callers pass it to disable a side.
 */
val DefaultSwipeActionsConfig = SwipeActionsConfig(
    0.4f,
    Icons.Default.Delete,
    Color.Transparent,
    Color.Transparent,
    Color.Transparent,
    false,
    {},
)

/**
 * StartToEnd swipes read endSwipeActionsConfig and EndToStart swipes read startSwipeActionsConfig
 * for threshold, enablement, background and action. A direction is enabled only when enabled is
 * true and its config differs from DefaultSwipeActionsConfig.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun SwipeActions(
    modifier: Modifier,
    shape: Shape,
    enabled: Boolean = true,
    background: Color = MaterialTheme.colorScheme.surface,
    startSwipeActionsConfig: SwipeActionsConfig,
    endSwipeActionsConfig: SwipeActionsConfig,
    content: @Composable () -> Unit,
) {
    // startEnabled holds enabled and gates both directions; the remembered dismiss lambda and the
    // offset collector read these wrapped values at call time.
    val startEnabled = rememberUpdatedState(enabled)
    val enabledBackgroundColor = rememberUpdatedState(background)
    val currentStartActionsConfig by rememberUpdatedState(startSwipeActionsConfig)
    val currentEndActionsConfig by rememberUpdatedState(endSwipeActionsConfig)
    val clipShape = rememberUpdatedState(shape)
    val content = rememberUpdatedState(content)

    BoxWithConstraints(modifier) {
        // Width in pixels from the max constraint; each threshold is a fraction of it.
        val width = constraints.maxWidth.toFloat()

        val haptic = LocalHapticFeedback.current

        var willDismissDirection by remember { mutableStateOf<SwipeToDismissBoxValue?>(null) }

        // Settling back is always accepted, but a dismissed value is accepted only when it matches
        // the direction the offset has already crossed, so a fling that stops short of the
        // threshold snaps back.
        val dismissState = rememberSwipeToDismissBoxState(
            confirmValueChange = { it == SwipeToDismissBoxValue.Settled || it == willDismissDirection },
        )
        val scope = rememberCoroutineScope()

        // Called once a swipe has settled past the threshold. (The state's confirmValueChange is
        // asked on every drag frame too, so it cannot run the action.)
        val onDismiss = { value: SwipeToDismissBoxValue ->
            val stay = when (value) {
                // Each branch yields whether the row keeps its dismissed position; false launches
                // reset(), which suspends, in the composition scope.
                SwipeToDismissBoxValue.StartToEnd -> {
                    // When disabled, the action is skipped and stay is false, so the row springs
                    // back.
                    if (startEnabled.value) currentEndActionsConfig.onDismiss()
                    startEnabled.value && currentEndActionsConfig.stayDismissed
                }

                SwipeToDismissBoxValue.EndToStart -> {
                    if (startEnabled.value) currentStartActionsConfig.onDismiss()
                    startEnabled.value && currentStartActionsConfig.stayDismissed
                }

                // Not a dismissal; a settled row stays where it is.
                SwipeToDismissBoxValue.Settled -> true
            }
            if (!stay) scope.launch { dismissState.reset() }
        }

        var isTouched by remember { mutableStateOf(false) }

        // Tracks which direction would dismiss once the offset passes the configured threshold
        LaunchedEffect(width) {
            // requireOffset throws until the box has an offset, so 0 stands in until layout;
            // snapshotFlow emits again whenever the offset changes.
            snapshotFlow { runCatching { dismissState.requireOffset() }.getOrDefault(0f) }
                .collect { offset ->
                    willDismissDirection = when {
                        // Example: with width 1000 px and threshold 0.4, StartToEnd is marked once
                        // the offset passes 400, EndToStart once it drops below -400, and null in
                        // between.
                        offset > currentEndActionsConfig.threshold * width -> SwipeToDismissBoxValue.StartToEnd
                        offset < -width * currentStartActionsConfig.threshold -> SwipeToDismissBoxValue.EndToStart
                        else -> null
                    }
                }
        }

        // Keyed on the direction, so feedback fires once on entering a dismiss zone, not on every
        // frame inside it; returning to null restarts the effect without feedback.
        LaunchedEffect(willDismissDirection) {
            if (willDismissDirection != null) {
                haptic.performHapticFeedback(HapticFeedbackType.LongPress)
            }
        }

        SwipeToDismissBox(
            state = dismissState,
            backgroundContent = {
                val direction = dismissState.dismissDirection
                val config =
                    if (direction == SwipeToDismissBoxValue.StartToEnd) currentEndActionsConfig
                    else currentStartActionsConfig

                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(config.background),
                    contentAlignment =
                        if (direction == SwipeToDismissBoxValue.StartToEnd) Alignment.CenterStart
                        else Alignment.CenterEnd,
                ) {
                    // When Settled, the start config's background shows with no icon. Otherwise
                    // the icon sits on the side the row uncovers.
                    if (direction != SwipeToDismissBoxValue.Settled) {
                        Icon(
                            imageVector = config.icon,
                            contentDescription = null,
                            tint = config.iconTint,
                        )
                    }
                }
            },
            modifier = Modifier
                .clip(clipShape.value)
                .pointerInteropFilter { event ->
                    when (event.action) {
                        MotionEvent.ACTION_DOWN -> isTouched = true
                        MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> isTouched = false
                    }
                    // Returning false leaves the event unconsumed, so the swipe gesture still
                    // receives it; the filter only records touch state.
                    false
                },
            enableDismissFromStartToEnd = startEnabled.value && currentEndActionsConfig != DefaultSwipeActionsConfig,
            enableDismissFromEndToStart = startEnabled.value && currentStartActionsConfig != DefaultSwipeActionsConfig,
            onDismiss = onDismiss,
            content = {
                val offset by remember {
                    // Uses the same fallback as the collector. isSwiping, derived from this, flips
                    // only when the offset leaves or returns to zero, which limits recomposition
                    // of the corner animation.
                    derivedStateOf { runCatching { dismissState.requireOffset() }.getOrDefault(0f) }
                }
                val isSwiping by remember { derivedStateOf { offset != 0f } }

                val corners by animateDpAsState(
                    targetValue = if (isSwiping) 16.dp else 0.dp,
                    animationSpec = tween(200),
                    label = "corners",
                )

                val isStartToEnd = dismissState.dismissDirection == SwipeToDismissBoxValue.StartToEnd
                val isEndToStart = dismissState.dismissDirection == SwipeToDismissBoxValue.EndToStart

                // While swiping, only the corners on the side being dragged follow the animation
                val animatedShape = remember(isSwiping, clipShape.value, corners, isStartToEnd, isEndToStart) {
                    // Example: midway through a StartToEnd drag with corners at 8 dp, the start
                    // corners are 8 dp and the end corners 16 dp. At rest the caller's shape is
                    // restored.
                    if (isSwiping) {
                        RoundedCornerShape(
                            topStart = if (isStartToEnd) corners else 16.dp,
                            topEnd = if (isEndToStart) corners else 16.dp,
                            bottomEnd = if (isEndToStart) corners else 16.dp,
                            bottomStart = if (isStartToEnd) corners else 16.dp,
                        )
                    } else {
                        clipShape.value
                    }
                }

                Surface(
                    modifier = Modifier.fillMaxWidth(),
                    shape = clipShape.value,
                    color = enabledBackgroundColor.value,
                ) {
                    // The Surface keeps the caller's shape and color, while this inner clip
                    // applies the animated corners to the content alone.
                    Box(Modifier.clip(animatedShape)) {
                        content.value()
                    }
                }
            },
        )
    }
}
