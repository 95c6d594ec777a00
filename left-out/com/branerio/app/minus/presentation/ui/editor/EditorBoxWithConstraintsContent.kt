/*
 * Lays out the editor's main area inside a BoxWithConstraints as a full-size column with three
 * children. The first is a weighted box whose number view animates between an input state and a
 * result state. The second is a category limit card that expands and fades in while the current
 * category has a status. The third is a section that animates its content depending on whether a
 * pocket picker is present. The box's width and height set the number area's pixel size and the
 * picker width. Two remembered states keep the last non-null limit status and the last non-null
 * picker, so that content still has data while it animates away.
 */
package com.branerio.app.minus.presentation.ui.editor

import androidx.compose.animation.AnimatedContentKt
import androidx.compose.animation.AnimatedVisibilityKt
import androidx.compose.animation.EnterExitTransitionKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxWithConstraintsScopeImpl
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.internal.InlineClassHelperKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stack
import androidx.compose.runtime.internal.Expect_jvmKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.FrameRateKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.CompositionLocalsKt
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize

import com.branerio.app.minus.domain.calculator.CategoryLimitStatus
import com.branerio.app.minus.presentation.ui.editor.category.CategoryLimitsUi
import com.branerio.app.minus.presentation.ui.editor.category.FocusController
import com.branerio.app.minus.presentation.ui.tutorial.TutorialBoxState

/**
 * Carries the values the content lambda needs. One instance is invoked as the BoxWithConstraints
 * content with the scope, the composer and the caller's change bits, and it passes its fields on
 * to three child content lambdas.
 */
