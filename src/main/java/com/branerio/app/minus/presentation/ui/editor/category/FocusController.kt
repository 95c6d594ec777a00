package com.branerio.app.minus.presentation.ui.editor.category

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/** Controller for managing focus state. */
@Suppress("unused")
class FocusController {
    /**
     * Both callbacks are Compose state, so composition reading them sees reassignments. Both start
     * as null.
     */
    var onFocus: (() -> Unit)? by mutableStateOf(null)
    var onBlur: (() -> Unit)? by mutableStateOf(null)
}
