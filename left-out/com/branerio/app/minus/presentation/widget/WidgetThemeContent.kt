/*
 * Supplies AddExpenseWidget's composable content for a given Context. The kind 0 path nests a kind
 * 1 copy of this class as GlanceTheme's content lambda, so WidgetContent is composed under the
 * theme.
 */
package com.branerio.app.minus.presentation.widget

import android.content.Context

import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Stack
import androidx.compose.runtime.internal.Expect_jvmKt
import androidx.glance.GlanceThemeKt

// kind 0 wraps the widget content in GlanceTheme, 1 composes the content,
// any other value recomposes it with forced change flags.
class WidgetThemeContent(
	val widget: AddExpenseWidget,
	val context: Context,
	val kind: Int,
	@Suppress("UNUSED_PARAMETER") marker: Byte
) : Function2<Any?, Any?, Any?> {

	/**
	 * The unused Byte on the primary constructor keeps its signature apart from this one, which
	 * takes the same first three types; this constructor drops its Int and fixes kind to 2.
	 */
	constructor(widget: AddExpenseWidget, context: Context, @Suppress("UNUSED_PARAMETER") unused: Int) :
		this(widget, context, 2, 0)

	override fun invoke(p1: Any?, p2: Any?): Any? {
		val composer = p1 as Composer
		val changed = p2 as Int
		when (kind) {
			0 -> {
				val shouldCompose = (changed and 3) != 2
				val gapComposer = composer as GapComposer
				if (gapComposer.shouldExecute(shouldCompose, changed and 1)) {
					GlanceThemeKt.GlanceTheme(
						null,
						Expect_jvmKt.rememberComposableLambda(
							-749205721,
							composer,
							WidgetThemeContent(widget, context, 1, 0)
						),
						composer,
						48,
						1
					)
				} else {
					gapComposer.skipToGroupEnd()
				}
			}
			1 -> {
				val shouldCompose = (changed and 3) != 2
				val gapComposer = composer as GapComposer
				if (gapComposer.shouldExecute(shouldCompose, changed and 1)) {
					widget.WidgetContent(context, composer, 64)
				} else {
					gapComposer.skipToGroupEnd()
				}
			}
			else -> {
				// Unlike the other kinds, this path has no skip check and always calls
				// WidgetContent, passing flags from updateChangedFlags rather than the incoming
				// changed value.
				val updateChangedFlags = Stack.updateChangedFlags(65)
				widget.WidgetContent(context, composer, updateChangedFlags)
			}
		}
		return Unit
	}
}
