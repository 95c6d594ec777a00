/*
 * Installs pointer handling that lets a horizontal swipe on the numpad toggle calculation mode. It
 * builds four reference cells for accumulated offset, last reported progress, last haptic progress
 * and a reached flag, passes them to the callbacks built below, and feeds those into
 * awaitEachGesture so the same logic runs for every gesture. The callbacks share these cells, so
 * each must get the same instances.
 */
package com.branerio.app.minus.presentation.ui.theme.component.numpad

import android.view.View
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.foundation.gestures.`TapGestureDetectorKt$detectTapAndPress$2$1`
import androidx.compose.material3.`DatePickerKt$$ExternalSyntheticLambda21`
import androidx.compose.material3.`SheetDefaultsKt$$ExternalSyntheticLambda5`
import com.branerio.app.minus.presentation.ui.home.MainScreenLambda5
import kotlin.jvm.internal.Ref

internal class NumpadGestureHandler(
  private val enableCalculationMode: Boolean,
  private val enableCalcModeSwipe: Boolean,
  private val view: View,
  private val onDragProgressChanged: (Float) -> Unit,
  private val isCalculation: Boolean,
  private val onCalculationModeChanged: (Boolean) -> Unit,
  private val hasOperators: State<Boolean>,
) : PointerInputEventHandler {

  // Tracks swipes on the numpad only when swiping into calculation mode is enabled
  override suspend fun PointerInputScope.invoke() {
    // If either flag is false the handler returns at once and reacts to nothing.
    if (enableCalculationMode && enableCalcModeSwipe) {
      // Cells are created on each run of the handler, so a restarted pointer input starts from
      // zero and false.
      val offset = Ref.FloatRef()
      val lastDelta = Ref.FloatRef()
      val previousProgress = Ref.FloatRef()
      val reached = Ref.BooleanRef()
      val onStart = MainScreenLambda5(offset, previousProgress, reached, 11)
      val onDragEnd =
        `SheetDefaultsKt$$ExternalSyntheticLambda5`(reached, lastDelta, view, onDragProgressChanged, 8)
      val onPress = `DatePickerKt$$ExternalSyntheticLambda21`(11, onDragProgressChanged)
      // isCalculation is a captured Boolean, so a mode change reaches the drag logic only when
      // this handler is built again.
      val onDragWrapper =
        NumpadGestureLambda3(
          offset = offset,
          isCalculation = isCalculation,
          previousProgress = previousProgress,
          view = view,
          lastDelta = lastDelta,
          onDragProgressChanged = onDragProgressChanged,
          reached = reached,
          onCalculationModeChanged = onCalculationModeChanged,
          hasOperators = hasOperators,
        )
      // awaitEachGesture waits for all pointers to lift before starting the next gesture.
      awaitEachGesture(
        `TapGestureDetectorKt$detectTapAndPress$2$1`(
          onStart,
          onDragWrapper,
          onDragEnd,
          onPress,
          null,
          3,
        )
      )
    }
  }
}
