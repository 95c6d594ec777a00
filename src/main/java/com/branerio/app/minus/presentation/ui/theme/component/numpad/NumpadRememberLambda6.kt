/*
 * Wraps an action so that running it also updates a shared counter: classId 1 counts up with a cap
 * of 5, and every other classId resets it to 0. The action always runs before the counter changes.
 */
package com.branerio.app.minus.presentation.ui.theme.component.numpad

import androidx.compose.runtime.MutableIntState

class NumpadRememberLambda6(
  private val action: () -> Unit,
  private val count: MutableIntState,
  private val classId: Int,
) : kotlin.jvm.functions.Function0<Unit> {

  override fun invoke() {
    when (classId) {
      0 -> {
        action()
        count.intValue = 0
      }
      1 -> {
        action()
        // Count up, capped at 5
        count.intValue = if (count.intValue + 1 > 5) 5 else count.intValue + 1
      }
      2 -> {
        action()
        count.intValue = 0
      }
      else -> {
        action()
        count.intValue = 0
      }
    }
  }
}
