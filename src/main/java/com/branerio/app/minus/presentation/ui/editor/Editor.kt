/*
 * Holds the main-screen editor's two faces. IdleContent shows a blinking cursor and an optional
 * new-category tag. EditingContent shows the typed amount, or an expression with its result, above
 * the chosen category's limit card and the category toolbar. EditingContent evaluates the input
 * with BudgetExpressionEvaluator on every recomposition, and the presence of an operator decides
 * whether the result view is shown. Both faces give the number area the height left over and place
 * it at the right edge, so switching between them keeps the amount in the same place.
 */
package com.branerio.app.minus.presentation.ui.editor

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.branerio.app.minus.domain.calculator.BudgetExpressionEvaluator
import com.branerio.app.minus.domain.calculator.CategoryLimitStatus
import com.branerio.app.minus.presentation.ui.editor.category.CategoryLimitsUi
import com.branerio.app.minus.presentation.ui.editor.category.CategoryToolbar
import com.branerio.app.minus.presentation.ui.editor.category.FocusController
import com.branerio.app.minus.presentation.ui.editor.category.NewCategoryTag
import com.branerio.app.minus.presentation.ui.editor.category.SelectedCategoryLimitCard
import com.branerio.app.minus.presentation.ui.theme.displayLargeCondensed
import com.branerio.app.minus.presentation.ui.tutorial.TutorialBoxState
import com.branerio.app.minus.presentation.ui.tutorial.markForTutorial

/** Font sizes of the typed amount alone, and of an expression with its result below it. */
val EditorFontSize = 88.sp
val EditorMinFontSize = 40.sp
val CalcInputMaxFontSize = 56.sp
val CalcInputMinFontSize = 32.sp
val CalcResultMaxFontSize = 40.sp
val CalcResultMinFontSize = 24.sp

/** The operators of the numpad's calculator (see BudgetExpressionEvaluator). */
private const val OPERATORS = "+-−×÷"

/**
 * The editor at rest: a blinking cursor where the amount will appear and, when [showNewCategoryTag],
 * the new-category tag, which creates a category through [onCreateCategory].
 */
@Composable
fun IdleContent(
    onCreateCategory: suspend (String) -> Any?,
    showNewCategoryTag: Boolean,
    modifier: Modifier = Modifier,
) {
    // The cursor starts hidden, and the effect below is the only place that changes this state.
    val cursorVisible = remember { mutableStateOf(false) }
    // Keyed on Unit, the effect runs once while IdleContent stays on screen and is cancelled when
    // it leaves; the blinking starts only after showCursorAfterDelay returns.
    LaunchedEffect(Unit) {
        val effect = IdleContentEffect(cursorVisible)
        effect.showCursorAfterDelay()
        effect.blinkCursor()
    }
    Column(modifier) {
        // weight(1f) gives the cursor box all the height not taken by the tag row, and CenterEnd
        // puts the cursor at the right, where EditingContent also aligns the amount.
        Box(
            modifier = Modifier.fillMaxWidth().weight(1f).padding(horizontal = 16.dp),
            contentAlignment = Alignment.CenterEnd,
        ) {
            // When hidden, the cursor is painted transparent rather than removed, so it keeps its
            // 3 by 72 dp space and the layout does not shift as it blinks.
            Box(
                Modifier
                    .size(width = 3.dp, height = 72.dp)
                    .background(if (cursorVisible.value) MaterialTheme.colorScheme.primary else Color.Transparent),
            )
        }
        if (showNewCategoryTag) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(start = 24.dp, end = 24.dp, bottom = 26.dp),
                horizontalArrangement = Arrangement.End,
            ) {
                // The lambda forwards each name to the caller's suspending onCreateCategory.
                NewCategoryTag(onCreateCategory = { onCreateCategory(it) }, tagHeight = 44.dp)
            }
        }
    }
}

/**
 * The editor while an amount is typed: the [input] (with the calculator's result below it once it
 * holds an operation, e.g. "12+3" over "15"), the limit card of the chosen category, and the
 * category toolbar (category tag with its menu, and the note when [showNote]). The chosen category
 * is [currentComment]; [onDeleteCategory] removes a suggested one; [onExpandedChange] reports the
 * category menu opening and closing.
 */
