/*
 * Composes the text column of the average-spend widget: a large bold value, a subtitle and a
 * smaller detail line, each colored from the theme's LocalColors. AverageSpendLayout wraps an
 * instance in a remembered composable lambda and passes it to a Column, which calls invoke with
 * its scope, the composer and change flags.
 */
package com.branerio.app.minus.presentation.widget

import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.ui.unit.TextUnit
import androidx.core.os.BundleCompat
import androidx.glance.CompositionLocalsKt
import androidx.glance.GlanceModifier
import androidx.glance.color.CustomColorProviders
import androidx.glance.layout.ColumnScopeImplInstance
import androidx.glance.text.FontWeight
import androidx.glance.text.TextAlign
import androidx.glance.text.TextKt
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider

import kotlin.reflect.TypesJVMKt

class AverageSpendColumnContent(
	val hasValue: Boolean,
	val value: String,
	val subtitle: String,
	val count: Int,
	val period: String,
	val emptyText: String
) : Function3<Any?, Any?, Any?, Any?> {
	/**
	 * Untyped entry point the Column calls; arguments of any other type throw ClassCastException
	 * at these casts.
	 */
	override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
		invoke(p1 as ColumnScopeImplInstance, p2 as Composer, p3 as Int)
		return Unit
	}

	fun invoke(scope: ColumnScopeImplInstance, composer: Composer, changed: Int) {
		// Without a value the big line shows a dash, while the subtitle below is still drawn.
		val text = if (hasValue) value else "-"
		val valueSize = TypesJVMKt.getSp(30)
		val local = CompositionLocalsKt.LocalColors
		val gapComposer = composer as GapComposer
		// Colors come from reading LocalColors through the composer; the cast fails if the local
		// holds any provider type other than CustomColorProviders.
		val onSurface: ColorProvider = (gapComposer.consume(local) as CustomColorProviders).onSurface
		TextKt.Text(
			text,
			null,
			TextStyle(onSurface, TextUnit(valueSize), FontWeight(700), TextAlign(3), 104),
			1,
			composer,
			3072,
			2
		)
		val subtitleSize = TypesJVMKt.getSp(13)
		val onSurfaceVariant: ColorProvider = (gapComposer.consume(local) as CustomColorProviders).onSurfaceVariant
		val subtitleStyle = TextStyle(onSurfaceVariant, TextUnit(subtitleSize), FontWeight(500), TextAlign(3), 104)
		TextKt.Text(subtitle, null, subtitleStyle, 1, composer, 3072, 2)
		BundleCompat.Spacer(TypesJVMKt.height_3ABfNKs(GlanceModifier, 8), composer, 0)
		// For example count 4 and period "week" give "4 · week"; without a value, emptyText
		// replaces the whole line.
		val detail = if (hasValue) "$count · $period" else emptyText
		val detailSize = TypesJVMKt.getSp(12)
		val detailColor: ColorProvider = (gapComposer.consume(local) as CustomColorProviders).onSurfaceVariant
		TextKt.Text(
			detail,
			null,
			TextStyle(detailColor, TextUnit(detailSize), null, TextAlign(3), 108),
			1,
			composer,
			3072,
			2
		)
	}
}
