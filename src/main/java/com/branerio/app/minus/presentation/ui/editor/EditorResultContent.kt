/*
 * Builds the content lambda for an AnimatedContent keyed on a String state, which draws the
 * calculator input right-aligned and, when a finished result exists, the result beneath it. Every
 * text goes through AutoResizeBasicTextField with a font-size range and an annotated string as its
 * visual transformation. Because onValueChange is a no-op, the displayed text changes only when
 * inputText or resultText change.
 */
package com.branerio.app.minus.presentation.ui.editor

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.branerio.app.minus.presentation.ui.theme.component.AutoResizeBasicTextField

/**
 * Animated editor content: the input together with its result when a result is shown,
 * otherwise the input alone.
 */
fun EditorResultContent(
    hasResult: Boolean,
    resultText: String?,
    isPending: Boolean,
    textStyle: TextStyle,
    inputText: String,
    color: Color,
    inputAnnotated: AnnotatedString,
    resultAnnotated: AnnotatedString
): @Composable AnimatedContentScope.(String) -> Unit = { state ->
    when {
        // The state string alone does not select this layout; all four conditions must hold. Even
        // when the animation targets "result", a pending calculation, a false hasResult or a null
        // resultText falls back to the input-only field, which uses the editor font range and a
        // decorationBox that draws just the inner text field. The null check also smart-casts
        // resultText to String for the second field.
        state == "result" && hasResult && resultText != null && !isPending -> Column(
            modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.End
        ) {
            // Here the input uses the Calc input font range instead of the editor range of the
            // input-only branch, so its size can change when the two states swap.
            AutoResizeBasicTextField(
                value = inputText,
                onValueChange = {},
                modifier = Modifier.wrapContentWidth(Alignment.End),
                textStyle = textStyle.copy(
                    color = MaterialTheme.colorScheme.onSurface,
                    textAlign = TextAlign.End
                ),
                minFontSize = CalcInputMinFontSize,
                maxFontSize = CalcInputMaxFontSize,
                enabled = true,
                scalableHeight = true,
                visualTransformation = inputAnnotated,
                color = color
            )
            // The result has its own font range, the onSurfaceVariant color and 4 dp of top
            // padding, so it reads as secondary to the input above it.
            AutoResizeBasicTextField(
                value = resultText,
                onValueChange = {},
                modifier = Modifier.wrapContentWidth(Alignment.End)
                    .padding(top = 4.dp),
                textStyle = textStyle.copy(
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    textAlign = TextAlign.End
                ),
                minFontSize = CalcResultMinFontSize,
                maxFontSize = CalcResultMaxFontSize,
                enabled = true,
                scalableHeight = true,
                visualTransformation = resultAnnotated,
                color = color
            )
        }

        else -> AutoResizeBasicTextField(
            value = inputText,
            onValueChange = { },
            modifier = Modifier.wrapContentWidth(Alignment.End),
            textStyle = textStyle.copy(
                color = MaterialTheme.colorScheme.onSurface,
                textAlign = TextAlign.End
            ),
            minFontSize = EditorMinFontSize,
            maxFontSize = EditorFontSize,
            enabled = true,
            scalableHeight = true,
            visualTransformation = inputAnnotated,
            decorationBox = { innerTextField -> innerTextField() },
            color = color
        )
    }
}
