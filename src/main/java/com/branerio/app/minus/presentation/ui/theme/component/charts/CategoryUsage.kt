/*
 * Holds one category's name, amount, optional palette colour and special flag for charts.
 */
package com.branerio.app.minus.presentation.ui.theme.component.charts

import com.branerio.app.minus.presentation.util.HarmonizedColorPalette

import java.math.BigDecimal

data class CategoryUsage(
    val name: String,
    val amount: BigDecimal,
    val color: HarmonizedColorPalette?,
    val isSpecial: Boolean,
)
