/*
 * Emits one of two horizontal rows into the composition, chosen by the Boolean second argument and
 * built from the captured UI state, view and callbacks. With the flag set, a full-height row shows
 * a set-aside toggle and spacer when the budget has pockets, then either a FlowRow or a TooltipBox
 * whose content is built from the same state. Otherwise the row holds up to two 48 dp icon
 * buttons, the second reading the censor-mode composition local and optionally tagged for a
 * tutorial. Click handlers are cached in the composer's slots and rebuilt only when their captured
 * inputs change.
 */
package com.branerio.app.minus.presentation.ui.editor

import android.view.View
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material3.`BadgeKt$$ExternalSyntheticLambda2`
import androidx.compose.material3.ButtonGroupDefaults
import androidx.compose.material3.CardKt
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.TooltipKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.`Composer$Companion`
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.`GapComposer$$ExternalSyntheticLambda0`
import androidx.compose.runtime.Stack
import androidx.compose.runtime.internal.Expect_jvmKt
import androidx.compose.ui.`Alignment$Companion`
import androidx.compose.ui.FrameRateKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.`Modifier$Companion`
import androidx.compose.ui.node.`ComposeUiNode$Companion`
import com.branerio.app.minus.presentation.ui.budget.BudgetUiState
import com.branerio.app.minus.presentation.ui.tutorial.TutorialBoxState
import com.branerio.app.minus.presentation.ui.tutorial.TutorialBoxStateKt
import com.branerio.app.minus.presentation.util.CensorUtilsKt

/**
 * Captured values read only inside invoke: f$3, f$7 and f$11 decide which children appear, f$1 is
 * the view handed to every child handler, and the function fields are callbacks passed into child
 * lambdas.
 */
