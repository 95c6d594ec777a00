/*
 * Builds the content lambda for an AnimatedContent that switches on AnimState. For EDITING it
 * reads the numpad input, currency, tags, comment and note from uiState and passes them with the
 * callbacks to EditingContent. Any other state shows IdleContent. Both branches get fillMaxWidth
 * plus weight(1f) from the ColumnScope receiver, so whichever content is showing fills the
 * column's leftover height.
 */
package com.branerio.app.minus.presentation.ui.editor

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.branerio.app.minus.presentation.ui.budget.BudgetUiState
import com.branerio.app.minus.presentation.ui.editor.category.CategoryLimitsUi
import com.branerio.app.minus.presentation.ui.editor.category.FocusController
import com.branerio.app.minus.presentation.ui.tutorial.TutorialBoxState
import java.math.BigDecimal

/**
 * Content of the editor's AnimatedContent: the editing numpad while editing, the idle view otherwise.
 */
internal fun ColumnScope.animatedEditorContent(
    uiState: BudgetUiState,
    isTutorialActive: Boolean,
    onNumpadInput: (String) -> Unit,
    onCommentChanged: (String) -> Unit,
    onNoteChanged: (String) -> Unit,
    onCategoryLimitChanged: ((String, BigDecimal?, Boolean) -> Unit)?,
    onLimitsAction: (Boolean) -> Unit,
    focusController: FocusController,
    canEdit: Boolean,
    canSave: Boolean,
    showTutorial: Boolean,
    showDisclaimer: Boolean,
    onOpenSettings: () -> Unit,
    onClose: () -> Unit,
    onLongConfirmAction: () -> Unit,
    onConfirmLongAction: () -> Unit,
    tutorialState: TutorialBoxState,
    onPocketSelected: (Long?) -> Unit,
    onIdleAction: (Boolean, Boolean) -> Unit,
    showIdleHint: Boolean,
): @Composable AnimatedContentScope.(AnimState) -> Unit = { targetState ->
    if (targetState == AnimState.EDITING) {
        // Determine the active expense value
        val activeValue = uiState.numpadInput
        // When budgetSettings is null, the currency falls back to "USD".
        val currencyCode = uiState.budgetSettings?.currencyCode ?: "USD"
        val tags = uiState.tags
        val activeComment = uiState.currentComment
        val activeNote = uiState.currentNote

        // The category-limits section exists only when a limit callback is supplied. The raw
        // numpad text is parsed with toBigDecimalOrNull, so input that doesn't parse reaches
        // CategoryLimitsUi as null instead of throwing.
        val categoryLimits = if (onCategoryLimitChanged != null) {
            CategoryLimitsUi(
                uiState.categoryLimits,
                activeValue.toBigDecimalOrNull(),
                currencyCode,
                onCategoryLimitChanged
            )
        } else null

        // The pocket picker is built only when set-aside is enabled. Otherwise EditingContent
        // receives null for it.
        val pocketPicker = if (uiState.isSetAsideEnabled) {
            PocketPicker(
                uiState.pockets,
                uiState.selectedPocketId,
                onPocketSelected
            )
        } else null

        // Arguments are positional, so their order must match EditingContent's parameter order
        // exactly.
        EditingContent(
            activeValue,
            currencyCode,
            tags,
            activeComment,
            activeNote,
            isTutorialActive,
            onNumpadInput,
            onCommentChanged,
            onNoteChanged,
            categoryLimits,
            onLimitsAction,
            focusController,
            canEdit,
            canSave,
            showTutorial,
            showDisclaimer,
            onOpenSettings,
            onClose,
            onLongConfirmAction,
            onConfirmLongAction,
            tutorialState,
            pocketPicker,
            Modifier
                .fillMaxWidth()
                .weight(1f)
        )
    } else {
        // Every AnimState other than EDITING lands here.
        IdleContent(
            onIdleAction,
            showIdleHint,
            Modifier
                .fillMaxWidth()
                .weight(1f)
        )
    }
}
