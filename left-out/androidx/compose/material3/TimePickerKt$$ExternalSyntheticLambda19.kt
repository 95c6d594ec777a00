/*
 * Packs thirteen composable bodies into one (Composer, Int) callable. classId chooses a branch of
 * invoke, and that branch casts the untyped slots first, second and third back to the types it
 * needs, alongside the Boolean flag. The constructors differ only in argument order and in which
 * slot each value lands, so each classId must be paired with the layout its branch reads, or
 * invoke throws ClassCastException. Branches 0, 2, 3, 4, 7 and the fallback check shouldExecute
 * first, and 0, 3, 4 and 7 cache callbacks keyed on changed(...). The other branches forward
 * straight to one composable.
 */
package androidx.compose.material3

import androidx.collection.MutableIntList
import androidx.compose.animation.SingleValueAnimationKt
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.internal.ShapeUtilKt
import androidx.compose.material3.tokens.NavigationRailVerticalItemTokens
import androidx.compose.material3.tokens.TimePickerTokens
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stack
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.Expect_jvmKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusOwner
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.RulerKt
import androidx.compose.ui.semantics.SemanticsModifierKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.glance.GlanceModifier
import androidx.navigation.compose.`NavBackStackEntryProviderKt$$ExternalSyntheticLambda1`
import com.branerio.app.minus.presentation.ui.analytics.AnalyticsScreenKt
import com.branerio.app.minus.presentation.ui.analytics.SavingsPocketsCardLambda34
import com.branerio.app.minus.presentation.ui.editor.category.PocketTagKt
import com.branerio.app.minus.presentation.ui.editor.receipt.ReceiptCameraSheetKt
import com.branerio.app.minus.presentation.ui.history.sections.SectionUtilsKt
import com.branerio.app.minus.presentation.ui.home.MainScreenContentKt
import com.branerio.app.minus.presentation.ui.settings.appearance.MockDisplayKt
import com.branerio.app.minus.presentation.ui.settings.savings.SavingsPreferencesEditorKt
import com.branerio.app.minus.presentation.ui.theme.component.budget.graphs.ChartLegendKt
import com.branerio.app.minus.presentation.ui.tutorial.TutorialBoxState
import java.math.BigDecimal
import kotlin.math.MathKt
import kotlin.reflect.TypesJVMKt
import kotlin.text.StringsKt

class `TimePickerKt$$ExternalSyntheticLambda19` : Function2<Composer, Int, Unit> {
    val classId: Int
    /**
     * first, second and third hold whatever the constructor put there, and their real types depend
     * on classId and are checked only by the casts in invoke.
     */
    val first: Any?
    val second: Any?
    val flag: Boolean
    val third: Any?

    constructor(list: MutableIntList, state: AnalogTimePickerState, flag: Boolean, owner: FocusOwner) {
        // classId 0 matches the branch that reads first as MutableIntList, second as
        // AnalogTimePickerState and third as FocusOwner.
        this.classId = 0
        this.first = list
        this.second = state
        this.flag = flag
        this.third = owner
    }

    /**
     * The Int before classId is not stored, the String goes to second and the function goes to
     * third.
     */
    constructor(first: Any?, text: String?, flag: Boolean, function: Function0<*>?, ignored: Int, classId: Int) {
        this.classId = classId
        this.first = first
        this.second = text
        this.flag = flag
        this.third = function
    }

    constructor(first: Any?, flag: Boolean, second: Any?, third: Any?, classId: Int) {
        this.classId = classId
        this.first = first
        this.flag = flag
        this.second = second
        this.third = third
    }

    /**
     * Puts the String in first and the function in second, the reverse of the constructor above.
     */
    constructor(text: String?, flag: Boolean, function: Function<*>?, third: Any?, ignored: Int, classId: Int) {
        this.classId = classId
        this.first = text
        this.flag = flag
        this.second = function
        this.third = third
    }

    constructor(list: List<*>, modifier: Modifier, text: String?, flag: Boolean, ignored: Int) {
        // Fixed to 11, whose branch reads first as List, second as Modifier and third as String,
        // matching this order.
        this.classId = 11
        this.first = list
        this.second = modifier
        this.third = text
        this.flag = flag
    }

