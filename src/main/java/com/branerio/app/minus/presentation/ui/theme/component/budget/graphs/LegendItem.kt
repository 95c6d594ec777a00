package com.branerio.app.minus.presentation.ui.theme.component.budget.graphs

/**
 * One entry of the category chart's legend: the category's name beside its ARGB colour.
 */
data class LegendItem(
    val label: String,
    val color: Int,
)
