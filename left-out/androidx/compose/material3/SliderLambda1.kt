/*
 * Runs one of five composable bodies from a single three-argument function object, chosen by
 * classId and fed by the captured payload and flag. Branch 0 draws a slider track. Branch 1 turns
 * a Modifier into one that draws through a remembered cached block. Branch 2 shows a budget period
 * label, branch 3 emits a clickable full-width box around a divider with a show or hide label, and
 * the default branch lays out a settings row with an icon, a two-line text column and a switch.
 * The payload type and the types of p0, p1 and p2 must match the branch that classId picks, or the
 * casts throw ClassCastException.
 */
package androidx.compose.material3

import androidx.collection.`IntIntPair$$ExternalSyntheticOutline0`
import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.interaction.MutableInteractionSourceImpl
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnMeasurePolicy
import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.text.selection.`AndroidSelectionHandles_androidKt$$ExternalSyntheticLambda9`
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColorsKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.`Composer$Companion`
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.NeverEqualPolicy
import androidx.compose.runtime.PersistentCompositionLocalMap
import androidx.compose.runtime.Stack
import androidx.compose.runtime.StaticProvidableCompositionLocal
import androidx.compose.ui.`Alignment$Companion`
import androidx.compose.ui.FrameRateKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.`Modifier$Companion`
import androidx.compose.ui.draw.ClipKt
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.`ComposeUiNode$Companion`
import androidx.compose.ui.node.`LayoutNode$Companion$Constructor$1`
import androidx.compose.ui.text.TextStyle
import androidx.core.os.HandlerCompat
import coil.decode.`GifDecoder$$ExternalSyntheticLambda0`
import coil.network.HttpException
import com.branerio.app.minus.R
import com.branerio.app.minus.domain.model.BudgetPeriod
import com.branerio.app.minus.presentation.ui.history.`HistoryScreenKt$$ExternalSyntheticLambda22`
import com.branerio.app.minus.presentation.ui.theme.TypeKt
import com.branerio.app.minus.presentation.ui.theme.component.StatCardKt
import kotlin.math.MathKt
import okhttp3.internal.http2.`ErrorCode$EnumUnboxingLocalUtility`

