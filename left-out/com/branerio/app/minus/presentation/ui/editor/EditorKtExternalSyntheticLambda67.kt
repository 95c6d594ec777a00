/*
 * Supplies the small composable bodies that the editor screens place inside buttons and sheets:
 * action labels such as cancel, save, next, close, delete, accept and finalize, horizontal and
 * vertical spacers, a repeat icon, a padded text inside a full-width box, and two lookups that
 * turn a BudgetSplitMode into its label or description string. The composer always arrives as the
 * second argument, and most branches also receive an Int of change flags as the third. Only the
 * two split-mode branches read the first argument. Branches that draw return Unit, while the
 * split-mode branches return the resolved String so the caller can place it. Most drawing branches
 * test the change flags first and call skipToGroupEnd when nothing needs redrawing, so the test
 * and the skip must stay paired.
 */
package com.branerio.app.minus.presentation.ui.editor

import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material3.IconKt
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.MaterialThemeKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Stack
import androidx.compose.ui.Alignment
import androidx.compose.ui.FrameRateKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.style.TextAlign
import androidx.core.os.HandlerCompat
import androidx.glance.ImageKt
import coil.network.HttpException
import com.branerio.app.minus.R
import com.branerio.app.minus.domain.model.BudgetSplitMode
import com.branerio.app.minus.presentation.ui.editor.sheets.BudgetPeriodSheetKt

