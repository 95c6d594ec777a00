/*
 * Supplies Compose content bodies chosen by kind, both for FutureRecurrentSectionLambda1's day
 * groups and for a weekly subscriptions calendar. Kinds 0 and 1 emit a column of the day's
 * recurrent items through RecurrentItemsContent, with a FutureRecurrentSectionLambda4 of the same
 * kind drawing each row, then an 8 dp spacer and the day total. Kind 2 builds a padded card
 * column: a header row holding an animated week label with previous and next buttons, then an
 * animated week body, all driven by the weekIndex state. Fields are reused across kinds with
 * different types, so each must be read under the kind its constructor set.
 */
package com.branerio.app.minus.presentation.ui.history.sections

import android.view.View
import androidx.compose.animation.AnimatedContentKt
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.SharedTransitionScopeImpl
import androidx.compose.foundation.`GestureNodeKt$$ExternalSyntheticLambda0`
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnMeasurePolicy
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowMeasurePolicy
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.internal.InlineClassHelperKt
import androidx.compose.material3.CardKt
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.MaterialThemeKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.NeverEqualPolicy
import androidx.compose.runtime.ParcelableSnapshotMutableIntState
import androidx.compose.runtime.PersistentCompositionLocalMap
import androidx.compose.runtime.Stack
import androidx.compose.runtime.StaticProvidableCompositionLocal
import androidx.compose.runtime.internal.Expect_jvmKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.FrameRateKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.work.`NetworkType$EnumUnboxingLocalUtility`
import coil.util._Bitmaps
import coil.util._Lifecycles
import com.branerio.app.minus.navigation.AppNavGraphLambda13
import com.branerio.app.minus.presentation.ui.history.HistoryScreenLambda13
import com.branerio.app.minus.presentation.ui.history.HistoryScreenLambda36
import com.branerio.app.minus.presentation.ui.subscriptions.DueTodayCardKt
import com.branerio.app.minus.presentation.ui.subscriptions.SubscriptionsLambda17
import com.branerio.app.minus.presentation.ui.subscriptions.SubscriptionsWeeklyCalendarLambda4
import com.branerio.app.minus.presentation.ui.subscriptions.SubscriptionsWeeklyCalendarLambda6
import java.math.BigDecimal
import java.text.NumberFormat
import java.time.LocalDate
import java.util.Locale

/**
 * A Function3 over receiver, composer and changed flags; the receiver is never read, and only kind
 * 2 reads changed.
 */
class FutureRecurrentSectionLambda3 : Function3<Any?, Any?, Any?, Any?> {
    // Selects which of the shared lambda bodies runs in invoke.
    val kind: Int
    /**
     * Holds a BigDecimal day total for kinds 0 and 1 and the mutable week index state for kind 2.
     * editingIdOrView below likewise holds the nullable editing id or the Android View.
     */
    val dayTotalOrWeekIndex: Any?
    val editingIdOrView: Any?
    val items: List<*>
    /**
     * Holds the first action for kinds 0 and 1 and the per-day reminder status map for kind 2.
     */
    val firstActionOrStatuses: Any?
    val secondActionOrDateCallback: Function1<*, *>
    val format: NumberFormat
    /**
     * Holds the third action or the Locale. The next four fields hold the fourth action, shared
     * scope, visibility scope and bounds version for kinds 0 and 1, but today, month end, month
     * start and the pay-now callback for kind 2.
     */
    val thirdActionOrLocale: Any?
    val fourthActionOrDate: Any?
    val sharedScopeOrDate: Any?
    val visibilityScopeOrDate: Any?
    val versionOrCallback: Any?

