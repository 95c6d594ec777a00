/*
 * Draws the animated main key of the numpad, driven by the Boolean passed along with the
 * AnimatedContentScopeImpl. When it is true, the key is a DELETE button with the getDelete icon.
 * When it is false, the key is a PRIMARY button whose icon, getDone or getCheck, is picked by
 * onSecondary. The click handler is a remembered NumpadLambda38 built from that Boolean, onClick,
 * state and feedback. A second remembered handler and secondaryLabel are added only in the false
 * case, and only when changedFlags is non-null.
 */
package com.branerio.app.minus.presentation.ui.theme.component.numpad

import androidx.compose.animation.AnimatedContentScopeImpl
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.unit.dp
import androidx.core.os.BundleCompat
import androidx.glance.BackgroundKt
import androidx.glance.GlanceThemeKt

import coil.util._Collections

class NumpadLambda17(
    val modifier: Modifier,
    val onSecondary: Boolean,
    val onClick: Function0<Unit>,
    val state: Function0<Unit>,
    val feedback: HapticFeedback,
    val changedFlags: Function0<Unit>?,
    val secondaryLabel: String?
) : Function4<AnimatedContentScopeImpl, Boolean, Composer, Int, Unit> {
    override fun invoke(
        animatedContentScope: AnimatedContentScopeImpl,
        boolRaw: Boolean,
        composer: Composer,
        num: Int
    ) {
        // The extra modifier only applies while the button is not in delete mode
        val modifier = Modifier
            .fillMaxSize(1f)
            .padding(BUTTON_GAP.dp)
            .then(if (!boolRaw) this.modifier else Modifier.Companion)

        val type = if (boolRaw) NumpadButtonType.DELETE else NumpadButtonType.PRIMARY

        val imageVector: ImageVector = if (boolRaw) {
            BackgroundKt.getDelete()
        } else if (onSecondary) {
            GlanceThemeKt.getDone()
        } else {
            BundleCompat.getCheck()
        }

        // The composer is asked about boolRaw only when the bits under 0x70 are 0 or include 0x40.
        // A value of 32 counts as changed without asking, and 16 or 48 count as unchanged. For
        // example, 0 xor 0x30 is 48, which is above 32, so changed(boolRaw) is called.
        var z = (num and 0x70 xor 0x30) > 32 && (composer as GapComposer).changed(boolRaw) || (num and 0x30) == 32
        val composer1 = composer as GapComposer
        val enabled = composer1.changed(onClick)
        z = z or enabled
        z = z or composer1.changed(state)
        z = z or composer1.changedInstance(feedback)
        var charValue2 = composer1.rememberedValue()
        if (z || charValue2 === Composer.Companion.Empty) {
            val lambda38 = NumpadLambda38(boolRaw, onClick, state, feedback, 0)
            composer1.updateRememberedValue(lambda38)
            charValue2 = lambda38
        }
        val charValue2_1 = charValue2 as Function0<Unit>
        val charValue1: Function0<Unit>?
        val charValue1_1 = if (this.changedFlags != null && !boolRaw) {
            this.changedFlags
        } else {
            null
        }
        // Both branches open a replace group under their own key and close it, so the null case
        // still leaves an empty group and the slot order stays the same whichever branch runs.
        if (charValue1_1 == null) {
            composer1.startReplaceGroup(-1574142875)
            composer1.end(false)
            charValue1 = null
        } else {
            composer1.startReplaceGroup(-1574142874)
            z = composer1.changedInstance(feedback) or composer1.changed(charValue1_1)
            var nextslot = composer1.rememberedValue()
            if (z || nextslot === Composer.Companion.Empty) {
                // Case 5 of the wrapper gives LongPress feedback before it runs changedFlags.
                val lambda15 = NumpadLambda15(this.feedback, charValue1_1, 5)
                composer1.updateRememberedValue(lambda15)
                nextslot = lambda15
            }
            charValue1 = nextslot as () -> Unit
            composer1.end(false)
        }
        val symbol = if (!boolRaw && this.changedFlags != null) {
            this.secondaryLabel
        } else {
            null
        }
        _Collections.NumpadButton(
            modifier, type, null, imageVector, charValue2_1, charValue1, symbol, null, false, null,
            composer, 0, 900
        )
    }
}