// Shared composable lambda; classId selects which captured body runs.
class SliderLambda1(
    val payload: Any?,
    val flag: Boolean,
    val classId: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Takes flag before payload and forwards to the primary constructor, so both argument orders
     * build the same object.
     */
    constructor(flag: Boolean, payload: Any?, classId: Int) : this(payload, flag, classId)

    /**
     * Across the branches, p0 is the subject (SliderState, Modifier or RowScope), p1 is the
     * Composer and p2 is an Int of change bits. Branches 2 and 3 never read p0, and branch 1 never
     * reads p2 and returns a Modifier instead of Unit.
     */
    override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any? =
        when (classId) {
            0 -> {
                val colors = payload as SliderColors
                val state = p0 as SliderState
                val composer = p1 as Composer
                val intValue = p2 as Int
                // Only the bits of intValue under 0xe are kept and then OR-ed with 0x6000000; for
                // example, intValue 0x17 becomes 0x6 | 0x6000000 = 0x6000006. The nulls and zeros
                // fill the remaining track parameters.
                SliderDefaults.INSTANCE.Track_4EFweAY(
                    state, null, flag, colors, null, null, 0.0f, 0.0f, composer,
                    (intValue and 0xe) or 0x6000000,
                )
                Unit
            }
            1 -> {
                val function = payload as Function0<*>
                val modifier = p0 as Modifier
                val composer = p1 as Composer
                val composer1 = composer as GapComposer
                // This replace group is closed by end(false) below, and the two calls must stay
                // paired.
                composer1.startReplaceGroup(-196777734)
                val handleColor =
                    (composer1.consume(TextSelectionColorsKt.LocalTextSelectionColors) as TextSelectionColors).handleColor
                // The draw block is rebuilt only when the handle color, the function or the flag
                // differs from the last composition; otherwise the remembered block is reused.
                val colorOrFunctionChanged = composer1.changed(handleColor) or composer1.changed(function)
                val handleFlag = flag
                // Kotlin's Boolean or does not short-circuit, so all three changed() calls run on
                // every pass and the composer always sees the same sequence of comparisons.
                val invalid = colorOrFunctionChanged or composer1.changed(handleFlag)
                var drawBlock = composer1.rememberedValue()
                // Empty means nothing has been remembered in this slot yet, which is the case on
                // first composition.
                if (invalid || drawBlock === `Composer$Companion`.Empty) {
                    drawBlock = `AndroidSelectionHandles_androidKt$$ExternalSyntheticLambda9`(handleColor, function, handleFlag)
                    composer1.updateRememberedValue(drawBlock)
                }
                val modifier1 = ClipKt.drawWithCache(modifier, drawBlock as Function1<*, *>)
                composer1.end(false)
                modifier1
            }
            2 -> {
                val period = payload as BudgetPeriod
                val composer = p1 as Composer
                val intValue = p2 as Int
                // The body may be skipped only when the masked bits equal 16. For example,
                // intValue 16 gives 16 & 0x11 = 16, so shouldRun is false, while intValue 17 gives
                // 17 and shouldRun is true. forceBit carries the low bit into shouldExecute.
                val shouldRun = (intValue and 0x11) != 16
                val forceBit = intValue and 1
                val composer1 = composer as GapComposer
                if (composer1.shouldExecute(shouldRun, forceBit)) {
                    // Ordinals 0 to 3 each map to one label resource, and any other ordinal throws
                    // HttpException(0) before any text is emitted.
                    val labelRes = when (period.ordinal) {
                        0 -> R.string.budget_period_daily
                        1 -> R.string.budget_period_weekly
                        2 -> R.string.budget_period_biweekly
                        3 -> R.string.budget_period_monthly
                        else -> throw HttpException(0)
                    }
                    val label = HandlerCompat.stringResource(labelRes, composer)
                    val labelStyle: TextStyle
                    // The flag selects between the emphasized and the condensed label style. Each
                    // path sits in its own replace group with a distinct key, so flipping the flag
                    // swaps groups instead of reusing the other path's slots.
                    if (flag) {
                        composer1.startReplaceGroup(867715767)
                        val local: StaticProvidableCompositionLocal = MaterialThemeKt._localMaterialTheme
                        labelStyle = (composer1.consume(local) as `MaterialTheme$Values`).typography.labelMediumEmphasized
                        composer1.end(false)
                    } else {
                        composer1.startReplaceGroup(867830808)
                        val local: StaticProvidableCompositionLocal = MaterialThemeKt._localMaterialTheme
                        labelStyle = TypeKt.getLabelMediumCondensed((composer1.consume(local) as `MaterialTheme$Values`).typography)
                        composer1.end(false)
                    }
                    TextKt.Text_Nvy7gAk(
                        label, null, 0L, 0L, null, null, null, 0L, null, 0L, 2, false, 1, 0,
                        labelStyle, composer, 0, 24960, 110590,
                    )
                } else {
                    // When shouldExecute declines, the composer keeps the previously emitted
                    // content of this group.
                    composer1.skipToGroupEnd()
                }
                Unit
            }
            3 -> {
                val onClick = payload as `HistoryScreenKt$$ExternalSyntheticLambda22`
                val composer = p1 as Composer
                val intValue = p2 as Int
                val shouldRun = (intValue and 0x11) != 16
                val forceBit = intValue and 1
                val composer1 = composer as GapComposer
                if (composer1.shouldExecute(shouldRun, forceBit)) {
                    // The interaction source survives recomposition through remember. On first
                    // composition the slot is Empty and the helper call supplies the instance,
                    // which the cast then requires to be a MutableInteractionSourceImpl.
                    val remembered = composer1.rememberedValue()
                    val empty: NeverEqualPolicy = `Composer$Companion`.Empty
                    val interactionSource = (if (remembered === empty) {
                        `IntIntPair$$ExternalSyntheticOutline0`.m(composer1)
                    } else {
                        remembered
                    }) as MutableInteractionSourceImpl
                    val modifier = SizeKt.fillMaxWidth(`Modifier$Companion`.`$$INSTANCE`, 1.0f)
                    // The click block is recreated only when onClick changes identity, so
                    // clickable keeps the same lambda across recompositions otherwise.
                    val changed = composer1.changed(onClick)
                    var clickBlock = composer1.rememberedValue()
                    if (changed || clickBlock === empty) {
                        clickBlock = `GifDecoder$$ExternalSyntheticLambda0`(21, onClick)
                        composer1.updateRememberedValue(clickBlock)
                    }
                    val modifier1 = ImageKt.`clickable_O2vRcR0$default`(
                        modifier, interactionSource, null, false, null, clickBlock as Function0<*>, 28,
                    )
                    // The box layout uses TopStart alignment without propagating minimum
                    // constraints, and the policy comes from a cache when one exists.
                    val measurePolicy: MeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(`Alignment$Companion`.TopStart, false)
                    val hashCode = composer1.compositeKeyHashCode.hashCode()
                    val localMap: PersistentCompositionLocalMap = composer1.currentCompositionLocalScope()
                    val modifier2 = FrameRateKt.materializeModifier(composer, modifier1)
                    val constructor: `LayoutNode$Companion$Constructor$1` = `ComposeUiNode$Companion`.Constructor
                    // On the first pass (inserting) a new layout node is created; on later passes
                    // the existing node is reused. The properties below are then applied to it,
                    // and end(true) closes the node.
                    composer1.startReusableNode()
                    if (composer1.inserting) {
                        composer1.createNode(constructor)
                    } else {
                        composer1.useNode()
                    }
                    // Measure policy, resolved locals, key hash, the deactivation check and
                    // finally the materialized modifier are written in this order on every pass.
                    Stack.set_impl(composer, measurePolicy, `ComposeUiNode$Companion`.SetMeasurePolicy)
                    Stack.set_impl(composer, localMap, `ComposeUiNode$Companion`.SetResolvedCompositionLocals)
                    Stack.set_impl(composer, hashCode, `ComposeUiNode$Companion`.SetCompositeKeyHash)
                    Stack.reconcile_impl(composer, `ComposeUiNode$Companion`.ApplyOnDeactivatedNodeAssertion)
                    Stack.set_impl(composer, modifier2, `ComposeUiNode$Companion`.SetModifier)
                    val groupKey: Int
                    val toggleLabelRes: Int
                    // The flag picks both the label resource and the group key, so the hide and
                    // show texts live in separate groups.
                    if (flag) {
                        groupKey = 2044853653
                        toggleLabelRes = R.string.hide_subscriptions_outside_period
                    } else {
                        groupKey = 2044956821
                        toggleLabelRes = R.string.show_subscriptions_outside_period
                    }
                    // The helper receives the composer, the chosen group key and resource, and its
                    // result becomes the divider's first argument.
                    StatCardKt.WavyDivider_AyGBBXA(
                        `ErrorCode$EnumUnboxingLocalUtility`.m(composer1, groupKey, toggleLabelRes, composer, false),
                        null, 0, 0.0f, 0.0f, 0.0f, 0L, composer, 384, 122,
                    )
                    composer1.end(true)
                } else {
                    composer1.skipToGroupEnd()
                }
                Unit
            }
            else -> {
                val onCheckedChange = payload as Function1<*, *>
                val scope = p0 as RowScope
                val composer = p1 as Composer
                var intValue = p2 as Int
                // When the bits under 6 are empty, they are filled from whether scope changed: 4
                // if it changed, 2 if not. For example, intValue 0 with an unchanged scope becomes
                // 2, and 2 & 0x13 = 2 is not 18, so the body runs. intValue 18 skips this step,
                // and 18 & 0x13 = 18 allows skipping.
                if ((intValue and 6) == 0) {
                    intValue = intValue or (if ((composer as GapComposer).changed(scope)) 4 else 2)
                }
                val shouldRun = (intValue and 0x13) != 18
                val forceBit = intValue and 1
                val composer1 = composer as GapComposer
                if (composer1.shouldExecute(shouldRun, forceBit)) {
                    StatCardKt.SettingsLeadingIcon_xqIIw2o(
                        MathKt.getNotificationsActive(), null, false, null, composer, 0, 14,
                    )
                    // The same 16 spacing is placed after the icon and after the text column.
                    val spacing = 16f
                    val companion = `Modifier$Companion`.`$$INSTANCE`
                    OffsetKt.Spacer(composer, SizeKt.width_3ABfNKs(companion, spacing))
                    // A weight of 1 with fill set to true makes the text column take all the row
                    // width left over between the icon and the switch.
                    val modifier = scope.weight(companion, 1.0f, true)
                    val measurePolicy: ColumnMeasurePolicy =
                        ColumnKt.columnMeasurePolicy(Arrangement.Top, `Alignment$Companion`.Start, composer, 0)
                    val hashCode = composer1.compositeKeyHashCode.hashCode()
                    val localMap: PersistentCompositionLocalMap = composer1.currentCompositionLocalScope()
                    val modifier1 = FrameRateKt.materializeModifier(composer, modifier)
                    val constructor: `LayoutNode$Companion$Constructor$1` = `ComposeUiNode$Companion`.Constructor
                    // The column node holds the title and subtitle. It is closed by end(true)
                    // before the trailing spacer and switch, so those two become siblings of the
                    // column in the row.
                    composer1.startReusableNode()
                    if (composer1.inserting) {
                        composer1.createNode(constructor)
                    } else {
                        composer1.useNode()
                    }
                    Stack.set_impl(composer, measurePolicy, `ComposeUiNode$Companion`.SetMeasurePolicy)
                    Stack.set_impl(composer, localMap, `ComposeUiNode$Companion`.SetResolvedCompositionLocals)
                    Stack.set_impl(composer, hashCode, `ComposeUiNode$Companion`.SetCompositeKeyHash)
                    Stack.reconcile_impl(composer, `ComposeUiNode$Companion`.ApplyOnDeactivatedNodeAssertion)
                    Stack.set_impl(composer, modifier1, `ComposeUiNode$Companion`.SetModifier)
                    val title = HandlerCompat.stringResource(R.string.settings_savings_reminder_title, composer)
                    val local: StaticProvidableCompositionLocal = MaterialThemeKt._localMaterialTheme
                    val bodyMediumEmphasized: TextStyle =
                        (composer1.consume(local) as `MaterialTheme$Values`).typography.bodyMediumEmphasized
                    // The title uses the bodyMediumEmphasized style with the onSurface color; the
                    // subtitle below uses bodySmall with onSurfaceVariant.
                    TextKt.Text_Nvy7gAk(
                        title, null,
                        (composer1.consume(local) as `MaterialTheme$Values`).colorScheme.onSurface, 0L, null, null,
                        null, 0L, null, 0L, 0, false, 0, 0, bodyMediumEmphasized, composer, 0, 0, 131066,
                    )
                    val subtitle = HandlerCompat.stringResource(R.string.settings_savings_reminder_subtitle, composer)
                    val bodySmall: TextStyle = (composer1.consume(local) as `MaterialTheme$Values`).typography.bodySmall
                    TextKt.Text_Nvy7gAk(
                        subtitle, null,
                        (composer1.consume(local) as `MaterialTheme$Values`).colorScheme.onSurfaceVariant, 0L,
                        null, null, null, 0L, null, 0L, 0, false, 0, 0, bodySmall, composer, 0, 0, 131066,
                    )
                    composer1.end(true)
                    OffsetKt.Spacer(composer, SizeKt.width_3ABfNKs(companion, spacing))
                    // The switch shows flag as its checked state and passes the payload through as
                    // its change callback.
                    SwitchKt.Switch(flag, onCheckedChange, null, false, null, composer, 0, 124)
                } else {
                    composer1.skipToGroupEnd()
                }
                Unit
            }
        }
}