    constructor(
        weekIndex: ParcelableSnapshotMutableIntState,
        view: View,
        baseWeeks: List<*>,
        dayReminderStatus: Map<*, *>,
        onDateSelected: Function1<*, *>,
        format: NumberFormat,
        locale: Locale,
        today: LocalDate,
        monthEnd: LocalDate,
        monthStart: LocalDate,
        onOpenPayNowSheet: Function1<*, *>
    ) {
        // The kind-2 constructor for the weekly calendar card; the dates, locale and callbacks it
        // stores are read only by the else branch.
        kind = 2
        dayTotalOrWeekIndex = weekIndex
        editingIdOrView = view
        items = baseWeeks
        firstActionOrStatuses = dayReminderStatus
        secondActionOrDateCallback = onDateSelected
        this.format = format
        thirdActionOrLocale = locale
        fourthActionOrDate = today
        sharedScopeOrDate = monthEnd
        visibilityScopeOrDate = monthStart
        versionOrCallback = onOpenPayNowSheet
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // Every modifier chain in this method starts from this empty Modifier.
        val companion = Modifier.Companion
        when (kind) {
            // Kinds 0 and 1 ignore changedArg and never skip, so the column is emitted on every
            // call.
            0 -> {
                val dayTotal = dayTotalOrWeekIndex as BigDecimal
                val editingTransactionId = editingIdOrView as Long?
                val first = firstActionOrStatuses as `GestureNodeKt$$ExternalSyntheticLambda0`
                val second = secondActionOrDateCallback as `GestureNodeKt$$ExternalSyntheticLambda0`
                val third = thirdActionOrLocale as HistoryScreenLambda13
                val fourth = fourthActionOrDate as `GestureNodeKt$$ExternalSyntheticLambda0`
                val sharedTransitionScope = sharedScopeOrDate as SharedTransitionScopeImpl?
                val animatedVisibilityScope = visibilityScopeOrDate as AnimatedVisibilityScope?
                val boundsTransformVersion = versionOrCallback as Int?
                val composer = composerArg as Composer
                // Children stack from the top and align to the start edge.
                val measurePolicy: ColumnMeasurePolicy =
                    ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Companion.Start, composer, 0)
                val gapComposer = composer as GapComposer
                // The column node is emitted by hand: read the key hash and local scope, and
                // materialize the modifier before the node starts.
                val keyHash = gapComposer.compositeKeyHashCode.hashCode()
                val localMap: PersistentCompositionLocalMap = gapComposer.currentCompositionLocalScope()
                val modifier: Modifier = FrameRateKt.materializeModifier(composer, companion)
                val constructor = ComposeUiNode.Companion.Constructor
                // On first insertion a new node is created from the constructor; on recomposition
                // the existing node is reused.
                gapComposer.startReusableNode()
                if (gapComposer.inserting) {
                    gapComposer.createNode(constructor)
                } else {
                    gapComposer.useNode()
                }
                // The measure policy, locals, key hash and modifier are applied to the node, with
                // the deactivation assertion reconciled before the modifier. Everything emitted
                // until end(true) becomes a child of this column.
                Stack.set_impl(composer, measurePolicy, ComposeUiNode.Companion.SetMeasurePolicy)
                Stack.set_impl(composer, localMap, ComposeUiNode.Companion.SetResolvedCompositionLocals)
                Stack.set_impl(composer, keyHash, ComposeUiNode.Companion.SetCompositeKeyHash)
                Stack.reconcile_impl(composer, ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
                Stack.set_impl(composer, modifier, ComposeUiNode.Companion.SetModifier)
                // The items go to RecurrentItemsContent with a remembered kind-0
                // FutureRecurrentSectionLambda4. That lambda casts each item to
                // UpcomingRecurrentItem and each position to PaddedListItemPosition, so the list
                // must hold only such items.
                SectionUtilsKt.RecurrentItemsContent(
                    items,
                    Expect_jvmKt.rememberComposableLambda(
                        -1452209053, composer,
                        FutureRecurrentSectionLambda4(
                            editingTransactionId, format, first, second, third, fourth,
                            sharedTransitionScope, animatedVisibilityScope, boundsTransformVersion, 0
                        )
                    ),
                    composer, 48
                )
                // The same 8 dp serves as the spacer height and as the total's vertical padding.
                val spacing = 8f
                OffsetKt.Spacer(composer, SizeKt.height_3ABfNKs(companion, spacing))
                // The day total spans the full width with 16 dp horizontal and 8 dp vertical
                // padding, after all the item rows.
                _Lifecycles.DayTotalItem(
                    dayTotal, format,
                    OffsetKt.padding_VpY3zN4(SizeKt.fillMaxWidth(companion, 1.0f), 16f, spacing), false, composer, 384,
                    8
                )
                // Closes the column node opened above; every startReusableNode needs a matching
                // end(true), or the composer's node nesting goes out of step.
                gapComposer.end(true)
            }
            // Same as kind 0, except that firstAction is a HistoryScreenLambda36 and the row
            // lambda is built with kind 1 under its own remember key.
            1 -> {
                val dayTotal = dayTotalOrWeekIndex as BigDecimal
                val editingTransactionId = editingIdOrView as Long?
                val first = firstActionOrStatuses as HistoryScreenLambda36
                val second = secondActionOrDateCallback as `GestureNodeKt$$ExternalSyntheticLambda0`
                val third = thirdActionOrLocale as HistoryScreenLambda13
                val fourth = fourthActionOrDate as `GestureNodeKt$$ExternalSyntheticLambda0`
                val sharedTransitionScope = sharedScopeOrDate as SharedTransitionScopeImpl?
                val animatedVisibilityScope = visibilityScopeOrDate as AnimatedVisibilityScope?
                val boundsTransformVersion = versionOrCallback as Int?
                val composer = composerArg as Composer
                val measurePolicy: ColumnMeasurePolicy =
                    ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Companion.Start, composer, 0)
                val gapComposer = composer as GapComposer
                val keyHash = gapComposer.compositeKeyHashCode.hashCode()
                val localMap: PersistentCompositionLocalMap = gapComposer.currentCompositionLocalScope()
                val modifier: Modifier = FrameRateKt.materializeModifier(composer, companion)
                val constructor = ComposeUiNode.Companion.Constructor
                gapComposer.startReusableNode()
                if (gapComposer.inserting) {
                    gapComposer.createNode(constructor)
                } else {
                    gapComposer.useNode()
                }
                Stack.set_impl(composer, measurePolicy, ComposeUiNode.Companion.SetMeasurePolicy)
                Stack.set_impl(composer, localMap, ComposeUiNode.Companion.SetResolvedCompositionLocals)
                Stack.set_impl(composer, keyHash, ComposeUiNode.Companion.SetCompositeKeyHash)
                Stack.reconcile_impl(composer, ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
                Stack.set_impl(composer, modifier, ComposeUiNode.Companion.SetModifier)
                SectionUtilsKt.RecurrentItemsContent(
                    items,
                    Expect_jvmKt.rememberComposableLambda(
                        147723719, composer,
                        FutureRecurrentSectionLambda4(
                            editingTransactionId, format, first, second, third, fourth,
                            sharedTransitionScope, animatedVisibilityScope, boundsTransformVersion, 1
                        )
                    ),
                    composer, 48
                )
                val spacing = 8f
                OffsetKt.Spacer(composer, SizeKt.height_3ABfNKs(companion, spacing))
                _Lifecycles.DayTotalItem(
                    dayTotal, format,
                    OffsetKt.padding_VpY3zN4(SizeKt.fillMaxWidth(companion, 1.0f), 16f, spacing), false, composer, 384,
                    8
                )
                gapComposer.end(true)
            }
            else -> {
                // Kind 2 draws the weekly calendar card, unpacking the fields with the types its
                // constructor stored.
                val weekIndex = dayTotalOrWeekIndex as ParcelableSnapshotMutableIntState
                val view = editingIdOrView as View
                val dayReminderStatus = firstActionOrStatuses as Map<*, *>
                val onDateSelected = secondActionOrDateCallback
                val locale = thirdActionOrLocale as Locale
                val today = fourthActionOrDate as LocalDate
                val monthEnd = sharedScopeOrDate as LocalDate
                val monthStart = visibilityScopeOrDate as LocalDate
                val onOpenPayNowSheet = versionOrCallback as Function1<*, *>
                val composer = composerArg as Composer
                val changed = changedArg as Int
                // The skip arithmetic is the same as in FutureRecurrentSectionLambda1: changed =
                // 16 may skip, while 17 or 0 runs.
                val shouldRun = (changed and 0x11) != 16
                val forceFlag = changed and 1
                val gapComposer = composer as GapComposer
                val applier = gapComposer.applier
                if (gapComposer.shouldExecute(shouldRun, forceFlag)) {
                    // Card content column
                    val cardPadding: Modifier = OffsetKt.padding_3ABfNKs(companion, 20f)
                    // The card content column has 20 dp padding on every side, and its children
                    // stack from the top, aligned to the start edge.
                    val columnPolicy: ColumnMeasurePolicy =
                        ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Companion.Start, composer, 0)
                    val columnKeyHash = gapComposer.compositeKeyHashCode.hashCode()
                    val columnLocals: PersistentCompositionLocalMap = gapComposer.currentCompositionLocalScope()
                    val columnModifier: Modifier = FrameRateKt.materializeModifier(composer, cardPadding)
                    val constructor = ComposeUiNode.Companion.Constructor
                    // Opens the card column node, which stays open until the final end(true) in
                    // this branch.
                    gapComposer.startReusableNode()
                    if (gapComposer.inserting) {
                        gapComposer.createNode(constructor)
                    } else {
                        gapComposer.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.Companion.SetMeasurePolicy
                    Stack.set_impl(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNode.Companion.SetResolvedCompositionLocals
                    Stack.set_impl(composer, columnLocals, setLocals)
                    val boxedColumnKeyHash: Int? = columnKeyHash
                    val setKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash
                    Stack.set_impl(composer, boxedColumnKeyHash, setKeyHash)
                    val deactivatedAssertion = ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion
                    Stack.reconcile_impl(composer, deactivatedAssertion)
                    val setModifier = ComposeUiNode.Companion.SetModifier
                    Stack.set_impl(composer, columnModifier, setModifier)

                    // Week header row with previous/next buttons
                    val rowModifier: Modifier = SizeKt.fillMaxWidth(companion, 1.0f)
                    val centerVertically: BiasAlignment.Vertical = Alignment.Companion.CenterVertically
                    // The header row lays its children out left to right and centres them
                    // vertically.
                    val rowPolicy: RowMeasurePolicy =
                        RowKt.rowMeasurePolicy(Arrangement.Start, centerVertically, composer, 48)
                    val rowKeyHash = gapComposer.compositeKeyHashCode.hashCode()
                    val rowLocals: PersistentCompositionLocalMap = gapComposer.currentCompositionLocalScope()
                    val materializedRowModifier: Modifier = FrameRateKt.materializeModifier(composer, rowModifier)
                    gapComposer.startReusableNode()
                    if (gapComposer.inserting) {
                        gapComposer.createNode(constructor)
                    } else {
                        gapComposer.useNode()
                    }
                    Stack.set_impl(composer, rowPolicy, setMeasurePolicy)
                    Stack.set_impl(composer, rowLocals, setLocals)
                    `NetworkType$EnumUnboxingLocalUtility`.m(rowKeyHash, composer, setKeyHash, composer, deactivatedAssertion)
                    Stack.set_impl(composer, materializedRowModifier, setModifier)
                    // Reading intValue during composition subscribes this scope to weekIndex, so a
                    // change recomposes the scope and hands AnimatedContent a new target.
                    val headerWeek: Int? = weekIndex.intValue
                    // The weight of 1f passes the greater-than-zero check. With fill set, the
                    // header label takes all the row width left after the two buttons.
                    if (!(1.0f > 0.0)) {
                        InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero")
                    }
                    val weight = LayoutWeightElement(1.0f, true)
                    val headerTransition = SubscriptionsLambda17(4)
                    val baseWeeks = items
                    // The header content is a remembered AppNavGraphLambda13 built from the weeks,
                    // the reminder statuses and the date callback; SubscriptionsLambda17(4) is
                    // passed as the transition.
                    AnimatedContentKt.AnimatedContent(
                        headerWeek, weight, headerTransition, null, "weekHeaderSlide", null,
                        Expect_jvmKt.rememberComposableLambda(
                            -1335132542, composer,
                            AppNavGraphLambda13(baseWeeks, dayReminderStatus, onDateSelected, 3)
                        ),
                        composer, 1597440, 40
                    )
                    // The previous handler is rebuilt when weekIndex differs by equals, when view
                    // is a different instance, or on first composition. It and the next handler
                    // sit in consecutive remembered slots, so their order must stay fixed.
                    val previousChanged = gapComposer.changed(weekIndex) or gapComposer.changedInstance(view)
                    var previousRemembered = gapComposer.rememberedValue()
                    val empty: NeverEqualPolicy = Composer.Companion.Empty
                    if (previousChanged || previousRemembered === empty) {
                        previousRemembered = SubscriptionsWeeklyCalendarLambda4(view, weekIndex, 0)
                        gapComposer.updateRememberedValue(previousRemembered)
                    }
                    val onPrevious = previousRemembered as () -> Unit
                    // The previous button is enabled only above week 0: at weekIndex 0 it is
                    // disabled, and at 1 it is enabled.
                    val hasPrevious = weekIndex.intValue > 0
                    val themeLocal: StaticProvidableCompositionLocal = MaterialThemeKt._localMaterialTheme
                    val themeComposer = composer as GapComposer
                    // Both buttons take their first colour argument from the current Material
                    // theme's surfaceContainerHigh, read by consuming the theme composition local.
                    CardKt.IconButton(
                        onPrevious, null, hasPrevious,
                        IconButtonDefaults.iconButtonColors_ro_MJ88(
                            (themeComposer.consume(themeLocal) as MaterialTheme.Values).colorScheme.surfaceContainerHigh,
                            0L, composer, 14
                        ),
                        null, DueTodayCardKt.`lambda$193243566`, composer, 1572864, 50
                    )
                    // Puts a 4 dp gap between the previous and next buttons.
                    OffsetKt.Spacer(composer, SizeKt.width_3ABfNKs(companion, 4f))
                    val nextChanged = gapComposer.changed(weekIndex) or gapComposer.changedInstance(view)
                    var nextRemembered = gapComposer.rememberedValue()
                    if (nextChanged || nextRemembered === empty) {
                        nextRemembered = SubscriptionsWeeklyCalendarLambda4(view, weekIndex, 1)
                        gapComposer.updateRememberedValue(nextRemembered)
                    }
                    // The next button is enabled only while weekIndex is below what getLastIndex
                    // returns for baseWeeks: if that is 3, index 2 leaves it enabled and index 3
                    // disables it.
                    CardKt.IconButton(
                        nextRemembered as () -> Unit, null, weekIndex.intValue < _Bitmaps.getLastIndex(baseWeeks),
                        IconButtonDefaults.iconButtonColors_ro_MJ88(
                            (themeComposer.consume(themeLocal) as MaterialTheme.Values).colorScheme.surfaceContainerHigh,
                            0L, composer, 14
                        ),
                        null, DueTodayCardKt.`_lambda$_580311849`, composer, 1572864, 50
                    )
                    // Closes the header row; the card column opened earlier is still open.
                    gapComposer.end(true)

                    // Week body
                    OffsetKt.Spacer(composer, SizeKt.height_3ABfNKs(companion, 16f))
                    // The body reads weekIndex again, so it animates to the same week as the
                    // header.
                    val bodyWeek: Int? = weekIndex.intValue
                    val bodyTransition = SubscriptionsLambda17(4)
                    // The week body gets the weeks, statuses, format, locale, the three dates, the
                    // pay-now callback and the view, captured in
                    // SubscriptionsWeeklyCalendarLambda6. Unlike the header, it has no weight
                    // modifier.
                    AnimatedContentKt.AnimatedContent(
                        bodyWeek, null, bodyTransition, null, "weekBodySlide", null,
                        Expect_jvmKt.rememberComposableLambda(
                            1888787942, composer,
                            SubscriptionsWeeklyCalendarLambda6(
                                baseWeeks, dayReminderStatus, format, locale,
                                today, monthEnd, monthStart, onOpenPayNowSheet, view
                            )
                        ),
                        composer, 1597440, 42
                    )
                    // Closes the card column, matching the first startReusableNode in this branch.
                    gapComposer.end(true)
                } else {
                    // When shouldExecute declines, the whole card group is skipped.
                    gapComposer.skipToGroupEnd()
                }
            }
        }
        return Unit
    }

    /**
     * The constructor for kinds 0 and 1. Kind comes from the caller and must match the class of
     * firstAction, because each branch casts firstActionOrStatuses to a different type.
     */
    constructor(
        daySubs: List<*>,
        dayTotal: BigDecimal,
        format: NumberFormat,
        editingTransactionId: Long?,
        firstAction: Function1<*, *>,
        secondAction: Function1<*, *>,
        thirdAction: Function1<*, *>,
        fourthAction: Function1<*, *>,
        sharedTransitionScope: SharedTransitionScopeImpl?,
        animatedVisibilityScope: AnimatedVisibilityScope?,
        boundsTransformVersion: Int?,
        kind: Int
    ) {
        this.kind = kind
        items = daySubs
        dayTotalOrWeekIndex = dayTotal
        this.format = format
        editingIdOrView = editingTransactionId
        firstActionOrStatuses = firstAction
        secondActionOrDateCallback = secondAction
        thirdActionOrLocale = thirdAction
        fourthActionOrDate = fourthAction
        sharedScopeOrDate = sharedTransitionScope
        visibilityScopeOrDate = animatedVisibilityScope
        versionOrCallback = boundsTransformVersion
    }
}
