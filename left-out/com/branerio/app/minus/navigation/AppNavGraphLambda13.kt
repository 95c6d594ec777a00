/*
 * Implements a four-argument callback whose body is chosen by classId. Id 0 renders the analytics
 * destination with three navigation callbacks. Id 1 applies a pan-and-zoom gesture to a zoom
 * state. Id 2 switches the subscriptions content between three views by view mode. Any other id
 * renders one week page: the week's charges are totalled and shown under a flow row of days. The
 * composable bodies read remembered slots in a fixed order, so that order must not change between
 * recompositions.
 */
package com.branerio.app.minus.navigation

import androidx.activity.result.ActivityResultRegistryOwner
import androidx.compose.animation.AnimatedContentScopeImpl
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.MaterialThemeKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stack
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.Expect_jvmKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.FrameRateKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.font.FontWeight
import androidx.core.os.HandlerCompat
import androidx.navigation.NavBackStackEntry
import androidx.navigation.`NavController$$ExternalSyntheticLambda0`
import androidx.navigation.NavHostController
import com.branerio.app.minus.R
import com.branerio.app.minus.presentation.ui.analytics.AnalyticsScreenKt
import com.branerio.app.minus.presentation.ui.changelog.components.MediaZoom
import com.branerio.app.minus.presentation.ui.editor.EditorLambda46
import com.branerio.app.minus.presentation.ui.history.HistoryScreenLambda14
import com.branerio.app.minus.presentation.ui.subscriptions.DueTodayCardKt
import com.branerio.app.minus.presentation.ui.subscriptions.SubscriptionsUiState
import com.branerio.app.minus.presentation.ui.subscriptions.SubscriptionsViewMode
import com.branerio.app.minus.presentation.ui.theme.component.date.Week
import java.text.NumberFormat
import java.time.LocalDate

