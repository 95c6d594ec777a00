/*
 * Calls RecurrentExpenseDialog again with exactly the arguments captured at construction, so the
 * dialog can be run once more with whatever composer is passed to invoke.
 */
package com.branerio.app.minus.presentation.ui.editor.dialogs

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Stack
import androidx.compose.ui.Modifier

import com.branerio.app.minus.domain.model.BudgetSettings
import com.branerio.app.minus.domain.model.BudgetState
import com.branerio.app.minus.domain.model.RecurrentFrequency

import java.math.BigDecimal
import java.time.LocalDate

class RecurrentExpenseDialogLambda8(
    @JvmField val settings: BudgetSettings,
    @JvmField val onDismiss: Function0<Unit>,
    @JvmField val onConfirm: Function4<RecurrentFrequency, LocalDate, Int?, String, Unit>,
    @JvmField val summaries: Map<RecurrentFrequency, String>,
    @JvmField val modifier: Modifier,
    @JvmField val budgetState: BudgetState,
    @JvmField val amount: BigDecimal,
    @JvmField val date: LocalDate,
    @JvmField val frequency: RecurrentFrequency,
    @JvmField val changedFlags: Int,
    @JvmField val defaultFlags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        // changedFlags goes through Stack.updateChangedFlags with its lowest bit forced on, while
        // defaultFlags is passed on unchanged, keeping the default-argument choices of the first
        // call.
        RecurrentExpenseDialog(
            settings, onDismiss, onConfirm, summaries, modifier, budgetState, amount, date, frequency,
            composer, Stack.updateChangedFlags(changedFlags or 1), defaultFlags
        )
    }
}
