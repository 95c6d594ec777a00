package com.branerio.app.minus.presentation.ui.home

import com.branerio.app.minus.domain.model.Transaction

internal sealed interface MainScreenUiEffect {
    data class RequestUndo(val transaction: Transaction) : MainScreenUiEffect
    /**
     * If no label is given, actionLabel defaults to "UNDO".
     */
    data class ShowUndoSnackbar(
        val message: String,
        val actionLabel: String = "UNDO"
    ) : MainScreenUiEffect

    sealed class UpdateDragProgress : MainScreenUiEffect
}
