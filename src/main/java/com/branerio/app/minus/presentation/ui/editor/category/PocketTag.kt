/*
 * Compose building blocks for the editor's category row: chips for picking, creating, tagging and
 * splitting categories, plus the views that show a category's spending limit. CategoryToolbar
 * places EditableCategoryTag and the note tag side by side. It tracks which of them is being
 * edited, so only one editor shows at a time and scrolling stops while either is open.
 * EditableCategoryTag opens a dropdown of tags. Each entry can draw a CategoryLimitBar and open
 * CategoryLimitDialog, whose result goes back through CategoryLimitsUi.onSetLimit.
 * CategoryLimitBar and SelectedCategoryLimitCard use the same over-limit arithmetic on a pending
 * amount, and categoryLimitColor maps a pace to the theme colour both of them use.
 */
package com.branerio.app.minus.presentation.ui.editor.category

import android.content.Context
import android.content.res.Configuration
import android.view.HapticFeedbackConstants
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.List
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.ExposedDropdownMenuAnchorType
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearWavyProgressIndicator
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.branerio.app.minus.R
import com.branerio.app.minus.domain.calculator.CategoryLimitPace
import com.branerio.app.minus.domain.calculator.CategoryLimitStatus
import com.branerio.app.minus.domain.calculator.SplitPreview
import com.branerio.app.minus.domain.model.CategoryLimit
import com.branerio.app.minus.domain.model.CategoryLimitUnit
import com.branerio.app.minus.presentation.ui.editor.note.EditableNoteTag
import com.branerio.app.minus.presentation.ui.theme.LocalBudgetStatusColors
import com.branerio.app.minus.presentation.ui.theme.labelSmallCondensed
import com.branerio.app.minus.presentation.util.formatCurrencySymbolOnly
import java.math.BigDecimal
import java.math.RoundingMode
import java.time.LocalDate
import kotlinx.coroutines.launch

/**
 * Draws a category's spending against its limit as a caption plus a wavy progress bar. A positive
 * pendingAmount counts as already spent, so the user sees its effect before saving. A null, zero
 * or negative pending amount is ignored throughout.
 */
@OptIn(ExperimentalMaterial3ExpressiveApi::class)
@Composable
fun CategoryLimitBar(
    status: CategoryLimitStatus,
    currencyCode: String,
    modifier: Modifier = Modifier,
    pendingAmount: BigDecimal? = null,
    showExceedWarning: Boolean = true
) {
    val limit = status.limit
    val spent = status.spent
    // The amount by which spent plus a positive pending amount passes the limit, or null when it
    // does not. Example: spent 80, limit 100, pending 30 gives 110 − 100 = 10. Pending 10 gives
    // −10, which the inner takeIf turns into null.
    val exceededBy = pendingAmount
        ?.takeIf { it.signum() > 0 }
        ?.let { spent.add(it).subtract(limit.amount).takeIf { over -> over.signum() > 0 } }
    // A pending amount that crosses the limit is shown as over the limit.
    val pace = if (exceededBy != null) CategoryLimitPace.OVER else status.pace
    // Animates between pace colours instead of snapping when the pace or the pending amount
    // changes. The same colour is used for the bar, for the caption when not on track, and for the
    // exceed warning.
    val color by animateColorAsState(
        targetValue = categoryLimitColor(pace),
        label = "categoryLimitColor"
    )
    val projected = spent.add(pendingAmount?.takeIf { it.signum() > 0 } ?: BigDecimal.ZERO)
    // The fraction of the limit used, clamped to 0..1. A zero or negative limit counts as full,
    // which also keeps divide from throwing ArithmeticException on zero. Division keeps four
    // decimals rounded half up: projected 1 against limit 3 gives 0.3333, and projected 110
    // against 100 gives 1.1, which is clamped to 1.
    val progress = if (limit.amount.signum() <= 0) {
        1f
    } else {
        projected.divide(limit.amount, 4, RoundingMode.HALF_UP).toFloat().coerceIn(0f, 1f)
    }
    val animatedProgress by animateFloatAsState(
        targetValue = progress,
        animationSpec = MaterialTheme.motionScheme.defaultSpatialSpec(),
        label = "categoryLimitProgress"
    )
    val isFull = progress >= 1f
    // isFull says whether the wave should show now. isWavy remembers the state the wave last
    // finished in, so the next transition starts from that amplitude.
    var isWavy by remember { mutableStateOf(isFull) }
    // The caption shows projected use, saved spending plus the pending amount, not saved spending
    // alone.
    val usedText = formatCurrencySymbolOnly(projected, currencyCode, -1, 0)
    val limitText = formatCurrencySymbolOnly(limit.amount, currencyCode, -1, 0)

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Weekly limits use their own caption string, and every other unit shares the default one;
        // both take the used and limit texts. The caption stays neutral while on track and takes
        // the pace colour otherwise.
        Text(
            text = stringResource(
                id = if (limit.unit == CategoryLimitUnit.WEEKLY) {
                    R.string.category_limit_progress_weekly
                } else {
                    R.string.category_limit_progress
                },
                usedText,
                limitText
            ),
            color = if (pace == CategoryLimitPace.ON_TRACK) {
                MaterialTheme.colorScheme.onSurfaceVariant
            } else {
                color
            },
            style = MaterialTheme.typography.labelSmallCondensed
        )
        // key(isFull) rebuilds this block each time the bar crosses into or out of full, so the
        // remembered amplitude and LaunchedEffect(Unit) run once per crossing. The amplitude
        // starts from isWavy and animates to 0.1 when full or to 0 otherwise, and isWavy updates
        // only after that. Example: progress reaches 1, and the new block starts at 0 and waves
        // in. Dropping back below 1 starts at 0.1 and flattens.
        key(isFull) {
            var waveAmplitude by remember { mutableFloatStateOf(if (isWavy) 0.1f else 0f) }
            LaunchedEffect(Unit) {
                animate(
                    initialValue = waveAmplitude,
                    targetValue = if (isFull) 0.1f else 0f
                ) { value, _ ->
                    waveAmplitude = value
                }
                isWavy = isFull
            }
            // The filled length follows animatedProgress, while colour and wave follow the settled
            // state. A zero gap and a zero stop size make the track read as one continuous bar.
            LinearWavyProgressIndicator(
                progress = { animatedProgress },
                modifier = Modifier.fillMaxWidth().height(16.dp),
                color = color,
                trackColor = MaterialTheme.colorScheme.surfaceContainerHighest,
                gapSize = 0.dp,
                stopSize = 0.dp,
                amplitude = { waveAmplitude },
                wavelength = 64.dp
            )
        }
        // Callers that print their own overflow text pass showExceedWarning = false, so the
        // warning does not appear twice.
        if (exceededBy != null && showExceedWarning) {
            Text(
                text = stringResource(
                    id = R.string.category_limit_would_exceed,
                    formatCurrencySymbolOnly(exceededBy, currencyCode, -1, 0)
                ),
                color = color,
                style = MaterialTheme.typography.labelSmallCondensed
            )
        }
    }
}

