/*
 * Packs several Compose content bodies into one three-argument function object, and classId picks
 * which body invoke runs. Field0 and field1 hold each body's two captured objects, and field2
 * holds a boolean that switches between alternative content inside each body. Every UI body casts
 * the composer to GapComposer and emits layout nodes through the same sequence: startReusableNode,
 * then createNode or useNode, then the setters, then a matching end(true). Node and replace groups
 * must therefore open and close in strict nested order. Case 1 returns a scrollable Modifier, and
 * the other cases emit UI and return Unit.
 */
package androidx.compose.material3

import androidx.collection.`IntIntPair$$ExternalSyntheticOutline0`
import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.`ScrollState$$ExternalSyntheticLambda0`
import androidx.compose.foundation.gestures.DefaultScrollableState
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollableKt
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.interaction.MutableInteractionSourceImpl
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxWithConstraintsScopeImpl
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.internal.InlineClassHelperKt
import androidx.compose.foundation.lazy.LazyItemScopeImpl
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.foundation.text.`TextFieldScrollKt$textFieldScrollable$2$wrappedScrollableState$1$1`
import androidx.compose.foundation.text.TextFieldScrollerPosition
import androidx.compose.runtime.Composer
import androidx.compose.runtime.`Composer$Companion`
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stack
import androidx.compose.runtime.internal.Expect_jvmKt
import androidx.compose.ui.`Alignment$Companion`
import androidx.compose.ui.FrameRateKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.`Modifier$Companion`
import androidx.compose.ui.graphics.BrushKt
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.`ComposeUiNode$Companion`
import androidx.compose.ui.platform.CompositionLocalsKt
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.core.os.HandlerCompat
import androidx.work.`NetworkType$EnumUnboxingLocalUtility`
import coil.decode.`GifDecoder$$ExternalSyntheticLambda0`
import coil.util._Bitmaps
import com.branerio.app.minus.R
import com.branerio.app.minus.domain.model.ArchivedBudget
import com.branerio.app.minus.presentation.ui.editor.category.PocketTagKt
import com.branerio.app.minus.presentation.ui.history.`HistoryScreenKt$$ExternalSyntheticLambda22`
import com.branerio.app.minus.presentation.ui.theme.TypeKt
import com.branerio.app.minus.presentation.ui.theme.component.StatCardKt
import com.branerio.app.minus.presentation.ui.theme.component.budget.CreditOwedCardKt
import com.branerio.app.minus.presentation.util.font.format.DateFormattingKt
import kotlin.UnsignedKt
import okhttp3.internal.http2.`ErrorCode$EnumUnboxingLocalUtility`
import okio.Okio
import java.time.LocalDate
import java.util.Date

/**
 * Values 0 to 5 select their matching branch. Any other classId, including the 6 set by the Date
 * constructor, falls into the start-to-end date row branch.
 */
class SliderLambda0 : Function3<Any?, Any?, Any?, Any> {
    /**
     * Set once in a constructor and never changed afterwards; it alone decides which branch invoke
     * runs.
     */
    @JvmField
    val classId: Int

    /**
     * Second captured value, whose type depends on classId: SliderColors in case 0, a
     * TextFieldScrollerPosition in case 1, a category list in case 2, a nullable end Date in the
     * date row.
     */
    @JvmField
    val field1: Any?

    @JvmField
    val field2: Boolean

    /**
     * First captured value, cast per branch to an interaction source, an archived budget, a state
     * holder, a modifier or a start Date.
     */
    @JvmField
    val field0: Any?

