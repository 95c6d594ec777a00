package com.branerio.app.minus.presentation.ui.budget.controller

import com.branerio.app.minus.presentation.ui.editor.AnimState
import com.branerio.app.minus.presentation.ui.editor.EditMode
import java.time.LocalDate
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * The entry being described in the editor (category, note, flags, open dialogs), changed one
 * [EditorChange] at a time. The entry is dated [EditorLocalState.selectedDate], today when the
 * editor was last [reset]; nothing in the build locks swiping or dragging.
 */
class EditorStateController {
    private val _state = MutableStateFlow(initialState())
    val state: StateFlow<EditorLocalState> = _state.asStateFlow()

    fun apply(vararg changes: EditorChange) {
        _state.update { current -> changes.fold(current) { state, change -> state.with(change) } }
    }

    /** Back to a blank entry dated today, once an entry is stored. */
    fun reset() {
        _state.value = initialState()
    }

    private fun EditorLocalState.with(change: EditorChange): EditorLocalState = when (change) {
        is EditorChange.AnimStateChanged -> copy(animState = change.state)
        is EditorChange.CommentChanged -> copy(currentComment = change.comment)
        is EditorChange.NoteChanged -> copy(currentNote = change.note)
        is EditorChange.RecurrentEnabledChanged -> copy(isRecurrentEnabled = change.enabled)
        is EditorChange.CreditEnabledChanged -> copy(isCreditEnabled = change.enabled)
        is EditorChange.RecurrentDialogVisibilityChanged -> copy(showRecurrentDialog = change.visible)
        is EditorChange.CreditCutoffDialogVisibilityChanged -> copy(showCreditCutoffDialog = change.visible)
        is EditorChange.PendingRecurrentAmountChanged -> copy(pendingRecurrentAmount = change.amount)
        is EditorChange.PendingRecurrentCommentChanged -> copy(pendingRecurrentComment = change.comment)
    }

    private fun initialState() = EditorLocalState(
        editMode = EditMode.NEW_ENTRY,
        animState = AnimState.IDLE,
        currentComment = "",
        currentNote = "",
        lockSwipeable = false,
        lockDraggable = false,
        isRecurrentEnabled = false,
        isCreditEnabled = false,
        showRecurrentDialog = false,
        showCreditCutoffDialog = false,
        pendingRecurrentAmount = null,
        pendingRecurrentComment = "",
        selectedDate = LocalDate.now(),
    )
}
