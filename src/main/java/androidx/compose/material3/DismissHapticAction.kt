/*
 * Gives haptic feedback on release only when the offset is above 0.2 and the drag flag is unset.
 * It then always resets the offset to 0 through onOffsetChange.
 */
package androidx.compose.material3

import android.view.View
import kotlin.jvm.internal.Ref

class DismissHapticAction(
    private val wasDragged: Ref.BooleanRef,
    private val offset: Ref.FloatRef,
    private val view: View,
    private val onOffsetChange: (Float) -> Unit
) : Function0<Unit> {
    override fun invoke() {
        if (!wasDragged.element && offset.element > 0.2f) {
            view.performHapticFeedback(4)
        }
        onOffsetChange(0f)
    }
}
