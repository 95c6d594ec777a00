/*
 * Renders a circular note tag that switches between a one-line label and an inline single-line
 * text field. A tap in view mode starts the switch into editing and reports onEdit(true). The
 * keyboard's Done action reports onEdit(false), leaves edit mode and passes the typed text to
 * onNoteUpdate. The edited text is local state rebuilt whenever currentNote changes, while the
 * mode flag is local state seeded from startInEdit.
 */
package com.branerio.app.minus.presentation.ui.editor.note

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.EaseInOutQuad
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.EditNote
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.rememberCoroutineScope
import com.branerio.app.minus.R
import com.branerio.app.minus.presentation.ui.editor.category.FocusController
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun EditableNoteTag(
    currentNote: String,
    onNoteUpdate: (String) -> Unit,
    editorFocusController: FocusController,
    modifier: Modifier = Modifier,
    maxWidth: Dp,
    onEdit: (Boolean) -> Unit = {},
    startInEdit: Boolean = false
) {
    val focusManager = LocalFocusManager.current
    val coroutineScope = rememberCoroutineScope()

    // This state has no keys, so startInEdit is read only on the first composition. Later changes
    // to it, or to currentNote, leave the current mode as it is.
    val isEdit = remember { mutableStateOf(startInEdit) }

    // Keyed on currentNote: a new note from the parent recreates this state, which drops
    // unsubmitted typing and puts the cursor at the end. For example, "Taxi" gives a collapsed
    // selection at 4.
    val textFieldValue: MutableState<TextFieldValue> = remember(currentNote) {
        mutableStateOf(
            TextFieldValue(
                text = currentNote,
                selection = TextRange(currentNote.length)
            )
        )
    }

    // This is the only way back to view mode. It reads textFieldValue.value when called, so the
    // latest keystrokes are submitted, and onNoteUpdate runs only after the mode and focus are
    // reset.
    val onTextClick: () -> Unit = remember(onEdit, onNoteUpdate, textFieldValue, focusManager) {
        {
            onEdit(false)
            isEdit.value = false
            focusManager.clearFocus()
            onNoteUpdate(textFieldValue.value.text)
        }
    }

    Surface(
        modifier = modifier
            .clip(CircleShape)
            .then(
                if (isEdit.value) {
                    // While editing, the surface has no click handler, so taps reach the text
                    // field instead of restarting the mode switch.
                    Modifier
                } else {
                    // Switches into edit mode after a short delay
                    val delayedEdit: () -> Unit = remember(editorFocusController, focusManager, coroutineScope, onEdit) {
                        {
                            // Focus is cleared and the editor's FocusController blurred right
                            // away. The mode switch and onEdit(true) follow together after 120 ms,
                            // in a scope that is cancelled if this composable leaves the
                            // composition.
                            focusManager.clearFocus()
                            // If onBlur is null, the safe call skips it and only the focus clear
                            // happens.
                            editorFocusController.onBlur?.invoke()
                            coroutineScope.launch {
                                delay(120)
                                isEdit.value = true
                                onEdit(true)
                            }
                        }
                    }
                    // The remember above sits inside this branch, so its cached lambda is dropped
                    // while editing and rebuilt when view mode returns.
                    Modifier.clickable(onClick = delayedEdit)
                }
            ),
        shape = CircleShape,
        color = MaterialTheme.colorScheme.surface,
        contentColor = MaterialTheme.colorScheme.onSurface
    ) {
        // animateContentSize eases width changes over 220 ms. With a maxWidth of 240 dp, the row
        // is exactly 240 dp while editing and otherwise wraps its content up to 240 dp. A maxWidth
        // of 0.dp skips the fixed width and caps both modes at zero.
        Row(
            modifier = Modifier
                .animateContentSize(
                    animationSpec = tween(220, easing = EaseInOutQuad)
                )
                .then(
                    if (isEdit.value && maxWidth > 0.dp) {
                        Modifier.width(maxWidth)
                    } else {
                        Modifier.widthIn(min = 0.dp, max = maxWidth)
                    }
                )
                .heightIn(min = 44.dp)
                .padding(start = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // The close icon scales in over 150 ms only in edit mode and has no click handler of
            // its own.
            AnimatedVisibility(
                visible = isEdit.value,
                enter = scaleIn(tween(150)),
                exit = scaleOut(tween(150))
            ) {
                Icon(
                    Icons.Default.Close,
                    contentDescription = stringResource(R.string.delete),
                    modifier = Modifier.size(16.dp),
                )
            }
            Icon(
                Icons.Filled.EditNote,
                contentDescription = null,
                modifier = Modifier
                    .size(20.dp)
            )
            // The 8 dp gap exists only in view mode; while editing, the field sits directly after
            // the note icon.
            AnimatedVisibility(
                visible = !isEdit.value,
                enter = scaleIn(tween(150)),
                exit = scaleOut(tween(150))
            ) {
                Spacer(modifier = Modifier.width(8.dp))
            }
            AnimatedContent(
                targetState = isEdit.value,
                transitionSpec = {
                    fadeIn() togetherWith fadeOut() },
                label = "openCloseNoteEditor"
            ) { targetEditing ->
                if (targetEditing) {
                    // Each keystroke updates only local state, and the parent learns nothing until
                    // Done calls onTextClick.
                    BasicTextField(
                        value = textFieldValue.value,
                        onValueChange = { textFieldValue.value = it },
                        singleLine = true,
                        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                        keyboardActions = KeyboardActions(onDone = { onTextClick() })
                    )
                } else {
                    // Shows the local text, not currentNote. After Done, the label keeps what was
                    // typed even if the parent leaves the note unchanged.
                    Text(
                        textFieldValue.value.text,
                        maxLines = 1
                    )
                }
            }
        }
    }
}
