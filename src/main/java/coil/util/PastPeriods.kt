/*
 * Builds the past-periods sheet: a title, a subtitle and either a list of archived-period cards or
 * an empty message, plus the credit card payment due date calculation. PastPeriodsBottomSheet
 * gives every card the same full transaction list and routes each card's click and long-click back
 * with that card's budget. ArchivedPeriodCard picks its own transactions and shows the date range,
 * an EstimatedChip for self-contained periods, a StatusChip comparing spent to total, and a
 * CategoryDistributionBar. A negative periodId marks a self-contained period: it filters by date
 * instead of by id, has no long-click and passes no budget figure to the bar.
 */
package coil.util

import android.view.HapticFeedbackConstants
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Error
import androidx.compose.material.icons.filled.Savings
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.branerio.app.minus.R
import com.branerio.app.minus.domain.model.ArchivedBudget
import com.branerio.app.minus.domain.model.CreditCard
import com.branerio.app.minus.domain.model.Transaction
import com.branerio.app.minus.domain.time.CalendarSystem
import com.branerio.app.minus.presentation.ui.theme.combineColors
import com.branerio.app.minus.presentation.util.font.format.localizedFormatter
import com.branerio.app.minus.presentation.util.formatCurrencySymbolOnly
import java.math.BigDecimal
import java.time.DayOfWeek
import java.time.LocalDate

// The past periods sheet, its cards and the credit card's payment due date, out of the merged
// coil/util/_Bitmaps.kt (the rest of that file stays in left-out/).

/**
 * Archived period card that can be clicked to show transactions.
 *
 * - Periods with periodId >= 0 take their transactions by periodId.
 * - Self-contained periods (negative periodId) take the transactions inside their date range and
 *   cannot be long-clicked.
 */
@Composable
fun ArchivedPeriodCard(
    budget: ArchivedBudget,
    allTransactions: List<Transaction>,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
) {
    // This flag drives the filtering, long-click, chip and bar branches below.
    val isSelfContained = budget.periodId < 0L
    val view = LocalView.current
    val transactionsToDisplay =
        remember(budget, allTransactions) {
            if (isSelfContained) {
                // A transaction without a date can't be placed in the range, so it is left out.
                allTransactions.filter { tx ->
                    val date = tx.date?.toLocalDate() ?: return@filter false
                    // Both ends are inclusive: a transaction dated on startDate or on endDate
                    // counts.
                    !date.isBefore(budget.startDate) &&
                        !date.isAfter(budget.endDate) &&
                        !tx.isDeleted
                }
            } else {
                // Deleted transactions are dropped in this branch just as in the date-range
                // branch.
                allTransactions.filter { it.periodId == budget.periodId && !it.isDeleted }
            }
        }
    // Read here because stringResource must run in composition; it becomes the accessibility label
    // of the long-click action.
    val deleteDescription = stringResource(R.string.delete)
    val onLongClickCallback: (() -> Unit)? =
        if (isSelfContained) {
            // A null onLongClick leaves combinedClickable with click only, so a self-contained
            // period can't be long-pressed for deletion.
            null
        } else {
            // Remembered per view and callback, so the same lambda is passed across
            // recompositions; the haptic pulse fires before the caller's action.
            remember(view, onLongClick) {
                {
                    view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
                    onLongClick()
                }
            }
        }
    Card(
        modifier =
            Modifier.fillMaxWidth()
                .combinedClickable(
                    onLongClickLabel = deleteDescription,
                    onLongClick = onLongClickCallback,
                    onClick = onClick,
                ),
        shape = RoundedCornerShape(16.dp),
        colors =
            CardDefaults.cardColors(
                containerColor =
                    combineColors(
                        0.3f,
                        MaterialTheme.colorScheme.surface,
                        MaterialTheme.colorScheme.surfaceVariant,
                    ),
            ),
    ) {
        // Period header with date range and status label
        Column(modifier = Modifier.padding(16.dp)) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween,
                modifier = Modifier.fillMaxWidth(),
            ) {
                // Left column: Date range
                Column {
                    // The start and end dates fill the archive_from string, each formatted with
                    // the same pattern.
                    Text(
                        text =
                            stringResource(
                                R.string.archive_from,
                                localizedFormatter("MMM d, yyyy")(budget.startDate),
                                localizedFormatter("MMM d, yyyy")(budget.endDate),
                            ),
                        style = MaterialTheme.typography.bodyMedium,
                        fontWeight = FontWeight.Medium,
                    )
                    if (isSelfContained) {
                        EstimatedChip()
                    }
                }

                // Right column: Status label with icon
                StatusChip(budget = budget)
            }
            // An estimated (self-contained) period gives the bar no budget figure.
            CategoryDistributionBar(
                transactionsToDisplay,
                if (isSelfContained) null else budget.totalBudget,
                budget.spentAmount,
                Modifier.fillMaxWidth().padding(top = 12.dp),
            )
        }
    }
}

/**
 * A small pill that tags a period as estimated: the label is drawn in onSurfaceVariant over a 10%
 * tint of that same colour.
 */
@Composable
fun EstimatedChip() {
    val contentColor = MaterialTheme.colorScheme.onSurfaceVariant
    Surface(
        shape = RoundedCornerShape(16.dp),
        color = contentColor.copy(alpha = 0.1f),
    ) {
        Text(
            text = stringResource(R.string.estimated),
            modifier = Modifier.padding(horizontal = 10.dp, vertical = 4.dp),
            style = MaterialTheme.typography.labelSmall,
            color = contentColor,
        )
    }
}

/**
 * Status chip that shows the period result:
 * - Over budget: over-budget text + error icon in the error color
 * - Under budget: saved amount + savings icon in green
 * - Equal: on-track text + check icon in the primary color
 */
