package com.branerio.app.minus.presentation.ui.subscriptions

import com.branerio.app.minus.domain.model.RecurrentFrequency
import com.branerio.app.minus.presentation.ui.theme.component.expense.UpcomingRecurrentItem
import java.math.BigDecimal
import java.time.LocalDate

/**
 * The subscriptions screen: the next unsettled charge of each recurring entry (due within a week,
 * or later), every charge of the period by day, and the totals the hero card shows.
 */
data class SubscriptionsUiState(
    val isLoading: Boolean = true,
    val dueSoon: List<UpcomingRecurrentItem> = emptyList(),
    val upcoming: List<UpcomingRecurrentItem> = emptyList(),
    val periodStart: LocalDate = LocalDate.now(),
    val periodEnd: LocalDate = LocalDate.now(),
    val chargesByDay: Map<LocalDate, List<DayCharge>> = emptyMap(),
    val monthlyTotal: BigDecimal = BigDecimal.ZERO,
    val monthlyTotalByFrequency: Map<RecurrentFrequency, BigDecimal> = emptyMap(),
    val activeCount: Int = 0,
    val daysUntilNextCharge: Int? = null,
    val periodBudgetTotal: BigDecimal = BigDecimal.ZERO,
    val periodCommittedTotal: BigDecimal = BigDecimal.ZERO,
)

/** One-time messages of the subscriptions screen. */
sealed interface SubscriptionsUiEffect {
    data class ShowSnackbar(val messageRes: Int) : SubscriptionsUiEffect
}
