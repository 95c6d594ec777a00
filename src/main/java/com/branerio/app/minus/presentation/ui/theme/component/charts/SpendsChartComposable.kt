/*
 * Prepares a transaction list for SpendsChartCanvas and shows it in a Canvas. It finds the
 * smallest and largest amount to scale point heights, and it gets the selection's index by
 * counting transactions dated before it. It also converts the dp content padding to pixels and
 * loads the dot's two colours from resources. The canvas object is built again on every
 * composition; only the bounds and the date filter are remembered.
 */
package com.branerio.app.minus.presentation.ui.theme.component.charts

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat

import com.branerio.app.minus.R
import com.branerio.app.minus.domain.model.Transaction

import java.math.BigDecimal

/**
 * By default the whole list is drawn, from index 0 up to transactions.size.
 */
@Composable
fun SpendsChart(
    modifier: Modifier = Modifier,
    transactions: List<Transaction> = emptyList(),
    selected: Transaction? = null,
    startIndex: Int = 0,
    endIndex: Int = transactions.size,
    contentPadding: PaddingValues = PaddingValues(top = 20.dp, bottom = 20.dp),
) {
    val context = LocalContext.current
    val density = LocalDensity.current

    val chartPaddingTop = contentPadding.calculateTopPadding()
    val chartPaddingBottom = contentPadding.calculateBottomPadding()
    // Start and end are resolved as left-to-right whatever the real layout direction is, so start
    // always means the left side.
    val chartPaddingStart = contentPadding.calculateStartPadding(LayoutDirection.Ltr)
    val chartPaddingEnd = contentPadding.calculateEndPadding(LayoutDirection.Ltr)

    // An empty list gives 0 for both bounds, so range is 0 and the canvas draws at mid-height.
    val minAmount = remember(transactions) {
        if (transactions.isEmpty()) BigDecimal.ZERO
        else transactions.minOf { it.amount }
    }
    val maxAmount = remember(transactions) {
        if (transactions.isEmpty()) BigDecimal.ZERO
        else transactions.maxOf { it.amount }
    }

    // Amounts 10, 25 and 50, for example, give a range of 40.
    val range = maxAmount.subtract(minAmount)

    // Recomputed when the list, the selection or startIndex changes.
    val selectedTime = remember(transactions, selected, startIndex) {
        // A transaction without a date is never counted as earlier, and neither is any transaction
        // when the selection has no date.
        if (selected == null) null
        else transactions.filter { a ->
            a.date != null && selected.date != null && a.date.isBefore(selected.date)
        }
    }
    // The number of earlier-dated transactions, which is the selection's index in the date-sorted
    // list: 0 for the earliest.
    val selectedTimeIndex = selectedTime?.size

    // Gradient stops from top to bottom: high amounts sit near red, and green covers the lowest
    // third because it appears twice.
    val colors = listOf(
        Color.Red,
        Color.Yellow,
        Color.Green,
        Color.Green,
    )

    val startColor = Color(ContextCompat.getColor(context, R.color.chartStart))
    val endColor = Color(ContextCompat.getColor(context, R.color.chartEnd))

    // The canvas takes its padding in pixels, so the dp values are converted with the density.
    val drawChart = SpendsChartCanvas(
        paddingTop = with(density) { chartPaddingTop.toPx() },
        paddingBottom = with(density) { chartPaddingBottom.toPx() },
        paddingStart = with(density) { chartPaddingStart.toPx() },
        paddingEnd = with(density) { chartPaddingEnd.toPx() },
        endIndex = endIndex,
        startIndex = startIndex,
        transactions = transactions,
        selected = selected,
        selectedIndex = selectedTimeIndex,
        minAmount = minAmount,
        range = range,
        colors = colors,
        startColor = startColor,
        endColor = endColor,
        density = density
    )

    Canvas(
        modifier = modifier,
        onDraw = drawChart
    )
}
