package com.branerio.app.minus.presentation.ui.budget.controller

import com.branerio.app.minus.presentation.ui.editor.AnimState
import com.branerio.app.minus.presentation.ui.editor.EditMode
import java.math.BigDecimal
import java.time.LocalDate

/**
 * Snapshot of current editor-related local state.
 * Groups all editor-related fields into a single object for state management.
 */
data class EditorLocalState(
    val editMode: EditMode,
    val animState: AnimState,
    val currentComment: String,
    val currentNote: String,
    val lockSwipeable: Boolean,
    val lockDraggable: Boolean,
    val isRecurrentEnabled: Boolean,
    val isCreditEnabled: Boolean,
    val showRecurrentDialog: Boolean,
    val showCreditCutoffDialog: Boolean,
    val pendingRecurrentAmount: BigDecimal?,
    val pendingRecurrentComment: String,
    val selectedDate: LocalDate
)
