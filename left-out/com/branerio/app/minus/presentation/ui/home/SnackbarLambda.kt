/*
 * Shows a snackbar message by launching a coroutine in the captured scope. The coroutine's body is
 * a SettingsSnackbarLambda built around the host state and the message text.
 */
package com.branerio.app.minus.presentation.ui.home

import androidx.compose.material3.SnackbarHostState
import com.branerio.app.minus.presentation.ui.settings.SettingsSnackbarLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SnackbarLambda(
    private val scope: CoroutineScope,
    private val snackbarHostState: SnackbarHostState,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(message: Any?) {
        // The argument must be a String, so any other value, including null, throws before
        // anything is launched.
        val text = message as String
        // Kind 0 builds the body with variant 1, and every other kind uses variant 2.
        when (kind) {
            0 ->
                scope.launch(
                    block = SettingsSnackbarLambda(snackbarHostState, text, 1),
                )
            else ->
                scope.launch(
                    block = SettingsSnackbarLambda(snackbarHostState, text, 2),
                )
        }
    }
}