// Several small composable lambdas of the editor share this class; classId picks which one runs.
class EditorKtExternalSyntheticLambda67(
    val classId: Int
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Each branch that reads p2 casts it to GapComposer, so passing any other Composer
     * implementation throws ClassCastException. Each branch that reads p3 casts it to Int.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any? {
        // Branches 0 to 28 are listed explicitly. Any other classId, including a negative one such
        // as -1 or a larger one such as 29, falls to the final else, which draws the unstyled
        // cancel label.
        when (this.classId) {
            // Draws the repeat icon. Its content description is a literal string, not a string
            // resource, so it is read out the same in every locale.
            0 -> {
                // Both casts run before the flag test, so a wrong argument type fails here rather
                // than inside the drawing call.
                val composer = p2 as Composer
                val changed = p3 as Int
                val gapComposer = composer as GapComposer
                // Skips recomposition when the parameters are unchanged
                if (gapComposer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    IconKt.Icon_ww6aTOc(ImageKt.getEventRepeat(), "Recurrent payment", null, 0L, composer, 48, 12)
                } else {
                    // The skip branch must stay: without skipToGroupEnd the composer would not
                    // move past this branch's content when the flags say nothing changed.
                    gapComposer.skipToGroupEnd()
                }
                return Unit
            }
            // Cancel label in labelSmallEmphasized. Branches 2, 5, 6 and 24 have the same shape
            // and differ from this one only in which string resource they show.
            1 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                val gapComposer = composer as GapComposer
                if (gapComposer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val text = HandlerCompat.stringResource(R.string.cancel, composer)
                    // The style comes from whichever MaterialTheme encloses the call site, read
                    // through consume on the theme's composition local.
                    val local = MaterialThemeKt._localMaterialTheme
                    // Branches that pass a style end with 131070, while branches that pass a null
                    // style end with 262142. The last Int therefore tracks which arguments are
                    // supplied, and it must change together with them.
                    TextKt.Text_Nvy7gAk(text, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                            (gapComposer.consume(local) as MaterialTheme.Values).typography.labelSmallEmphasized,
                            composer, 0, 0, 131070)
                } else {
                    gapComposer.skipToGroupEnd()
                }
                return Unit
            }
            // Save label with the same small styling as branch 1.
            2 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                val gapComposer = composer as GapComposer
                if (gapComposer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val text = HandlerCompat.stringResource(R.string.save, composer)
                    val local = MaterialThemeKt._localMaterialTheme
                    TextKt.Text_Nvy7gAk(text, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                            (gapComposer.consume(local) as MaterialTheme.Values).typography.labelSmallEmphasized,
                            composer, 0, 0, 131070)
                } else {
                    gapComposer.skipToGroupEnd()
                }
                return Unit
            }
            // Emits a spacer 8 wide. It ignores the third argument and has no skip path, so it
            // runs its body on every call.
            3 -> {
                val composer = p2 as Composer
                OffsetKt.Spacer(composer, SizeKt.width_3ABfNKs(Modifier.Companion, 8f))
                return Unit
            }
            // Same 8-wide spacer as branches 3 and 11.
            4 -> {
                val composer = p2 as Composer
                OffsetKt.Spacer(composer, SizeKt.width_3ABfNKs(Modifier.Companion, 8f))
                return Unit
            }
            // Save label in labelSmallEmphasized, identical to branches 2 and 24.
            5 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                val gapComposer = composer as GapComposer
                if (gapComposer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val text = HandlerCompat.stringResource(R.string.save, composer)
                    val local = MaterialThemeKt._localMaterialTheme
                    TextKt.Text_Nvy7gAk(text, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                            (gapComposer.consume(local) as MaterialTheme.Values).typography.labelSmallEmphasized,
                            composer, 0, 0, 131070)
                } else {
                    gapComposer.skipToGroupEnd()
                }
                return Unit
            }
            // Cancel label in labelSmallEmphasized, identical to branch 1.
            6 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                val gapComposer = composer as GapComposer
                if (gapComposer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val text = HandlerCompat.stringResource(R.string.cancel, composer)
                    val local = MaterialThemeKt._localMaterialTheme
                    TextKt.Text_Nvy7gAk(text, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                            (gapComposer.consume(local) as MaterialTheme.Values).typography.labelSmallEmphasized,
                            composer, 0, 0, 131070)
                } else {
                    gapComposer.skipToGroupEnd()
                }
                return Unit
            }
            // The OK label comes from the platform's android.R resources rather than the app's own
            // R, and no typography is passed.
            7 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                val gapComposer = composer as GapComposer
                if (gapComposer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    TextKt.Text_Nvy7gAk(HandlerCompat.stringResource(android.R.string.ok, composer), null, 0L, 0L,
                            null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
                } else {
                    gapComposer.skipToGroupEnd()
                }
                return Unit
            }
            // Cancel label from android.R, unstyled like branch 7's OK label.
            8 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                val gapComposer = composer as GapComposer
                if (gapComposer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    TextKt.Text_Nvy7gAk(HandlerCompat.stringResource(android.R.string.cancel, composer), null, 0L,
                            0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
                } else {
                    gapComposer.skipToGroupEnd()
                }
                return Unit
            }
            // Save label in labelMediumEmphasized. Branches 9, 10, 15, 16, 19, 22 and 23 all use
            // this medium style with the default colour.
            9 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                val gapComposer = composer as GapComposer
                if (gapComposer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val text = HandlerCompat.stringResource(R.string.save, composer)
                    val local = MaterialThemeKt._localMaterialTheme
                    TextKt.Text_Nvy7gAk(text, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                            (gapComposer.consume(local) as MaterialTheme.Values).typography.labelMediumEmphasized,
                            composer, 0, 0, 131070)
                } else {
                    gapComposer.skipToGroupEnd()
                }
                return Unit
            }
            // Cancel label in labelMediumEmphasized, with the same styling as branch 9.
            10 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                val gapComposer = composer as GapComposer
                if (gapComposer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val text = HandlerCompat.stringResource(R.string.cancel, composer)
                    val local = MaterialThemeKt._localMaterialTheme
                    TextKt.Text_Nvy7gAk(text, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                            (gapComposer.consume(local) as MaterialTheme.Values).typography.labelMediumEmphasized,
                            composer, 0, 0, 131070)
                } else {
                    gapComposer.skipToGroupEnd()
                }
                return Unit
            }
            // Same 8-wide unconditional spacer as branches 3 and 4.
            11 -> {
                val composer = p2 as Composer
                OffsetKt.Spacer(composer, SizeKt.width_3ABfNKs(Modifier.Companion, 8f))
                return Unit
            }
            // Returns the split mode's label as a String instead of drawing anything. Here p1 must
            // be a BudgetSplitMode and p2 the GapComposer itself.
            12 -> {
                val mode = p1 as BudgetSplitMode
                // This branch casts p2 straight to GapComposer, without first casting it to
                // Composer, and it never reads p3.
                val gapComposer = p2 as GapComposer
                // The replace group brackets the resource lookup under a fixed key. It is closed
                // by end(false) before the label is returned, and the start and end must stay
                // balanced.
                gapComposer.startReplaceGroup(2117012658)
                // The mapping from mode to resource id lives in BudgetPeriodSheetKt.labelRes; only
                // the string lookup happens here.
                val label = HandlerCompat.stringResource(BudgetPeriodSheetKt.labelRes(mode), gapComposer)
                gapComposer.end(false)
                return label
            }
            // Returns the split mode's description as a String. Unlike branch 12, the table from
            // mode to resource is written inline below.
            13 -> {
                val mode = p1 as BudgetSplitMode
                val gapComposer = p2 as GapComposer
                gapComposer.startReplaceGroup(-1083128205)
                // Description resource per split mode, by declaration order
                val descriptionRes = when (mode.ordinal) {
                    // The match is on ordinal, not on the constant itself. Reordering the
                    // BudgetSplitMode entries would therefore pair each mode with a different
                    // description without any error.
                    0 -> R.string.split_mode_static_desc
                    1 -> R.string.split_mode_dynamic_desc
                    2 -> R.string.split_mode_carry_over_desc
                    // Only ordinals 0 to 3 have a description. A fifth mode, with ordinal 4, would
                    // reach the else and throw, so each new mode needs its own branch here.
                    3 -> R.string.split_mode_ask_me_desc
                    else -> throw HttpException(0)
                }
                val description = HandlerCompat.stringResource(descriptionRes, gapComposer)
                // end(false) closes the replace group opened above. False is passed because no
                // layout node was started inside that group.
                gapComposer.end(false)
                return description
            }
            // Finalize-action label drawn in the theme's error colour and in
            // labelMediumEmphasized. The theme local is consumed twice, once for the colour and
            // once for the typography.
            14 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                val gapComposer = composer as GapComposer
                if (gapComposer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val text = HandlerCompat.stringResource(R.string.finalize_action, composer)
                    val local = MaterialThemeKt._localMaterialTheme
                    // Because a colour argument is filled in, the last Int is 131066 rather than
                    // the 131070 used by the plain labels.
                    TextKt.Text_Nvy7gAk(text, null,
                            (gapComposer.consume(local) as MaterialTheme.Values).colorScheme.error, 0L, null, null,
                            null, 0L, null, 0L, 0, false, 0, 0,
                            (gapComposer.consume(local) as MaterialTheme.Values).typography.labelMediumEmphasized,
                            composer, 0, 0, 131066)
                } else {
                    gapComposer.skipToGroupEnd()
                }
                return Unit
            }
            // Next label in labelMediumEmphasized.
            15 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                val gapComposer = composer as GapComposer
                if (gapComposer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val text = HandlerCompat.stringResource(R.string.next, composer)
                    val local = MaterialThemeKt._localMaterialTheme
                    TextKt.Text_Nvy7gAk(text, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                            (gapComposer.consume(local) as MaterialTheme.Values).typography.labelMediumEmphasized,
                            composer, 0, 0, 131070)
                } else {
                    gapComposer.skipToGroupEnd()
                }
                return Unit
            }
            // Cancel label with the same medium styling as branch 15.
            16 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                val gapComposer = composer as GapComposer
                if (gapComposer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val text = HandlerCompat.stringResource(R.string.cancel, composer)
                    val local = MaterialThemeKt._localMaterialTheme
                    TextKt.Text_Nvy7gAk(text, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                            (gapComposer.consume(local) as MaterialTheme.Values).typography.labelMediumEmphasized,
                            composer, 0, 0, 131070)
                } else {
                    gapComposer.skipToGroupEnd()
                }
                return Unit
            }
            // Builds a full-width Box directly through the composer and places the no-ending-date
            // text inside it. The text is padded by 16 on every side and coloured
            // onSurfaceVariant.
            17 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                val gapComposer = composer as GapComposer
                if (gapComposer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val companion = Modifier.Companion
                    val modifier = SizeKt.fillMaxWidth(companion, 1.0f)
                    // The measure policy centres the box's single child.
                    val policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.Center, false)
                    // The key hash, the local scope and the materialized modifier are all read
                    // before the node starts, because the setters below write them onto that node.
                    val hashCode = gapComposer.compositeKeyHashCode.hashCode()
                    val localMap = gapComposer.currentCompositionLocalScope()
                    val materializedModifier = FrameRateKt.materializeModifier(composer, modifier)
                    val constructor = ComposeUiNode.Companion.Constructor
                    // Emits the centered Box layout node holding the text
                    gapComposer.startReusableNode()
                    // When inserting for the first time, a new node is created. Otherwise the
                    // existing node is reused, and the setters below update it in place.
                    if (gapComposer.inserting) {
                        gapComposer.createNode(constructor)
                    } else {
                        gapComposer.useNode()
                    }
                    // Each set_impl writes one property onto the current node. Here the measure
                    // policy, the composition locals and the key hash are written first, and the
                    // modifier is written last.
                    Stack.set_impl(composer, policy, ComposeUiNode.Companion.SetMeasurePolicy)
                    Stack.set_impl(composer, localMap, ComposeUiNode.Companion.SetResolvedCompositionLocals)
                    Stack.set_impl(composer, hashCode, ComposeUiNode.Companion.SetCompositeKeyHash)
                    Stack.reconcile_impl(composer, ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
                    Stack.set_impl(composer, materializedModifier, ComposeUiNode.Companion.SetModifier)
                    val text = HandlerCompat.stringResource(R.string.no_ending_date, composer)
                    val local = MaterialThemeKt._localMaterialTheme
                    val bodySmallEmphasized = (gapComposer.consume(local) as MaterialTheme.Values).typography.bodySmallEmphasized
                    val onSurfaceVariant = (gapComposer.consume(local) as MaterialTheme.Values).colorScheme.onSurfaceVariant
                    // The padding and TextAlign(3) are applied to the text, not to the Box. The
                    // box therefore still fills the width while the text is inset from its edges.
                    TextKt.Text_Nvy7gAk(text, OffsetKt.padding_3ABfNKs(companion, 16f), onSurfaceVariant, 0L, null,
                            null, null, 0L, TextAlign(3), 0L, 0, false, 0, 0, bodySmallEmphasized, composer, 48,
                            0, 130040)
                    // end(true) closes the Box node opened by startReusableNode. It must come
                    // after the Text call so that the text is emitted as the box's child.
                    gapComposer.end(true)
                } else {
                    gapComposer.skipToGroupEnd()
                }
                return Unit
            }
            // Finalize-period label in labelMediumEmphasized, with the same TextAlign(3) as branch
            // 17 but the default colour.
            18 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                val gapComposer = composer as GapComposer
                if (gapComposer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val text = HandlerCompat.stringResource(R.string.finalize_period, composer)
                    val local = MaterialThemeKt._localMaterialTheme
                    val labelMediumEmphasized = (gapComposer.consume(local) as MaterialTheme.Values).typography.labelMediumEmphasized
                    TextKt.Text_Nvy7gAk(text, null, 0L, 0L, null, null, null, 0L, TextAlign(3), 0L, 0, false, 0, 0,
                            labelMediumEmphasized, composer, 0, 0, 130046)
                } else {
                    gapComposer.skipToGroupEnd()
                }
                return Unit
            }
            // Close label in labelMediumEmphasized.
            19 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                val gapComposer = composer as GapComposer
                if (gapComposer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val text = HandlerCompat.stringResource(R.string.close, composer)
                    val local = MaterialThemeKt._localMaterialTheme
                    TextKt.Text_Nvy7gAk(text, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                            (gapComposer.consume(local) as MaterialTheme.Values).typography.labelMediumEmphasized,
                            composer, 0, 0, 131070)
                } else {
                    gapComposer.skipToGroupEnd()
                }
                return Unit
            }
            // Spacer 32 high. Unlike the 8-wide spacers, it honours the change flags and can be
            // skipped.
            20 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                val gapComposer = composer as GapComposer
                if (gapComposer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    OffsetKt.Spacer(composer, SizeKt.height_3ABfNKs(Modifier.Companion, 32f))
                } else {
                    gapComposer.skipToGroupEnd()
                }
                return Unit
            }
            21 -> {
                return Unit
            }
            // Delete label in the default colour, not the error colour used by branch 14.
            22 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                val gapComposer = composer as GapComposer
                if (gapComposer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val text = HandlerCompat.stringResource(R.string.delete, composer)
                    val local = MaterialThemeKt._localMaterialTheme
                    TextKt.Text_Nvy7gAk(text, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                            (gapComposer.consume(local) as MaterialTheme.Values).typography.labelMediumEmphasized,
                            composer, 0, 0, 131070)
                } else {
                    gapComposer.skipToGroupEnd()
                }
                return Unit
            }
            // Cancel label with the same medium styling as branch 22.
            23 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                val gapComposer = composer as GapComposer
                if (gapComposer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val text = HandlerCompat.stringResource(R.string.cancel, composer)
                    val local = MaterialThemeKt._localMaterialTheme
                    TextKt.Text_Nvy7gAk(text, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                            (gapComposer.consume(local) as MaterialTheme.Values).typography.labelMediumEmphasized,
                            composer, 0, 0, 131070)
                } else {
                    gapComposer.skipToGroupEnd()
                }
                return Unit
            }
            // Save label in the smaller labelSmallEmphasized, identical to branches 2 and 5.
            24 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                val gapComposer = composer as GapComposer
                if (gapComposer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val text = HandlerCompat.stringResource(R.string.save, composer)
                    val local = MaterialThemeKt._localMaterialTheme
                    TextKt.Text_Nvy7gAk(text, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                            (gapComposer.consume(local) as MaterialTheme.Values).typography.labelSmallEmphasized,
                            composer, 0, 0, 131070)
                } else {
                    gapComposer.skipToGroupEnd()
                }
                return Unit
            }
            // Accept label with no typography. Branches 25 to 28 form two accept and cancel pairs
            // that use the app's own strings rather than the android.R strings of branches 7 and
            // 8.
            25 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                val gapComposer = composer as GapComposer
                if (gapComposer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    TextKt.Text_Nvy7gAk(HandlerCompat.stringResource(R.string.accept, composer), null, 0L, 0L, null,
                            null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
                } else {
                    gapComposer.skipToGroupEnd()
                }
                return Unit
            }
            // Unstyled cancel label that pairs with branch 25's accept.
            26 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                val gapComposer = composer as GapComposer
                if (gapComposer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    TextKt.Text_Nvy7gAk(HandlerCompat.stringResource(R.string.cancel, composer), null, 0L, 0L, null,
                            null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
                } else {
                    gapComposer.skipToGroupEnd()
                }
                return Unit
            }
            // Unstyled accept label, identical to branch 25.
            27 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                val gapComposer = composer as GapComposer
                if (gapComposer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    TextKt.Text_Nvy7gAk(HandlerCompat.stringResource(R.string.accept, composer), null, 0L, 0L, null,
                            null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
                } else {
                    gapComposer.skipToGroupEnd()
                }
                return Unit
            }
            // Unstyled cancel label, identical to branch 26.
            28 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                val gapComposer = composer as GapComposer
                if (gapComposer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    TextKt.Text_Nvy7gAk(HandlerCompat.stringResource(R.string.cancel, composer), null, 0L, 0L, null,
                            null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
                } else {
                    gapComposer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // Runs for every classId outside 0 to 28 and draws the same unstyled cancel label
                // as branches 26 and 28. It still reads p2 and p3, so those callers must pass a
                // GapComposer and an Int too.
                val composer = p2 as Composer
                val changed = p3 as Int
                val gapComposer = composer as GapComposer
                if (gapComposer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    TextKt.Text_Nvy7gAk(HandlerCompat.stringResource(R.string.cancel, composer), null, 0L, 0L, null,
                            null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
                } else {
                    gapComposer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
