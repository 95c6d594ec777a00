/*
 * Turns the repository's transactions, budget settings and settled occurrences into one
 * SubscriptionsUiState, recomputed whenever any of the three flows emits, and handles the screen's
 * actions. Paying and skipping write an occurrence status through the repository, while edits and
 * deletes go through BudgetTransactionHandler. No action writes uiState directly: a change shows
 * up only when the repository flows emit again. The four MutableStateFlows hold state that lives
 * only in the screen (a pending snackbar, the expanded row, and the edit and delete dialogs),
 * which the on... methods set and clear.
 */
package com.branerio.app.minus.presentation.ui.subscriptions

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.branerio.app.minus.R
import com.branerio.app.minus.data.repository.BudgetRepository
import com.branerio.app.minus.domain.calculator.RecurringExpenseCalculator
import com.branerio.app.minus.domain.model.BudgetSettings
import com.branerio.app.minus.domain.model.PaidRecurrentOccurrence
import com.branerio.app.minus.domain.model.RecurrentFrequency
import com.branerio.app.minus.domain.model.RecurrentOccurrenceStatus
import com.branerio.app.minus.domain.model.Transaction
import com.branerio.app.minus.domain.usecase.GetCurrentPeriodIdUseCase
import com.branerio.app.minus.presentation.ui.budget.BudgetTransactionHandler
import com.branerio.app.minus.presentation.ui.history.recurrentItemComparator
import com.branerio.app.minus.presentation.ui.theme.component.expense.UpcomingRecurrentItem
import com.branerio.app.minus.presentation.util.ErrorLogRecorder
import java.math.BigDecimal
import java.math.RoundingMode
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/** The recurring entries, their charges by day, and paying, skipping, editing or deleting them. */
class SubscriptionsViewModel(
    private val budgetRepository: BudgetRepository,
    private val budgetTransactionHandler: BudgetTransactionHandler,
    @Suppress("UNUSED_PARAMETER") getCurrentPeriodIdUseCase: GetCurrentPeriodIdUseCase,
    private val recurringExpenseCalculator: RecurringExpenseCalculator,
    private val errorLogRecorder: ErrorLogRecorder,
    @Suppress("UNUSED_PARAMETER") context: Context,
) : ViewModel() {
    /**
     * Started eagerly, so it holds the default state (isLoading = true) until all three flows have
     * emitted at least once, since combine waits for a first value from each. today is read at
     * each recomputation, so the state does not roll over at midnight until some flow emits.
     */
    val uiState: StateFlow<SubscriptionsUiState> = combine(
        budgetRepository.getTransactions(),
        budgetRepository.getBudgetSettings(),
        budgetRepository.getPaidRecurrentOccurrences(),
    ) { transactions, settings, marked -> buildState(transactions, settings, marked, LocalDate.now()) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, SubscriptionsUiState())

    val effect = MutableStateFlow<SubscriptionsUiEffect.ShowSnackbar?>(null)
    /**
     * Id of the one expanded row, or null; onToggleExpanded keeps at most one row open.
     */
    val expandedId = MutableStateFlow<Long?>(null)
    val editing = MutableStateFlow<Transaction?>(null)
    val deleting = MutableStateFlow<Transaction?>(null)

    private fun buildState(
        transactions: List<Transaction>,
        settings: BudgetSettings?,
        marked: Set<PaidRecurrentOccurrence>,
        today: LocalDate,
    ): SubscriptionsUiState {
        // Without settings the period runs from today for 30 days: opening on 1 March gives 1
        // March to 31 March.
        val periodStart = settings?.startDate ?: today
        val periodEnd = settings?.periodEndDate ?: today.plusDays(30)
        // Deleted entries are left out of everything below.
        val series = transactions.filter { it.isRecurrent && !it.isDeleted }
        // isBefore(today) != true keeps entries with no end date (null) and those ending today or
        // later.
        val active = series.filter { tx -> tx.recurrentEndDate?.toLocalDate()?.isBefore(today) != true }
        // chargesByDay gets every series, ended ones included, and the settled set, so each charge
        // carries a status that the committed total reads. An active entry with no unsettled
        // charge before a year from today gets no item.
        val chargesByDay = recurringExpenseCalculator.chargesByDay(series, periodStart, periodEnd, today, marked)
        // Each entry's first unsettled charge from the period's start, a year ahead at most.
        val items = active.mapNotNull { tx ->
            recurringExpenseCalculator.chargeDates(tx, periodStart, today.plusYears(1))
                .firstOrNull { date ->
                    recurringExpenseCalculator.status(tx.id, date, today, marked).let { it != ChargeStatus.PAID && it != ChargeStatus.SKIPPED }
                }
                ?.let { UpcomingRecurrentItem(tx, it, !it.isAfter(periodEnd)) }
        }.sortedWith(recurrentItemComparator)
        // Monthly equivalent per frequency. Other frequencies, and a null one, reach else and are
        // left out of both the map and monthlyTotal, so the !! below never throws. Weekly entries
        // summing 10.00 give 10.00 × 4.3333 (52/12 at scale 4) = 43.333, which rounds to 43.33.
        val byFrequency = active.groupBy { it.recurrentFrequency }
            .mapNotNull { (frequency, entries) ->
                val perMonth = when (frequency) {
                    RecurrentFrequency.WEEKLY -> BigDecimal(52).divide(BigDecimal(12), 4, RoundingMode.HALF_UP)
                    RecurrentFrequency.BIWEEKLY -> BigDecimal(26).divide(BigDecimal(12), 4, RoundingMode.HALF_UP)
                    RecurrentFrequency.MONTHLY -> BigDecimal.ONE
                    else -> return@mapNotNull null
                }
                frequency!! to entries.sumOf { it.amount }.multiply(perMonth).setScale(2, RoundingMode.HALF_UP)
            }.toMap()
        // An item is due soon when it falls up to 7 days ahead, overdue ones included, because the
        // search starts at periodStart. daysUntilNextCharge skips past dates and takes the first
        // remaining item in recurrentItemComparator's order. The committed total adds every charge
        // of the period that is not skipped, paid ones included.
        return SubscriptionsUiState(
            isLoading = false,
            dueSoon = items.filter { !it.nextChargeDate.isAfter(today.plusDays(7)) },
            upcoming = items.filter { it.nextChargeDate.isAfter(today.plusDays(7)) },
            periodStart = periodStart,
            periodEnd = periodEnd,
            chargesByDay = chargesByDay,
            monthlyTotal = byFrequency.values.fold(BigDecimal.ZERO, BigDecimal::add),
            monthlyTotalByFrequency = byFrequency,
            activeCount = active.size,
            daysUntilNextCharge = items.firstOrNull { !it.nextChargeDate.isBefore(today) }
                ?.let { ChronoUnit.DAYS.between(today, it.nextChargeDate).toInt() },
            periodBudgetTotal = settings?.totalBudget ?: BigDecimal.ZERO,
            periodCommittedTotal = chargesByDay.values.flatten()
                .filter { it.status != ChargeStatus.SKIPPED }
                .fold(BigDecimal.ZERO) { sum, charge -> sum + charge.transaction.amount },
        )
    }

    fun onConfirmPaid(transaction: Transaction, date: LocalDate) = mark(transaction, date, RecurrentOccurrenceStatus.PAID)

    fun onSkip(transaction: Transaction, date: LocalDate) = mark(transaction, date, RecurrentOccurrenceStatus.SKIPPED)

    /**
     * Paying and skipping both go through markRecurrentOccurrencePaid with their status, but only
     * PAID shows a snackbar. A failure is only recorded, and the user sees nothing.
     */
    private fun mark(transaction: Transaction, date: LocalDate, status: RecurrentOccurrenceStatus) {
        viewModelScope.launch {
            try {
                budgetRepository.markRecurrentOccurrencePaid(transaction.id, date, status)
                if (status == RecurrentOccurrenceStatus.PAID) {
                    effect.value = SubscriptionsUiEffect.ShowSnackbar(R.string.mark_as_paid_success)
                }
            } catch (e: Exception) {
                errorLogRecorder.record("SubscriptionsViewModel.mark", e)
            }
        }
    }

    fun onToggleExpanded(id: Long) {
        // Tapping the expanded row collapses it; tapping another row moves the expansion there.
        expandedId.value = if (expandedId.value == id) null else id
    }

    fun onEditRequested(transaction: Transaction) {
        editing.value = transaction
    }

    fun onEditCancelled() {
        editing.value = null
    }

    fun onSaveEdited(transaction: Transaction) {
        // The dialog closes before the update runs, whatever the update's outcome.
        editing.value = null
        viewModelScope.launch { budgetTransactionHandler.update(transaction) }
    }

    fun onDeleteRequested(transaction: Transaction) {
        deleting.value = transaction
    }

    fun onDeleteCancelled() {
        deleting.value = null
    }

    fun onConfirmDelete(transaction: Transaction) {
        // As in onSaveEdited, the confirmation closes before the delete runs.
        deleting.value = null
        viewModelScope.launch { budgetTransactionHandler.delete(transaction) }
    }

    /**
     * A StateFlow skips a value equal to its current one, so an identical ShowSnackbar set before
     * this reset would not reach the collector again.
     */
    fun consumeEffect() {
        effect.value = null
    }
}
