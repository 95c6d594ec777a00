/*
 * Draws several unrelated pieces of app UI from one Function3 object, and the stored classId
 * chooses which body runs. The pieces are a pair of tooltip boxes for the budget screen, a
 * category row with tap and long-press actions and a limit bar, a receipt camera preview, a
 * finish-date selector, a recurrence summary row, a total-budget card with debug logging, a
 * subscriptions list or empty state, and a savings-pocket picker. Each branch casts the five
 * untyped slots back to the types its constructor stored and reads the composer from p2 and the
 * change flags from p3. Unless the composer says the call may be skipped, it caches callbacks in
 * remembered slots keyed on what they capture and opens and closes layout nodes by hand. Every
 * node or group a branch opens must be closed in the same order, or the composer's slot table goes
 * out of step.
 */
package com.branerio.app.minus.presentation.ui.editor

import android.view.View
import androidx.camera.core.AspectRatio
import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.`ScrollNode$$ExternalSyntheticLambda0`
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.internal.InlineClassHelperKt
import androidx.compose.foundation.selection.SelectableKt
import androidx.compose.material3.`BadgeKt$$ExternalSyntheticLambda2`
import androidx.compose.material3.ButtonGroupDefaults
import androidx.compose.material3.CardKt
import androidx.compose.material3.`DatePickerKt$$ExternalSyntheticLambda45`
import androidx.compose.material3.`ExposedDropdownMenuKt$$ExternalSyntheticLambda1`
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.IconKt
import androidx.compose.material3.`MaterialTheme$Values`
import androidx.compose.material3.MaterialThemeKt
import androidx.compose.material3.`SheetDefaultsKt$$ExternalSyntheticLambda5`
import androidx.compose.material3.`SliderDefaults$$ExternalSyntheticLambda3`
import androidx.compose.material3.TextKt
import androidx.compose.material3.ToggleButtonDefaults
import androidx.compose.material3.ToggleButtonShapes
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.TooltipKt
import androidx.compose.material3.`TooltipKt$$ExternalSyntheticLambda0`
import androidx.compose.material3.`TooltipKt$$ExternalSyntheticLambda7`
import androidx.compose.runtime.Composer
import androidx.compose.runtime.`Composer$Companion`
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ParcelableSnapshotMutableIntState
import androidx.compose.runtime.ParcelableSnapshotMutableLongState
import androidx.compose.runtime.Stack
import androidx.compose.runtime.internal.Expect_jvmKt
import androidx.compose.ui.`Alignment$Companion`
import androidx.compose.ui.FrameRateKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.`Modifier$Companion`
import androidx.compose.ui.node.`ComposeUiNode$Companion`
import androidx.compose.ui.platform.TestTagKt
import androidx.compose.ui.semantics.SemanticsModifierKt
import androidx.core.os.HandlerCompat
import androidx.work.`NetworkType$EnumUnboxingLocalUtility`
import coil.compose.`AsyncImageKt$$ExternalSyntheticLambda1`
import coil.util._Bitmaps
import com.branerio.app.minus.R
import com.branerio.app.minus.domain.calculator.CategoryLimitStatus
import com.branerio.app.minus.domain.model.BudgetSettings
import com.branerio.app.minus.domain.model.BudgetState
import com.branerio.app.minus.domain.model.RecurrentFrequency
import com.branerio.app.minus.domain.model.SavingsPocket
import com.branerio.app.minus.navigation.AppNavGraphLambda43
import com.branerio.app.minus.presentation.ui.analytics.SavingsPocketsCardKt
import com.branerio.app.minus.presentation.ui.budget.BudgetUiState
import com.branerio.app.minus.presentation.ui.editor.category.CategoryLimitsUi
import com.branerio.app.minus.presentation.ui.editor.category.CategoryTagLambda5
import com.branerio.app.minus.presentation.ui.editor.category.EditableCategoryTagLambda27
import com.branerio.app.minus.presentation.ui.editor.category.PocketTagKt
import com.branerio.app.minus.presentation.ui.editor.receipt.ReceiptCameraUiState
import com.branerio.app.minus.presentation.ui.editor.receipt.ReceiptScanGeneration
import com.branerio.app.minus.presentation.ui.editor.receipt.ReceiptScannerKt
import com.branerio.app.minus.presentation.ui.history.HistoryScreenLambda35
import com.branerio.app.minus.presentation.ui.home.MainScreenLambda5
import com.branerio.app.minus.presentation.ui.onboarding.FinishDateSelectorKt
import com.branerio.app.minus.presentation.ui.subscriptions.DueTodayCardKt
import com.branerio.app.minus.presentation.ui.subscriptions.SubscriptionsActions
import com.branerio.app.minus.presentation.ui.subscriptions.SubscriptionsLambda17
import com.branerio.app.minus.presentation.ui.subscriptions.SubscriptionsUiState
import com.branerio.app.minus.presentation.ui.theme.TypeKt
import com.branerio.app.minus.presentation.ui.theme.component.StatCardKt
import com.branerio.app.minus.presentation.ui.theme.component.budget.CreditOwedCardKt
import com.branerio.app.minus.presentation.ui.tutorial.TutorialBoxState
import java.math.BigDecimal
import java.text.NumberFormat
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date
import kotlin.reflect.TypesJVMKt
import logcat.AndroidLogcatLogger
import logcat.LogPriority
import logcat.`LogcatLogger$Companion`

