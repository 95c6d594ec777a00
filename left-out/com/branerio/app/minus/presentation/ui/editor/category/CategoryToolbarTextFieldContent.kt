/*
 * Renders the category toolbar's text input as a BasicTextField. It builds a full-width modifier
 * with Material's minimum text-field size, a focus requester and a remembered focus-change
 * handler. The text uses the theme's bodyLarge style and onSurface color, with a remembered done
 * action and layout callback. Decoration is delegated to CategoryToolbarDecorationBox, which
 * receives the same value, transformation, interaction source, suggestions, hint color and
 * textLayoutResult state.
 */
package com.branerio.app.minus.presentation.ui.editor.category

import android.view.View
import androidx.compose.foundation.interaction.MutableInteractionSourceImpl
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.text.BasicTextFieldKt
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.`ExposedDropdownMenu_androidKt$$ExternalSyntheticLambda1`
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.MaterialThemeKt
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.`TooltipKt$$ExternalSyntheticLambda7`
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.Expect_jvmKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.FocusTraversalKt
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import com.branerio.app.minus.presentation.ui.editor.dialogs.EditorDialogsFocusHandler

class CategoryToolbarTextFieldContent(
    val focusRequester: FocusRequester,
    val isActive: Boolean,
    val keyboardController: SoftwareKeyboardController,
    val onDone: () -> Unit,
    val view: View,
    val value: TextFieldValue,
    val onValueChange: (TextFieldValue) -> Unit,
    val visualTransformation: VisualTransformation,
    val interactionSource: MutableInteractionSourceImpl,
    val isFocused: MutableState<Boolean>,
    val textLayoutResult: MutableState<TextLayoutResult?>,
    placeholder: ComposableLambdaImpl,
    val trailingIcon: ComposableLambdaImpl,
    val colors: TextFieldColors,
    val suggestions: List<String>,
    val hintColor: Long
) : (Composer, Int) -> Unit {
    /**
     * Stored with the wider (Composer, Int) -> Any? type that CategoryToolbarDecorationBox expects
     * for its placeholder.
     */
    val placeholder: (Composer, Int) -> Any? = placeholder

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // For example, changed 2 gives shouldRun false and force 0, so skipToGroupEnd reuses the
        // last output. A changed value of 0 or 3 runs the body.
        val shouldRun = (changed and 3) != 2
        val forceFlag = changed and 1
        val gapComposer = composer as GapComposer
        if (gapComposer.shouldExecute(shouldRun, forceFlag)) {
            // The modifier fills the width, keeps at least Material's minimum width and height,
            // and then attaches the focus requester, so that requester can move focus to this
            // field.
            val modifier = FocusTraversalKt.focusRequester(
                SizeKt.defaultMinSize_VpY3zN4(
                    SizeKt.fillMaxWidth(Modifier, 1.0f),
                    TextFieldDefaults.MinWidth,
                    TextFieldDefaults.MinHeight
                ),
                focusRequester
            )
            // Keys for the focus handler. isFocused is captured but is not a key, so a new state
            // object takes effect only when one of these three changes.
            val focusKeysChanged = gapComposer.changed(isActive) or
                gapComposer.changed(keyboardController) or
                gapComposer.changed(onDone)
            var focusHandler = gapComposer.rememberedValue()
            // Three remember slots follow in fixed order: focus, done, layout. Inserting or
            // removing one shifts which slot the later ones read.
            val empty = Composer.Empty
            if (focusKeysChanged || focusHandler === empty) {
                focusHandler = EditorDialogsFocusHandler(isActive, keyboardController, onDone, isFocused, 2)
                gapComposer.updateRememberedValue(focusHandler)
            }
            val focusModifier = FocusTraversalKt.onFocusChanged(modifier, focusHandler as (FocusState) -> Unit)
            val theme = MaterialThemeKt._localMaterialTheme
            val style = TextStyle.`copy_p1EtxEg$default`(
                (gapComposer.consume(theme) as MaterialTheme.Values).typography.bodyLarge,
                (gapComposer.consume(theme) as MaterialTheme.Values).colorScheme.onSurface,
                0L, null, null, null, 0L, null, 0, 0L, null, null, 16777214
            )
            // The cursor is drawn in the theme's primary color.
            val cursorBrush = SolidColor((gapComposer.consume(theme) as MaterialTheme.Values).colorScheme.primary)
            val options = KeyboardOptions(0, 7, 118)
            // view is compared by instance, so a new View or a new onDone rebuilds the done
            // action.
            val doneKeysChanged = gapComposer.changedInstance(view) or gapComposer.changed(onDone)
            var doneAction = gapComposer.rememberedValue()
            if (doneKeysChanged || doneAction === empty) {
                doneAction = `ExposedDropdownMenu_androidKt$$ExternalSyntheticLambda1`(view, onDone, 1)
                gapComposer.updateRememberedValue(doneAction)
            }
            val actions = KeyboardActions(doneAction as KeyboardActionScope.() -> Unit, null, null, 62)
            var layoutHandler = gapComposer.rememberedValue()
            // Has no keys, so the layout callback is built once and keeps the textLayoutResult
            // state from the first composition.
            if (layoutHandler === empty) {
                layoutHandler = `TooltipKt$$ExternalSyntheticLambda7`(textLayoutResult, 21)
                gapComposer.updateRememberedValue(layoutHandler)
            }
            // A stable lambda object is kept across recompositions, so BasicTextField does not
            // receive a new decorationBox each time.
            val decorationBox = Expect_jvmKt.rememberComposableLambda(
                1043883723,
                composer,
                CategoryToolbarDecorationBox(
                    value, visualTransformation, interactionSource, placeholder, trailingIcon,
                    colors, suggestions, hintColor, textLayoutResult
                )
            )
            // focusModifier carries both the focus requester and the focus listener. The
            // remembered layout handler goes in as the text-layout callback.
            BasicTextFieldKt.BasicTextField(
                value, onValueChange, focusModifier, false, style, options, actions, true, 0, 0,
                visualTransformation, layoutHandler as (TextLayoutResult) -> Unit, interactionSource,
                cursorBrush, decorationBox, composer, 102236160, 200064, 1560
            )
        } else {
            gapComposer.skipToGroupEnd()
        }
    }
}
