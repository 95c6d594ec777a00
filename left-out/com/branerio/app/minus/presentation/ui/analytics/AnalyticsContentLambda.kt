/*
 * Draws the analytics screen's vertical content for one AnalyticsState, in this order: an optional
 * finished-period header, a no-period placeholder, the budget graph, the responsive category
 * layout, category limits, savings pockets, a savings recommendation, and a bottom spacer. The
 * class holds screen-level dependencies from its constructor, and the caller runs invoke for each
 * state. Several callbacks write into MutableState objects that the caller owns, such as the
 * selected graph date and the subscriptions and pockets navigation flags. The requesters map must
 * hold a non-null entry under key 2, and also under key 5 whenever the whole budget is positive,
 * because both are force-unwrapped.
 */
package com.branerio.app.minus.presentation.ui.analytics

import android.view.View
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.branerio.app.minus.domain.calculator.PocketPeriodFlow
import com.branerio.app.minus.domain.calculator.categoryLimitStatuses
import com.branerio.app.minus.presentation.ui.analytics.dialogs.CategoryAnalyticsState
import com.branerio.app.minus.presentation.ui.theme.component.FinishedPeriodHeader
import com.branerio.app.minus.presentation.ui.theme.component.SavingsRecommendationCard
import com.branerio.app.minus.presentation.ui.theme.component.budget.graphs.BudgetGraph
import logcat.LogPriority
import logcat.logcat
import java.math.BigDecimal
import java.time.LocalDate
import java.time.temporal.WeekFields
import java.util.Locale

/**
 * requesterOffset receives a modifier that already carries a bring-into-view requester, plus that
 * requester's key in requesters, and returns the modifier to use.
 */
