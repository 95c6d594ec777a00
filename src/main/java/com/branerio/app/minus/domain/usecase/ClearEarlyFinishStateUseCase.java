/*
 * Holds the BudgetPeriodManager passed at construction in a public final field and defines no
 * operations of its own.
 */
package com.branerio.app.minus.domain.usecase;

import com.branerio.app.minus.presentation.ui.budget.BudgetPeriodManager;

public final class ClearEarlyFinishStateUseCase {
    public final BudgetPeriodManager periodManager;

    public ClearEarlyFinishStateUseCase(BudgetPeriodManager periodManager) {
        this.periodManager = periodManager;
    }
}
