/*
 * Draws a 200 dp round-capped ring showing how much of the total span has elapsed, given the days
 * that remain.
 */
package com.branerio.app.minus.presentation.ui.theme.component.date

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp
import com.branerio.app.minus.presentation.util.font.format.countDays
import java.util.Date

@Composable
fun DueProgressCard(
    modifier: Modifier = Modifier,
    startDate: Date,
    endDate: Date,
    days: Int
) {
    Column(
        modifier = modifier,
    ) {
        val totalDays = startDate.countDays(endDate) + days.coerceAtLeast(0)

        CircularProgressIndicator(
            modifier = Modifier.size(200.dp),
            progress = { 1f - days.toFloat() / totalDays - 0.01f },
            strokeWidth = 20.dp,
            gapSize = 0.dp,
            strokeCap = StrokeCap.Round,
            trackColor = Color.Black,
        )
    }
}
