/*
 * Wraps composable content for two uses, picked by the constructor: a navigation destination
 * inside a full-size Box, or a note area that switches between an editor and a text label. The
 * same three fields carry different types per use, and invoke casts them by classId, so each
 * instance must be built with the constructor that matches its branch. The destination branch
 * remembers the transition's initial EnterExitState and animates an alpha between 0 and 1 on the
 * same transition. When flag is set it also remembers a BackGesture, keys a LaunchedEffect on the
 * navigation event dispatcher and a scaled duration, and builds layer and draw modifiers from
 * them. The note branch reads a TextFieldValue from the MutableState to choose between the editor,
 * nothing at all, or a one-line label.
 */
package com.branerio.app.minus.navigation

import androidx.compose.animation.AnimatedContentScopeImpl
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterExitState
import androidx.compose.animation.core.ArcSplineKt
import androidx.compose.animation.core.Transition.Segment
import androidx.compose.animation.core.Transition.TransitionAnimationState
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.`AppBarKt$$ExternalSyntheticLambda6`
import androidx.compose.material3.MaterialTheme.Values
import androidx.compose.material3.MaterialThemeKt
import androidx.compose.material3.`ScrimKt$$ExternalSyntheticLambda3`
import androidx.compose.material3.TextKt
import androidx.compose.material3.`TooltipKt$$ExternalSyntheticLambda7`
import androidx.compose.material3.`TooltipKt$TooltipBox$$inlined$animateFloat$1`
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.PersistentCompositionLocalMap
import androidx.compose.runtime.Stack
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.snapshots.SnapshotId_jvmKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.FrameRateKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.ClipKt
import androidx.compose.ui.graphics.BrushKt
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.input.TextFieldValue
import androidx.core.os.HandlerCompat
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.`NavHostKt$$ExternalSyntheticLambda5`
import androidx.navigationevent.NavigationEventDispatcherOwner
import androidx.navigationevent.compose.LocalNavigationEventDispatcherOwner
import com.branerio.app.minus.R
import com.branerio.app.minus.presentation.ui.editor.category.PocketTagKt
import com.branerio.app.minus.presentation.ui.theme.TypeKt
import kotlin.Function
import kotlin.Unit
import kotlin.jvm.internal.Intrinsics
import kotlinx.coroutines.flow.internal.`CombineKt$combineInternal$2$1`
import okhttp3.Dispatcher

