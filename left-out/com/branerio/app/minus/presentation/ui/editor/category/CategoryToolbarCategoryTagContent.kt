/*
 * Supplies the content of the animated category-tag slot. Given an AnimatedVisibilityScope, it
 * renders EditableCategoryTag with the selected category, the category list, the add/edit/delete
 * permissions, the limit data and a width cap. It also passes an editing-change handler that is
 * remembered across recompositions.
 */
package com.branerio.app.minus.presentation.ui.editor.category

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.text.`BasicTextFieldKt$$ExternalSyntheticLambda4`
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.MutableState

class CategoryToolbarCategoryTagContent(
    val selectedCategory: String,
    val categories: List<String>,
    val onCategorySelect: (String) -> Unit,
    val focusController: FocusController,
    val maxWidth: Float,
    val onEditingChange: (Boolean) -> Unit,
    val onCategoryLongClick: (String) -> Unit,
    val canAddCategory: Boolean,
    val canEditCategory: Boolean,
    val canDeleteCategory: Boolean,
    val showLimits: Boolean,
    val onAddCategory: () -> Unit,
    val onEditCategory: () -> Unit,
    val onDeleteCategory: () -> Unit,
    val limitsUi: CategoryLimitsUi,
    val limitLabel: String,
    val limitHint: String,
    val categoryEditing: MutableState<Boolean>,
    val noteEditing: MutableState<Boolean>
) : (AnimatedVisibilityScope, Composer, Int) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        val gapComposer = composer as GapComposer
        val callbackChanged = gapComposer.changed(onEditingChange)
        // Remembered slot. rememberedValue returns Composer.Empty on first composition, so the
        // handler is built then and rebuilt only when onEditingChange changes. categoryEditing and
        // noteEditing are captured when the handler is created and are not keys.
        var editingHandler = gapComposer.rememberedValue()
        if (callbackChanged || editingHandler === Composer.Empty) {
            editingHandler = `BasicTextFieldKt$$ExternalSyntheticLambda4`(onEditingChange, categoryEditing, noteEditing, 3)
            gapComposer.updateRememberedValue(editingHandler)
        }
        // maxWidth arrives from the row as its max width minus 48. The remembered handler keeps
        // the same identity between recompositions.
        PocketTagKt.EditableCategoryTag_JmqBvJ0(
            selectedCategory, categories, onCategorySelect, focusController, null, maxWidth, false,
            editingHandler as (Boolean) -> Unit, onCategoryLongClick, canAddCategory, canEditCategory,
            canDeleteCategory, showLimits, onAddCategory, onEditCategory, onDeleteCategory, false, limitsUi,
            limitLabel, limitHint, composer, 1572864, 0, 65552
        )
    }
}
