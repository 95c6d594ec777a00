/*
 * Restarts one of three AnalogTimePickerState layouts with the same captured arguments. classId 0
 * calls VerticalTimePicker, 1 calls HorizontalTimePicker, and any other id calls ClockFace. Every
 * branch forwards state, colors, modifier and flag unchanged and differs only in which function it
 * calls.
 */
package androidx.compose.material3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Stack
import androidx.compose.ui.Modifier

import kotlin.Unit
import kotlin.jvm.functions.Function2

class `TimePickerKt$$ExternalSyntheticLambda3` : Function2<Composer, Int, Unit> {
    val state: AnalogTimePickerState
    val modifier: Modifier
    val colors: TimePickerColors
    val flag: Boolean
    val flags: Int
    val classId: Int

    constructor(
        state: AnalogTimePickerState,
        modifier: Modifier,
        colors: TimePickerColors,
        flag: Boolean,
        flags: Int,
        classId: Int,
    ) {
        this.classId = classId
        this.state = state
        this.modifier = modifier
        this.colors = colors
        this.flag = flag
        this.flags = flags
    }

    /**
     * Modifier-first overload that fixes classId at 2, so invoking it always reaches the ClockFace
     * branch.
     */
    constructor(
        modifier: Modifier,
        state: AnalogTimePickerState,
        colors: TimePickerColors,
        flag: Boolean,
        flags: Int,
    ) : this(state, modifier, colors, flag, flags, 2)

    override fun invoke(composer: Composer, value: Int) {
        when (this.classId) {
            0 -> {
                // Setting the low bit before Stack.updateChangedFlags makes the input always odd;
                // e.g. flags 6 becomes 7 and flags 7 stays 7.
                val impl: Int = Stack.updateChangedFlags(flags or 1)
                TimePickerKt.VerticalTimePicker(
                    impl,
                    this.state,
                    this.colors,
                    composer,
                    this.modifier,
                    this.flag,
                )
                return Unit
            }
            1 -> {
                val impl: Int = Stack.updateChangedFlags(flags or 1)
                TimePickerKt.HorizontalTimePicker(
                    impl,
                    this.state,
                    this.colors,
                    composer,
                    this.modifier,
                    this.flag,
                )
                return Unit
            }
            else -> {
                // Reached by classId 2 and by any other id given to the primary constructor.
                val impl: Int = Stack.updateChangedFlags(flags or 1)
                TimePickerKt.ClockFace(
                    impl,
                    this.state,
                    this.colors,
                    composer,
                    this.modifier,
                    this.flag,
                )
                return Unit
            }
        }
    }
}
