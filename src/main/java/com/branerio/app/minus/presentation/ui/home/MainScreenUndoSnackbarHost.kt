package com.branerio.app.minus.presentation.ui.home

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/**
 * Shows the main screen's snackbar (a deletion's message with its undo action) while
 * [MainScreenUiState.isSnackbarVisible]. Its action undoes the deletion (CancelPendingDelete, which
 * the view model turns into RequestUndo); when it times out, DismissSnackbar closes it.
 */
@Composable
fun MainScreenUndoSnackbarHost(
    mainState: MainScreenUiState,
    actions: MainScreenActions,
    snackbarHostState: SnackbarHostState,
    modifier: Modifier = Modifier,
) {
    val undo = remember(actions) { MainScreenCancelDeleteAction(actions) }
    // A newer deletion restarts this, which takes the earlier snackbar down without a dismiss.
    LaunchedEffect(mainState.isSnackbarVisible, mainState.snackbarMessage, mainState.pendingDeleteTransaction) {
        if (!mainState.isSnackbarVisible) return@LaunchedEffect
        val result = snackbarHostState.showSnackbar(
            message = mainState.snackbarMessage,
            actionLabel = mainState.snackbarActionLabel.takeIf { mainState.snackbarHasUndo },
            // With an action the default would be to wait for a tap forever.
            duration = SnackbarDuration.Short,
        )
        if (result == SnackbarResult.ActionPerformed) undo() else actions.onProcessIntent(MainScreenUiIntent.DismissSnackbar)
    }
    SnackbarHost(snackbarHostState, modifier) { data ->
        Snackbar(data, actionColor = MaterialTheme.colorScheme.tertiaryContainer)
    }
}
