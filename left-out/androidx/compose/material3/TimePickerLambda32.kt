/*
 * Restarts or renders one of six composable bodies, chosen by classId, from a flag and two untyped
 * fields. The bodies are clock labels for the extra hours, two buttons with remembered click
 * handlers, idle editor content, a flash toggle and a color scheme section. Four constructors fix
 * the id by their argument types, and a generic one takes it from the caller, the only way to
 * reach id 2 and the fallback branch. Branches 0, 1 and 3 gate their work on shouldExecute and
 * cache lambdas in the composer, while the others forward at once with flags from
 * Stack.updateChangedFlags.
 */
package androidx.compose.material3

import androidx.collection.MutableIntList
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Stack
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusOwner
import androidx.compose.ui.semantics.SemanticsModifierKt

import com.branerio.app.minus.domain.model.AppColorScheme
import com.branerio.app.minus.navigation.AppNavGraphLambda43
import com.branerio.app.minus.presentation.ui.analytics.AnalyticsScreenKt
import com.branerio.app.minus.presentation.ui.editor.EditorKt
import com.branerio.app.minus.presentation.ui.editor.dialogs.EditorDialogsKt
import com.branerio.app.minus.presentation.ui.editor.receipt.ReceiptCameraSheetKt
import com.branerio.app.minus.presentation.ui.settings.SettingsLambda51
import com.branerio.app.minus.presentation.ui.settings.appearance.MockDisplayKt

import java.math.BigDecimal

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

class `TimePickerKt$$ExternalSyntheticLambda32` : Function2<Composer, Int, Unit> {
    val classId: Int
    val flag: Boolean
    val first: Any?
    val second: Any

    /**
     * Fixes classId 4: the Function0 goes into first and the modifier into second, as the
     * FlashToggle branch casts them.
     */
    constructor(
        changed: Int,
        modifier: Modifier,
        function: Function0<*>,
        flag: Boolean,
    ) {
        this.classId = 4
        this.flag = flag
        this.first = function
        this.second = modifier
    }

    /**
     * Fixes classId 0; state and focusOwner are what every ClockText in the loop receives.
     */
    constructor(
        state: AnalogTimePickerState,
        flag: Boolean,
        focusOwner: FocusOwner,
    ) {
        this.classId = 0
        this.first = state
        this.flag = flag
        this.second = focusOwner
    }

    /**
     * Fixes classId 3; integer may be null, is stored as is, and is one of the keys of the
     * remembered click handler.
     */
    constructor(
        integer: Int?,
        function: Function1<*, *>,
        flag: Boolean,
    ) {
        this.classId = 3
        this.flag = flag
        this.first = integer
        this.second = function
    }

    /**
     * Generic form: the caller picks classId and must pair it with matching objects, e.g. classId
     * 2 needs a Function2 in first and a Modifier in second, or the casts in invoke throw
     * ClassCastException.
     */
    constructor(
        first: Any?,
        flag: Boolean,
        second: Any,
        changed: Int,
        classId: Int,
    ) {
        this.classId = classId
        this.first = first
        this.flag = flag
        this.second = second
    }

