/*
 * Packs the arguments of one of six composable calls into a single object that a Composer can
 * invoke to run the call again. Each constructor fixes `$r8$classId` and writes its arguments into
 * slots f$0 to f$6, often out of parameter order. invoke switches on the id, casts the slots back
 * and calls the target with the Composer taken from its first argument. f$2 is always the Boolean
 * and f$6 always an Int, while the other slots change type with the id, so a constructor and its
 * branch must agree slot by slot.
 */
package androidx.compose.material3

import androidx.compose.foundation.contextmenu.ContextMenuColors
import androidx.compose.foundation.contextmenu.ContextMenuUiKt
import androidx.compose.foundation.interaction.MutableInteractionSourceImpl
import androidx.compose.material3.internal.ShapeUtilKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stack
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.window.PopupPositionProvider

import com.branerio.app.minus.presentation.ui.history.HistoryScreenLambda22
import com.branerio.app.minus.presentation.ui.history.sections.SectionUtilsKt
import com.branerio.app.minus.presentation.ui.theme.component.expense.NoTransactionsViewKt

import java.math.BigDecimal

import kotlinx.coroutines.CoroutineScope

/**
 * Fields are written once per constructor and only read by invoke, so an instance replays the same
 * call each time.
 */
class `SliderKt$$ExternalSyntheticLambda8` : Function2<Any?, Any?, Any?> {
    // Selects which composable call this shared lambda class makes.
    @JvmField val `$r8$classId`: Int
    /**
     * Holds the Modifier for every id except 3, which stores the PopupPositionProvider here.
     */
    @JvmField val `f$0`: Any?
    @JvmField val `f$1`: Any?
    @JvmField val `f$2`: Boolean
    @JvmField val `f$3`: Any?
    @JvmField val `f$4`: Any?
    @JvmField val `f$5`: Any?
    @JvmField val `f$6`: Int

    constructor(modifier: Modifier?, sliderState: SliderState?, flag: Boolean, mutableInteractionSourceImpl: MutableInteractionSourceImpl?, firstLambda: ComposableLambdaImpl?, secondLambda: ComposableLambdaImpl?, changed: Int) {
        this.`$r8$classId` = 0
        this.`f$0` = modifier
        this.`f$1` = sliderState
        this.`f$2` = flag
        this.`f$3` = mutableInteractionSourceImpl
        this.`f$4` = firstLambda
        this.`f$5` = secondLambda
        this.`f$6` = changed
    }

    /**
     * Fixes id 3; the MutableState goes to f$5 and the content lambda to f$4, so branch 3 reads
     * them back in TooltipPopup's parameter order.
     */
    constructor(popupPositionProvider: PopupPositionProvider?, tooltipStateImpl: TooltipStateImpl?, coroutineScope: CoroutineScope?, flag: Boolean, mutableState: MutableState<*>?, composableLambdaImpl: ComposableLambdaImpl?, changed: Int) {
        this.`$r8$classId` = 3
        this.`f$0` = popupPositionProvider
        this.`f$1` = tooltipStateImpl
        this.`f$3` = coroutineScope
        this.`f$2` = flag
        this.`f$5` = mutableState
        this.`f$4` = composableLambdaImpl
        this.`f$6` = changed
    }

    /**
     * Fixes id 5, which is served by the else branch. The trailing Int is dropped, and f$6 instead
     * holds value, which is passed to RecurrentPaymentsDivider as an ordinary argument.
     */
    constructor(firstText: String?, flag: Boolean, historyScreenLambda22: HistoryScreenLambda22?, value: Int, bigDecimal: BigDecimal?, secondText: String?, modifier: Modifier?, ignored: Int) {
        this.`$r8$classId` = 5
        this.`f$1` = firstText
        this.`f$2` = flag
        this.`f$3` = historyScreenLambda22
        this.`f$6` = value
        this.`f$4` = bigDecimal
        this.`f$5` = secondText
        this.`f$0` = modifier
    }

    /**
     * Fixes id 1; the label text goes to f$1 and the modifier to f$0, matching the modifier-in-f$0
     * layout shared with ids 0, 2, 4 and 5.
     */
    constructor(text: String?, flag: Boolean, contextMenuColors: ContextMenuColors?, modifier: Modifier?, function3: Function3<*, *, *, *>?, function0: Function0<*>?, changed: Int) {
        this.`$r8$classId` = 1
        this.`f$1` = text
        this.`f$2` = flag
        this.`f$3` = contextMenuColors
        this.`f$0` = modifier
        this.`f$4` = function3
        this.`f$5` = function0
        this.`f$6` = changed
    }