/**
 * Dialog for setting a category's limit amount and unit. Both inputs survive configuration changes
 * through rememberSaveable. They are seeded from the existing limit, or start as empty text with
 * the first CategoryLimitUnit entry.
 */
@Composable
fun CategoryLimitDialog(
    categoryName: String,
    limit: CategoryLimit?,
    onDismiss: () -> Unit,
    onSave: (BigDecimal?, CategoryLimitUnit) -> Unit
) {
    var amountText by rememberSaveable { mutableStateOf(limit?.amount?.toPlainString().orEmpty()) }
    var unit by rememberSaveable { mutableStateOf(limit?.unit ?: CategoryLimitUnit.entries.first()) }
    val view = LocalView.current
    // Accepts a comma as decimal separator and keeps only positive values: "12,5" parses as 12.5,
    // while "0", "-3" or "abc" give null.
    val parsedAmount = remember(amountText) {
        amountText.replace(',', '.').toBigDecimalOrNull()?.takeIf { it.signum() > 0 }
    }
    // OK stays enabled with a null parsedAmount only when a limit already exists; in that case
    // onSave receives null as the amount together with the chosen unit. onDismiss runs after every
    // save, so callers do not close the dialog themselves.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(
                onClick = {
                    onSave(parsedAmount, unit)
                    onDismiss()
                },
                enabled = parsedAmount != null || limit != null
            ) {
                Text(text = stringResource(id = android.R.string.ok))
            }
        },
        title = { Text(text = categoryName) },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // The field shows an error only when something is typed that does not parse to a
                // positive number; an empty field is not an error.
                OutlinedTextField(
                    value = amountText,
                    onValueChange = { amountText = it },
                    singleLine = true,
                    isError = amountText.isNotEmpty() && parsedAmount == null,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal)
                )
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // One chip per CategoryLimitUnit entry, labelled with the enum constant's
                    // name. Exactly one chip is selected because unit holds a single value.
                    CategoryLimitUnit.entries.forEach { option ->
                        FilterChip(
                            selected = unit == option,
                            onClick = {
                                view.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK)
                                unit = option
                            },
                            label = { Text(text = option.name) }
                        )
                    }
                }
            }
        }
    )
}

/**
 * Chip for a chosen category with a hidden delete control. A long press reveals the close icon.
 * While the icon shows, tapping the chip only hides it again and does not call onClick. Tapping
 * the icon hides it and calls onDelete. The revealed flag uses plain remember, so it resets if the
 * chip leaves composition.
 */
