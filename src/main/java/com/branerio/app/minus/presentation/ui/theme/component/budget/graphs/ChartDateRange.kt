/*
 * Pairs a start and an end date for a chart's span, with no check on their order.
 */
package com.branerio.app.minus.presentation.ui.theme.component.budget.graphs

import java.time.LocalDate

private data class ChartDateRange(val start: LocalDate, val end: LocalDate)