    /**
     * Fixes id 4; the Function1 sits in f$3 and the two actions in f$4 and f$5, which
     * SearchFieldLayout reads back in that order.
     */
    constructor(text: String?, function1: Function1<*, *>?, modifier: Modifier?, flag: Boolean, firstAction: Function0<*>?, secondAction: Function0<*>?, changed: Int) {
        this.`$r8$classId` = 4
        this.`f$1` = text
        this.`f$3` = function1
        this.`f$0` = modifier
        this.`f$2` = flag
        this.`f$4` = firstAction
        this.`f$5` = secondAction
        this.`f$6` = changed
    }

    /**
     * Fixes id 2; the Boolean comes first here but is still stored in f$2, and the two strokes go
     * to f$4 and f$5.
     */
    constructor(flag: Boolean, toggleableState: ToggleableState?, modifier: Modifier?, checkboxColors: CheckboxColors?, stroke: Stroke?, secondStroke: Stroke?, changed: Int) {
        this.`$r8$classId` = 2
        this.`f$2` = flag
        this.`f$1` = toggleableState
        this.`f$0` = modifier
        this.`f$3` = checkboxColors
        this.`f$4` = stroke
        this.`f$5` = secondStroke
        this.`f$6` = changed
    }

    /**
     * Only the first argument is read, as the Composer; the second is ignored, and Unit is
     * returned after every branch.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer?
        when (this.`$r8$classId`) {
            // Branches 0 to 4 set the lowest bit of f$6 before Stack.updateChangedFlags, e.g. a
            // stored 4 becomes 5.
            0 -> {
                val modifier = this.`f$0` as Modifier?
                val sliderState = this.`f$1` as SliderState?
                val mutableInteractionSourceImpl = this.`f$3` as MutableInteractionSourceImpl?
                val firstLambda = this.`f$4` as ComposableLambdaImpl?
                val secondLambda = this.`f$5` as ComposableLambdaImpl?
                val updateChangedFlags = Stack.updateChangedFlags(this.`f$6` or 1)
                SliderKt.SliderImpl(modifier, sliderState, this.`f$2`, mutableInteractionSourceImpl, firstLambda, secondLambda, composer, updateChangedFlags)
            }
            1 -> {
                val text = this.`f$1` as String?
                val contextMenuColors = this.`f$3` as ContextMenuColors?
                val updateChangedFlags = Stack.updateChangedFlags(this.`f$6` or 1)
                ContextMenuUiKt.ContextMenuItem(text, this.`f$2`, contextMenuColors, this.`f$0` as Modifier?, this.`f$4` as Function3<*, *, *, *>?, this.`f$5` as Function0<*>?, composer, updateChangedFlags)
            }
            2 -> {
                val toggleableState = this.`f$1` as ToggleableState?
                val modifier = this.`f$0` as Modifier?
                val checkboxColors = this.`f$3` as CheckboxColors?
                val updateChangedFlags = Stack.updateChangedFlags(this.`f$6` or 1)
                CheckboxKt.CheckboxImpl(this.`f$2`, toggleableState, modifier, checkboxColors, this.`f$4` as Stroke?, this.`f$5` as Stroke?, composer, updateChangedFlags)
            }
            3 -> {
                val updateChangedFlags = Stack.updateChangedFlags(this.`f$6` or 1)
                ShapeUtilKt.TooltipPopup(this.`f$0` as PopupPositionProvider?, this.`f$1` as TooltipStateImpl?, this.`f$3` as CoroutineScope?, this.`f$2`, this.`f$5` as MutableState<*>?, this.`f$4` as ComposableLambdaImpl?, composer, updateChangedFlags)
            }
            4 -> {
                val updateChangedFlags = Stack.updateChangedFlags(this.`f$6` or 1)
                SectionUtilsKt.SearchFieldLayout(this.`f$1` as String?, this.`f$3` as Function1<*, *>?, this.`f$0` as Modifier?, this.`f$2`, this.`f$4` as Function0<*>?, this.`f$5` as Function0<*>?, composer, updateChangedFlags)
            }
            else -> {
                // Any id other than 0 to 4 reaches this call, so only the id-5 constructor
                // produces it. Because f$6 carries value here, the flags are built from the
                // constant 1 instead.
                val historyScreenLambda22 = this.`f$3` as HistoryScreenLambda22?
                val bigDecimal = this.`f$4` as BigDecimal?
                NoTransactionsViewKt.RecurrentPaymentsDivider(this.`f$1` as String?, this.`f$2`, historyScreenLambda22, this.`f$6`, bigDecimal, this.`f$5` as String?, this.`f$0` as Modifier?, composer, Stack.updateChangedFlags(1))
            }
        }
        return Unit
    }
}
