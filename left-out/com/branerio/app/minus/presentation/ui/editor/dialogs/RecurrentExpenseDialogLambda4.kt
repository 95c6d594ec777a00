/*
 * Draws the dialog's confirm button. It caches a RecurrentExpenseDialogLambda18 click handler in
 * the composition and passes it, with the default button shapes, to CardKt.Button. The handler is
 * rebuilt only when onConfirm, useStartDate or the summaries map instance changes. The four state
 * holders are read by the handler at click time, so edits to their values reach it without a
 * rebuild.
 */
package com.branerio.app.minus.presentation.ui.editor.dialogs

import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonShapes
import androidx.compose.material3.CardKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ParcelableSnapshotMutableIntState

import com.branerio.app.minus.domain.model.RecurrentFrequency

import java.time.LocalDate

class RecurrentExpenseDialogLambda4(
    @JvmField val onConfirm: Function4<RecurrentFrequency, LocalDate, Int?, String, Unit>,
    @JvmField val useStartDate: Boolean,
    @JvmField val summaries: Map<RecurrentFrequency, String>,
    @JvmField val frequency: MutableState<RecurrentFrequency>,
    @JvmField val startDate: MutableState<LocalDate?>,
    @JvmField val nextDate: MutableState<LocalDate?>,
    @JvmField val interval: ParcelableSnapshotMutableIntState
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        val composerImpl = composer as GapComposer
        // When the incoming flags show nothing to redo, the whole button group is skipped.
        if (composerImpl.shouldExecute((i and 3) != 2, i and 1)) {
            val shapes: ButtonShapes = ButtonDefaults.shapes(composer)
            val changed = composerImpl.changed(onConfirm) or
                composerImpl.changed(useStartDate) or
                composerImpl.changedInstance(summaries)
            var onClick: Any? = composerImpl.rememberedValue()
            // Empty means nothing has been remembered at this slot yet, as on the first
            // composition.
            if (changed || onClick === Composer.Companion.Empty) {
                onClick = RecurrentExpenseDialogLambda18(
                    onConfirm, useStartDate, summaries, frequency, startDate, nextDate, interval
                )
                composerImpl.updateRememberedValue(onClick)
            }
            CardKt.Button(
                onClick as Function0<Unit>, shapes, null, false, null, null, null, null,
                `lambda$1566418063`, composer, 805306368, 508
            )
        } else {
            composerImpl.skipToGroupEnd()
        }
    }
}
