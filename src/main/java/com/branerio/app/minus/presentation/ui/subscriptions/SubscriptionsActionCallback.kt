package com.branerio.app.minus.presentation.ui.subscriptions

import com.branerio.app.minus.presentation.ui.theme.component.expense.UpcomingRecurrentItem

/** Forwards a card action for one upcoming charge; classId picks confirm, skip, edit or delete. */
class SubscriptionsActionCallback(
    private val actions: SubscriptionsActions,
    private val item: UpcomingRecurrentItem,
    private val classId: Int,
) : Function0<Unit> {
    override fun invoke() {
        // Ids come in blocks of four per card type (0-3, 4-7, 8-11), each ordered confirm, skip,
        // edit, delete. Any unlisted id deletes.
        when (classId) {
            0, 4, 8 -> actions.onConfirmPaid(item.transaction, item.nextChargeDate)
            1, 5, 9 -> actions.onSkip(item.transaction, item.nextChargeDate)
            2, 6, 10 -> actions.onEditRequested(item.transaction)
            else -> actions.onDeleteRequested(item.transaction)
        }
    }
}
