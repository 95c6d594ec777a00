/*
 * Bundles four SliderState actions into one Function1 picked by `$r8$classId`, all acting on the
 * state in f$0. They pass on a new value, pass on a coerceIn result and report whether it moved,
 * store a measured size as thumb width and height, and end a gesture.
 */
package androidx.compose.material3

import androidx.compose.ui.unit.IntSize

import coil.util._Lifecycles

class `SliderKt$$ExternalSyntheticLambda6` : Function1<Any?, Any?> {
    // Selects which action this shared lambda class performs.
    @JvmField val `$r8$classId`: Int
    @JvmField val `f$0`: SliderState

    constructor(sliderState: SliderState, classId: Int) {
        this.`$r8$classId` = classId
        this.`f$0` = sliderState
    }

    override fun invoke(p1: Any?): Any? {
        when (this.`$r8$classId`) {
            0 -> {
                val value = p1 as Float
                val state = this.`f$0`
                val onValueChange = state.onValueChange
                // An installed onValueChange gets the value instead of the state, and setValue
                // runs only when none is set. Branch 1 follows the same rule.
                if (onValueChange != null) {
                    onValueChange.invoke(value)
                } else {
                    state.setValue(value)
                }
                return Unit
            }
            1 -> {
                // Returns whether the clamped value differs from the current one.
                val value = p1 as Float
                val state = this.`f$0`
                val valueRange = state.valueRange
                val coerceIn = _Lifecycles.coerceIn(value, valueRange._start, valueRange._endInclusive)
                val floatState = state.`valueState$delegate`
                val changed: Boolean
                // This is an exact float comparison: if coerceIn returns 10f and the current value
                // is 10f, nothing is dispatched and false is returned. A NaN result never compares
                // equal, so it always counts as a change.
                if (coerceIn == floatState.floatValue) {
                    changed = false
                } else {
                    if (coerceIn != floatState.floatValue) {
                        val onValueChange = state.onValueChange
                        if (onValueChange != null) {
                            onValueChange.invoke(coerceIn)
                        } else {
                            state.setValue(coerceIn)
                        }
                    }
                    changed = true
                }
                return changed
            }
            2 -> {
                val size = p1 as IntSize
                val state = this.`f$0`
                // Width sits in the high 32 bits and height in the low 32, so 0x0000003000000014
                // gives width 48 and height 20.
                state.`thumbWidth$delegate`.setIntValue((size.packedValue shr 32).toInt())
                state.`thumbHeight$delegate`.setIntValue((size.packedValue and 0xffffffffL).toInt())
            }
            else -> {
                val state = this.`f$0`
                // Any id above 2 lands here; the zero delta is dispatched before gestureEndAction
                // runs.
                state.dispatchRawDelta(0.0f)
                state.gestureEndAction.invoke()
            }
        }
        return Unit
    }
}