    constructor(
        decimal: BigDecimal,
        function: Function1<*, *>,
        flag: Boolean,
    ) {
        this.classId = 1
        this.first = decimal
        this.second = function
        this.flag = flag
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, value: Int) {
        when (this.classId) {
            0 -> {
                val state = first as AnalogTimePickerState
                val focusOwner = second as FocusOwner
                val impl: MutableIntList = TimePickerKt.ExtraHours
                // value = 2 counts as unchanged, values 0, 1 and 3 count as dirty, and bit 0 is
                // passed on separately as forced.
                val dirty = (value and 3) != 2
                val forced = value and 1
                val gapComposer = composer as GapComposer
                if (gapComposer.shouldExecute(dirty, forced)) {
                    // one clock label per extra hour, each with remembered semantics
                    val size = impl.size
                    var index = 0
                    while (index < size) {
                        val get = impl.get(index)
                        // The key is the loop position, not the hour value, so a block is rebuilt
                        // only when the index stored in that slot differs. Each iteration reads
                        // its own remembered slot in call order, so the loop order must stay
                        // stable.
                        val changed = gapComposer.changed(index)
                        var function1: Any? = gapComposer.rememberedValue()
                        if (changed || function1 === Composer.Empty) {
                            function1 = `DatePickerKt$$ExternalSyntheticLambda24`(index, 3)
                            gapComposer.updateRememberedValue(function1)
                        }
                        // Each label gets the value read from ExtraHours at this position,
                        // together with the shared state, flag and focusOwner.
                        TimePickerKt.ClockText(
                            SemanticsModifierKt.semantics(
                                Modifier,
                                false,
                                function1 as Function1<Any?, Unit>,
                            ),
                            state,
                            get,
                            flag,
                            focusOwner,
                            composer,
                            0,
                        )
                        index++
                    }
                } else {
                    gapComposer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val decimal = first as BigDecimal
                val function = second as Function1<Any?, Unit>
                val dirty = (value and 3) != 2
                val forced = value and 1
                val gapComposer = composer as GapComposer
                if (gapComposer.shouldExecute(dirty, forced)) {
                    // Both the amount and the callback key the handler, so it is rebuilt when
                    // either one differs from the previous pass.
                    val changed2 = gapComposer.changed(decimal)
                    val changed3 = changed2 or gapComposer.changed(function)
                    var function12: Any? = gapComposer.rememberedValue()
                    if (changed3 || function12 === Composer.Empty) {
                        // AppNavGraphLambda43 receives 5, decimal and function, and the result is
                        // later cast to Function0, so it must be a zero-argument callback.
                        function12 = AppNavGraphLambda43(5, decimal, function)
                        gapComposer.updateRememberedValue(function12)
                    }
                    val onClick = function12 as Function0<Unit>
                    val content: ComposableLambdaImpl = AnalyticsScreenKt.buttonContent
                    val changedFlags: Int = 805306368
                    val defaultMask: Int = 506
                    // flag goes in the third position, and the content is the shared
                    // AnalyticsScreenKt.buttonContent, so only onClick and flag vary between
                    // instances.
                    CardKt.Button(
                        onClick,
                        null,
                        flag,
                        null,
                        null,
                        null,
                        null,
                        null,
                        content,
                        composer,
                        changedFlags,
                        defaultMask,
                    )
                } else {
                    gapComposer.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                // Forwarded at once without a shouldExecute gate; the flags come from the constant
                // 1.
                val impl3: Int = Stack.updateChangedFlags(1)
                EditorKt.IdleContent(
                    first as Function2<Any?, Any?, Unit>,
                    flag,
                    second as Modifier,
                    composer,
                    impl3,
                )
                return Unit
            }
            3 -> {
                val integer = first as Int?
                val function = second as Function1<Any?, Unit>
                val dirty = (value and 3) != 2
                val forced = value and 1
                val gapComposer = composer as GapComposer
                if (gapComposer.shouldExecute(dirty, forced)) {
                    // The flag, the nullable integer and the callback all key the handler, so a
                    // change to flag alone rebuilds SettingsLambda51 with the new value.
                    val flagChanged = gapComposer.changed(flag)
                    val anyChanged =
                        flagChanged or gapComposer.changed(integer) or gapComposer.changed(function)
                    var onClick: Any? = gapComposer.rememberedValue()
                    if (anyChanged || onClick === Composer.Empty) {
                        onClick = SettingsLambda51(integer, function, flag)
                        gapComposer.updateRememberedValue(onClick)
                    }
                    // Same Button call shape as branch 1, but with EditorDialogsKt.buttonContent
                    // as the content.
                    CardKt.Button(
                        onClick as Function0<Unit>,
                        null,
                        flag,
                        null,
                        null,
                        null,
                        null,
                        null,
                        EditorDialogsKt.buttonContent,
                        composer,
                        805306368,
                        506,
                    )
                } else {
                    gapComposer.skipToGroupEnd()
                }
                return Unit
            }
            4 -> {
                // The argument order differs from the other branches: flags and composer come
                // first, then the modifier, the callback and flag.
                val impl4: Int = Stack.updateChangedFlags(1)
                ReceiptCameraSheetKt.FlashToggle(
                    impl4,
                    composer,
                    second as Modifier,
                    first as Function0<Unit>,
                    flag,
                )
                return Unit
            }
            else -> {
                // Fallback for classId 5 or any other id from the generic constructor; first must
                // be an AppColorScheme and second a one-argument callback.
                val impl5: Int = Stack.updateChangedFlags(1)
                MockDisplayKt.ColorSchemeSection(
                    first as AppColorScheme,
                    flag,
                    second as Function1<Any?, Unit>,
                    composer,
                    impl5,
                )
                return Unit
            }
        }
    }
}
