/*
 * Defines, nested in a controller class with no members of its own, the sealed set of transaction
 * action results; six are payload-free objects and two carry data.
 */
package com.branerio.app.minus.presentation.ui.budget.controller

import java.math.BigDecimal

class TransactionActionsController {
    sealed interface TransactionAction {
        data object ClearInput : TransactionAction
        data object TransactionAdded : TransactionAction
        data object DeleteFailed : TransactionAction
        data object RestoreFailed : TransactionAction
        data object TransactionQueuedForNextPeriod : TransactionAction
        data object ClearEditorFlags : TransactionAction
        data class ShowMessage(val message: String) : TransactionAction
        /**
         * Holds the amount as an exact BigDecimal next to the normalized input text and the
         * comment.
         */
        data class OpenRecurrentDialog(
            val normalizedInput: String,
            val amount: BigDecimal,
            val comment: String
        ) : TransactionAction
    }
}
