/*
 * Restarts ActionButtonsColumn with every argument captured when the group was first composed, so
 * a recomposition can redraw the column on its own. Only the first flag word gets bit 0 set before
 * both words pass through Stack.updateChangedFlags; the second is forwarded with its bits as
 * stored. The six onAction callbacks and the modifier reach the column in the same order they were
 * captured.
 */
package com.branerio.app.minus.presentation.ui.theme.component.numpad

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Stack
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

class NumpadLambda19(
    val state: EditorState,
    val enabled: Boolean,
    val size: Float,
    val active: Boolean,
    val vector: ImageVector,
    val onAction1: Function0<Unit>,
    val onAction2: Function0<Unit>,
    val onAction3: Function0<Unit>,
    val onAction4: Function0<Unit>,
    val onAction5: Function0<Unit>,
    val onAction6: Function0<Unit>,
    val modifier: Modifier,
    val changedFlags: Int,
    val changedFlags1: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, num: Int) {
        val updateChangedFlags = Stack.updateChangedFlags(this.changedFlags or 1)
        val updateChangedFlags1 = Stack.updateChangedFlags(this.changedFlags1)
        ActionButtonsColumn(
            this.state,
            this.enabled,
            this.size,
            this.active,
            this.vector,
            this.onAction1,
            this.onAction2,
            this.onAction3,
            this.onAction4,
            this.onAction5,
            this.onAction6,
            this.modifier,
            composer,
            updateChangedFlags,
            updateChangedFlags1
        )
    }
}
