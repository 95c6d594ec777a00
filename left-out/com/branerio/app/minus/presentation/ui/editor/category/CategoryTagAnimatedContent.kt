/*
 * Chooses what the category pill shows inside its open/close animation, based on the slot's
 * animated state. A null entered tag means the editor is open. In that case a comment editor with
 * category highlighting and suggestions is drawn, and once the transition settles the shared
 * wasJustPicked flag is raised, which the dropdown reads to decide on its popup. A tag that is not
 * itself a known tag and splits into two or more categories becomes a row of split pills, each
 * paired with an amount from the active tag. Otherwise the tag text or placeholder is drawn, or
 * nothing for an empty tag when wasEditEmpty is set.
 */
package com.branerio.app.minus.presentation.ui.editor.category

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.branerio.app.minus.domain.calculator.SplitPreview
import com.branerio.app.minus.presentation.ui.theme.bodyMediumCondensed

    /**
     * Animated body of the tag pill: the comment editor while editing, split category pills when the
     * tag holds several categories, nothing for an empty tag, or the tag text / placeholder otherwise.
     */
    @Composable
    internal fun AnimatedContentScope.CategoryTagAnimatedContent(
        enteredTag: String?,
        activeTag: String,
        tags: List<String>,
        focusState: MutableState<TextFieldValue>,
        onFocusChanged: () -> Unit,
        hint: String,
        onTagClick: (String) -> Unit,
        wasEditEmpty: Boolean,
        wasJustPicked: MutableState<Boolean>,
        placeholder: String,
    ) {
        // The editor has finished opening.
        if (transition.currentState == transition.targetState && enteredTag == null) {
            // Runs on every recomposition while settled in the editing state, so the flag is set
            // again even if something else cleared it in between.
            wasJustPicked.value = true
        }

        // Recomputed only when the entered tag, active tag or tag list changes; an empty result
        // makes the split-pills branch below skip.
        val showSplitCategories = remember(enteredTag, activeTag, tags) {
            if (enteredTag == null || tags.contains(enteredTag.trim())) return@remember emptyList<SplitPreview>()
            val split = splitCategories(enteredTag)
            if (split.size < 2 || isSignedInput(activeTag)) return@remember emptyList<SplitPreview>()

            // One amount per term; terms that are not positive numbers stay as null so positions line up.
            val preview = if (activeTag.isBlank()) {
                emptyList()
            } else {
                amountTerms(activeTag)
                    .map { term ->
                        evaluateExpression(term)?.toBigDecimalOrNull()
                            ?.takeIf { it.signum() > 0 }
                    }
            }

            // Pads the shorter list with nulls, so three categories with two valid amounts give
            // three previews, the third with a null amount.
            val maxSize = maxOf(split.size, preview.size)
            (0 until maxSize).map { i -> SplitPreview(split.getOrNull(i), preview.getOrNull(i)) }
        }

        when {
            enteredTag == null -> {
                val focus = focusState.value
                // Remembered so the editor gets the same callback instance until focusState
                // changes, instead of a new lambda on each recomposition.
                val onValueChange = androidx.compose.runtime.remember(focusState) { { newValue: TextFieldValue -> focusState.value = newValue } }
                val onDone = androidx.compose.runtime.remember(onFocusChanged) { { onFocusChanged() } }
                val colorScheme = MaterialTheme.colorScheme
                // Rebuilt only when the tag list or the color scheme changes.
                val visual1 = androidx.compose.runtime.remember(tags, colorScheme) {
                    CategoryHighlightTransformation(
                        tags,
                        SpanStyle(color = colorScheme.onSecondaryContainer),
                        SpanStyle(color = colorScheme.outline, letterSpacing = 3.sp),
                    )
                }
                CommentEditor(
                    value = focus,
                    onValueChange = onValueChange,
                    onDone = onDone,
                    visualTransformation = visual1,
                    suggestions = tags,
                )
            }

            showSplitCategories.isNotEmpty() -> {
                val hasHint = activeTag.isNotBlank()
                // Example: if the entered tag splits into Food, Taxi and Gifts, removing index 1
                // reports Food+Gifts through onTagClick.
                val onRemovePart = androidx.compose.runtime.remember(onTagClick, enteredTag) {
                    { removeIndex: Int ->
                        val newText = splitCategories(enteredTag)
                            .filterIndexed { i, _ -> i != removeIndex }
                            .joinToString("+")
                        onTagClick(newText)
                    }
                }
                SplitCategoryPills(
                    showSplitCategories,
                    hint,
                    hasHint,
                    onRemovePart,
                    null,
                )
            }

            // Reached only with a non-null tag that did not produce split pills; an empty tag
            // shows the placeholder below unless wasEditEmpty is set.
            wasEditEmpty && enteredTag.isEmpty() -> {
                // Nothing is shown for an empty tag here.
            }

            else -> {
                // With soft wrapping off, only explicit line breaks in the tag can produce a
                // second line.
                Text(
                    text = enteredTag.ifEmpty { placeholder },
                    modifier = Modifier
                        .padding(start = 4.dp, top = 8.dp, end = 12.dp, bottom = 8.dp)
                        .heightIn(min = 28.dp)
                        .wrapContentHeight(),
                    softWrap = false,
                    maxLines = 2,
                    style = MaterialTheme.typography.bodyMediumCondensed,
                )
            }
        }
    }