@Composable
fun CategoryTag(
    value: String,
    onClick: () -> Unit,
    onDelete: () -> Unit,
    modifier: Modifier = Modifier
) {
    var showDelete by remember { mutableStateOf(false) }
    val view = LocalView.current
    val tagShape = CircleShape
    Surface(
        modifier = modifier
            .clip(tagShape)
            .combinedClickable(
                onLongClick = {
                    view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
                    showDelete = true
                },
                onClick = {
                    if (showDelete) {
                        showDelete = false
                    } else {
                        view.performHapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK)
                        onClick()
                    }
                }
            ),
        shape = tagShape,
        color = MaterialTheme.colorScheme.surface,
        contentColor = MaterialTheme.colorScheme.onSurface
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(text = value, style = MaterialTheme.typography.labelLarge)
            AnimatedVisibility(visible = showDelete) {
                Icon(
                    imageVector = Icons.Default.Close,
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = 4.dp)
                        .size(16.dp)
                        .clickable {
                            showDelete = false
                            onDelete()
                        }
                )
            }
        }
    }
}

/**
 * Horizontal row holding the category chip and the note chip. Two local flags keep the two editors
 * apart: the category chip is removed while the note is being edited, and the note chip is removed
 * while the category menu is open.
 */
@Composable
fun CategoryToolbar(
    tags: List<String>,
    currentComment: String,
    onCommentUpdate: (String) -> Unit,
    editorFocusController: FocusController,
    note: String = "",
    onNoteUpdate: (String) -> Unit = {},
    isSplitMode: Boolean = false,
    onDeleteCategory: (String) -> Unit = {},
    showLimits: Boolean = false,
    showManageAction: Boolean = false,
    useAddCategoryAction: Boolean = false,
    showSplitAction: Boolean = false,
    onManageCategories: () -> Unit = {},
    onAddCategoryClick: () -> Unit = {},
    onSplitClick: () -> Unit = {},
    onExpandedChange: (Boolean) -> Unit = {},
    categoryLimits: CategoryLimitsUi? = null,
    pendingAmount: String = "",
    currencyCode: String = "USD",
    modifier: Modifier,
    showNote: Boolean = true
) {
    val scrollState = rememberScrollState()
    var isNoteEditing by remember { mutableStateOf(false) }
    var isCategoryExpanded by remember { mutableStateOf(false) }
    val isEditing = isNoteEditing || isCategoryExpanded
    // maxWidth from the constraints caps each chip, so a long category or note can never be wider
    // than the toolbar.
    BoxWithConstraints(modifier = modifier.fillMaxWidth()) {
        val tagMaxWidth = maxWidth
        // Scrolling is turned off while either editor is open, so the row does not shift under the
        // user's input.
        Row(
            modifier = Modifier.horizontalScroll(scrollState, enabled = !isEditing),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (!isNoteEditing) {
                // onExpandedChange is wrapped so the toolbar records the new state before
                // forwarding it. startActive is read only when the chip enters composition,
                // because EditableCategoryTag stores it in remember.
                EditableCategoryTag(
                    currentComment = currentComment,
                    tags = tags,
                    onCommentUpdate = onCommentUpdate,
                    editorFocusController = editorFocusController,
                    maxWidth = tagMaxWidth,
                    isSplitMode = isSplitMode,
                    onExpandedChange = { expanded ->
                        isCategoryExpanded = expanded
                        onExpandedChange(expanded)
                    },
                    onDeleteCategory = onDeleteCategory,
                    showLimits = showLimits,
                    showManageAction = showManageAction,
                    useAddCategoryAction = useAddCategoryAction,
                    showSplitAction = showSplitAction,
                    onManageCategories = onManageCategories,
                    onAddCategoryClick = onAddCategoryClick,
                    onSplitClick = onSplitClick,
                    startActive = isCategoryExpanded,
                    categoryLimits = categoryLimits,
                    pendingAmount = pendingAmount,
                    currencyCode = currencyCode
                )
            }
            // The note tag is its own editor; it hides while the category menu is open.
            if (showNote && !isCategoryExpanded) {
                EditableNoteTag(
                    currentNote = note,
                    onNoteUpdate = onNoteUpdate,
                    editorFocusController = editorFocusController,
                    maxWidth = tagMaxWidth,
                    onEdit = { isNoteEditing = it }
                )
            }
        }
    }
}

/**
 * Single-line text field with a check button and tappable suggestions. It takes focus on first
 * composition. When no hardware QWERTY keyboard is present, it opens the soft keyboard whenever
 * focus arrives. The trailing check button and the IME Done action both give haptic feedback and
 * call onApply.
 */
