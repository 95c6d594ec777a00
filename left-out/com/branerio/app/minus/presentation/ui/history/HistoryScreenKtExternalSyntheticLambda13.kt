/*
 * Handles an action performed on a single transaction, with classId choosing the branch. Id 0
 * saves an edit, announces it and leaves edit mode. Every other id marks the transaction as paid
 * and reports success. Only the intents and the resolved strings leave this class.
 */
package com.branerio.app.minus.presentation.ui.history

import android.content.res.Resources
import com.branerio.app.minus.R
import com.branerio.app.minus.domain.model.Transaction

class HistoryScreenKtExternalSyntheticLambda13(
    private val onIntent: (HistoryUiIntent) -> Unit,
    private val onMessage: (String) -> Unit,
    private val resources: Resources,
    private val classId: Int
) : Function1<Transaction, Unit> {
    override fun invoke(expense: Transaction) {
        when (classId) {
            0 -> {
                // The save intent is sent before the message, and editing is cleared only after
                // both.
                onIntent(HistoryUiIntent.SaveEditedTransaction(expense))
                val expenseName =
                    expense.comment.ifEmpty { resources.getString(R.string.generic_expense) }
                val message = resources.getString(R.string.expense_modified_format, expenseName)
                onMessage(message)
                // Clearing the editing transaction closes the editor once the save has been
                // requested.
                onIntent(HistoryUiIntent.SetEditingTransaction(null))
            }

            1 -> {
                onIntent(HistoryUiIntent.MarkTransactionAsPaid(expense))
                onMessage(resources.getString(R.string.mark_as_paid_success))
            }

            2 -> {
                onIntent(HistoryUiIntent.MarkTransactionAsPaid(expense))
                onMessage(resources.getString(R.string.mark_as_paid_success))
            }

            else -> {
                onIntent(HistoryUiIntent.MarkTransactionAsPaid(expense))
                onMessage(resources.getString(R.string.mark_as_paid_success))
            }
        }
    }
}
