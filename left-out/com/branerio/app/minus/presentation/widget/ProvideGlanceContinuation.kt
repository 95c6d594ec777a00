/*
 * Resumes AddExpenseWidget.provideGlance: invokeSuspend stores the result, sets the sign bit of
 * label and re-enters provideGlance with this object as its continuation and null as the first
 * argument.
 */
package com.branerio.app.minus.presentation.widget

import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ProvideGlanceContinuation(
	val widget: AddExpenseWidget,
	completion: ContinuationImpl
) : ContinuationImpl(completion) {
	var label: Int = 0

	var result: Any? = null

	override fun invokeSuspend(result: Any?): Any? {
		this.result = result
		label = label or Int.MIN_VALUE
		widget.provideGlance(null, this)
		return CoroutineSingletons.COROUTINE_SUSPENDED
	}
}
