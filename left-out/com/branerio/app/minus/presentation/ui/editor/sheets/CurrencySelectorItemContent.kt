/*
 * Renders one row of a lazy list, with classId choosing the layout: a selectable currency row, a
 * recurrent charge card, or a transaction row with a delete button. currentCode is read as a
 * different type in each branch: a currency code String for 0, a NumberFormat for 1 and a
 * DecimalFormat otherwise. The caller must pass the matching type, or the cast fails at
 * composition. Each branch casts items[index] to its own row type. On tap it hands onSelect that
 * branch's value: the currency code, the upcoming item, or the transaction.
 */
package com.branerio.app.minus.presentation.ui.editor.sheets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Check
import androidx.compose.material.icons.rounded.Delete
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.branerio.app.minus.R
import com.branerio.app.minus.domain.model.RecurrentFrequency
import com.branerio.app.minus.domain.model.SupportedCurrency
import com.branerio.app.minus.domain.model.Transaction
import com.branerio.app.minus.presentation.ui.theme.bodySmallCondensed
import com.branerio.app.minus.presentation.ui.theme.titleMediumCondensed
import com.branerio.app.minus.presentation.ui.theme.component.expense.RecurrentTicketCard
import com.branerio.app.minus.presentation.ui.theme.component.expense.UpcomingRecurrentItem
import com.branerio.app.minus.presentation.util.prettyDate

import java.io.Serializable
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

/**
 * Item content for lazy lists; [classId] picks the row: 0 a currency, 1 an upcoming
 * recurrent charge, anything else a transaction with a trailing action button.
 */
class CurrencySelectorItemContent(
    private val items: List<*>,
    private val currentCode: Serializable?,
    private val onSelect: (Any?) -> Unit,
    private val classId: Int,
) {
    /**
     * Builds the row for items[index]. scope is used only by the recurrent branch, to size the
     * card against the parent list.
     */
    @OptIn(ExperimentalMaterial3ExpressiveApi::class)
    @Composable
    fun Content(scope: LazyItemScope, index: Int) {
        when (classId) {
            0 -> {
                val currency = items[index] as SupportedCurrency
                // This is a plain String equality, so a null currentCode matches no currency and
                // leaves every row unhighlighted. A code of "EUR" highlights only the row whose
                // code is "EUR".
                val isCurrentCode: Boolean = currency.code == currentCode as String?
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(8.dp))
                        .clickable { onSelect.invoke(currency.code) }
                        .padding(vertical = 10.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The symbol sits in a fixed 60dp column, so the code and name texts start at
                    // the same x in every row whatever the symbol's length.
                    Text(
                        text = currency.symbol,
                        modifier = Modifier.width(60.dp),
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.titleMediumEmphasized,
                    )
                    // weight(1f) gives the texts all the width left over, which pushes the check
                    // icon to the row's end.
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .padding(start = 8.dp),
                    ) {
                        Text(
                            text = currency.code,
                            color = if (isCurrentCode) {
                                MaterialTheme.colorScheme.primary
                            } else {
                                MaterialTheme.colorScheme.onSurface
                            },
                            fontWeight = if (isCurrentCode) FontWeight.Bold else FontWeight.Normal,
                            style = MaterialTheme.typography.bodyMediumEmphasized,
                        )
                        // The display name follows the first locale of the current configuration,
                        // so it is re-read when the device language changes.
                        val locale = LocalConfiguration.current.locales[0]
                        Text(
                            text = currency.displayName(locale),
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodySmallCondensed,
                        )
                    }
                    // No space is reserved for the check icon, so only the selected row has an
                    // icon at its end.
                    if (isCurrentCode) {
                        Icon(
                            imageVector = Icons.Rounded.Check,
                            contentDescription = stringResource(R.string.currency_selected),
                            modifier = Modifier.size(20.dp),
                            tint = MaterialTheme.colorScheme.primary,
                        )
                    }
                }
            }
            1 -> {
                val item = items[index] as UpcomingRecurrentItem
                val transaction = item.transaction
                // In this branch currentCode is the NumberFormat supplied by the caller, so the
                // amount's digits and symbol follow that format.
                val amount = (currentCode as NumberFormat).format(transaction.amount)
                // nextChargeDate is turned into a date-time at midnight because prettyDate is
                // given a date-time here.
                val nextCharge = prettyDate(item.nextChargeDate.atStartOfDay(), false, false, false, false)
                // This is null when the transaction has no recurrent frequency, and that null is
                // passed on to the card as is.
                val frequency = item.transaction.recurrentFrequency?.toFrequencyLabel()
                // The card is 45% of the parent list's width, so two cards take 90% and part of a
                // third can show.
                RecurrentTicketCard(
                    transaction.comment,
                    amount,
                    nextCharge,
                    frequency,
                    { onSelect.invoke(item) },
                    with(scope) { Modifier.fillParentMaxWidth(0.45f) },
                )
            }
            else -> {
                // Any classId other than 0 or 1 treats the items as Transactions.
                val transaction = items[index] as Transaction
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The weighted column takes the spare width, so the amount and the button keep
                    // their natural size at the right.
                    Column(modifier = Modifier.weight(1f)) {
                        val comment = transaction.comment
                        // Only an empty comment falls back to the no_name string; a comment made
                        // of spaces is shown as it is.
                        Text(
                            text = if (comment.isEmpty()) stringResource(R.string.no_name) else comment,
                            fontWeight = FontWeight.Medium,
                            style = MaterialTheme.typography.titleMediumCondensed,
                        )
                        Text(
                            text = prettyDate(transaction.date, true, false, false, true),
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodySmall,
                        )
                    }
                    // Here currentCode must be a DecimalFormat, not just any NumberFormat.
                    Text(
                        text = (currentCode as DecimalFormat).format(transaction.amount),
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.titleSmallEmphasized,
                    )
                    // The whole transaction goes to onSelect, and the caller decides what the
                    // delete icon does with it.
                    IconButton(
                        onClick = { onSelect.invoke(transaction) },
                        modifier = Modifier.padding(start = 8.dp),
                    ) {
                        Icon(imageVector = Icons.Rounded.Delete, contentDescription = null)
                    }
                }
                // A divider follows every transaction row, including the last one in the list.
                HorizontalDivider(
                    modifier = Modifier.padding(top = 8.dp),
                    color = MaterialTheme.colorScheme.outlineVariant.copy(alpha = 0.5f),
                )
            }
        }
    }
}

/**
 * Formats the frequency's enum name as a label with only the first letter in upper case.
 */
private fun RecurrentFrequency.toFrequencyLabel(): String {
    // The name is lowercased in the ROOT locale, then its first char is uppercased, so the result
    // does not depend on the device locale's casing rules. A constant named ONE_TIME would become
    // One_time, keeping the underscore.
    return name.lowercase(Locale.ROOT).replaceFirstChar { it.uppercase(Locale.ROOT) }
}
