/*
 * Shows the CSV import dialog that matches the given state: nothing for null, an acknowledgement
 * for an unreadable file, and a confirmation with a summary of the import for a preview.
 * PreviewSummary lays out the preview's figures as label and value rows through SummaryRow. It
 * ends with a note whose wording and colour depend on whether the import is blocked or replaces
 * all data. Confirm stays disabled for a blocked preview, so onConfirm can run only for an
 * unblocked one, and every other way out of either dialog calls onDismiss.
 */
package com.branerio.app.minus.presentation.ui.settings.csv

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.branerio.app.minus.R
import com.branerio.app.minus.data.csv.CsvImportPreview
import com.branerio.app.minus.presentation.ui.settings.CsvImportDialog
import com.branerio.app.minus.presentation.util.formatCurrencySymbolOnly
import com.branerio.app.minus.presentation.util.font.format.formatLocalized

@Composable
fun CsvImportPreviewDialog(
    dialog: CsvImportDialog?,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    when (dialog) {
        // Null draws no dialog, so the caller closes it by setting the state back to null.
        null -> Unit
        CsvImportDialog.Unreadable -> {
            AlertDialog(
                onDismissRequest = onDismiss,
                confirmButton = {
                    TextButton(onClick = onDismiss) {
                        // OK is the only button here and it calls onDismiss, because an unreadable
                        // file leaves nothing to import.
                        Text(stringResource(android.R.string.ok))
                    }
                },
                title = { Text(stringResource(R.string.csv_import_unreadable_title)) },
                text = { Text(stringResource(R.string.csv_import_unreadable_message)) },
            )
        }
        is CsvImportDialog.Preview -> {
            AlertDialog(
                onDismissRequest = onDismiss,
                confirmButton = {
                    TextButton(onClick = onConfirm, enabled = !dialog.preview.blocked) {
                        Text(stringResource(R.string.csv_import_confirm))
                    }
                },
                dismissButton = {
                    TextButton(onClick = onDismiss) {
                        Text(stringResource(android.R.string.cancel))
                    }
                },
                title = { Text(stringResource(R.string.csv_import_preview_title)) },
                text = { PreviewSummary(dialog.preview) },
            )
        }
    }
}

@Composable
fun PreviewSummary(
    preview: CsvImportPreview,
) {
    val blocked = preview.blocked
    val periodStart = preview.periodStart
    val periodEnd = preview.periodEnd
    val budgetTotal = preview.budgetTotal
    val replacesAll = preview.replacesAllData

    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // The period row needs both ends. The start shows only day and month while the end adds
        // the year, so the range reads as one span.
        if (periodStart != null && periodEnd != null) {
            SummaryRow(
                label = stringResource(R.string.csv_import_preview_period),
                value = "${periodStart.formatLocalized("d MMM")} – ${periodEnd.formatLocalized("d MMM yyyy")}",
            )
        }
        // The budget row is skipped when there is no total, and the amount is formatted in the
        // preview's own currency code.
        if (budgetTotal != null) {
            SummaryRow(
                label = stringResource(R.string.csv_import_preview_budget),
                value = formatCurrencySymbolOnly(budgetTotal, currencyCode = preview.currencyCode),
            )
        }
        // One count, two labels: for a full replace it is shown as the period's transactions,
        // otherwise as the transactions to be added.
        SummaryRow(
            label = stringResource(
                if (replacesAll) {
                    R.string.csv_import_preview_transactions
                } else {
                    R.string.csv_import_preview_transactions_to_add
                },
            ),
            value = "${preview.currentPeriodTransactions}",
        )
        // Completed periods are listed only for a full replace.
        if (replacesAll) {
            SummaryRow(
                label = stringResource(R.string.csv_import_preview_completed),
                value = "${preview.completedPeriods}",
            )
        }
        SummaryRow(
            label = stringResource(R.string.csv_import_preview_recurring),
            value = "${preview.recurringPayments}",
        )
        // Discarded rows are shown only when at least one was dropped.
        if (preview.discarded > 0) {
            SummaryRow(
                label = stringResource(R.string.csv_import_preview_discarded),
                value = "${preview.discarded}",
            )
        }
        Text(
            text = stringResource(
                when {
                    // Blocked is checked first, so a blocked preview that would also replace all
                    // data shows the blocked note in the error colour, not the replace warning.
                    blocked -> R.string.csv_import_preview_blocked
                    replacesAll -> R.string.csv_import_preview_replace_warning
                    else -> R.string.csv_import_preview_append
                },
            ),
            style = MaterialTheme.typography.bodySmall,
            color = if (blocked) {
                MaterialTheme.colorScheme.error
            } else {
                MaterialTheme.colorScheme.onSurfaceVariant
            },
            modifier = Modifier.padding(top = 8.dp),
        )
    }
}

/**
 * The label keeps its natural width, while the value takes the rest of the row and is aligned to
 * the end, so the values of all rows line up along the right edge.
 */
@Composable
fun SummaryRow(label: String, value: String) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Text(
            text = label,
            style = MaterialTheme.typography.bodyMedium,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
        )
        Text(
            text = value,
            style = MaterialTheme.typography.bodyMediumEmphasized,
            color = MaterialTheme.colorScheme.onSurface,
            textAlign = TextAlign.End,
            modifier = Modifier.weight(1f),
        )
    }
}
