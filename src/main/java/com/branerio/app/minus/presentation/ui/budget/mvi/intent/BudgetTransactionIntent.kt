/*
 * Two budget UI intents, each carrying the Transaction to restore or delete, so one handler can
 * take them along with other budget intents.
 */
package com.branerio.app.minus.presentation.ui.budget.mvi.intent

import com.branerio.app.minus.domain.model.Transaction
import com.branerio.app.minus.presentation.ui.budget.mvi.BudgetUiIntent

sealed interface BudgetTransactionIntent : BudgetUiIntent {
  data class RestoreTransactionTapped(
    val transaction: Transaction,
  ) : BudgetTransactionIntent

  data class DeleteTransactionTapped(
    val transaction: Transaction,
  ) : BudgetTransactionIntent
}