class EditorKtExternalSyntheticLambda12(
    @JvmField val `f$0`: BudgetUiState,
    @JvmField val `f$1`: View,
    @JvmField val `f$2`: Function1<*, *>,
    @JvmField val `f$3`: Boolean,
    @JvmField val `f$4`: Function1<*, *>,
    @JvmField val `f$5`: TutorialBoxState?,
    @JvmField val `f$6`: Function1<*, *>,
    @JvmField val `f$7`: Boolean,
    @JvmField val `f$8`: Function0<*>,
    @JvmField val `f$9`: Function0<*>,
    @JvmField val `f$10`: Modifier,
    @JvmField val `f$11`: Boolean,
    @JvmField val `f$12`: Function0<*>
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    /**
     * Only the second and third arguments are read: o1 must be a Boolean and o2 a Composer that is
     * also a GapComposer, otherwise the casts throw; o and o3 are ignored.
     */
    override fun invoke(o: Any?, o1: Any?, o2: Any?, o3: Any?): Any? {
        val authState = o1 as Boolean
        val composer = o2 as Composer
        val vertical = `Alignment$Companion`.CenterVertically
        val companion = `Modifier$Companion`.`$$INSTANCE`
        val view = `f$1`
        val state = `f$5`
        // Sentinel held by an unwritten slot; comparing the remembered value to it by identity
        // tells a first composition from a recomposition.
        val empty = `Composer$Companion`.Empty
        if (authState) {
            val composer1 = composer as GapComposer
            // Each branch opens a replace group with its own key, so flipping the flag swaps the
            // whole subtree instead of matching slots left by the other branch.
            composer1.startReplaceGroup(-1314492477)
            val modifier = SizeKt.fillMaxHeight(companion, 1.0f)
            val measurePolicy = RowKt.rowMeasurePolicy(Arrangement.Start, vertical, composer, 48)
            // The composite key hash, the current composition locals and the materialized modifier
            // are gathered before the node is started, then written into it by the set_impl calls
            // below.
            val hashCode = composer1.compositeKeyHashCode.hashCode()
            val localMap = composer1.currentCompositionLocalScope()
            val materialized = FrameRateKt.materializeModifier(composer, modifier)
            val constructor = `ComposeUiNode$Companion`.Constructor
            // Row node emitted directly through the composer
            composer1.startReusableNode()
            // On first composition a new layout node is created; on recomposition the existing
            // node is reused and receives the values again through set_impl.
            if (composer1.inserting) {
                composer1.createNode(constructor)
            } else {
                composer1.useNode()
            }
            Stack.set_impl(composer, measurePolicy, `ComposeUiNode$Companion`.SetMeasurePolicy)
            Stack.set_impl(composer, localMap, `ComposeUiNode$Companion`.SetResolvedCompositionLocals)
            Stack.set_impl(composer, hashCode, `ComposeUiNode$Companion`.SetCompositeKeyHash)
            Stack.reconcile_impl(composer, `ComposeUiNode$Companion`.ApplyOnDeactivatedNodeAssertion)
            Stack.set_impl(composer, materialized, `ComposeUiNode$Companion`.SetModifier)
            val uiState = `f$0`
            // With no pockets the toggle and spacer are skipped, but a group with a different key
            // is still opened so the end(false) below always has a matching start.
            if (!uiState.pockets.isEmpty()) {
                composer1.startReplaceGroup(-773965797)
                val isSetAsideEnabled = uiState.isSetAsideEnabled
                val changedView = composer1.changedInstance(view)
                val onSetAsideToggle = `f$2`
                // The cached toggle handler depends on both the view and onSetAsideToggle; if
                // either changed, or the slot still holds the empty sentinel, a new lambda is
                // stored in place of the old one.
                val changed = changedView or composer1.changed(onSetAsideToggle)
                var remembered = composer1.rememberedValue()
                if (changed || remembered === empty) {
                    remembered = EditorKtExternalSyntheticLambda27(view, onSetAsideToggle, 0)
                    composer1.updateRememberedValue(remembered)
                }
                EditorKt.SetAsideToggle(isSetAsideEnabled, remembered as Function1<*, *>, composer, 0)
                OffsetKt.Spacer(composer, SizeKt.width_3ABfNKs(companion, 8f))
            } else {
                composer1.startReplaceGroup(-790184253)
            }
            composer1.end(false)
            // f$3 picks the layout for the pocket area; the FlowRow spaces children horizontally
            // by ConnectedSpaceBetween and vertically by 2 dp and fills the row height.
            val useFlowRow = `f$3`
            val pocketCallback = `f$6`
            if (useFlowRow) {
                composer1.startReplaceGroup(-773267119)
                OffsetKt.FlowRow(
                    SizeKt.fillMaxHeight(companion, 1.0f),
                    Arrangement.spacedBy_0680j_4(ButtonGroupDefaults.ConnectedSpaceBetween),
                    Arrangement.spacedBy_0680j_4(2f), null, 0, 0,
                    Expect_jvmKt.rememberComposableLambda(
                        -1669042328, composer,
                        EditorKtExternalSyntheticLambda28(uiState, view, `f$4`, state, pocketCallback)
                    ), composer, 1573254,
                    56
                )
                composer1.end(false)
            } else {
                composer1.startReplaceGroup(-766912522)
                // The TooltipBox takes a remembered position provider and tooltip state, and its
                // content lambda receives the same state, view, pocket callback and tutorial state
                // as the FlowRow path, but not f$4.
                TooltipKt.TooltipBox(
                    TooltipDefaults.rememberTooltipPositionProvider_Hu5FAss(2, 0f, composer),
                    Expect_jvmKt.rememberComposableLambda(
                        -2110943505, composer,
                        `BadgeKt$$ExternalSyntheticLambda2`(25)
                    ), TooltipKt.rememberTooltipState(composer), null,
                    false,
                    Expect_jvmKt.rememberComposableLambda(
                        2071803655, composer,
                        EditorKtExternalSyntheticLambda30(uiState, view, pocketCallback, state, 0)
                    ), composer, 100663344,
                    248
                )
                composer1.end(false)
            }
            // end(true) closes the reusable row node and the last end(false) closes the branch's
            // outer replace group, mirroring the order in which they were opened.
            composer1.end(true)
            composer1.end(false)
        } else {
            val composer1 = composer as GapComposer
            composer1.startReplaceGroup(-1304625611)
            val measurePolicy = RowKt.rowMeasurePolicy(Arrangement.Start, vertical, composer, 48)
            val hashCode = composer1.compositeKeyHashCode.hashCode()
            val localMap = composer1.currentCompositionLocalScope()
            val modifier2 = FrameRateKt.materializeModifier(composer, companion)
            val constructor = `ComposeUiNode$Companion`.Constructor
            composer1.startReusableNode()
            if (composer1.inserting) {
                composer1.createNode(constructor)
            } else {
                composer1.useNode()
            }
            Stack.set_impl(composer, measurePolicy, `ComposeUiNode$Companion`.SetMeasurePolicy)
            Stack.set_impl(composer, localMap, `ComposeUiNode$Companion`.SetResolvedCompositionLocals)
            Stack.set_impl(composer, hashCode, `ComposeUiNode$Companion`.SetCompositeKeyHash)
            Stack.reconcile_impl(composer, `ComposeUiNode$Companion`.ApplyOnDeactivatedNodeAssertion)
            Stack.set_impl(composer, modifier2, `ComposeUiNode$Companion`.SetModifier)
            // f$7 controls the first icon button, whose click handler is cached against f$8, f$9
            // and the view, so a change to any of the three rebuilds it.
            if (`f$7`) {
                composer1.startReplaceGroup(1752290704)
                val firstAction = `f$8`
                val changed = composer1.changed(firstAction) or composer1.changedInstance(view)
                val secondAction = `f$9`
                val changedAll = changed or composer1.changed(secondAction)
                var remembered = composer1.rememberedValue()
                if (changedAll || remembered === empty) {
                    remembered = `GapComposer$$ExternalSyntheticLambda0`(firstAction, view, secondAction, 13)
                    composer1.updateRememberedValue(remembered)
                }
                // The fixed 48 dp size comes first and f$10 is chained after it, so the caller's
                // modifier is applied on top of that size.
                CardKt.IconButton(
                    remembered as Function0<*>, SizeKt.size_3ABfNKs(companion, 48f).then(`f$10`), false, null, null,
                    `ComposableSingletons$EditorKt`.`_lambda$_1682459907`, composer, 1572864, 60
                )
            } else {
                composer1.startReplaceGroup(1726070284)
            }
            composer1.end(false)
            if (`f$11`) {
                composer1.startReplaceGroup(1753303536)
                // Censor mode is read from a composition local rather than passed in, and its
                // value is handed to the icon content lambda.
                val censorMode = composer1.consume(CensorUtilsKt.LocalCensorMode) as Boolean
                val onCensorClick = `f$12`
                val changed = composer1.changed(onCensorClick) or composer1.changedInstance(view)
                var remembered = composer1.rememberedValue()
                if (changed || remembered === empty) {
                    remembered = EditorKtExternalSyntheticLambda9(onCensorClick, view, 4)
                    composer1.updateRememberedValue(remembered)
                }
                val onClick = remembered as Function0<*>
                val buttonModifier = SizeKt.size_3ABfNKs(companion, 48f)
                CardKt.IconButton(
                    onClick,
                    if (state != null) TutorialBoxStateKt.markForTutorial(buttonModifier, state, 2) else buttonModifier, false,
                    null, null,
                    Expect_jvmKt.rememberComposableLambda(
                        1535495718, composer,
                        EditorKtExternalSyntheticLambda33(censorMode, 0, 0.toByte())
                    ), composer, 1572864, 60
                )
            } else {
                // Uses the same empty-group key as the earlier else branch, so a hidden button
                // still opens and closes one group and both ifs leave the nesting balanced.
                composer1.startReplaceGroup(1726070284)
            }
            composer1.end(false)
            composer1.end(true)
            composer1.end(false)
        }
        // Always returns Unit; the only output is the nodes emitted through the composer.
        return Unit
    }
}
