package com.branerio.app.minus.presentation.ui.history

import com.branerio.app.minus.domain.model.BudgetSettings
import com.branerio.app.minus.domain.model.BudgetState
import com.branerio.app.minus.domain.model.Category
import com.branerio.app.minus.domain.model.Transaction
import com.branerio.app.minus.presentation.ui.theme.component.expense.UpcomingRecurrentItem
import java.math.BigDecimal
import java.time.LocalDate

/**
 * What the history panel shows, built by [HistoryViewModel] from the stored entries, settings and
 * the panel's own choices ([HistoryViewModel.UIInputs]). While a search or filter is active,
 * [groupedCurrentTransactions] holds the results and the past and upcoming sections are empty.
 */
data class HistoryUiState(
    val budgetSettings: BudgetSettings? = null,
    val budgetState: BudgetState? = null,
    val currentPeriodId: Long = 0L,
    val currentPeriodStartedAtMillis: Long = 0L,
    val isCreditQuickToggleEnabled: Boolean = false,
    val isExtraNoteEnabled: Boolean = false,
    val showPastTransactionsSetting: Boolean = true,
    val showTutorial: Boolean = false,
    // The category names, offered by the edit dialog
    val tags: List<String> = emptyList(),
    val transactions: List<Transaction> = emptyList(),
    val editingTransaction: Transaction? = null,
    val pendingRemovedTransactions: Map<Long, Transaction> = emptyMap(),
    val recurrentToDelete: Transaction? = null,
    val recurrentToEdit: Transaction? = null,
    val showDeleteRecurrentDialog: Boolean = false,
    val expandedTransactionId: Long? = null,
    val expandedDates: Set<LocalDate> = emptySet(),
    val showPastPeriod: Boolean = false,
    val showOutOfPeriodSubscriptions: Boolean = false,
    val showUpcomingRecurrentInPeriod: Boolean = true,
    val lockSwipeable: Boolean = false,
    val searchQuery: String = "",
    val searchResultCount: Int = 0,
    val searchResultTotal: BigDecimal = BigDecimal.ZERO,
    val searchFilter: HistorySearchFilter = HistorySearchFilter(),
    val searchFilterCategories: List<Category> = emptyList(),
    val listRevealKey: Int = 0,
    val allTransactions: List<Transaction> = emptyList(),
    val groupedCurrentTransactions: Map<LocalDate?, List<Transaction>> = emptyMap(),
    val groupedPastTransactions: Map<LocalDate?, List<Transaction>> = emptyMap(),
    val upcomingRecurrentInPeriod: List<UpcomingRecurrentItem> = emptyList(),
    val futureRecurrentOutOfPeriod: List<UpcomingRecurrentItem> = emptyList(),
    val creditOwed: BigDecimal = BigDecimal.ZERO,
    val debtAdjustedBalance: BigDecimal = BigDecimal.ZERO,
)
