/*
 * Builds the Compose pieces of the history screen's search and filter interface. The search field
 * combines a text input with a rotating example placeholder, a clear button and an optional filter
 * button. The filter button's caller can open HistoryFilterSheet, whose content splits the filter
 * into titled sections and can open a date range dialog. Every filter edit leaves as a whole new
 * HistorySearchFilter through onFilterChange; the sheet itself holds only whether the date dialog
 * is visible. A pulsing loading skeleton, a result count summary and a position helper for lists
 * of recurrent items complete the set.
 */
package com.branerio.app.minus.presentation.ui.history.sections

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.FilterAlt
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.outlined.FilterAlt
import androidx.compose.material3.ButtonGroupDefaults
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.DateRangePicker
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.ToggleButton
import androidx.compose.material3.rememberDateRangePickerState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.material3.CategoryToggleAction
import com.branerio.app.minus.R
import com.branerio.app.minus.domain.model.Category
import com.branerio.app.minus.domain.time.CalendarSystem
import com.branerio.app.minus.presentation.ui.history.HistorySearchFilter
import com.branerio.app.minus.presentation.ui.history.HistoryTransactionKind
import com.branerio.app.minus.presentation.ui.theme.component.PaddedListItemPosition
import com.branerio.app.minus.presentation.ui.theme.component.expense.UpcomingRecurrentItem
import com.branerio.app.minus.presentation.util.censor
import kotlinx.coroutines.delay
import java.math.BigDecimal
import java.time.LocalDate

/**
 * Keeps the raw typed text apart from the parsed value, so input that does not parse can stay on
 * screen while the caller only ever receives a BigDecimal or null.
 */
@Composable
internal fun AmountField(label: String, value: BigDecimal?, onChange: (BigDecimal?) -> Unit, modifier: Modifier) {
    // The text is seeded once from the initial value; toPlainString avoids exponent notation, so a
    // value such as 1E+3 appears as 1000.
    val text = remember { mutableStateOf(value?.toPlainString() ?: "") }
    // Keyed on value, so it reruns whenever the caller passes a new amount. Without the check,
    // typing "1.2.3" would report null, and if the caller feeds that null back the text would be
    // wiped to an empty field.
    LaunchedEffect(value) {
        // Only overwrite the text when it no longer represents the given value.
        if (text.value.replace(',', '.').toBigDecimalOrNull() != value) {
            // Reached when the value changed from outside, for example when the filter is cleared
            // to null and the field resets to empty.
            text.value = value?.toPlainString() ?: ""
        }
    }
    // Each keystroke stores the exact text and reports its parsed form with commas read as decimal
    // points: "12,5" reports 12.5, while "1.2.3" reports null and turns on the error state. An
    // empty field reports null without showing an error.
    OutlinedTextField(
        value = text.value,
        onValueChange = {
            text.value = it
            onChange(it.replace(',', '.').toBigDecimalOrNull())
        },
        label = {
            Text(label)
        },
        isError = text.value.isNotEmpty() && text.value.replace(',', '.').toBigDecimalOrNull() == null,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
        singleLine = true,
        modifier = modifier,
        shape = MaterialTheme.shapes.large,
    )
}

/**
 * Title is a string resource id; the header gets 20dp above and 8dp below, which spaces
 * consecutive sections apart.
 */
@Composable
internal fun FilterSection(title: Int, content: @Composable () -> Unit) {
    Text(
        text = stringResource(title),
        style = MaterialTheme.typography.titleSmall,
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        modifier = Modifier.padding(top = 20.dp, bottom = 8.dp),
    )
    content()
}

@Composable
internal fun FilterToggleChip(label: String, selected: Boolean, onClick: () -> Unit, enabled: Boolean = true) {
    // The check icon appears only on selected chips, so the chip widens when selected.
    FilterChip(
        selected = selected,
        onClick = onClick,
        leadingIcon = if (selected) {
            { Icon(Icons.Default.Check, contentDescription = null, modifier = Modifier.size(16.dp)) }
        } else {
            null
        },
        label = { Text(label) },
        // A selected chip stays clickable only while it may be turned off.
        enabled = enabled || !selected,
    )
}

