/*
 * Wraps deletion of one transaction. In the branches that delete, it builds a message naming the
 * expense, passes it with the transaction and onUndo to onDeleteWithUndo, and only then sends
 * DeleteTransaction. Variant 1 first diverts recurrent transactions to a separate choice. Variant
 * 0 and every variant other than 1 run the same deleting steps.
 */
package com.branerio.app.minus.presentation.ui.history

import android.content.res.Resources
import com.branerio.app.minus.R
import com.branerio.app.minus.domain.model.Transaction

/** Deletes a transaction, offering an undo; [variant] selects the behaviour. */
class TransactionDeleteHandler(
    private val onDeleteWithUndo: (Transaction, String, () -> Unit) -> Unit,
    private val resources: Resources,
    private val onIntent: (HistoryUiIntent) -> Unit,
    private val onUndo: () -> Unit,
    private val variant: Int
) : (Transaction) -> Unit {

    /**
     * This constructor always builds variant 1, the handler that checks recurrence first.
     */
    constructor(
        onIntent: (HistoryUiIntent) -> Unit,
        onDeleteWithUndo: (Transaction, String, () -> Unit) -> Unit,
        resources: Resources,
        onUndo: () -> Unit
    ) : this(onDeleteWithUndo, resources, onIntent, onUndo, 1)

    override fun invoke(transaction: Transaction) {
        when (variant) {
            0 -> {
                var string = transaction.comment
                // A blank comment is replaced by the generic_expense label, so the message always
                // names something.
                if (string.length == 0) {
                    string = resources.getString(R.string.generic_expense)
                }
                // Variants 0 and 2 differ only in the wrapper around onUndo: onUndo goes as it is.
                onDeleteWithUndo(transaction, resources.getString(R.string.expense_deleted_format, string), onUndo)
                onIntent(HistoryUiIntent.DeleteTransaction(transaction))
            }
            1 -> {
                // Recurrent transactions ask which occurrences to delete first
                if (transaction.isRecurrent) {
                    // Nothing is deleted or announced here; only SetRecurrentToDelete is sent, so
                    // no undo is offered at this step.
                    onIntent(HistoryUiIntent.SetRecurrentToDelete(transaction))
                } else {
                    var string2 = transaction.comment
                    if (string2.length == 0) {
                        string2 = resources.getString(R.string.generic_expense)
                    }
                    onDeleteWithUndo(transaction, resources.getString(R.string.expense_deleted_format, string2), onUndo)
                    onIntent(HistoryUiIntent.DeleteTransaction(transaction))
                }
            }
            else -> {
                var string3 = transaction.comment
                // These steps match variant 0, so any variant number other than 0 or 1 behaves
                // like 0.
                if (string3.length == 0) {
                    string3 = resources.getString(R.string.generic_expense)
                }
                onDeleteWithUndo(transaction, resources.getString(R.string.expense_deleted_format, string3), onUndo)
                onIntent(HistoryUiIntent.DeleteTransaction(transaction))
            }
        }
    }
}
