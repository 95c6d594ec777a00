/*
 * Dispatches one four-argument function to one of four pieces of UI or camera logic, picked by
 * classId and fed by two captured values. The four are an onboarding screen, pinch zoom on a
 * camera, the animated background behind a swipe-to-dismiss row, and the "0" key of a numpad. The
 * composable branches use the composer passed as invoke's third argument and cache lambdas and
 * animations in remembered slots, rebuilding them only when their keys change. The swipe branch
 * also builds layout nodes by hand. There, every node start and group start must be closed by end
 * calls in reverse order. The zoom branch reads invoke's third argument as a zoom factor instead.
 */
package com.branerio.app.minus.navigation

import androidx.camera.core.Camera
import androidx.camera.core.ZoomState
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.ArcSplineKt
import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.interaction.MutableInteractionSourceImpl
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material3.`SnackbarHostKt$animatedOpacity$2$1`
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ParcelableSnapshotMutableFloatState
import androidx.compose.runtime.Stack
import androidx.compose.ui.Alignment
import androidx.compose.ui.FrameRateKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.ClipKt
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.BrushKt
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.PathParserKt
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.node.ComposeUiNode
import androidx.navigation.NavHostController
import androidx.work.`NetworkType$EnumUnboxingLocalUtility`
import coil.decode.`ImageDecoderDecoder$$ExternalSyntheticLambda17`
import coil.util._Collections
import coil.util._Lifecycles
import com.branerio.app.minus.presentation.ui.editor.EditorKtExternalSyntheticLambda8
import com.branerio.app.minus.presentation.ui.editor.receipt.ReceiptScannerKt
import com.branerio.app.minus.presentation.ui.onboarding.OnboardingScreenKt
import com.branerio.app.minus.presentation.ui.theme.component.CirclePath
import com.branerio.app.minus.presentation.ui.theme.component.SwipeActionsConfig
import com.branerio.app.minus.presentation.ui.theme.component.numpad.NumpadButtonType
import com.branerio.app.minus.presentation.ui.theme.component.numpad.NumpadKt
import kotlin.Pair
import kotlin.Unit
import kotlin.text.`Regex$$ExternalSyntheticLambda0`

/**
 * Both captures are untyped, and their meaning depends entirely on classId, as cast in invoke.
 */
