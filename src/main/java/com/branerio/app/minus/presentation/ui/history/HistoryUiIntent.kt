/*
 * Defines the closed set of actions the history screen can send as one sealed interface, each case
 * carrying only the data that action needs, so a `when` over HistoryUiIntent can be exhaustive
 * without an else branch.
 */
package com.branerio.app.minus.presentation.ui.history

import com.branerio.app.minus.domain.model.Transaction
import java.time.LocalDate

sealed interface HistoryUiIntent {
    data class ToggleExpandedTransaction(val transactionId: Long?) : HistoryUiIntent
    data class ToggleExpandedDate(val date: LocalDate) : HistoryUiIntent
    /**
     * The Transaction parameter is nullable, so null is a legal payload here.
     */
    data class SetRecurrentToEdit(val transaction: Transaction?) : HistoryUiIntent
    data class SetRecurrentToDelete(val transaction: Transaction?) : HistoryUiIntent
    /**
     * A data object has no payload and is one shared instance.
     */
    data object DismissDeleteRecurrentDialog : HistoryUiIntent
    data class DeleteTransaction(val transaction: Transaction) : HistoryUiIntent
    data class ConfirmDeleteRecurrent(val transaction: Transaction) : HistoryUiIntent
    data class MarkTransactionAsPaid(val transaction: Transaction) : HistoryUiIntent
    /**
     * Unlike the Toggle cases above, these carry the target visibility as a Boolean, so the sender
     * states the new value.
     */
    data class ToggleUpcomingRecurrentInPeriod(val visible: Boolean) : HistoryUiIntent
    data class TogglePastPeriod(val visible: Boolean) : HistoryUiIntent
    data class ToggleOutOfPeriodSubscriptions(val visible: Boolean) : HistoryUiIntent
    data class SetEditingTransaction(val transaction: Transaction?) : HistoryUiIntent
    data class SaveEditedTransaction(val transaction: Transaction) : HistoryUiIntent
    data class SetSearchQuery(val query: String) : HistoryUiIntent
    data class SetSearchFilter(val filter: HistorySearchFilter) : HistoryUiIntent
    data object ClearSearch : HistoryUiIntent
    /**
     * Any Int is accepted here; no day range is checked at this point.
     */
    data class UpdateCreditCutoffDay(val day: Int) : HistoryUiIntent
}
