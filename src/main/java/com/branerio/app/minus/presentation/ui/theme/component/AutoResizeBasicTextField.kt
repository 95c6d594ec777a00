package com.branerio.app.minus.presentation.ui.theme.component

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * A one-line field that shows [visualTransformation] in place of [value], at the largest font size
 * from [maxFontSize] down to [minFontSize] (in steps of a tenth) at which it fits the width. It is
 * read-only: the editor's text comes from the numpad. With [scalableHeight] the line height follows
 * the font size. [color] is the cursor's.
 */
@Composable
fun AutoResizeBasicTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    textStyle: TextStyle,
    minFontSize: TextUnit,
    maxFontSize: TextUnit,
    enabled: Boolean = true,
    scalableHeight: Boolean = false,
    visualTransformation: AnnotatedString,
    decorationBox: @Composable (innerTextField: @Composable () -> Unit) -> Unit = { it() },
    color: Color,
) {
    BoxWithConstraints(modifier) {
        val measurer = rememberTextMeasurer()
        val maxWidth = constraints.maxWidth
        val fontSize = remember(visualTransformation, textStyle, maxWidth, minFontSize, maxFontSize) {
            var size = maxFontSize.value
            while (size > minFontSize.value &&
                measurer.measure(visualTransformation, textStyle.copy(fontSize = size.sp), maxLines = 1).size.width > maxWidth
            ) {
                size = maxOf(size * 0.9f, minFontSize.value)
            }
            size.sp
        }
        BasicTextField(
            value = value,
            onValueChange = onValueChange,
            enabled = enabled,
            readOnly = true,
            textStyle = textStyle.copy(
                fontSize = fontSize,
                lineHeight = if (scalableHeight) fontSize * 1.15f else textStyle.lineHeight,
            ),
            singleLine = true,
            visualTransformation = AutoResizeVisualTransformation(visualTransformation),
            cursorBrush = SolidColor(color),
            decorationBox = decorationBox,
        )
    }
}