// classId 0: destination content with the back motion; classId 1: comment editor or its label
class AppNavContent : Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * Set only by the constructors: the (flag, direction, content) one stores 0 and the (state,
     * function, flag) one stores 1. Any value other than 0 takes the note branch in invoke.
     */
    private val classId: Int
    /**
     * Holds a PopDirection for classId 0 and, for classId 1, a MutableState whose value is read as
     * a TextFieldValue; a mismatched argument surfaces only when invoke casts it.
     */
    private val state: Any?
    private val function: Function<*>
    /**
     * For classId 0 it turns on the back gesture, dimming and frame-rate modifiers; for classId 1
     * it hides the label when the note text is empty.
     */
    private val flag: Boolean

    /**
     * Builds the note variant; classId 1 routes invoke to the editor or label branch.
     */
    constructor(state: MutableState<*>, function: Function0<*>, flag: Boolean) {
        classId = 1
        this.state = state
        this.function = function
        this.flag = flag
    }

    /**
     * p1 is always the AnimatedContentScopeImpl and p3 the Composer; p2 is the back stack entry
     * for classId 0 or the editing Boolean for classId 1, and p4 holds changed flags that only the
     * destination branch reads. Both branches return Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val companion = Modifier.Companion
        // Composer.Empty is the sentinel that rememberedValue returns when a slot has never been
        // written, so every remember block below compares with it to detect the first composition.
        val policy = Composer.Companion.Empty
        val unit = Unit
        when (classId) {
            0 -> {
                val direction = state as PopDirection
                val content = function as ComposableLambdaImpl
                val contentScope = p1 as AnimatedContentScopeImpl
                val entry = p2 as NavBackStackEntry
                val composer = p3 as Composer
                val changedFlags = p4 as Int
                Intrinsics.checkNotNullParameter(contentScope, "\$this\$composable")
                Intrinsics.checkNotNullParameter(entry, "entry")
                val scope: AnimatedVisibilityScope = contentScope
                val transition = scope.transition
                val floatConverter = ArcSplineKt.FloatToVector
                val seeking = transition.isSeeking
                val transitionState = transition.transitionState
                var rememberedState: Any?
                val gapComposer = composer as GapComposer
                // Outside seeking, the initial state is remembered and refreshed only when the
                // transition instance changes; while seeking it is read directly on every
                // composition and nothing is stored.
                if (!seeking) {
                    gapComposer.startReplaceGroup(1666573488)
                    val transitionChanged = gapComposer.changed(transition)
                    rememberedState = gapComposer.rememberedValue()
                    if (transitionChanged || rememberedState === policy) {
                        // Read the current state without recording a snapshot read
                        val currentThreadSnapshot = SnapshotId_jvmKt.getCurrentThreadSnapshot()
                        val readObserver = currentThreadSnapshot?.readObserver
                        val snapshot = SnapshotId_jvmKt.makeCurrentNonObservable(currentThreadSnapshot)
                        try {
                            rememberedState = transitionState.currentState
                        } finally {
                            // Restoring inside finally puts the previous snapshot and read
                            // observer back even if the read throws, so reads later in this
                            // composition are observed again.
                            SnapshotId_jvmKt.restoreNonObservable(
                                currentThreadSnapshot,
                                snapshot,
                                readObserver
                            )
                        }
                        gapComposer.updateRememberedValue(rememberedState)
                    }
                    gapComposer.end(false)
                } else {
                    gapComposer.startReplaceGroup(1666827533)
                    gapComposer.end(false)
                    rememberedState = transitionState.currentState
                }
                // Only Visible maps to full opacity: for example a PreEnter initial state gives
                // initialAlpha 0.0 and Visible gives 1.0.
                val initialState = rememberedState as EnterExitState
                gapComposer.startReplaceGroup(-553872171)
                val visible = EnterExitState.Visible
                val initialAlpha = if (initialState == visible) 1.0f else 0.0f
                gapComposer.end(false)
                val targetStateChanged = gapComposer.changed(transition)
                var targetStateHolder = gapComposer.rememberedValue()
                if (targetStateChanged || targetStateHolder === policy) {
                    // The derived-state holder is rebuilt only when the transition instance
                    // changes; its value is read just below as an EnterExitState and mapped to
                    // targetAlpha the same way as the initial state.
                    targetStateHolder = Stack.derivedStateOf(
                        `TooltipKt$TooltipBox$$inlined$animateFloat$1`(
                            transition,
                            22
                        )
                    )
                    gapComposer.updateRememberedValue(targetStateHolder)
                }
                val targetState = (targetStateHolder as State<*>).value as EnterExitState
                gapComposer.startReplaceGroup(-553872171)
                val targetAlpha = if (targetState == visible) 1.0f else 0.0f
                gapComposer.end(false)
                val segmentChanged = gapComposer.changed(transition)
                var segmentHolder = gapComposer.rememberedValue()
                if (segmentChanged || segmentHolder === policy) {
                    segmentHolder = Stack.derivedStateOf(
                        `TooltipKt$TooltipBox$$inlined$animateFloat$1`(
                            transition,
                            23
                        )
                    )
                    gapComposer.updateRememberedValue(segmentHolder)
                }
                // The segment value is only null-checked here and is not passed to the animation.
                Intrinsics.checkNotNullParameter(
                    (segmentHolder as State<*>).value as Segment<*>,
                    "\$this\$animateFloat"
                )
                gapComposer.startReplaceGroup(-157657149)
                val cornerRadius = BackMotionTokens.PageCornerRadius
                // The alpha tween lasts 325 ms, the same base duration the back effect scales
                // below.
                val spec: TweenSpec<Float> = ArcSplineKt.`tween$default`(325, 0, null, 6)
                gapComposer.end(false)
                // The alpha runs on the same transition between the two endpoints: a page whose
                // states go from PreEnter to Visible animates 0 to 1, and one going from Visible
                // to PostExit animates 1 to 0.
                val alphaAnimation: TransitionAnimationState<*, *> =
                    ArcSplineKt.createTransitionAnimation(
                        transition,
                        initialAlpha,
                        targetAlpha,
                        spec,
                        floatConverter,
                        composer,
                        196608
                    )
                val modifier: Modifier
                if (flag) {
                    gapComposer.startReplaceGroup(-1867234142)
                    val shape: RoundedCornerShape = BackMotionKt.PageCornerShape
                    // Remembered with no keys, so one BackGesture lives as long as this content
                    // stays in the composition and is shared by the effect and both modifiers.
                    var rememberedGesture = gapComposer.rememberedValue()
                    if (rememberedGesture === policy) {
                        rememberedGesture = BackGesture()
                        gapComposer.updateRememberedValue(rememberedGesture)
                    }
                    val gesture = rememberedGesture as BackGesture
                    // With no owner in the composition the dispatcher is null; the effect is still
                    // launched, using null as one of its keys.
                    val dispatcherOwner: NavigationEventDispatcherOwner? =
                        LocalNavigationEventDispatcherOwner.getCurrent(composer)
                    val navigationEventDispatcher: Dispatcher? = dispatcherOwner?.navigationEventDispatcher
                    val rememberAnimatorDurationScale =
                        BackMotionKt.rememberAnimatorDurationScale(composer)
                    // A zero or negative animator scale falls back to the normal duration
                    val duration =
                        (325 * (if (rememberAnimatorDurationScale <= 0.0f) 1.0f else rememberAnimatorDurationScale)).toInt()
                    // The effect block is rebuilt when the dispatcher instance or the scaled
                    // duration changes, so the relaunched effect always captures current values.
                    val effectKeysChanged = gapComposer.changedInstance(navigationEventDispatcher) or
                            gapComposer.changed(duration)
                    var backEffect = gapComposer.rememberedValue()
                    if (effectKeysChanged || backEffect === policy) {
                        backEffect = `CombineKt$combineInternal$2$1`(
                            navigationEventDispatcher,
                            gesture,
                            duration,
                            null
                        )
                        gapComposer.updateRememberedValue(backEffect)
                    }
                    // LaunchedEffect cancels the running block and starts the new one whenever the
                    // dispatcher or duration key changes.
                    Stack.LaunchedEffect(
                        navigationEventDispatcher,
                        duration,
                        backEffect as kotlin.Function2<Any?, Any?, Any?>,
                        composer
                    )
                    val currentTransition = scope.transition
                    // The dim alpha provider is rebuilt when the direction instance or the alpha
                    // animation changes; it is built from both and is passed to the draw step.
                    val dimInputsChanged =
                        gapComposer.changedInstance(direction) or gapComposer.changed(alphaAnimation)
                    var rememberedDimAlpha = gapComposer.rememberedValue()
                    if (dimInputsChanged || rememberedDimAlpha === policy) {
                        rememberedDimAlpha = DimAlphaLambda(
                            0,
                            direction,
                            alphaAnimation
                        )
                        gapComposer.updateRememberedValue(rememberedDimAlpha)
                    }
                    val dimAlpha = rememberedDimAlpha as Function0<*>
                    Intrinsics.checkNotNullParameter(gesture, "gesture")
                    Intrinsics.checkNotNullParameter(currentTransition, "transition")
                    Intrinsics.checkNotNullParameter(dimAlpha, "dimAlpha")
                    // The graphics layer is built from the transition and the gesture; the draw
                    // step also receives dimAlpha. The preferred frame rate is added only while
                    // the transition's current state differs from its target, that is, while it is
                    // moving.
                    modifier = ClipKt.drawWithContent(
                        BrushKt.graphicsLayer(
                            companion,
                            `NavHostKt$$ExternalSyntheticLambda5`(
                                12,
                                currentTransition,
                                gesture
                            )
                        ),
                        `AppBarKt$$ExternalSyntheticLambda6`(
                            currentTransition,
                            gesture,
                            dimAlpha,
                            24
                        )
                    ).then(
                        if (scope.transition.transitionState.currentState !=
                            scope.transition.targetState
                        ) FrameRateKt.preferredFrameRate_kI47g10() else companion
                    )
                    gapComposer.end(false)
                } else {
                    gapComposer.startReplaceGroup(-1866746946)
                    gapComposer.end(false)
                    // Without flag there is no gesture, effect or dimming, and the Box gets only
                    // its size.
                    modifier = companion
                }
                // fillMaxSize comes first, so the layer and draw modifiers act on the whole page
                // area.
                val boxModifier = SizeKt.fillMaxSize(companion, 1.0f).then(modifier)
                // Content is aligned at TopStart, and minimum constraints are not propagated to
                // children.
                val measurePolicy: MeasurePolicy =
                    BoxKt.maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                val compositeKeyHash = gapComposer.compositeKeyHashCode.hashCode()
                val localMap: PersistentCompositionLocalMap =
                    gapComposer.currentCompositionLocalScope()
                val materializedModifier = FrameRateKt.materializeModifier(composer, boxModifier)
                val nodeFactory = ComposeUiNode.Constructor
                // On first composition a new layout node is created, otherwise the existing one is
                // reused; the setters below then update its measure policy, locals, key hash and
                // modifier.
                gapComposer.startReusableNode()
                if (gapComposer.inserting) {
                    gapComposer.createNode(nodeFactory)
                } else {
                    gapComposer.useNode()
                }
                Stack.set_impl(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Stack.set_impl(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                Stack.set_impl(composer, compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                Stack.reconcile_impl(
                    composer,
                    ComposeUiNode.ApplyOnDeactivatedNodeAssertion
                )
                Stack.set_impl(composer, materializedModifier, ComposeUiNode.SetModifier)
                gapComposer.startReplaceGroup(1527025872)
                // Only the bits under mask 0x70 of the incoming flags are forwarded; for example
                // 0x7F becomes 0x70.
                content.invoke(contentScope, entry, composer, changedFlags and 0x70)
                gapComposer.end(false)
                // The inner replace group is closed before the node group, mirroring the order in
                // which they were opened.
                gapComposer.end(true)
                return unit
            }

            else -> {
                // The note branch ignores p4.
                val state = this.state as MutableState<*>
                val function = this.function as Function0<*>
                val contentScope = p1 as AnimatedContentScopeImpl
                val editing = p2 as Boolean
                val composer = p3 as Composer
                Intrinsics.checkNotNullParameter(contentScope, "\$this\$AnimatedContent")
                val gapComposer = composer as GapComposer
                // Three outcomes: editing shows the editor; not editing with flag set and empty
                // text shows nothing; otherwise a label is shown.
                if (editing) {
                    gapComposer.startReplaceGroup(1097396902)
                    val textValue = state.value as TextFieldValue
                    val stateChanged = gapComposer.changed(state)
                    // The value-change handler is built from the state and rebuilt only when the
                    // state instance changes.
                    var rememberedOnValueChange = gapComposer.rememberedValue()
                    if (stateChanged || rememberedOnValueChange === policy) {
                        rememberedOnValueChange = `TooltipKt$$ExternalSyntheticLambda7`(state, 27)
                        gapComposer.updateRememberedValue(rememberedOnValueChange)
                    }
                    val onValueChange = rememberedOnValueChange as kotlin.Function1<*, *>
                    val functionChanged = gapComposer.changed(function)
                    var rememberedAction = gapComposer.rememberedValue()
                    if (functionChanged || rememberedAction === policy) {
                        // The editor's action wraps the stored function and is rebuilt only when
                        // that function changes.
                        rememberedAction = `ScrimKt$$ExternalSyntheticLambda3`(11, function)
                        gapComposer.updateRememberedValue(rememberedAction)
                    }
                    // The editor gets the current TextFieldValue, the change handler and the
                    // action; the remaining parameters are left null.
                    PocketTagKt.CommentEditor(
                        null,
                        textValue,
                        onValueChange,
                        rememberedAction as Function0<*>,
                        null,
                        null,
                        null,
                        composer,
                        0,
                        113
                    )
                    gapComposer.end(false)
                } else if (flag && (state.value as TextFieldValue).annotatedString.text.length <= 0) {
                    // Nothing is shown for an empty note in this mode
                    gapComposer.startReplaceGroup(1090265755)
                    // The empty group is still opened and closed so this outcome keeps its own
                    // group, distinct from the other two.
                    gapComposer.end(false)
                } else {
                    gapComposer.startReplaceGroup(1097688705)
                    // The label gets 4 start, 8 top, 12 end and 8 bottom padding, a minimum height
                    // of 28, and wraps its content height.
                    val verticalPadding = 8f
                    val modifier = SizeKt.`wrapContentHeight$default`(
                        SizeKt.`heightIn_VpY3zN4$default`(
                            OffsetKt.padding_qDBjuR0(companion, 4f, verticalPadding, 12f, verticalPadding),
                            28f,
                            0.0f,
                            2
                        ),
                        2
                    )
                    gapComposer.startReplaceGroup(35418970)
                    val text = (state.value as TextFieldValue).annotatedString.text
                    // Empty text is reached here only when flag is false: for example an empty
                    // note shows the add_extra_note string, while "milk" is shown as is.
                    val label =
                        if (text.isEmpty()) HandlerCompat.stringResource(R.string.add_extra_note, composer) else text
                    gapComposer.end(false)
                    // The label uses the body medium condensed style taken from the current
                    // Material theme typography.
                    TextKt.Text_Nvy7gAk(
                        label,
                        modifier,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        2,
                        false,
                        0,
                        0,
                        TypeKt.getBodyMediumCondensed((gapComposer.consume(MaterialThemeKt._localMaterialTheme) as Values).typography),
                        composer,
                        0,
                        3456,
                        118780
                    )
                    gapComposer.end(false)
                }
                return unit
            }
        }
    }

    /**
     * Builds the destination variant: the direction goes into state and the content lambda into
     * function.
     */
    constructor(flag: Boolean, direction: PopDirection, content: ComposableLambdaImpl) {
        classId = 0
        this.flag = flag
        this.state = direction
        this.function = content
    }
}
