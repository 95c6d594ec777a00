/*
 * Routes a row slot to one of two composable lambdas and passes them the row scope and interaction
 * source. It first merges change bits for scope (4 or 2), index (32 or 16) and interactionSource
 * (256 or 128). It then either skips the group or picks a lambda by index inside its own replace
 * group.
 */
package com.branerio.app.minus.presentation.ui.theme.component.numpad

import androidx.compose.foundation.interaction.MutableInteractionSourceImpl
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.internal.ComposableLambdaImpl

// Picks the row content by index: the first lambda at index 0, the second at index 1
class NumpadNestedRowContent(private val showOperators: ComposableLambdaImpl, private val showBackspaceClear: ComposableLambdaImpl) : Function5<RowScope, Int, MutableInteractionSourceImpl, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, index: Int, interactionSource: MutableInteractionSourceImpl, composer: Composer, i: Int) {
        var dirty = if (i and 6 == 0) {
            (if ((composer as GapComposer).changed(scope)) 4 else 2) or i
        } else {
            i
        }
        if (i and 0x30 == 0) {
            dirty = dirty or if ((composer as GapComposer).changed(index)) 32 else 16
        }
        if (i and 0x180 == 0) {
            dirty = dirty or if ((composer as GapComposer).changed(interactionSource)) 256 else 128
        }
        val gapComposer = composer as GapComposer
        if (gapComposer.shouldExecute(dirty and 0x493 != 1170, dirty and 1)) {
            if (index != 0) {
                if (index != 1) {
                    // Any index other than 0 or 1 opens and closes an empty group, so nothing is
                    // drawn for it.
                    gapComposer.startReplaceGroup(2067348747)
                } else {
                    gapComposer.startReplaceGroup(2007139380)
                    // The flags keep scope's bits under 0xe in place and drop index. They shift
                    // interactionSource's bits down by 3 into 0x70 (256 becomes 32) and add 0x180,
                    // which fits a lambda that takes scope, interactionSource and composer but no
                    // index.
                    showBackspaceClear.invoke(scope, interactionSource, composer, dirty and 0xe or 0x180 or (dirty shr 3 and 0x70))
                }
                gapComposer.end(false)
            } else {
                gapComposer.startReplaceGroup(2007137651)
                showOperators.invoke(scope, interactionSource, composer, dirty and 0xe or 0x180 or (dirty shr 3 and 0x70))
                gapComposer.end(false)
            }
        } else {
            gapComposer.skipToGroupEnd()
        }
    }
}
