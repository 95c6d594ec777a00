/*
 * Builds the analytics screen and its top sheet from one composable body, with the branch chosen
 * by classId. Branch 0 pads a full-size BoxWithConstraints by the scaffold padding. It hands that
 * box's content to a new instance of this class with id 1, forwarding every captured value. Branch
 * 1 draws an optional finished-period background, a vertically scrolling box that holds an
 * animated content switch, and a bottom-anchored button. Branch 2 lays out a scrim and a swipeable
 * card whose anchors, expansion fraction and offset come from the box's max height, padding and
 * density. Each branch reads shared fields whose meaning depends on the id, and its remember calls
 * must run in the same order on every composition.
 */
package com.branerio.app.minus.presentation.ui.analytics

import android.view.View
import androidx.compose.animation.AnimatedContentKt
import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.BoxWithConstraintsScopeImpl
import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.material3.CardKt
import androidx.compose.material3.`MaterialTheme$Values`
import androidx.compose.material3.MaterialThemeKt
import androidx.compose.material3.`TooltipKt$$ExternalSyntheticLambda7`
import androidx.compose.material3.internal.`TextFieldImplKt$$ExternalSyntheticLambda21`
import androidx.compose.runtime.Composer
import androidx.compose.runtime.`Composer$Companion`
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ParcelableSnapshotMutableFloatState
import androidx.compose.runtime.Stack
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.Expect_jvmKt
import androidx.compose.ui.`Alignment$Companion`
import androidx.compose.ui.ComposedModifier
import androidx.compose.ui.FrameRateKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.`Modifier$Companion`
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.RulerKt
import androidx.compose.ui.node.`ComposeUiNode$Companion`
import androidx.compose.ui.text.`SaversKt$$ExternalSyntheticLambda5`
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.wear.compose.material.SwipeableDefaults
import androidx.wear.compose.material.`SwipeableKt$$ExternalSyntheticLambda2`
import androidx.wear.compose.material.SwipeableState
import androidx.work.`NetworkType$EnumUnboxingLocalUtility`
import coil.network.HttpException
import coil.util._Lifecycles
import com.branerio.app.minus.navigation.`AppNavGraphKt$$ExternalSyntheticLambda43`
import com.branerio.app.minus.presentation.ui.editor.`EditorKt$$ExternalSyntheticLambda0`
import com.branerio.app.minus.presentation.ui.theme.ColorKt
import com.branerio.app.minus.presentation.ui.theme.component.StatCardKt
import com.branerio.app.minus.presentation.ui.theme.component.`TopSheetKt$$ExternalSyntheticLambda3`
import com.branerio.app.minus.presentation.ui.theme.component.`TopSheetKt$$ExternalSyntheticLambda4`
import com.branerio.app.minus.presentation.ui.theme.component.`TopSheetKt$$ExternalSyntheticLambda5`
import com.branerio.app.minus.presentation.ui.theme.component.TopSheetValue
import kotlinx.coroutines.flow.internal.`ChannelFlow$collectToFun$1`

/**
 * Shared composable lambda body selected by [classId]:
 * 0 = analytics content inside the scaffold padding,
 * 1 = analytics box content with the bottom button,
 * 2 = top sheet content with scrim and swipeable card.
 */
