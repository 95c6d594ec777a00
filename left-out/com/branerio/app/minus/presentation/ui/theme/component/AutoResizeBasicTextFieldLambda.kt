/*
 * Stores every argument of one AutoResizeBasicTextField call so that the call can be made later
 * through invoke() with the same values. Each argument is a read-only private property set once at
 * construction, so changing the text, size or placeholder needs a new instance.
 */
package com.branerio.app.minus.presentation.ui.theme.component

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.DpSize

/**
 * Arguments reach the callee by position, in the order they are declared here. Adding, removing or
 * reordering a property therefore means updating the call inside invoke to match the callee's
 * parameter list.
 */
class AutoResizeBasicTextFieldLambda(
    private val text: String,
    private val onValueChange: (String) -> Unit,
    private val modifier: Modifier,
    private val textStyle: TextStyle,
    private val color: Color,
    private val cursorColor: Color,
    private val brush: Brush?,
    private val enabled: Boolean,
    private val readOnly: Boolean,
    private val singleLine: Boolean,
    private val visualTransformation: VisualTransformation,
    private val keyboardOptions: KeyboardOptions,
    private val keyboardActions: KeyboardActions,
    private val innerTextField: @Composable (@Composable () -> Unit) -> Unit,
    private val size: DpSize,
    private val placeholder: AnnotatedString,
) {
    // Recomposes AutoResizeBasicTextField with the captured arguments.
    @Composable
    operator fun invoke() =
        AutoResizeBasicTextField(
            text,
            onValueChange,
            modifier,
            textStyle,
            color,
            cursorColor,
            brush,
            enabled,
            readOnly,
            singleLine,
            visualTransformation,
            keyboardOptions,
            keyboardActions,
            innerTextField,
            size,
            placeholder,
        )
}
