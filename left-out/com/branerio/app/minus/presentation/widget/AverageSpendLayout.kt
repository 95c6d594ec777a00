/*
 * Builds the average-spend widget body as a composable lambda whose layout depends on kind. Kind 0
 * draws a full-size rounded card with a fixed background color and centers a kind 1 copy of itself
 * inside, so both share the same fields. Kind 1 composes AverageSpendBackdrop from backgroundItems
 * and then a padded, full-width Column holding AverageSpendColumnContent. Any other kind stacks a
 * bottom-aligned Box and a padded Column, each filled by a separate lambda.
 */
package com.branerio.app.minus.presentation.widget

import androidx.activity.compose.`PredictiveBackHandlerKt$$ExternalSyntheticLambda3`
import androidx.compose.material3.`SnackbarHostKt$$ExternalSyntheticLambda1`
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.Expect_jvmKt
import androidx.compose.ui.graphics.BrushKt
import androidx.glance.BackgroundKt
import androidx.glance.GlanceModifier
import androidx.glance.GlanceThemeKt
import androidx.glance.ImageKt
import androidx.glance.appwidget.UtilsKt
import androidx.glance.layout.Alignment
import androidx.glance.unit.FixedColorProvider

import kotlin.reflect.TypesJVMKt

// kind 0 composes the rounded card, 1 the card's backdrop and text,
// any other value the full-size layout.
class AverageSpendLayout(
	val backgroundItems: List<*>,
	val hasValue: Boolean,
	val value: String,
	val subtitle: String,
	val count: Int,
	val period: String,
	val emptyText: String,
	val kind: Int
) : Function2<Any?, Any?, Any?> {

	/**
	 * Takes count second and always sets kind 2, so callers using this constructor get the
	 * full-size layout rather than the card.
	 */
	constructor(
		backgroundItems: List<*>,
		count: Int,
		hasValue: Boolean,
		value: String,
		subtitle: String,
		period: String,
		emptyText: String
	) : this(backgroundItems, hasValue, value, subtitle, count, period, emptyText, 2)

	override fun invoke(p1: Any?, p2: Any?): Any? {
		when (kind) {
			0 -> {
				val composer = p1 as Composer
				val changed = p2 as Int
				// This check appears in each branch: shouldExecute decides from these flag bits
				// whether the body runs, and when it does not, skipToGroupEnd is called so the
				// group is passed over instead of composed.
				val shouldCompose = (changed and 3) != 2
				val gapComposer = composer as GapComposer
				if (gapComposer.shouldExecute(shouldCompose, changed and 1)) {
					val modifier: GlanceModifier =
						UtilsKt.cornerRadius_3ABfNKs(TypesJVMKt.fillMaxSize(GlanceModifier), 16)
					val color = BrushKt.Color(641695189)
					val cardModifier: GlanceModifier = BackgroundKt.background(modifier, FixedColorProvider(color))
					// The inner lambda is a new instance with kind 1 and the same field values, so
					// the card and its contents render identical data.
					val content: ComposableLambdaImpl = Expect_jvmKt.rememberComposableLambda(
						-509049397,
						composer,
						AverageSpendLayout(backgroundItems, hasValue, value, subtitle, count, period, emptyText, 1)
					)
					BackgroundKt.Box(cardModifier, Alignment.Center, content, composer, 384, 0)
				} else {
					gapComposer.skipToGroupEnd()
				}
				return Unit
			}
			1 -> {
				val composer = p1 as Composer
				val changed = p2 as Int
				val shouldCompose = (changed and 3) != 2
				val gapComposer = composer as GapComposer
				if (gapComposer.shouldExecute(shouldCompose, changed and 1)) {
					AverageSpendBackdrop(backgroundItems, composer, 0)
					GlanceThemeKt.Column_K4GKKTE(
						ImageKt.padding_VpY3zN4(TypesJVMKt.fillMaxWidth(GlanceModifier), 20, 14),
						0,
						1,
						Expect_jvmKt.rememberComposableLambda(
							1147616449,
							composer,
							AverageSpendColumnContent(hasValue, value, subtitle, count, period, emptyText)
						),
						composer,
						3072,
						2
					)
				} else {
					gapComposer.skipToGroupEnd()
				}
				return Unit
			}
			else -> {
				val composer = p1 as Composer
				val changed = p2 as Int
				val shouldCompose = (changed and 3) != 2
				val gapComposer = composer as GapComposer
				if (gapComposer.shouldExecute(shouldCompose, changed and 1)) {
					val modifier: GlanceModifier = TypesJVMKt.fillMaxSize(GlanceModifier)
					// Only backgroundItems, count and hasValue reach this Box lambda, while the
					// Column lambda below gets value, subtitle, period and emptyText; neither
					// receives the other's fields.
					val content: ComposableLambdaImpl = Expect_jvmKt.rememberComposableLambda(
						-2009888568,
						composer,
						`PredictiveBackHandlerKt$$ExternalSyntheticLambda3`(backgroundItems, count, hasValue)
					)
					BackgroundKt.Box(modifier, Alignment.BottomCenter, content, composer, 384, 0)
					GlanceThemeKt.Column_K4GKKTE(
						ImageKt.padding_VpY3zN4(GlanceModifier, 14, 12),
						0,
						0,
						Expect_jvmKt.rememberComposableLambda(
							822825392,
							composer,
							`SnackbarHostKt$$ExternalSyntheticLambda1`(value, subtitle, period, emptyText)
						),
						composer,
						3072,
						6
					)
				} else {
					gapComposer.skipToGroupEnd()
				}
				return Unit
			}
		}
	}
}
