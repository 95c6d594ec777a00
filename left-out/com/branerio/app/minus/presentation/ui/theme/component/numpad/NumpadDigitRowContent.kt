/*
 * Draws one digit button inside a row. invoke merges the change bits for index and
 * interactionSource, and then either skips the group or builds a padded DEFAULT button labelled
 * with the index. Its click handler is an `EnumDescriptor$$ExternalSyntheticLambda0` made from
 * index, haptic and onDigit, kept in a remembered slot and rebuilt when any of those change.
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
import kotlinx.serialization.internal.`EnumDescriptor$$ExternalSyntheticLambda0`

class NumpadDigitRowContent(
    private val modifier: Modifier,
    private val onDigit: Function1<Char, Unit>,
    private val haptic: HapticFeedback
): Function6<RowScope, Int, Int, MutableInteractionSourceImpl, Composer, Int, Unit> {

    override fun invoke(scope: RowScope, columnIndex: Int, index: Int, interactionSource: MutableInteractionSourceImpl, composer: Composer, i: Int) {
        var i2: Int
        // When the caller set no bits under 0x180 for index, the composer is asked and 256
        // (changed) or 128 (unchanged) is merged in; interactionSource gets 2048 or 1024 the same
        // way below.
        if (i and 0x180 == 0) {
            i2 = (if ((composer as GapComposer).changed(index)) 256 else 128) or i
        } else {
            i2 = i
        }
        if (i and 0xc00 == 0) {
            i2 = i2 or if ((composer as GapComposer).changed(interactionSource)) 2048 else 1024
        }
        val gapComposer = composer as GapComposer
        // Example: i = 0 with neither value changed gives i2 = 128 or 1024 = 1152, which masked
        // with 0x2481 stays 1152, not 9344, so the first argument is true and the button is drawn.
        if (gapComposer.shouldExecute(i2 and 0x2481 != 9344, i2 and 1)) {
            val gap = NumpadKt.BUTTON_GAP
            val base: Modifier = Modifier
            // Only the digit 5 gets the extra modifier
            val buttonModifier = OffsetKt.padding_3ABfNKs(base, gap).then(if (index == 5) modifier else base)
            val variant = NumpadButtonType.DEFAULT
            val text = index.toString()
            // Index counts as changed here when its bits under 0x380 equal 256, the value set
            // above when the composer saw a new index.
            val digitChanged = gapComposer.changed(onDigit) or (i2 and 0x380 == 256) or gapComposer.changed(null)
            val clickChanged = digitChanged or gapComposer.changedInstance(haptic)
            var onClick = gapComposer.rememberedValue()
            if (clickChanged || onClick === Composer.Empty) {
                onClick = `EnumDescriptor$$ExternalSyntheticLambda0`(index, haptic, onDigit)
                gapComposer.updateRememberedValue(onClick)
            }
            // Shifting i2 left by 12 under 0x1c00000 moves the interactionSource bits up (1024
            // becomes 0x400000), lining them up with that argument of NumpadButton.
            _Collections.NumpadButton(buttonModifier, variant, text, null, onClick as Function0<*>, null, null, interactionSource, false, null, composer, i2 shl 12 and 0x1c00000 or 0x30, 872)
        } else {
            gapComposer.skipToGroupEnd()
        }
    }
}
