/*
 * Flips an expanded flag held in a MutableState and then moves focus, using text, focus and
 * expansion values captured when the function was built.
 */
package com.branerio.app.minus.presentation.ui.home

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusOwner
import androidx.compose.ui.focus.FocusRequester

internal class FocusToggleLambda(
    private val hasText: Boolean,
    private val isFocused: Boolean,
    private val isExpanded: Boolean,
    private val focusOwner: FocusOwner,
    private val focusRequester: FocusRequester,
    private val state: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        // Runs when there is text or the field is focused; only when both are false does it return
        // without changing anything.
        if (!hasText && !isFocused) return
        state.value = !isExpanded
        focusOwner.clearFocus()
        focusRequester.requestFocus()
    }
}
