/*
 * Displays a fixed annotated text in place of the field's real content and clamps cursor offsets
 * between the two strings.
 */
package com.branerio.app.minus.presentation.ui.theme.component

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

internal class AutoResizeVisualTransformation(
    private val text: AnnotatedString,
) : VisualTransformation {
    override fun filter(original: AnnotatedString): TransformedText =
        TransformedText(
            text = text,
            // Keeps offsets within the bounds of the shown and the original text.
            offsetMapping = object : OffsetMapping {
                // With a shown text of length 5, an offset of 8 becomes 5 and an offset of -1
                // becomes 0.
                override fun originalToTransformed(offset: Int): Int = offset.coerceIn(0, text.length)

                // Clamped to the real content's length instead, so 5 becomes 3 when the field
                // holds three characters.
                override fun transformedToOriginal(offset: Int): Int = offset.coerceIn(0, original.length)
            }
        )
}
