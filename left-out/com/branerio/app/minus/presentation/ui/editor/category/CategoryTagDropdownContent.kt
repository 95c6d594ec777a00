/*
 * Builds the category pill as the anchor of an exposed dropdown and decides when the suggestions
 * popup appears above it. A click on the pill goes to onCategoryTagClick only while not editing.
 * Typed text is matched against the tag list to give suggestions. These drive menuVisible through
 * two effects and, together with wasJustPicked or show-all editing, whether the popup is composed
 * at all. The popup measures the anchor's top edge into popupHeight so the suggestion box fills
 * the space above the pill.
 */
package com.branerio.app.minus.presentation.ui.editor.category

import android.content.SharedPreferences
import android.view.View
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.foundation.clickable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import com.branerio.app.minus.presentation.LocalWindowInsets
import kotlinx.coroutines.CoroutineScope

    /**
     * Anchor of the category dropdown: a round pill that reacts to clicks while the editor is closed,
     * plus the suggestions popup shown above it while there are matching tags.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    internal fun ExposedDropdownMenuBoxScope.CategoryTagDropdownContent(
        modifier: Modifier,
        view: View,
        isActive: Boolean,
        shouldSelectTag: Boolean,
        onSelectTag: () -> Unit,
        editOnClick: Boolean,
        onActivateTag: () -> Unit,
        scope: CoroutineScope,
        onEditingChange: (Boolean) -> Unit,
        onClose: () -> Unit,
        focusController: FocusController,
        focusManager: FocusManager,
        tags: List<String>,
        showAllWhenBlank: Boolean,
        density: Density,
        isEditing: MutableState<Boolean>,
        tagMenuWidthPx: Float,
        tagEnter: FiniteAnimationSpec<Float>,
        tagExit: FiniteAnimationSpec<Float>,
        tagScale: FiniteAnimationSpec<Float>,
        showChevron: Boolean,
        textState: MutableState<TextFieldValue>,
        amount: String,
        onDismiss: () -> Unit,
        hint: String,
        onTagNameChange: (String) -> Unit,
        wasJustPicked: MutableState<Boolean>,
        placeholder: String,
        sortAlphabetically: MutableState<Boolean>,
        menuVisible: MutableState<Boolean>,
        categoryLimits: CategoryLimitsUi,
        onTagClick: (String) -> Unit,
        prefs: SharedPreferences,
        wasEditEmpty: MutableState<Boolean>,
    ) {
        val menuShape = CircleShape
        val menuContainer = MaterialTheme.colorScheme.surface
        val menuContent = MaterialTheme.colorScheme.onSurface

        val anchorModifier = modifier
            .menuAnchor()
            .clip(menuShape)
        // While editing, no click handler is attached. The remembered handler is rebuilt only when
        // one of its listed keys changes, and isEditing is passed as the state object so it is
        // read at click time.
        val clickModifier = if (isEditing.value) {
            Modifier
        } else {
            Modifier.clickable(
                onClick = remember(
                    view,
                    isActive,
                    shouldSelectTag,
                    onSelectTag,
                    editOnClick,
                    onActivateTag,
                    scope,
                    onEditingChange,
                    onClose,
                    focusController,
                    focusManager,
                ) {
                    {
                        onCategoryTagClick(
                            view,
                            isActive,
                            shouldSelectTag,
                            onSelectTag,
                            editOnClick,
                            onActivateTag,
                            scope,
                            onClose,
                            focusController,
                            focusManager,
                            onEditingChange,
                            isEditing,
                        )
                    }
                },
            )
        }

        Surface(
            modifier = anchorModifier.then(clickModifier),
            shape = menuShape,
            color = menuContainer,
            contentColor = menuContent,
        ) {
            // Arguments are positional: isEditing becomes the row's tagChevronRotation,
            // showChevron its enabled, textState its editMode and amount its activeTag. onDismiss
            // and onTagNameChange become its onActivateTag and onTagClick.
            CategoryTagRow(
                tagMenuWidthPx,
                tagEnter,
                tagExit,
                tagScale,
                isEditing,
                showChevron,
                textState,
                amount,
                tags,
                onDismiss,
                hint,
                onTagNameChange,
                wasJustPicked,
                placeholder,
            )
        }

        val typed = textState.value.text.trim()
        val sortAlphabeticallyValue = sortAlphabetically.value
        // Example with tags Taxi and Taxes: typing tax shows both. Typing Taxi shows neither,
        // because Taxi equals the input exactly and Taxes does not contain it, while typing taxi
        // keeps Taxi since the equality check is case-sensitive. Text ending in '+' gives no
        // suggestions.
        val suggestions = remember(typed, tags, showAllWhenBlank, sortAlphabeticallyValue) {
            // Only the part after the last '+' is matched; categories already entered are left out.
            val lastPart = typed.substringAfterLast('+').trim()
            val previousParts = splitCategories(typed.substringBeforeLast('+', ""))
            val matches = when {
                typed.isBlank() -> if (showAllWhenBlank) tags else emptyList()
                lastPart.isNotEmpty() -> tags.filter { tag ->
                    tag.contains(lastPart, ignoreCase = true) && tag != lastPart && !previousParts.contains(tag)
                }
                else -> emptyList()
            }
            // Reads the same value used as a key above, so toggling sorting recomputes the list;
            // unsorted matches keep the tag list's order.
            if (sortAlphabetically.value) matches.sortedWith(String.CASE_INSENSITIVE_ORDER) else matches
        }

        // Reacts only when editing starts or show-all changes, using the suggestions of that
        // composition; with show-all off it leaves menuVisible alone.
        LaunchedEffect(isEditing.value, showAllWhenBlank) {
            if (showAllWhenBlank && isEditing.value) {
                menuVisible.value = suggestions.isNotEmpty()
            }
        }
        // Restarted when wasJustPicked flips or suggestions switch between empty and non-empty. A
        // change of matches that stays non-empty does not restart it.
        LaunchedEffect(wasJustPicked.value, suggestions.isNotEmpty()) {
            menuVisible.value = suggestions.isNotEmpty()
        }

        // The popup is composed only in these cases. When it leaves composition, its panel is
        // removed without running the shrink animation.
        if ((wasJustPicked.value || (showAllWhenBlank && isEditing.value)) && suggestions.isNotEmpty()) {
            val topPadding = LocalWindowInsets.current.calculateTopPadding()
            // Starts tall until the position provider reports the anchor. It is remembered only
            // while this branch stays composed, so it starts over each time the popup reappears.
            val popupHeight = remember { mutableStateOf(1000.dp) }
            // Converts the anchor's top edge from pixels to dp; the second rectangle passed in is
            // ignored.
            val onPositionCalculated = remember(density) {
                { anchorBounds: IntRect, _: IntRect ->
                    popupHeight.value = with(density) { anchorBounds.top.toDp() }
                }
            }
            val positionProvider = DropdownMenuPositionProvider(
                DpOffset(0.dp, 8.dp),
                density,
                topPadding,
                onPositionCalculated,
            )
            // The popup's own dismiss request does nothing, so closing relies on the box's
            // outside-tap callback and on the condition above.
            Popup(
                popupPositionProvider = positionProvider,
                onDismissRequest = {},
            ) {
                // Positional again: popupHeight becomes trimValues, onDismiss valueTag,
                // menuVisible tagMenuExpanded, textState cartesianoType, amount activeTag and
                // sortAlphabetically suppressTagDismiss.
                CategoryTagBox(
                    popupHeight,
                    onDismiss,
                    menuVisible,
                    suggestions,
                    tagMenuWidthPx,
                    categoryLimits,
                    textState,
                    amount,
                    onTagClick,
                    prefs,
                    sortAlphabetically,
                    wasJustPicked,
                    wasEditEmpty,
                )
            }
        }
    }
