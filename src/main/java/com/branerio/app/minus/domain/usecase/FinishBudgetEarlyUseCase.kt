/*
 * Runs two budget-period changes, saving settings and finishing the running period early, inside
 * withContext(NonCancellable), so cancelling the caller does not stop them partway.
 */
package com.branerio.app.minus.domain.usecase

import com.branerio.app.minus.domain.model.BudgetSettings
import com.branerio.app.minus.presentation.ui.budget.BudgetPeriodManager
import com.branerio.app.minus.presentation.ui.budget.finishBudgetEarly
import com.branerio.app.minus.presentation.ui.budget.persistBudgetSettings
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

class FinishBudgetEarlyUseCase(
    private val periodManager: BudgetPeriodManager,
) {
    /**
     * Saves the given settings; the scope handed to the extension carries NonCancellable in its
     * context.
     */
    suspend operator fun invoke(settings: BudgetSettings) = withContext(NonCancellable) {
        periodManager.persistBudgetSettings(this, settings)
    }

    /** Finishes the running period today, likewise run to completion. */
    suspend operator fun invoke() = withContext(NonCancellable) {
        periodManager.finishBudgetEarly(this)
    }
}
