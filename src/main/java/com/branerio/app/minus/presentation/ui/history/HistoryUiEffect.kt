/*
 * Defines history screen effects; being sealed, they allow exhaustive when handling.
 */
package com.branerio.app.minus.presentation.ui.history

sealed interface HistoryUiEffect {
    data class ShowSnackbar(val message: String) : HistoryUiEffect
}
