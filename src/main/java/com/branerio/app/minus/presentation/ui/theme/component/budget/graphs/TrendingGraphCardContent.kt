/*
 * Builds the body of the trending budget card: a header with the amount, an optional toggle
 * between trend and category views, a legend, a fixed-height chart area and navigation controls
 * under it. The caller owns viewMode and all chart data. This composable reads them, flips
 * viewMode when the toggle is tapped, and passes clicks and navigation out through the supplied
 * callbacks. In the chart area, showComparison is the AnimatedContent target, so it picks between
 * the single-day hourly chart and the multi-day chart that the two transition builders return.
 */
package com.branerio.app.minus.presentation.ui.theme.component.budget.graphs

import android.view.HapticFeedbackConstants
import android.view.View
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.branerio.app.minus.presentation.ui.analytics.AnalyticsState
import com.branerio.app.minus.presentation.ui.analytics.GraphGranularity

import java.math.BigDecimal
import java.text.NumberFormat
import java.time.LocalDate

/**
 * selectedPeriodDate must be non-null whenever showGraphControls and showComparison are both true,
 * because the day navigation below and the hourly categories chart force-unwrap it with !!.
 */
@Composable
internal fun TrendingGraphCardContent(
    analyticsState: AnalyticsState,
    amount: BigDecimal,
    numberFormat: NumberFormat,
    viewMode: MutableState<BudgetGraphViewMode>,
    showGraphControls: Boolean,
    showComparison: Boolean,
    periodDays: Int,
    onGranularityChange: (GraphGranularity) -> Unit,
    selectedPeriodDate: LocalDate?,
    graphNavigationStep: Int,
    graphNavigationDays: Int,
    onGraphNavigationDaysChange: (Int) -> Unit,
    onPeriodDateSelect: (LocalDate) -> Unit,
    minDate: LocalDate?,
    maxDate: LocalDate?,
    budgetGraphState: BudgetGraphState,
    hourlyCategoryPoints: List<CategoryGraphPoint>,
    categoryGraphPoints: List<CategoryGraphPoint>,
    categoryColorMap: Map<String, Int>,
    categoryLegendWithPrevious: List<LegendItem>,
    categoryLegendWithoutPrevious: List<LegendItem>,
    onCategoryPointClick: (LocalDate) -> Unit,
    clickedCategoryDate: LocalDate?,
    onClickedCategoryDateChange: (LocalDate?) -> Unit,
    hourlyTrendingPoints: List<GraphPoint>,
    view: View,
) {
    Column(
        modifier = Modifier.padding(20.dp),
    ) {
        BudgetGraphHeader(
            title = amount,
            numberFormat = numberFormat,
            currencyCode = analyticsState.currencyCode,
        )

        // The toggle shows only when controls are enabled and there is at least one spend. With no
        // spends, the card keeps whatever viewMode the caller already holds.
        if (showGraphControls && analyticsState.spends.isNotEmpty()) {
            // A tap writes the opposite mode straight into the shared MutableState, so the caller
            // sees the change as well. TREND becomes CATEGORIES, and any other mode goes back to
            // TREND.
            BudgetGraphViewModeToggle(
                viewMode = viewMode.value,
                onViewModeChange = {
                    val newMode =
                        if (viewMode.value == BudgetGraphViewMode.TREND) {
                            BudgetGraphViewMode.CATEGORIES
                        } else {
                            BudgetGraphViewMode.TREND
                        }
                    viewMode.value = newMode
                    view.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK)
                },
                modifier = Modifier.fillMaxWidth(),
            )
            Spacer(modifier = Modifier.height(8.dp))
        }

        // Categories mode uses the category legend that matches the comparison flag and hides it
        // when that list is empty. Trend mode always shows the budget legend, with the no-spend
        // entry only when comparison is off.
        if (viewMode.value == BudgetGraphViewMode.CATEGORIES) {
            val activeLegend =
                if (showComparison) categoryLegendWithPrevious else categoryLegendWithoutPrevious
            if (activeLegend.isNotEmpty()) {
                ChartLegend(items = activeLegend)
            }
        } else {
            BudgetGraphLegend(showNoSpend = !showComparison)
        }

        // The fixed 220dp height keeps the same card size whether the spinner or either chart is
        // shown.
        Box(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .height(220.dp),
        ) {
            // While analytics are loading, the spinner replaces both charts, so no chart is
            // composed until loading ends.
            if (analyticsState.isLoading) {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center,
                ) {
                    CircularProgressIndicator()
                }
            } else {
                if (viewMode.value == BudgetGraphViewMode.CATEGORIES) {
                    // Keyed on showComparison. When it is true, the transition lambda gets
                    // isHourly = true and draws the single-day hourly chart. When it is false, the
                    // lambda draws the multi-day chart. The two cross-fade.
                    AnimatedContent(
                        targetState = showComparison,
                        transitionSpec = { fadeIn() togetherWith fadeOut() },
                        label = "BudgetGraphCategoriesChartTransition",
                        content =
                            TrendingGraphCategoriesTransition(
                                analyticsState = analyticsState,
                                selectedPeriodDate = selectedPeriodDate,
                                hourlyCategoryPoints = hourlyCategoryPoints,
                                showGraphControls = showGraphControls,
                                budgetGraphState = budgetGraphState,
                                categoryGraphPoints = categoryGraphPoints,
                                categoryColorMap = categoryColorMap,
                                onCategoryPointClick = onCategoryPointClick,
                                clickedCategoryDate = clickedCategoryDate,
                                onClickedCategoryDateChange = onClickedCategoryDateChange,
                            ),
                    )
                } else {
                    // Trend mode reuses onCategoryPointClick as its point click handler, so taps
                    // on trend points and on category points reach the same callback.
                    AnimatedContent(
                        targetState = showComparison,
                        transitionSpec = { fadeIn() togetherWith fadeOut() },
                        label = "BudgetGraphTrendChartTransition",
                        content =
                            TrendingGraphTrendTransition(
                                analyticsState = analyticsState,
                                selectedPeriodDate = selectedPeriodDate,
                                trendingPoints = hourlyTrendingPoints,
                                budgetGraphState = budgetGraphState,
                                showGraphControls = showGraphControls,
                                onPointClick = onCategoryPointClick,
                            ),
                    )
                }
            }
        }

        // periodDays is passed through to the toggle. The haptic tick fires before the new
        // granularity is forwarded to onGranularityChange.
        if (showGraphControls && analyticsState.spends.isNotEmpty()) {
            Spacer(modifier = Modifier.height(16.dp))
            GranularityToggle(
                granularity = analyticsState.graphGranularity,
                periodDays = periodDays,
                onGranularityChange = {
                    view.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK)
                    onGranularityChange(it)
                },
                modifier = Modifier.fillMaxWidth(),
            )
        }

        // Day navigation takes priority over window navigation whenever comparison is on. Each
        // arrow shifts the date by one day. An arrow is disabled at its bound: when
        // selectedPeriodDate equals minDate, isAfter is false, so previous is off. A null bound
        // leaves that direction always enabled.
        if (showGraphControls && showComparison) {
            BudgetGraphDayNavigation(
                selectedDate = selectedPeriodDate!!,
                navigationStep = graphNavigationStep,
                navigationDays = graphNavigationDays,
                onNavigationDaysChange = onGraphNavigationDaysChange,
                onPrevious = {
                    onPeriodDateSelect(selectedPeriodDate.minusDays(1))
                },
                onNext = {
                    onPeriodDateSelect(selectedPeriodDate.plusDays(1))
                },
                previousEnabled = minDate == null || selectedPeriodDate.isAfter(minDate),
                nextEnabled = maxDate == null || selectedPeriodDate.isBefore(maxDate),
            )
        } else if (showGraphControls && budgetGraphState.totalWindows > 1) {
            // Shown only with more than one window. The zero-based index is passed one-based, so
            // index 0 with 3 windows goes in as 1 with totalWindows 3. The arrows move
            // budgetGraphState directly.
            BudgetGraphNavigation(
                currentWindowIndex = budgetGraphState.currentWindowIndex + 1,
                totalWindows = budgetGraphState.totalWindows,
                onPrevious = { budgetGraphState.goToPreviousWindow() },
                onNext = { budgetGraphState.goToNextWindow() },
            )
        }
    }
}
