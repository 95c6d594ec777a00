/*
 * Reports a date range to onSelect, taken either from the remembered pair or from the picker's
 * selected millisecond values. In both paths a missing end falls back to the start, so a single
 * picked day becomes a one-day range.
 */
package androidx.compose.material3

import androidx.compose.runtime.MutableState
import java.time.LocalDate

class DateRangeSelectAction(
    private val useSelection: Boolean,
    private val onSelect: (LocalDate?, LocalDate?) -> Unit,
    private val pickerState: DateRangePickerStateImpl,
    private val selection: MutableState<Pair<LocalDate?, LocalDate?>>
) : Function0<Unit> {
    override fun invoke() {
        if (useSelection) {
            onSelect(
                selection.value.first,
                selection.value.second ?: selection.value.first
            )
        } else {
            val startMs = pickerState.selectedStartDateMillis
            val startDate = if (startMs != null) {
                // Integer division by 86,400,000 ms per day gives the UTC epoch day; 86,400,000
                // becomes 1970-01-02.
                LocalDate.ofEpochDay(startMs / (1000L * 60 * 60 * 24))
            } else null
            val endMs = pickerState.selectedEndDateMillis
            val endDate = if (endMs != null) {
                LocalDate.ofEpochDay(endMs / (1000L * 60 * 60 * 24))
            } else null
            onSelect(startDate, endDate ?: startDate)
        }
    }
}
