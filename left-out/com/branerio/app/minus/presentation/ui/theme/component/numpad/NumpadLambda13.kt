/*
 * Draws one operator key in a numpad row, using a given character as its label and remembering its
 * click handler in the composition. invoke maps classId 0 to key 1 and any other classId to key 0.
 * expand then records whether the type character and the interaction source changed, unless the
 * caller already did, and lets the composer skip when nothing did. Otherwise it builds or reuses a
 * NumpadLambda27 and passes it, with the character label, to _Collections.NumpadButton.
 */
package com.branerio.app.minus.presentation.ui.theme.component.numpad

import androidx.compose.foundation.interaction.MutableInteractionSourceImpl
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.unit.dp
import coil.util._Collections

class NumpadLambda13(val classId: Int, val feedback: HapticFeedback, val function: Function1<Char, Unit>) : Function6<RowScope, Int, Char, MutableInteractionSourceImpl, Composer, Int, Unit> {
    override fun invoke(rowScope: RowScope, charValue: Int, type: Char, impl: MutableInteractionSourceImpl, composer: Composer, composerVal: Int) {
        // Both variants draw the same operator button; only the click lambda's variant differs
        when (this.classId) {
            0 -> {
                this.expand(rowScope, charValue, type, impl, composer, composerVal, 1)
            }
            else -> {
                this.expand(rowScope, charValue, type, impl, composer, composerVal, 0)
            }
        }
    }

    /**
     * nextSlot is compared with type only when the caller left bits 0x180 of i clear: a matching
     * Char records 128, and anything else stores type in the slot and records 256. The interaction
     * source likewise records 2048 if changed, else 1024.
     */
    private fun expand(rowScope: RowScope, charValue: Int, type: Char, impl: MutableInteractionSourceImpl, composer: Composer, i: Int, expandKey: Int) {
        var i2: Int
        val composer2 = composer as GapComposer
        if (i and 0x180 == 0) {
            val nextslot = composer2.nextSlot()
            val i1: Int
            if (nextslot is Char && type == nextslot) {
                i1 = 128
            } else {
                composer2.updateValue(type)
                i1 = 256
            }
            i2 = i1 or i
        } else {
            i2 = i
        }
        if (i and 0xc00 == 0) {
            i2 = i2 or if (composer2.changed(impl)) 2048 else 1024
        }
        val z2 = (i2 and 0x2481) != 9344
        val boolValue = i2 and 1
        val composer3 = composer as GapComposer
        if (composer3.shouldExecute(z2, boolValue)) {
            val charValue2 = Modifier.padding(BUTTON_GAP.dp)
            val symbol = NumpadButtonType.OPERATOR
            val valueOf = type.toString()
            // The click handler is rebuilt when function or feedback changed, or when the type
            // bits of i2 read 256, meaning the character differs from the one last stored;
            // otherwise the remembered NumpadLambda27 is reused.
            val z3 = composer3.changed(this.function) or (i2 and 0x380 == 256) or composer3.changedInstance(this.feedback)
            var nextslot2 = composer3.rememberedValue()
            if (z3 || nextslot2 === Composer.Companion.Empty) {
                val lambda27 = NumpadLambda27(this.function, type, this.feedback, expandKey)
                composer3.updateRememberedValue(lambda27)
                nextslot2 = lambda27
            }
            // Shifting i2 left by 12 moves the interaction-source bits 10–12 to bits 22–24, so
            // 2048 becomes 0x800000, which is what the 0x1c00000 mask keeps.
            _Collections.NumpadButton(
                charValue2, symbol, valueOf, null, nextslot2 as Function0<Unit>, null, null, impl, false, null, composer,
                i2 shl 12 and 0x1c00000 or 0x36, 872
            )
        } else {
            composer3.skipToGroupEnd()
        }
    }
}
