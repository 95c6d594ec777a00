package com.branerio.app.minus.presentation.ui.theme.component.budget.pill

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle

/**
 * Calls AdaptiveSingleLineText again with the captured arguments. The incoming flags are ignored.
 */
class BudgetPillAmountTextLambda3(
    private val text: String,
    private val style: TextStyle,
    private val color: Long,
    private val background: Long,
    private val modifier: Modifier,
    private val alignment: Int,
    private val fillWidth: Boolean,
    private val annotated: AnnotatedString?,
    private val changedFlags: Int,
    private val extraFlags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        flags: Int
    ) {
        // OR-ing in bit 1 makes the restarted call run instead of skipping.
        AdaptiveSingleLineText(text, style, color, background, modifier, alignment, fillWidth, annotated, composer, updateChangedFlags(changedFlags or 1), extraFlags)
    }
}
