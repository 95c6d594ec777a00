/*
 * Shows the total span in days as a pluralized label centred in a surface: the count from the
 * start to the end date plus any remaining days.
 */
package com.branerio.app.minus.presentation.ui.theme.component.date

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.unit.dp
import com.branerio.app.minus.R
import com.branerio.app.minus.presentation.ui.theme.bodyMediumCondensed
import com.branerio.app.minus.presentation.util.font.format.countDays
import java.util.Date

@Composable
fun DaysLeftCard(modifier: Modifier = Modifier, startDate: Date, endDate: Date, daysLeft: Int) {
    Surface(modifier = modifier) {
        // Negative daysLeft is clamped to zero, so daysLeft of -3 with a 20-day span still gives
        // 20.
        val totalDays = startDate.countDays(endDate) + daysLeft.coerceAtLeast(0)

        Box(
            contentAlignment = Alignment.Center
        ) {
            // totalDays both picks the plural form and fills the number into the string.
            Text(
                text = pluralStringResource(R.plurals.analytics_days_left, totalDays, totalDays),
                modifier = Modifier.padding(horizontal = 12.dp),
                style = MaterialTheme.typography.bodyMediumCondensed,
            )
        }
    }
}