/**
 * The dates travel as epoch-day multiples of 86_400_000 ms; epoch day 19000, for example, becomes
 * 1_641_600_000_000.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun HistoryFilterDateDialog(
    initialStartDate: LocalDate?,
    initialEndDate: LocalDate?,
    onApply: (LocalDate?, LocalDate?) -> Unit,
    onDismiss: () -> Unit,
) {
    // Every calendar, the Persian one included, uses the Material date range picker.
    // The picker works with UTC midnight millis of each epoch day.
    val state = rememberDateRangePickerState(
        initialSelectedStartDateMillis = initialStartDate?.toEpochDay()?.times(86_400_000L),
        initialSelectedEndDateMillis = initialEndDate?.toEpochDay()?.times(86_400_000L),
    )
    // Confirm converts the picker's millis back to dates. floorDiv rounds toward negative
    // infinity, so -1 ms maps to epoch day -1 and not to day 0. Either end may be null when the
    // user picked only one date or none.
    DatePickerDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(
                onClick = {
                    val start = state.selectedStartDateMillis?.let { LocalDate.ofEpochDay(Math.floorDiv(it, 86_400_000L)) }
                    val end = state.selectedEndDateMillis?.let { LocalDate.ofEpochDay(Math.floorDiv(it, 86_400_000L)) }
                    onApply(start, end)
                },
            ) {
                Text(stringResource(R.string.history_date_picker_apply))
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) { Text(stringResource(R.string.history_date_picker_cancel)) }
        },
    ) {
        // The picker and the confirm button share the same state object, so confirm reads whatever
        // range the user selected inside the picker.
        DateRangePicker(state = state)
    }
}

/**
 * Hosts the filter content in a fully expanded bottom sheet and opens the date dialog on request.
 * It does not hold a filter of its own; it shows and copies whatever filter the caller passes.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun HistoryFilterSheet(filter: HistorySearchFilter, categories: List<Category>, onFilterChange: (HistorySearchFilter) -> Unit, onDismiss: () -> Unit) {
    // rememberSaveable keeps the date dialog open across activity recreation.
    val datePickerVisible: MutableState<Boolean> = rememberSaveable { mutableStateOf(false) }
    // The sheet's dismiss lambda always calls the newest onDismiss, even if the caller passes a
    // different lambda on recomposition.
    val currentOnDismiss by rememberUpdatedState(onDismiss)
    ModalBottomSheet(
        onDismissRequest = { currentOnDismiss() },
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
    ) {
        // Taps on the dates chip only flip the visibility flag; the dialog itself is drawn below.
        HistoryFilterSheetContent(
            filter = filter,
            categories = categories,
            onFilterChange = onFilterChange,
            onPickDates = { datePickerVisible.value = true },
        )
    }

    // The dialog is composed next to the sheet, not inside its content. Apply replaces both dates
    // and closes it; cancel or dismiss closes it without changing the filter.
    if (datePickerVisible.value) {
        val start: LocalDate? = filter.startDate
        val end: LocalDate? = filter.endDate
        HistoryFilterDateDialog(
            initialStartDate = start,
            initialEndDate = end,
            onApply = { pickedStart, pickedEnd ->
                onFilterChange(filter.copy(startDate = pickedStart, endDate = pickedEnd))
                datePickerVisible.value = false
            },
            onDismiss = { datePickerVisible.value = false },
        )
    }
}

/**
 * Lays out the filter sections top to bottom. Each control copies the filter it received and
 * passes the copy to onFilterChange, so the caller's state is the only source of truth.
 */