@Composable
fun CommentEditor(
    modifier: Modifier = Modifier,
    value: TextFieldValue,
    onChange: (TextFieldValue) -> Unit,
    onApply: () -> Unit,
    placeholder: String? = null,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    suggestions: List<String> = emptyList()
) {
    var isFocused by remember { mutableStateOf(false) }
    val focusRequester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current
    // Configuration.keyboard equals KEYBOARD_QWERTY when such a hardware keyboard is present; in
    // that case the soft keyboard is not forced open.
    val hasHardwareKeyboard = LocalConfiguration.current.keyboard == Configuration.KEYBOARD_QWERTY
    val view = LocalView.current
    val interactionSource = remember { MutableInteractionSource() }
    val highlightColor = MaterialTheme.colorScheme.secondaryContainer
    // The container matches the surface in every state and every indicator line is transparent, so
    // the field draws no underline.
    val colors = TextFieldDefaults.colors(
        focusedContainerColor = MaterialTheme.colorScheme.surface,
        unfocusedContainerColor = MaterialTheme.colorScheme.surface,
        disabledContainerColor = MaterialTheme.colorScheme.surface,
        focusedIndicatorColor = Color.Transparent,
        unfocusedIndicatorColor = Color.Transparent,
        disabledIndicatorColor = Color.Transparent,
        errorIndicatorColor = Color.Transparent
    )
    val placeholderContent: (@Composable () -> Unit)? = placeholder?.let { text ->
        { Text(text = text) }
    }
    val applyButton: @Composable () -> Unit = {
        IconButton(
            onClick = {
                view.performHapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK)
                onApply()
            }
        ) {
            Icon(imageVector = Icons.Default.Check, contentDescription = null)
        }
    }
    // Selection handles and highlight take their colours from the field's own colour set.
    CompositionLocalProvider(LocalTextSelectionColors provides colors.textSelectionColors) {
        Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
            TextField(
                value = value,
                onValueChange = onChange,
                modifier = modifier
                    .fillMaxWidth()
                    .focusRequester(focusRequester)
                    .onFocusChanged { state ->
                        isFocused = state.isFocused
                        if (state.isFocused && !hasHardwareKeyboard) {
                            keyboardController?.show()
                        }
                    },
                placeholder = placeholderContent,
                trailingIcon = applyButton,
                visualTransformation = visualTransformation,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(
                    onDone = {
                        view.performHapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK)
                        onApply()
                    }
                ),
                singleLine = true,
                interactionSource = interactionSource,
                colors = colors
            )
            // Suggestions appear only while the field is focused and the list is non-empty.
            // Tapping one replaces the whole text and puts the cursor at its end: "Food" gives a
            // selection at 4.
            if (isFocused && suggestions.isNotEmpty()) {
                Row(
                    modifier = Modifier.horizontalScroll(rememberScrollState()),
                    horizontalArrangement = Arrangement.spacedBy(6.dp)
                ) {
                    suggestions.forEach { suggestion ->
                        Surface(
                            onClick = { onChange(TextFieldValue(text = suggestion, selection = TextRange(suggestion.length))) },
                            shape = CircleShape,
                            color = highlightColor
                        ) {
                            Text(
                                text = suggestion,
                                modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp)
                            )
                        }
                    }
                }
            }
        }
    }
    // Focus is requested on first composition. isFocused is also set directly, so suggestions can
    // show before onFocusChanged reports.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
        isFocused = true
    }
}

