/*
 * Restarts one of four composable calls from a single Function2 object. Each constructor stores
 * its arguments in the shared first, second and size fields and picks a classId. invoke casts
 * those fields back to the types its branch expects, then calls the target with a flags value from
 * Stack.updateChangedFlags. The meaning of first and second depends entirely on classId, so stored
 * objects that don't match the id end in a ClassCastException.
 */
package androidx.compose.material3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Stack
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import androidx.glance.GlanceModifier

import com.branerio.app.minus.presentation.ui.editor.category.PocketTagKt
import com.branerio.app.minus.presentation.widget.ExpenseWidget
import com.branerio.app.minus.presentation.widget.WidgetCommonKt

import kotlin.Unit
import kotlin.jvm.functions.Function2

class `TimePickerKt$$ExternalSyntheticLambda26` : Function2<Composer, Int, Unit> {
    val first: Any
    val second: Any
    val size: Float
    val classId: Int

    /**
     * Generic constructor: the caller chooses classId and must store matching objects, e.g. a
     * Modifier as first and a ComposableLambdaImpl as second for classId 0.
     */
    constructor(
        first: Any,
        size: Float,
        second: Any,
        changed: Int,
        classId: Int,
    ) {
        this.classId = classId
        this.first = first
        this.second = second
        this.size = size
    }

    /**
     * Fixes classId at 2, so invoke reads first back as the ExpenseWidget and second as the
     * String.
     */
    constructor(
        widget: ExpenseWidget,
        text: String,
        size: Float,
        changed: Int,
    ) {
        this.classId = 2
        this.first = widget
        this.second = text
        this.size = size
    }

    /**
     * The function goes into second and the modifier into first, the order the casts in branch 1
     * expect.
     */
    constructor(
        function: Function2<*, *, *>,
        modifier: Modifier,
        size: Float,
        changed: Int,
    ) {
        this.classId = 1
        this.second = function
        this.first = modifier
        this.size = size
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // classId selects which captured composable call is restarted
        when (this.classId) {
            0 -> {
                val modifier = this.first as Modifier
                val current = this.second as ComposableLambdaImpl
                val updateChangedFlags: Int = Stack.updateChangedFlags(433)
                TimePickerKt.CircularLayout(
                    modifier,
                    this.size,
                    current,
                    composer,
                    updateChangedFlags,
                )
            }
            1 -> {
                val function = this.second as Function2<Any?, Any?, Unit>
                val modifier = this.first as Modifier
                val updateChangedFlags: Int = Stack.updateChangedFlags(1)
                PocketTagKt.NewCategoryTag_942rkJo(
                    function,
                    modifier,
                    this.size,
                    composer,
                    updateChangedFlags,
                )
            }
            2 -> {
                val widget = this.first as ExpenseWidget
                val s = this.second as String
                val updateChangedFlags: Int = Stack.updateChangedFlags(1)
                widget.PlusButton_ziNgDLE(
                    s,
                    this.size,
                    composer,
                    updateChangedFlags,
                )
            }
            else -> {
                // Fallback for classId 3 and any other id from the generic constructor: first must
                // be a String and second a GlanceModifier.
                val s = this.first as String
                val modifier = this.second as GlanceModifier
                val updateChangedFlags: Int = Stack.updateChangedFlags(49)
                WidgetCommonKt.AddExpenseButton_uFdPcIQ(
                    s,
                    this.size,
                    modifier,
                    composer,
                    updateChangedFlags,
                )
            }
        }
    }
}
