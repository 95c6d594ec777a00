package com.branerio.app.minus.presentation.ui.history.sections

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalFocusManager

/** Wraps [onClick] so that focus is cleared after it runs. */
@Composable
internal fun HistorySearchClearAction(onClick: () -> Unit): () -> Unit {
    val focusOwner = LocalFocusManager.current
    return {
        onClick()
        // Focus is cleared only after onClick, so onClick runs while the field still has focus.
        focusOwner.clearFocus()
    }
}
