/*
 * Holds the arguments for the weekly calendar composable and, when invoked from a composable
 * context, passes them unchanged and in the same order to SubscriptionsWeeklyCalendar, so the call
 * can be built first and run later.
 */
package com.branerio.app.minus.presentation.ui.subscriptions

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import java.text.NumberFormat
import java.time.LocalDate

class SubscriptionsWeeklyCalendarCall(
    private val startDate: LocalDate,
    private val endDate: LocalDate,
    private val subscriptionsByDate: Map<LocalDate, List<Subscription>>,
    private val format: NumberFormat,
    private val onDateClick: (LocalDate) -> Unit,
    private val modifier: Modifier
) {
    @Composable
    operator fun invoke() {
        SubscriptionsWeeklyCalendar(startDate, endDate, subscriptionsByDate, format, onDateClick, modifier)
    }
}
