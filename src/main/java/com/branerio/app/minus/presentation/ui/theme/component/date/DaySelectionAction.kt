package com.branerio.app.minus.presentation.ui.theme.component.date

import java.time.LocalDate

/**
 * Implements () -> Unit so an instance can serve directly as a cell's click handler.
 */
private class DaySelectionAction(
    private val startDate: LocalDate?,
    private val endDate: LocalDate?,
    private val day: LocalDate,
    private val onSelectionChange: (LocalDate, LocalDate?) -> Unit
) : () -> Unit {
    override operator fun invoke() {
        // A tap on or after an open start closes the range; any other tap starts a new one.
        val selection = when {
            // Uses !isBefore, so tapping the start day itself closes a one-day range (start,
            // start).
            startDate != null && endDate == null && !day.isBefore(startDate) ->
                startDate to day
            else -> day to null
        }
        onSelectionChange(selection.first, selection.second)
    }
}
