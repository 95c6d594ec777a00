/*
 * Wraps a set of chart arguments in an object that is itself a composable function, so the chart
 * can be stored or passed around as content and drawn later. Invoking it forwards every held value
 * unchanged to DetailedChart.
 */
package com.branerio.app.minus.presentation.ui.theme.component.charts

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

private class DetailedChartContent(
    private val modifier: Modifier,
    private val chartPoints: List<ChartPoint>,
    private val chartLabels: List<String>,
    private val title: String,
    private val lineColor: Color,
    private val backgroundColor: Color,
    private val contentPadding: PaddingValues,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        DetailedChart(
            modifier = modifier,
            chartPoints = chartPoints,
            chartLabels = chartLabels,
            title = title,
            lineColor = lineColor,
            backgroundColor = backgroundColor,
            contentPadding = contentPadding,
        )
    }
}