class AnalyticsContentLambda(
    private val scrollState: ScrollState,
    private val actions: AnalyticsActions,
    private val requesterOffset: (Modifier, Int) -> Modifier,
    private val requesters: Map<Int, BringIntoViewRequester?>,
    private val graphOnTap: (BudgetTrendPoint?) -> Unit,
    private val isLarge: Boolean,
    private val extraList: List<ExtraBudgetItem>,
    private val view: View,
    private val categoryTap: (String) -> Unit,
    private val pockets: List<SavingsPocket>,
    private val bottomPadding: Float,
    private val selectedDate: MutableState<LocalDate?>,
    private val categoryState: MutableState<CategoryAnalyticsState?>,
    private val subscriptionsNavigator: MutableState<Boolean>,
    private val pocketsNavigator: MutableState<Boolean>,
) {
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        state: AnalyticsState,
    ) {
        val spacing = 16.dp
        val transactions = state.transactions
        val isHistoricalView = state.isHistoricalView
        val budgetSettingsForDisplay = state.budgetSettingsForDisplay
        val wholeBudget = state.wholeBudget
        val spends = state.spends
        val periodFinished = state.periodFinished
        logcat("Analytics", LogPriority.DEBUG) { "Displaying state for: ${state.getPeriodKey()}" }
        Column(
            modifier = Modifier.fillMaxWidth(1.0f),
            horizontalAlignment = Alignment.Start,
        ) {
            // The last flag means overspent. BigDecimal.compareTo ignores scale, so spends of
            // 100.50 against a budget of 100.00 give true, while 100.0 against 100.00 gives false.
            if (periodFinished) {
                FinishedPeriodHeader(
                    null,
                    scrollState,
                    spends.isNotEmpty(),
                    spends.sumOf { it.amount }.compareTo(wholeBudget) > 0,
                )
            }
            // Only the placeholder depends on missing settings, and the graph and the cards below
            // it are still drawn.
            if (budgetSettingsForDisplay == null) {
                AnalyticsNoPeriodState(Modifier.fillMaxWidth(1.0f))
            }
            Spacer(modifier = Modifier.height(spacing))
            // requesters[2]!! throws if key 2 is absent or mapped to null. Tapping a graph date
            // writes it into selectedDate, which is then fed back in as the highlighted date.
            BudgetGraph(
                state,
                actions.onGranularityChanged,
                requesterOffset.invoke(
                    Modifier
                        .padding(horizontal = spacing)
                        .bringIntoViewRequester(requesters[2]!!),
                    2,
                ),
                graphOnTap,
                { selectedDate.value = it },
                selectedDate.value,
                null,
            )
            Spacer(modifier = Modifier.height(spacing))

            // remember(view) keeps the same subscriptions lambda across recompositions until view
            // changes. The two-argument callback is passed as a no-op.
            AnalyticsResponsiveLayout(
                isLarge,
                state,
                extraList,
                categoryState.value?.categoryName,
                remember(view) {
                    {
                        subscriptionsNavigator.value = true
                    }
                },
                actions.onNavigateToSubscriptions,
                { pocketsNavigator.value = true },
                { _, _ -> },
                categoryTap,
                requesters,
                requesterOffset,
            )
            // This is recomputed only when state changes, so LocalDate.now() is read at that
            // moment and a day rollover alone does not refresh it. Historical views and missing
            // settings give an empty list, which hides the card. The sort puts lower
            // fixedLimitRank first and null ranks last, so ranks 2, null, 1 become 1, 2, null.
            // Equal keys keep the map's order.
            val limitStatuses =
                remember(state) {
                    if (!isHistoricalView && budgetSettingsForDisplay != null) {
                        categoryLimitStatuses(
                            state.categories,
                            state.allTransactions,
                            budgetSettingsForDisplay.startDate,
                            budgetSettingsForDisplay.getPeriodEndDate(),
                            LocalDate.now(),
                            WeekFields.of(Locale.getDefault()).firstDayOfWeek,
                        ).values
                            .sortedBy { status -> status.category.fixedLimitRank?.plus(-1) ?: Int.MAX_VALUE }
                    } else {
                        emptyList()
                    }
                }
            if (limitStatuses.isNotEmpty()) {
                Spacer(modifier = Modifier.height(spacing))
                CategoryLimitsCard(
                    modifier = Modifier.padding(horizontal = spacing),
                    limitStatuses = limitStatuses,
                    currencyCode = state.currencyCode,
                )
            }
            // Pockets appear only outside the historical view. The third argument is true while
            // the period is still open.
            if (!isHistoricalView) {
                Spacer(modifier = Modifier.height(spacing))
                SavingsPocketsCard(
                    pockets,
                    state.currencyCode,
                    !periodFinished,
                    actions.onCreatePocket,
                    actions.onPocketDeposit,
                    actions.onPocketWithdraw,
                    actions.onDeletePocket,
                    Modifier.padding(horizontal = spacing),
                    if (periodFinished) {
                        // The deposit and withdrawal summary is built only for finished periods.
                        // It counts non-deleted transactions linked to a pocket, and null means
                        // there are none. For example, amounts +50, +20 and -30 give deposits of
                        // 70 and withdrawals of 30, while zero amounts fall into neither sum.
                        remember(transactions) {
                            val relevant = transactions.filter { it.pocketId != null && !it.isDeleted }
                            if (relevant.isEmpty()) {
                                null
                            } else {
                                val sumDeposits =
                                    relevant
                                        .filter { it.amount.signum() > 0 }
                                        .fold(BigDecimal.ZERO, { acc, tx -> acc.add(tx.amount) })
                                val sumWithdrawals =
                                    relevant
                                        .filter { it.amount.signum() < 0 }
                                        .fold(BigDecimal.ZERO, { acc, tx -> acc.add(tx.amount.abs()) })
                                PocketPeriodFlow(sumDeposits, sumWithdrawals)
                            }
                        }
                    } else {
                        null
                    },
                )
            }
            // The recommendation card needs a positive budget, and requesters[5]!! is only
            // evaluated inside this branch.
            if (wholeBudget > BigDecimal.ZERO) {
                Spacer(modifier = Modifier.height(spacing))
                SavingsRecommendationCard(
                    requesterOffset
                        .invoke(
                            Modifier
                                .padding(horizontal = spacing)
                                .bringIntoViewRequester(
                                    requesters[5]!!,
                                ),
                            5,
                        ),
                    state.wholeBudget,
                    state.recurringInPeriod,
                    state.oneTimeSpends,
                    state.currencyCode,
                    state.savingsPreferences,
                )
            }
            // The spacer leaves room below the last card, for example 80 + 24 = 104 dp when
            // bottomPadding is 24.
            Spacer(modifier = Modifier.height((80 + bottomPadding).dp))
        }
    }
}