@Composable
fun StatusChip(budget: ArchivedBudget) {
    // The comparison operators on BigDecimal go through compareTo, so amounts that differ only in
    // scale, such as 100 and 100.00, compare equal and fall to on-track.
    val spent = budget.spentAmount
    val total = budget.totalBudget

    val (statusText, statusColor, statusIcon) =
        when {
            spent > total ->
                Triple(
                    stringResource(R.string.past_periods_status_over_budget),
                    MaterialTheme.colorScheme.error,
                    Icons.Filled.Error,
                )

            // Reached only when spent is not above total, so this holds when spent is below total.
            // For a total of 100 and spent of 80, the chip shows 20 formatted in the budget's
            // currency.
            total.subtract(spent).coerceAtLeast(BigDecimal.ZERO) > BigDecimal.ZERO ->
                Triple(
                    stringResource(
                        R.string.past_periods_status_saved,
                        formatCurrencySymbolOnly(
                            budget.totalBudget.subtract(budget.spentAmount).coerceAtLeast(BigDecimal.ZERO),
                            budget.currencyCode,
                        ),
                    ),
                    // Green for saved
                    Color(0xFF4CAF50),
                    Icons.Filled.Savings,
                )

            else ->
                Triple(
                    stringResource(R.string.past_periods_status_on_track),
                    MaterialTheme.colorScheme.primary,
                    Icons.Filled.CheckCircle,
                )
        }

    // The chip background is the status colour at 10% opacity, with the icon and text in the full
    // colour.
    Surface(
        shape = RoundedCornerShape(16.dp),
        color = statusColor.copy(alpha = 0.1f),
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 10.dp, vertical = 6.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(6.dp),
        ) {
            // No content description, since the text beside it carries the status.
            Icon(
                imageVector = statusIcon,
                contentDescription = null,
                modifier = Modifier.size(12.dp),
                tint = statusColor,
            )
            Text(
                text = statusText,
                style = MaterialTheme.typography.labelSmall,
                fontWeight = FontWeight.Medium,
                color = statusColor,
            )
        }
    }
}

/**
 * Lays out the sheet header and either the period list or an empty-state message; each card
 * receives the full transaction list and filters it itself.
 */
@OptIn(ExperimentalMaterial3ExpressiveApi::class)
@Composable
fun PastPeriodsBottomSheet(
    periods: List<ArchivedBudget>,
    transactions: List<Transaction>,
    onPeriodClick: (ArchivedBudget) -> Unit,
    onDeletePeriod: (ArchivedBudget) -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth().padding(bottom = 32.dp)) {
        Text(
            text = stringResource(R.string.past_periods_title),
            style = MaterialTheme.typography.titleLargeEmphasized,
            modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 2.dp),
        )
        Text(
            text = stringResource(R.string.past_periods_subtitle),
            style = MaterialTheme.typography.bodySmall,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 12.dp),
        )
        if (periods.isNotEmpty()) {
            // Index of the first self-contained period, where the self-contained section starts
            val firstSelfContainedIndex = periods.indexOfFirst { it.periodId < 0 }

            LazyColumn(
                modifier = Modifier.fillMaxWidth(),
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                items(count = periods.size) { index ->
                    val budget = periods[index]
                    Column {
                        // indexOfFirst gives -1 when no period is self-contained, so no divider
                        // appears. The index > 0 check keeps a divider off the top when the list
                        // starts with a self-contained period.
                        if (index == firstSelfContainedIndex && index > 0) {
                            HorizontalDivider(modifier = Modifier.padding(bottom = 12.dp))
                        }
                        // The callbacks capture this item's budget, so a click or long-press
                        // reports the period the card shows.
                        ArchivedPeriodCard(
                            budget = budget,
                            allTransactions = transactions,
                            onClick = { onPeriodClick(budget) },
                            onLongClick = { onDeletePeriod(budget) },
                        )
                    }
                }
            }
        } else {
            // With no periods, the message is centred in a 200dp-high box under the header.
            Box(
                modifier = Modifier.fillMaxWidth().height(200.dp),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = stringResource(R.string.past_periods_empty),
                    style = MaterialTheme.typography.bodyLargeEmphasized,
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                )
            }
        }
    }
}

/**
 * Payment due date: 20 days after the statement cutoff, moved to Monday when it falls on a
 * weekend.
 */
fun calculatePaymentDueDate(card: CreditCard, targetDate: LocalDate, system: CalendarSystem): LocalDate {
    val cutoffDay = card.cutoffDay
    val cutoffThisMonth = system.withDayOfMonth(targetDate, cutoffDay)
    // A target on or before this month's cutoff belongs to the previous statement. With cutoff day
    // 15, a target on the 10th or the 15th uses last month's 15th, while a target on the 20th uses
    // this month's 15th.
    val statementDate =
        if (!targetDate.isAfter(cutoffThisMonth)) {
            system.withDayOfMonth(system.plusMonths(-1L, targetDate), cutoffDay)
        } else {
            cutoffThisMonth
        }
    // The 20 days are added with LocalDate.plusDays, not through the calendar system.
    val dueDate = statementDate.plusDays(20L)
    // Saturday moves two days and Sunday one, so a weekend due date lands on the following Monday.
    return when (dueDate.dayOfWeek) {
        DayOfWeek.SATURDAY -> dueDate.plusDays(2L)
        DayOfWeek.SUNDAY -> dueDate.plusDays(1L)
        else -> dueDate
    }
}

/**
 * Two-argument form that calls calculatePaymentDueDate with CalendarSystem.current().
 */
fun `calculatePaymentDueDate$default`(card: CreditCard, targetDate: LocalDate): LocalDate =
    calculatePaymentDueDate(card, targetDate, CalendarSystem.current())