    constructor(position: TextFieldScrollerPosition, enabled: Boolean, interactionSource: MutableInteractionSourceImpl) {
        // Fixes the branch to the text field scrollable modifier and stores the enabled flag in
        // field2.
        classId = 1
        field1 = position
        field2 = enabled
        field0 = interactionSource
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val companion = `Modifier$Companion`.`$$INSTANCE`
        // Empty is the marker rememberedValue returns for a slot never written, and every remember
        // check below compares against it by identity.
        val empty = `Composer$Companion`.Empty
        // The one boolean shared by all branches. It means enabled in cases 0 and 1 and estimated
        // in case 2. It shows the tag row in case 3, picks the Jalali picker in case 4, picks the
        // hide label in case 5 and allows the days chip in the date row.
        val flag = field2
        val second = field1
        val first = field0
        when (classId) {
            0 -> {
                // Slider thumb
                val interactionSource = first as MutableInteractionSourceImpl
                val colors = second as SliderColors
                p1 as SliderState
                val composer = p2 as Composer
                p3 as Int
                // Passes field2 as the enabled argument and a fixed 196608 as the changed mask.
                // The SliderState in p1 and the p3 mask are only cast, never forwarded.
                SliderDefaults.INSTANCE.Thumb_9LiSoMs(interactionSource, null, colors, field2, 0L, composer, 196608)
                return Unit
            }
            1 -> {
                // Scrollable modifier for a text field
                val position = second as TextFieldScrollerPosition
                // The orientation is read through this delegate twice, once for the reverse rule
                // and once when building the scrollable.
                val orientationState = position.`orientation$delegate`
                val interactionSource = first as MutableInteractionSourceImpl
                p1 as Modifier
                val composer = p2 as Composer
                p3 as Int
                val gapComposer = composer as GapComposer
                // Wraps the remembered slots in one replace group so their positions stay fixed.
                // The rememberedValue and changed calls below must run in this order on every
                // composition, or each would read another's slot.
                gapComposer.startReplaceGroup(-2137546592)
                val isRtl = gapComposer.consume(CompositionLocalsKt.LocalLayoutDirection) == LayoutDirection.Rtl
                // Worked cases: horizontal in a left-to-right layout gives isRtl false, so
                // reverseDirection is true. Horizontal in right-to-left gives false. Vertical
                // gives true in either direction.
                val reverseDirection = orientationState.value as Orientation == Orientation.Vertical || !isRtl
                val positionChanged = gapComposer.changed(position)
                var onScroll = gapComposer.rememberedValue()
                // Rebuilds the scroll callback whenever the position object changes, so the
                // callback always refers to the current position.
                if (positionChanged || onScroll === empty) {
                    onScroll = `ScrollState$$ExternalSyntheticLambda0`(16, position)
                    gapComposer.updateRememberedValue(onScroll)
                }
                // rememberUpdatedState keeps one state object whose value is refreshed on each
                // composition. The DefaultScrollableState created below is built only once, and it
                // reaches the newest callback through this state.
                val onScrollState = Stack.rememberUpdatedState(onScroll as (Any?) -> Any?, gapComposer)
                var rememberedScrollable = gapComposer.rememberedValue()
                // Created only on first composition, with no key checked. The same
                // DefaultScrollableState lives as long as this slot.
                if (rememberedScrollable === empty) {
                    val onDelta = `TooltipKt$$ExternalSyntheticLambda7`(onScrollState, 2)
                    val defaultState = DefaultScrollableState(onDelta)
                    gapComposer.updateRememberedValue(defaultState)
                    rememberedScrollable = defaultState
                }
                val scrollableState = rememberedScrollable as ScrollableState
                // Uses the non-short-circuit or so both changed calls always run. Each changed
                // call consumes a slot, and skipping one would shift every later slot.
                val stateChanged = gapComposer.changed(scrollableState) or gapComposer.changed(position)
                var wrappedState = gapComposer.rememberedValue()
                if (stateChanged || wrappedState === empty) {
                    // The wrapper joins the remembered scrollable state with the position, and it
                    // is rebuilt when either of them changes.
                    wrappedState = `TextFieldScrollKt$textFieldScrollable$2$wrappedScrollableState$1$1`(scrollableState, position)
                    gapComposer.updateRememberedValue(wrappedState)
                }
                // Scrolling is enabled only when the flag is true and the position's maximum is
                // not 0.0. A field whose maximum is 0.0 stays unscrollable even when the flag is
                // true.
                val scrollableModifier = ScrollableKt.`scrollable$default`(
                    wrappedState as `TextFieldScrollKt$textFieldScrollable$2$wrappedScrollableState$1$1`,
                    orientationState.value as Orientation,
                    flag && position.`maximum$delegate`.floatValue != 0.0f,
                    reverseDirection,
                    interactionSource
                )
                // Closes the replace group opened above before returning the modifier.
                gapComposer.end(false)
                return scrollableModifier
            }
            2 -> {
                // Archived budget card content
                val budget = first as ArchivedBudget
                val categories = second as List<*>
                p1 as ColumnScopeInstance
                val composer = p2 as Composer
                val changed = p3 as Int
                // Masks bits 0 and 4 of changed. A value of 16 (bit 4 set, bit 0 clear) gives
                // shouldRender false and allows skipping, while 17 or 0 gives true. shouldExecute
                // also receives bit 0 on its own and makes the final decision.
                val shouldRender = (changed and 0x11) != 16
                val gapComposer = composer as GapComposer
                // The whole card is emitted inside this branch, and the else branch skips it.
                if (gapComposer.shouldExecute(shouldRender, changed and 1)) {
                    // Outer column with 16 padding on all sides and start-aligned children spaced
                    // 12 apart. The spacing value of 12 is reused later as the divider's
                    // horizontal padding.
                    val cardPadding = OffsetKt.padding_3ABfNKs(companion, 16f)
                    val spacing = 12f
                    val columnArrangement = Arrangement.spacedBy_0680j_4(spacing)
                    val start = `Alignment$Companion`.Start
                    // Measure policies are built before the node starts because they are applied
                    // to it right after it is created or reused.
                    val columnPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, start, composer, 6)
                    val columnKeyHash = gapComposer.compositeKeyHashCode.hashCode()
                    val columnLocals = gapComposer.currentCompositionLocalScope()
                    val columnModifier = FrameRateKt.materializeModifier(composer, cardPadding)
                    val constructor = `ComposeUiNode$Companion`.Constructor
                    // Each layout node follows the same steps: start a reusable node, create it
                    // when inserting or reuse the existing one on recomposition, then apply
                    // measure policy, composition locals, key hash, deactivation check and
                    // modifier. A matching end(true) closes it after its children.
                    gapComposer.startReusableNode()
                    if (gapComposer.inserting) {
                        gapComposer.createNode(constructor)
                    } else {
                        gapComposer.useNode()
                    }
                    val setMeasurePolicy = `ComposeUiNode$Companion`.SetMeasurePolicy
                    Stack.set_impl(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = `ComposeUiNode$Companion`.SetResolvedCompositionLocals
                    Stack.set_impl(composer, columnLocals, setLocals)
                    val setKeyHash = `ComposeUiNode$Companion`.SetCompositeKeyHash
                    Stack.set_impl(composer, columnKeyHash, setKeyHash)
                    val applyOnDeactivated = `ComposeUiNode$Companion`.ApplyOnDeactivatedNodeAssertion
                    Stack.reconcile_impl(composer, applyOnDeactivated)
                    // The materialized modifier is applied last, after the policy, locals and key
                    // hash are set.
                    val setModifier = `ComposeUiNode$Companion`.SetModifier
                    Stack.set_impl(composer, columnModifier, setModifier)

                    // Header row: period dates and status chip
                    val headerModifier = SizeKt.fillMaxWidth(companion, 1.0f)
                    val spaceBetween = Arrangement.SpaceBetween
                    val centerVertically = `Alignment$Companion`.CenterVertically
                    // The header row pushes its two children to the opposite edges and centers
                    // them vertically. 54 is the changed mask handed to rowMeasurePolicy.
                    val headerPolicy = RowKt.rowMeasurePolicy(spaceBetween, centerVertically, composer, 54)
                    val headerKeyHash = gapComposer.compositeKeyHashCode.hashCode()
                    val headerLocals = gapComposer.currentCompositionLocalScope()
                    val headerMaterialized = FrameRateKt.materializeModifier(composer, headerModifier)
                    gapComposer.startReusableNode()
                    if (gapComposer.inserting) {
                        gapComposer.createNode(constructor)
                    } else {
                        gapComposer.useNode()
                    }
                    Stack.set_impl(composer, headerPolicy, setMeasurePolicy)
                    Stack.set_impl(composer, headerLocals, setLocals)
                    // Receives the key hash with its setter and the deactivation assertion, the
                    // same pair the outer column applied with two separate Stack calls.
                    `NetworkType$EnumUnboxingLocalUtility`.m(headerKeyHash, composer, setKeyHash, composer, applyOnDeactivated)
                    Stack.set_impl(composer, headerMaterialized, setModifier)
                    // Title column with children 4 apart. Inside it, the date row with 8 spacing
                    // holds the period text.
                    val titlePolicy = ColumnKt.columnMeasurePolicy(Arrangement.spacedBy_0680j_4(4f), start, composer, 6)
                    val titleKeyHash = gapComposer.compositeKeyHashCode.hashCode()
                    val titleLocals = gapComposer.currentCompositionLocalScope()
                    val titleMaterialized = FrameRateKt.materializeModifier(composer, companion)
                    gapComposer.startReusableNode()
                    if (gapComposer.inserting) {
                        gapComposer.createNode(constructor)
                    } else {
                        gapComposer.useNode()
                    }
                    Stack.set_impl(composer, titlePolicy, setMeasurePolicy)
                    Stack.set_impl(composer, titleLocals, setLocals)
                    `NetworkType$EnumUnboxingLocalUtility`.m(titleKeyHash, composer, setKeyHash, composer, applyOnDeactivated)
                    Stack.set_impl(composer, titleMaterialized, setModifier)
                    val datePolicy = RowKt.rowMeasurePolicy(Arrangement.spacedBy_0680j_4(8f), centerVertically, composer, 54)
                    val dateKeyHash = gapComposer.compositeKeyHashCode.hashCode()
                    val dateLocals = gapComposer.currentCompositionLocalScope()
                    val dateMaterialized = FrameRateKt.materializeModifier(composer, companion)
                    gapComposer.startReusableNode()
                    if (gapComposer.inserting) {
                        gapComposer.createNode(constructor)
                    } else {
                        gapComposer.useNode()
                    }
                    Stack.set_impl(composer, datePolicy, setMeasurePolicy)
                    Stack.set_impl(composer, dateLocals, setLocals)
                    `NetworkType$EnumUnboxingLocalUtility`.m(dateKeyHash, composer, setKeyHash, composer, applyOnDeactivated)
                    Stack.set_impl(composer, dateMaterialized, setModifier)
                    val startDate = budget.startDate
                    val totalBudget = budget.totalBudget
                    val currencyCode = budget.currencyCode
                    val spentAmount = budget.spentAmount
                    // The start date uses "dd MMM" and the end date "dd MMM yyyy", so only the end
                    // shows the year. The two are joined with " - ".
                    val formattedStart = DateFormattingKt.`localizedFormatter$default`("dd MMM").invoke(startDate)
                    val endDate = budget.endDate
                    val formattedEnd = DateFormattingKt.`localizedFormatter$default`("dd MMM yyyy").invoke(endDate)
                    TextKt.Text_Nvy7gAk("$formattedStart - $formattedEnd", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false,
                        0, 0, CardKt.getTypography(composer).titleSmallEmphasized, composer, 0, 0, 131070)
                    // These two end(true) calls close the date row and then the title column. The
                    // header row stays open for the chip.
                    gapComposer.end(true)
                    gapComposer.end(true)
                    val isEstimated = field2
                    // Each chip sits in its own replace group with a distinct key, so switching
                    // the estimated flag replaces the chip's slots instead of reusing the other
                    // chip's.
                    if (isEstimated) {
                        gapComposer.startReplaceGroup(-2051565342)
                        _Bitmaps.EstimatedChip(0, composer)
                        gapComposer.end(false)
                    } else {
                        gapComposer.startReplaceGroup(-2051504737)
                        _Bitmaps.StatusChip(budget, composer, 0)
                        gapComposer.end(false)
                    }
                    // Closes the header row after the chip.
                    gapComposer.end(true)

                    // Amounts row: spent and budget
                    val density = gapComposer.consume(CompositionLocalsKt.LocalDensity) as Density
                    // Both amounts are formatted with the budget's own currency code, so spent and
                    // total show the same symbol.
                    val spentText = Okio.formatCurrencySymbolOnly(spentAmount, currencyCode, -1, 0)
                    val budgetText = Okio.formatCurrencySymbolOnly(totalBudget, currencyCode, -1, 0)
                    val amountsModifier = SizeKt.fillMaxWidth(companion, 1.0f)
                    val amountsPolicy = RowKt.rowMeasurePolicy(Arrangement.Start, centerVertically, composer, 48)
                    val amountsKeyHash = gapComposer.compositeKeyHashCode.hashCode()
                    val amountsLocals = gapComposer.currentCompositionLocalScope()
                    val amountsMaterialized = FrameRateKt.materializeModifier(composer, amountsModifier)
                    gapComposer.startReusableNode()
                    if (gapComposer.inserting) {
                        gapComposer.createNode(constructor)
                    } else {
                        gapComposer.useNode()
                    }
                    Stack.set_impl(composer, amountsPolicy, setMeasurePolicy)
                    Stack.set_impl(composer, amountsLocals, setLocals)
                    `NetworkType$EnumUnboxingLocalUtility`.m(amountsKeyHash, composer, setKeyHash, composer, applyOnDeactivated)
                    Stack.set_impl(composer, amountsMaterialized, setModifier)
                    // With the constant weight 1.0, the positive check passes and the cap at
                    // Float.MAX_VALUE leaves 1.0. The spent column therefore takes weight 1, and
                    // fill true makes it use its full share of the row's free width.
                    if (!(1.0f > 0.0)) {
                        InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero")
                    }
                    val spentWeight = LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true)
                    val top = Arrangement.Top
                    val spentPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0)
                    val spentKeyHash = gapComposer.compositeKeyHashCode.hashCode()
                    val spentLocals = gapComposer.currentCompositionLocalScope()
                    val spentMaterialized = FrameRateKt.materializeModifier(composer, spentWeight)
                    gapComposer.startReusableNode()
                    if (gapComposer.inserting) {
                        gapComposer.createNode(constructor)
                    } else {
                        gapComposer.useNode()
                    }
                    Stack.set_impl(composer, spentPolicy, setMeasurePolicy)
                    Stack.set_impl(composer, spentLocals, setLocals)
                    `NetworkType$EnumUnboxingLocalUtility`.m(spentKeyHash, composer, setKeyHash, composer, applyOnDeactivated)
                    Stack.set_impl(composer, spentMaterialized, setModifier)
                    // The label uses labelMedium in onSurfaceVariant. Its default mask 131066
                    // differs from the date text's 131070 by bit 2, because a color argument is
                    // passed here instead of the default.
                    val spentLabel = HandlerCompat.stringResource(R.string.past_periods_spent_label, composer)
                    val spentLabelStyle = CardKt.getTypography(composer).labelMedium
                    TextKt.Text_Nvy7gAk(spentLabel, null, CardKt.getColorScheme(composer).onSurfaceVariant, 0L, null, null,
                        null, 0L, null, 0L, 0, false, 0, 0, spentLabelStyle, composer, 0, 0, 131066)
                    // BoxWithConstraints hosts the spent amount. Its remembered lambda, under key
                    // -314420890, captures density, the estimated flag, the formatted spent text
                    // and the budget.
                    OffsetKt.BoxWithConstraints(null, null, false,
                        Expect_jvmKt.rememberComposableLambda(-314420890, composer,
                            `TimePickerKt$$ExternalSyntheticLambda6`(density, isEstimated, spentText, budget, 1)),
                        composer, 3072, 7)
                    // Closes the spent column.
                    gapComposer.end(true)
                    // The divider and budget column appear only for non-estimated budgets.
                    // Otherwise an empty replace group with another key is opened, so the
                    // end(false) below balances either branch.
                    if (!isEstimated) {
                        gapComposer.startReplaceGroup(1453851406)
                        // Divider: 12 horizontal padding, width 1 and height 36, filled with
                        // outlineVariant on a rectangle.
                        BoxKt.Box(ImageKt.background_bw27NRU(SizeKt.height_3ABfNKs(SizeKt.width_3ABfNKs(OffsetKt.`padding_VpY3zN4$default`(companion,
                            spacing, 0.0f, 2), 1f), 36f), CardKt.getColorScheme(composer).outlineVariant,
                            BrushKt.RectangleShape), composer, 0)
                        if (!(1.0f > 0.0)) {
                            InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero")
                        }
                        // Uses the same weight rule as the spent column, so when both columns are
                        // shown they split the row's remaining width equally.
                        val budgetWeight = LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true)
                        val budgetPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0)
                        val budgetKeyHash = gapComposer.compositeKeyHashCode.hashCode()
                        val budgetLocals = gapComposer.currentCompositionLocalScope()
                        val budgetMaterialized = FrameRateKt.materializeModifier(composer, budgetWeight)
                        gapComposer.startReusableNode()
                        if (gapComposer.inserting) {
                            gapComposer.createNode(constructor)
                        } else {
                            gapComposer.useNode()
                        }
                        Stack.set_impl(composer, budgetPolicy, setMeasurePolicy)
                        Stack.set_impl(composer, budgetLocals, setLocals)
                        `NetworkType$EnumUnboxingLocalUtility`.m(budgetKeyHash, composer, setKeyHash, composer, applyOnDeactivated)
                        Stack.set_impl(composer, budgetMaterialized, setModifier)
                        val budgetLabel = HandlerCompat.stringResource(R.string.budget, composer)
                        val budgetLabelStyle = CardKt.getTypography(composer).labelMedium
                        TextKt.Text_Nvy7gAk(budgetLabel, null, CardKt.getColorScheme(composer).onSurfaceVariant, 0L, null,
                            null, null, 0L, null, 0L, 0, false, 0, 0, budgetLabelStyle, composer, 0, 0, 131066)
                        // Budget amount box, whose lambda captures only density and budgetText.
                        OffsetKt.BoxWithConstraints(null, null, false,
                            Expect_jvmKt.rememberComposableLambda(1094726507, composer,
                                `AlertDialogKt$$ExternalSyntheticLambda13`(8, density, budgetText)), composer, 3072, 7)
                        gapComposer.end(true)
                    } else {
                        gapComposer.startReplaceGroup(1443320272)
                    }
                    // end(false) closes the replace group of whichever branch ran, and the
                    // following end(true) closes the amounts row.
                    gapComposer.end(false)
                    gapComposer.end(true)
                    // Estimated budgets pass null instead of totalBudget, so the bar receives no
                    // total. The categories list and spentAmount are passed as they are.
                    _Bitmaps.CategoryDistributionBar(categories, if (isEstimated) null else totalBudget, spentAmount,
                        SizeKt.fillMaxWidth(companion, 1.0f), composer, 3072)
                    // Closes the outer column. Every end(true) in this branch pairs with one
                    // startReusableNode above it.
                    gapComposer.end(true)
                } else {
                    // When skipping, the composer jumps past the whole group and keeps what it
                    // emitted last time.
                    gapComposer.skipToGroupEnd()
                }
                return Unit
            }
            3 -> {
                // New category sheet content with a drag handle
                val enteringPocketState = first as MutableState<*>
                val onCreate = second as (Any?, Any?) -> Unit
                val scope = p1 as BoxWithConstraintsScopeImpl
                val composer = p2 as Composer
                var changed = p3 as Int
                // When bits 1 and 2 are both clear, the caller has not said whether the scope
                // changed, so the composer compares it here. It sets 4 when the scope changed and
                // 2 when it is the same.
                if ((changed and 6) == 0) {
                    changed = changed or if ((composer as GapComposer).changed(scope)) 4 else 2
                }
                // Mask 0x13 covers bits 0, 1 and 4. Example: p3 of 16 with an unchanged scope
                // becomes 18, which equals 18 and allows skipping. A changed scope gives 20, which
                // masks to 16, so rendering goes ahead.
                val shouldRender = (changed and 0x13) != 18
                val gapComposer = composer as GapComposer
                // Only the full-size column and its children are emitted here, and nothing is
                // rebuilt when this is skipped.
                if (gapComposer.shouldExecute(shouldRender, changed and 1)) {
                    // Subtracts 48 from the maximum constraint width. That matches the 24 start
                    // and 24 end padding of the tag row below, so the tag's width limit equals the
                    // row's inner width.
                    val maxTagWidth = scope.getMaxWidth_D9Ej5fM() - 48
                    val columnModifier = SizeKt.fillMaxSize(companion, 1.0f)
                    val columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top,
                        `Alignment$Companion`.Start, composer, 0)
                    val columnKeyHash = gapComposer.compositeKeyHashCode.hashCode()
                    val columnLocals = gapComposer.currentCompositionLocalScope()
                    val columnMaterialized = FrameRateKt.materializeModifier(composer, columnModifier)
                    val constructor = `ComposeUiNode$Companion`.Constructor
                    gapComposer.startReusableNode()
                    if (gapComposer.inserting) {
                        gapComposer.createNode(constructor)
                    } else {
                        gapComposer.useNode()
                    }
                    val setMeasurePolicy = `ComposeUiNode$Companion`.SetMeasurePolicy
                    Stack.set_impl(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = `ComposeUiNode$Companion`.SetResolvedCompositionLocals
                    Stack.set_impl(composer, columnLocals, setLocals)
                    val setKeyHash = `ComposeUiNode$Companion`.SetCompositeKeyHash
                    Stack.set_impl(composer, columnKeyHash, setKeyHash)
                    val applyOnDeactivated = `ComposeUiNode$Companion`.ApplyOnDeactivatedNodeAssertion
                    Stack.reconcile_impl(composer, applyOnDeactivated)
                    val setModifier = `ComposeUiNode$Companion`.SetModifier
                    Stack.set_impl(composer, columnMaterialized, setModifier)
                    val handleAreaWidth = SizeKt.fillMaxWidth(companion, 1.0f)
                    if (!(1.0f > 0.0)) {
                        InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero")
                    }
                    // The handle area fills the width, takes weight 1 of the column's height and
                    // is padded 16 on both sides.
                    val handleAreaModifier = OffsetKt.`padding_VpY3zN4$default`(handleAreaWidth.then(LayoutWeightElement(1.0f,
                        true)), 16f, 0.0f, 2)
                    // The box aligns the handle to the center of the end edge.
                    val handleAreaPolicy = BoxKt.maybeCachedBoxMeasurePolicy(`Alignment$Companion`.CenterEnd, false)
                    val handleAreaKeyHash = gapComposer.compositeKeyHashCode.hashCode()
                    val handleAreaLocals = gapComposer.currentCompositionLocalScope()
                    val handleAreaMaterialized = FrameRateKt.materializeModifier(composer, handleAreaModifier)
                    gapComposer.startReusableNode()
                    if (gapComposer.inserting) {
                        gapComposer.createNode(constructor)
                    } else {
                        gapComposer.useNode()
                    }
                    Stack.set_impl(composer, handleAreaPolicy, setMeasurePolicy)
                    Stack.set_impl(composer, handleAreaLocals, setLocals)
                    `NetworkType$EnumUnboxingLocalUtility`.m(handleAreaKeyHash, composer, setKeyHash, composer, applyOnDeactivated)
                    Stack.set_impl(composer, handleAreaMaterialized, setModifier)
                    // The handle is 4 wide and 96 tall.
                    val handleSize = SizeKt.size_VpY3zN4(companion, 4f, 96f)
                    var handleLayer = gapComposer.rememberedValue()
                    // The layer block is remembered with no key. Later compositions reuse the
                    // first block, which holds the entering-pocket state object rather than a copy
                    // of its value.
                    if (handleLayer === empty) {
                        handleLayer = `TooltipKt$$ExternalSyntheticLambda7`(enteringPocketState, 19)
                        gapComposer.updateRememberedValue(handleLayer)
                    }
                    // graphicsLayer applies the remembered block on top of the fixed 4 by 96 size.
                    val handleModifier = BrushKt.graphicsLayer(handleSize, handleLayer as (Any?) -> Unit)
                    val localTheme = MaterialThemeKt._localMaterialTheme
                    // Fills the handle with onSurface at 0.15 alpha in a circle shape.
                    BoxKt.Box(ImageKt.background_bw27NRU(handleModifier,
                        Color.`copy_wmQWz5c$default`(0.15f,
                            ((composer as GapComposer).consume(localTheme) as `MaterialTheme$Values`).colorScheme.onSurface),
                        RoundedCornerShapeKt.CircleShape), composer, 0)
                    gapComposer.end(true)
                    // The tag row appears only when the flag is true. The else branch opens an
                    // empty replace group, so the shared end(false) below balances either way.
                    if (flag) {
                        gapComposer.startReplaceGroup(1115993535)
                        val tagRowWidth = SizeKt.fillMaxWidth(companion, 1.0f)
                        val horizontalPadding = 24f
                        // Pads 24 at start and end and 26 at the bottom, while mask 2 leaves the
                        // top at its default.
                        val tagRowModifier = OffsetKt.`padding_qDBjuR0$default`(tagRowWidth, horizontalPadding, 0.0f, horizontalPadding, 26f, 2)
                        val tagRowPolicy = RowKt.rowMeasurePolicy(Arrangement.End,
                            `Alignment$Companion`.CenterVertically, composer, 54)
                        val tagRowKeyHash = gapComposer.compositeKeyHashCode.hashCode()
                        val tagRowLocals = gapComposer.currentCompositionLocalScope()
                        val tagRowMaterialized = FrameRateKt.materializeModifier(composer, tagRowModifier)
                        gapComposer.startReusableNode()
                        if (gapComposer.inserting) {
                            gapComposer.createNode(constructor)
                        } else {
                            gapComposer.useNode()
                        }
                        Stack.set_impl(composer, tagRowPolicy, setMeasurePolicy)
                        Stack.set_impl(composer, tagRowLocals, setLocals)
                        `NetworkType$EnumUnboxingLocalUtility`.m(tagRowKeyHash, composer, setKeyHash, composer, applyOnDeactivated)
                        Stack.set_impl(composer, tagRowMaterialized, setModifier)
                        // Receives onCreate unchanged and the width limit computed from the
                        // constraints.
                        PocketTagKt.NewCategoryTag_942rkJo(onCreate, null, maxTagWidth, composer, 0)
                        // Closes the tag row.
                        gapComposer.end(true)
                    } else {
                        gapComposer.startReplaceGroup(1057925327)
                    }
                    gapComposer.end(false)
                    // Closes the full-size column.
                    gapComposer.end(true)
                } else {
                    gapComposer.skipToGroupEnd()
                }
                return Unit
            }
            4 -> {
                // Date range picker dialog content
                val state = first as DateRangePickerStateImpl
                val rangeState = second as MutableState<*>
                val scope = p1 as ColumnScopeInstance
                val composer = p2 as Composer
                var changed = p3 as Int
                // Same scope comparison as in case 3, giving 4 for a changed scope and 2 for the
                // same one.
                if ((changed and 6) == 0) {
                    changed = changed or if ((composer as GapComposer).changed(scope)) 4 else 2
                }
                val shouldRender = (changed and 0x13) != 18
                val gapComposer = composer as GapComposer
                if (gapComposer.shouldExecute(shouldRender, changed and 1)) {
                    // The flag picks the Jalali range picker fed from rangeState. Otherwise the
                    // Material DateRangePicker is driven by state. Each branch has its own group
                    // key.
                    if (flag) {
                        gapComposer.startReplaceGroup(-1889012890)
                        // rangeState must hold a Pair. Both elements are cast to nullable
                        // LocalDate, so either end of the range may be null here.
                        val startDate = (rangeState.value as Pair<*, *>).first as LocalDate?
                        val endDate = (rangeState.value as Pair<*, *>).second as LocalDate?
                        var onDateRangeSelected = gapComposer.rememberedValue()
                        // The selection callback is remembered once with no key and is built
                        // around rangeState.
                        if (onDateRangeSelected === empty) {
                            onDateRangeSelected = `DateInputKt$$ExternalSyntheticLambda7`(rangeState, 11)
                            gapComposer.updateRememberedValue(onDateRangeSelected)
                        }
                        // Weight 1 lets the picker take the column's leftover height.
                        UnsignedKt.JalaliDateRangePicker(startDate, endDate, onDateRangeSelected as (Any?, Any?) -> Unit,
                            ColumnScopeInstance.`weight$default`(scope, companion, 1.0f), null, composer, 384)
                        // Closes the Jalali branch group.
                        gapComposer.end(false)
                    } else {
                        gapComposer.startReplaceGroup(-1888711849)
                        // Takes surfaceContainerHigh from the current theme's color scheme as the
                        // picker's color.
                        val colors = DatePickerDefaults.colors_bSRYm20((gapComposer.consume(MaterialThemeKt._localMaterialTheme) as `MaterialTheme$Values`).colorScheme.surfaceContainerHigh,
                            0L, 0L, composer, 33554430)
                        DateRangePickerKt.DateRangePicker(state,
                            ColumnScopeInstance.`weight$default`(scope, companion, 1.0f), null, colors, null,
                            null, false, null, composer, 1794048)
                        gapComposer.end(false)
                    }
                } else {
                    gapComposer.skipToGroupEnd()
                }
                return Unit
            }
            5 -> {
                // Toggle for showing or hiding past period expenses
                val modifier = first as Modifier
                val onToggle = second as `HistoryScreenKt$$ExternalSyntheticLambda22`
                p1 as LazyItemScopeImpl
                val composer = p2 as Composer
                val changed = p3 as Int
                // Same 0x11 skip mask as in case 2.
                val shouldRender = (changed and 0x11) != 16
                val gapComposer = composer as GapComposer
                if (gapComposer.shouldExecute(shouldRender, changed and 1)) {
                    val rememberedSource = gapComposer.rememberedValue()
                    // Reuses the remembered interaction source, and when the slot is empty, the
                    // helper given the composer supplies one. The result must be a
                    // MutableInteractionSourceImpl to pass the cast.
                    val interactionSource = (if (rememberedSource === empty)
                        `IntIntPair$$ExternalSyntheticOutline0`.m(gapComposer) else rememberedSource) as MutableInteractionSourceImpl
                    // Applies full width first and then the caller's modifier, so the caller's
                    // settings follow the width in the chain.
                    val rowModifier = SizeKt.fillMaxWidth(companion, 1.0f).then(modifier)
                    val toggleChanged = gapComposer.changed(onToggle)
                    var onClick = gapComposer.rememberedValue()
                    // The click lambda is rebuilt whenever onToggle changes, so a click calls the
                    // current toggle.
                    if (toggleChanged || onClick === empty) {
                        onClick = `GifDecoder$$ExternalSyntheticLambda0`(22, onToggle)
                        gapComposer.updateRememberedValue(onClick)
                    }
                    val clickableModifier = ImageKt.`clickable_O2vRcR0$default`(rowModifier, interactionSource, null, false, null,
                        onClick as () -> Unit, 28)
                    // The clickable box aligns its content to the top start.
                    val boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(`Alignment$Companion`.TopStart, false)
                    val keyHash = gapComposer.compositeKeyHashCode.hashCode()
                    val locals = gapComposer.currentCompositionLocalScope()
                    val materialized = FrameRateKt.materializeModifier(composer, clickableModifier)
                    val constructor = `ComposeUiNode$Companion`.Constructor
                    gapComposer.startReusableNode()
                    if (gapComposer.inserting) {
                        gapComposer.createNode(constructor)
                    } else {
                        gapComposer.useNode()
                    }
                    Stack.set_impl(composer, boxPolicy, `ComposeUiNode$Companion`.SetMeasurePolicy)
                    Stack.set_impl(composer, locals, `ComposeUiNode$Companion`.SetResolvedCompositionLocals)
                    Stack.set_impl(composer, keyHash, `ComposeUiNode$Companion`.SetCompositeKeyHash)
                    Stack.reconcile_impl(composer, `ComposeUiNode$Companion`.ApplyOnDeactivatedNodeAssertion)
                    Stack.set_impl(composer, materialized, `ComposeUiNode$Companion`.SetModifier)
                    // Each label gets its own group key, keeping the two states in separate
                    // groups. A true flag selects the hide label and a false flag the show label.
                    val groupKey: Int
                    val labelRes: Int
                    if (flag) {
                        groupKey = 58624166
                        labelRes = R.string.hide_past_period_expenses
                    } else {
                        groupKey = 58719398
                        labelRes = R.string.show_past_period_expenses
                    }
                    // The helper receives the composer, the group key and the string resource, and
                    // its result becomes the first argument of WavyDivider.
                    StatCardKt.WavyDivider_AyGBBXA(`ErrorCode$EnumUnboxingLocalUtility`.m(gapComposer, groupKey, labelRes, composer,
                        false), null, 0, 0.0f, 0.0f, 0.0f, 0L, composer, 384, 122)
                    // Closes the clickable box.
                    gapComposer.end(true)
                } else {
                    gapComposer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // Row with start date, arrow and end date
                val startDate = first as Date
                val endDate = second as Date?
                p1 as ColumnScopeInstance
                val composer = p2 as Composer
                val changed = p3 as Int
                // Same skip mask as cases 2 and 5, with skipFlag holding bit 0.
                val shouldRender = (changed and 0x11) != 16
                val skipFlag = changed and 1
                val gapComposer = composer as GapComposer
                if (gapComposer.shouldExecute(shouldRender, skipFlag)) {
                    val rowWidth = SizeKt.fillMaxWidth(companion, 1.0f)
                    val rowModifier = OffsetKt.height(rowWidth)
                    val centerVertically = `Alignment$Companion`.CenterVertically
                    // The row places the start box, arrow box and end box from the start edge, all
                    // vertically centered.
                    val rowPolicy = RowKt.rowMeasurePolicy(Arrangement.Start, centerVertically, composer, 48)
                    val rowKeyHash = gapComposer.compositeKeyHashCode.hashCode()
                    val rowLocals = gapComposer.currentCompositionLocalScope()
                    val rowMaterialized = FrameRateKt.materializeModifier(composer, rowModifier)
                    val constructor = `ComposeUiNode$Companion`.Constructor
                    gapComposer.startReusableNode()
                    if (gapComposer.inserting) {
                        gapComposer.createNode(constructor)
                    } else {
                        gapComposer.useNode()
                    }
                    val setMeasurePolicy = `ComposeUiNode$Companion`.SetMeasurePolicy
                    Stack.set_impl(composer, rowPolicy, setMeasurePolicy)
                    val setLocals = `ComposeUiNode$Companion`.SetResolvedCompositionLocals
                    Stack.set_impl(composer, rowLocals, setLocals)
                    val setKeyHash = `ComposeUiNode$Companion`.SetCompositeKeyHash
                    Stack.set_impl(composer, rowKeyHash, setKeyHash)
                    val applyOnDeactivated = `ComposeUiNode$Companion`.ApplyOnDeactivatedNodeAssertion
                    Stack.reconcile_impl(composer, applyOnDeactivated)
                    val setModifier = `ComposeUiNode$Companion`.SetModifier
                    Stack.set_impl(composer, rowMaterialized, setModifier)
                    // The start box wraps its content width and centers the text vertically at the
                    // start.
                    val startBoxModifier = SizeKt.`wrapContentWidth$default`(companion, 3)
                    val startBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(`Alignment$Companion`.CenterStart,
                        false)
                    val startBoxKeyHash = gapComposer.compositeKeyHashCode.hashCode()
                    val startBoxLocals = gapComposer.currentCompositionLocalScope()
                    val startBoxMaterialized = FrameRateKt.materializeModifier(composer, startBoxModifier)
                    gapComposer.startReusableNode()
                    if (gapComposer.inserting) {
                        gapComposer.createNode(constructor)
                    } else {
                        gapComposer.useNode()
                    }
                    Stack.set_impl(composer, startBoxPolicy, setMeasurePolicy)
                    Stack.set_impl(composer, startBoxLocals, setLocals)
                    `NetworkType$EnumUnboxingLocalUtility`.m(startBoxKeyHash, composer, setKeyHash, composer, applyOnDeactivated)
                    Stack.set_impl(composer, startBoxMaterialized, setModifier)
                    val startText = DateFormattingKt.prettyDate(startDate, composer)
                    val localTheme = MaterialThemeKt._localMaterialTheme
                    val themeComposer = composer as GapComposer
                    TextKt.Text_Nvy7gAk(startText, null, 0L, 0L, null, null, null, 0L, null, 0L, 2, true, 0, 0,
                        TypeKt.getBodyMediumCondensed((themeComposer.consume(localTheme) as `MaterialTheme$Values`).typography),
                        composer, 0, 3456, 118782)
                    // Closes the start box.
                    gapComposer.end(true)
                    if (!(1.0f > 0.0)) {
                        InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero")
                    }
                    // The arrow box takes weight 1, so it gets all the width left after both date
                    // boxes. It also fills the row height and keeps 8 on each side.
                    val arrowBoxModifier = OffsetKt.`padding_VpY3zN4$default`(SizeKt.fillMaxHeight(LayoutWeightElement(1.0f,
                        true), 1.0f), 8f, 0.0f, 2)
                    val arrowBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(`Alignment$Companion`.Center, false)
                    val arrowBoxKeyHash = gapComposer.compositeKeyHashCode.hashCode()
                    val arrowBoxLocals = gapComposer.currentCompositionLocalScope()
                    val arrowBoxMaterialized = FrameRateKt.materializeModifier(composer, arrowBoxModifier)
                    gapComposer.startReusableNode()
                    if (gapComposer.inserting) {
                        gapComposer.createNode(constructor)
                    } else {
                        gapComposer.useNode()
                    }
                    Stack.set_impl(composer, arrowBoxPolicy, setMeasurePolicy)
                    Stack.set_impl(composer, arrowBoxLocals, setLocals)
                    `NetworkType$EnumUnboxingLocalUtility`.m(arrowBoxKeyHash, composer, setKeyHash, composer, applyOnDeactivated)
                    Stack.set_impl(composer, arrowBoxMaterialized, setModifier)
                    // The arrow fills the arrow box in both directions, and the chip, when
                    // present, is emitted in the same box after it.
                    CreditOwedCardKt.Arrow_iJQMabo(SizeKt.fillMaxHeight(SizeKt.fillMaxWidth(companion, 1.0f), 1.0f),
                        0L, composer, 6)
                    // The days-count chip needs both an end date and a true flag, so a null end
                    // date omits it even when the flag is true.
                    if (endDate != null && flag) {
                        gapComposer.startReplaceGroup(1979692523)
                        CreditOwedCardKt.CountDaysChip(companion, startDate, endDate, composer, 6, 8)
                    } else {
                        gapComposer.startReplaceGroup(1968777547)
                    }
                    gapComposer.end(false)
                    // end(false) closes the chip group and end(true) the arrow box.
                    gapComposer.end(true)
                    val endBoxModifier = SizeKt.`wrapContentWidth$default`(companion, 3)
                    val endBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(`Alignment$Companion`.CenterEnd, false)
                    val endBoxKeyHash = gapComposer.compositeKeyHashCode.hashCode()
                    val endBoxLocals = gapComposer.currentCompositionLocalScope()
                    val endBoxMaterialized = FrameRateKt.materializeModifier(composer, endBoxModifier)
                    gapComposer.startReusableNode()
                    if (gapComposer.inserting) {
                        gapComposer.createNode(constructor)
                    } else {
                        gapComposer.useNode()
                    }
                    Stack.set_impl(composer, endBoxPolicy, setMeasurePolicy)
                    Stack.set_impl(composer, endBoxLocals, setLocals)
                    `NetworkType$EnumUnboxingLocalUtility`.m(endBoxKeyHash, composer, setKeyHash, composer, applyOnDeactivated)
                    Stack.set_impl(composer, endBoxMaterialized, setModifier)
                    // This replace group surrounds the end text and stays open until the final
                    // helper call.
                    gapComposer.startReplaceGroup(-1528149674)
                    val endText: String
                    // A null end date shows "-" instead of a formatted date, and both branches
                    // open and close a group with distinct keys.
                    if (endDate != null) {
                        gapComposer.startReplaceGroup(-1528095238)
                        endText = DateFormattingKt.prettyDate(endDate, composer)
                        gapComposer.end(false)
                    } else {
                        gapComposer.startReplaceGroup(-1527823895)
                        gapComposer.end(false)
                        endText = "-"
                    }
                    TextKt.Text_Nvy7gAk(endText, null, 0L, 0L, null, null, null, 0L, null, 0L, 2, false, 0, 0,
                        TypeKt.getBodyMediumCondensed((themeComposer.consume(localTheme) as `MaterialTheme$Values`).typography),
                        composer, 0, 3456, 118782)
                    // The flags false, true, true line up with the three groups still open here:
                    // the text replace group, the end box and the row.
                    `NetworkType$EnumUnboxingLocalUtility`.m(gapComposer, false, true, true)
                } else {
                    gapComposer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }

    /**
     * General constructor with the flag last: value0 goes to field0 and value1 to field1.
     */
    constructor(value0: Any?, value1: Any?, flag: Boolean, classId: Int) {
        this.classId = classId
        field0 = value0
        field1 = value1
        field2 = flag
    }

    /**
     * Date-row constructor. classId 6 reaches the else branch of invoke, and endDate may be null.
     */
    constructor(startDate: Date, showDaysCount: Boolean, endDate: Date?) {
        classId = 6
        field0 = startDate
        field2 = showDaysCount
        field1 = endDate
    }

    /**
     * Same as the general constructor but with the flag first. Both accept any classId, and a
     * mismatch between values and id only shows up at the casts in invoke.
     */
    constructor(flag: Boolean, value0: Any?, value1: Any?, classId: Int) {
        this.classId = classId
        field2 = flag
        field0 = value0
        field1 = value1
    }
}