class `AnalyticsKt$$ExternalSyntheticLambda31` : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Selects the branch in invoke. The first constructor stores whatever id it is given, and the
     * second always stores 2.
     */
    val classId: Int
    /**
     * Each field below is a slot shared by two uses. The part of the name before "Or" is the
     * meaning for ids 0 and 1, and the part after is the meaning for id 2. invoke casts each slot
     * to the type its branch expects, so a value of another type fails at the cast.
     */
    val stateOrInitialHeight: Any?
    val scrollStateOrDensity: Any?
    val padding: Float
    val positionStateOrSwipeableState: Any?
    val actionsOrDismissBeyondHalf: Any?
    val onActionOrModifier: Any?
    val itemMapOrSheetHeight: Any?
    val callback: Function1<*, *>?
    val itemsOrProgressState: Any?
    val viewOrContent: Any?
    val onSelectOrDragOffset: Function<*>?
    val otherItemsOrHeader: Any?
    val firstUiStateOrExtraOffset: Any?
    val secondUiStateOrIsLocked: Any?
    val thirdUiStateOrHalfExpandedOnly: Any?
    val fourthUiStateOrOnDismiss: Any?

    constructor(
        state: AnalyticsState?,
        scrollState: ScrollState?,
        padding: Float,
        positionState: MutableState<*>?,
        actions: AnalyticsActions?,
        onAction: Function2<*, *, *>?,
        itemMap: Map<*, *>?,
        callback: Function1<*, *>?,
        items: List<*>?,
        view: View?,
        onSelect: Function1<*, *>?,
        otherItems: List<*>?,
        firstUiState: MutableState<*>?,
        secondUiState: MutableState<*>?,
        thirdUiState: MutableState<*>?,
        fourthUiState: MutableState<*>?,
        classId: Int,
    ) {
        // Constructor for ids 0 and 1. Each argument goes into the slot named first for it. Only
        // callback and padding are filled under the same name by both constructors.
        this.classId = classId
        stateOrInitialHeight = state
        scrollStateOrDensity = scrollState
        this.padding = padding
        positionStateOrSwipeableState = positionState
        actionsOrDismissBeyondHalf = actions
        onActionOrModifier = onAction
        itemMapOrSheetHeight = itemMap
        this.callback = callback
        itemsOrProgressState = items
        viewOrContent = view
        onSelectOrDragOffset = onSelect
        otherItemsOrHeader = otherItems
        firstUiStateOrExtraOffset = firstUiState
        secondUiStateOrIsLocked = secondUiState
        thirdUiStateOrHalfExpandedOnly = thirdUiState
        fourthUiStateOrOnDismiss = fourthUiState
    }

    /**
     * p1 is what the enclosing layout passes to its content: PaddingValues for id 0, or the
     * constrained box scope otherwise. p2 is the Composer and p3 the changed-flags Int. Every
     * branch returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (classId) {
            0 -> {
                // Branch 0 only forwards these values. It casts them as nullable, so null inputs
                // reach branch 1 unchanged, where state is cast as non-null.
                val state = stateOrInitialHeight as AnalyticsState?
                val scrollState = scrollStateOrDensity as ScrollState?
                val positionState = positionStateOrSwipeableState as MutableState<*>?
                val actions = actionsOrDismissBeyondHalf as AnalyticsActions?
                val onAction = onActionOrModifier as Function2<*, *, *>?
                val itemMap = itemMapOrSheetHeight as Map<*, *>?
                val items = itemsOrProgressState as List<*>?
                val view = viewOrContent as View?
                val onSelect = onSelectOrDragOffset as Function1<*, *>?
                val otherItems = otherItemsOrHeader as List<*>?
                val firstUiState = firstUiStateOrExtraOffset as MutableState<*>?
                val secondUiState = secondUiStateOrIsLocked as MutableState<*>?
                val thirdUiState = thirdUiStateOrHalfExpandedOnly as MutableState<*>?
                val fourthUiState = fourthUiStateOrOnDismiss as MutableState<*>?
                val paddingValues = p1 as PaddingValues
                val composer = p2 as Composer
                var changedFlags = p3 as Int
                // When both bits of 6 are clear, the caller has not said whether p1 changed. The
                // composer is asked and the flags gain 4 if it changed or 2 if not. Example: flags
                // 0 with unchanged padding become 2.
                if ((changedFlags and 6) == 0) {
                    changedFlags = changedFlags or if ((composer as GapComposer).changed(paddingValues)) 4 else 2
                }
                // (flags and 0x13) equals 18 only when bits 16 and 2 are set and bit 1 is clear,
                // as for 18 or 22. Only in that case is shouldRender false, which lets
                // shouldExecute skip the body.
                val shouldRender = (changedFlags and 0x13) != 18
                val gapComposer = composer as GapComposer
                if (gapComposer.shouldExecute(shouldRender, changedFlags and 1)) {
                    // The content slot is a remembered composable holding a fresh id-1 instance
                    // with every field forwarded. Branch 1 therefore receives the constrained
                    // scope as p1.
                    OffsetKt.BoxWithConstraints(
                        OffsetKt.padding(SizeKt.fillMaxSize(`Modifier$Companion`.`$$INSTANCE`, 1.0f), paddingValues),
                        null,
                        false,
                        Expect_jvmKt.rememberComposableLambda(
                            946316876, composer,
                            `AnalyticsKt$$ExternalSyntheticLambda31`(
                                state, scrollState, padding, positionState, actions,
                                onAction, itemMap, callback, items, view, onSelect, otherItems,
                                firstUiState, secondUiState, thirdUiState, fourthUiState, 1
                            )
                        ),
                        composer, 3072, 6
                    )
                } else {
                    // Skipping leaves the previously emitted tree in place without running the
                    // body again.
                    gapComposer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                // state is cast as non-null here because this branch reads periodFinished and uses
                // state as the AnimatedContent target.
                val state = stateOrInitialHeight as AnalyticsState
                val scrollState = scrollStateOrDensity as ScrollState?
                val positionState = positionStateOrSwipeableState as MutableState<*>?
                val actions = actionsOrDismissBeyondHalf as AnalyticsActions?
                val onAction = onActionOrModifier as Function2<*, *, *>?
                val itemMap = itemMapOrSheetHeight as Map<*, *>?
                val items = itemsOrProgressState as List<*>?
                val view = viewOrContent as View?
                val onSelect = onSelectOrDragOffset as Function1<*, *>?
                val otherItems = otherItemsOrHeader as List<*>?
                val firstUiState = firstUiStateOrExtraOffset as MutableState<*>?
                val secondUiState = secondUiStateOrIsLocked as MutableState<*>?
                val thirdUiState = thirdUiStateOrHalfExpandedOnly as MutableState<*>?
                val fourthUiState = fourthUiStateOrOnDismiss as MutableState<*>?
                val scope = p1 as BoxWithConstraintsScopeImpl
                val composer = p2 as Composer
                var changedFlags = p3 as Int
                if ((changedFlags and 6) == 0) {
                    // Same change check as branch 0, applied to the box scope instead of the
                    // padding values.
                    changedFlags = changedFlags or if ((composer as GapComposer).changed(scope)) 4 else 2
                }
                val shouldRender = (changedFlags and 0x13) != 18
                val gapComposer = composer as GapComposer
                val applier = gapComposer.applier
                if (gapComposer.shouldExecute(shouldRender, changedFlags and 1)) {
                    // The wide layout starts at a max width of 840 dp: 840 gives true and 839.9
                    // gives false. The flag is only passed on to the animated content.
                    val isWide = Dp.compareTo_0680j_4(scope.getMaxWidth_D9Ej5fM(), 840f) >= 0
                    val periodFinished = state.periodFinished
                    val companion = `Modifier$Companion`.`$$INSTANCE`
                    val boxScope = BoxScopeInstance.INSTANCE
                    // Each case opens a replace group under a different key, so toggling
                    // periodFinished replaces the background instead of reusing its slots. The
                    // single end(false) closes whichever group was opened.
                    if (periodFinished) {
                        gapComposer.startReplaceGroup(-439137410)
                        // The background is full width, aligned TopCenter, with 500 of padding
                        // applied before an 800 height. It also receives scrollState.
                        AnalyticsKt.FinishedPeriodBackgroundShapes(
                            SizeKt.height_3ABfNKs(
                                OffsetKt.`padding_qDBjuR0$default`(
                                    SizeKt.fillMaxWidth(boxScope.align(companion, `Alignment$Companion`.TopCenter), 1.0f),
                                    0.0f, 500f, 0.0f, 0.0f, 13
                                ),
                                800f
                            ),
                            scrollState, composer, 0
                        )
                    } else {
                        gapComposer.startReplaceGroup(-461082186)
                    }
                    gapComposer.end(false)
                    val fillModifier = SizeKt.fillMaxSize(companion, 1.0f)
                    // rememberedValue returns Composer.Empty only the first time this slot is
                    // read, so the position callback is built once from positionState and then
                    // reused. Slots are matched by position, so these remember reads must keep
                    // their order.
                    var positionCallback = gapComposer.rememberedValue()
                    val emptyMarker = `Composer$Companion`.Empty
                    if (positionCallback === emptyMarker) {
                        positionCallback = `TooltipKt$$ExternalSyntheticLambda7`(positionState, 13)
                        gapComposer.updateRememberedValue(positionCallback)
                    }
                    // The scroll modifier wraps the positioned, full-size chain. It is driven by
                    // the same scrollState that is passed to the background.
                    val scrollModifier = ImageKt.`verticalScroll$default`(
                        RulerKt.onGloballyPositioned(fillModifier, positionCallback as Function1<*, *>),
                        scrollState
                    )
                    val topStart = `Alignment$Companion`.TopStart
                    val contentMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false)
                    val contentKeyHash = gapComposer.compositeKeyHashCode.hashCode()
                    val contentLocals = gapComposer.currentCompositionLocalScope()
                    val contentModifier = FrameRateKt.materializeModifier(composer, scrollModifier)
                    val nodeConstructor = `ComposeUiNode$Companion`.Constructor
                    // Emits the content layout node: a new node while inserting, otherwise the
                    // existing one. Its measure policy, composition locals, key hash and modifier
                    // are then written in this order. The end(true) after AnimatedContent closes
                    // this node.
                    gapComposer.startReusableNode()
                    if (gapComposer.inserting) {
                        gapComposer.createNode(nodeConstructor)
                    } else {
                        gapComposer.useNode()
                    }
                    val setMeasurePolicy = `ComposeUiNode$Companion`.SetMeasurePolicy
                    Stack.set_impl(composer, contentMeasurePolicy, setMeasurePolicy)
                    val setLocals = `ComposeUiNode$Companion`.SetResolvedCompositionLocals
                    Stack.set_impl(composer, contentLocals, setLocals)
                    val boxedKeyHash: Int = contentKeyHash
                    val setKeyHash = `ComposeUiNode$Companion`.SetCompositeKeyHash
                    Stack.set_impl(composer, boxedKeyHash, setKeyHash)
                    val deactivatedAssertion = `ComposeUiNode$Companion`.ApplyOnDeactivatedNodeAssertion
                    Stack.reconcile_impl(composer, deactivatedAssertion)
                    val setModifier = `ComposeUiNode$Companion`.SetModifier
                    Stack.set_impl(composer, contentModifier, setModifier)
                    // The transition spec and content key are remembered with no inputs, so each
                    // is created once per slot and never replaced.
                    var transitionSpec = gapComposer.rememberedValue()
                    if (transitionSpec === emptyMarker) {
                        transitionSpec = `EditorKt$$ExternalSyntheticLambda0`(7)
                        gapComposer.updateRememberedValue(transitionSpec)
                    }
                    val transitionSpecFunction = transitionSpec as Function1<*, *>
                    var contentKey = gapComposer.rememberedValue()
                    if (contentKey === emptyMarker) {
                        contentKey = `EditorKt$$ExternalSyntheticLambda0`(8)
                        gapComposer.updateRememberedValue(contentKey)
                    }
                    val bottomPadding = padding
                    // AnimatedContent targets the whole AnalyticsState, so a new state starts a
                    // transition unless contentKey maps old and new to the same key. The inner
                    // content receives the wide flag and the bottom padding.
                    AnimatedContentKt.AnimatedContent(
                        state, null, transitionSpecFunction, null, "AnalyticsContentTransition",
                        contentKey as Function1<*, *>,
                        Expect_jvmKt.rememberComposableLambda(
                            1460100502, composer,
                            `AnalyticsKt$$ExternalSyntheticLambda41`(
                                scrollState, actions, onAction, itemMap, callback, isWide,
                                items, view, onSelect, otherItems, bottomPadding,
                                firstUiState, secondUiState, thirdUiState, fourthUiState
                            )
                        ),
                        composer, 1794432, 10
                    )
                    // Closes the scrolling node before the button node opens, so the button is a
                    // sibling in the outer box and not part of the scrolled content.
                    gapComposer.end(true)
                    val horizontalPadding = 16f
                    // The button row spans the width at BottomCenter with zIndex 1, so it draws
                    // over the scroll content. It has 16 on each side and the padding field below;
                    // for example, padding 24 leaves 24 under the button.
                    val buttonRowModifier = OffsetKt.`padding_qDBjuR0$default`(
                        FrameRateKt.zIndex(
                            boxScope.align(SizeKt.fillMaxWidth(companion, 1.0f), `Alignment$Companion`.BottomCenter),
                            1.0f
                        ),
                        horizontalPadding, 0.0f, horizontalPadding, bottomPadding, 2
                    )
                    val buttonMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false)
                    val buttonKeyHash = gapComposer.compositeKeyHashCode.hashCode()
                    val buttonLocals = gapComposer.currentCompositionLocalScope()
                    val buttonBoxModifier = FrameRateKt.materializeModifier(composer, buttonRowModifier)
                    gapComposer.startReusableNode()
                    if (gapComposer.inserting) {
                        gapComposer.createNode(nodeConstructor)
                    } else {
                        gapComposer.useNode()
                    }
                    Stack.set_impl(composer, buttonMeasurePolicy, setMeasurePolicy)
                    Stack.set_impl(composer, buttonLocals, setLocals)
                    `NetworkType$EnumUnboxingLocalUtility`.m(buttonKeyHash, composer, setKeyHash, composer, deactivatedAssertion)
                    Stack.set_impl(composer, buttonBoxModifier, setModifier)
                    // The button is at least 60 tall and fills the row width.
                    val buttonModifier = SizeKt.`heightIn_VpY3zN4$default`(SizeKt.fillMaxWidth(companion, 1.0f), 60f, 0.0f, 2)
                    // onClick is rebuilt when the view instance or actions changes, so it never
                    // holds an older pair. Otherwise the remembered lambda is reused.
                    val buttonInputsChanged = gapComposer.changedInstance(view) or gapComposer.changed(actions)
                    var onClick = gapComposer.rememberedValue()
                    if (buttonInputsChanged || onClick === emptyMarker) {
                        onClick = `AppNavGraphKt$$ExternalSyntheticLambda43`(4, view, actions)
                        gapComposer.updateRememberedValue(onClick)
                    }
                    CardKt.Button(
                        onClick as Function0<*>, buttonModifier, false, null, null, null, null, null,
                        AnalyticsScreenKt.`_lambda$_146344967`, composer, 805306416, 508
                    )
                    // Ends the button box node opened above.
                    gapComposer.end(true)
                } else {
                    gapComposer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // density, swipeableState, progressState and the extraOffset, isLocked and
                // halfExpandedOnly providers must be non-null. dismissBeyondHalf must also be
                // non-null whenever onDismiss is, because it is unwrapped with !! in that case.
                val initialHeight = stateOrInitialHeight as Float?
                val density = scrollStateOrDensity as Density
                val swipeableState = positionStateOrSwipeableState as SwipeableState
                val extraOffset = firstUiStateOrExtraOffset as Function0<*>
                val isLocked = secondUiStateOrIsLocked as Function0<*>
                val halfExpandedOnly = thirdUiStateOrHalfExpandedOnly as Function0<*>
                val onDismiss = fourthUiStateOrOnDismiss as Function0<*>?
                val dismissBeyondHalf = actionsOrDismissBeyondHalf as Function0<*>?
                val modifier = onActionOrModifier as Modifier?
                val sheetHeight = itemMapOrSheetHeight as Function0<*>?
                val dragOffset = onSelectOrDragOffset as Function0<*>?
                val progressState = itemsOrProgressState as ParcelableSnapshotMutableFloatState
                val header = otherItemsOrHeader as ComposableLambdaImpl?
                val content = viewOrContent as ComposableLambdaImpl?
                val scope = p1 as BoxWithConstraintsScopeImpl
                val composer = p2 as Composer
                var changedFlags = p3 as Int
                if ((changedFlags and 6) == 0) {
                    // Same change check as the other branches, applied to the box scope.
                    changedFlags = changedFlags or if ((composer as GapComposer).changed(scope)) 4 else 2
                }
                val shouldRender = (changedFlags and 0x13) != 18
                val skipFlag = changedFlags and 1
                val gapComposer = composer as GapComposer
                if (gapComposer.shouldExecute(shouldRender, skipFlag)) {
                    // Every size below is in pixels taken from the box constraints. halfHeight
                    // falls back to half the max height when initialHeight is null.
                    val maxHeight = Constraints.getMaxHeight_impl(scope.constraints).toFloat()
                    val halfHeight: Float = initialHeight ?: (maxHeight / 2)
                    val sheetPadding = padding
                    // Example: max height 2000 px, density 2 and padding 16 dp give available =
                    // 2000 - 32 - 16 = 1952. With halfHeight 1000, halfOffset = -952 and minOffset
                    // = -952. A positive halfOffset, which would mean the half height exceeds the
                    // available space, is clamped to a minOffset of 0.
                    val availableHeight = maxHeight - density.toPx_0680j_4(sheetPadding) - density.toPx_0680j_4(8f)
                    val halfOffset = -(availableHeight - halfHeight)
                    val minOffset = if (halfOffset > 0.0f) 0.0f else halfOffset
                    // heightState and isAdjusting are created once. heightState is overwritten on
                    // every pass, and isAdjusting is handed to the effect below.
                    var heightStateValue = gapComposer.rememberedValue()
                    val emptyMarker = `Composer$Companion`.Empty
                    if (heightStateValue === emptyMarker) {
                        heightStateValue = ParcelableSnapshotMutableFloatState(halfHeight)
                        gapComposer.updateRememberedValue(heightStateValue)
                    }
                    val heightState = heightStateValue as ParcelableSnapshotMutableFloatState
                    var adjustingValue = gapComposer.rememberedValue()
                    if (adjustingValue === emptyMarker) {
                        adjustingValue = Stack.`mutableStateOf$default`(false)
                        gapComposer.updateRememberedValue(adjustingValue)
                    }
                    val isAdjusting: State<*> = adjustingValue as MutableState<*>
                    val heightKey: Float = halfHeight
                    // The effect block is rebuilt when swipeableState changes. LaunchedEffect
                    // restarts it only when its key, halfHeight, changes.
                    val swipeStateChanged = gapComposer.changed(swipeableState)
                    var heightEffect = gapComposer.rememberedValue()
                    if (swipeStateChanged || heightEffect === emptyMarker) {
                        heightEffect = `ChannelFlow$collectToFun$1`(isAdjusting, swipeableState, null, 15)
                        gapComposer.updateRememberedValue(heightEffect)
                    }
                    Stack.LaunchedEffect(composer, heightKey, heightEffect as Function2<*, *, *>)
                    // previousHeight keeps halfHeight from the last pass. heightUnchanged is
                    // therefore false only on the first pass after halfHeight moves. Storing the
                    // new value right after the comparison makes the next pass true again.
                    var previousHeightValue = gapComposer.rememberedValue()
                    if (previousHeightValue === emptyMarker) {
                        previousHeightValue = ParcelableSnapshotMutableFloatState(halfHeight)
                        gapComposer.updateRememberedValue(previousHeightValue)
                    }
                    val previousHeight = previousHeightValue as ParcelableSnapshotMutableFloatState
                    val heightUnchanged = halfHeight == previousHeight.floatValue
                    previousHeight.floatValue = halfHeight
                    // totalOffset adds the extraOffset provider's value to the current swipe
                    // offset, both in pixels.
                    val swipeOffset = (swipeableState.offsetState.value as Number).toFloat()
                    val totalOffset = (extraOffset.invoke() as Number).toFloat() + swipeOffset
                    val expandFraction: Float
                    // The fraction follows the drag only when isAdjusting is false, halfHeight is
                    // unchanged, and the sheet is neither locked nor limited to half expansion.
                    // Otherwise it comes from the settled sheet value.
                    if (!(isAdjusting.value as Boolean) && heightUnchanged && !(isLocked.invoke() as Boolean)
                        && !(halfExpandedOnly.invoke() as Boolean)
                    ) {
                        // The divisor is minOffset but never above -1, so a zero minOffset cannot
                        // divide by zero. With minOffset -952, offset 0 gives 1, -476 gives 0.5,
                        // and -952 or lower gives 0 after clamping to 0..1.
                        expandFraction = _Lifecycles.coerceIn(1.0f - totalOffset / minOf(minOffset, -1.0f), 0.0f, 1.0f)
                    } else {
                        // Ordinal 0 gives a fraction of 1, and ordinals 1 and 2 give 0.
                        val ordinal = (swipeableState.`currentValue$delegate`.value as TopSheetValue).ordinal
                        if (ordinal != 0) {
                            if (ordinal != 1 && ordinal != 2) {
                                throw HttpException(0)
                            }
                            expandFraction = 0.0f
                        } else {
                            expandFraction = 1.0f
                        }
                    }
                    heightState.floatValue = halfHeight
                    // The scrim box fills the whole constrained area and is emitted as its own
                    // node before the card.
                    val scrimBoxModifier = SizeKt.fillMaxSize(`Modifier$Companion`.`$$INSTANCE`, 1.0f)
                    val scrimMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(`Alignment$Companion`.TopStart, false)
                    val scrimKeyHash = gapComposer.compositeKeyHashCode.hashCode()
                    val scrimLocals = gapComposer.currentCompositionLocalScope()
                    val scrimModifier = FrameRateKt.materializeModifier(composer, scrimBoxModifier)
                    val nodeConstructor = `ComposeUiNode$Companion`.Constructor
                    gapComposer.startReusableNode()
                    if (gapComposer.inserting) {
                        gapComposer.createNode(nodeConstructor)
                    } else {
                        gapComposer.useNode()
                    }
                    Stack.set_impl(composer, scrimMeasurePolicy, `ComposeUiNode$Companion`.SetMeasurePolicy)
                    Stack.set_impl(composer, scrimLocals, `ComposeUiNode$Companion`.SetResolvedCompositionLocals)
                    Stack.set_impl(composer, scrimKeyHash, `ComposeUiNode$Companion`.SetCompositeKeyHash)
                    Stack.reconcile_impl(composer, `ComposeUiNode$Companion`.ApplyOnDeactivatedNodeAssertion)
                    Stack.set_impl(composer, scrimModifier, `ComposeUiNode$Companion`.SetModifier)
                    // The scrim colour is black at 0.45 alpha. The value passed with it is
                    // scrimAlpha × (1 − 0.7 × progress). scrimAlpha reaches 1 at a fraction of
                    // 0.2, since 5 × 0.1 gives 0.5. Example: fraction 0.1 with progress 1 gives
                    // 0.5 × 0.3 = 0.15.
                    val scrimColor = Color.`copy_wmQWz5c$default`(0.45f, Color.Black)
                    val scrimAlpha = _Lifecycles.coerceIn(5 * expandFraction, 0.0f, 1.0f)
                    StatCardKt.Scrim_Iv8Zu3U(scrimColor, (1.0f - progressState.floatValue * 0.7f) * scrimAlpha, composer, 0)
                    gapComposer.end(true)
                    // The half-expanded anchor never lies above -1px
                    var halfAnchor = -1.0f
                    // Example: a halfOffset of -952 is kept, while -0.4 or any positive value
                    // becomes -1.
                    if (!(halfOffset > -1.0f)) {
                        halfAnchor = halfOffset
                    }
                    // The long dismiss anchor sits 30% of max height beyond the half anchor: -952
                    // − 600 = -1552 for 2000 px. The short one is 80% of available height, 1561.6
                    // for 1952.
                    var dismissAnchor = halfAnchor - maxHeight * 0.3f
                    val shortDismissAnchor = 0.8f * availableHeight
                    // The anchor map is rebuilt whenever any of these inputs changes. The new map
                    // instance then also rebuilds the offset provider, which checks it with
                    // changedInstance.
                    val anchorsChanged = gapComposer.changed(halfAnchor) or gapComposer.changed(dismissAnchor) or
                        gapComposer.changed(shortDismissAnchor) or gapComposer.changed(onDismiss) or
                        gapComposer.changed(dismissBeyondHalf)
                    var anchorsValue = gapComposer.rememberedValue()
                    if (anchorsChanged || anchorsValue === emptyMarker) {
                        val newAnchors = LinkedHashMap<Float, TopSheetValue>()
                        anchorsValue = newAnchors
                        // Expanded sits at offset 0. The LinkedHashMap keeps Expanded,
                        // HalfExpanded and Dismissed in insertion order for the scans further
                        // down.
                        newAnchors[0.0f] = TopSheetValue.Expanded
                        newAnchors[if (halfAnchor == 0.0f) -0.5f else halfAnchor] = TopSheetValue.HalfExpanded
                        if (onDismiss != null) {
                            // When dismissBeyondHalf returns false, the short anchor replaces the
                            // long one. Without onDismiss, no Dismissed anchor is added.
                            if (!(dismissBeyondHalf!!.invoke() as Boolean)) {
                                dismissAnchor = shortDismissAnchor
                            }
                            // Move the dismiss anchor off any position already taken
                            while (newAnchors.containsKey(dismissAnchor)) {
                                // Each step moves the anchor by 1 px. For example, a dismiss
                                // anchor equal to a half anchor of -952 ends at -951.
                                dismissAnchor += 1.0f
                            }
                            newAnchors[dismissAnchor] = TopSheetValue.Dismissed
                        }
                        gapComposer.updateRememberedValue(anchorsValue)
                    }
                    var anchors = anchorsValue as Map<*, *>
                    // Only the bottom two corners get the 36 radius; the top corners stay square.
                    val cornerRadius = 36f
                    val shape = RoundedCornerShapeKt.`RoundedCornerShape_a9UjIt4$default`(
                        0.0f, 0.0f, cornerRadius, cornerRadius, 3
                    )
                    val colorButton = ColorKt.getColorButton(composer)
                    val materialThemeLocal = MaterialThemeKt._localMaterialTheme
                    // The card container uses the theme's button colour, and its content uses
                    // onSurfaceVariant from the current Material theme.
                    val colors = CardKt.cardColors_ro_MJ88(
                        colorButton,
                        (gapComposer.consume(materialThemeLocal) as `MaterialTheme$Values`).colorScheme.onSurfaceVariant,
                        composer, 0, 12
                    )
                    val widthModifier = SizeKt.fillMaxWidth(modifier, 1.0f)
                    // The height provider is rebuilt when sheetHeight, density, maxHeight or
                    // padding changes. The layout modifier uses it to size the card.
                    val heightInputsChanged = gapComposer.changed(sheetHeight) or gapComposer.changed(density) or
                        gapComposer.changed(maxHeight) or gapComposer.changed(sheetPadding)
                    var heightProvider = gapComposer.rememberedValue()
                    if (heightInputsChanged || heightProvider === emptyMarker) {
                        heightProvider = `TopSheetKt$$ExternalSyntheticLambda3`(sheetHeight, density, maxHeight, sheetPadding)
                        gapComposer.updateRememberedValue(heightProvider)
                    }
                    val heightPx = heightProvider as Function0<*>
                    val layoutModifier = RulerKt.layout(
                        widthModifier,
                        `TextFieldImplKt$$ExternalSyntheticLambda21`(8, heightPx)
                    )
                    // The offset is read inside a lambda at placement, so offset changes move the
                    // card without rerunning this body. The lambda is rebuilt only when one of its
                    // captured inputs changes.
                    val offsetInputsChanged = gapComposer.changed(swipeableState) or gapComposer.changed(extraOffset) or
                        gapComposer.changed(dragOffset) or gapComposer.changed(halfAnchor) or
                        gapComposer.changedInstance(anchors)
                    var offsetProvider = gapComposer.rememberedValue()
                    if (offsetInputsChanged || offsetProvider === emptyMarker) {
                        offsetProvider = `TopSheetKt$$ExternalSyntheticLambda4`(
                            swipeableState, extraOffset, dragOffset, halfAnchor, anchors, progressState
                        )
                        gapComposer.updateRememberedValue(offsetProvider)
                    }
                    val offsetModifier = OffsetKt.offset(layoutModifier, offsetProvider as Function1<*, *>)
                    // Swiping is enabled only when the sheet is unlocked and onDismiss is present.
                    // Without onDismiss, the card cannot be dragged even between Expanded and
                    // HalfExpanded.
                    val swipeEnabled = !(isLocked.invoke() as Boolean) && onDismiss != null
                    val orientation = Orientation.Vertical
                    if (halfExpandedOnly.invoke() as Boolean) {
                        // Restrict swiping to the half-expanded and expanded anchors
                        val halfExpandedEntries = LinkedHashMap<Any?, Any?>()
                        for ((key, value) in anchors) {
                            if (value as TopSheetValue == TopSheetValue.HalfExpanded) {
                                halfExpandedEntries[key] = value
                            }
                        }
                        // The first HalfExpanded key wins and falls back to halfAnchor; Expanded
                        // likewise falls back to 0. The reduced map therefore holds just these two
                        // anchors, and Dismissed is no longer reachable.
                        val halfExpandedKey = halfExpandedEntries.keys.firstOrNull() as Float?
                        val halfExpandedAnchor = halfExpandedKey ?: halfAnchor
                        val expandedEntries = LinkedHashMap<Any?, Any?>()
                        for ((key, value) in anchors) {
                            if (value as TopSheetValue == TopSheetValue.Expanded) {
                                expandedEntries[key] = value
                            }
                        }
                        val expandedKey = expandedEntries.keys.firstOrNull() as Float?
                        val expandedAnchor = expandedKey ?: 0.0f
                        anchors = mapOf(
                            halfExpandedAnchor to TopSheetValue.HalfExpanded,
                            expandedAnchor to TopSheetValue.Expanded,
                        )
                    }
                    // The thresholds, velocity threshold, anchors and enabled flag are combined
                    // into a composed swipeable modifier. It is chained after the layout and
                    // offset modifiers.
                    val thresholds = `SaversKt$$ExternalSyntheticLambda5`(16)
                    val velocityThreshold = SwipeableDefaults.VelocityThreshold
                    val swipeableFactory = `SwipeableKt$$ExternalSyntheticLambda2`(
                        anchors, swipeableState, thresholds, velocityThreshold, swipeEnabled
                    )
                    // The card content receives expandFraction and isLocked along with the header
                    // and content slots, so it can react to the same fraction that drives the
                    // scrim.
                    CardKt.Card(
                        offsetModifier.then(ComposedModifier(swipeableFactory)), shape, colors, null, null,
                        Expect_jvmKt.rememberComposableLambda(
                            1173826409, composer,
                            `TopSheetKt$$ExternalSyntheticLambda5`(modifier, expandFraction, callback, header, content, isLocked)
                        ),
                        composer, 196608, 24
                    )
                } else {
                    gapComposer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }

    constructor(
        initialHeight: Float?,
        density: Density?,
        swipeableState: SwipeableState?,
        extraOffset: Function0<*>?,
        isLocked: Function0<*>?,
        halfExpandedOnly: Function0<*>?,
        onDismiss: Function0<*>?,
        dismissBeyondHalf: Function0<*>?,
        modifier: Modifier?,
        sheetHeight: Function0<*>?,
        padding: Float,
        dragOffset: Function0<*>?,
        progressState: ParcelableSnapshotMutableFloatState?,
        callback: Function1<*, *>?,
        header: ComposableLambdaImpl?,
        content: ComposableLambdaImpl?,
    ) {
        // This constructor always produces branch 2 and fills the shared slots with the top-sheet
        // inputs. Its parameters are declared nullable, but invoke casts several of them as
        // non-null.
        classId = 2
        stateOrInitialHeight = initialHeight
        scrollStateOrDensity = density
        positionStateOrSwipeableState = swipeableState
        firstUiStateOrExtraOffset = extraOffset
        secondUiStateOrIsLocked = isLocked
        thirdUiStateOrHalfExpandedOnly = halfExpandedOnly
        fourthUiStateOrOnDismiss = onDismiss
        actionsOrDismissBeyondHalf = dismissBeyondHalf
        onActionOrModifier = modifier
        itemMapOrSheetHeight = sheetHeight
        this.padding = padding
        onSelectOrDragOffset = dragOffset
        itemsOrProgressState = progressState
        this.callback = callback
        otherItemsOrHeader = header
        viewOrContent = content
    }
}
