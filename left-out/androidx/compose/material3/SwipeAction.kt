/*
 * Finishes a swipe gesture, using the distance stored in a shared float reference to decide
 * whether to switch into editing.
 */
package androidx.compose.material3

import androidx.wear.compose.material.SwipeableState
import com.branerio.app.minus.presentation.ui.budget.mvi.intent.BudgetEditorIntent
import com.branerio.app.minus.presentation.ui.editor.AnimState
import com.branerio.app.minus.presentation.ui.home.MainScreenActions
import com.branerio.app.minus.presentation.ui.home.MainScreenUiIntent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

class SwipeAction(
    private val offset: Ref.FloatRef,
    private val scope: CoroutineScope,
    private val actions: MainScreenActions,
    private val swipeState: SwipeableState<Int>
) : Function0<Unit> {
    override fun invoke() {
        val dragDistance = kotlin.math.abs(offset.element)
        // Direction does not matter: an offset of ±121 passes and ±120 does not. Passing sends the
        // EDITING intent and animates the swipe back to anchor 0.
        if (dragDistance > 120f) {
            actions.onProcessIntent(
                MainScreenUiIntent.ProcessBudgetEditorIntent(
                    BudgetEditorIntent.SetAnimState(newState = AnimState.EDITING)
                )
            )
            scope.launch { swipeState.animateTo(0) }
        }
        // The offset is reset on every call, so the next gesture measures from zero.
        offset.element = 0f
    }
}