@OptIn(ExperimentalMaterial3ExpressiveApi::class, ExperimentalLayoutApi::class)
@Composable
internal fun HistoryFilterSheetContent(
    filter: HistorySearchFilter,
    categories: List<Category>,
    onFilterChange: (HistorySearchFilter) -> Unit,
    onPickDates: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Vertical scrolling lets every section stay reachable when they are taller than the sheet.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(start = 24.dp, end = 24.dp, bottom = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(R.string.history_filter_title),
                style = MaterialTheme.typography.titleLargeEmphasized,
                modifier = Modifier.weight(1f),
            )
            // Resets to a default HistorySearchFilter(); the button is enabled only while
            // filter.isActive reports true.
            TextButton(
                onClick = { onFilterChange(HistorySearchFilter()) },
                enabled = filter.isActive,
            ) {
                Text(stringResource(R.string.history_filter_clear))
            }
        }

        // The search scope, kind, amount and tag sections are delegated, and each receives the
        // whole filter and the change callback.
        FilterSection(R.string.history_filter_search_in) {
            HistoryFilterSearchScope(filter, onFilterChange)
        }

        FilterSection(R.string.history_filter_type) {
            HistoryFilterKind(filter, onFilterChange)
        }

        FilterSection(R.string.history_filter_amount) {
            HistoryFilterAmount(filter, onFilterChange)
        }

        FilterSection(R.string.history_filter_dates) {
            val start = filter.startDate
            val end = filter.endDate
            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalArrangement = Arrangement.Center,
            ) {
                // The label shows "start – end" with a missing end replaced by start, so a one-day
                // range shows the same date twice. Tapping opens the date dialog instead of
                // toggling selection.
                FilterToggleChip(
                    label = if (start != null) "$start – ${end ?: start}" else stringResource(R.string.history_filter_dates_any),
                    selected = start != null || end != null,
                    onClick = onPickDates,
                )
                // The clear action appears only while at least one date is set, and it always
                // clears both dates.
                if (start != null || end != null) {
                    TextButton(onClick = { onFilterChange(filter.copy(startDate = null, endDate = null)) }) {
                        Text(stringResource(R.string.history_filter_dates_clear))
                    }
                }
            }
        }

        FilterSection(R.string.history_filter_only) {
            HistoryFilterTags(filter, onFilterChange)
        }

        // With an empty category list, the categories section and its title are skipped entirely.
        if (categories.isNotEmpty()) {
            FilterSection(R.string.history_filter_categories) {
                FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    categories.forEach { category ->
                        val selected = category.id in filter.categoryIds
                        // A chip is selected when the category's id is in filter.categoryIds. Its
                        // click handler comes from CategoryToggleAction, built from the current
                        // selection, filter, category and callback.
                        FilterToggleChip(
                            label = category.name,
                            selected = selected,
                            onClick = CategoryToggleAction(selected, filter, category, onFilterChange),
                        )
                    }
                }
            }
        }
    }
}

/**
 * Public entry point that forwards unchanged to SearchFieldLayout; the default onClear only
 * empties the query.
 */
@Composable
fun HistorySearchField(query: String, onQueryChange: (String) -> Unit, modifier: Modifier = Modifier, filterActive: Boolean = false, onFilterClick: (() -> Unit)? = null, onClear: () -> Unit = { onQueryChange("") }
) {
    SearchFieldLayout(
        query,
        onQueryChange,
        modifier,
        filterActive,
        onFilterClick,
        onClear
    )
}

@Composable
fun HistorySearchSkeleton(modifier: Modifier = Modifier) {
    // Alpha moves from 1 to 0.45 over 700 ms and back, because Reverse mode plays the tween in
    // both directions forever.
    val infinite = rememberInfiniteTransition(label = "historySearchSkeleton")
    val alpha = infinite.animateFloat(
        initialValue = 1f,
        targetValue = 0.45f,
        animationSpec = infiniteRepeatable(
            animation = tween( 700),
            repeatMode = RepeatMode.Reverse,
        ),
        label = "historySearchSkeletonAlpha",
    ).value
    val block = MaterialTheme.colorScheme.surfaceContainerHighest
    // The alpha sits on the outer column, so every placeholder block pulses in step.
    Column(modifier = modifier
        .fillMaxWidth()
        .alpha(alpha), verticalArrangement = Arrangement.spacedBy(12.dp), horizontalAlignment = Alignment.Start) {
        Box(
            modifier = Modifier
                .padding(start = 8.dp, top = 8.dp)
                .width(140.dp)
                .height(14.dp)
                .background(block, CircleShape),
        )
        // Four fake rows, each with a round avatar block, two text bars at 60% and 35% width, and
        // a trailing amount bar.
        repeat(4) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(MaterialTheme.colorScheme.surfaceContainer, MaterialTheme.shapes.large)
                    .padding(16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Box(
                    modifier = Modifier
                        .size(40.dp)
                        .background(block, CircleShape),
                )
                Spacer(modifier = Modifier.width(16.dp))
                Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(8.dp), horizontalAlignment = Alignment.Start) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth(0.6f)
                            .height(14.dp)
                            .background(block, CircleShape),
                    )
                    Box(
                        modifier = Modifier
                            .fillMaxWidth(0.35f)
                            .height(12.dp)
                            .background(block, CircleShape),
                    )
                }
                Spacer(modifier = Modifier.width(16.dp))
                Box(
                    modifier = Modifier
                        .width(56.dp)
                        .height(16.dp)
                        .background(block, CircleShape),
                )
            }
        }
    }
}

