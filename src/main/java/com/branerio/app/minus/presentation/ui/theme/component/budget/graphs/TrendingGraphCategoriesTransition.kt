/*
 * Builds the AnimatedContent body for the categories view of the trending card. The boolean target
 * state chooses between the per-hour category chart for one day and the windowed multi-day
 * category chart.
 */
package com.branerio.app.minus.presentation.ui.theme.component.budget.graphs

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.branerio.app.minus.presentation.ui.analytics.AnalyticsState

import java.time.LocalDate

// Shows the hourly chart for a single day, otherwise the multi-day category chart.
internal fun TrendingGraphCategoriesTransition(
    analyticsState: AnalyticsState,
    selectedPeriodDate: LocalDate?,
    hourlyCategoryPoints: List<CategoryGraphPoint>,
    showGraphControls: Boolean,
    budgetGraphState: BudgetGraphState,
    categoryGraphPoints: List<CategoryGraphPoint>,
    categoryColorMap: Map<String, Int>,
    onCategoryPointClick: (LocalDate) -> Unit,
    clickedCategoryDate: LocalDate?,
    onClickedCategoryDateChange: (LocalDate?) -> Unit,
): @Composable AnimatedContentScope.(isHourly: Boolean) -> Unit =
    { isHourly ->
        val modifier = Modifier.fillMaxSize()
        if (isHourly) {
            // selectedPeriodDate must be non-null whenever isHourly is true, or the !! throws.
            // isToday compares it against the device date at each composition.
            MultiCategoryHourChart(
                categoryPoints = hourlyCategoryPoints,
                selectedDate = selectedPeriodDate!!,
                modifier = modifier,
                currencyCode = analyticsState.currencyCode,
                isToday = selectedPeriodDate == LocalDate.now(),
            )
        } else {
            // With graph controls shown, the chart is anchored on the period start date; otherwise
            // it is anchored on today. Window index, scroll step and size come from
            // budgetGraphState. The selected point date is held by the caller through the external
            // date and its change callback.
            MultiCategoryChart(
                categoryData = categoryGraphPoints,
                categoryColorMap = categoryColorMap,
                modifier = modifier,
                currencyCode = analyticsState.currencyCode,
                systemNowDate = if (showGraphControls) analyticsState.startPeriodDate else LocalDate.now(),
                currentWindowIndex = budgetGraphState.currentWindowIndex,
                scrollStep = budgetGraphState.scrollStep,
                windowSize = budgetGraphState.windowSize,
                onPointClick = onCategoryPointClick,
                externalSelectedDate = clickedCategoryDate,
                onExternalSelectedDateChange = onClickedCategoryDateChange,
            )
        }
    }
