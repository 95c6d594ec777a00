package com.branerio.app.minus.presentation.ui.history

import android.content.res.Resources
import com.branerio.app.minus.R
import com.branerio.app.minus.domain.model.RecurrentFrequency
import com.branerio.app.minus.domain.model.Transaction
import java.math.BigDecimal
import java.time.LocalDate
import java.time.LocalDateTime

/** Saves the edits made to [transaction], reports them and closes the open editor. */
class EditedTransactionSaver(
    private val transaction: Transaction,
    private val onIntent: (HistoryUiIntent) -> Unit,
    private val onShowMessage: (String) -> Unit,
    private val resources: Resources,
    private val state: HistoryUiState
) : (BigDecimal, String, String, LocalDateTime?, Boolean, RecurrentFrequency?, LocalDate?, Int?, Boolean) -> Unit {

    /**
     * Saves the edits, shows a message, then clears one editor, in that order. Only the final step
     * reads the state captured at construction.
     */
    override fun invoke(
        newAmount: BigDecimal,
        newComment: String,
        newNote: String,
        newDate: LocalDateTime?,
        newIsRecurrent: Boolean,
        newFrequency: RecurrentFrequency?,
        newEndDate: LocalDate?,
        newRecurrenceCount: Int?,
        newIsSubscription: Boolean
    ) {
        // Edits of a generated occurrence are saved onto its source transaction. The build's
        // Transaction has no recurrence count or subscription flag, so those two are not kept.
        val edited = transaction.copy(
            id = transaction.sourceTransactionId ?: transaction.id,
            amount = newAmount,
            comment = newComment,
            note = newNote,
            date = newDate,
            isRecurrent = newIsRecurrent,
            recurrentFrequency = newFrequency,
            recurrentEndDate = newEndDate?.atStartOfDay(),
            sourceTransactionId = null
        )
        // The end date sent here is midnight at the start of the chosen LocalDate, or null when
        // none was chosen.
        onIntent(HistoryUiIntent.SaveEditedTransaction(edited))
        var comment = edited.comment
        // An empty comment falls back to the generic_expense label, so the message never names a
        // blank expense. For example, comment "" is reported with that label.
        if (comment.length == 0) {
            comment = resources.getString(R.string.generic_expense)
        }
        onShowMessage(resources.getString(R.string.expense_modified_format, comment))
        // If both editingTransaction and recurrentToEdit are set in the captured state, only
        // editingTransaction is cleared. If neither is set, no clearing intent is sent.
        if (state.editingTransaction != null) {
            onIntent(HistoryUiIntent.SetEditingTransaction(null))
        } else if (state.recurrentToEdit != null) {
            onIntent(HistoryUiIntent.SetRecurrentToEdit(null))
        }
    }
}
