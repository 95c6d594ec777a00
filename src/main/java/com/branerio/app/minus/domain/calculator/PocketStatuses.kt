package com.branerio.app.minus.domain.calculator

import com.branerio.app.minus.domain.model.SavingsPocket
import com.branerio.app.minus.domain.model.Transaction
import java.math.BigDecimal

/**
 * Each pocket with its balance: the sum of the live transactions posted to it, deposits positive
 * and withdrawals negative.
 */
fun pocketStatuses(pockets: List<SavingsPocket>, transactions: List<Transaction>): List<SavingsPocketStatus> {
    val balances = transactions
        .filter { it.pocketId != null && !it.isDeleted }
        .groupBy { it.pocketId }
        .mapValues { (_, posted) -> posted.fold(BigDecimal.ZERO) { sum, tx -> sum + tx.amount } }
    return pockets.map { pocket -> SavingsPocketStatus(pocket, balances[pocket.id] ?: BigDecimal.ZERO) }
}
