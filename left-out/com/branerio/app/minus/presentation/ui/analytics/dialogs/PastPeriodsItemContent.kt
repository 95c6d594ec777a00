/*
 * Renders one past-periods list entry by its position. Before the entry at firstEstimatedIndex it
 * draws a labeled wavy divider, then the period's card.
 */
package com.branerio.app.minus.presentation.ui.analytics.dialogs

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.branerio.app.minus.R
import com.branerio.app.minus.domain.model.ArchivedBudget
import com.branerio.app.minus.domain.model.Transaction
import com.branerio.app.minus.presentation.ui.theme.component.WavyDivider

internal class PastPeriodsItemContent(private val items: List<ArchivedBudget>, private val firstEstimatedIndex: Int, private val allTransactions: List<Transaction>, private val onPeriodClick: (ArchivedBudget) -> Unit, private val onPeriodDelete: (ArchivedBudget) -> Unit) {
    @Composable
    operator fun invoke(index: Int) {
        // index must lie within items, or this throws. The click and delete callbacks below
        // capture this period.
        val period = items[index]

        // Only one index matches, so the divider shows at most once. An out-of-range
        // firstEstimatedIndex shows no divider.
        if (index == firstEstimatedIndex) {
            WavyDivider(stringResource(R.string.past_periods_estimated_divider))
        }

        ArchivedPeriodCard(
            period,
            allTransactions,
            { onPeriodClick(period) },
            { onPeriodDelete(period) }
        )
    }
}