/**
 * Category chip that opens an exposed dropdown of tags, with actions to sort, manage, split, add a
 * category and edit limits. Three flags shape it: isActive tints the chip, expanded opens the
 * menu, and isAddingCategory swaps the label for an inline text field. Each path that closes the
 * editor calls onExpandedChange(false), except the inline-add branch. That branch leaves the
 * parent seeing the editor as open until applyCategory runs.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalMaterial3ExpressiveApi::class)
@Composable
fun EditableCategoryTag(
    currentComment: String,
    tags: List<String>,
    onCommentUpdate: (String) -> Unit,
    editorFocusController: FocusController,
    modifier: Modifier = Modifier,
    maxWidth: Dp,
    isSplitMode: Boolean = false,
    onExpandedChange: (Boolean) -> Unit = {},
    onDeleteCategory: (String) -> Unit = {},
    showLimits: Boolean = false,
    showManageAction: Boolean = false,
    useAddCategoryAction: Boolean = false,
    showSplitAction: Boolean = false,
    onManageCategories: () -> Unit = {},
    onAddCategoryClick: () -> Unit = {},
    onSplitClick: () -> Unit = {},
    startActive: Boolean = false,
    categoryLimits: CategoryLimitsUi? = null,
    pendingAmount: String = "",
    currencyCode: String = "USD"
) {
    // The category whose limit dialog is open; null means no dialog is shown.
    var limitDialogCategory by remember { mutableStateOf<String?>(null) }
    val focusManager = LocalFocusManager.current
    val scope = rememberCoroutineScope()
    val view = LocalView.current
    val context = LocalContext.current
    // The sort choice lives in a private SharedPreferences file. It is read into state once, when
    // the chip is first composed.
    val preferences = remember(context) {
        context.getSharedPreferences("editable_category_tag_prefs", Context.MODE_PRIVATE)
    }
    var sortAlphabetically by remember { mutableStateOf(preferences.getBoolean("sort_alphabetically", false)) }
    var isActive by remember { mutableStateOf(startActive) }
    // Rekeyed on currentComment, so a new comment from the caller replaces any half-typed input
    // with that text and puts the cursor at its end.
    var categoryInput by remember(currentComment) {
        mutableStateOf(TextFieldValue(text = currentComment, selection = TextRange(currentComment.length)))
    }
    var expanded by remember { mutableStateOf(false) }
    var isAddingCategory by remember { mutableStateOf(false) }

    // A non-empty comment from the caller, including one just picked here, closes the menu and the
    // inline editor and drops focus. An empty comment leaves the current state as it is.
    LaunchedEffect(currentComment) {
        if (currentComment.isNotEmpty()) {
            isActive = false
            expanded = false
            isAddingCategory = false
            onExpandedChange(false)
            focusManager.clearFocus()
        }
    }

    // Commits whatever is typed, even an empty string, then clears every editor flag and reports
    // the menu as closed.
    val applyCategory: () -> Unit = {
        onCommentUpdate(categoryInput.text)
        isActive = false
        expanded = false
        isAddingCategory = false
        onExpandedChange(false)
        focusManager.clearFocus()
    }
    val spatialSpec = MaterialTheme.motionScheme.defaultSpatialSpec<IntSize>()
    val addLabel = stringResource(
        id = if (useAddCategoryAction) R.string.add_new_category_action else R.string.add_new_category
    )

    // onExpandedChange is a no-op, so the box itself never toggles the menu. expanded changes only
    // through the label click, the menu's dismiss request and the item handlers.
    ExposedDropdownMenuBox(
        expanded = expanded,
        onExpandedChange = {}
    ) {
        val focusRequester = remember { FocusRequester() }
        // Sorting compares lowercase keys, so "apple" comes before "Banana". Without sorting, tags
        // keep the caller's order.
        val shownTags = if (sortAlphabetically) tags.sortedBy { it.lowercase() } else tags
        // The anchor is capped at maxWidth and animates size changes, such as the switch between
        // the label and the inline field.
        Surface(
            modifier = modifier
                .menuAnchor(ExposedDropdownMenuAnchorType.PrimaryNotEditable)
                .widthIn(max = maxWidth)
                .animateContentSize(spatialSpec),
            shape = CircleShape,
            color = if (isActive || isSplitMode) {
                MaterialTheme.colorScheme.secondaryContainer
            } else {
                MaterialTheme.colorScheme.surface
            }
        ) {
            // Inline field for a new category name. Done runs applyCategory, which sends the text
            // through onCommentUpdate.
            if (isAddingCategory) {
                BasicTextField(
                    value = categoryInput,
                    onValueChange = { categoryInput = it },
                    modifier = Modifier
                        .focusRequester(focusRequester)
                        .padding(horizontal = 16.dp, vertical = 8.dp),
                    singleLine = true,
                    textStyle = MaterialTheme.typography.labelLarge.copy(color = LocalContentColor.current),
                    cursorBrush = SolidColor(LocalContentColor.current),
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                    keyboardActions = KeyboardActions(onDone = { applyCategory() })
                )
            } else {
                // Shows the chosen category, or the add label when none is set. A tap tints the
                // chip, opens the menu and tells the parent.
                Text(
                    text = currentComment.ifEmpty { addLabel },
                    modifier = Modifier
                        .clickable {
                            view.performHapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK)
                            isActive = true
                            expanded = true
                            onExpandedChange(true)
                        }
                        .padding(horizontal = 16.dp, vertical = 8.dp),
                    style = MaterialTheme.typography.labelLarge,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
            }
        }
        ExposedDropdownMenu(
            expanded = expanded,
            onDismissRequest = {
                expanded = false
                isActive = false
                onExpandedChange(false)
            }
        ) {
            // Header row. The list icon flips sorting and stores the choice with apply, which
            // writes to disk asynchronously; the icon's tint shows whether sorting is on.
            Row(verticalAlignment = Alignment.CenterVertically) {
                IconButton(
                    onClick = {
                        sortAlphabetically = !sortAlphabetically
                        preferences.edit().putBoolean("sort_alphabetically", sortAlphabetically).apply()
                    }
                ) {
                    Icon(
                        imageVector = Icons.AutoMirrored.Filled.List,
                        contentDescription = null,
                        tint = if (sortAlphabetically) MaterialTheme.colorScheme.primary else LocalContentColor.current
                    )
                }
                if (showManageAction) {
                    IconButton(onClick = onManageCategories) {
                        Icon(imageVector = Icons.Default.Settings, contentDescription = null)
                    }
                }
                if (showSplitAction) {
                    IconButton(onClick = onSplitClick) {
                        Icon(imageVector = Icons.Default.MoreVert, contentDescription = null)
                    }
                }
            }
            // A tag row draws a limit bar only when showLimits is on and categoryLimits has a
            // status under that exact tag name. The pending amount is parsed with a comma accepted
            // as the decimal point. Text that fails to parse becomes null, so the bar then shows
            // saved spending only.
            shownTags.forEach { tag ->
                DropdownMenuItem(
                    text = {
                        Column {
                            Text(text = tag)
                            if (showLimits) {
                                categoryLimits?.statuses?.get(tag)?.let { status ->
                                    CategoryLimitBar(
                                        status = status,
                                        currencyCode = currencyCode,
                                        modifier = Modifier.widthIn(max = maxWidth),
                                        pendingAmount = pendingAmount.replace(',', '.').toBigDecimalOrNull()
                                    )
                                }
                            }
                        }
                    },
                    onClick = {
                        view.performHapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK)
                        onCommentUpdate(tag)
                        isActive = false
                        expanded = false
                        onExpandedChange(false)
                    },
                    trailingIcon = {
                        Row {
                            // The limit edit button appears only when showLimits is on. Delete is
                            // always offered and only reports the tag to onDeleteCategory.
                            if (showLimits) {
                                IconButton(onClick = { limitDialogCategory = tag }) {
                                    Icon(imageVector = Icons.Default.Edit, contentDescription = null)
                                }
                            }
                            IconButton(onClick = { onDeleteCategory(tag) }) {
                                Icon(imageVector = Icons.Default.Delete, contentDescription = null)
                            }
                        }
                    }
                )
            }
            // The add entry always closes the menu. With useAddCategoryAction the parent handles
            // creation; otherwise the chip turns into an empty inline field.
            DropdownMenuItem(
                text = { Text(text = addLabel) },
                leadingIcon = { Icon(imageVector = Icons.Default.Add, contentDescription = null) },
                onClick = {
                    expanded = false
                    if (useAddCategoryAction) {
                        onExpandedChange(false)
                        onAddCategoryClick()
                    } else {
                        isAddingCategory = true
                        categoryInput = TextFieldValue()
                        // requestFocus on a FocusRequester that is not yet attached to a composed
                        // node throws IllegalStateException, so one frame must pass first.
                        scope.launch {
                            // Wait for the text field to be composed before focusing it.
                            withFrameNanos { }
                            focusRequester.requestFocus()
                        }
                    }
                }
            )
        }
    }

    // The limit dialog shows outside the menu and is prefilled with the category's existing limit,
    // if there is one. Saving forwards to categoryLimits.onSetLimit. When categoryLimits is null
    // the save is dropped. The dialog closes in both cases.
    limitDialogCategory?.let { category ->
        CategoryLimitDialog(
            categoryName = category,
            limit = categoryLimits?.statuses?.get(category)?.limit,
            onDismiss = { limitDialogCategory = null },
            onSave = { amount, unit ->
                categoryLimits?.onSetLimit(category, amount, unit)
                limitDialogCategory = null
            }
        )
    }
}

/**
 * Outlined chip that expands into a text field for naming a new category. Tapping it outside
 * editing clears other focus, empties the text and enters Editing. Done trims the name and
 * collapses the chip. For a non-empty name it also runs onCreateCategory in this composable's
 * coroutine scope, which is cancelled if the chip leaves composition.
 */
