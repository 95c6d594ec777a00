/*
 * Captures a selectable padded row's title, selection state, progress value and three composable
 * slots. Calling the object renders them by forwarding each one to SelectablePaddedItem.
 */
package com.branerio.app.minus.presentation.ui.theme.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Subtitle may be null and is passed on unchanged. No range check is made on progress here, so any
 * float value reaches SelectablePaddedItem.
 */
class SelectablePaddedItemContent(
    private val title: String,
    private val selected: Boolean,
    private val onClick: () -> Unit,
    private val modifier: Modifier,
    private val position: PaddedListItemPosition,
    private val progress: Float,
    private val subtitle: String?,
    private val leadingContent: @Composable () -> Unit,
    private val trailingContent: @Composable () -> Unit,
    private val supportingContent: @Composable () -> Unit
) {
    @Composable
    operator fun invoke() {
        SelectablePaddedItem(
            title = title,
            selected = selected,
            onClick = onClick,
            modifier = modifier,
            position = position,
            progress = progress,
            subtitle = subtitle,
            leadingContent = leadingContent,
            trailingContent = trailingContent,
            supportingContent = supportingContent
        )
    }
}
