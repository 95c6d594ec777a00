/*
 * Draws one operator-row button whose form depends on primary. With 0 it is an OPERATOR button
 * whose content comes from Okio.getFloatDivider(); any other value gives a DEFAULT button filled
 * by `ComposableSingletons$NumpadKt`.`lambda$1477036811`. Both branches merge the
 * interactionSource change bit, skip when the composer allows, and cache a click lambda built from
 * onAction and haptic that is rebuilt when either changes.
 */
package com.branerio.app.minus.presentation.ui.theme.component.numpad

import androidx.compose.foundation.interaction.MutableInteractionSourceImpl
import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedback
import coil.util._Collections
import okio.Okio

// Operator row slot: the divider operator button, or a default button with singleton content
class NumpadOperatorRowContent(private val onAction: Function0<Unit>, private val haptic: HapticFeedback, private val primary: Int) : Function4<RowScope, MutableInteractionSourceImpl, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, interactionSource: MutableInteractionSourceImpl, composer: Composer, i: Int) {
        // primary is a fixed val, so one instance always takes the same branch and its remembered
        // slots stay in the same order without replace groups.
        when (primary) {
            0 -> {
                var dirty = i
                // With no caller bits under 0x30, 32 (changed) or 16 (unchanged) is merged in;
                // with i = 0 and no change, dirty is 16, which stays 16 under 0x91, not 144, so
                // the button is drawn.
                if (dirty and 0x30 == 0) {
                    dirty = dirty or if ((composer as GapComposer).changed(interactionSource)) 32 else 16
                }
                val gapComposer = composer as GapComposer
                if (gapComposer.shouldExecute(dirty and 0x91 != 144, dirty and 1)) {
                    val modifier = OffsetKt.padding_3ABfNKs(Modifier, NumpadKt.BUTTON_GAP)
                    val variant = NumpadButtonType.OPERATOR
                    val floatDivider = Okio.getFloatDivider()
                    val actionChanged = gapComposer.changed(onAction) or gapComposer.changedInstance(haptic)
                    var onClick = gapComposer.rememberedValue()
                    if (actionChanged || onClick === Composer.Empty) {
                        onClick = `NumpadKt$$ExternalSyntheticLambda15`(onAction, haptic, 10)
                        gapComposer.updateRememberedValue(onClick)
                    }
                    // Shifting dirty left by 18 under 0x1c00000 moves the interactionSource bits
                    // up (16 becomes 0x400000) to NumpadButton's matching argument.
                    _Collections.NumpadButton(modifier, variant, floatDivider, null, onClick as Function0<*>, null, null, interactionSource, false, null, composer, dirty shl 18 and 0x1c00000 or 0x36, 872)
                } else {
                    gapComposer.skipToGroupEnd()
                }
            }
            else -> {
                var dirty = i
                if (dirty and 0x30 == 0) {
                    dirty = dirty or if ((composer as GapComposer).changed(interactionSource)) 32 else 16
                }
                val gapComposer = composer as GapComposer
                if (gapComposer.shouldExecute(dirty and 0x91 != 144, dirty and 1)) {
                    val modifier = OffsetKt.padding_3ABfNKs(Modifier, NumpadKt.BUTTON_GAP)
                    val variant = NumpadButtonType.DEFAULT
                    // This branch also passes null through changed, so it compares one more slot
                    // than the OPERATOR branch before deciding whether to rebuild the lambda.
                    val actionChanged = gapComposer.changed(onAction) or gapComposer.changed(null)
                    val clickChanged = actionChanged or gapComposer.changedInstance(haptic)
                    var onClick = gapComposer.rememberedValue()
                    if (clickChanged || onClick === Composer.Empty) {
                        onClick = `NumpadKt$$ExternalSyntheticLambda15`(onAction, haptic, 9)
                        gapComposer.updateRememberedValue(onClick)
                    }
                    // No text or icon is given here; the visible content is the singleton lambda
                    // passed just before the composer.
                    _Collections.NumpadButton(modifier, variant, null, null, onClick as Function0<*>, null, null, interactionSource, false, `ComposableSingletons$NumpadKt`.`lambda$1477036811`, composer, dirty shl 18 and 0x1c00000 or 0x36000036, 108)
                } else {
                    gapComposer.skipToGroupEnd()
                }
            }
        }
    }
}
