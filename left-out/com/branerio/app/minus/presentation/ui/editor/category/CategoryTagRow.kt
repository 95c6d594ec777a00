/*
 * Lays out the pill's content row: an optional leading gap, the tag icon, a chevron, and an
 * animated slot that switches between the editor and the tag label. One boolean state drives all
 * three switches. When it is true the gap appears, the chevron hides and the slot's target becomes
 * null, which the content composable treats as editing. The row's width is capped by
 * tagMenuWidthPx converted to dp.
 */
package com.branerio.app.minus.presentation.ui.editor.category

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Sell
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

    /**
     * Row inside the category pill: tag icon, chevron and the animated switch between
     * the tag editor and the tag label.
     */
    @Composable
    internal fun CategoryTagRow(
        tagMenuWidthPx: Float,
        tagEnter: FiniteAnimationSpec<Float>,
        tagExit: FiniteAnimationSpec<Float>,
        tagScale: FiniteAnimationSpec<Float>,
        tagChevronRotation: MutableState<Boolean>,
        enabled: Boolean,
        editMode: MutableState<TextFieldValue>,
        activeTag: String,
        filteredTags: List<String>,
        onActivateTag: () -> Unit,
        hint: String,
        onTagClick: (String) -> Unit,
        wasJustPicked: MutableState<Boolean>,
        placeholder: String,
    ) {
        // The 44 dp minimum keeps the pill at least that tall whether the editor or the label is
        // shown.
        Row(
            modifier = Modifier
                .widthIn(min = 0.dp, max = with(LocalDensity.current) { tagMenuWidthPx.toDp() })
                .heightIn(min = 44.dp)
                .padding(start = 12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The 8 dp gap before the icon and the chevron after it swap with 150 ms scale
            // animations: the gap shows while the state is true, the chevron while it is false.
            AnimatedVisibility(
                visible = tagChevronRotation.value,
                enter = scaleIn(animationSpec = tween(150)),
                exit = scaleOut(animationSpec = tween(150)),
            ) {
                Spacer(modifier = Modifier.width(8.dp))
            }
            Icon(
                imageVector = Icons.Default.Sell,
                contentDescription = null,
                modifier = Modifier.size(20.dp),
            )
            AnimatedVisibility(
                visible = !tagChevronRotation.value,
                enter = scaleIn(animationSpec = tween(150)),
                exit = scaleOut(animationSpec = tween(150)),
            ) {
                // The chevron's rotation follows enabled, the same flag handed to the content
                // below as wasEditEmpty.
                RotatingChevron(
                    expanded = enabled,
                    modifier = Modifier.padding(4.dp)
                )
            }

            // Outside editing the target is the current text, so each text change also runs this
            // transition; while editing it stays null. Enter fades with tagEnter and scales up
            // from 0.6. Exit fades with tagExit but scales down to 0.6 with tagScale. The slot
            // state goes on as enteredTag, with editMode as focusState and onActivateTag as
            // onFocusChanged.
            AnimatedContent(
                targetState = if (tagChevronRotation.value) null else editMode.value.text,
                transitionSpec = {
                    (fadeIn(animationSpec = tagEnter) + scaleIn(
                        animationSpec = tagEnter,
                        initialScale = 0.6f
                    )).togetherWith(
                        fadeOut(animationSpec = tagExit) + scaleOut(
                            animationSpec = tagScale,
                            targetScale = 0.6f
                        )
                    )
                },
                label = "openCloseTaggingEditor",
            ) { split ->
                CategoryTagAnimatedContent(
                    split,
                    activeTag,
                    filteredTags,
                    editMode,
                    onActivateTag,
                    hint,
                    onTagClick,
                    enabled,
                    wasJustPicked,
                    placeholder,
                )
            }
        }
    }
