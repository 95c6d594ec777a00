/*
 * Holds the arguments for a padded list item that handles both a click and a long click, and draws
 * it through CustomPaddedListItem when invoked as a composable.
 */
package com.branerio.app.minus.presentation.ui.theme.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/**
 * Border is the only nullable argument, and a null border is forwarded as is. Content runs as a
 * ColumnScope extension, so the caller's block can use column-scoped modifiers such as weight and
 * align.
 */
class PaddedListItemContent(
    private val onClick: () -> Unit,
    private val position: PaddedListItemPosition,
    private val modifier: Modifier,
    private val contentModifier: Modifier,
    private val containerColor: androidx.compose.ui.graphics.Color,
    private val contentColor: androidx.compose.ui.graphics.Color,
    private val onLongClick: () -> Unit,
    private val border: BorderStroke?,
    private val shape: Shape,
    private val content: @Composable ColumnScope.() -> Unit
) {
    @Composable
    operator fun invoke() {
        CustomPaddedListItem(
            onClick = onClick,
            position = position,
            modifier = modifier,
            contentModifier = contentModifier,
            containerColor = containerColor,
            contentColor = contentColor,
            onLongClick = onLongClick,
            border = border,
            shape = shape,
            content = content
        )
    }
}
