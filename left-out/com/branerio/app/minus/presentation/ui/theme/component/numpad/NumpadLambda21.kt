/*
 * Supplies numpad row content in one of two modes, chosen by the constructor. The
 * Function0/HapticFeedback constructor sets classId 0, where the column index num selects either a
 * key labelled with Okio.getFloatDivider() (num 0) or an "=" key (any other num). Each of those
 * keys gets a remembered NumpadLambda15 that runs its callback and then gives TextHandleMove
 * feedback. The ComposableLambdaImpl constructor sets classId 1, where num 0, 1 or 2 invokes one
 * of three slot contents in the row scope. Both modes first fold change checks into i and skip the
 * body when shouldExecute declines.
 */
package com.branerio.app.minus.presentation.ui.theme.component.numpad

import androidx.compose.foundation.interaction.MutableInteractionSourceImpl
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.unit.dp

import coil.util._Collections

import okio.Okio

/**
 * invoke casts the untyped fields back according to classId, so each field's real type depends on
 * which constructor was used.
 */
class NumpadLambda21 private constructor(
    val classId: Int,
    val function: Function<*>,
    val feedback: Any,
    val function1: Function<*>
) : Function5<RowScope, Int, MutableInteractionSourceImpl, Composer, Int, Unit> {

    /**
     * Argument order differs from storage: impl goes to function, impl1 to function1 and impl2 to
     * feedback. invoke therefore serves num 0, 1 and 2 with impl, impl1 and impl2 in that order.
     */
    constructor(impl: ComposableLambdaImpl, impl1: ComposableLambdaImpl, impl2: ComposableLambdaImpl) :
            this(
                classId = 1,
                function = impl,
                feedback = impl2,
                function1 = impl1
            )

    constructor(function: Function0<Unit>, feedback: HapticFeedback, function1: Function0<Unit>) :
            this(
                classId = 0,
                function = function,
                feedback = feedback,
                function1 = function1
            )

    override fun invoke(
        rowScope: RowScope,
        num: Int,
        impl: MutableInteractionSourceImpl,
        composer: Composer,
        num3: Int
    ) {
        when (this.classId) {
            0 -> {
                // Column 0 is the decimal separator, any other column the equals button
                val onFloatDivider = this.function as Function0<Unit>
                val hapticFeedback = this.feedback as HapticFeedback
                val onEquals = this.function1 as Function0<Unit>
                var i: Int
                // When bits 48 of num3 are already set, the caller's record of num is kept;
                // otherwise the composer is asked, recording 32 for changed or 16 for same. The
                // interaction source is handled the same way, with 256 or 128 under 384.
                if (num3 and 48 != 0) {
                    i = num3
                } else {
                    i = (if ((composer as GapComposer).changed(num)) 32 else 16) or num3
                }
                if (num3 and 384 == 0) {
                    i = i or (if ((composer as GapComposer).changed(impl)) 256 else 128)
                }
                val composer1 = composer as GapComposer
                // The body is skipped only when the bits under 0x491 equal exactly 1168 and bit 0
                // allows it. rowScope is not checked in this mode, which does not read it.
                if (composer1.shouldExecute(i and 0x491 != 1168, i and 1)) {
                    if (num != 0) {
                        composer1.startReplaceGroup(986211802)
                        val charValue2 = Modifier.padding(BUTTON_GAP.dp)
                        val symbol = NumpadButtonType.OPERATOR
                        val z = composer1.changed(onEquals) or composer1.changedInstance(hapticFeedback)
                        var delegate = composer1.rememberedValue()
                        if (z || delegate === Composer.Companion.Empty) {
                            // Case 4 of NumpadLambda15 runs onEquals before giving feedback, and
                            // the wrapper is rebuilt only when onEquals or the feedback instance
                            // changed.
                            val lambda15 = NumpadLambda15(onEquals, hapticFeedback, 4)
                            composer1.updateRememberedValue(lambda15)
                            delegate = lambda15
                        }
                        // Shifting i left by 15 moves the interaction-source bits 7–9 to bits
                        // 22–24, so 256 becomes 0x800000. The fixed part is 0x1b6 here and 0x36
                        // for the separator key, so the extra 0x180 is set only for this literal
                        // label.
                        _Collections.NumpadButton(
                            charValue2,
                            symbol,
                            "=",
                            null,
                            delegate as Function0<Unit>,
                            null,
                            null,
                            impl,
                            false,
                            null,
                            composer,
                            i shl 15 and 0x1c00000 or 0x1b6,
                            872
                        )
                        composer1.end(false)
                    } else {
                        composer1.startReplaceGroup(985747887)
                        val charValue2 = Modifier.padding(BUTTON_GAP.dp)
                        val symbol = NumpadButtonType.OPERATOR
                        val str = Okio.getFloatDivider()
                        val z = composer1.changed(onFloatDivider) or composer1.changedInstance(hapticFeedback)
                        var g = composer1.rememberedValue()
                        if (z || g === Composer.Companion.Empty) {
                            // The separator key follows the same steps as the equals key, but uses
                            // case 3 and reads its label from Okio.getFloatDivider() on each run.
                            val lambda15 = NumpadLambda15(onFloatDivider, hapticFeedback, 3)
                            composer1.updateRememberedValue(lambda15)
                            g = lambda15
                        }
                        _Collections.NumpadButton(
                            charValue2,
                            symbol,
                            str,
                            null,
                            g as Function0<Unit>,
                            null,
                            null,
                            impl,
                            false,
                            null,
                            composer,
                            i shl 15 and 0x1c00000 or 0x36,
                            872
                        )
                        composer1.end(false)
                    }
                } else {
                    composer1.skipToGroupEnd()
                }
            }
            else -> {
                val firstContent = this.function as ComposableLambdaImpl
                val secondContent = this.function1 as ComposableLambdaImpl
                val thirdContent = this.feedback as ComposableLambdaImpl
                var i: Int
                if (num3 and 6 != 0) {
                    i = num3
                } else {
                    i = (if ((composer as GapComposer).changed(rowScope)) 4 else 2) or num3
                }
                if (num3 and 48 == 0) {
                    i = i or (if ((composer as GapComposer).changed(num)) 32 else 16)
                }
                if (num3 and 384 == 0) {
                    i = i or (if ((composer as GapComposer).changed(impl)) 256 else 128)
                }
                val composer1 = composer as GapComposer
                if (composer1.shouldExecute(i and 0x493 != 1170, i and 1)) {
                    // Forward the scope and interaction source flags to the slot content
                    val fn1 = (i and 0xe) or 0x180 or ((i shr 3) and 0x70)
                    if (num != 0) {
                        if (num != 1) {
                            if (num != 2) {
                                // Any num other than 0, 1 or 2 opens and closes an empty group
                                // under its own key, so the cell draws nothing but the group
                                // structure is kept.
                                composer1.startReplaceGroup(-63563358)
                            } else {
                                composer1.startReplaceGroup(-1109655358)
                                thirdContent.invoke(rowScope, impl, composer, fn1)
                            }
                            composer1.end(false)
                        } else {
                            composer1.startReplaceGroup(-1109657123)
                            secondContent.invoke(rowScope, impl, composer, fn1)
                            composer1.end(false)
                        }
                    } else {
                        composer1.startReplaceGroup(-1109658852)
                        firstContent.invoke(rowScope, impl, composer, fn1)
                        composer1.end(false)
                    }
                } else {
                    composer1.skipToGroupEnd()
                }
            }
        }
    }
}
