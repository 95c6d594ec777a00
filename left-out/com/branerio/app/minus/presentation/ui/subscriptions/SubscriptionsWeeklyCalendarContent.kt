/*
 * Renders one week of the subscriptions calendar as a row of seven day pills. When that week has
 * any subscriptions, a divider and a category distribution of them follow the row. The week is
 * picked from weeks by the index passed to invoke. Its seven dates come from adding 0 to 6 days to
 * the week's start date, and they are used both to look up each day's list in subscriptionsByDate
 * and to build the flattened list for the week. Selection, range limits and pill shape are worked
 * out per day, and each pill's click reports its date to onDateClick before playing a haptic.
 */
package com.branerio.app.minus.presentation.ui.subscriptions

import android.view.View
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.branerio.app.minus.presentation.ui.theme.component.date.Week
import com.branerio.app.minus.presentation.util.haptic.HapticUtil
import java.text.NumberFormat
import java.time.LocalDate
import java.util.Locale

class SubscriptionsWeeklyCalendarContent(
    private val weeks: List<Week>,
    private val subscriptionsByDate: Map<LocalDate, List<Subscription>>,
    private val format: NumberFormat,
    private val locale: Locale,
    private val selectedDate: LocalDate,
    private val minDate: LocalDate,
    private val maxDate: LocalDate,
    private val onDateClick: (LocalDate) -> Unit,
    private val view: View
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, weekIndex: Int) {
        // Throws IndexOutOfBoundsException if weekIndex is outside the bounds of weeks.
        val week: Week = weeks[weekIndex]
        // Remembered with subscriptionsByDate and week as keys, so the seven-day merge reruns only
        // when either changes. Days with no entry add nothing, so a week without subscriptions
        // yields an empty list.
        val weekSubscriptions: List<Subscription> = remember(subscriptionsByDate, week) {
            val all: MutableList<Subscription> = mutableListOf()
            for (i in 0..6) {
                val date: LocalDate = week.startDate.plusDays(i.toLong())
                all.addAll(subscriptionsByDate[date] ?: emptyList())
            }
            all
        }
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Companion.Start
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                modifier = Modifier.Companion
                    .fillMaxWidth()
                    .height(IntrinsicSize.Min),
                verticalAlignment = Alignment.Top
            ) {
                for (d in 0 until 7) {
                    val date: LocalDate = week.startDate.plusDays(d.toLong())
                    val daySubscriptions: List<Subscription> = subscriptionsByDate[date] ?: emptyList()
                    val isSelected: Boolean = date == selectedDate
                    // The bounds are inclusive, so a date equal to minDate or maxDate is in range.
                    // The day before minDate is flagged as out of range but is still drawn.
                    val isOutOfRange: Boolean = date.isBefore(minDate) || date.isAfter(maxDate)
                    val isFirst: Boolean = d == 0
                    val isLast: Boolean = d == 6
                    val sharpShape = MaterialTheme.shapes.small
                    // The first and last pill of the week get the rounder outer corners
                    val roundedShape = if (isFirst || isLast) {
                        // For d = 0 only the start corners take extraLarge and the end corners
                        // stay small, and for d = 6 it is the reverse.
                        RoundedCornerShape(
                            topStart = if (isFirst) MaterialTheme.shapes.extraLarge.topStart else sharpShape.topStart,
                            topEnd = if (isLast) MaterialTheme.shapes.extraLarge.topEnd else sharpShape.topEnd,
                            bottomEnd = if (isLast) MaterialTheme.shapes.extraLarge.bottomEnd else sharpShape.bottomEnd,
                            bottomStart = if (isFirst) MaterialTheme.shapes.extraLarge.bottomStart else sharpShape.bottomStart
                        )
                    } else {
                        sharpShape
                    }
                    // Keyed on onDateClick, date and view, so the same lambda instance survives
                    // recomposition and is rebuilt only when one of these changes.
                    val onClick: () -> Unit = remember(onDateClick, date, view) {
                        {
                            onDateClick(date)
                            HapticUtil.performVirtualKeyHaptic(view)
                        }
                    }
                    // weight(1f) splits the row width equally among the seven pills.
                    // fillMaxHeight, inside a row sized to IntrinsicSize.Min, makes every pill as
                    // tall as the tallest one.
                    SubscriptionsWeeklyDayPill(
                        date,
                        locale,
                        daySubscriptions,
                        isSelected,
                        isOutOfRange,
                        roundedShape,
                        onClick,
                        Modifier
                            .weight(1f)
                            .fillMaxHeight(1f)
                    )
                }
            }
            // Weeks with no subscriptions show only the pill row, with no spacers or divider.
            if (weekSubscriptions.isNotEmpty()) {
                Spacer(modifier = Modifier.Companion.height(16.dp))
                HorizontalDivider(
                    color = MaterialTheme.colorScheme.outlineVariant
                )
                Spacer(modifier = Modifier.Companion.height(16.dp))
                SubscriptionsWeeklyCategoryDistribution(
                    subscriptions = weekSubscriptions,
                    format = format,
                    modifier = Modifier.Companion.fillMaxWidth()
                )
            }
        }
    }
}
