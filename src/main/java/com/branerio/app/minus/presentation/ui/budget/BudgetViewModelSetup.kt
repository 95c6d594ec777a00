/*
 * Runs one setup task on the model, chosen by kind: kinds 0 to 2 collect a flow into the matching
 * BudgetViewModelCollector, kind 3 calls finishBudgetEarlyUseCase, and any other kind reopens the
 * unresolved surplus dialog.
 */
package com.branerio.app.minus.presentation.ui.budget

import kotlinx.coroutines.flow.filter

class BudgetViewModelSetup(
  private val model: BudgetViewModel,
  private val kind: Int
) {
  suspend fun invokeSuspend() {
    when (kind) {
      0 -> model.uiState.filter { !it.isLoading }.collect(BudgetViewModelCollector(model, 0))
      // Empty values are filtered out, so the collector clearing the key after handling does not
      // trigger it again.
      1 -> model.settingsRepository.observeString("pending_set_aside").filter { !it.isNullOrEmpty() }.collect(BudgetViewModelCollector(model, 1))
      2 -> model.settingsRepository.observeString("pending_quick_add_amount").filter { !it.isNullOrEmpty() }.collect(BudgetViewModelCollector(model, 2))
      3 -> {
        model.finishBudgetEarlyUseCase()
      }
      else -> model.midnightTransitionManager.reopenUnresolvedSurplusDialog()
    }
  }
}