class EditorBoxWithConstraintsContent(
	val categoryLimits: CategoryLimitsUi?,
	val categoryKey: String,
	val picker: PocketPicker?,
	val hasResult: Boolean,
	val resultText: String?,
	val forceInput: Boolean,
	val textStyle: TextStyle,
	val valueText: String,
	val resultAnnotated: AnnotatedString,
	val inputAnnotated: AnnotatedString,
	val pocketSubtitle: String,
	val editable: Boolean,
	val pockets: List<*>,
	val onPocketClick: (String) -> Unit,
	val focusController: FocusController,
	val pocketTitle: String,
	val onPocketSelected: (String?) -> Unit,
	val flag: Boolean,
	val onCategorySelected: (String?) -> Unit,
	val primaryEnabled: Boolean,
	val secondaryEnabled: Boolean,
	val tertiaryEnabled: Boolean,
	val onDismiss: () -> Unit,
	val onConfirm: () -> Unit,
	val onReset: () -> Unit,
	val onSwap: (Any?) -> Unit,
	val tutorialState: TutorialBoxState
) : Function3<BoxWithConstraintsScopeImpl, Composer, Int, Unit> {
	/**
	 * Builds the layout only when the composer decides it must run; otherwise it skips the whole
	 * group and the previous output stays. The casts to GapComposer and to the remembered types
	 * assume the runtime supplies those types.
	 */
	@Suppress("UNCHECKED_CAST")
	override fun invoke(scope: BoxWithConstraintsScopeImpl, composer: Composer, changed: Int) {
		// Keeps bits 2 and 4 from the caller when they are set; if neither is set, it asks the
		// composer whether the scope object changed and records 4 for changed or 2 for unchanged.
		var flags = changed
		val gapComposer = composer as GapComposer
		if ((flags and 6) == 0) {
			flags = flags or (if (gapComposer.changed(scope)) 4 else 2)
		}
		// Masks bits 1, 2 and 16, and treats only the exact value 18 (scope unchanged, bit 16 set,
		// bit 1 clear) as no change. For example, changed = 18 gives false and the body can be
		// skipped, while 20 gives 16 and therefore true.
		val parametersChanged = (flags and 0x13) != 18
		val forceFlag = flags and 1
		if (gapComposer.shouldExecute(parametersChanged, forceFlag)) {
			val density = gapComposer.consume(CompositionLocalsKt.LocalDensity) as Density
			// Subtracts 32 dp, matching the 16 dp start and end padding put on the number area
			// below. A 360 dp wide box gives 328 dp.
			val containerWidth = scope.getMaxWidth_D9Ej5fM() - 32
			// The picker gets 48 dp less than the box, for example 312 dp out of 360 dp, and this
			// width is handed to the pocket/category content.
			val pickerWidth = scope.getMaxWidth_D9Ej5fM() - 48
			val screenHeight = scope.getMaxHeight_D9Ej5fM()
			val widthChanged = gapComposer.changed(containerWidth)
			// Uses non-short-circuit or, so all three changed checks run and the composer records
			// each current value for the next pass.
			val sizeInvalid = gapComposer.changed(screenHeight) or widthChanged or gapComposer.changed(density)
			// Pixel size of the number area, recomputed when width, height or density change
			var rememberedSize = gapComposer.rememberedValue()
			val empty = Composer.Empty
			if (sizeInvalid || rememberedSize === empty) {
				// Converts dp to whole pixels by truncation. At density 2.0, a 328 dp width and a
				// 600 dp height become IntSize(656, 1200).
				rememberedSize = IntSize(
					density.toPx_0680j_4(containerWidth).toInt(),
					density.toPx_0680j_4(scope.getMaxHeight_D9Ej5fM()).toInt()
				)
				gapComposer.updateRememberedValue(rememberedSize)
			}
			val textSize = rememberedSize as IntSize

			val columnModifier = SizeKt.fillMaxSize(Modifier, 1.0f)
			// The column arranges its children from the top with start alignment. Its children are
			// the number box, the limit card and the swap section, in that order.
			val columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
			val columnKeyHash = gapComposer.compositeKeyHashCode.hashCode()
			val columnLocals = gapComposer.currentCompositionLocalScope()
			val columnMaterialized = FrameRateKt.materializeModifier(composer, columnModifier)
			val constructor = ComposeUiNode.Constructor
			// Opens the column's node group, creating the layout node on first composition and
			// reusing it afterwards. The setters below must run after this call and before any
			// child is emitted.
			gapComposer.startReusableNode()
			if (gapComposer.inserting) {
				gapComposer.createNode(constructor)
			} else {
				gapComposer.useNode()
			}
			// Writes the measure policy, composition locals, key hash and materialized modifier
			// onto the current node.
			val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
			Stack.set_impl(composer, columnPolicy, setMeasurePolicy)
			val setResolvedCompositionLocals = ComposeUiNode.SetResolvedCompositionLocals
			Stack.set_impl(composer, columnLocals, setResolvedCompositionLocals)
			val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
			Stack.set_impl(composer, columnKeyHash, setCompositeKeyHash)
			val applyOnDeactivatedNodeAssertion = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
			Stack.reconcile_impl(composer, applyOnDeactivatedNodeAssertion)
			val setModifier = ComposeUiNode.SetModifier
			Stack.set_impl(composer, columnMaterialized, setModifier)

			val numberAreaWidth = SizeKt.fillMaxWidth(Modifier, 1.0f)
			// Weight of 1, filling the remaining column height
			if (!(1.0f > 0.0)) {
				InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero")
			}
			val numberAreaModifier = OffsetKt.`padding_qDBjuR0$default`(
				numberAreaWidth.then(
					LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true)
				),
				16.0f, 0.0f, 16.0f, 0.0f, 10
			)
			// The number area's content is aligned center-end, so narrower content sits against
			// the end edge.
			val measurePolicy2 = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.CenterEnd, false)
			val currentKey2 = gapComposer.compositeKeyHashCode.hashCode()
			val parentModifier2 = gapComposer.currentCompositionLocalScope()
			val mat52 = FrameRateKt.materializeModifier(composer, numberAreaModifier)
			// Sets up the box node the same way as the column. The box stays open until the first
			// end call, after the animated number has been emitted into it.
			gapComposer.startReusableNode()
			if (gapComposer.inserting) {
				gapComposer.createNode(constructor)
			} else {
				gapComposer.useNode()
			}
			Stack.set_impl(composer, measurePolicy2, setMeasurePolicy)
			Stack.set_impl(composer, parentModifier2, setResolvedCompositionLocals)
			Stack.set_impl(composer, currentKey2, setCompositeKeyHash)
			Stack.reconcile_impl(composer, applyOnDeactivatedNodeAssertion)
			Stack.set_impl(composer, mat52, setModifier)
			// For example, hasResult true, resultText "12" and forceInput false give "result". A
			// null resultText, a false hasResult or a true forceInput all give "input".
			val targetState = if (!hasResult || resultText == null || forceInput) {
				"input"
			} else {
				"result"
			}
			val numberModifier = SizeKt.fillMaxWidth(Modifier, 1.0f)
			// Remembered with no keys, so one transition object is created on first composition
			// and reused by every later pass.
			var numberTransition = gapComposer.rememberedValue()
			if (numberTransition === empty) {
				numberTransition = EditorSharedLambda(17)
				gapComposer.updateRememberedValue(numberTransition)
			}
			// Animates between the two string states. The content lambda also receives textSize,
			// the remembered pixel size of the number area.
			AnimatedContentKt.AnimatedContent(
				targetState,
				numberModifier,
				numberTransition as Function1<*, *>,
				null,
				"EditorNumberTransition",
				null,
				Expect_jvmKt.rememberComposableLambda(
					480146186,
					composer,
					EditorNumberContent(
						hasResult,
						resultText,
						forceInput,
						textStyle,
						valueText,
						textSize,
						resultAnnotated,
						inputAnnotated
					)
				),
				composer,
				1597872,
				40
			)
			// Closes the box node, so the following children are added to the column.
			gapComposer.end(true)

			val limits = categoryLimits
			val statuses = limits?.statuses
			// Looks up the status by the trimmed category key, so " Food " finds the entry for
			// "Food". A null limits object, a null status map or an absent key all give null.
			val limitStatus: CategoryLimitStatus? = if (limits != null && statuses != null) {
				statuses[categoryKey.trim()] as CategoryLimitStatus?
			} else {
				null
			}
			// Keeps the last shown status so the card can animate out with its content
			var categoryRef = gapComposer.rememberedValue()
			if (categoryRef === empty) {
				categoryRef = Stack.`mutableStateOf$default`(limitStatus)
				gapComposer.updateRememberedValue(categoryRef)
			}
			val categoryLimitStatus = categoryRef as MutableState<CategoryLimitStatus?>
			if (limitStatus != null) {
				categoryLimitStatus.value = limitStatus
			}
			// Visibility follows the fresh lookup rather than the remembered state. The card
			// expands vertically with a fade in when a status appears, and shrinks with a fade out
			// when it disappears, while its content reads the remembered state.
			AnimatedVisibilityKt.AnimatedVisibility(
				limitStatus != null,
				null,
				EnterExitTransitionKt.`expandVertically$default`(null, 15)
					.plus(EnterExitTransitionKt.`fadeIn$default`(null, 3)),
				EnterExitTransitionKt.`shrinkVertically$default`(null, 15)
					.plus(EnterExitTransitionKt.`fadeOut$default`(null, 3)),
				null,
				Expect_jvmKt.rememberComposableLambda(
					2022607842,
					composer,
					EditorCategoryLimitContent(categoryLimitStatus, limits, pocketSubtitle, 0)
				),
				composer,
				1600518,
				18
			)

			// Applies the same keep-last pattern to the picker: the state starts with the first
			// picker value and is later overwritten only by a non-null picker. The content lambda
			// therefore still has the last picker while the swap animates away from it.
			var pickerRef = gapComposer.rememberedValue()
			val pocketPicker = picker
			if (pickerRef === empty) {
				pickerRef = Stack.`mutableStateOf$default`(pocketPicker)
				gapComposer.updateRememberedValue(pickerRef)
			}
			val pocketPickerState = pickerRef as MutableState<PocketPicker?>
			if (pocketPicker != null) {
				pocketPickerState.value = pocketPicker
			}
			// The swap target is true while a picker is present and false otherwise. During the
			// size change, content is aligned bottom-end.
			val targetState2 = pocketPicker != null
			val alignment = Alignment.BottomEnd
			val swapModifier = SizeKt.fillMaxWidth(Modifier, 1.0f)
			var swapTransition = gapComposer.rememberedValue()
			if (swapTransition === empty) {
				swapTransition = EditorSharedLambda(18)
				gapComposer.updateRememberedValue(swapTransition)
			}
			AnimatedContentKt.AnimatedContent(
				targetState2,
				swapModifier,
				swapTransition as Function1<*, *>,
				alignment,
				"pocketCategorySwap",
				null,
				Expect_jvmKt.rememberComposableLambda(
					-1345652521,
					composer,
					EditorPocketCategoryContent(
						editable,
						pockets,
						categoryKey,
						onPocketClick,
						focusController,
						pocketTitle,
						onPocketSelected,
						flag,
						onCategorySelected,
						primaryEnabled,
						secondaryEnabled,
						tertiaryEnabled,
						onDismiss,
						onConfirm,
						onReset,
						onSwap,
						limits,
						valueText,
						pocketSubtitle,
						pocketPickerState,
						pickerWidth,
						tutorialState
					)
				),
				composer,
				1600944,
				32
			)
			// Closes the column node opened before the number area.
			gapComposer.end(true)
		} else {
			// Reached when nothing relevant changed and no run was forced; the previous output of
			// the whole group is reused.
			gapComposer.skipToGroupEnd()
		}
	}
}
