/*
 * Click handler that moves the shared interval state by one per call, with both directions served
 * by one class. Starting from 3, one call gives 2 or 4.
 */
package com.branerio.app.minus.presentation.ui.editor.dialogs

import androidx.compose.runtime.ParcelableSnapshotMutableIntState

class RecurrentExpenseDialogLambda19(
    @JvmField val interval: ParcelableSnapshotMutableIntState,
    @JvmField val classId: Int
) : Function0<Unit> {
    override fun invoke() {
        // classId 0 decrements the interval, any other value increments it
        val i: Int = classId
        if (i == 0) {
            interval.intValue = interval.intValue - 1
        } else {
            interval.intValue = interval.intValue + 1
        }
    }
}