@Composable
fun EditingContent(
    input: String,
    currencyCode: String,
    tags: List<String>,
    currentComment: String,
    currentNote: String,
    showNote: Boolean,
    onCommentUpdate: (String) -> Unit,
    onNoteUpdate: (String) -> Unit,
    onDeleteCategory: (String) -> Unit,
    categoryLimits: CategoryLimitsUi?,
    onExpandedChange: (Boolean) -> Unit,
    focusController: FocusController,
    tutorialState: TutorialBoxState?,
    modifier: Modifier = Modifier,
) {
    // A null result means the input could not be evaluated, and then the plain input is shown.
    val result = BudgetExpressionEvaluator.evaluateExpression(input)
    // A leading sign is not an operation: "-5" shows alone.
    val hasResult = input.drop(1).any { it in OPERATORS }
    // Statuses are looked up by the trimmed category name, and a category without a status gives
    // null, which hides the card.
    val limitStatus = categoryLimits?.statuses?.get(currentComment.trim())
    // The last status stays shown while the card shrinks away.
    val shownStatus = remember { mutableStateOf<CategoryLimitStatus?>(null) }
    // The value is set during composition and only to non-null values, so the card keeps its last
    // content while it animates out.
    if (limitStatus != null) shownStatus.value = limitStatus
    Column(modifier) {
        Box(
            modifier = Modifier.fillMaxWidth().weight(1f).padding(horizontal = 16.dp),
            contentAlignment = Alignment.CenterEnd,
        ) {
            // The target is a text tag: it is "result" only when the input holds an operation and
            // the evaluation succeeded; on a switch, the new view fades in over 180 ms while the
            // old one fades out over 120 ms.
            AnimatedContent(
                targetState = if (hasResult && result != null) "result" else "input",
                modifier = Modifier.fillMaxWidth(),
                transitionSpec = { fadeIn(tween(180)) togetherWith fadeOut(tween(120)) },
                contentAlignment = Alignment.CenterEnd,
                label = "EditorNumberTransition",
                content = EditorResultContent(
                    hasResult = hasResult,
                    resultText = result,
                    isPending = false,
                    textStyle = MaterialTheme.typography.displayLargeCondensed,
                    inputText = input,
                    color = MaterialTheme.colorScheme.primary,
                    inputAnnotated = AnnotatedString(input),
                    resultAnnotated = AnnotatedString(result.orEmpty()),
                ),
            )
        }
        AnimatedVisibility(
            visible = limitStatus != null,
            enter = expandVertically() + fadeIn(),
            exit = shrinkVertically() + fadeOut(),
        ) {
            // shownStatus is null only before any status has arrived, and then the visibility
            // block draws nothing.
            shownStatus.value?.let {
                SelectedCategoryLimitCard(
                    status = it,
                    pendingAmount = categoryLimits?.pendingAmount,
                    currencyCode = currencyCode,
                    modifier = Modifier.padding(start = 24.dp, end = 24.dp, bottom = 8.dp),
                )
            }
        }
        // These are the same paddings as the idle tag row, so the tag stays in place when the
        // editor switches faces.
        val toolbarModifier = Modifier.fillMaxWidth().padding(start = 24.dp, end = 24.dp, bottom = 26.dp)
        // The toolbar receives the raw typed input as the pending amount, not the evaluated
        // result.
        CategoryToolbar(
            tags = tags,
            currentComment = currentComment,
            onCommentUpdate = onCommentUpdate,
            editorFocusController = focusController,
            note = currentNote,
            onNoteUpdate = onNoteUpdate,
            onDeleteCategory = onDeleteCategory,
            showLimits = categoryLimits != null,
            onExpandedChange = onExpandedChange,
            categoryLimits = categoryLimits,
            pendingAmount = input,
            currencyCode = currencyCode,
            // The category tag carries tutorial mark 3 (the comment step).
            modifier = tutorialState?.let { toolbarModifier.markForTutorial(it, 3) } ?: toolbarModifier,
            showNote = showNote,
        )
    }
}
