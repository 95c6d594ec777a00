/*
 * Plain value events; those that carry no data act on what the view model already holds.
 */
package com.branerio.app.minus.presentation.ui.history

import com.branerio.app.minus.domain.model.Transaction

/**
 * What the history screen's own parts report ([HistoryScreen], [History], [HistoryListContent]);
 * [HistoryViewModel.onEvent] turns each into its [HistoryUiIntent].
 */
sealed interface HistoryEvent {
    data class SearchChanged(val query: String) : HistoryEvent
    data object ClearSearch : HistoryEvent
    data class FilterChanged(val filter: HistorySearchFilter) : HistoryEvent
    /**
     * The view model changes no state for this event.
     */
    data object DismissFilter : HistoryEvent
    data class DeleteTransaction(val transaction: Transaction) : HistoryEvent
    data object DismissEdit : HistoryEvent
    /**
     * The view model saves the entry first and then closes the edit dialog.
     */
    data class UpdateTransaction(val transaction: Transaction) : HistoryEvent
    data object DismissRecurrentEdit : HistoryEvent
    data object DismissDelete : HistoryEvent
    /**
     * Deletes the recurring entry the view model holds as awaiting deletion; with none held,
     * nothing happens.
     */
    data object ConfirmDelete : HistoryEvent
}
