/*
 * Draws the inside of the new-category tag for one NewCategoryStage: a plain label when collapsed,
 * an editor while editing, and a one-line confirmation once saved. Finishing an edit writes Saved
 * into the shared stageState and then passes the name to onAction in a coroutine.
 */
package com.branerio.app.minus.presentation.ui.editor.category

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.branerio.app.minus.R
import com.branerio.app.minus.presentation.ui.theme.bodyMediumCondensed
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Stage-specific body of the new-category tag: the placeholder label when
 * collapsed, the text field while editing, or a confirmation of the saved
 * name.
 */
@Composable
internal fun NewCategoryTagContent(
    focusOwner: FocusManager,
    scope: CoroutineScope,
    onAction: suspend (String) -> Unit,
    label: String,
    stageState: MutableState<NewCategoryStage>,
    textState: MutableState<TextFieldValue>,
    stage: NewCategoryStage,
) {
    // Branches on the stage argument, not stageState.value, so an outgoing stage can still be
    // drawn after the shared state has moved on.
    when (stage) {
        // Order matters here. The text is read before anything changes, focus is cleared, and
        // Saved is set before onAction is launched, so the confirmation shows without waiting for
        // the suspend call. Typing Food and pressing done shows the saved message for Food, then
        // calls onAction with Food.
        NewCategoryStage.Editing -> CommentEditor(
            value = textState.value,
            onValueChange = { textState.value = it },
            onDone = {
                val name = textState.value.text
                focusOwner.clearFocus()
                stageState.value = NewCategoryStage.Saved(name)
                scope.launch { onAction(name) }
            },
            label = label,
        )

        is NewCategoryStage.Saved -> Text(
            text = stringResource(R.string.new_category_saved, stage.name),
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 8.dp,
                    top = 8.dp,
                    end = 16.dp,
                    bottom = 8.dp,
                )
                .heightIn(min = 28.dp)
                .wrapContentHeight(),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.bodyMediumCondensed,
        )

        // Without fillMaxWidth and with wrapping off, the collapsed tag is only as wide as its
        // label.
        NewCategoryStage.Collapsed -> Text(
            text = label,
            modifier = Modifier
                .padding(
                    start = 8.dp,
                    top = 8.dp,
                    end = 16.dp,
                    bottom = 8.dp,
                )
                .heightIn(min = 28.dp)
                .wrapContentHeight(),
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            style = MaterialTheme.typography.bodyMediumCondensed,
        )
    }
}
