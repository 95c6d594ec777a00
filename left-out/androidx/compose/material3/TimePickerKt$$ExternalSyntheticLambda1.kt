/*
 * Adapts three time-picker composables to a (Composer, Int) callable. The constructor sets
 * classId, and classId picks whether invoke calls TimePicker_mT9BvqQ, HorizontalPeriodToggle or
 * VerticalPeriodToggle. Each call gets the stored modifier, state and colors plus a changed-flags
 * value.
 */
package androidx.compose.material3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Stack
import androidx.compose.ui.Modifier

class `TimePickerKt$$ExternalSyntheticLambda1` : Function2<Composer, Int, Unit> {
    val classId: Int
    val modifier: Modifier
    val state: TimePickerState
    val colors: TimePickerColors
    val intArg: Int

    /**
     * Always sets classId 0, whatever the last argument holds, so instances built here go to
     * TimePicker_mT9BvqQ.
     */
    constructor(state: TimePickerState, modifier: Modifier, colors: TimePickerColors, intArg: Int, ignored: Int) {
        this.classId = 0
        this.state = state
        this.modifier = modifier
        this.colors = colors
        this.intArg = intArg
    }

    /**
     * classId 1 selects HorizontalPeriodToggle, and any value other than 0 or 1 falls to
     * VerticalPeriodToggle.
     */
    constructor(modifier: Modifier, state: TimePickerState, colors: TimePickerColors, intArg: Int, classId: Int) {
        this.classId = classId
        this.modifier = modifier
        this.state = state
        this.colors = colors
        this.intArg = intArg
    }

    override fun invoke(composer: Composer, value: Int) {
        when (classId) {
            0 -> {
                val changedFlags = Stack.updateChangedFlags(1)
                // Here intArg is an ordinary argument, and the changed flags come from the
                // constant 1.
                TimePickerKt.TimePicker_mT9BvqQ(this.state, this.modifier, this.colors, this.intArg, composer, changedFlags)
            }
            1 -> {
                // intArg or 1 keeps intArg's bits and sets bit 0, so intArg 6 gives 7.
                val changedFlags = Stack.updateChangedFlags(this.intArg or 1)
                TimePickerKt.HorizontalPeriodToggle(this.modifier, this.state, this.colors, composer, changedFlags)
            }
            else -> {
                val changedFlags = Stack.updateChangedFlags(this.intArg or 1)
                TimePickerKt.VerticalPeriodToggle(this.modifier, this.state, this.colors, composer, changedFlags)
            }
        }
    }
}
