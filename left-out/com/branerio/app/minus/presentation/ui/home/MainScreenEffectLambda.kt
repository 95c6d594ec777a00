/*
 * Runs one of four screen effects as a two-argument function object. Each call to invoke builds a
 * new instance through create, which carries the boolean flag and the typed target, and then runs
 * invokeSuspend on that instance straight away. The flag completed is the only state that varies
 * per call. Branches 1 and 2 take it from the first argument, while branches 0 and 3 keep the flag
 * of the instance that was invoked. Every path returns Unit.
 */
package com.branerio.app.minus.presentation.ui.home

import android.content.Context
import android.os.Build
import android.os.VibrationAttributes
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.view.HapticFeedbackConstants
import android.view.View

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TooltipState
import androidx.work.impl.background.systemalarm.RescheduleReceiver
import androidx.work.impl.utils.PackageManagerHelper

import com.branerio.app.minus.presentation.ui.tutorial.TutorialBoxState
import com.branerio.app.minus.presentation.util.haptic.HapticUtil

import kotlin.coroutines.Continuation

// Shared effect body selected by classId: 0 rewinds the tutorial, 1 dismisses a tooltip,
// 2 toggles the reschedule receiver, anything else plays a short haptic tick.
@OptIn(ExperimentalMaterial3Api::class)
class MainScreenEffectLambda(
    private var completed: Boolean,
    private val target: Any,
    completion: Continuation<Any?>?,
    private val classId: Int
) : (Any?, Any?) -> Any? {
    /**
     * Starts with completed set to false; create replaces it with the passed value for branches 1
     * and 2.
     */
    constructor(classId: Int, target: Any, completion: Continuation<Any?>?) : this(
        false,
        target,
        completion,
        classId
    )

    /**
     * Casts target before any effect runs, so a target of the wrong type throws a
     * ClassCastException here; the second argument becomes the completion of the new instance.
     */
    fun create(value: Any?, completion: Continuation<Any?>): MainScreenEffectLambda = when (classId) {
        0 -> MainScreenEffectLambda(
            completed,
            target as TutorialBoxState,
            completion,
            0
        )
        // The first invoke argument must be a Boolean here; null or any other type throws on the
        // cast.
        1 -> MainScreenEffectLambda(1, target as TooltipState, completion).apply {
            completed = value as Boolean
        }

        2 -> MainScreenEffectLambda(2, target as Context, completion).apply {
            completed = value as Boolean
        }
        else -> MainScreenEffectLambda(
            completed,
            target as View,
            completion,
            3
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? = when (classId) {
        // The second argument must be a non-null Continuation or the cast throws; the Unit passed
        // on is ignored by every branch.
        0 -> create(p1, p2 as Continuation<Any?>).invokeSuspend(Unit)
        1 -> create(p1, p2 as Continuation<Any?>).invokeSuspend(Unit)
        2 -> create(p1, p2 as Continuation<Any?>).invokeSuspend(Unit)
        else -> create(p1, p2 as Continuation<Any?>).invokeSuspend(Unit)
    }

    fun invokeSuspend(result: Any?): Any? {
        when (classId) {
            0 -> {
                val s = target as TutorialBoxState
                // Rewinds only when the flag is false and the tutorial reports completed. The
                // current index goes to the first registered index, or to -1 when none is
                // registered, and all four tracking sets are emptied so progress starts over.
                if (!completed && s.isCompleted) {
                    s.isCompleted = false
                    s.currentIndexState.value = s.registrationOrder.firstOrNull() ?: -1
                    s.visitedIndices.clear()
                    s.measuredIndices.clear()
                    s.pendingRewindCandidates.clear()
                    s.gatedJumpedIndices.clear()
                }
            }
            1 -> {
                // A true flag leaves the tooltip as it is.
                if (!completed) (target as TooltipState).dismiss()
            }
            2 -> {
                // The flag decides whether the receiver component ends up enabled (true) or
                // disabled (false).
                PackageManagerHelper.setComponentEnabled(
                    target as Context,
                    RescheduleReceiver::class.java,
                    completed
                )
            }
            else -> {
                // Nothing vibrates unless the flag is true and the app-wide haptics setting is on.
                if (completed && HapticUtil.isAppHapticsEnabled.value) {
                    val view = target as View
                    // API 31 and above fetch the default vibrator through VibratorManager; older
                    // levels use the deprecated vibrator service.
                    val vibrator = if (Build.VERSION.SDK_INT >= 31) {
                        val vibratorManager = view.context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
                        vibratorManager.defaultVibrator
                    } else {
                        @Suppress("DEPRECATION")
                        view.context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                    }

                    if (Build.VERSION.SDK_INT >= 30) {
                        try {
                            // The click composition is used only if the device supports that
                            // primitive; otherwise, or on any exception, control drops to the
                            // amplitude fallback below.
                            if (vibrator.areAllPrimitivesSupported(VibrationEffect.Composition.PRIMITIVE_CLICK)) {
                                val vibration = VibrationEffect.startComposition()
                                    .addPrimitive(VibrationEffect.Composition.PRIMITIVE_CLICK)
                                    .compose()

                                if (Build.VERSION.SDK_INT >= 33) {
                                    // From API 33 the vibration is tagged as touch feedback.
                                    val vibrationAttributes = VibrationAttributes.createForUsage(VibrationAttributes.USAGE_TOUCH)

                                    vibrator.vibrate(vibration, vibrationAttributes)
                                } else {
                                    vibrator.vibrate(vibration)
                                }
                                // Returning here skips the fallback, so only one tick plays.
                                return Unit
                            }
                        } catch (e: Exception) {
                            // Fall through to fallback
                        }
                    }

                    if (vibrator.hasAmplitudeControl()) {
                        // Worked amplitude: 0.0004 × 255 = 0.102, which truncates to 0 and is
                        // raised to 1 by coerceIn, so the 12 ms pulse uses the lowest amplitude.
                        vibrator.vibrate(VibrationEffect.createOneShot(12, (0.0004f * 255).toInt().coerceIn(1, 255)))
                    } else {
                        // Without amplitude control, the view's own clock-tick feedback is used
                        // instead.
                        view.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK)
                    }
                }
            }
        }
        return Unit
    }

}
