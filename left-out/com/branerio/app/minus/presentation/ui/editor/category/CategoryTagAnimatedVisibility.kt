/*
 * Shows the suggestion menu inside a rounded surface sized to the given pixel width, and holds the
 * shared wasEditEmpty flag true for as long as this content stays composed. Presses on the surface
 * set tagSurfacePressed, so the enclosing box's tap handler can tell them apart from taps outside
 * the panel.
 */
package com.branerio.app.minus.presentation.ui.editor.category

import android.content.SharedPreferences
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

    /**
     * Expandable tag suggestions panel above the trigger row.
     */
    @Composable
    internal fun CategoryTagAnimatedVisibility(
        filteredTags: List<String>,
        tagMenuWidthPx: Float,
        tagSurfacePressed: MutableState<Boolean>,
        categoryLimits: CategoryLimitsUi,
        tagDismissed: MutableState<TextFieldValue>,
        activeTag: String,
        onTagClick: (String) -> Unit,
        prefs: SharedPreferences,
        suppressTagDismiss: MutableState<Boolean>,
        wasJustPicked: MutableState<Boolean>,
        wasEditEmpty: MutableState<Boolean>,
    ) {
        // With no matches nothing is drawn, but the effect below still runs.
        if (filteredTags.size > 0) {
            // The width converts tagMenuWidthPx with the current density, so the panel matches the
            // pill row's maximum width.
            Surface(
                modifier = Modifier
                    .width(with(LocalDensity.current) { tagMenuWidthPx.toDp() })
                    .pointerInput(Unit) {
                        // Marks presses inside the panel so the surrounding box does not dismiss.
                        detectTapGestures(onPress = { tagSurfacePressed.value = true })
                    },
                shape = RoundedCornerShape(16.dp),
            ) {
                CategorySuggestionMenuSurface(
                    filteredTags,
                    categoryLimits,
                    tagDismissed,
                    activeTag,
                    onTagClick,
                    prefs,
                    tagSurfacePressed,
                    suppressTagDismiss,
                    wasJustPicked,
                )
            }
        }
        // Keyed on Unit, so it sets the flag once when the panel enters composition and resets it
        // only when the panel leaves, which under the caller's AnimatedVisibility happens after
        // the exit animation ends.
        DisposableEffect(Unit) {
            wasEditEmpty.value = true
            onDispose { wasEditEmpty.value = false }
        }
    }
