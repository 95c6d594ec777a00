/*
 * Collects values from several flows into a BudgetViewModel, with kind choosing how each emitted
 * value is read and which model members it updates. Kinds 0, 1 and 2 expect budget UI state, a
 * pending set-aside string and a quick-add amount string, and any other kind expects
 * MainScreenUiEffect values. emit casts without checking, so each instance must be collected only
 * from a flow of the matching type.
 */
package com.branerio.app.minus.presentation.ui.budget

import com.branerio.app.minus.data.repository.SettingsRepositoryImpl
import com.branerio.app.minus.presentation.island.IslandBudgetStore
import com.branerio.app.minus.presentation.island.islandBudgetSnapshot
import com.branerio.app.minus.presentation.ui.budget.mvi.intent.BudgetTransactionIntent
import com.branerio.app.minus.presentation.ui.home.MainScreenUiEffect

import kotlinx.coroutines.flow.FlowCollector

class BudgetViewModelCollector(
  private val model: BudgetViewModel,
  private val kind: Int
) : FlowCollector<Any?> {
  /**
   * Fixes kind to 3 so values reach the effect branch, where UpdateDragProgress calls this
   * callback; the primary constructor leaves it null, so those effects do nothing there.
   */
  constructor(model: BudgetViewModel, onDragProgress: () -> Unit) : this(model, 3) {
    this.onDragProgress = onDragProgress
  }

  private var onDragProgress: (() -> Unit)? = null

  @Suppress("UNCHECKED_CAST")
  override suspend fun emit(value: Any?) {
    when (kind) {
      0 -> {
        // The island's store is fed beside the home-screen widgets.
        model.budgetWidgetUpdater.update(value as BudgetUiState)
        IslandBudgetStore.update(model.context, islandBudgetSnapshot(value))
      }

      1 -> {
        // Pending value is stored as "<categoryId>|<amount>".
        val raw = (value as String?).orEmpty()
        val categoryId = raw.substringBefore('|').toLongOrNull()
        // For example, "12|4.50" gives id 12 and input "4.50", while "12|abc" or "x|4" gives null,
        // so nothing is applied.
        val pending = if (categoryId != null) {
          raw.substringAfter('|', "")
            .takeIf { it.toBigDecimalOrNull() != null }
            ?.let { categoryId to it }
        } else {
          null
        }
        if (pending != null) {
          val (id, input) = pending
          model.numpadController.setInput(input)
          model.setAside.value = SetAsideState(id, null)
        }
        // The key is cleared even when parsing failed, so a bad value is dropped rather than read
        // again.
        model.settingsRepository.setString("pending_set_aside", "")
      }

      2 -> {
        // A null value becomes an empty input, and the key is then cleared so the amount is
        // applied once.
        model.numpadController.setInput(value as String? ?: "")
        (model.settingsRepository as SettingsRepositoryImpl).setString(
          "pending_quick_add_amount",
          ""
        )
      }

      else -> {
        when (val effect = value as MainScreenUiEffect) {
          is MainScreenUiEffect.RequestUndo -> model.processIntent(
          BudgetTransactionIntent.RestoreTransactionTapped(
            effect.transaction
          )
        )
          is MainScreenUiEffect.RequestDelete -> model.processIntent(
          BudgetTransactionIntent.DeleteTransactionTapped(effect.transaction)
        )
          is MainScreenUiEffect.UpdateDragProgress -> onDragProgress?.invoke()
          is MainScreenUiEffect.ShowUndoSnackbar -> Unit
        }
      }
    }
  }
}
