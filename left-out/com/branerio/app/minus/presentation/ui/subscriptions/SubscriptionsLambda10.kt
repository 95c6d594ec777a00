/*
 * Holds two unrelated bodies that share one MutableState, whose value must be of the type the
 * chosen branch casts to. Branch 0 composes SubscriptionsViewModeToggle from the current
 * SubscriptionsViewMode, passing a change callback that is built once and then remembered. Any
 * other classId measures a single child and reports a layout size taken from the state's IntSize
 * rather than from the child.
 */
package com.branerio.app.minus.presentation.ui.subscriptions

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

import coil.compose.`ContentPainterNode$$ExternalSyntheticLambda0`

import com.branerio.app.minus.presentation.ui.history.HistoryScreenLambda14

import kotlin.Unit

// classId selects which of the merged lambda bodies runs
class SubscriptionsLambda10(private val state: MutableState<*>, private val classId: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (this.classId) {
            0 -> {
                val p2 = p2 as Composer
                val p3 = p3 as Int
                // (p3 and 0x11) is 16 for p3 = 16 or 18, which passes false so the composer may
                // skip the body, while p3 = 17 gives 17 and forces it to run; the skip path must
                // call skipToGroupEnd to keep the group structure intact.
                if (p2.shouldExecute((p3 and 0x11) != 16, p3 and 1)) {
                    val viewMode = this.state.value as SubscriptionsViewMode
                    // rememberedValue is Composer.Empty only on the first pass through this slot,
                    // so the callback is created and stored once and the same instance reaches the
                    // toggle on every later recomposition.
                    var onViewModeChange = p2.rememberedValue()
                    if (onViewModeChange == Composer.Empty) {
                        onViewModeChange = HistoryScreenLambda14(this.state, 21)
                        p2.updateRememberedValue(onViewModeChange)
                    }
                    SubscriptionsViewModeToggle(viewMode, onViewModeChange as (SubscriptionsViewMode) -> Unit, Modifier.fillMaxWidth(1.0f).padding(horizontal = 16.dp, vertical = 4.dp), p2, 432)
                } else {
                    p2.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val p1 = p1 as MeasureScope
                val p2 = p2 as Measurable
                val p3 = p3 as Constraints
                // The child is measured with the incoming constraints, but the width and height
                // reported come from the state, so a state of 300x200 gives a 300x200 layout
                // whatever the child measured; reading state.value here makes a change of that
                // size re-run this measurement.
                val placeable = p2.measure(p3)
                return p1.layout((this.state.value as IntSize).width, (this.state.value as IntSize).height, emptyMap(), `ContentPainterNode$$ExternalSyntheticLambda0`(placeable, 21) as Placeable.PlacementScope.() -> Unit)
            }
        }
    }
}