/** Holds several captured lambda bodies; [classId] selects which one [invoke] runs. */
class AppNavGraphLambda13(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val classId: Int
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p0: Any?, obj: Any?, obj2: Any?, obj3: Any?): Any? {
        // Only 0, 1 and 2 have their own branch; any other id runs the week-page body in the else
        // branch.
        when (classId) {
            0 -> {
                val routeFromEntry = first as String?
                val analyticsRegistryOwner = second as ActivityResultRegistryOwner?
                val navController = third as NavHostController
                p0 as AnimatedContentScopeImpl
                obj as NavBackStackEntry
                val composer = obj2 as Composer
                obj3 as Int
                // This is true only when the captured route equals "analytics" exactly; a null
                // route gives false.
                val isAnalyticsRoute = routeFromEntry == "analytics"
                val gapComposer = composer as GapComposer
                val empty = Composer.Empty
                // The callback is rebuilt only when the controller instance changes or the slot is
                // still empty, so AnalyticsScreen keeps getting the same instance across
                // recompositions.
                val changedInstance = gapComposer.changedInstance(navController)
                var value = gapComposer.rememberedValue()
                if (changedInstance || value === empty) {
                    value = `NavController$$ExternalSyntheticLambda0`(navController, 17)
                    gapComposer.updateRememberedValue(value)
                }
                val firstCallback = value as Function0<*>
                // Each of the three remember blocks reads the next slot in turn, so reordering or
                // removing one would hand a callback to the wrong argument.
                val changedInstance2 = gapComposer.changedInstance(navController)
                var value2 = gapComposer.rememberedValue()
                if (changedInstance2 || value2 === empty) {
                    value2 = `NavController$$ExternalSyntheticLambda0`(navController, 18)
                    gapComposer.updateRememberedValue(value2)
                }
                val secondCallback = value2 as Function0<*>
                val changedInstance3 = gapComposer.changedInstance(navController)
                var value3 = gapComposer.rememberedValue()
                if (changedInstance3 || value3 === empty) {
                    value3 = `NavController$$ExternalSyntheticLambda0`(navController, 19)
                    gapComposer.updateRememberedValue(value3)
                }
                AnalyticsScreenKt.AnalyticsScreen(
                    analyticsRegistryOwner, firstCallback, secondCallback, value3 as Function0<*>,
                    isAnalyticsRoute, null, composer, 0
                )
            }
            1 -> {
                // The gesture passes pan, centroid, zoom and a fourth float; the fourth float is
                // cast but never used.
                val isZooming = first as MutableState<Boolean>
                val baseState = second as MutableState<MediaZoom>
                val currentBaseState = third as State<Size>
                val offset = p0 as Offset
                val centroid = obj as Offset
                val zoom = obj2 as Float
                obj3 as Float
                // The zooming flag is cleared on every gesture event, before the new transform is
                // stored.
                isZooming.value = false
                // The current container size is read from State at each event, and the transformed
                // MediaZoom is assigned back so that readers of baseState recompose.
                baseState.value = baseState.value.transform(currentBaseState.value, offset, centroid, zoom)
            }
            2 -> {
                val state = first as SubscriptionsUiState
                val numberFormatter = second as NumberFormat
                val pendingDetail = third as MutableState<*>
                p0 as AnimatedContentScopeImpl
                val targetMode = obj as SubscriptionsViewMode
                val composer = obj2 as Composer
                obj3 as Int
                val companion = Modifier.Companion
                val empty = Composer.Empty
                val gapComposer = composer as GapComposer
                // Each mode opens its own replace group with a distinct key, so switching modes
                // swaps the group's slots instead of reusing the other view's remembered values.
                when (targetMode.ordinal) {
                    0 -> {
                        gapComposer.startReplaceGroup(1405557593)
                        val periodStart: LocalDate = state.periodStart
                        val periodEnd: LocalDate = state.periodEnd
                        val chargesByDay = state.chargesByDay
                        var value4 = gapComposer.rememberedValue()
                        // The click handler is remembered only while the slot is empty and is not
                        // keyed on pendingDetail, so the first instance stays for the group's
                        // lifetime.
                        if (value4 === empty) {
                            value4 = HistoryScreenLambda14(pendingDetail, 22)
                            gapComposer.updateRememberedValue(value4)
                        }
                        // The modifier fills the width with 16 dp horizontal and 8 dp vertical
                        // padding, which is the same padding used in the other two modes.
                        DueTodayCardKt.SubscriptionsCalendarSection(
                            periodStart, periodEnd, chargesByDay, value4 as Function1<*, *>,
                            OffsetKt.padding_VpY3zN4(SizeKt.fillMaxWidth(companion, 1.0f), 16f, 8f),
                            composer, 27648
                        )
                        gapComposer.end(false)
                    }
                    1 -> {
                        gapComposer.startReplaceGroup(1405574677)
                        val periodStart2: LocalDate = state.periodStart
                        val periodEnd2: LocalDate = state.periodEnd
                        val chargesByDay2 = state.chargesByDay
                        var value5 = gapComposer.rememberedValue()
                        if (value5 === empty) {
                            value5 = HistoryScreenLambda14(pendingDetail, 23)
                            gapComposer.updateRememberedValue(value5)
                        }
                        DueTodayCardKt.SubscriptionsWeeklyCalendar(
                            periodStart2, periodEnd2, chargesByDay2, numberFormatter, value5 as Function1<*, *>,
                            OffsetKt.padding_VpY3zN4(SizeKt.fillMaxWidth(companion, 1.0f), 16f, 8f),
                            composer, 221184
                        )
                        gapComposer.end(false)
                    }
                    2 -> {
                        gapComposer.startReplaceGroup(1405593551)
                        // The category graph gets no click handler or period bounds, only the
                        // charges and formatter, and has a fixed height of 220 dp.
                        DueTodayCardKt.SubscriptionsCategoryGraph(
                            state.chargesByDay, numberFormatter,
                            SizeKt.height_3ABfNKs(
                                OffsetKt.padding_VpY3zN4(SizeKt.fillMaxWidth(companion, 1.0f), 16f, 8f),
                                220f
                            ),
                            composer, 384
                        )
                        gapComposer.end(false)
                    }
                    else -> {
                        // Any other ordinal opens and closes an empty group before throwing, so
                        // the group stays balanced when the exception is raised.
                        gapComposer.startReplaceGroup(1405555939)
                        gapComposer.end(false)
                        throw NoWhenBranchMatchedException()
                    }
                }
                return Unit
            }
            else -> {
                val weeks = first as List<Week>
                val chargesByDate = second as Map<LocalDate, List<Any?>>
                val onDayClick = third as Function1<*, *>
                p0 as AnimatedContentScopeImpl
                val weekIndex = obj as Int
                val composer = obj2 as Composer
                obj3 as Int
                // weekIndex must be a valid index into weeks, or the lookup throws.
                val week = weeks[weekIndex]
                // The end date is inclusive: a week starting on day 1 ends on day 7, giving a
                // seven-day span.
                val weekEnd = week.startDate.plusDays(6L)
                val gapComposer = composer as GapComposer
                // The non-short-circuit or makes both changed() calls run every time, so the
                // composer's change tracking stays aligned.
                val changed = gapComposer.changed(chargesByDate) or gapComposer.changed(week)
                var value6 = gapComposer.rememberedValue()
                if (changed || value6 === Composer.Empty) {
                    // Collects the charges of the seven days of this week.
                    val allCharges = ArrayList<Any?>()
                    value6 = allCharges
                    for (dayOffset in 0..6) {
                        // Days with no entry add nothing. For example, two days holding 1 and 2
                        // charges and five absent days give a total of 3.
                        var list = chargesByDate[week.startDate.plusDays(dayOffset.toLong())]
                        if (list == null) {
                            list = emptyList()
                        }
                        allCharges.addAll(list)
                    }
                    gapComposer.updateRememberedValue(value6)
                }
                val allCharges2 = value6 as List<*>

                // Column layout node.
                val measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                // The composite key, the composition locals and the materialized modifier are all
                // captured before the node is started, then applied to it below.
                val compositeKeyHash = gapComposer.compositeKeyHashCode.hashCode()
                val localMap = gapComposer.currentCompositionLocalScope()
                val companion = Modifier.Companion
                val modifier = FrameRateKt.materializeModifier(composer, companion)
                val constructor = ComposeUiNode.Constructor
                // The reusable node opened here stays open until end(true) at the bottom, so the
                // flow row, spacer and text become its children.
                gapComposer.startReusableNode()
                // A new UI node is created only while inserting; on recomposition the existing
                // node is reused and only the changed properties are set.
                if (gapComposer.inserting) {
                    gapComposer.createNode(constructor)
                } else {
                    gapComposer.useNode()
                }
                Stack.set_impl(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Stack.set_impl(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                Stack.set_impl(composer, compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                Stack.reconcile_impl(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                Stack.set_impl(composer, modifier, ComposeUiNode.SetModifier)
                // Rows are spaced 4 dp apart vertically and items 8 dp apart horizontally.
                val verticalSpacing = Arrangement.spacedBy_0680j_4(4f)
                // The day content is a remembered composable lambda built from the click handler
                // and the week's start and end dates.
                OffsetKt.FlowRow(
                    null, Arrangement.spacedBy_0680j_4(8f), verticalSpacing, null, 0, 0,
                    Expect_jvmKt.rememberComposableLambda(
                        -1003760611, composer, EditorLambda46(onDayClick, week, weekEnd, 12)
                    ),
                    composer, 1573296, 57
                )
                OffsetKt.Spacer(composer, SizeKt.height_3ABfNKs(companion, 2f))
                // The charge count picks the plural form and also fills the format argument, so 3
                // charges selects the plural form for 3 with "3" inserted.
                val remainingScheduledText = HandlerCompat.pluralStringResource(
                    R.plurals.subscriptions_weekly_bills_scheduled,
                    allCharges2.size,
                    arrayOf<Any>(allCharges2.size),
                    composer
                )
                val localMaterialTheme = MaterialThemeKt._localMaterialTheme
                // The theme is read from the composition local, and the bodySmall style is copied
                // with only the weight changed to bold.
                val style = (gapComposer.consume(localMaterialTheme) as MaterialTheme.Values)
                    .typography.bodySmall.copy(fontWeight = FontWeight.Bold)
                TextKt.Text_Nvy7gAk(
                    remainingScheduledText, null,
                    (gapComposer.consume(localMaterialTheme) as MaterialTheme.Values).colorScheme.onSurfaceVariant,
                    0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066
                )
                // The true argument closes the node opened by startReusableNode.
                gapComposer.end(true)
            }
        }
        return Unit
    }
}
