/*
 * Lays out the new-category tag as a row capped at maxWidth, holding a decorative tag icon and an
 * AnimatedContent keyed on the shared stageState. When NewCategoryTagContent writes a new stage
 * into stageState, the row animates to it using NewCategoryTagTransitions built from enterSpec and
 * sizeSpec. Each animated slot gets its own stage but shares one state, text, scope and callback.
 */
package com.branerio.app.minus.presentation.ui.editor.category

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Sell
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope

/**
 * Row of the new-category tag: a leading tag icon followed by the
 * stage-dependent content, at most [maxWidth] wide.
 */
@Composable
internal fun NewCategoryTagRowContent(
    maxWidth: Dp,
    enterSpec: FiniteAnimationSpec<Float>,
    sizeSpec: FiniteAnimationSpec<IntSize>,
    stageState: MutableState<NewCategoryStage>,
    focusOwner: FocusManager,
    scope: CoroutineScope,
    onAction: suspend (String) -> Unit,
    label: String,
    textState: MutableState<TextFieldValue>,
) {
    // The width may shrink to zero but stays within maxWidth, and the 44dp minimum height keeps
    // the row from collapsing. Only start padding is set here; the content pads its other sides.
    Row(
        modifier = Modifier
            .widthIn(min = 0.dp, max = maxWidth)
            .heightIn(min = 44.dp)
            .padding(start = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With a null contentDescription, accessibility services skip the icon.
        Icon(
            imageVector = Icons.Outlined.Sell,
            contentDescription = null,
            modifier = Modifier.size(20.dp),
        )
        // remember keeps one transition object across recompositions and rebuilds it only when
        // either spec changes.
        AnimatedContent(
            targetState = stageState.value,
            label = "newCategoryEditor",
            transitionSpec = remember(enterSpec, sizeSpec) { NewCategoryTagTransitions(enterSpec, sizeSpec) },
        ) { stage ->
            NewCategoryTagContent(
                focusOwner = focusOwner,
                scope = scope,
                onAction = onAction,
                label = label,
                stageState = stageState,
                textState = textState,
                stage = stage,
            )
        }
    }
}
