/*
 * Turns the HistoryUiState captured at construction into at most one intent per call. Depending on
 * the variant, it either closes an editor or flips one display toggle. Each toggle negates the
 * captured flag, so a stale state sends a stale flip.
 */
package com.branerio.app.minus.presentation.ui.history

/** Sends an intent derived from [state]; [variant] selects which one. */
class HistoryIntentAction(
    private val state: HistoryUiState,
    private val onIntent: (HistoryUiIntent) -> Unit,
    private val variant: Int
) : () -> Unit {

    /**
     * Same fields with the first two parameters swapped; the variant must still be given.
     */
    constructor(onIntent: (HistoryUiIntent) -> Unit, state: HistoryUiState, variant: Int) : this(state, onIntent, variant)

    override fun invoke() {
        when (variant) {
            // Unlike the last branch, variant 0 sends SetRecurrentToEdit(null) even when
            // recurrentToEdit is already null.
            0 -> if (state.editingTransaction != null) {
                onIntent(HistoryUiIntent.SetEditingTransaction(null))
            } else {
                onIntent(HistoryUiIntent.SetRecurrentToEdit(null))
            }
            1 -> onIntent(HistoryUiIntent.ToggleOutOfPeriodSubscriptions(!state.showOutOfPeriodSubscriptions))
            2 -> onIntent(HistoryUiIntent.TogglePastPeriod(!state.showPastPeriod))
            3 -> onIntent(HistoryUiIntent.ToggleUpcomingRecurrentInPeriod(!state.showUpcomingRecurrentInPeriod))
            // Closes whichever editor is currently open, if any
            else -> if (state.editingTransaction != null) {
                onIntent(HistoryUiIntent.SetEditingTransaction(null))
            } else if (state.recurrentToEdit != null) {
                onIntent(HistoryUiIntent.SetRecurrentToEdit(null))
            }
        }
    }
}
