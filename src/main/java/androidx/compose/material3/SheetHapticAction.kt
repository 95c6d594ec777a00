/*
 * Plays haptic feedback, then calls onExpand or onCollapse depending on the captured expanded
 * flag; the feedback always comes first.
 */
package androidx.compose.material3

import android.view.View

class SheetHapticAction(
    private val view: View,
    private val expanded: Boolean,
    private val onExpand: () -> Unit,
    private val onCollapse: () -> Unit
) : Function0<Unit> {
    override fun invoke() {
        view.performHapticFeedback(4)
        if (expanded) onExpand() else onCollapse()
    }
}
