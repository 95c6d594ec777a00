/*
 * Runs CategoryToolbar again from a stored copy of all its arguments, including the modifier, the
 * three changed-flag words and the default mask. This lets the whole toolbar be re-run as a single
 * (Composer, Int) -> Unit call.
 */
package com.branerio.app.minus.presentation.ui.editor.category

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Stack
import androidx.compose.ui.Modifier
import com.branerio.app.minus.presentation.ui.theme.component.numpad.EditStage

class CategoryToolbarRestartGroup(
    val categories: List<String>,
    val selectedCategory: String,
    val onCategorySelect: (String) -> Unit,
    val focusController: FocusController,
    val note: String,
    val onNoteChange: (String) -> Unit,
    val showNote: Boolean,
    val onEditingChange: (Boolean) -> Unit,
    val canAddCategory: Boolean,
    val canEditCategory: Boolean,
    val canDeleteCategory: Boolean,
    val showLimits: Boolean,
    val onAddCategory: () -> Unit,
    val onEditCategory: () -> Unit,
    val onDeleteCategory: () -> Unit,
    val onCategoryLongClick: (String) -> Unit,
    val limitsUi: CategoryLimitsUi,
    val limitLabel: String,
    val limitHint: String,
    val modifier: Modifier,
    val changedFlags: Int,
    val moreChangedFlags: Int,
    val extraChangedFlags: Int,
    val defaultFlags: Int
) : (Composer, Int) -> Unit {

    init {
        val stage = EditStage.IDLE
    }

    override fun invoke(composer: Composer, force: Int) {
        val stage = EditStage.IDLE
        // Only the first changed word gets bit 0 set, the bit the other contents here read as
        // forceFlag, so the re-run toolbar treats itself as forced. Each word still passes through
        // updateChangedFlags before use.
        val updateChangedFlags = Stack.updateChangedFlags(changedFlags or 1)
        val updateMoreChangedFlags = Stack.updateChangedFlags(moreChangedFlags)
        val updateExtraChangedFlags = Stack.updateChangedFlags(extraChangedFlags)
        // Argument order must match CategoryToolbar's parameter list exactly; defaultFlags is
        // passed without adjustment.
        PocketTagKt.CategoryToolbar(
            categories, selectedCategory, onCategorySelect, focusController, note, onNoteChange, showNote,
            onEditingChange, canAddCategory, canEditCategory, canDeleteCategory, showLimits, onAddCategory,
            onEditCategory, onDeleteCategory, onCategoryLongClick, limitsUi, limitLabel, limitHint, modifier,
            composer, updateChangedFlags, updateMoreChangedFlags, updateExtraChangedFlags, defaultFlags
        )
    }
}
