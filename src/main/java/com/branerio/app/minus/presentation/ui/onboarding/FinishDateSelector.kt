/*
 * Shows an onboarding screen where the user picks a start and finish date range and a budget
 * period, then passes all three to onApply. The dates come from one of two sources, chosen by
 * CalendarSystem.current(). For the Persian calendar they come from jalaliState, which
 * JalaliDateRangePicker updates. Otherwise they come from the Material DateRangePicker state,
 * whose epoch millis are turned into LocalDate values. From the range the screen derives an
 * inclusive day count, asks availablePeriodsFor for the matching periods, and uses a
 * LaunchedEffect to keep selectedBudgetPeriod inside that list. A selectable staticBlockBudget
 * preview for each period is shown only when weeklyBudget is positive.
 */
package com.branerio.app.minus.presentation.ui.onboarding

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.scaleIn
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.systemBars
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DateRangePicker
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.rememberDateRangePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.branerio.app.minus.R
import com.branerio.app.minus.domain.model.BudgetPeriod
import com.branerio.app.minus.domain.time.CalendarSystem
import com.branerio.app.minus.presentation.util.font.format.localizedFormatter
import com.branerio.app.minus.presentation.widget.periodLabelRes

import java.math.BigDecimal
import java.time.LocalDate
import java.time.temporal.ChronoUnit

/**
 * The Apply button stays disabled until both dates and a period are set. onApply gets nullable
 * parameters, but it is only called from that button.
 */
