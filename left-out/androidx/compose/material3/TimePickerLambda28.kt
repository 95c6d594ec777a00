/*
 * A zero-argument callback with two jobs chosen by classId. For a TimePickerState it moves the
 * selection to the captured index. For a SelectableInfo it returns the number of the text line
 * that contains the captured offset.
 */
package androidx.compose.material3

import androidx.compose.foundation.text.selection.SelectableInfo

import kotlin.Unit
import kotlin.jvm.functions.Function0

class `TimePickerKt$$ExternalSyntheticLambda28` : Function0<Any> {
    val target: Any
    val index: Int
    val classId: Int

    constructor(
        index: Int,
        state: TimePickerState,
    ) {
        this.classId = 0
        this.index = index
        this.target = state
    }

    constructor(
        info: SelectableInfo,
        index: Int,
    ) {
        this.classId = 1
        this.target = info
        this.index = index
    }

    override fun invoke(): Any {
        when (this.classId) {
            0 -> {
                val state = this.target as TimePickerState
                val selection = state.getSelection_yecRtBI()
                val index = this.index
                val index2 = selection
                // Writes only when the value differs, so the picker state is not written when it
                // already shows this selection; e.g. index 1 with selection 1 leaves the state
                // untouched.
                if (index != index2) {
                    state.setSelection_6_8s6DQ(index)
                }
                return Unit
            }
            else -> {
                return (this.target as SelectableInfo).textLayoutResult
                    .multiParagraph
                    .getLineForOffset(this.index)
            }
        }
    }
}