@OptIn(ExperimentalMaterial3ExpressiveApi::class)
@Composable
fun NewCategoryTag(
    onCreateCategory: suspend (String) -> Unit,
    modifier: Modifier = Modifier,
    tagHeight: Dp
) {
    val scope = rememberCoroutineScope()
    val focusManager = LocalFocusManager.current
    var stage by remember { mutableStateOf<NewCategoryStage>(NewCategoryStage.Collapsed) }
    var textValue by remember { mutableStateOf(TextFieldValue()) }
    val effectsSpec = MaterialTheme.motionScheme.defaultEffectsSpec<Float>()
    val spatialSpec = MaterialTheme.motionScheme.defaultSpatialSpec<IntSize>()
    val label = stringResource(id = R.string.new_category)
    val isEditing = stage == NewCategoryStage.Editing
    // Collapsed, the chip has a transparent fill and an outlineVariant border. While editing, it
    // has a surface fill and the border fades to transparent. All three colours animate with the
    // effects motion spec.
    val containerColor by animateColorAsState(
        targetValue = if (isEditing) MaterialTheme.colorScheme.surface else Color.Transparent,
        animationSpec = MaterialTheme.motionScheme.defaultEffectsSpec(),
        label = "newCategoryContainer"
    )
    val borderColor by animateColorAsState(
        targetValue = if (isEditing) Color.Transparent else MaterialTheme.colorScheme.outlineVariant,
        animationSpec = MaterialTheme.motionScheme.defaultEffectsSpec(),
        label = "newCategoryBorder"
    )
    val contentColor by animateColorAsState(
        targetValue = if (isEditing) MaterialTheme.colorScheme.onSurface else MaterialTheme.colorScheme.onSurfaceVariant,
        animationSpec = MaterialTheme.motionScheme.defaultEffectsSpec(),
        label = "newCategoryContent"
    )
    // Any stage other than Collapsed or Editing is turned back into Collapsed as soon as it is
    // set, so only those two ever stay on screen.
    LaunchedEffect(stage) {
        if (stage != NewCategoryStage.Collapsed && stage != NewCategoryStage.Editing) {
            stage = NewCategoryStage.Collapsed
        }
    }
    val tagShape = CircleShape
    // Click handling is removed while editing, so taps inside the field cannot restart editing and
    // wipe the text.
    Surface(
        modifier = modifier
            .clip(tagShape)
            .then(
                if (isEditing) {
                    Modifier
                } else {
                    Modifier.clickable {
                        focusManager.clearFocus()
                        textValue = TextFieldValue()
                        stage = NewCategoryStage.Editing
                    }
                }
            ),
        shape = tagShape,
        color = containerColor,
        contentColor = contentColor,
        border = BorderStroke(1.dp, borderColor)
    ) {
        Box(
            modifier = Modifier
                .height(tagHeight)
                .animateContentSize(spatialSpec)
                .padding(horizontal = 16.dp),
            contentAlignment = Alignment.Center
        ) {
            // The two stages cross-fade while the surrounding box animates its width.
            AnimatedContent(
                targetState = stage,
                transitionSpec = { fadeIn(effectsSpec) togetherWith fadeOut(effectsSpec) }
            ) { current ->
                if (current == NewCategoryStage.Editing) {
                    val focusRequester = remember { FocusRequester() }
                    // On Done, a whitespace-only name such as "  " trims to empty and only
                    // collapses the chip. Losing focus without pressing Done leaves the chip in
                    // Editing.
                    BasicTextField(
                        value = textValue,
                        onValueChange = { textValue = it },
                        modifier = Modifier.focusRequester(focusRequester),
                        singleLine = true,
                        textStyle = MaterialTheme.typography.labelLarge.copy(color = LocalContentColor.current),
                        cursorBrush = SolidColor(LocalContentColor.current),
                        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                        keyboardActions = KeyboardActions(
                            onDone = {
                                val name = textValue.text.trim()
                                focusManager.clearFocus()
                                stage = NewCategoryStage.Collapsed
                                if (name.isNotEmpty()) {
                                    scope.launch { onCreateCategory(name) }
                                }
                            }
                        )
                    )
                    // Runs after the field is composed, so the requester is attached.
                    // AnimatedContent composes the Editing content anew on each entry, so focus is
                    // requested every time.
                    LaunchedEffect(Unit) {
                        focusRequester.requestFocus()
                    }
                } else {
                    Text(text = label, style = MaterialTheme.typography.labelLarge)
                }
            }
        }
    }
}

