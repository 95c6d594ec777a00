/*
 * Handles each horizontal drag step on the numpad: it adds the step to a shared offset, maps that
 * offset to a 0 to 1 progress toward switching calculation mode, ticks haptics as progress moves,
 * reports changed progress and flips the mode once progress reaches 1.
 */
package com.branerio.app.minus.presentation.ui.theme.component.numpad

import android.os.Build
import android.view.HapticFeedbackConstants
import android.view.View
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputChange
import com.branerio.app.minus.presentation.util.haptic.HapticUtil
import kotlin.jvm.internal.Ref
import kotlin.math.abs

class NumpadGestureLambda3(
  private val offset: Ref.FloatRef,
  private val isCalculation: Boolean,
  private val previousProgress: Ref.FloatRef,
  private val view: View,
  private val lastDelta: Ref.FloatRef,
  private val onDragProgressChanged: (Float) -> Unit,
  private val reached: Ref.BooleanRef,
  private val onCalculationModeChanged: (Boolean) -> Unit,
  private val hasOperators: State<Boolean>,
) : Function2<PointerInputChange, Float, Unit> {

  override fun invoke(change: PointerInputChange, delta: Float) {
    // Consuming the change stops other pointer handlers from also acting on this movement.
    change.consume()
    offset.element += delta

    // Left swipe enters calculation mode, right swipe leaves it while no operators are typed
    val progress =
      when {
        // 110 units of travel give full progress: offset -55 gives 0.5 and -200 clamps to 1.
        offset.element < 0 && !isCalculation -> (-offset.element / 110f).coerceIn(0f, 1f)

        offset.element > 0 && isCalculation && !hasOperators.value ->
          (offset.element / 110f).coerceIn(0f, 1f)

        else -> 0f
      }

    // Progress must move more than 0.15 from the last tick: 0 to 0.16 ticks, then 0.16 to 0.3 does
    // not.
    if (abs(progress - previousProgress.element) > 0.15f) {
      if (HapticUtil.isAppHapticsEnabled.value) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
          view.performHapticFeedback(HapticFeedbackConstants.SEGMENT_FREQUENT_TICK)
        } else {
          view.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK)
        }
      }
      previousProgress.element = progress
    }

    // Reports only values that differ from the last report, so dragging past the limit doesn't
    // repeat 1.
    if (progress != lastDelta.element) {
      onDragProgressChanged(progress)
      lastDelta.element = progress
    }

    // reached stops further steps past the limit from toggling the mode back.
    if (progress >= 1f && !reached.element) {
      if (HapticUtil.isAppHapticsEnabled.value) {
        view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
      }
      onCalculationModeChanged(!isCalculation)
      reached.element = true
    }
  }
}
