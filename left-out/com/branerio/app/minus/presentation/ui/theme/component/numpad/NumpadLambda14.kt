/*
 * Re-runs OperatorRow with the captured gap, tutorial state and click callback when the composer
 * restarts this group, passing changedFlags with bit 0 set through Stack.updateChangedFlags.
 */
package com.branerio.app.minus.presentation.ui.theme.component.numpad

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Stack

import com.branerio.app.minus.presentation.ui.tutorial.TutorialBoxState

class NumpadLambda14(val gap: Float, val state: TutorialBoxState, val function: Function1<Char, Unit>, val changedFlags: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, composerVal: Int) {
        val updateChangedFlags = Stack.updateChangedFlags(this.changedFlags or 1)
        OperatorRow(this.gap, this.state, this.function, composer, updateChangedFlags)
    }
}
