package com.branerio.app.minus.presentation.ui.quickadd

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.branerio.app.minus.R

/**
 * The quick-add sheet: the amount (with the budget's currency symbol), the category chips (a tap
 * selects or unselects one; the selected chip shows a check), Cancel and Save; a failed save shows
 * under the amount. Without a budget that is said, with Cancel and Open app.
 */
@Composable
fun QuickExpenseBottomSheet(
    state: QuickExpenseUiState,
    onAmountChange: (String) -> Unit,
    onCategoryToggle: (String) -> Unit,
    onSave: () -> Unit,
    onCancel: () -> Unit,
    onOpenApp: () -> Unit,
    amountFocusRequester: FocusRequester,
) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        if (state.isLoading) return@Column
        if (state.needsBudget) {
            Text(stringResource(R.string.budget_pill_no_budget))
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                TextButton(onClick = onCancel) { Text(stringResource(R.string.cancel)) }
                Button(onClick = onOpenApp) { Text(stringResource(R.string.quick_add_open_app)) }
            }
            return@Column
        }
        OutlinedTextField(
            value = state.amount,
            onValueChange = onAmountChange,
            modifier = Modifier.fillMaxWidth().focusRequester(amountFocusRequester),
            label = { Text(stringResource(R.string.quick_add_amount_label)) },
            prefix = state.currency?.let { currency -> { Text(currency.symbol) } },
            isError = state.error != null,
            supportingText = if (state.error != null) {
                { Text(stringResource(R.string.quick_add_save_failed)) }
            } else {
                null
            },
            singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal, imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = { onSave() }),
        )
        LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            items(state.categories, key = { it }) { name ->
                val selected = name == state.selectedCategory
                FilterChip(
                    selected = selected,
                    onClick = { onCategoryToggle(name) },
                    label = { Text(name) },
                    leadingIcon = if (selected) {
                        { Icon(Icons.Default.Check, contentDescription = null, modifier = Modifier.size(18.dp)) }
                    } else {
                        null
                    },
                )
            }
        }
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
            TextButton(onClick = onCancel) { Text(stringResource(R.string.cancel)) }
            Button(onClick = onSave, enabled = !state.isSaving) { Text(stringResource(R.string.save)) }
        }
    }
}
