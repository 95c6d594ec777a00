/*
 * Supplies the row content for the time picker's AM/PM labels. invoke reads one localized string
 * and shows it with the captured TextStyle through TextKt.Text_Nvy7gAk. The work runs inside a
 * group that the composer may skip. When shouldExecute returns false, the label is not emitted
 * again and skipToGroupEnd is called instead.
 */
package androidx.compose.material3

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.internal.ShapeUtilKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.ui.text.TextStyle

import com.branerio.app.minus.R

import kotlin.Unit
import kotlin.jvm.functions.Function3

class `TimePickerKt$$ExternalSyntheticLambda22`(
    val style: TextStyle,
    val classId: Int,
) : Function3<RowScope, Composer, Int, Unit> {

    // classId 0 renders the AM label, any other value the PM label
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        when (classId) {
            0 -> {
                // Only bits 0 and 4 of changed matter: changed = 16 gives 16 and counts as
                // unchanged, while 17 or 0 gives something other than 16 and counts as dirty.
                val dirty = (changed and 17) != 16
                val forced = changed and 1
                val gapComposer = composer as GapComposer
                if (gapComposer.shouldExecute(dirty, forced)) {
                    TextKt.Text_Nvy7gAk(
                        ShapeUtilKt.getString_2EP1pXo(R.string.m3c_time_picker_am, composer),
                        null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                        style, composer, 0, 0, 131070,
                    )
                } else {
                    gapComposer.skipToGroupEnd()
                }
            }
            else -> {
                // Same gate as the AM branch, so the PM label is redrawn or skipped under exactly
                // the same changed values.
                val dirty = (changed and 17) != 16
                val forced = changed and 1
                val gapComposer = composer as GapComposer
                if (gapComposer.shouldExecute(dirty, forced)) {
                    TextKt.Text_Nvy7gAk(
                        ShapeUtilKt.getString_2EP1pXo(R.string.m3c_time_picker_pm, composer),
                        null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                        style, composer, 0, 0, 131070,
                    )
                } else {
                    gapComposer.skipToGroupEnd()
                }
            }
        }
    }
}
