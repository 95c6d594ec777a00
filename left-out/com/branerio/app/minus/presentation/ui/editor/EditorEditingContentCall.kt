/*
 * Defers a call to the EditingContent composable. An instance holds the arguments of one call and,
 * when invoked with a composer, calls EditingContent again with those same arguments.
 */
package com.branerio.app.minus.presentation.ui.editor

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Stack
import androidx.compose.ui.Modifier

import com.branerio.app.minus.presentation.ui.editor.category.CategoryLimitsUi
import com.branerio.app.minus.presentation.ui.editor.category.FocusController
import com.branerio.app.minus.presentation.ui.tutorial.TutorialBoxState

/**
 * The trailing flags constructor argument is not stored, so it has no effect on later calls.
 */
class EditorEditingContentCall(
	val categoryKey: String,
	val valueText: String,
	val pockets: List<*>,
	val inputText: String,
	val pocketTitle: String,
	val forceInput: Boolean,
	val onPocketClick: (String) -> Unit,
	val onPocketSelected: (String?) -> Unit,
	val onCategorySelected: (String?) -> Unit,
	val categoryLimits: CategoryLimitsUi?,
	val onSwap: (Any?) -> Unit,
	val focusController: FocusController,
	val editable: Boolean,
	val primaryEnabled: Boolean,
	val secondaryEnabled: Boolean,
	val tertiaryEnabled: Boolean,
	val onDismiss: () -> Unit,
	val onConfirm: () -> Unit,
	val onReset: () -> Unit,
	val onExtra: () -> Unit,
	val tutorialState: TutorialBoxState,
	val picker: PocketPicker?,
	val modifier: Modifier,
	flags: Int
) : Function2<Composer, Int, Unit> {
	/**
	 * Passes Stack.updateChangedFlags(1) as the changed value instead of anything derived from the
	 * integer argument. Each run therefore depends only on the captured fields and the given
	 * composer.
	 */
	override fun invoke(composer: Composer, force: Int) {
		EditorKt.EditingContent(
			categoryKey,
			valueText,
			pockets,
			inputText,
			pocketTitle,
			forceInput,
			onPocketClick,
			onPocketSelected,
			onCategorySelected,
			categoryLimits,
			onSwap,
			focusController,
			editable,
			primaryEnabled, secondaryEnabled, tertiaryEnabled, onDismiss, onConfirm, onReset, onExtra, tutorialState, picker, modifier,
			composer,
			Stack.updateChangedFlags(1)
		)
	}
}
