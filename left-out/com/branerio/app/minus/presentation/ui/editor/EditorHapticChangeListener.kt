/*
 * Wraps a change callback with haptic feedback. Based on classId, the listener chooses the value
 * type and the kind of feedback, plays the feedback, and then forwards the value to onChange.
 */
package com.branerio.app.minus.presentation.ui.editor

import android.view.HapticFeedbackConstants
import android.view.View

import com.branerio.app.minus.presentation.ui.analytics.GraphGranularity
import com.branerio.app.minus.presentation.util.haptic.HapticUtil

class EditorHapticChangeListener(
	val view: View,
	val onChange: Function1<Any?, Any?>,
	val classId: Int
) : Function1<Any?, Unit> {
	/**
	 * Ids 0 to 3 cast the value to Boolean and use HapticUtil's UI haptic. Any other id casts it
	 * to GraphGranularity and plays the platform CONFIRM feedback. A null or wrongly typed value
	 * makes the cast throw before any feedback or callback.
	 */
	override fun invoke(value: Any?) {
		when (classId) {
			0 -> {
				val bool = value as Boolean
				HapticUtil.performUIHaptic(view)
				onChange(bool)
			}
			1 -> {
				val bool = value as Boolean
				HapticUtil.performUIHaptic(view)
				onChange(bool)
			}
			2 -> {
				val bool = value as Boolean
				HapticUtil.performUIHaptic(view)
				onChange(bool)
			}
			3 -> {
				val bool = value as Boolean
				HapticUtil.performUIHaptic(view)
				onChange(bool)
			}
			else -> {
				val granularity = value as GraphGranularity
				view.performHapticFeedback(HapticFeedbackConstants.CONFIRM)
				onChange(granularity)
			}
		}
	}
}
