package com.branerio.app.minus.presentation.ui.theme.component.budget.pill

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Draws an amount as separate Text pieces inside a BoxWithConstraints: amount, unit (when not
 * unitFirst), one animated glyph per char of digits, then unit (when unitFirst). The font is
 * shrunk toward minSize so the joined string fits maxWidth.
 */
class BudgetPillAmountTextLambda0(
    private val style: TextStyle,
    private val minSize: TextUnit,
    private val light: Boolean,
    private val fillWidth: Boolean,
    private val alignment: TextAlign,
    private val amount: String,
    private val unit: String,
    private val unitFirst: Boolean,
    private val digits: String,
    private val color: Color
) : Function3<BoxWithConstraintsScope, Composer, Int, Unit> {
    override fun invoke(
        scope: BoxWithConstraintsScope,
        composer: Composer,
        flags: Int
    ) {
        // Bits 2 and 4 record whether scope changed. They are only filled in here when the caller
        // left both clear.
        var changed = flags
        if ((changed and 6) == 0) {
            changed = changed or if (composer.changed(scope)) 4 else 2
        }
        // The body runs unless the masked bits equal 18 (bits 2 and 16 set, bit 1 clear). Bit 1
        // forces a run.
        if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
            val density = LocalDensity.current
            val availWidthPx = with(density) { scope.maxWidth.toPx() }
            // An Unspecified size cannot be scaled, so bodyLarge is the base.
            val baseFs = style.fontSize.takeIf { it != TextUnit.Unspecified }
                ?: MaterialTheme.typography.bodyLarge.fontSize
            // Built in the same order as the Row below, so the measured width matches what is
            // drawn. For example, amount "12", unit "$", unitFirst false and digits "34" give
            // "12$34".
            val digitText = buildString {
                append(amount)
                if (unit.isNotEmpty() && !unitFirst) append(unit)
                append(digits)
                if (unit.isNotEmpty() && unitFirst) append(unit)
            }
            with(density) { baseFs.toPx() }
            val fs = calcAdaptiveFont(availWidthPx, minSize, baseFs, digitText, style)
            // No font padding and a trimmed line height keep the row's height to the glyphs
            // themselves.
            val fitStyle = style.copy(
                fontSize = fs,
                platformStyle = PlatformTextStyle(includeFontPadding = false),
                lineHeightStyle = LineHeightStyle(
                    alignment = LineHeightStyle.Alignment.Center,
                    trim = LineHeightStyle.Trim.Both
                )
            )
            // Zero letter spacing keeps the per-char Texts from drifting apart.
            val digitStyle = (if (light) fitStyle.copy(fontWeight = FontWeight.Light) else fitStyle)
                .copy(letterSpacing = 0.sp)
            // In light mode the unit is bold at 75% of the fitted size, for example 32sp becomes
            // 24sp. Otherwise it matches the digits.
            val unitStyle = if (!light) digitStyle
            else fitStyle.copy(
                fontSize = fs * 0.75f,
                fontWeight = FontWeight.Bold,
                letterSpacing = 0.sp
            )
            // Width changes, such as a digit being added, animate over 180ms instead of jumping.
            Row(
                modifier = (if (fillWidth) Modifier.fillMaxWidth() else Modifier.wrapContentWidth())
                    .wrapContentHeight()
                    .animateContentSize(animationSpec = tween(durationMillis = 180)),
                horizontalArrangement = when (alignment) {
                    // The -1dp spacing pulls neighbouring pieces together so they read as one
                    // string.
                    TextAlign.End -> Arrangement.spacedBy(-1.dp, Alignment.End)
                    TextAlign.Start -> Arrangement.spacedBy(-1.dp, Alignment.Start)
                    else -> Arrangement.spacedBy(-1.dp, Alignment.CenterHorizontally)
                },
                verticalAlignment = Alignment.CenterVertically
            ) {
                if (amount.isNotEmpty()) {
                    Text(
                        text = amount,
                        style = digitStyle,
                        color = color,
                        maxLines = 1,
                        modifier = Modifier.alignByBaseline()
                    )
                }
                // The 1dp end padding cancels the -1dp spacing, so there is no net overlap after
                // the unit.
                if (unit.isNotEmpty() && !unitFirst) {
                    Text(
                        text = unit,
                        style = unitStyle,
                        color = color,
                        maxLines = 1,
                        modifier = Modifier.alignByBaseline().padding(end = 1.dp)
                    )
                }
                val chars = digits.toCharArray()
                // For example, going from "99" to "100" keeps keys 1 and 2 on the last two glyphs,
                // and only the new leading glyph gets key 3.
                chars.forEachIndexed { index, ch ->
                    // Keyed from the right end of the digits
                    key(chars.size - index) {
                        // A changed char slides in from half a height below and leaves upward. An
                        // unchanged char does not animate.
                        AnimatedContent(
                            targetState = ch,
                            transitionSpec = {
                                (fadeIn(animationSpec = tween(180)) +
                                        slideInVertically(animationSpec = tween(220)) { height -> height / 2 }) togetherWith
                                        (fadeOut(animationSpec = tween(150)) +
                                                slideOutVertically(animationSpec = tween(200)) { height -> -height / 2 }
                                        )
                            },
                            label = "amountGlyph",
                            modifier = Modifier.alignByBaseline(),
                            contentAlignment = Alignment.BottomCenter
                        ) { target ->
                            Text(
                                text = target.toString(),
                                style = digitStyle,
                                color = color,
                                maxLines = 1
                            )
                        }
                    }
                }
                if (unit.isNotEmpty() && unitFirst) {
                    Text(
                        text = unit,
                        style = unitStyle,
                        color = color,
                        maxLines = 1,
                        modifier = Modifier.alignByBaseline()
                    )
                }
            }
        } else {
            // Nothing was executed, so the output from the previous composition is kept.
            composer.skipToGroupEnd()
        }
    }
}
