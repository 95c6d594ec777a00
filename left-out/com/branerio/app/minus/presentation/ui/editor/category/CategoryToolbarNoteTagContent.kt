/*
 * Supplies the content of the animated note-tag slot. It emits a Row node directly, with start
 * arrangement and vertical centering, and places EditableNoteTag inside it with a remembered
 * editing handler. After the tag comes a trailing element that expands in while the note is not
 * being edited and shrinks out while it is. The node is opened by startReusableNode and closed by
 * end(true), so everything emitted between them becomes the row's children.
 */
package com.branerio.app.minus.presentation.ui.editor.category

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.CrossfadeKt
import androidx.compose.animation.EnterExitTransitionKt
import androidx.compose.animation.core.ArcSplineKt
import androidx.compose.animation.core.EasingFunctionsKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.text.`BasicTextFieldKt$$ExternalSyntheticLambda4`
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stack
import androidx.compose.ui.Alignment
import androidx.compose.ui.FrameRateKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import com.branerio.app.minus.presentation.ui.editor.note.EditableNoteTagKt

class CategoryToolbarNoteTagContent(
    val note: String,
    val onNoteChange: (String) -> Unit,
    val focusController: FocusController,
    val maxWidth: Float,
    val onEditingChange: (Boolean) -> Unit,
    val noteEditing: MutableState<Boolean>,
    val categoryEditing: MutableState<Boolean>
) : (AnimatedVisibilityScope, Composer, Int) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        val policy = RowKt.rowMeasurePolicy(Arrangement.Start, Alignment.CenterVertically, composer, 48)
        val gapComposer = composer as GapComposer
        val hashCode = gapComposer.compositeKeyHashCode.hashCode()
        val localMap = gapComposer.currentCompositionLocalScope()
        val modifier = FrameRateKt.materializeModifier(composer, Modifier)
        val constructor = ComposeUiNode.Companion.Constructor
        // On first insertion a new layout node is created; on later compositions the existing node
        // is reused. The setters below then refresh its measure policy, composition locals, key
        // hash and modifier.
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
        Stack.set_impl(composer, modifier, ComposeUiNode.Companion.SetModifier)
        val callbackChanged = gapComposer.changed(onEditingChange)
        var editingHandler = gapComposer.rememberedValue()
        // Built on first composition or when onEditingChange changes. The two states are passed in
        // the reverse order from the category tag's handler, with noteEditing first.
        if (callbackChanged || editingHandler === Composer.Empty) {
            editingHandler = `BasicTextFieldKt$$ExternalSyntheticLambda4`(onEditingChange, noteEditing, categoryEditing, 4)
            gapComposer.updateRememberedValue(editingHandler)
        }
        EditableNoteTagKt.EditableNoteTag_GHTll3U(
            note, onNoteChange, focusController, null, maxWidth, editingHandler as (Boolean) -> Unit, false,
            composer, 196608, 136
        )
        // Reads noteEditing during composition, so a change to it recomposes this content and
        // starts the 220 ms EaseInOutQuad horizontal expand or shrink.
        val showTrailing = !noteEditing.value
        val easing = EasingFunctionsKt.EaseInOutQuad
        CrossfadeKt.AnimatedVisibility(
            showTrailing,
            null,
            EnterExitTransitionKt.`expandHorizontally$default`(ArcSplineKt.`tween$default`(220, 0, easing, 2), null, 14),
            EnterExitTransitionKt.`shrinkHorizontally$default`(ArcSplineKt.`tween$default`(220, 0, easing, 2), null, 14),
            null,
            PocketTagKt.`_lambda$_96557528`,
            composer,
            1572870
        )
        // Closes the Row node opened by startReusableNode; every start above must be matched here.
        gapComposer.end(true)
    }
}
