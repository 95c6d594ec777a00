/*
 * Builds the AnimatedContent body for the trend view of the trending card. It draws either the
 * per-hour canvas for one day or the multi-day canvas, which blends between data windows using
 * values held in budgetGraphState.
 */
package com.branerio.app.minus.presentation.ui.theme.component.budget.graphs

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.branerio.app.minus.presentation.ui.analytics.AnalyticsState

import java.time.LocalDate

// Shows the hourly canvas for a single day, otherwise the animated trend canvas.
internal fun TrendingGraphTrendTransition(
    analyticsState: AnalyticsState,
    selectedPeriodDate: LocalDate?,
    trendingPoints: List<GraphPoint>,
    budgetGraphState: BudgetGraphState,
    showGraphControls: Boolean,
    onPointClick: (LocalDate) -> Unit,
): @Composable AnimatedContentScope.(isHourly: Boolean) -> Unit =
    { isHourly ->
        val modifier = Modifier.fillMaxSize()
        if (isHourly) {
            // Unlike the categories view, this branch never force-unwraps selectedPeriodDate. A
            // null date simply makes isToday false.
            GraphHourCanvas(
                hourlyData = trendingPoints,
                modifier = modifier,
                currencyCode = analyticsState.currencyCode,
                isToday = selectedPeriodDate == LocalDate.now(),
            )
        } else {
            // The canvas receives the old and new maxima, the interpolated current and previous
            // point lists, and both the render and old window index, step and data size. With
            // animProgress it can draw a transition from the previous window to the current one.
            GraphCanvas(
                currentPoints =
                    budgetGraphState.interpolatedCurrent,
                previousPoints =
                    budgetGraphState.interpolatedPrevious,
                oldMax = budgetGraphState.oldMaxVal,
                newMax = budgetGraphState.newMaxVal,
                modifier = modifier,
                currencyCode = analyticsState.currencyCode,
                systemNowDate =
                    if (showGraphControls) {
                        // With controls shown, the date axis is anchored on the period start;
                        // otherwise it is anchored on today's date.
                        analyticsState.startPeriodDate
                    } else {
                        LocalDate.now()
                    },
                overrideWindowIndex = budgetGraphState._renderWindowIndex,
                overrideOldWindowIndex = budgetGraphState._oldWindowIndex,
                overrideWindowSize = budgetGraphState._renderScrollStep,
                overrideOldWindowSize = budgetGraphState._oldScrollStep,
                overrideDataSize = budgetGraphState._renderDataSize,
                overrideOldDataSize = budgetGraphState._oldDataSize,
                transitionProgress = budgetGraphState.animProgress.value,
                onPointClick = onPointClick,
            )
        }
    }
