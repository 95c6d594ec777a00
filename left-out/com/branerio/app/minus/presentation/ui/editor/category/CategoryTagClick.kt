/*
 * Handles a tap on the closed pill. It plays a long-press haptic when app haptics are on, then
 * opens the editor, closes, or drops focus. Editing state is written inside a coroutine on the
 * given scope, after onActivateTag or after focus is cleared.
 */
package com.branerio.app.minus.presentation.ui.editor.category

import android.view.HapticFeedbackConstants
import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import com.branerio.app.minus.presentation.util.haptic.HapticUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

    /**
     * Handles a click on the closed category pill: opens the editor when active,
     * otherwise drops focus and closes it.
     */
    internal fun onCategoryTagClick(
        view: View,
        isActive: Boolean,
        shouldSelectTag: Boolean,
        onSelectTag: () -> Unit,
        editOnClick: Boolean,
        onActivateTag: () -> Unit,
        widgetScope: CoroutineScope,
        onClose: () -> Unit,
        focusController: FocusController,
        focusManager: FocusManager,
        onEditingChange: (Boolean) -> Unit,
        isEditing: MutableState<Boolean>,
    ) {
        if (HapticUtil.isAppHapticsEnabled.value) {
            view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
        }
        if (isActive) {
            // Selection runs before editing starts or the pill closes, and only when
            // shouldSelectTag is set.
            if (shouldSelectTag) onSelectTag()
            if (editOnClick) {
                onActivateTag()
                // isEditing and onEditingChange are changed together, so listeners get the same
                // value the pill uses.
                widgetScope.launch {
                    isEditing.value = true
                    onEditingChange(true)
                }
            } else {
                onClose()
            }
        } else {
            // The registered blur callback, if any, runs before system focus is cleared.
            focusController.onBlur.value?.invoke()
            focusManager.clearFocus()
            widgetScope.launch {
                isEditing.value = false
                onEditingChange(false)
            }
        }
    }
