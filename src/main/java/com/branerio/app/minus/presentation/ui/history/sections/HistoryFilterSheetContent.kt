/*
 * Composable sections of a history search filter sheet, each reading the current
 * HistorySearchFilter and reporting an edit by passing onChange a copy with one field changed.
 * None of them keeps state of its own, so the caller must hold the filter and pass the updated one
 * back in before the chips and fields show the change.
 */
package com.branerio.app.minus.presentation.ui.history.sections

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.branerio.app.minus.R
import com.branerio.app.minus.presentation.ui.history.HistorySearchFilter

@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun HistoryFilterSearchScope(filter: HistorySearchFilter, onChange: (HistorySearchFilter) -> Unit) {
    FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // Each scope chip is enabled only while the other scope is selected, so the last active
        // scope cannot be switched off. For example, with descriptions on and category names off,
        // the descriptions chip is disabled; once category names is turned on, both chips can be
        // toggled again.
        FilterToggleChip(
            label = stringResource(R.string.history_filter_descriptions),
            selected = filter.searchDescriptions,
            onClick = { onChange(filter.copy(searchDescriptions = !filter.searchDescriptions)) },
            enabled = filter.searchCategoryNames,
        )
        FilterToggleChip(
            label = stringResource(R.string.history_filter_category_names),
            selected = filter.searchCategoryNames,
            onClick = { onChange(filter.copy(searchCategoryNames = !filter.searchCategoryNames)) },
            enabled = filter.searchDescriptions,
        )
    }
}

@Composable
internal fun HistoryFilterKind(filter: HistorySearchFilter, onChange: (HistorySearchFilter) -> Unit) {
    // Whatever kind the group reports replaces filter.kind directly in the copy.
    KindToggleGroup(
        kind = filter.kind,
        onKindChange = { onChange(filter.copy(kind = it)) },
    )
}

@Composable
internal fun HistoryFilterAmount(filter: HistorySearchFilter, onChange: (HistorySearchFilter) -> Unit) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // Both fields take weight 1f, so the min and max inputs split the row width equally. Each
        // keeps its own value as given, with no check between min and max here.
        AmountField(
            label = stringResource(R.string.history_filter_amount_min),
            value = filter.minAmount,
            onChange = { value -> onChange(filter.copy(minAmount = value)) },
            modifier = Modifier.weight(1f),
        )
        AmountField(
            label = stringResource(R.string.history_filter_amount_max),
            value = filter.maxAmount,
            onChange = { value -> onChange(filter.copy(maxAmount = value)) },
            modifier = Modifier.weight(1f),
        )
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun HistoryFilterTags(filter: HistorySearchFilter, onChange: (HistorySearchFilter) -> Unit) {
    FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // Unlike the scope chips, these tags have no enabled constraint, so both can be on or off
        // at once.
        FilterToggleChip(
            label = stringResource(R.string.history_filter_recurring),
            selected = filter.recurringOnly,
            onClick = { onChange(filter.copy(recurringOnly = !filter.recurringOnly)) },
        )
        FilterToggleChip(
            label = stringResource(R.string.history_filter_credit),
            selected = filter.creditOnly,
            onClick = { onChange(filter.copy(creditOnly = !filter.creditOnly)) },
        )
    }
}
