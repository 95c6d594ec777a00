/*
 * Switches a TimePickerState between AM and PM by moving hour by 12. classId 0 moves a PM hour
 * down, and any other classId moves an AM hour up. Both act only while hourInput lies in 0..23.
 */
package androidx.compose.material3

import kotlin.Unit

class `TimePickerKt$$ExternalSyntheticLambda21` : Function0<Unit> {
    val classId: Int
    val state: TimePickerState

    constructor(classId: Int, state: TimePickerState) {
        this.classId = classId
        this.state = state
    }

    override fun invoke() {
        when (classId) {
            0 -> {
                if (TimePickerKt.isPm(state)) {
                    val hourInput = state.hourInput
                    if (hourInput >= 0 && hourInput < 24) {
                        // Hour 15 becomes 3.
                        state.hour = state.hour - 12
                    }
                }
            }
            else -> {
                if (!TimePickerKt.isPm(state)) {
                    val hourInput = state.hourInput
                    if (hourInput >= 0 && hourInput < 24) {
                        // Hour 9 becomes 21.
                        state.hour = state.hour + 12
                    }
                }
            }
        }
    }
}
