/*
 * Packs the arguments of one of several composable calls into one object that a Composer can
 * invoke later to run that call again. Each constructor fixes `$r8$classId` and writes its
 * arguments into the slots f$0 to f$7. invoke switches on that id, casts the slots back to the
 * types its target expects and passes along the Composer it receives. A constructor and its branch
 * must agree slot by slot, so moving a value in one means moving it in the other.
 */
package androidx.compose.material3

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSourceImpl
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Stack
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.state.ToggleableState
import androidx.glance.GlanceModifier

import com.branerio.app.minus.domain.calculator.SavingsPocketStatus
import com.branerio.app.minus.presentation.ui.analytics.SavingsPocketsCardKt
import com.branerio.app.minus.presentation.widget.MinMaxSpentWidgetKt

/**
 * Every field is set once in a constructor and only read in invoke, so an instance repeats the
 * same call each time it is invoked.
 */
class `SliderKt$$ExternalSyntheticLambda4` : Function2<Any?, Any?, Any?> {
    // Selects which composable call this shared lambda class makes.
    @JvmField val `$r8$classId`: Int
    /**
     * Untyped slots like this one change type with the id, e.g. a SliderState for id 0 but a
     * String for id 6. Only f$2 and f$7 keep one type.
     */
    @JvmField val `f$0`: Any?
    @JvmField val `f$1`: Any?
    @JvmField val `f$2`: Boolean
    @JvmField val `f$3`: Any?
    @JvmField val `f$4`: Any?
    @JvmField val `f$5`: Any?
    @JvmField val `f$6`: Any?
    @JvmField val `f$7`: Int

    /**
     * Fixes id 4 and spreads its three composable lambdas over f$5, f$6 and f$0, which is the
     * order branch 4 reads them back in.
     */
    constructor(firstLambda: ComposableLambdaImpl?, secondLambda: ComposableLambdaImpl?, thirdLambda: ComposableLambdaImpl?, function: Function2<*, *, *>?, flag: Boolean, firstAction: Function0<*>?, secondAction: Function0<*>?, changed: Int) {
        this.`$r8$classId` = 4
        this.`f$5` = firstLambda
        this.`f$6` = secondLambda
        this.`f$0` = thirdLambda
        this.`f$1` = function
        this.`f$2` = flag
        this.`f$3` = firstAction
        this.`f$4` = secondAction
        this.`f$7` = changed
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer?
        when (this.`$r8$classId`) {
            // The Composer comes from the first argument and the second is never read. Branches 0
            // to 5 set the lowest bit of the stored changed value before Stack.updateChangedFlags,
            // e.g. 6 becomes 7.
            0 -> SliderKt.Slider(this.`f$0` as SliderState?, this.`f$1` as Modifier?, this.`f$2`, this.`f$3` as SliderColors?, this.`f$4` as MutableInteractionSourceImpl?, this.`f$5` as ComposableLambdaImpl?, this.`f$6` as ComposableLambdaImpl?, composer, Stack.updateChangedFlags(this.`f$7` or 1))
            1 -> CheckboxKt.TriStateCheckbox(this.`f$0` as ToggleableState?, this.`f$3` as Function0<*>?, this.`f$4` as Stroke?, this.`f$5` as Stroke?, this.`f$1` as Modifier?, this.`f$2`, this.`f$6` as CheckboxColors?, composer, Stack.updateChangedFlags(this.`f$7` or 1))
            2 -> CardKt.IconButtonImpl(this.`f$1` as Modifier?, this.`f$0` as Function0<*>?, this.`f$2`, this.`f$3` as Shape?, this.`f$5` as IconButtonColors?, this.`f$4` as MutableInteractionSourceImpl?, this.`f$6` as Function2<*, *, *>?, composer, Stack.updateChangedFlags(this.`f$7` or 1))
            3 -> CardKt.SurfaceIconButton(this.`f$0` as Function0<*>?, this.`f$1` as Modifier?, this.`f$2`, this.`f$3` as Shape?, this.`f$4` as IconButtonColors?, this.`f$6` as BorderStroke?, this.`f$5` as ComposableLambdaImpl?, composer, Stack.updateChangedFlags(this.`f$7` or 1))
            4 -> NavigationRailKt.NavigationRailItemLayout(this.`f$5` as ComposableLambdaImpl?, this.`f$6` as ComposableLambdaImpl?, this.`f$0` as ComposableLambdaImpl?, this.`f$1` as Function2<*, *, *>?, this.`f$2`, this.`f$3` as Function0<*>?, this.`f$4` as Function0<*>?, composer, Stack.updateChangedFlags(this.`f$7` or 1))
            5 -> SavingsPocketsCardKt.PocketRow(this.`f$0` as SavingsPocketStatus?, this.`f$1` as String?, this.`f$2`, this.`f$3` as RoundedCornerShape?, this.`f$4` as Function0<*>?, this.`f$5` as Function0<*>?, this.`f$6` as Function0<*>?, composer, Stack.updateChangedFlags(this.`f$7` or 1))
            else -> {
                // Any id outside 0 to 5 lands here, which the id-6 constructor relies on. Here f$7
                // holds the panel's own Int argument, so the flags come from a fixed constant
                // instead.
                val updateChangedFlags = Stack.updateChangedFlags(24577)
                MinMaxSpentWidgetKt.MinMaxSpentStatPanel(this.`f$0` as String?, this.`f$1` as String?, this.`f$3` as String?, this.`f$4` as String?, this.`f$2`, this.`f$5` as List<*>?, this.`f$7`, this.`f$6` as GlanceModifier?, composer, updateChangedFlags)
            }
        }
        return Unit
    }

