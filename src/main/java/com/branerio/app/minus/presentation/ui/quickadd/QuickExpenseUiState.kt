/*
 * Holds every field the quick-expense screen renders as one immutable value. INITIAL is the
 * starting value, and each change is made by copying it with new fields.
 */
package com.branerio.app.minus.presentation.ui.quickadd

import com.branerio.app.minus.domain.model.SupportedCurrency

/** Immutable UI snapshot for the quick-expense surface. */
data class QuickExpenseUiState(
    val isLoading: Boolean,
    val needsBudget: Boolean,
    val categories: List<String>,
    val selectedCategory: String?,
    val amount: String,
    val currency: SupportedCurrency?,
    val isSaving: Boolean,
    val error: Error?,
) {
    /**
     * This is the only error kind. A failed save sets it, and editing the amount clears it.
     */
    enum class Error {
        Failure,
    }

    companion object {
        val INITIAL: QuickExpenseUiState =
            QuickExpenseUiState(
                isLoading = true,
                needsBudget = false,
                categories = emptyList(),
                selectedCategory = null,
                amount = "",
                currency = null,
                isSaving = false,
                error = null,
            )
    }
}
