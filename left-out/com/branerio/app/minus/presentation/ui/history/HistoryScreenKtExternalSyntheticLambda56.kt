/*
 * Re-invokes one of two composables with the exact arguments captured at construction:
 * HistoryScreen for classId 0 and CreditTransactionsBottomSheet for classId 1. Calling invoke with
 * a Composer as p1 repeats that call. The stored flags are adjusted, and the defaults mask is
 * passed unchanged, so the callee sees the same set of omitted arguments as the first time.
 */
package com.branerio.app.minus.presentation.ui.history

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.branerio.app.minus.domain.model.Transaction
import com.branerio.app.minus.presentation.ui.theme.component.budget.CreditTransactionsBottomSheet
import com.branerio.app.minus.presentation.ui.tutorial.TutorialBoxState
import java.math.BigDecimal

/**
 * Recomposition restart block shared by [HistoryScreen] ([classId] 0) and
 * [CreditTransactionsBottomSheet] ([classId] 1).
 */
@Suppress("UNCHECKED_CAST")
class HistoryScreenKtExternalSyntheticLambda56 private constructor(
    val classId: Int,
    val modifier: Modifier?,
    val onPrimaryAction: Function1<*, *>?,
    val contentOrTotal: Any?,
    val onAction: Function0<*>?,
    val onSecondaryAction: Function1<*, *>?,
    val tutorialStateOrLabel: Any?,
    val callbackOrTransactions: Any?,
    val viewModelOrSelection: Any?,
    val changed: Int,
    val defaults: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * Arguments are stored in HistoryScreen's parameter order. Content goes to contentOrTotal,
     * tutorialState to tutorialStateOrLabel, onTertiaryAction to callbackOrTransactions and model
     * to viewModelOrSelection.
     */
    constructor(
        modifier: Modifier?,
        onPrimaryAction: Function1<*, *>?,
        content: Function3<*, *, *, *>?,
        onAction: Function0<*>?,
        onSecondaryAction: Function1<*, *>?,
        tutorialState: TutorialBoxState?,
        onTertiaryAction: Function1<*, *>?,
        model: HistoryViewModel?,
        changed: Int,
        defaults: Int
    ) : this(
        0, modifier, onPrimaryAction, content, onAction, onSecondaryAction, tutorialState, onTertiaryAction,
        model, changed, defaults
    )

    /**
     * Here the shared slots hold other types: total in contentOrTotal, label in
     * tutorialStateOrLabel, transactions in callbackOrTransactions and selection in
     * viewModelOrSelection. invoke reads them back with matching nullable casts.
     */
    constructor(
        transactions: List<Transaction>?,
        total: BigDecimal?,
        label: String?,
        onAction: Function0<*>?,
        onPrimaryAction: Function1<*, *>?,
        modifier: Modifier?,
        selection: Int?,
        onSecondaryAction: Function1<*, *>?,
        changed: Int,
        defaults: Int
    ) : this(
        1, modifier, onPrimaryAction, total, onAction, onSecondaryAction, label, transactions, selection,
        changed, defaults
    )

    /**
     * p2 is not used. Any classId other than 0 takes the bottom-sheet branch.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (classId) {
            0 -> {
                val content = contentOrTotal as Function3<*, *, *, *>?
                val tutorialState = tutorialStateOrLabel as TutorialBoxState?
                val onTertiaryAction = callbackOrTransactions as Function1<*, *>?
                val model = viewModelOrSelection as HistoryViewModel?
                val composer = p1 as Composer
                // Bit 0 is ORed into the stored flags before updateChangedFlags, so a stored 6
                // becomes 7. The other branch repeats the same step.
                val changedFlags = updateChangedFlags(changed or 1)
                HistoryScreen(
                    modifier, onPrimaryAction, content, onAction, onSecondaryAction, tutorialState,
                    onTertiaryAction, model, composer, changedFlags, defaults
                )
            }
            else -> {
                val transactions = callbackOrTransactions as List<Transaction>?
                val total = contentOrTotal as BigDecimal?
                val label = tutorialStateOrLabel as String?
                val selection = viewModelOrSelection as Int?
                val composer = p1 as Composer
                val changedFlags = updateChangedFlags(changed or 1)
                CreditTransactionsBottomSheet(
                    transactions, total, label, onAction, onPrimaryAction, modifier, selection,
                    onSecondaryAction, composer, changedFlags, defaults
                )
            }
        }
        return Unit
    }
}
