/*
 * Feeds repository data into the quick-expense UI state and turns user intents into state changes
 * or a save. Two coroutines started in init collect budget settings and categories separately, and
 * each writes only its own fields of the shared state flow; the settings are also cached in a
 * field. Save takes the current snapshot, passes a positive amount to the transaction handler, and
 * reports the result in state or, on success, as a one-off effect.
 */
package com.branerio.app.minus.presentation.ui.quickadd

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.branerio.app.minus.data.repository.BudgetRepository
import coil.util._Lifecycles
import com.branerio.app.minus.domain.model.BudgetSettings
import com.branerio.app.minus.domain.model.Category
import com.branerio.app.minus.domain.model.SupportedCurrency
import com.branerio.app.minus.domain.usecase.GetCurrentPeriodIdUseCase
import com.branerio.app.minus.presentation.ui.budget.BudgetTransactionHandler
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logcat.LogPriority
import logcat.asLog
import logcat.logcat

/**
 * MVI view model for quick expense entry.
 */
class QuickExpenseViewModel(
    private val budgetRepository: BudgetRepository,
    private val transactionHandler: BudgetTransactionHandler,
    private val getCurrentPeriodId: GetCurrentPeriodIdUseCase,
) : ViewModel() {

    private val _uiState = MutableStateFlow(QuickExpenseUiState.INITIAL)
    val uiState: StateFlow<QuickExpenseUiState> = _uiState.asStateFlow()

    private val _effects = MutableSharedFlow<QuickExpenseUiEffect>()
    val effects: SharedFlow<QuickExpenseUiEffect> = _effects.asSharedFlow()

    /**
     * Cached from the settings flow and passed to the handler as is, so a save made before the
     * first emission sends null.
     */
    private var budgetSettings: BudgetSettings? = null

    init {
        viewModelScope.launch {
            budgetRepository.observeBudgetSettings()
                .catch { e ->
                    logcat(LogPriority.DEBUG) { "Quick add categories failed: ${e.asLog()}" }
                }
                .collect { settings ->
                    budgetSettings = settings
                    // Any emission, null included, ends loading. Null settings mean no budget
                    // exists, and they also leave currency null.
                    _uiState.update {
                        it.copy(
                            isLoading = false,
                            needsBudget = settings == null,
                            currency = settings?.currencyCode?.let(SupportedCurrency::findByCode),
                        )
                    }
                }
        }
        viewModelScope.launch {
            budgetRepository.getActiveCategories()
                .catch { e ->
                    logcat(LogPriority.DEBUG) { "Quick add categories failed: ${e.asLog()}" }
                }
                .collect { categories -> _uiState.update { it.copy(categories = quickAddCategories(categories)) } }
        }
    }

    fun processIntent(intent: QuickExpenseUiIntent) {
        // Selecting the category that is already chosen clears it, and any other name replaces it.
        when (intent) {
            is QuickExpenseUiIntent.AmountChanged ->
                _uiState.update { it.copy(amount = intent.raw.toKeypadAmount(), error = null) }
            is QuickExpenseUiIntent.CategoryToggled ->
                _uiState.update { it.copy(selectedCategory = if (it.selectedCategory == intent.name) null else intent.name) }
            QuickExpenseUiIntent.Save -> save()
        }
    }

    private fun save() {
        val state = _uiState.value
        // Ignores repeat taps while a save is still running.
        if (state.isSaving) return
        // An amount that does not parse or is not above zero, such as an empty string, "0" or ".",
        // ends the save silently without setting an error.
        val amount = state.amount.toBigDecimalOrNull()?.takeIf { it.signum() == 1 } ?: return

        // Set before launching so that a repeat Save is rejected at once. The coroutine uses the
        // earlier snapshot, not later edits.
        _uiState.update { it.copy(isSaving = true, error = null) }
        viewModelScope.launch {
            when (
                transactionHandler.add(
                    amount = amount,
                    category = state.selectedCategory?.takeIf(String::isNotBlank),
                    budgetSettings = budgetSettings,
                    currentPeriodId = getCurrentPeriodId(),
                    memo = null,
                )
            ) {
                TransactionResult.Success -> {
                    // Keeps the amount: the activity reads it for its toast when the effect arrives.
                    _uiState.update { it.copy(isSaving = false) }
                    // If no collector is subscribed at this moment, this shared flow has no replay
                    // or buffer, so the emission is dropped.
                    _effects.emit(QuickExpenseUiEffect.Saved(queuedForNextPeriod = false))
                }
                TransactionResult.MissingBudget ->
                    _uiState.update { it.copy(isSaving = false, needsBudget = true) }
                TransactionResult.Failed ->
                    _uiState.update { it.copy(isSaving = false, error = QuickExpenseUiState.Error.Failure) }
            }
        }
    }
}

/**
 * The chips of the quick-add sheet: the recently used categories first (the most recent first),
 * then the visible ones by use and name, without duplicates and at most 10.
 */
internal fun quickAddCategories(categories: List<Category>): List<String> {
    // Ties in usage count fall back to name order. For example, A(5), B(5) and C(9) sort as C, A,
    // B.
    val visibleNames = categories
        .filter { !it.isHidden }
        .sortedWith(compareByDescending<Category> { it.usageCount }.thenBy { it.name })
        .map { it.name }
    // The recent list is built from the unfiltered input. Because distinct keeps the first
    // occurrence, a name that appears in both lists keeps its earlier place.
    return _Lifecycles.recentShortcutCategories(categories).plus(visibleNames).distinct().take(10)
}

/**
 * Normalizes keypad input: commas become dots, only digits and dots are kept,
 * and every dot after the first one is dropped.
 */
private fun String.toKeypadAmount(): String {
    val cleaned = replace(',', '.').filter { it.isDigit() || it == '.' }
    val dot = cleaned.indexOf('.')
    if (dot < 0) return cleaned
    // Example: "1,2.3a" becomes "1.2.3" after cleaning, and the first dot is at index 1. The
    // result is "1." plus "23", giving "1.23".
    return cleaned.substring(0, dot + 1) + cleaned.substring(dot + 1).replace(".", "")
}