@Composable
fun HistorySearchSummary(count: Int, query: String, modifier: Modifier = Modifier) {
    // count both selects the plural form and fills the first format argument; query fills the
    // second.
    Text(
        text = pluralStringResource(R.plurals.history_search_results_summary, count, count, query),
        style = MaterialTheme.typography.labelLarge,
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        modifier = Modifier
            .padding(horizontal = 8.dp, vertical = 8.dp)
            .censor(),
    )
}

@OptIn(ExperimentalMaterial3ExpressiveApi::class)
@Composable
internal fun KindToggleGroup(kind: HistoryTransactionKind, onKindChange: (HistoryTransactionKind) -> Unit) {
    // Labels are looked up by entry index, so this list must match HistoryTransactionKind.entries
    // in order. With more than three entries, labelIds[index] would throw.
    val labelIds = listOf(
        R.string.history_filter_type_all,
        R.string.history_filter_type_expenses,
        R.string.history_filter_type_income,
    )
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(ButtonGroupDefaults.ConnectedSpaceBetween),
        verticalAlignment = Alignment.Top,
    ) {
        // The first entry gets the leading shape and the last the trailing one; any entries
        // between get middle shapes. With a single entry, index 0 matches first and gets the
        // leading shape.
        HistoryTransactionKind.entries.forEachIndexed { index, item ->
            val shapes = when (index) {
                0 -> ButtonGroupDefaults.connectedLeadingButtonShapes()
                HistoryTransactionKind.entries.lastIndex -> ButtonGroupDefaults.connectedTrailingButtonShapes()
                else -> ButtonGroupDefaults.connectedMiddleButtonShapes()
            }
            // Tapping an already checked button sends the same kind again, and the RadioButton
            // role tells accessibility services that only one option is active at a time.
            ToggleButton(
                checked = kind == item,
                onCheckedChange = { onKindChange(item) },
                shapes = shapes,
                modifier = Modifier.weight(1f).semantics {
                    role = Role.RadioButton
                },
                contentPadding = PaddingValues(horizontal = 2.dp, vertical = 4.dp),
            ) {
                Text(stringResource(labelIds[index]))
            }
        }
    }
}

/**
 * Renders each item through the caller's content, passing its index and its position in the group;
 * an empty list renders an empty column.
 */
@Composable
internal fun RecurrentItemsContent(items: List<UpcomingRecurrentItem>, content: @Composable (Int, UpcomingRecurrentItem, PaddedListItemPosition) -> Unit) {
    Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        items.forEachIndexed { index, item ->
            content(index, item, paddedListItemPosition(index, items.lastIndex, items.size))
            // The 2dp gap goes only between items, never after the last one.
            if (index < items.lastIndex) Spacer(modifier = Modifier.height(2.dp))
        }
    }
}

/**
 * Shows one example from a string array at a time and changes it every three seconds.
 */
@Composable
internal fun RotatingSearchPlaceholder() {
    val examples = LocalResources.current.getStringArray(R.array.history_search_examples)
    // The position is saved, so rotation resumes after recreation; the shown example is not saved,
    // so it starts as null and the placeholder stays blank until the effect runs.
    val index = rememberSaveable { mutableIntStateOf(0) }
    val example = remember { mutableStateOf<String?>(null) }
    // Keyed on the array size, so the loop restarts only when the number of examples changes. An
    // empty array leaves the placeholder blank.
    LaunchedEffect(examples.size) {
        if (examples.isEmpty()) return@LaunchedEffect
        // Cycles through the examples, resuming from the saved position.
        while (true) {
            // The modulo on read keeps a saved index in range if the array shrank: a saved index
            // of 5 with 4 examples shows item 1.
            example.value = examples[index.intValue % examples.size]
            delay(3_000L)
            // With 4 examples, index 3 advances to 0, which wraps the cycle.
            index.intValue = (index.intValue + 1) % examples.size
        }
    }
    // Each change of example crossfades through SearchPlaceholder.
    SearchPlaceholder(example.value)
}

