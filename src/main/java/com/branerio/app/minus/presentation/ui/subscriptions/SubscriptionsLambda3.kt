/*
 * Binds SubscriptionsActions and a date into a one-argument Transaction callback. A caller that
 * holds only a Transaction can then reach onConfirmPaid or onSkip, which also receive the captured
 * date.
 */
package com.branerio.app.minus.presentation.ui.subscriptions

import com.branerio.app.minus.domain.model.Transaction

import java.time.LocalDate

import kotlin.Unit

// classId 0 confirms the payment, any other value skips it
class SubscriptionsLambda3(private val actions: SubscriptionsActions, private val date: LocalDate, private val classId: Int) : Function1<Transaction, Unit> {
    /**
     * The date is fixed at construction, so every call on one instance reports that same date.
     */
    override fun invoke(transaction: Transaction): Unit {
        when (this.classId) {
            0 -> {
                this.actions.onConfirmPaid.invoke(transaction, this.date)
            }
            else -> {
                this.actions.onSkip.invoke(transaction, this.date)
            }
        }
    }
}
