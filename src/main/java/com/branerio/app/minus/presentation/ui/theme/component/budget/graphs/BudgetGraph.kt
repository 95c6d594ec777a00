package com.branerio.app.minus.presentation.ui.theme.component.budget.graphs

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRow
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.branerio.app.minus.R
import com.branerio.app.minus.domain.model.Transaction
import com.branerio.app.minus.presentation.ui.analytics.AnalyticsState
import com.branerio.app.minus.presentation.ui.analytics.GraphGranularity
import com.branerio.app.minus.presentation.util.font.format.symbolOnlyCurrencyFormat
import java.math.BigDecimal
import java.text.NumberFormat
import java.time.LocalDate
import java.time.temporal.ChronoUnit

/**
 * The analytics screen's trending graph card: the period's spending by day (a week at a time, a
 * tapped day's total in the header), or the chosen day's spending by hour
 * ([GraphGranularity.HOUR], stepped day by day with [onPeriodDateSelect]); either as a trend or
 * split by category.
 */
@Composable
fun BudgetGraph(
    analyticsState: AnalyticsState,
    onGranularityChange: (GraphGranularity) -> Unit,
    modifier: Modifier,
    onPeriodDateSelect: (LocalDate) -> Unit,
    selectedPeriodDate: LocalDate?,
) {
    val spends = analyticsState.spends
    // The period's days, and any day of the period's entries outside them (an entry kept late).
    val spendDays = spends.mapNotNull { it.date?.toLocalDate() }
    val start = minOf(analyticsState.startPeriodDate, spendDays.minOrNull() ?: analyticsState.startPeriodDate)
    val end = maxOf(start, analyticsState.endPeriodDate, spendDays.maxOrNull() ?: start)
    val periodDays = ChronoUnit.DAYS.between(start, end).toInt() + 1
    val showComparison = analyticsState.graphGranularity == GraphGranularity.HOUR
    // The hour view shows the chosen day, else today (or the period's nearest day to it).
    val day = (selectedPeriodDate ?: LocalDate.now()).coerceIn(start, end)
    val scope = rememberCoroutineScope()
    val budgetGraphState = remember { BudgetGraphState(scope) }
    val viewMode = remember { mutableStateOf(BudgetGraphViewMode.TREND) }
    var clickedDate by remember(analyticsState.getPeriodKey()) { mutableStateOf<LocalDate?>(null) }
    val scheme = MaterialTheme.colorScheme
    val palette = listOf(scheme.primary, scheme.tertiary, scheme.secondary, scheme.outline).map { it.toArgb() }
    val uncategorized = stringResource(R.string.categories_chart_uncategorized)
    val dailyPoints = remember(spends, start, end) { dailyGraphPoints(spends, start, end) }
    val hourlyPoints = remember(spends, day) { hourlyGraphPoints(spends, day) }
    val categoryColorMap = remember(spends, palette) {
        spends.groupBy { it.comment.ifBlank { uncategorized } }.mapValues { (_, list) -> list.sumOf { it.amount } }
            .entries.sortedByDescending { it.value }.mapIndexed { index, entry -> entry.key to palette[index % palette.size] }.toMap()
    }
    val categoryPoints = remember(spends, categoryColorMap) { categoryGraphPoints(spends, categoryColorMap, uncategorized, byHour = false) }
    val hourlyCategoryPoints = remember(spends, day, categoryColorMap) {
        categoryGraphPoints(spends.filter { it.date?.toLocalDate() == day }, categoryColorMap, uncategorized, byHour = true)
    }
    fun legendOf(points: List<CategoryGraphPoint>) = points.map { it.category }.distinct().map { LegendItem(it, categoryColorMap.getValue(it)) }
    LaunchedEffect(dailyPoints) {
        val anchor = ChronoUnit.DAYS.between(start, LocalDate.now()).toInt()
        budgetGraphState.updateWindow(
            analyticsState.graphGranularity, anchor, dailyPoints, emptyList(), WEEK, WEEK, windowCount(dailyPoints.size, WEEK, WEEK),
        )
    }
    val amount = when {
        showComparison -> hourlyPoints.sumOf { it.amount }
        clickedDate != null -> dailyPoints.firstOrNull { it.date == clickedDate }?.amount ?: BigDecimal.ZERO
        else -> spends.sumOf { it.amount }
    }
    Card(modifier.fillMaxWidth(), shape = RoundedCornerShape(22.dp)) {
        TrendingGraphCardContent(
            analyticsState = analyticsState,
            amount = amount,
            numberFormat = analyticsState.currencyCode.symbolOnlyCurrencyFormat(),
            viewMode = viewMode,
            showGraphControls = true,
            showComparison = showComparison,
            periodDays = periodDays,
            onGranularityChange = onGranularityChange,
            selectedPeriodDate = day,
            graphNavigationStep = ChronoUnit.DAYS.between(start, day).toInt() + 1,
            graphNavigationDays = periodDays,
            onGraphNavigationDaysChange = {},
            onPeriodDateSelect = onPeriodDateSelect,
            minDate = start,
            maxDate = end,
            budgetGraphState = budgetGraphState,
            hourlyCategoryPoints = hourlyCategoryPoints,
            categoryGraphPoints = categoryPoints,
            categoryColorMap = categoryColorMap,
            categoryLegendWithPrevious = legendOf(hourlyCategoryPoints),
            categoryLegendWithoutPrevious = legendOf(categoryPoints),
            // A tapped day shows its total and becomes the day the hour view opens on.
            onCategoryPointClick = { date ->
                clickedDate = date
                onPeriodDateSelect(date)
            },
            clickedCategoryDate = clickedDate,
            onClickedCategoryDateChange = { clickedDate = it },
            hourlyTrendingPoints = hourlyPoints,
            view = LocalView.current,
        )
    }
}

