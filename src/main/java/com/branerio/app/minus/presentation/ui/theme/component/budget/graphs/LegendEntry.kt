/*
 * Pairs a legend label with the color of its entry.
 */
package com.branerio.app.minus.presentation.ui.theme.component.budget.graphs

import androidx.compose.ui.graphics.Color

internal data class LegendEntry(
    val label: String,
    val color: Color,
)
