package com.branerio.app.minus.presentation.ui.theme.component.budget.pill

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

/**
 * Calls SegmentedAmountText again with the captured arguments. The incoming flags are ignored.
 */
class BudgetPillAmountTextLambda1(
    private val text: String,
    private val style: TextStyle,
    private val color: Long,
    private val background: Long,
    private val label: String,
    private val showUnit: Boolean,
    private val modifier: Modifier,
    private val alignment: Int,
    private val fillWidth: Boolean,
    private val changedFlags: Int,
    private val extraFlags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        flags: Int
    ) {
        // OR-ing in bit 1 makes the restarted call run instead of skipping.
        SegmentedAmountText(text, style, color, background, label, showUnit, modifier, alignment, fillWidth, composer, updateChangedFlags(changedFlags or 1), extraFlags)
    }
}
