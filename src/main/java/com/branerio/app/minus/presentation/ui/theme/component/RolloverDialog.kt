package com.branerio.app.minus.presentation.ui.theme.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.branerio.app.minus.R
import com.branerio.app.minus.domain.model.SavingsPocket
import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Currency

/**
 * The period-end dialog: what was left of the period ([amount], in [currencyCode]; [periodText] and
 * [spentAmount] describe the period when given), and where it should go: spread over the next
 * period's days ([onSplitEqually]), added to its first day ([onAddToFirstDay]), no choice
 * ([onSkip]), or saved to one of the [pockets] ([onSaveToPocket]; with more than one, chips pick
 * which). Closing it otherwise ([onDismiss]) leaves the choice for later.
 */
@Composable
fun RolloverDialogContent(
    amount: BigDecimal?,
    currencyCode: String?,
    periodText: String?,
    spentAmount: BigDecimal?,
    onSplitEqually: () -> Unit,
    onAddToFirstDay: () -> Unit,
    onSkip: () -> Unit,
    onDismiss: () -> Unit,
    pockets: List<SavingsPocket>,
    onSaveToPocket: (SavingsPocket) -> Unit,
) {
    var selectedPocketId by remember(pockets) { mutableLongStateOf(pockets.firstOrNull()?.id ?: 0L) }
    val selectedPocket = pockets.firstOrNull { it.id == selectedPocketId }
    val format = remember(currencyCode) {
        NumberFormat.getCurrencyInstance().apply {
            runCatching { currency = Currency.getInstance(currencyCode) }
        }
    }
    val amountText = amount?.let { format.format(it) }.orEmpty()
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(R.string.unresolved_surplus_title)) },
        text = {
            Column {
                Text(amountText, style = MaterialTheme.typography.headlineSmall)
                if (periodText != null) Text(periodText, style = MaterialTheme.typography.bodySmall)
                if (spentAmount != null) Text(format.format(spentAmount), style = MaterialTheme.typography.bodySmall)
                // An overspent period leaves nothing to place: only Skip is offered.
                val hasLeftover = amount != null && amount.signum() > 0
                if (hasLeftover) {
                    TextButton(onClick = onSplitEqually) { Text(stringResource(R.string.leftover_dialog_option_distribute)) }
                    TextButton(onClick = onAddToFirstDay) { Text(stringResource(R.string.leftover_dialog_option_tomorrow)) }
                }
                if (hasLeftover && selectedPocket != null) {
                    Column(Modifier.fillMaxWidth().clickable { onSaveToPocket(selectedPocket) }.padding(vertical = 10.dp)) {
                        Text(
                            stringResource(R.string.rollover_dialog_save_to_pocket_title, selectedPocket.name),
                            style = MaterialTheme.typography.titleSmall,
                        )
                        Text(
                            stringResource(R.string.rollover_dialog_save_to_pocket_desc, amountText),
                            style = MaterialTheme.typography.bodySmall,
                        )
                    }
                    // With more than one pocket, a row of chips picks the one to save to.
                    if (pockets.size > 1) {
                        Row(Modifier.selectableGroup()) {
                            pockets.forEach { pocket ->
                                FilterChip(
                                    selected = pocket.id == selectedPocket.id,
                                    onClick = { selectedPocketId = pocket.id },
                                    label = { Text(pocket.name) },
                                    modifier = Modifier.padding(end = 6.dp),
                                )
                            }
                        }
                    }
                }
            }
        },
        confirmButton = {},
        dismissButton = { TextButton(onClick = onSkip) { Text(stringResource(R.string.skip)) } },
    )
}
