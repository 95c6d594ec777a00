/*
 * A callback that sends the cancel-pending-delete intent to the screen actions.
 */
package com.branerio.app.minus.presentation.ui.home

class MainScreenCancelDeleteAction(
    private val actions: MainScreenActions,
) : () -> Unit {
    override fun invoke() {
        actions.onProcessIntent(MainScreenUiIntent.CancelPendingDelete)
    }
}
