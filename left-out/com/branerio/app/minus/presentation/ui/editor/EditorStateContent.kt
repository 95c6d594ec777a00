/*
 * Builds the content lambda for an AnimatedContent keyed on a Boolean, which picks between pocket
 * chips, an inline row of note and category tags, and the full category toolbar. When the target
 * state is true and pickerState holds a picker, the chips are shown. Otherwise showPanel picks the
 * inline row or the toolbar. In the row, two remembered flags let the note tag and the category
 * tag each hide the other while it has focus, and both focus callbacks forward to onFocus. The
 * remaining arguments are passed on to the tag composables or the toolbar.
 */
package com.branerio.app.minus.presentation.ui.editor

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.branerio.app.minus.presentation.ui.editor.category.CategoryLimitsUi
import com.branerio.app.minus.presentation.ui.editor.category.CategoryToolbar
import com.branerio.app.minus.presentation.ui.editor.category.EditableCategoryTag
import com.branerio.app.minus.presentation.ui.editor.category.FocusController
import com.branerio.app.minus.presentation.ui.editor.note.EditableNoteTag
import com.branerio.app.minus.presentation.ui.tutorial.TutorialBoxState
import com.branerio.app.minus.presentation.ui.tutorial.markForTutorial

/**
 * Animated content switching between the pocket chips and the category/note toolbar.
 */
fun EditorStateContent(
    showPanel: Boolean,
    items: List<CategoryUi>,
    query: String?,
    onSelect: (CategoryUi) -> Unit,
    focusController: FocusController,
    label: String,
    onChange: (String) -> Unit,
    showSpacer: Boolean,
    onAction: (String) -> Unit,
    enabled: Boolean,
    canRemove: Boolean,
    showRemove: Boolean,
    onAdd: () -> Unit,
    onEdit: () -> Unit,
    onRemove: () -> Unit,
    onFocus: (Boolean) -> Unit,
    limits: CategoryLimitsUi,
    hint: String?,
    subtitle: String?,
    pickerState: MutableState<PocketPicker?>,
    offsetDp: Dp,
    tutorialState: TutorialBoxState?
): @Composable AnimatedContentScope.(Boolean) -> Unit = { targetState ->
    val currentPocketPicker = pickerState.value
    if (targetState && currentPocketPicker != null) {
        // The picker is read into a local once, so the null check and the call use the same value.
        // With targetState true but no picker, control falls through to the else branch.
        PocketChips(
            currentPocketPicker, Modifier.fillMaxWidth()
                .padding(bottom = 26.dp)
        )
    } else {
        if (showPanel) {
            // These flags are remembered inside the animated content, so they start false whenever
            // this branch enters composition. tagMenuOpen is true while the note tag has focus and
            // hides the category tag. editingTag is true while the category tag has focus and
            // hides the note tag.
            val tagMenuOpen = remember { mutableStateOf(false) }
            val editingTag = remember { mutableStateOf(false) }
            Row(
                modifier = Modifier.fillMaxWidth()
                    .padding(start = 24.dp, end = 24.dp, bottom = 26.dp),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically
            ) {
                if (showSpacer && !editingTag.value) {
                    // The callback is keyed on onFocus, so a new parent callback replaces the
                    // remembered lambda instead of leaving it calling the old one.
                    val noteFocusCallback = remember(onFocus) {
                        { focused: Boolean ->
                            tagMenuOpen.value = focused
                            // When the note gains focus it also clears editingTag, and the
                            // category callback does the reverse. This means focus changes never
                            // leave both flags true.
                            if (focused) editingTag.value = false
                            onFocus(focused)
                        }
                    }
                    EditableNoteTag(
                        label,
                        onChange,
                        focusController,
                        offset = offsetDp,
                        onFocusChange = noteFocusCallback,
                        expanded = false
                    )
                }
                // Example: focusing the note tag sets tagMenuOpen to true, so this block, with the
                // category tag and its spacer, leaves the row until the note loses focus.
                if (!tagMenuOpen.value) {
                    // The 8 dp gap uses the same condition as the note tag above, so it appears
                    // only when both tags are in the row.
                    if (showSpacer && !editingTag.value) {
                        Spacer(Modifier.width(8.dp))
                    }
                    var modifier: Modifier = Modifier
                    if (tutorialState != null) {
                        // The category tag is marked for the tutorial with the same index 3 that
                        // the toolbar branch uses. Without a tutorial state the plain modifier is
                        // passed.
                        modifier = modifier.markForTutorial(tutorialState, 3)
                    }
                    val tagCallback = remember(onFocus) {
                        { focused: Boolean ->
                            editingTag.value = focused
                            if (focused) tagMenuOpen.value = false
                            onFocus(focused)
                        }
                    }
                    EditableCategoryTag(
                        query,
                        items,
                        onSelect,
                        focusController,
                        modifier,
                        offsetDp,
                        false,
                        tagCallback,
                        onAction,
                        enabled,
                        showPanel,
                        canRemove,
                        showRemove,
                        onAdd,
                        onEdit,
                        onRemove,
                        limits = limits,
                        hint = hint,
                        subtitle = subtitle
                    )
                }
            }
        } else {
            val modifier2 = Modifier.fillMaxWidth().padding(bottom = 26.dp)
            // Without the panel, the toolbar receives the editor arguments directly, including
            // onFocus unwrapped, because the focus flags above apply only to the inline row. Its
            // full-width, bottom-padded modifier gets the same tutorial marking.
            CategoryToolbar(
                items,
                query,
                onSelect,
                focusController,
                label,
                onChange,
                showSpacer,
                onAction,
                enabled,
                showPanel,
                canRemove,
                showRemove,
                onAdd,
                onEdit,
                onRemove,
                onFocus,
                limits,
                hint,
                subtitle,
                tutorialState?.let { modifier2.markForTutorial(it, 3) } ?: modifier2
            )
        }
    }
}
