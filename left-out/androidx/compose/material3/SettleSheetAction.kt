/*
 * Settles a sheet when dismissal is requested. An expanded sheet that also has a
 * partially-expanded anchor is reset in place; any other sheet is hidden, then onDismiss runs.
 */
package androidx.compose.material3

import androidx.compose.animation.core.Animatable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SettleSheetAction(
    private val state: SheetState,
    private val scope: CoroutineScope,
    private val animatable: Animatable<Float, *>,
    private val onDismiss: () -> Unit
) : Function0<Unit> {
    override fun invoke() {
        if (state.currentValue == SheetValue.Expanded &&
            state.anchoredDraggableState.anchors.hasPositionFor(
                SheetValue.PartiallyExpanded
            )
        ) {
            scope.launch {
                // These two coroutines run separately: the state snaps to Expanded and the
                // animatable snaps to 0, in no fixed order.
                state.setValueWithoutAnimation(SheetValue.Expanded)
            }
            scope.launch {
                animatable.snapTo(0f)
            }
        } else {
            scope.launch {
                state.hide()
            }.invokeOnCompletion {
                if (!state.isVisible) onDismiss()
            }
        }
    }
}
