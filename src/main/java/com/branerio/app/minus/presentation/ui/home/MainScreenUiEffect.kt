package com.branerio.app.minus.presentation.ui.home

import com.branerio.app.minus.domain.model.Transaction

internal sealed interface MainScreenUiEffect {
    data class RequestUndo(val transaction: Transaction) : MainScreenUiEffect
    /** A deletion was queued with its undo: the entry is to be taken out of the database. */
    data class RequestDelete(val transaction: Transaction) : MainScreenUiEffect
    /**
     * If no label is given, actionLabel defaults to "UNDO".
     */
    data class ShowUndoSnackbar(
        val message: String,
        val actionLabel: String = "UNDO"
    ) : MainScreenUiEffect

    sealed class UpdateDragProgress : MainScreenUiEffect
}
