package com.branerio.app.minus.presentation.ui.subscriptions

import com.branerio.app.minus.domain.model.Transaction

// Forwards the charge's transaction to the callback; both ids share the same body.
class SubscriptionDayDetailsSheetKtExternalSyntheticLambda3(
    val onSelect: Function1<Transaction, Unit>,
    val charge: DayCharge,
    val classId: Int,
) : Function0<Unit> {
    /**
     * The charge is read on each call, and every classId takes the same path, so the id never
     * changes which transaction is passed.
     */
    override fun invoke(): Unit =
        when (classId) {
            0 -> onSelect(charge.transaction)
            else -> onSelect(charge.transaction)
        }
}
