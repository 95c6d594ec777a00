/*
 * Turns a transaction and a message into a queued delete-with-undo intent, sent to the screen
 * actions through a two-argument callback.
 */
package com.branerio.app.minus.presentation.ui.home

import com.branerio.app.minus.domain.model.Transaction

class MainScreenQueueDeleteAction(
    private val actions: MainScreenActions,
) : (Transaction, String) -> Unit {
    override fun invoke(transaction: Transaction, message: String) {
        actions.onProcessIntent(MainScreenUiIntent.QueueDeleteWithUndo(transaction, message))
    }
}
