/*
 * Bundles the settings for one expandable padded list item so it can be stored and drawn later.
 * Calling the object like a composable passes each stored value unchanged to
 * CustomPaddedExpandableItem.
 */
package com.branerio.app.minus.presentation.ui.theme.component

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

class PaddedExpandableItemContent(
    private val expanded: Boolean,
    private val onClick: () -> Unit,
    private val position: PaddedListItemPosition,
    private val modifier: Modifier,
    private val contentModifier: Modifier,
    private val containerColor: androidx.compose.ui.graphics.Color,
    private val contentColor: androidx.compose.ui.graphics.Color,
    private val shape: Shape,
    private val headerContent: @Composable () -> Unit,
    private val expandedContent: @Composable () -> Unit
) {
    /**
     * Being an operator, invoke lets an instance named item draw with item(). The expanded flag is
     * fixed when the object is built, so showing the other state takes a new instance.
     */
    @Composable
    operator fun invoke() {
        CustomPaddedExpandableItem(
            expanded = expanded,
            onClick = onClick,
            position = position,
            modifier = modifier,
            contentModifier = contentModifier,
            containerColor = containerColor,
            contentColor = contentColor,
            shape = shape,
            headerContent = headerContent,
            expandedContent = expandedContent
        )
    }
}
