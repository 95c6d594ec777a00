/*
 * Holds one day cell's date, flags, locale and click action as fields. When invoked, it passes
 * them unchanged to RangeDayCell, so the cell's inputs can be fixed before it is drawn.
 */
package com.branerio.app.minus.presentation.ui.theme.component.date

import androidx.compose.runtime.Composable
import java.time.LocalDate
import java.util.Locale

private class RangeDayCellContent(
    private val date: LocalDate,
    private val isSelected: Boolean,
    private val isInRange: Boolean,
    private val isToday: Boolean,
    private val locale: Locale,
    private val onClick: () -> Unit
) {
    @Composable
    operator fun invoke() {
        RangeDayCell(
            date = date,
            isSelected = isSelected,
            isInRange = isInRange,
            isToday = isToday,
            locale = locale,
            onClick = onClick
        )
    }
}