@OptIn(ExperimentalMaterial3ExpressiveApi::class)
@Composable
fun FinishDateSelector(weeklyBudget: BigDecimal, currency: String, onBackPressed: () -> Unit, onApply: (startDate: LocalDate?, finishDate: LocalDate?, selectedBudgetPeriod: BudgetPeriod?) -> Unit) {
    // Formatter for the day/month labels of the selected range.
    val dateDayMonthAbbr = remember { localizedFormatter("dd MMM") }
    // This state only feeds the dates on the Gregorian path. In Persian mode it is created but
    // never read.
    val dateRangePickerState = rememberDateRangePickerState()
    // This is evaluated on every recomposition, and it decides which date source startDate and
    // finishDate read from.
    val isPersian = CalendarSystem.current() == CalendarSystem.PERSIAN
    // Holds the Jalali picker's start and end as a pair, starting as null to null. Only the
    // onSelectionChange callback below replaces it.
    var jalaliState by remember {
        mutableStateOf<Pair<LocalDate?, LocalDate?>>(null to null)
    }

    val startDate =
        if (isPersian) {
            jalaliState.first
        } else {
            // Keyed on the selected millis, so the conversion runs again only when the selection
            // changes. Dividing by 86,400,000 gives whole epoch days, so 86,400,000 × 19,000
            // millis becomes epoch day 19,000.
            remember(dateRangePickerState.selectedStartDateMillis) {
                dateRangePickerState.selectedStartDateMillis?.let { millis ->
                    LocalDate.ofEpochDay(millis / (24 * 60 * 60 * 1000))
                }
            }
        }
    // Mirrors startDate, reading the second element of the pair or the end millis.
    val finishDate =
        if (isPersian) {
            jalaliState.second
        } else {
            // Uses the same millis-to-epoch-day conversion as the start date, keyed on the end
            // millis.
            remember(dateRangePickerState.selectedEndDateMillis) {
                dateRangePickerState.selectedEndDateMillis?.let { millis ->
                    LocalDate.ofEpochDay(millis / (24 * 60 * 60 * 1000))
                }
            }
        }

    // Inclusive calendar span between the selected start and finish dates.
    val isDateRangeValid = startDate != null && finishDate != null
    // The count is inclusive. The same day twice gives 1, and March 1 to March 7 gives 7. A finish
    // before the start gives zero or less, which counts as no usable range below.
    val daysBetween =
        if (startDate != null && finishDate != null) {
            (ChronoUnit.DAYS.between(startDate, finishDate) + 1).toInt()
        } else {
            // Zero whenever either date is still missing, which hides the range text and the
            // period list.
            0
        }
    // availablePeriodsFor is only called with a positive count. Anything else yields an empty
    // list.
    val availableViews = if (daysBetween > 0) availablePeriodsFor(daysBetween) else emptyList()
    var selectedBudgetPeriod by remember {
        mutableStateOf<BudgetPeriod?>(null)
    }

    // Defaults the budget period, or resets it when it's no longer available for the range.
    LaunchedEffect(startDate, finishDate, availableViews) {
        // On the first valid range, the first available period becomes the default, so Apply can
        // be enabled without a tap.
        if (selectedBudgetPeriod == null && availableViews.isNotEmpty()) {
            selectedBudgetPeriod = availableViews.first()
        } else if (selectedBudgetPeriod !in availableViews) {
            // If the previous choice is not offered for the new range, it falls back to the first
            // period. If the list is empty it becomes null, which disables Apply.
            selectedBudgetPeriod = availableViews.firstOrNull()
        }
    }

    // Animation state for content entrance
    var animateContentIn by remember { mutableStateOf(false) }

    // A Unit key runs this once when the screen enters composition. The flag flips after the first
    // frame, so AnimatedVisibility animates from hidden instead of appearing already visible.
    LaunchedEffect(Unit) {
        animateContentIn = true
    }

    Surface(
        modifier = Modifier
            .fillMaxSize()
            .windowInsetsPadding(WindowInsets.systemBars),
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp, vertical = 4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Calls onBackPressed directly and does not clear the selection.
                IconButton(
                    onClick = onBackPressed
                ) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, null)
                }

                // This spacer and the one after the title share the leftover width equally. That
                // centres the title column between the back and Apply buttons.
                Spacer(Modifier.weight(1f))

                // Centered title with selected dates range below
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(
                        text = stringResource(R.string.onboarding_finish_date_selector_title),
                        style = MaterialTheme.typography.titleSmallEmphasized
                    )

                    // Show days selected and date range
                    if (daysBetween > 0) {
                        // Fills the format arguments with the day count and the two dates in the
                        // dd MMM format. The orEmpty calls only guard the types, because a
                        // positive count already implies both dates exist.
                        Text(
                            text = stringResource(
                                R.string.onboarding_finish_date_selector_days_range,
                                daysBetween,
                                startDate?.let(dateDayMonthAbbr).orEmpty(),
                                finishDate?.let(dateDayMonthAbbr).orEmpty()
                            ),
                            style = MaterialTheme.typography.bodySmall,
                            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f)
                        )
                    }
                }

                Spacer(Modifier.weight(1f))

                // Apply button
                Button(
                    enabled = isDateRangeValid && selectedBudgetPeriod != null,
                    onClick = remember(startDate, finishDate, onApply) {
                        {
                            // The lambda is remembered on the dates and onApply only.
                            // selectedBudgetPeriod is read through its state when the button is
                            // clicked, so changing the period still sends the current value.
                            onApply(startDate, finishDate, selectedBudgetPeriod)
                        }
                    }
                ) {
                    Text(stringResource(R.string.onboarding_finish_date_selector_apply))
                }
            }

            // Animated date picker entrance — Persian system swaps in the
            // Jalali picker; Gregorian keeps the Compose DateRangePicker.
            AnimatedVisibility(
                visible = animateContentIn,
                enter = fadeIn(
                    animationSpec = tween(300, delayMillis = 50)
                ) + scaleIn(
                    animationSpec = tween(300, delayMillis = 50),
                    initialScale = 0.95f
                )
            ) {
                // Persian mode feeds the current pair into the Jalali picker and stores its
                // callbacks in jalaliState. Otherwise DateRangePicker writes straight into
                // dateRangePickerState.
                if (isPersian) {
                    JalaliDateRangePicker(
                        start = startDate,
                        end = finishDate,
                        onSelectionChange = { s, e -> jalaliState = s to e },
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f)
                    )
                } else {
                    // Title, headline and mode toggle are turned off because the header row
                    // already shows the range and day count.
                    DateRangePicker(
                        state = dateRangePickerState,
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f),
                        colors = DatePickerDefaults.colors(
                            containerColor = MaterialTheme.colorScheme.surface,
                            titleContentColor = MaterialTheme.colorScheme.onSurface,
                            headlineContentColor = MaterialTheme.colorScheme.onSurface,
                        ),
                        title = null,
                        headline = null,
                        showModeToggle = false
                    )
                }
            }

            // Budget view selector + preview at the bottom. Previews are
            // skipped when the weekly budget is zero.
            if (isDateRangeValid && availableViews.isNotEmpty()) {
                // This section only appears when both dates are set and at least one period fits
                // the range.
                HorizontalDivider()
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 12.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = stringResource(R.string.onboarding_finish_date_selector_budget_view_question),
                        style = MaterialTheme.typography.titleSmall,
                        modifier = Modifier.padding(bottom = 10.dp)
                    )

                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = androidx.compose.ui.Alignment.Top
                    ) {
                        // Each period is drawn only when weeklyBudget is above zero. With a zero
                        // budget the row stays empty and the period cannot be changed by tapping.
                        // The LaunchedEffect default still applies, so Apply can be enabled.
                        availableViews.forEach { period ->
                            if (weeklyBudget > BigDecimal.ZERO) {
                                Box(
                                    modifier = Modifier.selectable(
                                        selected = selectedBudgetPeriod == period,
                                        onClick = { selectedBudgetPeriod = period }
                                    )
                                ) {
                                    // The inclusive day count is passed as both daysRemaining and
                                    // compareTodayAmountSpent, together with the period being
                                    // previewed.
                                    staticBlockBudget(
                                        daysRemaining = daysBetween,
                                        compareTodayAmountSpent = daysBetween,
                                        view = period,
                                        weeklyBudget = weeklyBudget,
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Display label for a [BudgetPeriod]. Domain models stay UI-free, so the
 * raw enum is mapped to a human-readable string here.
 */
@Composable
fun BudgetPeriod.periodLabel(): String = stringResource(periodLabelRes(this))
