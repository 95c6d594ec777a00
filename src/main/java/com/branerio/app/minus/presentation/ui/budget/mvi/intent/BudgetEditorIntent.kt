/*
 * Defines the budget editor's user actions as a sealed subtype of BudgetUiIntent, so an exhaustive
 * when over BudgetEditorIntent must handle every case declared here. Each case is an immutable
 * value holding only the data that its action supplies, such as a pocket id, text, settings, a
 * toggle or a dialog result. Cases with no data are data objects. No logic runs in this file.
 */
package com.branerio.app.minus.presentation.ui.budget.mvi.intent

import com.branerio.app.minus.domain.model.BudgetSettings
import com.branerio.app.minus.domain.model.CategoryLimitUnit
import com.branerio.app.minus.domain.model.RecurrentFrequency
import com.branerio.app.minus.presentation.ui.budget.mvi.BudgetUiIntent
import com.branerio.app.minus.presentation.ui.editor.AnimState
import java.math.BigDecimal
import java.time.LocalDate

sealed interface BudgetEditorIntent : BudgetUiIntent {
    /**
     * Leaving out the argument gives AnimState.EDITING.
     */
    data class SetAnimState(val state: AnimState = AnimState.EDITING) : BudgetEditorIntent

    data class PocketSelected(val pocketId: Long) : BudgetEditorIntent
    data class NoteUpdated(val note: String) : BudgetEditorIntent
    data class CommentUpdated(val comment: String) : BudgetEditorIntent
    data class UpdateSettings(val settings: BudgetSettings) : BudgetEditorIntent
    data class SetRecurrentEnabled(val enabled: Boolean) : BudgetEditorIntent
    data class SetSetAsideEnabled(val enabled: Boolean) : BudgetEditorIntent
    data class SetCreditEnabled(val enabled: Boolean) : BudgetEditorIntent
    /**
     * The amount may be null, while the name and the unit are always required.
     */
    data class SetCategoryLimit(
        val name: String,
        val amount: BigDecimal?,
        val unit: CategoryLimitUnit
    ) : BudgetEditorIntent

    /**
     * The end date is required, but subscriptionDay may be null.
     */
    data class RecurrentExpenseApplied(
        val frequency: RecurrentFrequency,
        val endDate: LocalDate,
        val subscriptionDay: Int?,
        val fallbackComment: String
    ) : BudgetEditorIntent

    data object DismissRecurrentDialog : BudgetEditorIntent {
        override fun toString() = "DismissRecurrentDialog"
    }

    data class CreditCutoffDayConfirmed(val cutoffDay: Int) : BudgetEditorIntent
    data object DismissCreditCutoffDialog : BudgetEditorIntent {
        override fun toString() = "DismissCreditCutoffDialog"
    }

    data class DeleteTag(val tag: String) : BudgetEditorIntent
    /**
     * The scanned amount stays an unparsed String, and the merchant may be null.
     */
    data class ReceiptScanned(val amount: String, val merchant: String?) : BudgetEditorIntent
    data object FinishBudgetEarly : BudgetEditorIntent {
        override fun toString() = "FinishBudgetEarly"
    }
}
