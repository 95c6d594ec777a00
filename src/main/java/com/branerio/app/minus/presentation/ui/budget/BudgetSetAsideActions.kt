/*
 * Runs one of two set-aside actions chosen by kind: kind 0 clears a pending confirmation after a
 * delay, and any other kind passes the same string to the repository's trashCategory.
 */
package com.branerio.app.minus.presentation.ui.budget

import com.branerio.app.minus.data.repository.BudgetRepositoryImpl

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

class BudgetSetAsideActions(
  private val model: BudgetViewModel,
  private val confirmation: String,
  private val kind: Int
) {
  suspend fun invokeSuspend() {
    when (kind) {
      0 -> {
        delay(3000)
        model.setAside.update {
          // Comparing first means a newer confirmation set during the three-second wait is left in
          // place.
          if (it.confirmation == confirmation) {
            it.copy(confirmation = null)
          } else {
            it
          }
        }
      }
      else -> {
        (model.budgetRepository as BudgetRepositoryImpl).trashCategory(
          confirmation
        )
      }
    }
  }
}
