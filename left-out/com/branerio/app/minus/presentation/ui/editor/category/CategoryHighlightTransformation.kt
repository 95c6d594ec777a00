package com.branerio.app.minus.presentation.ui.editor.category

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

internal data class CategoryHighlightTransformation(
    val tags: List<String>,
    val category: SpanStyle,
    val separator: SpanStyle,
) : VisualTransformation {
    /**
     * The display text widens every '+' to " + ", e.g. "a+b" shows as "a + b". Span positions and
     * cursor offsets therefore go through displayOffset.
     */
    override fun filter(text: AnnotatedString): TransformedText {
        val raw = text.text
        val display = buildAnnotatedString {
            append(raw.replace("+", " + "))
        }

        val spans = buildList {
            // Detected ranges are inclusive, so the span's exclusive end uses range.last + 1.
            detectedCategoryRanges(raw, tags).forEach { range ->
                add(
                    AnnotatedString.Range(
                        item = category,
                        start = displayOffset(range.first, raw),
                        end = displayOffset(range.last + 1, raw),
                    ),
                )
            }

            // Each '+' gets a separator span over its 3 display characters: space, plus, space.
            raw.forEachIndexed { index, character ->
                if (character == '+') {
                    add(
                        AnnotatedString.Range(
                            item = separator,
                            start = displayOffset(index, raw),
                            end = displayOffset(index, raw) + 3,
                        ),
                    )
                }
            }
        }

        return TransformedText(
            text = AnnotatedString(display.text, spans),
            offsetMapping = object : OffsetMapping {
                override fun originalToTransformed(offset: Int): Int = displayOffset(offset, raw)

                // Last raw offset whose display position does not pass the given one
                override fun transformedToOriginal(offset: Int): Int =
                    (0..raw.length).lastOrNull { displayOffset(it, raw) <= offset } ?: 0
            },
        )
    }
}
