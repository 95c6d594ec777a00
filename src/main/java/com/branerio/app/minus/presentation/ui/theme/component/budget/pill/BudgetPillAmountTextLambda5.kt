package com.branerio.app.minus.presentation.ui.theme.component.budget.pill

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/**
 * Content for an AnimatedContent whose state is a single Char. It draws that char in the given
 * color and style.
 */
class BudgetPillAmountTextLambda5(
    private val color: Color,
    private val style: TextStyle
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        target: Char
    ) {
        // maxLines 1 keeps each glyph on a single line.
        Text(target.toString(), color = color, maxLines = 1, style = style)
    }
}
