/*
 * Turns a horizontal drag on the budget pill into a page change. Each handler sums the drag over
 * one gesture and consumes every change, so parent scrolling does not also react. It acts only if
 * the total passes a threshold when the drag ends. One overload flips showToday and counts swipes.
 * The other records the direction on actions and animates a swipeable state. When canAlternate is
 * false, no drag detector runs.
 */
package com.branerio.app.minus.presentation.ui.theme.component.budget.pill

import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.unit.dp
import androidx.wear.compose.material.ExperimentalWearMaterialApi
import androidx.wear.compose.material.SwipeableState

import com.branerio.app.minus.presentation.ui.home.MainScreenActions

import kotlin.math.abs

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun BudgetPillSwipeHandler(
  canAlternate: Boolean,
  swipeDirection: MutableIntState,
  showToday: MutableState<Boolean>,
  swipes: MutableIntState
): PointerInputEventHandler = PointerInputEventHandler {
  if (canAlternate) {
    var totalDragAmount = 0f

    detectHorizontalDragGestures(
      onDragStart = { totalDragAmount = 0f },
      onDragEnd = {
        if (abs(totalDragAmount) > 50.dp.toPx()) {
          // A positive total means a rightward drag and gives 1; a total of -80 gives -1.
          swipeDirection.intValue = if (totalDragAmount > 0) 1 else -1
          showToday.value = !showToday.value
          // The count rises on every accepted swipe, so observers can react even when showToday
          // returns to an earlier value.
          swipes.intValue += 1
        }
        totalDragAmount = 0f
      },
      onHorizontalDrag = { change, dragAmount ->
        totalDragAmount += dragAmount
        change.consume()
      }
    )
  }
}

/**
 * SwipeableState belongs to the experimental Wear Material API, which needs this opt-in.
 */
@OptIn(ExperimentalWearMaterialApi::class)
internal fun BudgetPillSwipeHandler(
  canAlternate: Boolean,
  actions: MainScreenActions,
  scope: CoroutineScope,
  swipeableState: SwipeableState<Int>
): PointerInputEventHandler = PointerInputEventHandler {
  if (canAlternate) {
    // Reset when a drag starts or ends.
    var totalDragAmount = 0f

    detectHorizontalDragGestures(
      onDragStart = { totalDragAmount = 0f },
      onDragEnd = {
        if (abs(totalDragAmount) > 50f) {
          // True for a leftward drag, which is the opposite sign convention to the first overload.
          actions.swipeDirection = totalDragAmount < 0
          // animateTo suspends, so it runs in the given scope. It always targets anchor 1.
          scope.launch { swipeableState.animateTo(1) }
        }
        totalDragAmount = 0f
      },
      onHorizontalDrag = { change, dragAmount ->
        totalDragAmount += dragAmount
        change.consume()
      }
    )
  }
}
