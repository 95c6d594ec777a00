/*
 * Shows a snackbar with the given message by launching a coroutine in the supplied scope, so the
 * caller does not have to suspend.
 */
package com.branerio.app.minus.presentation.ui.home

import androidx.compose.material3.SnackbarHostState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class MainScreenShowInfoSnackbarAction(
    private val coroutineScope: CoroutineScope,
    private val snackbarHostState: SnackbarHostState,
) : (String) -> Unit {
    override fun invoke(message: String) {
        coroutineScope.launch {
            snackbarHostState.showSnackbar(message)
        }
    }
}
