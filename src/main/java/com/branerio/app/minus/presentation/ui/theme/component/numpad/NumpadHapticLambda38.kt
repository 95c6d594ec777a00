/*
 * Runs onFirst when enabled is true and onSecond otherwise, then plays a long-press haptic. Both
 * classId branches do the same, so classId has no effect on behaviour.
 */
package com.branerio.app.minus.presentation.ui.theme.component.numpad

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

class NumpadHapticLambda38(
  private val enabled: Boolean,
  private val onFirst: () -> Unit,
  private val onSecond: () -> Unit,
  private val feedback: HapticFeedback,
  private val classId: Int,
) : kotlin.jvm.functions.Function0<Unit> {

  override fun invoke() {
    when (classId) {
      0 -> {
        if (enabled) onFirst() else onSecond()
        feedback.performHapticFeedback(HapticFeedbackType.LongPress)
      }
      else -> {
        if (enabled) onFirst() else onSecond()
        feedback.performHapticFeedback(HapticFeedbackType.LongPress)
      }
    }
  }
}
