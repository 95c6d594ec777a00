/*
 * Holds one dated amount for a chart, with its category label.
 */
package com.branerio.app.minus.presentation.ui.theme.component.charts

import java.math.BigDecimal
import java.time.LocalDate

internal data class ChartPoint(val date: LocalDate, val amount: BigDecimal, val categoryLabel: String)
