package com.branerio.app.minus.presentation.ui.settings

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState

/**
 * Shows a short Snackbar with the metadata-copied message.
 *
 * @param snackbarHostState The SnackbarHostState to display the Snackbar
 * @param metadataCopiedMessage The message to show when metadata is copied
 */
suspend fun showMetadataCopiedSnackbar(
    snackbarHostState: SnackbarHostState,
    metadataCopiedMessage: String
) {
    // Suspends until the snackbar is dismissed or times out. If another snackbar is showing, this
    // call waits behind it.
    snackbarHostState.showSnackbar(
        message = metadataCopiedMessage,
        duration = SnackbarDuration.Short
    )
}
