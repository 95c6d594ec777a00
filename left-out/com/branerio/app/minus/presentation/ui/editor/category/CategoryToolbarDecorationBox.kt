/*
 * Draws the decoration for the category toolbar's text input. BasicTextField hands it the inner
 * text field. It wraps that field in a composable together with the current value, suggestions,
 * hint color and last text layout, then passes that composable to Material3's
 * TextFieldDefaults.DecorationBox with a rounded shape, placeholder, trailing icon and colors.
 */
package com.branerio.app.minus.presentation.ui.editor.category

import androidx.compose.foundation.interaction.MutableInteractionSourceImpl
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.material3.`ScrimKt$$ExternalSyntheticLambda2`
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.Expect_jvmKt
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation

class CategoryToolbarDecorationBox(
    val value: TextFieldValue,
    val visualTransformation: VisualTransformation,
    val interactionSource: MutableInteractionSourceImpl,
    val placeholder: (Composer, Int) -> Any?,
    val trailingIcon: ComposableLambdaImpl,
    val colors: TextFieldColors,
    val suggestions: List<String>,
    val hintColor: Long,
    val textLayoutResult: MutableState<TextLayoutResult?>
) : ((Composer, Int) -> Unit, Composer, Int) -> Unit {

    override fun invoke(innerTextField: (Composer, Int) -> Unit, composer: Composer, changed: Int) {
        var flags = changed
        // When the caller gives no change state for innerTextField, it is compared by instance: 4
        // marks it different and 2 the same. For example, changed 16 with the same field gives
        // flags 18, so shouldRun is false and the body is skipped unless bit 0 forces it.
        if ((flags and 6) == 0) {
            flags = flags or if ((composer as GapComposer).changedInstance(innerTextField)) 4 else 2
        }
        val shouldRun = (flags and 0x13) != 18
        val forceFlag = flags and 1
        val gapComposer = composer as GapComposer
        if (gapComposer.shouldExecute(shouldRun, forceFlag)) {
            // Only the plain characters of the annotated value are passed as the box's text.
            val text = value.annotatedString.text
            val innerContent = Expect_jvmKt.rememberComposableLambda(
                -1599687494,
                composer,
                `ScrimKt$$ExternalSyntheticLambda2`(value, suggestions, hintColor, textLayoutResult, innerTextField)
            )
            val shape = RoundedCornerShapeKt.RoundedCornerShape_0680j_4(24f)
            TextFieldDefaults.DecorationBox(
                text, innerContent, visualTransformation, interactionSource, placeholder, trailingIcon,
                shape, colors, null, null, composer, 200112
            )
        } else {
            gapComposer.skipToGroupEnd()
        }
    }
}
