/*
 * Hides the visible state if it is showing. Only when it is already hidden does it call onConfirm
 * or onDismiss, chosen by the confirm flag, so one call never both hides and confirms.
 */
package androidx.compose.material3

import androidx.compose.runtime.MutableState

class ToggleOrDismissAction(
    private val confirm: Boolean,
    private val onConfirm: () -> Unit,
    private val onDismiss: () -> Unit,
    private val visible: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        if (visible.value) {
            visible.value = false
        } else if (confirm) {
            onConfirm()
        } else {
            onDismiss()
        }
    }
}