    constructor(function: Function2<*, *, *>, state: MutableState<*>, decimal: BigDecimal?, flag: Boolean) {
        // Fixed to 3, whose branch casts first to Function2, second to MutableState and third to a
        // nullable BigDecimal.
        this.classId = 3
        this.first = function
        this.second = state
        this.third = decimal
        this.flag = flag
    }

    constructor(flag: Boolean, first: Any?, second: Any?, third: Any?, classId: Int) {
        this.classId = classId
        this.flag = flag
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Same slot layout as the constructor above except for the extra Int, which is not stored.
     */
    constructor(flag: Boolean, function: Function<*>?, second: Any?, third: Any?, ignored: Int, classId: Int) {
        this.classId = classId
        this.flag = flag
        this.first = function
        this.second = second
        this.third = third
    }

    override fun invoke(composer: Composer, value: Int) {
        when (classId) {
            0 -> {
                val list = first as MutableIntList
                val state = second as AnalogTimePickerState
                val owner = third as FocusOwner
                val composer2 = composer as GapComposer
                // shouldExecute's first argument is false only when value's low two bits equal 2:
                // value 2 or 6 gives false, and 0, 1 or 3 give true. When shouldExecute returns
                // false, skipToGroupEnd skips the whole body.
                if (!composer2.shouldExecute(value and 3 != 2, value and 1)) {
                    composer2.skipToGroupEnd()
                } else {
                    // Opens a replace group for the label loop, closed by end(false) after the
                    // loop. Starts and ends must pair, or the composer's group structure breaks.
                    composer2.startReplaceGroup(1866272197)
                    val size = list._size
                    val modifier = Modifier.Companion
                    val flagValue = flag
                    // Composes one ClockText per entry in list, in index order.
                    for (i in 0 until size) {
                        // In 24-hour mode the hour values other than the current selection wrap to 12
                        val pad = if (state.state.is24hour && state.state.getSelection_yecRtBI() != 1) {
                            // List value 15 becomes 3 and 12 becomes 0. This wrapping applies only
                            // when is24hour is set and the selection value is not 1.
                            list.get(i) % 12
                        } else {
                            list.get(i)
                        }
                        // Keying the cached semantics lambda on i rebuilds it only when the index
                        // at this position changes. Empty marks a slot that was never filled, as
                        // on first composition.
                        val changed = composer2.changed(i)
                        var rememberedValue = composer2.rememberedValue()
                        if (changed || rememberedValue === Composer.Companion.Empty) {
                            rememberedValue = `DatePickerKt$$ExternalSyntheticLambda24`(i, 2)
                            composer2.updateRememberedValue(rememberedValue)
                        }
                        // Each label gets a semantics modifier from that cached lambda, plus
                        // state, the possibly wrapped value, flag and owner.
                        TimePickerKt.ClockText(
                            SemanticsModifierKt.semantics(modifier, false, rememberedValue as Function1<SemanticsPropertyReceiver, Unit>),
                            state, pad, flagValue, owner, composer, 0
                        )
                    }
                    composer2.end(false)
                    // The inner ring is composed only when the selection value is 0 and the state
                    // is in 24-hour mode.
                    if (state.state.getSelection_yecRtBI() == 0 && state.state.is24hour) {
                        composer2.startReplaceGroup(2020640431)
                        // Lays out the inner ring under LayoutId.InnerCircle at
                        // ClockDialContainerSize with a transparent circular background, scaled by
                        // InnerCircleToSizeRatio. Its content is built from state, flag and owner.
                        TimePickerKt.CircularLayout(
                            ImageKt.background_bw27NRU(
                                SizeKt.size_3ABfNKs(
                                    RulerKt.layoutId(modifier, LayoutId.InnerCircle),
                                    TimePickerTokens.ClockDialContainerSize
                                ),
                                Color.Transparent,
                                RoundedCornerShapeKt.CircleShape
                            ),
                            TimePickerKt.InnerCircleToSizeRatio,
                            Expect_jvmKt.rememberComposableLambda(
                                -1385767514, composer, `TimePickerKt$$ExternalSyntheticLambda32`(state, flagValue, owner)
                            ),
                            composer, 432
                        )
                        composer2.end(false)
                    } else {
                        // The other outcome still opens and closes an empty group under a
                        // different key, so the composer records distinct groups for the two
                        // outcomes.
                        composer2.startReplaceGroup(2021618729)
                        composer2.end(false)
                    }
                }
            }
            1 -> {
                val function = first as Function1<Boolean, Unit>
                val modifier = second as Modifier
                val impl = third as ComposableLambdaImpl
                // There is no shouldExecute check here, so the call is forwarded on every invoke,
                // with flag as its first argument.
                val changedFlags = Stack.updateChangedFlags(3121)
                CardKt.ExposedDropdownMenuBox(flag, function, modifier, impl, composer, changedFlags)
            }
            2 -> {
                val colors = first as NavigationRailItemColors
                val spec = second as FiniteAnimationSpec<Color>
                val function = third as Function2<Composer, Int, Unit>
                val composer2 = composer as GapComposer
                if (!composer2.shouldExecute(value and 3 != 2, value and 1)) {
                    composer2.skipToGroupEnd()
                } else {
                    val textStyle = TypographyKt.getValue(NavigationRailVerticalItemTokens.LabelTextFont, composer)
                    // flag false animates toward disabledTextColor and flag true toward
                    // unselectedTextColor, with spec driving the transition.
                    val animatedColor = SingleValueAnimationKt.animateColorAsState_euL9pac(
                        if (!flag) colors.disabledTextColor else colors.unselectedTextColor,
                        spec, null, composer, 0, 12
                    )
                    // Provides the animated color and the LabelTextFont style as content color and
                    // text style while function composes.
                    ShapeUtilKt.ProvideContentColorTextStyle_3J_VO9M(
                        (animatedColor.value as Color).value, textStyle, function, composer, 0
                    )
                }
            }
            3 -> {
                val function = first as Function2<*, *, *>
                val state = second as MutableState<*>
                val decimal = third as BigDecimal?
                val composer2 = composer as GapComposer
                if (!composer2.shouldExecute(value and 3 != 2, value and 1)) {
                    composer2.skipToGroupEnd()
                } else {
                    // The non-short-circuit or calls changed for all three keys on every pass, so
                    // each key's stored value is compared and updated. The click lambda is rebuilt
                    // if function, state or decimal differs.
                    val changed = composer2.changed(function) or composer2.changed(state) or composer2.changed(decimal)
                    var rememberedValue = composer2.rememberedValue()
                    if (changed || rememberedValue === Composer.Companion.Empty) {
                        rememberedValue = SavingsPocketsCardLambda34(function, decimal, state, 0)
                        composer2.updateRememberedValue(rememberedValue)
                    }
                    // flag goes in as Button's third argument, and the content is the
                    // AnalyticsScreenKt lambda.
                    CardKt.Button(
                        rememberedValue as Function0<Unit>, null, flag, null, null, null,
                        null, null, AnalyticsScreenKt.`_lambda$_638997228`, composer, 805306368, 506
                    )
                }
            }
            4 -> {
                val decimal = first as BigDecimal?
                val state = second as MutableState<String>
                val text = third as String
                val composer2 = composer as GapComposer
                if (!composer2.shouldExecute(value and 3 != 2, value and 1)) {
                    composer2.skipToGroupEnd()
                } else {
                    // The field shows the state's current text, read through state.value.
                    val currentText = state.value
                    val impl: ComposableLambdaImpl?
                    if (decimal != null) {
                        composer2.startReplaceGroup(1059247092)
                        impl = Expect_jvmKt.rememberComposableLambda(
                            -2101987138, composer,
                            `NavBackStackEntryProviderKt$$ExternalSyntheticLambda1`(5, decimal, text)
                        )
                        composer2.end(false)
                    } else {
                        composer2.startReplaceGroup(1059247091)
                        composer2.end(false)
                        impl = null
                    }
                    // inputFlag is true only for non-blank text while flag is false. Text "  " or
                    // flag true gives false.
                    val inputFlag = !StringsKt.isBlank(state.value) && !flag
                    val options = KeyboardOptions(9, 0, 123)
                    // The value-change callback is cached and rebuilt only when the state object
                    // itself changes.
                    val changed = composer2.changed(state)
                    var rememberedValue = composer2.rememberedValue()
                    if (changed || rememberedValue === Composer.Companion.Empty) {
                        rememberedValue = `TooltipKt$$ExternalSyntheticLambda7`(state, 17)
                        composer2.updateRememberedValue(rememberedValue)
                    }
                    // Hands the field full width, the cached callback, impl and inputFlag.
                    OutlinedTextFieldKt.OutlinedTextField(
                        currentText, rememberedValue as Function1<String, Unit>,
                        SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), false, false, null,
                        AnalyticsScreenKt.`_lambda$_876818587`, null, null, null, null, null, impl,
                        inputFlag, null, options, null, true, 0, 0, null, null, composer,
                        1573248, 12779520, 8212408
                    )
                }
            }
            5 -> {
                val text = first as String
                val function = second as Function0<Unit>
                val modifier = third as Modifier
                // Cases 5, 6, 8, 9 and 10 only cast their slots and forward them, with flag, to
                // one composable, using changed flags built from 1.
                val changedFlags = Stack.updateChangedFlags(1)
                PocketTagKt.PocketTag(text, flag, function, modifier, composer, changedFlags)
            }
            6 -> {
                val vector = first as ImageVector
                val text = second as String
                val function = third as Function0<Unit>
                val changedFlags = Stack.updateChangedFlags(1)
                ReceiptCameraSheetKt.SideButton(vector, text, flag, function, composer, changedFlags)
            }
            7 -> {
                val function = first as Function2<*, *, *>
                val state = second as DateRangePickerStateImpl
                val state2 = third as MutableState<*>
                val composer2 = composer as GapComposer
                if (!composer2.shouldExecute(value and 3 != 2, value and 1)) {
                    composer2.skipToGroupEnd()
                } else {
                    val flagValue = flag
                    // The click lambda is keyed on flag, function and state. state2 is captured
                    // into it but not compared, so a different state2 alone reuses the cached
                    // lambda.
                    val changed = composer2.changed(flagValue) or composer2.changed(function) or composer2.changed(state)
                    var rememberedValue = composer2.rememberedValue()
                    if (changed || rememberedValue === Composer.Companion.Empty) {
                        rememberedValue = `SheetDefaultsKt$$ExternalSyntheticLambda3`(flagValue, function, state, state2, 2)
                        composer2.updateRememberedValue(rememberedValue)
                    }
                    // TextButton gets false as its third argument, so in this branch flag reaches
                    // only the click lambda and its key.
                    CardKt.TextButton(
                        rememberedValue as Function0<Unit>, null, false, null, null, null,
                        SectionUtilsKt.`_lambda$_1661997572`, composer, 805306368, 510
                    )
                }
            }
            8 -> {
                val function = first as Function0<Unit>
                val otherFunction = second as Function0<Unit>
                val state = third as TutorialBoxState
                val changedFlags = Stack.updateChangedFlags(1)
                MainScreenContentKt.MainNavigationRail(flag, function, otherFunction, state, composer, changedFlags)
            }
            9 -> {
                val text = first as String
                val function = second as Function1<*, *>
                val otherFunction = third as Function0<Unit>
                val changedFlags = Stack.updateChangedFlags(1)
                MockDisplayKt.TypographySection(text, flag, function, otherFunction, composer, changedFlags)
            }
            10 -> {
                val text = first as String
                val secondText = second as String
                val function = third as Function0<Unit>
                val changedFlags = Stack.updateChangedFlags(1)
                SavingsPreferencesEditorKt.SavingsPresetRow(text, secondText, flag, function, composer, changedFlags)
            }
            11 -> {
                val list = first as List<*>
                val modifier = second as Modifier
                val text = third as String
                // Case 11 differs from the other forwarding cases by passing 49 to
                // updateChangedFlags.
                val changedFlags = Stack.updateChangedFlags(49)
                ChartLegendKt.GraphHourCanvas(list, modifier, text, flag, composer, changedFlags)
            }
            else -> {
                val text = first as String
                val secondText = second as String
                val thirdText = third as String
                val composer2 = composer as GapComposer
                if (!composer2.shouldExecute(value and 3 != 2, value and 1)) {
                    composer2.skipToGroupEnd()
                } else {
                    // Any classId outside 0..11 lands here and composes a full-size Glance row
                    // whose content lambda gets flag and the three strings.
                    MathKt.Row_lMAjyxE(
                        TypesJVMKt.fillMaxSize(GlanceModifier.Companion), 0, 1,
                        Expect_jvmKt.rememberComposableLambda(
                            2046700658, composer,
                            `TimePickerKt$$ExternalSyntheticLambda6`(flag, text, secondText, thirdText)
                        ),
                        composer, 3072, 2
                    )
                }
            }
        }
    }
}