/**
 * Chip for choosing one option out of several. selectable with Role.RadioButton exposes the
 * selected state to accessibility services. Only the container colour animates; the content colour
 * switches at once.
 */
@OptIn(ExperimentalMaterial3ExpressiveApi::class)
@Composable
fun PocketTag(
    label: String,
    isSelected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val view = LocalView.current
    val selectContainerColor = if (isSelected) {
        MaterialTheme.colorScheme.secondaryContainer
    } else {
        MaterialTheme.colorScheme.surface
    }
    val selectContentColor = if (isSelected) {
        MaterialTheme.colorScheme.onSecondaryContainer
    } else {
        MaterialTheme.colorScheme.onSurface
    }

    val containerColor by animateColorAsState(
        targetValue = selectContainerColor,
        label = "pocketTagContainer"
    )

    val tagShape = CircleShape
    Surface(
        modifier = modifier
            .clip(tagShape)
            .selectable(
                selected = isSelected,
                onClick = {
                    view.performHapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK)
                    onClick()
                },
                role = Role.RadioButton
            ),
        shape = tagShape,
        color = containerColor,
        contentColor = selectContentColor
    ) {
        // The style starts from titleMediumEmphasized but fixes the size at 14sp and the weight at
        // bold.
        Text(
            text = label,
            style = MaterialTheme.typography.titleMediumEmphasized.copy(
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold
            ),
        )
    }
}

/**
 * Card for the currently chosen category: a heading, the limit bar, and then either the money left
 * or the overflow the pending amount would cause.
 */
