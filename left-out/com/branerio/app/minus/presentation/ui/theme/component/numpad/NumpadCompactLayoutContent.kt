/*
 * Holds the editor state, a compact flag, eight callbacks and a changed-flag value, and each time
 * it is invoked with a Composer it draws NumpadKt.CompactHardwareLayout with exactly those
 * captured values.
 */
package com.branerio.app.minus.presentation.ui.theme.component.numpad

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Stack

class NumpadCompactLayoutContent(
    private val state: EditorState,
    private val compact: Boolean,
    private val onDigit: Function1<Char, Unit>,
    private val onOperator: Function0<Unit>,
    private val onDecimal: Function0<Unit>,
    private val onPercent: Function0<Unit>,
    private val onSign: Function0<Unit>,
    private val onDelete: Function0<Unit>,
    private val onClear: Function0<Unit>,
    private val onEquals: Function0<Unit>,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        // The incoming int is ignored: the stored changed value, with bit 1 forced on, goes
        // through Stack.updateChangedFlags, so the layout's flags come from construction time
        // rather than from this call.
        val updateChangedFlags = Stack.updateChangedFlags(changed or 1)
        NumpadKt.CompactHardwareLayout(
            state,
            compact,
            onDigit,
            onOperator,
            onDecimal,
            onPercent,
            onSign,
            onDelete,
            onClear,
            onEquals,
            composer,
            updateChangedFlags
        )
    }
}
