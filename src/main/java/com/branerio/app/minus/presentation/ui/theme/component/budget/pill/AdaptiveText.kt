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
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.isSpecified
import androidx.compose.ui.unit.sp

/** The largest size from [baseFs] down to [minSize], 1sp at a time, at which [text] fits [availWidthPx]. */
@Composable
fun calcAdaptiveFont(availWidthPx: Float, minSize: TextUnit, baseFs: TextUnit, text: String, style: TextStyle): TextUnit {
    val measurer = rememberTextMeasurer()
    return remember(availWidthPx, minSize, baseFs, text, style) {
        var size = baseFs
        while (size.value - 1f >= minSize.value &&
            measurer.measure(text, style.copy(fontSize = size), softWrap = false, maxLines = 1).size.width > availWidthPx
        ) {
            size = (size.value - 1f).sp
        }
        size
    }
}

/**
 * One line of text whose size starts at [maxTextSize] (else the style's size) and shrinks, down to
 * 10sp, to fit the width; still too wide, it scrolls (marquee) and is clipped.
 */
@Composable
fun AdaptiveSingleLineText(
    text: String,
    textStyle: TextStyle,
    color: Color = LocalContentColor.current,
    maxTextSize: TextUnit = TextUnit.Unspecified,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Start,
    fillWidth: Boolean = true,
    annotatedText: AnnotatedString? = null,
) {
    val style = if (maxTextSize.isSpecified) textStyle.copy(fontSize = maxTextSize) else textStyle
    BoxWithConstraints(modifier) {
        BudgetPillAmountTextLambda2(style, 10.sp, text, annotatedText, fillWidth, color, textAlign)(this)
    }
}

/**
 * An amount at [textSize]; [censoredText] stands in for it while [censored]. Animated, each
 * character is its own glyph that slides in when it changes (keyed from the right, so "99" to
 * "100" animates only the new leading digit).
 */
@Composable
fun SegmentedAmountText(
    text: String,
    textStyle: TextStyle,
    color: Color,
    textSize: TextUnit,
    censoredText: String?,
    censored: Boolean,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Center,
    animated: Boolean = true,
) {
    val shown = if (censored && censoredText != null) censoredText else text
    val style = textStyle.copy(fontSize = textSize, letterSpacing = 0.sp)
    val alignment = when (textAlign) {
        TextAlign.End -> Alignment.End
        TextAlign.Start -> Alignment.Start
        else -> Alignment.CenterHorizontally
    }
    Row(
        modifier = modifier.animateContentSize(animationSpec = tween(durationMillis = 180)),
        horizontalArrangement = Arrangement.spacedBy((-1).dp, alignment),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (!animated) {
            Text(text = shown, style = style, color = color, maxLines = 1)
        } else {
            shown.forEachIndexed { index, ch ->
                key(shown.length - index) {
                    AnimatedContent(
                        targetState = ch,
                        transitionSpec = {
                            (fadeIn(tween(180)) + slideInVertically(tween(220)) { it / 2 }) togetherWith
                                (fadeOut(tween(150)) + slideOutVertically(tween(200)) { -it / 2 })
                        },
                        label = "amountGlyph",
                    ) { target -> BudgetPillAmountTextLambda5(color, style)(this, target) }
                }
            }
        }
    }
}
