package com.branerio.app.minus.presentation.ui.onboarding

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.branerio.app.minus.domain.time.CalendarSystem
import com.branerio.app.minus.presentation.util.font.format.formatLocalized
import java.time.DayOfWeek
import java.time.LocalDate

/**
 * A range picker over the months of the Persian calendar, weeks starting on Saturday. It keeps no
 * selection of its own: it shows [start]..[end] and reports taps through [onSelectionChange]. A tap
 * starts a new range, unless a start is chosen without an end and the day is not before it, which
 * closes the range.
 */
@Composable
fun JalaliDateRangePicker(
    start: LocalDate?,
    end: LocalDate?,
    onSelectionChange: (LocalDate?, LocalDate?) -> Unit,
    modifier: Modifier = Modifier,
) {
    val calendar = CalendarSystem.PERSIAN
    var monthStart by remember { mutableStateOf(calendar.withDayOfMonth(start ?: LocalDate.now(), 1)) }
    val monthEnd = calendar.lastDayOfMonth(monthStart)
    // Saturday is the first column.
    val offset = (monthStart.dayOfWeek.value - DayOfWeek.SATURDAY.value + 7) % 7
    val days = monthEnd.toEpochDay() - monthStart.toEpochDay() + 1
    Column(modifier.padding(horizontal = 12.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = { monthStart = calendar.plusMonths(-1, monthStart) }) {
                Icon(Icons.AutoMirrored.Filled.KeyboardArrowLeft, null)
            }
            Text(
                monthStart.formatLocalized("MMMM yyyy"),
                style = MaterialTheme.typography.titleMedium,
                modifier = Modifier.weight(1f),
            )
            IconButton(onClick = { monthStart = calendar.plusMonths(1, monthStart) }) {
                Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, null)
            }
        }
        for (week in 0 until (offset + days + 6) / 7) {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
                for (column in 0 until 7) {
                    val index = week * 7 + column - offset
                    val day = monthStart.plusDays(index)
                    val inRange = start != null && (day == start || (end != null && day in start..end))
                    Box(
                        contentAlignment = Alignment.Center,
                        modifier = Modifier
                            .weight(1f)
                            .aspectRatio(1f)
                            .then(
                                if (index in 0 until days) {
                                    Modifier
                                        .background(if (inRange) MaterialTheme.colorScheme.primaryContainer else MaterialTheme.colorScheme.surface)
                                        .clickable {
                                            if (start != null && end == null && !day.isBefore(start)) {
                                                onSelectionChange(start, day)
                                            } else {
                                                onSelectionChange(day, null)
                                            }
                                        }
                                } else {
                                    Modifier
                                },
                            ),
                    ) {
                        if (index in 0 until days) Text(day.formatLocalized("d"))
                    }
                }
            }
        }
    }
}