/**
 * A pill-shaped single-line field with a search icon, optional clear and filter buttons, and a
 * back handler. The query is reported on every keystroke; the keyboard's search action only clears
 * focus.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun SearchFieldLayout(query: String, onQueryChange: (String) -> Unit, modifier: Modifier, filterActive: Boolean, onFilterClick: (() -> Unit)?, onClear: () -> Unit) {
    val focusManager = LocalFocusManager.current
    // Back is intercepted whenever there is a query or an active filter, even though the clear
    // icon itself appears only for a non-empty query.
    val showClear = query.isNotEmpty() || filterActive
    // When enabled, back runs onClear and drops focus instead of leaving the screen; when neither
    // condition holds, back behaves as usual.
    BackHandler(showClear) {
        onClear()
        focusManager.clearFocus()
    }
    // The border is transparent only while unfocused, and both container colors are the surface
    // color, so the field looks flat until focused.
    OutlinedTextField(
        value = query,
        onValueChange = onQueryChange,
        modifier = modifier.fillMaxWidth(),
        placeholder = { RotatingSearchPlaceholder() },
        leadingIcon = { Icon(Icons.Default.Search, contentDescription = null) },
        trailingIcon = if (query.isNotEmpty() || onFilterClick != null) {
            {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    if (query.isNotEmpty()) {
                        // Clearing also removes focus, which closes the keyboard.
                        IconButton(
                            onClick = {
                                onClear()
                                focusManager.clearFocus()
                            },
                        ) {
                            Icon(Icons.Default.Close, contentDescription = null)
                        }
                    }
                    if (onFilterClick != null) {
                        // The button shows filterActive even when the query is empty.
                        SearchFilterButton(filterActive, onFilterClick)
                    }
                }
            }
        } else {
            null
        },
        singleLine = true,
        shape = CircleShape,
        colors = OutlinedTextFieldDefaults.colors(
            focusedContainerColor = MaterialTheme.colorScheme.surface,
            unfocusedContainerColor = MaterialTheme.colorScheme.surface,
            unfocusedBorderColor = Color.Transparent,
        ),
        keyboardOptions = KeyboardOptions(
            imeAction = ImeAction.Search
        ),
        keyboardActions = KeyboardActions(
            onSearch = { focusManager.clearFocus() }
        ),
    )
}

/**
 * Selected state changes three things together: tonal filled colors, the filled icon, and an
 * accessibility description that reports an active filter.
 */
@Composable
internal fun SearchFilterButton(selected: Boolean, onClick: () -> Unit) {
    val openLabel: String = stringResource(if (selected) R.string.history_filter_open_active else R.string.history_filter_open)
    val colors = if (selected) IconButtonDefaults.filledTonalIconButtonColors() else IconButtonDefaults.iconButtonColors()
    IconButton(
        onClick = onClick,
        modifier = Modifier
            .padding(end = 4.dp),
        colors = colors,
    ) {
        Icon(
            imageVector = if (selected) Icons.Filled.FilterAlt else Icons.Outlined.FilterAlt,
            contentDescription = openLabel,
        )
    }
}

/**
 * AnimatedContent crossfades whenever text changes; null is drawn as empty text.
 */
@Composable
internal fun SearchPlaceholder(text: String?) {
    AnimatedContent(
        targetState = text,
        transitionSpec = { fadeIn() togetherWith fadeOut() },
        label = "historySearchPlaceholder",
    ) {
        Text(it.orEmpty())
    }
}

/**
 * count == 1 is checked first because for a single item index 0 is also lastIndex, which would
 * otherwise give TOP.
 */
private fun paddedListItemPosition(index: Int, lastIndex: Int, count: Int) = when {
    count == 1 -> PaddedListItemPosition.SINGLE
    index == 0 -> PaddedListItemPosition.TOP
    index == lastIndex -> PaddedListItemPosition.BOTTOM
    else -> PaddedListItemPosition.MIDDLE
}
