/*
 * Fills the popup with a box whose height comes from shared state and whose content sits at the
 * bottom, so the suggestions panel opens upward from the box's lower edge. A tap on the box calls
 * valueTag unless the panel reported a press first. The panel expands and shrinks over 150 ms as
 * tagMenuExpanded changes.
 */
package com.branerio.app.minus.presentation.ui.editor.category

import android.content.SharedPreferences
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Dp

    /**
     * Popup body holding the suggestions panel at its bottom; taps outside the panel call [valueTag].
     */
    @Composable
    internal fun CategoryTagBox(
        trimValues: MutableState<Dp>,
        valueTag: () -> Unit,
        tagMenuExpanded: MutableState<Boolean>,
        filteredTags: List<String>,
        tagMenuWidthPx: Float,
        categoryLimits: CategoryLimitsUi,
        cartesianoType: MutableState<TextFieldValue>,
        activeTag: String,
        onTagClick: (String) -> Unit,
        prefs: SharedPreferences,
        suppressTagDismiss: MutableState<Boolean>,
        wasJustPicked: MutableState<Boolean>,
        wasEditEmpty: MutableState<Boolean>,
    ) {
            // Remembered for this box and handed to the panel, which sets it on press, so both tap
            // handlers see one flag.
            val tagSurfacePressed = remember { mutableStateOf(false) }
            // The height follows trimValues on every read, so a later write, such as the
            // dropdown's measurement of the anchor's top edge, resizes the box.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(trimValues.value)
                    .pointerInput(Unit) {
                        // A press inside the panel sets the flag before this tap completes, so the
                        // tap is ignored. The flag is then cleared, so the next tap outside
                        // dismisses again.
                        detectTapGestures {
                            if (!tagSurfacePressed.value) valueTag()
                            tagSurfacePressed.value = false
                        }
                    },
                contentAlignment = Alignment.BottomCenter,
            ) {
                // When hidden, the panel and its effects are removed after the shrink finishes,
                // which resets wasEditEmpty in the child.
                AnimatedVisibility(
                    visible = tagMenuExpanded.value,
                    enter = expandVertically(animationSpec = tween(150)),
                    exit = shrinkVertically(animationSpec = tween(150)),
                ) {
                    CategoryTagAnimatedVisibility(
                        filteredTags = filteredTags,
                        tagMenuWidthPx = tagMenuWidthPx,
                        tagSurfacePressed = tagSurfacePressed,
                        categoryLimits = categoryLimits,
                        tagDismissed = cartesianoType,
                        activeTag = activeTag,
                        onTagClick = onTagClick,
                        prefs = prefs,
                        suppressTagDismiss = suppressTagDismiss,
                        wasJustPicked = wasJustPicked,
                        wasEditEmpty = wasEditEmpty
                    )
                }
            }
    }
