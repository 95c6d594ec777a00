package com.branerio.app.minus.presentation.ui.budget.controller

import com.branerio.app.minus.presentation.ui.editor.AnimState
import java.math.BigDecimal

/**
 * Sealed interface representing all possible editor state changes.
 * Each variant captures a single property change of editor state.
 */
sealed interface EditorChange {
    /** Target animation state changed */
    data class AnimStateChanged(val state: AnimState) : EditorChange

    /** Current comment/description input changed */
    data class CommentChanged(val comment: String) : EditorChange

    /** Current note input changed */
    data class NoteChanged(val note: String) : EditorChange

    /** Recurrent enabled state changed */
    data class RecurrentEnabledChanged(val enabled: Boolean) : EditorChange

    /** Credit enabled state changed */
    data class CreditEnabledChanged(val enabled: Boolean) : EditorChange

    /** Recurrent dialog visibility changed */
    data class RecurrentDialogVisibilityChanged(val visible: Boolean) : EditorChange

    /** Credit cutoff dialog visibility changed */
    data class CreditCutoffDialogVisibilityChanged(val visible: Boolean) : EditorChange

    /** Pending recurrent amount changed */
    data class PendingRecurrentAmountChanged(val amount: BigDecimal?) : EditorChange

    /** Pending recurrent comment changed */
    data class PendingRecurrentCommentChanged(val comment: String) : EditorChange
}
