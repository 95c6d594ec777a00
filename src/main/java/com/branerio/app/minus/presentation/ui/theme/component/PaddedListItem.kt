package com.branerio.app.minus.presentation.ui.theme.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** Where an item sits in a group of stacked items; the group's outer corners are the round ones. */
enum class PaddedListItemPosition { TOP, MIDDLE, BOTTOM, SINGLE }

/** The corners of an item at this position: round on the group's outer edges. */
fun PaddedListItemPosition.toShape(): RoundedCornerShape = when (this) {
    PaddedListItemPosition.TOP -> RoundedCornerShape(16.dp, 16.dp, 4.dp, 4.dp)
    PaddedListItemPosition.MIDDLE -> RoundedCornerShape(4.dp)
    PaddedListItemPosition.BOTTOM -> RoundedCornerShape(4.dp, 4.dp, 16.dp, 16.dp)
    PaddedListItemPosition.SINGLE -> RoundedCornerShape(16.dp)
}

/**
 * One item of a grouped list: [content] (or [headlineContent]) in a padded row on [containerColor],
 * cut to [shape] or, without one, to the corners of its [position]; clickable when [onClick] is set.
 */
@Composable
fun CustomPaddedListItem(
    onClick: (() -> Unit)?,
    position: PaddedListItemPosition,
    modifier: Modifier = Modifier,
    containerColor: Color = MaterialTheme.colorScheme.surfaceContainer,
    leadingContentColor: Color = MaterialTheme.colorScheme.onSurface,
    contentColor: Color = leadingContentColor,
    shape: Shape? = null,
    headlineContent: @Composable RowScope.() -> Unit = {},
    content: @Composable RowScope.() -> Unit = headlineContent,
) {
    val itemShape = shape ?: position.toShape()
    Surface(modifier.fillMaxWidth(), shape = itemShape, color = containerColor, contentColor = contentColor) {
        Row(
            modifier = (if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier)
                .padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
            content = content,
        )
    }
}
