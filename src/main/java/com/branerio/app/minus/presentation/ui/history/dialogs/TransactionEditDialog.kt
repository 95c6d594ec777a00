package com.branerio.app.minus.presentation.ui.history.dialogs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.branerio.app.minus.R
import com.branerio.app.minus.domain.model.Transaction
import java.time.LocalDate

/**
 * Edits [transaction] (nothing shows while it is null): its amount, description and, with
 * [isExtraNoteEnabled], its note; the amount has the focus first. Save hands the edited entry to [onSave]; it is greyed out while
 * the amount does not read as a number. With [onDelete] the dialog offers Delete too.
 * [startDate], [periodEndDate], [currencyCode], [tags], [isCreditQuickToggleEnabled] and
 * [creditCardCutoffDay] are the date, category and credit pickers' inputs, which the dialog does
 * not show yet.
 */
@Composable
fun TransactionEditDialog(
    transaction: Transaction?,
    startDate: LocalDate,
    periodEndDate: LocalDate,
    currencyCode: String,
    tags: List<String>,
    isCreditQuickToggleEnabled: Boolean = false,
    isExtraNoteEnabled: Boolean,
    creditCardCutoffDay: Int? = null,
    onDelete: ((Transaction) -> Unit)? = null,
    onDismiss: () -> Unit,
    onSave: (Transaction) -> Unit,
) {
    if (transaction == null) return
    val amount = remember(transaction) { mutableStateOf(transaction.amount.toPlainString()) }
    val comment = remember(transaction) { mutableStateOf(transaction.comment) }
    val note = remember(transaction) { mutableStateOf(transaction.note) }
    val parsedAmount = amount.value.replace(',', '.').toBigDecimalOrNull()
    // The amount takes the focus when the dialog opens.
    val amountFocus = remember { FocusRequester() }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(R.string.edit)) },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                OutlinedTextField(
                    value = amount.value,
                    onValueChange = { amount.value = it },
                    label = { Text(stringResource(R.string.history_filter_amount)) },
                    isError = parsedAmount == null,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                    singleLine = true,
                    modifier = Modifier.focusRequester(amountFocus),
                )
                LaunchedEffect(transaction) { amountFocus.requestFocus() }
                OutlinedTextField(
                    value = comment.value,
                    onValueChange = { comment.value = it },
                    label = { Text(stringResource(R.string.description)) },
                    singleLine = true,
                )
                if (isExtraNoteEnabled) {
                    OutlinedTextField(
                        value = note.value,
                        onValueChange = { note.value = it },
                        label = { Text(stringResource(R.string.extra_note_label)) },
                    )
                }
            }
        },
        confirmButton = {
            TextButton(
                onClick = {
                    if (parsedAmount != null) {
                        onSave(transaction.copy(amount = parsedAmount, comment = comment.value.trim(), note = note.value.trim()))
                    }
                },
                enabled = parsedAmount != null,
            ) { Text(stringResource(R.string.save)) }
        },
        dismissButton = {
            Row {
                if (onDelete != null) {
                    TextButton(onClick = { onDelete(transaction) }) { Text(stringResource(R.string.delete)) }
                }
                TextButton(onClick = onDismiss) { Text(stringResource(R.string.cancel)) }
            }
        },
    )
}

/**
 * Asks before a recurring [transaction] is deleted (nothing shows while it is null): Delete hands
 * it to [onConfirm], which ends the series at that charge (the earlier charges stay).
 */
@Composable
fun DeleteRecurrentExpenseDialog(
    transaction: Transaction?,
    onDismiss: () -> Unit,
    onConfirm: (Transaction) -> Unit,
) {
    if (transaction == null) return
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(R.string.delete_recurrent_expense_title)) },
        text = { Text(transaction.title) },
        confirmButton = { TextButton(onClick = { onConfirm(transaction) }) { Text(stringResource(R.string.delete)) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.cancel)) } },
    )
}
