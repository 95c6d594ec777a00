/*
 * Confirm action of the recurrent expense dialog: each call reads the current frequency, date and
 * interval from the state holders and passes them, with the matching summary text, to onConfirm.
 */
package com.branerio.app.minus.presentation.ui.editor.dialogs

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ParcelableSnapshotMutableIntState

import com.branerio.app.minus.domain.model.RecurrentFrequency

import java.time.LocalDate

class RecurrentExpenseDialogLambda18(
    @JvmField val onConfirm: Function4<RecurrentFrequency, LocalDate, Int?, String, Unit>,
    @JvmField val useStartDate: Boolean,
    @JvmField val summaries: Map<RecurrentFrequency, String>,
    @JvmField val frequency: MutableState<RecurrentFrequency>,
    @JvmField val startDate: MutableState<LocalDate?>,
    @JvmField val nextDate: MutableState<LocalDate?>,
    @JvmField val interval: ParcelableSnapshotMutableIntState
) : Function0<Unit> {
    override fun invoke() {
        // Example: MONTHLY with interval 2 and useStartDate false sends (MONTHLY, nextDate, 2, its
        // summary). Any other frequency sends null for the interval, and a missing summary becomes
        // an empty string. The chosen date must be non-null, or the !! throws.
        onConfirm.invoke(
            frequency.value,
            (if (useStartDate) startDate.value else nextDate.value)!!,
            if (frequency.value === RecurrentFrequency.MONTHLY) interval.intValue else null,
            summaries.get(frequency.value) ?: ""
        )
    }
}
