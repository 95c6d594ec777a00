/*
 * Holds two independent pocket tag composables. One is a styled one-line label whose text color
 * follows selection; the other is plain text in a badged box whose badge shows only when selected.
 */
package com.branerio.app.minus.presentation.ui.editor.category

import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.branerio.app.minus.presentation.ui.theme.bodyMediumCondensed

/**
 * Label of a pocket tag chip, colored for the selected or unselected state.
 */
@Composable
internal fun PocketTagLabel(
    label: String,
    selected: Boolean,
) {
    val color = if (selected) {
        MaterialTheme.colorScheme.onSecondaryContainer
    } else {
        MaterialTheme.colorScheme.onSurface
    }
    // Single line with an ellipsis keeps long labels from growing the chip, and the 28dp minimum
    // height matches the new-category tag texts.
    Text(
        text = label,
        modifier = Modifier
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .heightIn(min = 28.dp)
            .wrapContentHeight(),
        color = color,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = MaterialTheme.typography.bodyMediumCondensed,
    )
}

/**
 * Pocket tag content with a badge that depends on the selected state.
 */
@Composable
internal fun PocketTagLambda(
    label: String,
    selected: Boolean,
) {
    // Badge() with no content draws as a small dot, and an unselected tag leaves the badge slot
    // empty.
    BadgedBox(
        badge = { if (selected) Badge() },
        content = { Text(text = label) },
    )
}