// Several composable lambda bodies share this class; classId selects which one runs.
class EditorLambda28 private constructor(
    val classId: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
) : Function3<Any?, Any?, Any?, Unit> {

    /**
     * Builds a branch-0 instance and stores the arguments in order in first through fifth. Branch
     * 0 casts them back in that same order, so a BudgetUiState, View, callback, TutorialBoxState
     * and second callback are required.
     */
    constructor(
        state: BudgetUiState,
        view: View,
        function: Function1<*, *>,
        tutorialBoxState: TutorialBoxState,
        function1: Function1<*, *>,
    ) : this(0, state, view, function, tutorialBoxState, function1)

    /**
     * Generic constructor with classId last. The fourth parameter goes into the fifth slot and the
     * fifth parameter into the fourth slot, so a positional caller must pass them swapped compared
     * with the slot names. Otherwise branches that cast fourth and fifth to different types fail
     * with ClassCastException.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fifth: Any?,
        fourth: Any?,
        classId: Int,
    ) : this(classId, first, second, third, fourth, fifth)

    /**
     * Builds a branch-4 instance and reorders the arguments to match that branch's casts. The date
     * goes to first, frequencyState to second, the formatting function to third, dateState to
     * fourth and intervalState to fifth.
     */
    constructor(
        date: LocalDate?,
        function: Function1<*, *>,
        frequencyState: MutableState<*>,
        intervalState: ParcelableSnapshotMutableIntState,
        dateState: MutableState<*>,
    ) : this(4, date, frequencyState, function, dateState, intervalState)

    /**
     * Builds an instance for the pocket picker with classId 7. It stores pockets in first, the
     * view in second, the selected pocket in third, the selected-id state in fourth and the amount
     * text in fifth. Any classId outside 0 to 6 also reaches that else branch, so it must hold
     * these same types.
     */
    constructor(
        pockets: List<*>,
        pocket: SavingsPocket,
        amountText: String,
        view: View,
        selectedPocketId: ParcelableSnapshotMutableLongState,
    ) : this(7, pockets, view, pocket, selectedPocketId, amountText)

    /**
     * p1 is the branch's receiver: a Modifier in branch 2, PaddingValues in branch 6, and ignored
     * elsewhere. p2 must be a GapComposer and p3 the Int change flags. A slot holding the wrong
     * type for the chosen classId fails at the cast with ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        val modifierCompanion = `Modifier$Companion`.`$$INSTANCE`
        // Empty is the marker that rememberedValue returns for a slot never filled. Every remember
        // block below compares against it by identity, so a value is built on first composition
        // and reused afterwards unless a change key forces a rebuild.
        val empty = `Composer$Companion`.Empty
        when (classId) {
            0 -> {
                val budgetUiState = first as BudgetUiState
                val view = second as View
                val function = third as Function1<*, *>
                val tutorialBoxState = fourth as TutorialBoxState
                val function1 = fifth as Function1<*, *>
                val composer = p2 as Composer
                val flags = p3 as Int
                // dirty is false only when bit 0 is clear and bit 4 is set. For example, flags 16
                // gives 16 and 0x11 = 16, so dirty is false and the body may be skipped. Flags 17
                // gives 17, and flags 0 gives 0, so both make dirty true.
                val dirty = (flags and 0x11) != 16
                val gapComposer = composer as GapComposer
                // shouldExecute weighs dirty against the force bit (flags and 1). When it returns
                // false, skipToGroupEnd keeps the previous output instead of emitting anything.
                if (gapComposer.shouldExecute(dirty, flags and 1)) {
                    // First tooltip box. It remembers its own position provider and tooltip state,
                    // and its anchor content is an EditorLambda30 built from the budget state,
                    // view, the first callback and the tutorial state with id 1.
                    TooltipKt.TooltipBox(
                        TooltipDefaults.rememberTooltipPositionProvider_Hu5FAss(1, 0, composer),
                        Expect_jvmKt.rememberComposableLambda(
                            -736744813, composer, `BadgeKt$$ExternalSyntheticLambda2`(26),
                        ),
                        TooltipKt.rememberTooltipState(composer),
                        null,
                        false,
                        Expect_jvmKt.rememberComposableLambda(
                            1076800171, composer,
                            EditorLambda30(budgetUiState, view, function, tutorialBoxState, 1),
                        ),
                        composer,
                        100663344,
                        248,
                    )
                    // Second tooltip box with the same shape. Its content differs only in taking
                    // function1 and id 2, and the separate rememberTooltipState call gives it a
                    // tooltip state independent of the first box.
                    TooltipKt.TooltipBox(
                        TooltipDefaults.rememberTooltipPositionProvider_Hu5FAss(1, 0, composer),
                        Expect_jvmKt.rememberComposableLambda(
                            -654712772, composer, `BadgeKt$$ExternalSyntheticLambda2`(27),
                        ),
                        TooltipKt.rememberTooltipState(composer),
                        null,
                        false,
                        Expect_jvmKt.rememberComposableLambda(
                            -1594705324, composer,
                            EditorLambda30(budgetUiState, view, function1, tutorialBoxState, 2),
                        ),
                        composer,
                        100663344,
                        248,
                    )
                } else {
                    gapComposer.skipToGroupEnd()
                }
            }
            1 -> {
                // Slots are read here as the click action from first, the optional limits from
                // second, the category name from third, the optional callback from fifth and the
                // error action from fourth. The order differs from the slot names, so keep it in
                // line with the constructor that built this instance.
                val clickAction = first as `SheetDefaultsKt$$ExternalSyntheticLambda5`
                val categoryLimitsUi = second as CategoryLimitsUi?
                val category = third as String
                val function0 = fifth as Function0<*>?
                val errorButtonAction = fourth as EditableCategoryTagLambda27
                val composer = p2 as Composer
                val flags = p3 as Int
                val dirty = (flags and 0x11) != 16
                val gapComposer = composer as GapComposer
                if (gapComposer.shouldExecute(dirty, flags and 1)) {
                    // showActions starts as false and is remembered once per row, so it survives
                    // recomposition. It is handed to the click lambdas below and gates both
                    // trailing icon buttons.
                    var showActionsValue: Any? = gapComposer.rememberedValue()
                    if (showActionsValue === empty) {
                        showActionsValue = Stack.`mutableStateOf$default`(false)
                        gapComposer.updateRememberedValue(showActionsValue)
                    }
                    val showActions = showActionsValue as MutableState<*>
                    val vertical = `Alignment$Companion`.CenterVertically
                    val spaceBetween = Arrangement.SpaceBetween
                    // The tap lambda captures only showActions, which is itself remembered for the
                    // life of this slot. So it needs no change key and is built once.
                    var onClickValue: Any? = gapComposer.rememberedValue()
                    if (onClickValue === empty) {
                        onClickValue = `TooltipKt$$ExternalSyntheticLambda0`(showActions, 26)
                        gapComposer.updateRememberedValue(onClickValue)
                    }
                    val onClick = onClickValue as () -> Unit
                    // The long-press lambda also captures clickAction, so it is rebuilt whenever
                    // the composer reports clickAction changed. Reusing the cached lambda after a
                    // change would invoke an outdated action.
                    val changed = gapComposer.changed(clickAction)
                    var onLongClickValue: Any? = gapComposer.rememberedValue()
                    if (changed || onLongClickValue === empty) {
                        onLongClickValue = AppNavGraphLambda43(8, clickAction, showActions)
                        gapComposer.updateRememberedValue(onLongClickValue)
                    }
                    val onLongClick = onLongClickValue as () -> Unit
                    // The modifier chain is built inside out: combinedClickable on the bare
                    // Modifier, then full width, then a minimum height of 42 dp with the maximum
                    // left at its default.
                    val clickableModifier = SizeKt.`heightIn_VpY3zN4$default`(
                        SizeKt.fillMaxWidth(
                            ImageKt.`combinedClickable_hoGz1lA$default`(
                                modifierCompanion, null, onClick, onLongClick, 239,
                            ),
                            1.0f,
                        ),
                        42f,
                        0.0f,
                        2,
                    )
                    val verticalPadding = 8f
                    // Row padding is 24 dp at the start, 8 dp at the top, 16 dp at the end and 8
                    // dp at the bottom. The same 8 dp value is reused as the limit bar's end
                    // padding below.
                    val rowModifier = OffsetKt.padding_qDBjuR0(clickableModifier, 24f, verticalPadding, 16f, verticalPadding)
                    val rowPolicy = RowKt.rowMeasurePolicy(spaceBetween, vertical, composer, 54)
                    // The composite key hash, the current composition locals and the materialized
                    // modifier are collected before the node opens. They are then applied to the
                    // node through set_impl in the order measure policy, locals, hash, modifier.
                    val hashCode = gapComposer.compositeKeyHashCode.hashCode()
                    val localMap = gapComposer.currentCompositionLocalScope()
                    val materializedRow = FrameRateKt.materializeModifier(composer, rowModifier)
                    val constructor = `ComposeUiNode$Companion`.Constructor
                    // startReusableNode opens the row node. On first composition (inserting) a
                    // fresh layout node is created from the constructor, and otherwise the
                    // existing node is reused. Each node opened this way must be closed later with
                    // end(true).
                    gapComposer.startReusableNode()
                    if (gapComposer.inserting) {
                        gapComposer.createNode(constructor)
                    } else {
                        gapComposer.useNode()
                    }
                    val setMeasurePolicy = `ComposeUiNode$Companion`.SetMeasurePolicy
                    Stack.set_impl(composer, rowPolicy, setMeasurePolicy)
                    val setResolvedCompositionLocals = `ComposeUiNode$Companion`.SetResolvedCompositionLocals
                    Stack.set_impl(composer, localMap, setResolvedCompositionLocals)
                    val setCompositeKeyHash = `ComposeUiNode$Companion`.SetCompositeKeyHash
                    Stack.set_impl(composer, hashCode, setCompositeKeyHash)
                    val applyOnDeactivatedNodeAssertion = `ComposeUiNode$Companion`.ApplyOnDeactivatedNodeAssertion
                    Stack.reconcile_impl(composer, applyOnDeactivatedNodeAssertion)
                    val setModifier = `ComposeUiNode$Companion`.SetModifier
                    Stack.set_impl(composer, materializedRow, setModifier)
                    // The status is looked up by the category name. It is null when there is no
                    // limits object, no statuses map or no entry for this category, which is why
                    // the cast allows null.
                    val status = categoryLimitsUi?.statuses?.get(category) as CategoryLimitStatus?
                    if (!(1.0f > 0.0)) {
                        InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero")
                    }
                    val weightElement = LayoutWeightElement(1.0f, true)
                    val columnPolicy = ColumnKt.columnMeasurePolicy(
                        Arrangement.Top, `Alignment$Companion`.Start, composer, 0,
                    )
                    val columnHashCode = gapComposer.compositeKeyHashCode.hashCode()
                    val columnLocalMap = gapComposer.currentCompositionLocalScope()
                    // The column's modifier is only the weight element, so its width comes from
                    // the row's remaining space and its height from the text and bar it holds.
                    val materializedColumn = FrameRateKt.materializeModifier(composer, weightElement)
                    gapComposer.startReusableNode()
                    if (gapComposer.inserting) {
                        gapComposer.createNode(constructor)
                    } else {
                        gapComposer.useNode()
                    }
                    Stack.set_impl(composer, columnPolicy, setMeasurePolicy)
                    Stack.set_impl(composer, columnLocalMap, setResolvedCompositionLocals)
                    `NetworkType$EnumUnboxingLocalUtility`.m(
                        columnHashCode, composer, setCompositeKeyHash, composer, applyOnDeactivatedNodeAssertion,
                    )
                    Stack.set_impl(composer, materializedColumn, setModifier)
                    // Shows the category name with mostly default styling. It is the first child
                    // of the weighted column, so the limit bar, when present, sits under it.
                    TextKt.Text_Nvy7gAk(
                        category, null, 0L, 0L, null, null, null, 0L, null, 0L, 2, false, 0, 0, null,
                        composer, 0, 3456, 249854,
                    )
                    // status was obtained through a safe-call chain on categoryLimitsUi, so a
                    // non-null status means categoryLimitsUi is also non-null. The !! on the next
                    // line therefore cannot fail inside this branch.
                    if (status != null) {
                        gapComposer.startReplaceGroup(250748561)
                        val currencyCode = categoryLimitsUi!!.currencyCode
                        val pendingAmount = categoryLimitsUi.pendingAmount
                        // The limit bar takes the status together with the currency code and
                        // pending amount from the same limits object, and uses 4 dp of top padding
                        // and 8 dp of end padding.
                        PocketTagKt.CategoryLimitBar(
                            status,
                            currencyCode,
                            OffsetKt.`padding_qDBjuR0$default`(modifierCompanion, 0.0f, 4f, verticalPadding, 0.0f, 9),
                            pendingAmount,
                            false,
                            composer,
                            384,
                            16,
                        )
                    } else {
                        // When there is no status, an empty replace group is opened instead of the
                        // bar. Both branches are then balanced by the single end(false) that
                        // follows.
                        gapComposer.startReplaceGroup(227756264)
                    }
                    // end(false) closes the replace group around the bar, and end(true) closes the
                    // column node opened at the second startReusableNode. Swapping them would
                    // unbalance the slot table.
                    gapComposer.end(false)
                    gapComposer.end(true)
                    // The first action button appears only when actions are showing and a callback
                    // was supplied. With a null function0 an open row shows only the error-colored
                    // button.
                    if (showActions.value as Boolean && function0 != null) {
                        gapComposer.startReplaceGroup(-156454649)
                        // The first button's click lambda captures function0 and showActions. It
                        // is rebuilt whenever function0 changes, so it never calls a replaced
                        // callback.
                        val functionChanged = gapComposer.changed(function0)
                        var firstButtonClick: Any? = gapComposer.rememberedValue()
                        if (functionChanged || firstButtonClick === empty) {
                            firstButtonClick = CategoryTagLambda5(function0, showActions, 1)
                            gapComposer.updateRememberedValue(firstButtonClick)
                        }
                        CardKt.IconButton(
                            firstButtonClick as () -> Unit,
                            SizeKt.size_3ABfNKs(modifierCompanion, 28f),
                            false,
                            null,
                            null,
                            PocketTagKt.`lambda$562379319`,
                            composer,
                            1572912,
                            60,
                        )
                    } else {
                        gapComposer.startReplaceGroup(-179814606)
                    }
                    gapComposer.end(false)
                    // The second button depends only on showActions, so it appears on every open
                    // row even when function0 is null.
                    if (showActions.value as Boolean) {
                        gapComposer.startReplaceGroup(-155901516)
                        val actionChanged = gapComposer.changed(errorButtonAction)
                        var errorButtonClick: Any? = gapComposer.rememberedValue()
                        if (actionChanged || errorButtonClick === empty) {
                            // The error button's click lambda captures errorButtonAction and
                            // showActions, and it is rebuilt when the composer reports
                            // errorButtonAction changed.
                            errorButtonClick = AppNavGraphLambda43(9, errorButtonAction, showActions)
                            gapComposer.updateRememberedValue(errorButtonClick)
                        }
                        val onErrorButtonClick = errorButtonClick as () -> Unit
                        val buttonModifier = SizeKt.size_3ABfNKs(modifierCompanion, 28f)
                        val local = MaterialThemeKt._localMaterialTheme
                        // The button colors take the theme's error color, read from the local
                        // MaterialTheme values at this point in composition, as their second
                        // argument, with the first left at its default 0L.
                        CardKt.IconButton(
                            onErrorButtonClick,
                            buttonModifier,
                            false,
                            IconButtonDefaults.iconButtonColors_ro_MJ88(
                                0L,
                                (gapComposer.consume(local) as `MaterialTheme$Values`).colorScheme.error,
                                composer,
                                13,
                            ),
                            null,
                            PocketTagKt.`_lambda$_1442835552`,
                            composer,
                            1572912,
                            52,
                        )
                    } else {
                        gapComposer.startReplaceGroup(-179814606)
                    }
                    gapComposer.end(false)
                    // Closes the row node opened before the column. The replace groups around the
                    // two buttons were each closed by their own end(false).
                    gapComposer.end(true)
                } else {
                    gapComposer.skipToGroupEnd()
                }
            }
            2 -> {
                // Slots are read as the scan generation holder from first, a state read by the
                // capture callback from second, the camera UI state from third, the callback state
                // from fifth and the capture state from fourth.
                val receiptScanGeneration = first as ReceiptScanGeneration
                val mutableState = second as MutableState<*>
                val cameraUiState = third as MutableState<*>
                val callbackState = fifth as MutableState<*>
                val captureState = fourth as MutableState<*>
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                var flags = p3 as Int
                // When the caller passed no change bits for the modifier (bits 1 and 2 both zero),
                // they are computed here: 4 if the composer sees a changed modifier, 2 if it is
                // the same.
                if ((flags and 6) == 0) {
                    flags = flags or if ((composer as GapComposer).changed(modifier)) 4 else 2
                }
                // Worked example: flags 16 with an unchanged modifier becomes 18, and 18 and 0x13
                // = 18, so dirty is false and the preview may be skipped. With a changed modifier,
                // flags become 20, and 20 and 0x13 = 16, so dirty is true.
                val dirty = (flags and 0x13) != 18
                val gapComposer = composer as GapComposer
                if (gapComposer.shouldExecute(dirty, flags and 1)) {
                    // The generation number is read from receiptScanGeneration.current only while
                    // the slot is empty. Later recompositions reuse that first number, and the
                    // same number is captured in the three callbacks built below.
                    var generationValue: Any? = gapComposer.rememberedValue()
                    if (generationValue === empty) {
                        generationValue = receiptScanGeneration.current
                        gapComposer.updateRememberedValue(generationValue)
                    }
                    val generation = (generationValue as Number).toInt()
                    // Front-camera and torch flags are read from cameraUiState on every execution,
                    // so the preview is passed the values that state holds at this composition.
                    val usingFrontCamera = (cameraUiState.value as ReceiptCameraUiState).usingFrontCamera
                    val torchOn = (cameraUiState.value as ReceiptCameraUiState).torchOn
                    // The first callback is rebuilt only when the generation holder is a different
                    // instance (identity, not equality). It captures the holder, the remembered
                    // generation and the camera state.
                    val generationChanged = gapComposer.changedInstance(receiptScanGeneration)
                    var firstCallback: Any? = gapComposer.rememberedValue()
                    if (generationChanged || firstCallback === empty) {
                        firstCallback = `AsyncImageKt$$ExternalSyntheticLambda1`(
                            receiptScanGeneration, generation, cameraUiState, 15,
                        )
                        gapComposer.updateRememberedValue(firstCallback)
                    }
                    val function = firstCallback as Function2<Any?, Any?, Unit>
                    var stateCallback: Any? = gapComposer.rememberedValue()
                    // The callback built from callbackState captures only that state object and
                    // has no change key, so it is built once and kept.
                    if (stateCallback === empty) {
                        stateCallback = `TooltipKt$$ExternalSyntheticLambda7`(callbackState, 28)
                        gapComposer.updateRememberedValue(stateCallback)
                    }
                    val function1 = stateCallback as (Any?) -> Unit
                    val generationChangedAgain = gapComposer.changedInstance(receiptScanGeneration)
                    var secondCallback: Any? = gapComposer.rememberedValue()
                    if (generationChangedAgain || secondCallback === empty) {
                        secondCallback = `ScrollNode$$ExternalSyntheticLambda0`(
                            receiptScanGeneration, generation, cameraUiState, 5,
                        )
                        gapComposer.updateRememberedValue(secondCallback)
                    }
                    val function2 = secondCallback as (Any?) -> Unit
                    // Kotlin's or on Booleans evaluates both sides, so both change checks always
                    // run and each consumes its slot in a fixed order. The capture callback is
                    // rebuilt when either the generation holder or mutableState changes.
                    // captureState is captured too but is not a key.
                    val captureChanged = gapComposer.changedInstance(receiptScanGeneration) or
                        gapComposer.changed(mutableState)
                    var captureCallback: Any? = gapComposer.rememberedValue()
                    if (captureChanged || captureCallback === empty) {
                        captureCallback = `ExposedDropdownMenuKt$$ExternalSyntheticLambda1`(
                            receiptScanGeneration, generation, captureState, mutableState, 1,
                        )
                        gapComposer.updateRememberedValue(captureCallback)
                    }
                    // The preview receives the modifier, the two camera flags and the four
                    // callbacks. (flags and 0xe) forwards the modifier's change bits computed
                    // above, so the callee sees whether its modifier changed.
                    ReceiptScannerKt.ReceiptCameraPreview(
                        modifier,
                        usingFrontCamera,
                        torchOn,
                        function,
                        function1,
                        function2,
                        captureCallback as () -> Unit,
                        composer,
                        (flags and 0xe) or 0x6000,
                    )
                } else {
                    gapComposer.skipToGroupEnd()
                }
            }
            3 -> {
                // Branch 3 has no skip check, so its body runs on every invocation.
                // finishDateState must hold a String, or the cast below throws.
                val bigDecimal = first as BigDecimal?
                val dateState = second as MutableState<*>
                val periodState = third as MutableState<*>
                val finishDateState = fifth as MutableState<*>
                val pickerState = fourth as MutableState<*>
                val composer = p2 as Composer
                val finishDate = finishDateState.value as String
                val gapComposer = composer as GapComposer
                // The lambda that opens the picker captures only pickerState and has no key, so it
                // is built once.
                var onClickValue: Any? = gapComposer.rememberedValue()
                if (onClickValue === empty) {
                    onClickValue = HistoryScreenLambda35(pickerState, 8)
                    gapComposer.updateRememberedValue(onClickValue)
                }
                val onClick = onClickValue as () -> Unit
                // Both changed calls run because or does not short-circuit, keeping the slot order
                // fixed. The selection callback is rebuilt when dateState or periodState changes.
                // pickerState is captured as well but is not a key.
                val changed = gapComposer.changed(dateState) or gapComposer.changed(periodState)
                var onSelectedValue: Any? = gapComposer.rememberedValue()
                if (changed || onSelectedValue === empty) {
                    onSelectedValue = EditorLambda46(dateState as Any, periodState as Any, pickerState as Any, 3)
                    gapComposer.updateRememberedValue(onSelectedValue)
                }
                // The selector receives the amount from first (it may be null), the finish-date
                // text, the open callback and the three-argument selection callback.
                FinishDateSelectorKt.FinishDateSelector(
                    bigDecimal,
                    finishDate,
                    onClick,
                    onSelectedValue as Function3<Any?, Any?, Any?, Unit>,
                    composer,
                    3072,
                )
            }
            4 -> {
                // Slots are read as the fixed date from first, the formatter from third, the
                // frequency state from second, the interval from fifth and the picked-date state
                // from fourth.
                val localDate = first as LocalDate?
                val formatDate = third as Function1<Any?, Any?>
                val frequencyState = second as MutableState<*>
                val intervalState = fifth as ParcelableSnapshotMutableIntState
                val dateState = fourth as MutableState<*>
                val composer = p2 as Composer
                val flags = p3 as Int
                val dirty = (flags and 0x11) != 16
                val gapComposer = composer as GapComposer
                if (gapComposer.shouldExecute(dirty, flags and 1)) {
                    // The row is full width, with 12 dp of horizontal and 14 dp of vertical
                    // padding, children spaced 10 dp apart and centred vertically.
                    val rowModifier = OffsetKt.padding_VpY3zN4(SizeKt.fillMaxWidth(modifierCompanion, 1.0f), 12f, 14f)
                    val vertical = `Alignment$Companion`.CenterVertically
                    val rowPolicy = RowKt.rowMeasurePolicy(Arrangement.spacedBy_0680j_4(10f), vertical, composer, 54)
                    val hashCode = gapComposer.compositeKeyHashCode.hashCode()
                    val localMap = gapComposer.currentCompositionLocalScope()
                    val materializedRow = FrameRateKt.materializeModifier(composer, rowModifier)
                    val constructor = `ComposeUiNode$Companion`.Constructor
                    gapComposer.startReusableNode()
                    if (gapComposer.inserting) {
                        gapComposer.createNode(constructor)
                    } else {
                        gapComposer.useNode()
                    }
                    Stack.set_impl(composer, rowPolicy, `ComposeUiNode$Companion`.SetMeasurePolicy)
                    Stack.set_impl(composer, localMap, `ComposeUiNode$Companion`.SetResolvedCompositionLocals)
                    Stack.set_impl(composer, hashCode, `ComposeUiNode$Companion`.SetCompositeKeyHash)
                    Stack.reconcile_impl(composer, `ComposeUiNode$Companion`.ApplyOnDeactivatedNodeAssertion)
                    Stack.set_impl(composer, materializedRow, `ComposeUiNode$Companion`.SetModifier)
                    // A leading icon with no content description, tinted with the theme's outline
                    // color.
                    val info = AspectRatio.getInfo()
                    val local = MaterialThemeKt._localMaterialTheme
                    IconKt.Icon_ww6aTOc(
                        info,
                        null,
                        null,
                        (gapComposer.consume(local) as `MaterialTheme$Values`).colorScheme.outline,
                        composer,
                        48,
                        4,
                    )
                    val frequency = frequencyState.value as RecurrentFrequency
                    val interval = intervalState.intValue
                    // For any frequency other than ONCE, the date picked in dateState is
                    // formatted. For ONCE, the fixed localDate from the first slot is used
                    // instead. Either may be null, so formatDate must accept null and return a
                    // String or the cast fails.
                    val dateText = formatDate.invoke(
                        if (frequencyState.value as RecurrentFrequency != RecurrentFrequency.ONCE) {
                            dateState.value as LocalDate?
                        } else {
                            localDate
                        },
                    ) as String
                    // The summary string is chosen by ordinal: 0 uses the weekly format, 1
                    // biweekly, 2 monthly and 3 once. Only the monthly format also receives the
                    // interval, placed before the date. For example, ordinal 2 with interval 3
                    // formats with (3, dateText). Any other ordinal throws.
                    val text = when (frequency.ordinal) {
                        0 -> {
                            // Each case reads its string resource inside its own replace group, so
                            // changing frequency swaps one group for another instead of
                            // misaligning the slots.
                            gapComposer.startReplaceGroup(-696684866)
                            val summary = HandlerCompat.stringResource(
                                R.string.summary_weekly_format, arrayOf<Any?>(dateText), composer,
                            )
                            gapComposer.end(false)
                            summary
                        }
                        1 -> {
                            gapComposer.startReplaceGroup(-696681610)
                            val summary = HandlerCompat.stringResource(
                                R.string.summary_biweekly_format, arrayOf<Any?>(dateText), composer,
                            )
                            gapComposer.end(false)
                            summary
                        }
                        2 -> {
                            gapComposer.startReplaceGroup(-696677598)
                            val summary = HandlerCompat.stringResource(
                                R.string.summary_monthly_format, arrayOf<Any?>(interval, dateText), composer,
                            )
                            gapComposer.end(false)
                            summary
                        }
                        3 -> {
                            gapComposer.startReplaceGroup(-696687972)
                            val summary = HandlerCompat.stringResource(
                                R.string.summary_once_format, arrayOf<Any?>(dateText), composer,
                            )
                            gapComposer.end(false)
                            summary
                        }
                        else -> throw `NetworkType$EnumUnboxingLocalUtility`.m(gapComposer, -696689279, false)
                    }
                    // The summary is drawn in the condensed small body style from the theme
                    // typography and colored onSurface. end(true) afterwards closes the row node.
                    val bodySmallCondensed = TypeKt.getBodySmallCondensed(
                        (gapComposer.consume(local) as `MaterialTheme$Values`).typography,
                    )
                    TextKt.Text_Nvy7gAk(
                        text,
                        null,
                        (gapComposer.consume(local) as `MaterialTheme$Values`).colorScheme.onSurface,
                        0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                        bodySmallCondensed,
                        composer,
                        0,
                        0,
                        131066,
                    )
                    gapComposer.end(true)
                } else {
                    gapComposer.skipToGroupEnd()
                }
            }
            5 -> {
                // Slots are read as optional settings from first, optional state from second, a
                // label from third, the caller's modifier from fifth and an optional amount from
                // fourth.
                val budgetSettings = first as BudgetSettings?
                val budgetState = second as BudgetState?
                val text = third as String
                val modifier = fifth as Modifier
                val bigDecimal = fourth as BigDecimal?
                val composer = p2 as Composer
                val flags = p3 as Int
                val dirty = (flags and 0x11) != 16
                val gapComposer = composer as GapComposer
                if (gapComposer.shouldExecute(dirty, flags and 1)) {
                    val startDate = budgetSettings?.startDate
                    // The start date is converted at the start of that day in the system default
                    // zone. When settings or their startDate are missing, it falls back to the
                    // current moment from Date().
                    val date = startDate?.let {
                        Date.from(it.atStartOfDay(ZoneId.systemDefault()).toInstant())
                    } ?: Date()
                    // The end date exists only when settings are present, taken from periodEndDate
                    // at the start of the day in the system zone. Without settings it is null.
                    val endDate = if (budgetSettings != null) {
                        Date.from(budgetSettings.periodEndDate.atStartOfDay(ZoneId.systemDefault()).toInstant())
                    } else {
                        null
                    }
                    // The displayed total is the settings' totalBudget, or zero when there are no
                    // settings. budgetState.totalBudget is only logged, not used for this value.
                    val totalBudget = budgetSettings?.totalBudget ?: BigDecimal.ZERO
                    val priority = LogPriority.DEBUG
                    // Logging happens only when a logcat logger is installed and the logger list
                    // is not empty. The message puts the displayed total beside both raw totals
                    // and the two roll-over fields, and null values print as "null".
                    if (`LogcatLogger$Companion`.isInstalled()) {
                        val loggers = `LogcatLogger$Companion`.loggers
                        val loggableLoggers = ArrayList<Any?>()
                        for (logger in loggers) {
                            loggableLoggers.add(logger)
                        }
                        if (!loggableLoggers.isEmpty()) {
                            val budgetStateTotal = budgetState?.totalBudget
                            val budgetSettingsTotal = budgetSettings?.totalBudget
                            val rollOverLimit = budgetSettings?.rollOverLimit
                            val rollOverCarry = budgetSettings?.rollOverCarryForward
                            val message = "BudgetDisplay input budget=" + totalBudget + " budgetStateTotal=" +
                                budgetStateTotal + " budgetSettingsTotal=" + budgetSettingsTotal +
                                " rollOverLimit=" + rollOverLimit + " rollOverCarry=" + rollOverCarry
                            // Each listed logger is cast to AndroidLogcatLogger and written at
                            // DEBUG priority under the tag "History". A logger of another type
                            // would throw at the cast.
                            for (logger in loggableLoggers) {
                                (logger as AndroidLogcatLogger).log(priority, "History", message)
                            }
                        }
                    }
                    // The card receives the computed total, both state objects, the label, a
                    // full-width modifier followed by the caller's modifier, the start and end
                    // dates, and the amount from the fourth slot.
                    CreditOwedCardKt.TotalBudgetCard(
                        totalBudget,
                        budgetState,
                        budgetSettings,
                        text,
                        true,
                        SizeKt.fillMaxWidth(modifierCompanion, 1.0f).then(modifier),
                        date,
                        endDate,
                        false,
                        bigDecimal,
                        null,
                        composer,
                        24576,
                        5888,
                    )
                } else {
                    gapComposer.skipToGroupEnd()
                }
            }
            6 -> {
                // Slots are read as the UI state from first, the number format from second, the
                // actions from third, the selected-subscription state from fifth and the dialog
                // state from fourth.
                val subscriptionsUiState = first as SubscriptionsUiState
                val numberFormat = second as NumberFormat
                val subscriptionsActions = third as SubscriptionsActions
                val selectedSubscription = fifth as MutableState<*>
                val showDialog = fourth as MutableState<*>
                val paddingValues = p1 as PaddingValues
                val composer = p2 as Composer
                var flags = p3 as Int
                // The same change-bit derivation as in branch 2, applied to the scaffold padding:
                // 4 if the padding changed, 2 if not, and only when the caller left both bits
                // unset.
                if ((flags and 6) == 0) {
                    flags = flags or if ((composer as GapComposer).changed(paddingValues)) 4 else 2
                }
                val dirty = (flags and 0x13) != 18
                val gapComposer = composer as GapComposer
                if (gapComposer.shouldExecute(dirty, flags and 1)) {
                    // The empty state shows only when loading has finished and both lists are
                    // empty. For example, loading with both lists empty still takes the list path,
                    // and so does a finished load with one due-soon item.
                    if (
                        !subscriptionsUiState.isLoading && subscriptionsUiState.dueSoon.isEmpty() &&
                        subscriptionsUiState.upcoming.isEmpty()
                    ) {
                        gapComposer.startReplaceGroup(1729962619)
                        DueTodayCardKt.SubscriptionsEmptyState(
                            TestTagKt.testTag(
                                SizeKt.fillMaxSize(OffsetKt.padding(modifierCompanion, paddingValues), 1.0f),
                                "SubscriptionsScreen",
                            ),
                            composer,
                            0,
                        )
                        gapComposer.end(false)
                    } else {
                        // On the list path the replace group is opened and closed right away, so
                        // the list below is emitted outside any replace group.
                        gapComposer.startReplaceGroup(1724530365)
                        gapComposer.end(false)
                        // Both paths tag their root "SubscriptionsScreen", but they order the
                        // modifiers differently. The list fills the size first and then applies
                        // padding, while the empty state pads first and then fills the size.
                        val modifier = TestTagKt.testTag(
                            OffsetKt.padding(SizeKt.fillMaxSize(modifierCompanion, 1.0f), paddingValues),
                            "SubscriptionsScreen",
                        )
                        // Only the bottom gets content padding, 24 dp, and the other three sides
                        // keep the default.
                        val contentPadding = OffsetKt.`PaddingValues_a9UjIt4$default`(0.0f, 0.0f, 0.0f, 24f, 7)
                        // The list content lambda is rebuilt when the UI state or number format
                        // instance changes, or when the actions change. The selected-subscription
                        // and dialog states are captured but are not keys.
                        val changed = gapComposer.changedInstance(subscriptionsUiState) or
                            gapComposer.changedInstance(numberFormat) or
                            gapComposer.changed(subscriptionsActions)
                        var contentValue: Any? = gapComposer.rememberedValue()
                        if (changed || contentValue === empty) {
                            contentValue = `DatePickerKt$$ExternalSyntheticLambda45`(
                                subscriptionsUiState, numberFormat, selectedSubscription, showDialog, subscriptionsActions,
                            )
                            gapComposer.updateRememberedValue(contentValue)
                        }
                        androidx.glance.text.TextKt.LazyColumn(
                            modifier, null, contentPadding, null, null, null, false, null,
                            contentValue as (Any?) -> Unit,
                            composer,
                            384,
                            506,
                        )
                    }
                } else {
                    gapComposer.skipToGroupEnd()
                }
            }
            else -> {
                // Slots are read as the pocket list from first, the selected pocket from third,
                // the amount text from fifth, the view from second and the selected-id state from
                // fourth.
                val pockets = first as List<*>
                val selectedPocket = third as SavingsPocket
                val amountText = fifth as String
                val view = second as View
                val selectedPocketId = fourth as ParcelableSnapshotMutableLongState
                val composer = p2 as Composer
                val flags = p3 as Int
                val dirty = (flags and 0x11) != 16
                val gapComposer = composer as GapComposer
                if (gapComposer.shouldExecute(dirty, flags and 1)) {
                    val fullWidth = SizeKt.fillMaxWidth(modifierCompanion, 1.0f)
                    val padding = 14f
                    // Bottom padding is 10 dp when there is more than one pocket, and 14 dp
                    // otherwise. For example, 3 pockets give 14, 14, 14, 10 (start, top, end,
                    // bottom), and a single pocket gives 14 all round.
                    val rowModifier = OffsetKt.padding_qDBjuR0(
                        fullWidth, padding, padding, padding, if (pockets.size > 1) 10f else padding,
                    )
                    val vertical = `Alignment$Companion`.CenterVertically
                    val rowPolicy = RowKt.rowMeasurePolicy(Arrangement.Start, vertical, composer, 48)
                    val hashCode = gapComposer.compositeKeyHashCode.hashCode()
                    val localMap = gapComposer.currentCompositionLocalScope()
                    val materializedRow = FrameRateKt.materializeModifier(composer, rowModifier)
                    val constructor = `ComposeUiNode$Companion`.Constructor
                    gapComposer.startReusableNode()
                    if (gapComposer.inserting) {
                        gapComposer.createNode(constructor)
                    } else {
                        gapComposer.useNode()
                    }
                    val setMeasurePolicy = `ComposeUiNode$Companion`.SetMeasurePolicy
                    Stack.set_impl(composer, rowPolicy, setMeasurePolicy)
                    val setResolvedCompositionLocals = `ComposeUiNode$Companion`.SetResolvedCompositionLocals
                    Stack.set_impl(composer, localMap, setResolvedCompositionLocals)
                    val setCompositeKeyHash = `ComposeUiNode$Companion`.SetCompositeKeyHash
                    Stack.set_impl(composer, hashCode, setCompositeKeyHash)
                    val applyOnDeactivatedNodeAssertion = `ComposeUiNode$Companion`.ApplyOnDeactivatedNodeAssertion
                    Stack.reconcile_impl(composer, applyOnDeactivatedNodeAssertion)
                    val setModifier = `ComposeUiNode$Companion`.SetModifier
                    Stack.set_impl(composer, materializedRow, setModifier)
                    // The header row starts with a savings icon, followed by a 14 dp spacer, then
                    // a weighted text column, an 8 dp spacer and a 20 dp chevron.
                    StatCardKt.SettingsLeadingIcon_xqIIw2o(
                        androidx.glance.text.TextKt.getSavings(), null, false, null, composer, 384, 10,
                    )
                    OffsetKt.Spacer(composer, SizeKt.width_3ABfNKs(modifierCompanion, padding))
                    if (!(1.0f > 0.0)) {
                        InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero")
                    }
                    val weightElement = LayoutWeightElement(1.0f, true)
                    val columnPolicy = ColumnKt.columnMeasurePolicy(
                        Arrangement.Top, `Alignment$Companion`.Start, composer, 0,
                    )
                    val columnHashCode = gapComposer.compositeKeyHashCode.hashCode()
                    val columnLocalMap = gapComposer.currentCompositionLocalScope()
                    val materializedColumn = FrameRateKt.materializeModifier(composer, weightElement)
                    gapComposer.startReusableNode()
                    if (gapComposer.inserting) {
                        gapComposer.createNode(constructor)
                    } else {
                        gapComposer.useNode()
                    }
                    Stack.set_impl(composer, columnPolicy, setMeasurePolicy)
                    Stack.set_impl(composer, columnLocalMap, setResolvedCompositionLocals)
                    `NetworkType$EnumUnboxingLocalUtility`.m(
                        columnHashCode, composer, setCompositeKeyHash, composer, applyOnDeactivatedNodeAssertion,
                    )
                    Stack.set_impl(composer, materializedColumn, setModifier)
                    // The title formats the selected pocket's display name into a string resource
                    // and uses the theme's titleSmallEmphasized style.
                    val title = HandlerCompat.stringResource(
                        R.string.rollover_dialog_save_to_pocket_title,
                        arrayOf<Any?>(SavingsPocketsCardKt.pocketDisplayName(selectedPocket, composer)),
                        composer,
                    )
                    val local = MaterialThemeKt._localMaterialTheme
                    val titleSmallEmphasized =
                        (gapComposer.consume(local) as `MaterialTheme$Values`).typography.titleSmallEmphasized
                    TextKt.Text_Nvy7gAk(
                        title, null, 0L, 0L, null, null, null, 0L, null,
                        TypesJVMKt.pack(1.2f, 8589934592L),
                        0, false, 0, 0,
                        titleSmallEmphasized,
                        composer,
                        0,
                        48,
                        129022,
                    )
                    // The description formats amountText into its string resource and uses the
                    // condensed small body style.
                    TextKt.Text_Nvy7gAk(
                        HandlerCompat.stringResource(
                            R.string.rollover_dialog_save_to_pocket_desc, arrayOf<Any?>(amountText), composer,
                        ),
                        null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                        TypeKt.getBodySmallCondensed((gapComposer.consume(local) as `MaterialTheme$Values`).typography),
                        composer,
                        0,
                        0,
                        131070,
                    )
                    // Closes the text column. The end(true) after the chevron closes the header
                    // row, so the pocket toggles are a sibling of the header, not a child of it.
                    gapComposer.end(true)
                    OffsetKt.Spacer(composer, SizeKt.width_3ABfNKs(modifierCompanion, 8f))
                    IconKt.Icon_ww6aTOc(
                        AspectRatio.getKeyboardArrowRight(),
                        null,
                        SizeKt.size_3ABfNKs(modifierCompanion, 20f),
                        0L,
                        composer,
                        432,
                        8,
                    )
                    gapComposer.end(true)
                    // The toggle row is emitted only when there are at least two pockets. With
                    // zero or one pocket an empty replace group keeps the group structure the
                    // same.
                    if (pockets.size > 1) {
                        gapComposer.startReplaceGroup(-2047180712)
                        // The toggle row is a full-width, horizontally scrollable row marked as a
                        // selectable group, with 14 dp of padding at the start, end and bottom.
                        val groupModifier = SelectableKt.selectableGroup(
                            OffsetKt.`padding_qDBjuR0$default`(
                                ImageKt.`horizontalScroll$default`(
                                    SizeKt.fillMaxWidth(modifierCompanion, 1.0f),
                                    ImageKt.rememberScrollState(composer),
                                    false,
                                    14,
                                ),
                                padding,
                                0.0f,
                                padding,
                                padding,
                                2,
                            ),
                        )
                        // Toggles sit side by side with the connected-button gap between them and
                        // are aligned to the top.
                        val groupPolicy = RowKt.rowMeasurePolicy(
                            Arrangement.spacedBy_0680j_4(ButtonGroupDefaults.ConnectedSpaceBetween),
                            `Alignment$Companion`.Top,
                            composer,
                            0,
                        )
                        val groupHashCode = gapComposer.compositeKeyHashCode.hashCode()
                        val groupLocalMap = gapComposer.currentCompositionLocalScope()
                        val materializedGroup = FrameRateKt.materializeModifier(composer, groupModifier)
                        gapComposer.startReusableNode()
                        if (gapComposer.inserting) {
                            gapComposer.createNode(constructor)
                        } else {
                            gapComposer.useNode()
                        }
                        Stack.set_impl(composer, groupPolicy, setMeasurePolicy)
                        Stack.set_impl(composer, groupLocalMap, setResolvedCompositionLocals)
                        `NetworkType$EnumUnboxingLocalUtility`.m(
                            groupHashCode, composer, setCompositeKeyHash, composer, applyOnDeactivatedNodeAssertion,
                        )
                        Stack.set_impl(composer, materializedGroup, setModifier)
                        gapComposer.startReplaceGroup(-659899369)
                        val iterator = pockets.iterator()
                        var index = 0
                        // The loop keeps its own index alongside the iterator. index falls below
                        // zero only after Int overflow, which throws instead of producing wrong
                        // shapes.
                        while (iterator.hasNext()) {
                            val item = iterator.next()
                            val nextIndex = index + 1
                            if (index < 0) {
                                _Bitmaps.throwIndexOverflow()
                                throw NullPointerException()
                            }
                            val pocket = item as SavingsPocket
                            // checked compares each pocket's id with the selected pocket from the
                            // third slot. It does not read the selectedPocketId state that the
                            // click handler receives.
                            val checked = pocket.id == selectedPocket.id
                            val shapes: ToggleButtonShapes
                            // The shape depends on position: index 0 gets the leading shape, the
                            // last index the trailing shape and all others the middle shape. The
                            // list has at least two items here, so the first and last never
                            // coincide. For example, 3 pockets get leading, middle, trailing.
                            if (index == 0) {
                                gapComposer.startReplaceGroup(-1322187352)
                                shapes = ButtonGroupDefaults.connectedLeadingButtonShapes(composer)
                                gapComposer.end(false)
                            } else if (index == _Bitmaps.getLastIndex(pockets)) {
                                gapComposer.startReplaceGroup(-1322184151)
                                shapes = ButtonGroupDefaults.connectedTrailingButtonShapes(composer)
                                gapComposer.end(false)
                            } else {
                                gapComposer.startReplaceGroup(-1322181337)
                                shapes = ButtonGroupDefaults.connectedMiddleButtonShapes()
                                gapComposer.end(false)
                            }
                            // The first color argument is the theme's surfaceContainerHighest,
                            // read per button, and the other colors stay at their defaults.
                            val colors = ToggleButtonDefaults.toggleButtonColors_5tl4gsc(
                                (gapComposer.consume(MaterialThemeKt._localMaterialTheme) as `MaterialTheme$Values`)
                                    .colorScheme.surfaceContainerHighest,
                                0L,
                                0L,
                                0L,
                                composer,
                                62,
                            )
                            // The semantics lambda captures nothing that changes, so each button's
                            // slot builds it once and keeps it.
                            var semanticsValue: Any? = gapComposer.rememberedValue()
                            if (semanticsValue === empty) {
                                semanticsValue = SubscriptionsLambda17(6)
                                gapComposer.updateRememberedValue(semanticsValue)
                            }
                            val buttonModifier = SemanticsModifierKt.semantics(
                                modifierCompanion, false, semanticsValue as (Any?) -> Unit,
                            )
                            // The checked-change lambda is keyed on the view, the selected-id
                            // state and this pocket. Each loop pass has its own slots, so each
                            // button keeps its own lambda bound to its own pocket.
                            val changed = gapComposer.changedInstance(view) or
                                gapComposer.changed(selectedPocketId) or
                                gapComposer.changedInstance(pocket)
                            var onCheckedChange: Any? = gapComposer.rememberedValue()
                            if (changed || onCheckedChange === empty) {
                                onCheckedChange = MainScreenLambda5(view, pocket, selectedPocketId, 8)
                                gapComposer.updateRememberedValue(onCheckedChange)
                            }
                            // The toggle's label is a remembered composable lambda built from the
                            // pocket. The button gets the position-based shape, the colors and the
                            // semantics modifier.
                            CardKt.ToggleButton(
                                checked,
                                onCheckedChange as (Any?) -> Unit,
                                buttonModifier,
                                false,
                                shapes,
                                colors,
                                null,
                                null,
                                Expect_jvmKt.rememberComposableLambda(
                                    1224353640, composer, `SliderDefaults$$ExternalSyntheticLambda3`(9, pocket),
                                ),
                                composer,
                                0,
                                968,
                            )
                            index = nextIndex
                        }
                        `NetworkType$EnumUnboxingLocalUtility`.m(gapComposer, false, true, false)
                    } else {
                        // With fewer than two pockets, an empty replace group stands in for the
                        // toggle row so the group count stays the same across both cases.
                        gapComposer.startReplaceGroup(-2062028689)
                        gapComposer.end(false)
                    }
                } else {
                    // Skipping here keeps the whole header and toggle row from the previous
                    // composition unchanged.
                    gapComposer.skipToGroupEnd()
                }
            }
        }
    }
}
