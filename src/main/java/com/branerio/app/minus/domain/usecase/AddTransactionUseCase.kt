package com.branerio.app.minus.domain.usecase

import com.branerio.app.minus.data.repository.BudgetRepository

class AddTransactionUseCase(
    private val budgetRepository: BudgetRepository,
) {

}