class AppNavGraphKtExternalSyntheticLambda9(
    // Selects which of the captured calls invoke() performs
    @JvmField val classId: Int,
    @JvmField val capture0: Any?,
    @JvmField val capture1: Any?
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    /**
     * Shows OnboardingScreen with a null first argument and a remembered finish callback built
     * from onFinish and navController.
     */
    private fun invokeOnboarding(
        onFinish: Function0<Unit>,
        navController: NavHostController,
        composer: Composer
    ): Unit {
        val gapComposer = composer as GapComposer
        val changed = gapComposer.changed(onFinish) or gapComposer.changedInstance(navController)
        var rememberedValue = gapComposer.rememberedValue()
        // The callback is recreated whenever onFinish changes by equality or navController by
        // instance, and on first composition.
        if (changed || rememberedValue === Composer.Companion.Empty) {
            rememberedValue = `ImageDecoderDecoder$$ExternalSyntheticLambda17`(29, onFinish, navController)
            gapComposer.updateRememberedValue(rememberedValue)
        }
        OnboardingScreenKt.OnboardingScreen(null, rememberedValue as Function0<Unit>, composer, 0)
        return Unit
    }

    /**
     * Scales the current zoom by delta, clamps it to the camera's range and applies it. It does
     * nothing while the camera reports no zoom state.
     */
    private fun invokeZoom(
        camera: Camera,
        zoomScale: ParcelableSnapshotMutableFloatState,
        delta: Float
    ): Unit {
        val zoomState: ZoomState? = camera.getCameraInfo().getZoomState().getValue()
        if (zoomState != null) {
            val focusRingRadius = ReceiptScannerKt.FocusRingRadius
            // For example, a stored scale of 2.0 with delta 1.5 gives 3.0, which becomes 2.5 if
            // the maximum ratio is 2.5. A delta below 1 zooms out, down to the minimum ratio.
            zoomScale.floatValue = _Lifecycles.coerceIn(
                zoomScale.floatValue * delta,
                zoomState.getMinZoomRatio(),
                zoomState.getMaxZoomRatio()
            )
            // The camera receives the clamped value just stored, so the state and the camera stay
            // equal.
            camera.getCameraControl().setZoomRatio(zoomScale.floatValue)
        }
        return Unit
    }

    /**
     * Draws the backdrop of a swipe-to-dismiss row. content pairs the current dismiss value with
     * whether the action is active, and the two states hold the start-side and end-side
     * SwipeActionsConfig.
     */
    private fun invokeSwipeBackground(
        startActionsConfig: MutableState<*>,
        endActionsConfig: MutableState<*>,
        content: Pair<*, *>,
        composer: Composer
    ): Unit {
        val dismissValue = content.first as SwipeToDismissBoxValue
        val isActive = content.second as Boolean
        val gapComposer = composer as GapComposer
        val applier = gapComposer.applier
        var rememberedReveal = gapComposer.rememberedValue()
        if (rememberedReveal === Composer.Companion.Empty) {
            // Initial values depend on isActive only at first composition: 0 when active, 1
            // otherwise. Later changes reach this value only through the launched effect.
            rememberedReveal = ArcSplineKt.`Animatable$default`(if (isActive) 0.0f else 1.0f)
            gapComposer.updateRememberedValue(rememberedReveal)
        }
        val revealProgress = rememberedReveal as Animatable<*, *>
        var rememberedScale = gapComposer.rememberedValue()
        if (rememberedScale === Composer.Companion.Empty) {
            // The icon starts at scale 1 when active and 1.25 when inactive. Like the reveal
            // value, it is created once and then animated.
            rememberedScale = ArcSplineKt.`Animatable$default`(if (isActive) 1.0f else 1.25f)
            gapComposer.updateRememberedValue(rememberedScale)
        }
        val iconScale = rememberedScale as Animatable<*, *>
        // The effect is rebuilt when isActive changes or either Animatable instance differs.
        // LaunchedEffect is also keyed on isActive, so each toggle restarts it.
        val changed = gapComposer.changed(isActive) or
            gapComposer.changedInstance(revealProgress) or
            gapComposer.changedInstance(iconScale)
        var rememberedEffect = gapComposer.rememberedValue()
        if (changed || rememberedEffect === Composer.Companion.Empty) {
            rememberedEffect = `SnackbarHostKt$animatedOpacity$2$1`(isActive, revealProgress, iconScale, null)
            gapComposer.updateRememberedValue(rememberedEffect)
        }
        Stack.LaunchedEffect(composer, isActive, rememberedEffect as Function2<Any?, Any?, Any?>)
        var config: SwipeActionsConfig? = null
        // Ordinal 0 takes the start config and ordinal 1 the end config. Any other value leaves
        // config null, so no icon is drawn, though the background box still is.
        val ordinal = dismissValue.ordinal
        if (ordinal != 0) {
            if (ordinal == 1) {
                config = endActionsConfig.value as SwipeActionsConfig?
            }
        } else {
            config = startActionsConfig.value as SwipeActionsConfig?
        }
        val startToEnd = SwipeToDismissBoxValue.StartToEnd
        // The fill is clipped to a CirclePath sized by the reveal progress. The flag tells it
        // whether the swipe runs StartToEnd.
        val clipped = ClipKt.clip(
            SizeKt.fillMaxSize(Modifier.Companion, 1.0f),
            CirclePath((revealProgress.value as Number).toFloat(), dismissValue == startToEnd)
        )
        // When active, the config state is cast as non-null to read backgroundActive. When
        // inactive, or for any other dismiss value, the fill is transparent.
        val backgroundColor = when (dismissValue.ordinal) {
            0 -> if (isActive) (startActionsConfig.value as SwipeActionsConfig).backgroundActive else Color.Transparent
            1 -> if (isActive) (endActionsConfig.value as SwipeActionsConfig).backgroundActive else Color.Transparent
            else -> Color.Transparent
        }
        // The background is applied after the clip, so only the revealed circle is painted.
        val background = ImageKt.background_bw27NRU(clipped, backgroundColor, BrushKt.RectangleShape)

        // Outer box filling the swipe area
        val boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.TopStart, false)
        val keyHash = gapComposer.compositeKeyHashCode.hashCode()
        val localMap = gapComposer.currentCompositionLocalScope()
        val boxModifier = FrameRateKt.materializeModifier(composer, background)
        val nodeConstructor = ComposeUiNode.Companion.Constructor
        // Either inserts a new layout node or reuses the existing one. The measure policy, locals,
        // key hash and modifier are then written to it in this order.
        gapComposer.startReusableNode()
        if (gapComposer.inserting) {
            gapComposer.createNode(nodeConstructor)
        } else {
            gapComposer.useNode()
        }
        val setMeasurePolicy = ComposeUiNode.Companion.SetMeasurePolicy
        Stack.set_impl(composer, boxMeasurePolicy, setMeasurePolicy)
        val setLocals = ComposeUiNode.Companion.SetResolvedCompositionLocals
        Stack.set_impl(composer, localMap, setLocals)
        val setKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash
        Stack.set_impl(composer, keyHash, setKeyHash)
        val assertOnDeactivated = ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion
        Stack.reconcile_impl(composer, assertOnDeactivated)
        val setModifier = ComposeUiNode.Companion.SetModifier
        Stack.set_impl(composer, boxModifier, setModifier)
        // A replace group is started in both branches so the slot layout differs by group key
        // depending on whether an icon exists.
        if (config != null) {
            // Icon box aligned to the side the swipe started from
            gapComposer.startReplaceGroup(-1323559048)
            // The icon sits on the side the swipe started from: start for StartToEnd, end
            // otherwise.
            val alignment = if (dismissValue == startToEnd) Alignment.Companion.CenterStart
            else Alignment.Companion.CenterEnd
            // A square box with an aspect ratio of 1, as tall as the row, then scaled uniformly by
            // the current icon scale.
            val iconBox = OffsetKt.aspectRatio(
                SizeKt.fillMaxHeight(BoxScopeInstance.align(Modifier.Companion, alignment), 1.0f),
                1.0f,
                false
            )
            val scale = (iconScale.value as Number).toFloat()
            val scaled = ClipKt.scale(iconBox, scale, scale)
            val scaleChanged = gapComposer.changedInstance(iconScale)
            var rememberedOffset = gapComposer.rememberedValue()
            // The offset lambda reads iconScale and is remembered until the iconScale instance
            // changes.
            if (scaleChanged || rememberedOffset === Composer.Companion.Empty) {
                rememberedOffset = EditorKtExternalSyntheticLambda8(iconScale, 2)
                gapComposer.updateRememberedValue(rememberedOffset)
            }
            val offsetModifier = OffsetKt.offset(scaled, rememberedOffset as Function1<Any?, Any?>)
            val iconMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.Center, false)
            val iconKeyHash = gapComposer.compositeKeyHashCode.hashCode()
            val iconLocalMap = gapComposer.currentCompositionLocalScope()
            val iconModifier = FrameRateKt.materializeModifier(composer, offsetModifier)
            gapComposer.startReusableNode()
            if (gapComposer.inserting) {
                gapComposer.createNode(nodeConstructor)
            } else {
                gapComposer.useNode()
            }
            Stack.set_impl(composer, iconMeasurePolicy, setMeasurePolicy)
            Stack.set_impl(composer, iconLocalMap, setLocals)
            // Writes the composite key hash and applies the deactivated-node assertion for the
            // icon node, in the same order as for the outer box.
            `NetworkType$EnumUnboxingLocalUtility`.m(iconKeyHash, composer, setKeyHash, composer, assertOnDeactivated)
            Stack.set_impl(composer, iconModifier, setModifier)
            val painter = PathParserKt.rememberVectorPainter(config.icon, composer)
            // When active, the icon uses the config's iconTint. When inactive, it uses the
            // config's background color.
            val tint = if (isActive) config.iconTint else config.background
            val filter = BlendModeColorFilter(tint, 5)
            ImageKt.Image(
                painter,
                OffsetKt.`padding_VpY3zN4$default`(Modifier.Companion, 20f, 0.0f, 2),
                null,
                null,
                0.0f,
                filter,
                composer,
                440
            )
            // Closes the icon node. The two ends below close the replace group and then the outer
            // box node, so removing or reordering any of them unbalances the composition.
            gapComposer.end(true)
        } else {
            // This empty group stands for the no-icon case and is closed by the end(false) below.
            gapComposer.startReplaceGroup(-1333442654)
        }
        gapComposer.end(false)
        gapComposer.end(true)
        return Unit
    }

    /**
     * Draws the numpad's "0" key with a default button type, padded by BUTTON_GAP. Its click runs
     * onKeyClick together with haptic feedback through a remembered callback.
     */
    private fun invokeZeroKey(
        onKeyClick: Function1<NumpadButtonType?, Any?>,
        hapticFeedback: HapticFeedback,
        interactionSource: MutableInteractionSourceImpl,
        composer: Composer,
        flags: Int
    ): Unit {
        var changedFlags = flags
        // When the caller left bits 0x30 unset, they are filled here: 32 if the interaction source
        // changed, 16 if not.
        if ((changedFlags and 0x30) == 0) {
            changedFlags = changedFlags or if ((composer as GapComposer).changed(interactionSource)) 32 else 16
        }
        // For example, flags 0 with an unchanged source become 16, and 16 AND 0x91 is 16, so
        // shouldRun is true. Flags 0x90 keep their 0x10 bit, and 0x90 AND 0x91 equals 144, so the
        // call may skip.
        val shouldRun = (changedFlags and 0x91) != 144
        val forceFlag = changedFlags and 1
        val gapComposer = composer as GapComposer
        if (gapComposer.shouldExecute(shouldRun, forceFlag)) {
            val modifier = OffsetKt.padding_3ABfNKs(Modifier.Companion, NumpadKt.BUTTON_GAP)
            val type = NumpadButtonType.DEFAULT
            // The constant null check never changes. The callback is rebuilt only for a new
            // onKeyClick, a new haptic feedback instance or an empty slot.
            val changed = gapComposer.changed(onKeyClick) or
                gapComposer.changed(null as Any?) or
                gapComposer.changedInstance(hapticFeedback)
            var rememberedValue = gapComposer.rememberedValue()
            if (changed || rememberedValue === Composer.Companion.Empty) {
                rememberedValue = `Regex$$ExternalSyntheticLambda0`(15, onKeyClick, hapticFeedback)
                gapComposer.updateRememberedValue(rememberedValue)
            }
            // The last flags shift the caller's bits. With changedFlags 32, 32 shl 18 is 0x800000,
            // which survives the 0x1c00000 mask and is OR-ed with 0x1b6.
            _Collections.NumpadButton(
                modifier,
                type,
                "0",
                null,
                rememberedValue as Function0<Unit>,
                null,
                null,
                interactionSource,
                false,
                null,
                composer,
                changedFlags shl 18 and 0x1c00000 or 0x1b6,
                872
            )
        } else {
            // When skipping, the key keeps what it drew before.
            gapComposer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * p1 is never read. p3 is the composer in every branch except zoom, and p4 is read only by the
     * zero-key branch.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        return when (this.classId) {
            0 -> invokeOnboarding(
                this.capture0 as Function0<Unit>,
                this.capture1 as NavHostController,
                p3 as Composer
            )
            // In this branch p3 is a Float zoom factor, not a composer.
            1 -> invokeZoom(
                this.capture0 as Camera,
                this.capture1 as ParcelableSnapshotMutableFloatState,
                p3 as Float
            )
            2 -> invokeSwipeBackground(
                this.capture0 as MutableState<*>,
                this.capture1 as MutableState<*>,
                p2 as Pair<*, *>,
                p3 as Composer
            )
            else -> invokeZeroKey(
                this.capture0 as Function1<NumpadButtonType?, Any?>,
                this.capture1 as HapticFeedback,
                p2 as MutableInteractionSourceImpl,
                p3 as Composer,
                p4 as Int
            )
        }
    }
}