/** Days in a window of the day view, and days it moves by. */
private const val WEEK = 7

/** The graph's title: the amount it shows (the period's, a tapped day's or the hour view's day's spending). */
@Suppress("UNUSED_PARAMETER")
@Composable
fun BudgetGraphHeader(title: BigDecimal, numberFormat: NumberFormat, currencyCode: String) {
    Column(Modifier.padding(bottom = 8.dp)) {
        Text(stringResource(R.string.total_spent), style = MaterialTheme.typography.labelMedium)
        Text(numberFormat.format(title), style = MaterialTheme.typography.headlineSmall)
    }
}

/** One tab per view mode, in the enum's order. */
@Composable
fun BudgetGraphViewModeToggle(
    viewMode: BudgetGraphViewMode,
    onViewModeChange: (BudgetGraphViewMode) -> Unit,
    modifier: Modifier = Modifier,
) {
    TabRow(selectedTabIndex = viewMode.ordinal, modifier = modifier) {
        BudgetGraphViewMode.entries.forEach { current ->
            Tab(
                selected = viewMode == current,
                onClick = { onViewModeChange(current) },
                modifier = Modifier.testTag("BUDGET_GRAPH_VIEW_MODE_TOGGLE_${current.name}"),
                text = {
                    Text(
                        modifier = Modifier
                            .padding(vertical = 12.dp)
                            .testTag("BUDGET_GRAPH_VIEW_MODE_TOGGLE_TEXT_${current.name}"),
                        text = current.label(),
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                    )
                },
            )
        }
    }
}

/** By day or by hour. */
@Suppress("UNUSED_PARAMETER")
@Composable
fun GranularityToggle(
    granularity: GraphGranularity,
    periodDays: Int,
    onGranularityChange: (GraphGranularity) -> Unit,
    modifier: Modifier = Modifier,
) {
    SingleChoiceSegmentedButtonRow(modifier) {
        GraphGranularity.entries.forEachIndexed { index, entry ->
            SegmentedButton(
                selected = granularity == entry,
                onClick = { onGranularityChange(entry) },
                shape = SegmentedButtonDefaults.itemShape(index, GraphGranularity.entries.size),
            ) {
                Text(stringResource(if (entry == GraphGranularity.DAY) R.string.analytics_by_day else R.string.analytics_by_hour))
            }
        }
    }
}

/** One point per day from [start] to [end]: what was spent that day (zero on a day without spending). Undated entries are left out. */
fun dailyGraphPoints(spends: List<Transaction>, start: LocalDate, end: LocalDate): List<GraphPoint> {
    val byDay = spends.filter { it.date != null }.groupBy { it.date!!.toLocalDate() }
    return generateSequence(start) { it.plusDays(1) }.takeWhile { !it.isAfter(end) }
        .map { date -> GraphPoint(date, byDay[date].orEmpty().sumOf { it.amount }) }.toList()
}

/** Twenty-four points, one per hour of [day] in order: what was spent in that hour. */
fun hourlyGraphPoints(spends: List<Transaction>, day: LocalDate): List<GraphPoint> {
    val byHour = spends.filter { it.date?.toLocalDate() == day }.groupBy { it.date!!.hour }
    return (0 until 24).map { hour -> GraphPoint(day, byHour[hour].orEmpty().sumOf { it.amount }) }
}

/**
 * Each category's spending per day (or per hour, [byHour]), in the category's colour from
 * [colorMap]; an entry without a category counts as [uncategorized].
 */
fun categoryGraphPoints(spends: List<Transaction>, colorMap: Map<String, Int>, uncategorized: String, byHour: Boolean): List<CategoryGraphPoint> =
    spends.filter { it.date != null }
        .groupBy { Triple(it.date!!.toLocalDate(), if (byHour) it.date.hour else 0, it.comment.ifBlank { uncategorized }) }
        .map { (key, list) -> CategoryGraphPoint(key.first, key.second, key.third, list.sumOf { it.amount }, colorMap[key.third] ?: 0) }
        .sortedWith(compareBy({ it.date }, { it.hour }))
