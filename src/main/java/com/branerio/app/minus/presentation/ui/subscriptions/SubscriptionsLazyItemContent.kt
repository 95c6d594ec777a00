/*
 * Draws one header section above the subscriptions list, picked by the classId fixed at
 * construction. It reads values from the given SubscriptionsUiState and formats all money text
 * with the shared NumberFormat.
 */
package com.branerio.app.minus.presentation.ui.subscriptions

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import java.text.NumberFormat

/**
 * Header sections of the subscriptions list.
 * classId 0 shows the hero card, 1 the frequency breakdown, anything else the total of the upcoming charges.
 */
class SubscriptionsLazyItemContent(
    private val state: SubscriptionsUiState,
    private val format: NumberFormat,
    private val classId: Int,
) {
    /**
     * The section is read from the state passed at construction, so newer values need a new
     * instance.
     */
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
    ) {
        // Any classId other than 0 or 1, negative ids included, falls to the day total. That total
        // sums transaction.amount over state.upcoming: amounts 9.99 and 5.00 give 14.99, and an
        // empty list gives zero.
        when (classId) {
            // The hero card gets both raw totals and text formatted here. The monthly and budget
            // strings come from the same format.
            0 -> SubscriptionsHeroCard(
                monthlyTotal = state.monthlyTotal,
                activeCount = state.activeCount,
                daysUntilNextCharge = state.daysUntilNextCharge,
                monthlyTotalText = format.format(state.monthlyTotal),
                periodBudgetTotal = state.periodBudgetTotal,
                periodCommittedTotal = state.periodCommittedTotal,
                periodBudgetText = format.format(state.periodBudgetTotal),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp)
            )
            // The breakdown receives the formatter itself rather than preformatted text.
            1 -> SubscriptionsFrequencyBreakdown(
                state.monthlyTotalByFrequency,
                format,
                Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = 16.dp,
                        vertical = 8.dp
                    )
            )
            else -> DayTotalItem(
                state.upcoming.sumOf { it.transaction.amount },
                format,
                Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = 16.dp,
                        vertical = 8.dp
                    )
            )
        }
    }
}
