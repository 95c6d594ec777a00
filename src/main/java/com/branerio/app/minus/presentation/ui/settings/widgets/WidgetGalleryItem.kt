/*
 * Holds one widget gallery entry: string resource ids, a receiver Class, a preview size with a
 * nullable width, and composable content that takes a Modifier.
 */
package com.branerio.app.minus.presentation.ui.settings.widgets

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

data class WidgetGalleryItem(
    @param:StringRes val titleRes: Int,
    @param:StringRes val descriptionRes: Int,
    val receiver: Class<*>,
    val previewWidth: Dp? = null,
    val previewHeight: Dp = PREVIEW_HEIGHT,
    val content: @Composable (modifier: Modifier) -> Unit
)
