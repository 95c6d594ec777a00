/*
 * Draws the heatmap widget's header in a Glance column: a small title above the amount, which is
 * formatted with the given currency and shown in bold.
 */
package com.branerio.app.minus.presentation.widget

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.glance.GlanceTheme
import androidx.glance.layout.ColumnScope
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextStyle

/**
 * Column content of the heatmap widget: a title and the formatted amount below it.
 */
class HeatmapContentLambda(
    private val amount: Int,
    private val title: String,
    private val currency: String
) {
    @Composable
    fun ColumnScope.Content() {
        Text(
            style = TextStyle(
                color = GlanceTheme.colors.onPrimaryContainer,
                fontSize = MaterialTheme.typography.caption.fontSize
            ),
            text = title
        )
        // Only the font size comes from the h6 style. Its other typography settings are not
        // carried over, so the bold weight is set here directly.
        Text(
            style = TextStyle(
                color = GlanceTheme.colors.onPrimaryContainer,
                fontSize = MaterialTheme.typography.h6.fontSize,
                fontWeight = FontWeight.Bold,
            ),
            text = formatWidgetCurrency(amount, currency)
        )
    }
}
