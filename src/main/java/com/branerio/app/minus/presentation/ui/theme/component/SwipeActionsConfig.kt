package com.branerio.app.minus.presentation.ui.theme.component

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * One side of [SwipeActions]: the [icon] on [background] shown while swiping, and [onClick], run
 * once the swipe passes [threshold] of the width. The row then slides back unless [stayDismissed].
 */
data class SwipeActionsConfig(
    val threshold: Float,
    val icon: ImageVector,
    val iconTint: Color,
    val background: Color,
    val backgroundHighlight: Color,
    val directionLeft: Boolean,
    val onClick: () -> Unit,
    val stayDismissed: Boolean = false,
) {
    fun onDismiss() = onClick()
}
