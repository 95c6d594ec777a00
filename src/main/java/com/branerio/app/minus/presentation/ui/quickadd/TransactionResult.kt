package com.branerio.app.minus.presentation.ui.quickadd

/** How BudgetTransactionHandler.add went: stored, no budget to add to, or the write failed. */
sealed interface TransactionResult {
    data object Success : TransactionResult

    data object MissingBudget : TransactionResult

    data object Failed : TransactionResult
}
