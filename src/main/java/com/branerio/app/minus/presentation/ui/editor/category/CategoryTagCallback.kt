package com.branerio.app.minus.presentation.ui.editor.category

import androidx.compose.runtime.MutableState

/** Reports [tag] through [onTagChange] whenever the toggle fires, whatever its new value. */
internal fun tagToggleCallback(onTagChange: (String) -> Unit, tag: String): (Boolean) -> Unit =
    { _ -> onTagChange(tag) }

/** Marks [picked] before reporting [tag]. */
internal fun pickTagCallback(
    picked: MutableState<Boolean>,
    onTagChange: (String) -> Unit,
    tag: String,
): () -> Unit = {
    picked.value = true
    onTagChange(tag)
}

/** Reports [tag], then clears [picked]. */
internal fun releaseTagCallback(
    onTagChange: (String) -> Unit,
    tag: String,
    picked: MutableState<Boolean>,
): () -> Unit = {
    onTagChange(tag)
    picked.value = false
}