    /**
     * Fixes id 1; the strokes go to f$4 and f$5 and the colors to f$6, as branch 1 casts them.
     */
    constructor(toggleableState: ToggleableState?, function0: Function0<*>?, stroke: Stroke?, secondStroke: Stroke?, modifier: Modifier?, flag: Boolean, checkboxColors: CheckboxColors?, changed: Int) {
        this.`$r8$classId` = 1
        this.`f$0` = toggleableState
        this.`f$3` = function0
        this.`f$4` = stroke
        this.`f$5` = secondStroke
        this.`f$1` = modifier
        this.`f$2` = flag
        this.`f$6` = checkboxColors
        this.`f$7` = changed
    }

    /**
     * Takes the id from the caller and stores values in slot order. The caller must pick an id
     * whose branch casts f$0 to f$6 to the supplied types, or invoke throws ClassCastException.
     */
    constructor(first: Any?, second: Any?, flag: Boolean, third: Any?, fourth: Any?, firstFunction: Function<*>?, secondFunction: Function<*>?, changed: Int, classId: Int) {
        this.`$r8$classId` = classId
        this.`f$0` = first
        this.`f$1` = second
        this.`f$2` = flag
        this.`f$3` = third
        this.`f$4` = fourth
        this.`f$5` = firstFunction
        this.`f$6` = secondFunction
        this.`f$7` = changed
    }

    /**
     * Fixes id 6; the trailing Int is not stored, and f$7 takes the panel's integer value instead.
     */
    constructor(firstText: String?, secondText: String?, thirdText: String?, fourthText: String?, flag: Boolean, list: List<*>?, value: Int, glanceModifier: GlanceModifier?, ignored: Int) {
        this.`$r8$classId` = 6
        this.`f$0` = firstText
        this.`f$1` = secondText
        this.`f$3` = thirdText
        this.`f$4` = fourthText
        this.`f$2` = flag
        this.`f$5` = list
        this.`f$7` = value
        this.`f$6` = glanceModifier
    }

    /**
     * Fixes id 3; the border stroke goes to f$6 and the content lambda to f$5.
     */
    constructor(function0: Function0<*>?, modifier: Modifier?, flag: Boolean, shape: Shape?, iconButtonColors: IconButtonColors?, borderStroke: BorderStroke?, composableLambdaImpl: ComposableLambdaImpl?, changed: Int) {
        this.`$r8$classId` = 3
        this.`f$0` = function0
        this.`f$1` = modifier
        this.`f$2` = flag
        this.`f$3` = shape
        this.`f$4` = iconButtonColors
        this.`f$6` = borderStroke
        this.`f$5` = composableLambdaImpl
        this.`f$7` = changed
    }

    /**
     * Fixes id 2; the click action lands in f$0 and the modifier in f$1, swapped against their
     * parameter order, as branch 2 expects.
     */
    constructor(modifier: Modifier?, function0: Function0<*>?, flag: Boolean, shape: Shape?, iconButtonColors: IconButtonColors?, mutableInteractionSourceImpl: MutableInteractionSourceImpl?, function2: Function2<*, *, *>?, changed: Int) {
        this.`$r8$classId` = 2
        this.`f$1` = modifier
        this.`f$0` = function0
        this.`f$2` = flag
        this.`f$3` = shape
        this.`f$5` = iconButtonColors
        this.`f$4` = mutableInteractionSourceImpl
        this.`f$6` = function2
        this.`f$7` = changed
    }
}