@Composable
fun SelectedCategoryLimitCard(
    status: CategoryLimitStatus,
    pendingAmount: BigDecimal?,
    currencyCode: String,
    modifier: Modifier = Modifier
) {
    val limit = status.limit
    val spent = status.spent
    val exceededBy = pendingAmount
        ?.takeIf { it.signum() > 0 }
        ?.let { spent.add(it).subtract(limit.amount).takeIf { over -> over.signum() > 0 } }
    // Worked example: limit 100, spent 60 and pending 25 give remaining 40 and
    // remainingAfterAdding 15, shown with the after-add string. Pending 50 makes exceededBy 10, so
    // the remaining line is hidden and the warning shows instead. With no pending amount and spent
    // 120, the remaining text is −20.
    val remaining = status.limit.amount.subtract(spent)
    val pendingReduction = pendingAmount
        ?.takeIf { it.signum() > 0 }
        ?: BigDecimal.ZERO
    val remainingAfterAdding = remaining.subtract(pendingReduction)
    Surface(
        modifier = modifier.fillMaxWidth(),
        shape = MaterialTheme.shapes.large,
        color = MaterialTheme.colorScheme.surface
    ) {
        Column(
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 10.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Text(
                text = stringResource(id = R.string.budget_status),
                style = MaterialTheme.typography.labelSmallCondensed,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
            )
            // The bar's own warning is off because this card prints the same overflow below the
            // bar.
            CategoryLimitBar(
                status = status,
                currencyCode = currencyCode,
                modifier = Modifier.fillMaxWidth(),
                pendingAmount = pendingAmount,
                showExceedWarning = false
            )
            // The two branches split on exceededBy being null, so exactly one line follows the
            // bar.
            if (exceededBy == null) {
                val remainingText = formatCurrencySymbolOnly(remainingAfterAdding, currencyCode, -1, 0)
                Text(
                    text = if (pendingAmount != null && pendingAmount.signum() > 0) {
                        stringResource(id = R.string.category_limit_remaining_after_add, remainingText)
                    } else {
                        stringResource(id = R.string.category_limit_remaining, remainingText)
                    },
                    style = MaterialTheme.typography.labelSmallCondensed,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
            }
            // The warning always uses the OVER colour, since a non-null exceededBy means the limit
            // would be crossed.
            if (exceededBy != null) {
                Text(
                    text = stringResource(
                        id = R.string.category_limit_would_exceed,
                        formatCurrencySymbolOnly(exceededBy, currencyCode, -1, 0)
                    ),
                    style = MaterialTheme.typography.labelSmallCondensed,
                    color = categoryLimitColor(CategoryLimitPace.OVER)
                )
            }
        }
    }
}

/**
 * Row of pills for the parts of a split, each with a remove button that reports its position in
 * preview.
 */
@Composable
fun SplitCategoryPills(
    preview: List<SplitPreview>,
    currencyCode: String,
    showErrors: Boolean,
    onRemove: (Int) -> Unit,
    modifier: Modifier = Modifier
) {
    val scrollState = rememberScrollState()
    Row(
        modifier = modifier
            .horizontalScroll(scrollState)
            .padding(start = 4.dp, top = 6.dp, end = 6.dp, bottom = 6.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        preview.forEachIndexed { index, item ->
            // Incomplete entries are highlighted once errors should be shown.
            val isInvalid = showErrors && (item.category == null || item.amount == null)
            Surface(
                shape = CircleShape,
                color = if (isInvalid) {
                    MaterialTheme.colorScheme.errorContainer
                } else {
                    MaterialTheme.colorScheme.secondaryContainer
                },
                contentColor = if (isInvalid) {
                    MaterialTheme.colorScheme.onErrorContainer
                } else {
                    MaterialTheme.colorScheme.onSecondaryContainer
                }
            ) {
                Row(
                    modifier = Modifier.padding(start = 12.dp, end = 4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The category text comes from toString and is empty when the category is
                    // null. The amount appears only when it is set.
                    Text(text = item.category?.toString().orEmpty(), style = MaterialTheme.typography.labelLarge)
                    item.amount?.let { amount ->
                        Text(
                            text = formatCurrencySymbolOnly(amount, currencyCode, -1, 0),
                            modifier = Modifier.padding(start = 6.dp),
                            style = MaterialTheme.typography.labelLarge
                        )
                    }
                    // The index is the pill's position in the current preview list, so callers
                    // remove by position.
                    IconButton(onClick = { onRemove(index) }, modifier = Modifier.size(32.dp)) {
                        Icon(
                            imageVector = Icons.Default.Close,
                            contentDescription = null,
                            modifier = Modifier.size(16.dp)
                        )
                    }
                }
            }
        }
    }
}

/**
 * Builds a CategoryLimitStatus from decimal strings and two fixed LocalDate values.
 * BigDecimal(String) throws NumberFormatException for text that is not a number. The arguments go
 * in positionally: category, limit, spent, the two dates, then pace.
 */
private fun previewStatus(
    category: String,
    spent: String,
    limit: String,
    unit: CategoryLimitUnit,
    pace: CategoryLimitPace
): CategoryLimitStatus = CategoryLimitStatus(
    category,
    CategoryLimit(BigDecimal(limit), unit),
    BigDecimal(spent),
    LocalDate.of(2026, 11, 9),
    LocalDate.of(2026, 11, 15),
    pace
)

/**
 * Maps a pace to a colour from LocalBudgetStatusColors: good for ON_TRACK, bad for OVER, and
 * notGood for every other pace. The chosen value goes through toULong into Color's packed-value
 * constructor.
 */
@Composable
fun categoryLimitColor(pace: CategoryLimitPace): Color {
    val colors = LocalBudgetStatusColors.current
    return Color(when (pace) {
        CategoryLimitPace.ON_TRACK -> colors.good
        CategoryLimitPace.OVER -> colors.bad
        else -> colors.notGood
    }.toULong())
}

/**
 * Maps a cursor offset in the raw text to the displayed text, where each '+'
 * before the offset takes two extra characters on screen.
 */
fun displayOffset(offset: Int, text: String): Int {
    // Example: text "a+b" with offset 3 counts one '+', giving 2 × 1 + 3 = 5. An offset at or past
    // the end counts every '+', because take stops at the text's length.
    val plusCount = text.take(offset).count { it == '+' }
    return 2 * plusCount + offset
}
