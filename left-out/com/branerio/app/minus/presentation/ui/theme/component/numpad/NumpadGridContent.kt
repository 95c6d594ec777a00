/*
 * Captures the grid's spacing, the decimal and percent visibility flags, three callbacks and a
 * modifier, and each invoke passes the composer and these values straight to NumpadKt.NumberGrid.
 */
package com.branerio.app.minus.presentation.ui.theme.component.numpad

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Stack
import androidx.compose.ui.Modifier

// The flags argument is not used; NumberGrid always gets the default flags
class NumpadGridContent(
    private val spacing: Float,
    private val showDecimal: Boolean,
    private val showPercent: Boolean,
    private val onDigit: Function1<Char, Unit>,
    private val onAction: Function0<Unit>,
    private val onClear: Function0<Unit>,
    private val modifier: Modifier,
    changed: Int
) : Function2<Composer, Int, Unit> {
    /**
     * Every call redraws the grid from the same private values, so showing different settings
     * needs a new instance.
     */
    override fun invoke(composer: Composer, i: Int) {
        val updateChangedFlags = Stack.updateChangedFlags(1)
        NumpadKt.NumberGrid(
            spacing,
            showDecimal,
            showPercent,
            onDigit,
            onAction,
            onClear,
            modifier,
            composer,
            updateChangedFlags
        )
    }
}
