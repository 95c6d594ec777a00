/*
 * Lays out the category toolbar inside BoxWithConstraints as a horizontally scrollable Row at
 * least 44 high. The row holds up to six category chips, then an animated note tag, then an
 * animated editable category tag, all shown only while isVisible is true. The editing states
 * coordinate these parts: while the note is edited the chips and category tag leave, and while a
 * category is edited the note tag leaves. The row's max width, less 48 for padding, becomes the
 * width cap for both tags. Each chip gets the theme's default effects and spatial motion specs.
 */
package com.branerio.app.minus.presentation.ui.editor.category

import androidx.compose.animation.CrossfadeKt
import androidx.compose.animation.EnterExitTransitionKt
import androidx.compose.animation.core.ArcSplineKt
import androidx.compose.animation.core.EasingFunctionsKt
import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScopeImpl
import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.MaterialThemeKt
import androidx.compose.material3.`SwipeToDismissBoxDefaults$$ExternalSyntheticLambda0`
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stack
import androidx.compose.runtime.internal.Expect_jvmKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.FrameRateKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.Density
import com.branerio.app.minus.presentation.ui.theme.component.SwipeActionsChipContent

class CategoryToolbarRowContent(
    val scrollState: ScrollState,
    val scrollDisabled: Boolean,
    val categories: List<String>,
    val selectedCategory: String,
    val showNote: Boolean,
    val density: Density,
    val isVisible: MutableState<Boolean>,
    val noteEditing: MutableState<Boolean>,
    val onCategorySelect: (String) -> Unit,
    val onCategoryLongClick: (String) -> Unit,
    val categoryEditing: MutableState<Boolean>,
    val note: String,
    val onNoteChange: (String) -> Unit,
    val focusController: FocusController,
    val onEditingChange: (Boolean) -> Unit,
    val canAddCategory: Boolean,
    val canEditCategory: Boolean,
    val canDeleteCategory: Boolean,
    val showLimits: Boolean,
    val onAddCategory: () -> Unit,
    val onEditCategory: () -> Unit,
    val onDeleteCategory: () -> Unit,
    val limitsUi: CategoryLimitsUi,
    val limitLabel: String,
    val limitHint: String
) : (BoxWithConstraintsScopeImpl, Composer, Int) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: BoxWithConstraintsScopeImpl, composer: Composer, changed: Int) {
        var flags = changed
        // The constraint scope is compared with changed. For example, changed 16 with an equal
        // scope gives flags 18, so shouldRun is false and, without bit 0, skipToGroupEnd keeps the
        // previous row.
        if ((flags and 6) == 0) {
            flags = flags or if ((composer as GapComposer).changed(scope)) 4 else 2
        }
        val shouldRun = (flags and 0x13) != 18
        val forceFlag = flags and 1
        val gapComposer = composer as GapComposer
        if (gapComposer.shouldExecute(shouldRun, forceFlag)) {
            // Subtracts the 24 of padding applied on each side; for example, a 360 max width gives
            // a 312 cap for each tag.
            val maxTagWidth = scope.getMaxWidth_D9Ej5fM() - 48
            val theme = MaterialThemeKt._localMaterialTheme
            // Both motion specs come from the current MaterialTheme and are handed to every chip.
            val effectsSpec = (gapComposer.consume(theme) as MaterialTheme.Values).motionScheme.defaultEffectsSpec()
            val spatialSpec = (gapComposer.consume(theme) as MaterialTheme.Values).motionScheme.defaultSpatialSpec()
            val rowModifier = SizeKt.`heightIn_VpY3zN4$default`(SizeKt.fillMaxWidth(Modifier, 1.0f), 44f, 0.0f, 2)
            val scrollEnabled = !scrollDisabled
            // Padding sits after horizontalScroll in the chain, so it lies inside the scrolled
            // content and scrolls with the chips. Scrolling is off while scrollDisabled is true.
            val paddedModifier = OffsetKt.`padding_VpY3zN4$default`(
                ImageKt.`horizontalScroll$default`(rowModifier, scrollState, scrollEnabled, 4),
                24f, 0.0f, 2
            )
            // End arrangement packs the children toward the row's end, so with few chips the tags
            // stay at that end.
            val policy = RowKt.rowMeasurePolicy(Arrangement.End, Alignment.CenterVertically, composer, 54)
            val hashCode = gapComposer.compositeKeyHashCode.hashCode()
            val localMap = gapComposer.currentCompositionLocalScope()
            val materialized = FrameRateKt.materializeModifier(composer, paddedModifier)
            val constructor = ComposeUiNode.Companion.Constructor
            // A new node is created on first insertion and reused afterwards. The setters then
            // refresh its measure policy, locals, key hash and modifier, and end(true) below
            // closes it.
            gapComposer.startReusableNode()
            if (gapComposer.inserting) {
                gapComposer.createNode(constructor)
            } else {
                gapComposer.useNode()
            }
            Stack.set_impl(composer, policy, ComposeUiNode.Companion.SetMeasurePolicy)
            Stack.set_impl(composer, localMap, ComposeUiNode.Companion.SetResolvedCompositionLocals)
            Stack.set_impl(composer, hashCode, ComposeUiNode.Companion.SetCompositeKeyHash)
            Stack.reconcile_impl(composer, ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
            Stack.set_impl(composer, materialized, ComposeUiNode.Companion.SetModifier)
            // One extra chip is shown when the selected category is already among the first five
            val visibleCount = if (categories.take(5).contains(selectedCategory)) 6 else 5
            // For example, with eight categories and the selection third, six chips show; with the
            // selection eighth, five show. With only three categories, take returns all three.
            gapComposer.startReplaceGroup(-286087482)
            // Chips are emitted in reverse order, so the first category is placed last, next to
            // the note and category tags.
            for (category in categories.take(visibleCount).reversed()) {
                // Each chip's group is keyed by its category name, so its remembered slots and
                // animation state follow that category if the list is reordered.
                gapComposer.startMovableGroup(-1010064185, category)
                // Chips hide while the note is being edited or while the toolbar is not visible.
                val chipVisible = isVisible.value && !noteEditing.value
                val easing = EasingFunctionsKt.EaseInOutQuad
                val fadeIn = EnterExitTransitionKt.`fadeIn$default`(ArcSplineKt.`tween$default`(150, 0, easing, 2), 2)
                val slideInSpec = ArcSplineKt.`tween$default`(150, 0, easing, 2)
                val densityChanged = gapComposer.changed(density)
                // Each chip has two remember slots in fixed order, enter offset then exit offset.
                // Each is rebuilt only when density changes, since both lambdas capture it.
                var slideInOffset = gapComposer.rememberedValue()
                val empty = Composer.Empty
                if (densityChanged || slideInOffset === empty) {
                    slideInOffset = `SwipeToDismissBoxDefaults$$ExternalSyntheticLambda0`(density, 1)
                    gapComposer.updateRememberedValue(slideInOffset)
                }
                // Enter is a 150 ms fade plus a horizontal slide, both using EaseInOutQuad.
                val enter = fadeIn.plus(EnterExitTransitionKt.slideInHorizontally(slideInSpec, slideInOffset as (Int) -> Int))
                val fadeOut = EnterExitTransitionKt.`fadeOut$default`(ArcSplineKt.`tween$default`(150, 0, easing, 2), 2)
                val slideOutSpec = ArcSplineKt.`tween$default`(150, 0, easing, 2)
                val densityChangedAgain = gapComposer.changed(density)
                var slideOutOffset = gapComposer.rememberedValue()
                if (densityChangedAgain || slideOutOffset === empty) {
                    slideOutOffset = `SwipeToDismissBoxDefaults$$ExternalSyntheticLambda0`(density, 2)
                    gapComposer.updateRememberedValue(slideOutOffset)
                }
                CrossfadeKt.AnimatedVisibility(
                    chipVisible,
                    null,
                    enter,
                    fadeOut.plus(EnterExitTransitionKt.slideOutHorizontally(slideOutSpec, slideOutOffset as (Int) -> Int)),
                    null,
                    Expect_jvmKt.rememberComposableLambda(
                        1926937129,
                        composer,
                        SwipeActionsChipContent(
                            category, selectedCategory, effectsSpec, spatialSpec,
                            onCategorySelect, onCategoryLongClick, 1
                        )
                    ),
                    composer,
                    1572870
                )
                // Closes this chip's movable group; each startMovableGroup in the loop must be
                // matched here.
                gapComposer.end(false)
            }
            // Closes the replace group around the whole chip loop.
            gapComposer.end(false)
            // The note tag shows only when requested, the toolbar is visible and no category is
            // being edited.
            val showNoteTag = isVisible.value && showNote && !categoryEditing.value
            val easing = EasingFunctionsKt.EaseInOutQuad
            // Both tags use a 220 ms fade plus horizontal expand or shrink, slower than the 150 ms
            // chips.
            CrossfadeKt.AnimatedVisibility(
                showNoteTag,
                null,
                EnterExitTransitionKt.`fadeIn$default`(ArcSplineKt.`tween$default`(220, 0, easing, 2), 2)
                    .plus(EnterExitTransitionKt.`expandHorizontally$default`(ArcSplineKt.`tween$default`(220, 0, easing, 2), null, 14)),
                EnterExitTransitionKt.`fadeOut$default`(ArcSplineKt.`tween$default`(220, 0, easing, 2), 2)
                    .plus(EnterExitTransitionKt.`shrinkHorizontally$default`(ArcSplineKt.`tween$default`(220, 0, easing, 2), null, 14)),
                null,
                Expect_jvmKt.rememberComposableLambda(
                    602189036,
                    composer,
                    CategoryToolbarNoteTagContent(
                        note, onNoteChange, focusController, maxTagWidth, onEditingChange,
                        noteEditing, categoryEditing
                    )
                ),
                composer,
                1572870
            )
            // The category tag hides while the note is being edited. Combined with the note tag's
            // rule, at most one of the two tags stays visible while either is being edited.
            CrossfadeKt.AnimatedVisibility(
                isVisible.value && !noteEditing.value,
                null,
                EnterExitTransitionKt.`fadeIn$default`(ArcSplineKt.`tween$default`(220, 0, easing, 2), 2)
                    .plus(EnterExitTransitionKt.`expandHorizontally$default`(ArcSplineKt.`tween$default`(220, 0, easing, 2), null, 14)),
                EnterExitTransitionKt.`fadeOut$default`(ArcSplineKt.`tween$default`(220, 0, easing, 2), 2)
                    .plus(EnterExitTransitionKt.`shrinkHorizontally$default`(ArcSplineKt.`tween$default`(220, 0, easing, 2), null, 14)),
                null,
                Expect_jvmKt.rememberComposableLambda(
                    -1965489757,
                    composer,
                    CategoryToolbarCategoryTagContent(
                        selectedCategory, categories, onCategorySelect, focusController, maxTagWidth,
                        onEditingChange, onCategoryLongClick, canAddCategory, canEditCategory,
                        canDeleteCategory, showLimits, onAddCategory, onEditCategory, onDeleteCategory,
                        limitsUi, limitLabel, limitHint, categoryEditing, noteEditing
                    )
                ),
                composer,
                1572870
            )
            // Closes the Row node; skipToGroupEnd in the else branch leaves the row as last
            // composed.
            gapComposer.end(true)
        } else {
            gapComposer.skipToGroupEnd()
        }
    }
}
