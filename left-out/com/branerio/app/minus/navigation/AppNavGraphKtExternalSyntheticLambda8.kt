/*
 * Turns one object into any of five composable calls, each chosen by classId and fed from up to
 * seven captured values. The calls are the app navigation graph, an analytics action button, a
 * due-today card, a button row and a chart content block. Each typed constructor stores its
 * arguments in fixed untyped slots. The general constructor takes the id and all slots directly.
 * invoke() later casts each slot back to the type its branch needs, so a value written to the
 * wrong slot fails only when invoke runs. The composer always arrives as invoke's first argument.
 * Only the analytics branch reads the second argument, as changed flags.
 */
package com.branerio.app.minus.navigation

import android.content.Context
import androidx.activity.result.ActivityResultRegistryOwner
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CardKt
import androidx.compose.material3.MaterialTheme.Values
import androidx.compose.material3.MaterialThemeKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stack
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.navigation.NavHostController
import com.branerio.app.minus.domain.model.ArchivedBudget
import com.branerio.app.minus.domain.shortcut.LauncherShortcut
import com.branerio.app.minus.presentation.ui.analytics.AnalyticsActions
import com.branerio.app.minus.presentation.ui.analytics.AnalyticsKtExternalSyntheticLambda24
import com.branerio.app.minus.presentation.ui.analytics.AnalyticsScreenKt
import com.branerio.app.minus.presentation.ui.subscriptions.DueTodayCardKt
import com.branerio.app.minus.presentation.ui.theme.component.PaddedListItemPosition
import com.branerio.app.minus.presentation.ui.theme.component.StatCardKt
import com.branerio.app.minus.presentation.ui.theme.component.charts.CategoriesChartCardKt
import com.branerio.app.minus.presentation.ui.theme.component.expense.UpcomingRecurrentItem
import kotlin.Unit
import okio.Okio
import java.io.Serializable
import java.text.NumberFormat

/**
 * Acts as a two-argument function whose result is always Unit. It keeps no state beyond the
 * immutable slots set once by a constructor.
 */
class AppNavGraphKtExternalSyntheticLambda8 : Function2<Any?, Any?, Any?> {
    // Selects which of the captured composable calls invoke() performs
    @JvmField
    val classId: Int

    /**
     * Slots are not filled in name order. Several constructors write capture6 before capture4 and
     * capture5. The classId 3 constructor puts the modifier in capture0 and the label in capture1.
     * Any change to a constructor must keep the matching cast in invoke in step.
     */
    @JvmField
    val capture0: Any?

    @JvmField
    val capture1: Serializable?

    @JvmField
    val capture2: Any?

    @JvmField
    val capture3: Any?

    @JvmField
    val capture6: Any?

    @JvmField
    val capture4: Any?

    @JvmField
    val capture5: Any?

    constructor(
        context: Context,
        dateLabel: String,
        categoryLabel: String,
        typeLabel: String,
        rowActions: AnalyticsActions,
        budget: ArchivedBudget,
        precomputedTotalSpent: MutableState<*>
    ) {
        // classId 1 expects the actions object in capture6 and the budget in capture4, which is
        // where branch 1 of invoke reads them.
        this.classId = 1
        this.capture0 = context
        this.capture1 = dateLabel
        this.capture2 = categoryLabel
        this.capture3 = typeLabel
        this.capture6 = rowActions
        this.capture4 = budget
        this.capture5 = precomputedTotalSpent
    }

    /**
     * Builds the classId 0 variant. The flags argument is not stored anywhere.
     */
    constructor(
        activityResultRegistryOwner: ActivityResultRegistryOwner,
        route: String,
        firstAction: Function0<Unit>,
        secondAction: Function0<Unit>,
        navController: NavHostController,
        launcherShortcut: LauncherShortcut?,
        thirdAction: Function0<Unit>,
        flags: Int
    ) {
        // The third action goes to capture6 and the navigation controller to capture4, matching
        // the casts in branch 0.
        this.classId = 0
        this.capture0 = activityResultRegistryOwner
        this.capture1 = route
        this.capture2 = firstAction
        this.capture3 = secondAction
        this.capture4 = navController
        this.capture5 = launcherShortcut
        this.capture6 = thirdAction
    }

    /**
     * This is the only constructor that can produce classId 2, or any id other than 0, 1 and 3.
     * invoke sends every id besides 0 to 3 to the chart branch. The flags argument is not stored.
     */
    constructor(
        capture0: Any?,
        capture1: Serializable?,
        capture2: Any?,
        capture3: Any?,
        capture6: Any?,
        capture4: Function<*>?,
        capture5: Any?,
        flags: Int,
        classId: Int
    ) {
        this.classId = classId
        this.capture0 = capture0
        this.capture1 = capture1
        this.capture2 = capture2
        this.capture3 = capture3
        this.capture6 = capture6
        this.capture4 = capture4
        this.capture5 = capture5
    }

    /**
     * Builds the classId 3 variant. The modifier lands in capture0 and the label in capture1, the
     * reverse of their parameter order, and flags is not stored.
     */
    constructor(
        label: String,
        onClick: Function0<Unit>,
        modifier: Modifier,
        secondaryLabel: String,
        icon: ImageVector,
        position: PaddedListItemPosition,
        content: Function2<Any?, Any?, Any?>,
        flags: Int
    ) {
        this.classId = 3
        this.capture1 = label
        this.capture2 = onClick
        this.capture0 = modifier
        this.capture3 = secondaryLabel
        this.capture6 = icon
        this.capture4 = position
        this.capture5 = content
    }

    /**
     * Hands every captured value plus the composer to Okio.AppNavGraph. The changed flags are
     * fixed, computed from the constant 49, and do not depend on invoke's second argument.
     */
    private fun invokeAppNavGraph(
        activityResultRegistryOwner: ActivityResultRegistryOwner,
        route: String,
        firstAction: Function0<Unit>,
        secondAction: Function0<Unit>,
        navController: NavHostController,
        launcherShortcut: LauncherShortcut?,
        thirdAction: Function0<Unit>,
        composer: Composer
    ): Unit {
        Okio.AppNavGraph(
            activityResultRegistryOwner,
            route,
            firstAction,
            secondAction,
            navController,
            launcherShortcut,
            thirdAction,
            composer,
            Stack.updateChangedFlags(49)
        )
        return Unit
    }

    /**
     * Draws a button whose click handler is remembered across recompositions. It skips all work
     * when the caller's flags and the composer allow skipping.
     */
    private fun invokeAnalyticsButton(
        context: Context,
        dateLabel: String,
        categoryLabel: String,
        typeLabel: String,
        rowActions: AnalyticsActions,
        budget: ArchivedBudget,
        precomputedTotalSpent: MutableState<*>,
        composer: Composer,
        changedFlags: Int
    ): Unit {
        // Only the low two bits decide. For example, changedFlags 2 gives shouldRun false and
        // forceFlag 0, so shouldExecute may skip, while 3 or 6 give shouldRun true.
        val shouldRun = (changedFlags and 3) != 2
        val forceFlag = changedFlags and 1
        val gapComposer = composer as GapComposer
        if (gapComposer.shouldExecute(shouldRun, forceFlag)) {
            // The handler is rebuilt when the context instance, any of the three labels, the
            // actions or the budget instance changes. precomputedTotalSpent is captured but not
            // part of this check, so a different state object alone does not rebuild the handler.
            val changedInstance = gapComposer.changedInstance(context) or
                gapComposer.changed(dateLabel) or
                gapComposer.changed(categoryLabel) or
                gapComposer.changed(typeLabel) or
                gapComposer.changed(rowActions) or
                gapComposer.changedInstance(budget)
            var rememberedValue = gapComposer.rememberedValue()
            // Empty marks a slot with nothing remembered yet, so the first composition always
            // creates the handler.
            if (changedInstance || rememberedValue === Composer.Companion.Empty) {
                val buttonAction = AnalyticsKtExternalSyntheticLambda24(
                    context,
                    dateLabel,
                    categoryLabel,
                    typeLabel,
                    rowActions,
                    budget,
                    precomputedTotalSpent
                )
                gapComposer.updateRememberedValue(buttonAction)
                rememberedValue = buttonAction
            }
            // Reads back whichever handler is current, either just created or kept from an earlier
            // pass.
            val onClick = rememberedValue as Function0<Unit>
            val smallStartPadding = ButtonDefaults.SmallStartPadding
            // The theme's error color is read through the composition local and passed as the
            // first color argument. The button's content comes from
            // AnalyticsScreenKt.`lambda$461335384`.
            CardKt.Button(
                onClick,
                null,
                false,
                null,
                ButtonDefaults.buttonColors_ro_MJ88(
                    (gapComposer.consume(MaterialThemeKt._localMaterialTheme) as Values).colorScheme.error,
                    0L,
                    composer,
                    14
                ),
                null,
                null,
                null,
                AnalyticsScreenKt.`lambda$461335384`,
                composer,
                805306368,
                494
            )
        } else {
            // Keeps the previous output of this group untouched when execution is skipped.
            gapComposer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Forwards the card item, number formatter, four actions and optional modifier to DueTodayCard
     * with fixed changed flags. It does not use invoke's second argument.
     */
    private fun invokeDueTodayCard(
        item: UpcomingRecurrentItem,
        formatter: NumberFormat,
        firstAction: Function0<Unit>,
        secondAction: Function0<Unit>,
        thirdAction: Function0<Unit>,
        fourthAction: Function0<Unit>,
        modifier: Modifier?,
        composer: Composer
    ): Unit {
        DueTodayCardKt.DueTodayCard(
            item,
            formatter,
            firstAction,
            secondAction,
            thirdAction,
            fourthAction,
            modifier,
            composer,
            Stack.updateChangedFlags(1572865)
        )
        return Unit
    }

    /**
     * Forwards to StatCardKt.ButtonRow with flags fixed from the constant 1573297. The modifier,
     * secondary label, icon and content may each be null here.
     */
    private fun invokeButtonRow(
        label: String,
        onClick: Function0<Unit>,
        modifier: Modifier?,
        secondaryLabel: String?,
        icon: ImageVector?,
        position: PaddedListItemPosition,
        content: Function2<Any?, Any?, Any?>?,
        composer: Composer
    ): Unit {
        StatCardKt.ButtonRow(
            label,
            onClick,
            modifier,
            secondaryLabel,
            icon,
            position,
            content,
            composer,
            Stack.updateChangedFlags(1573297)
        )
        return Unit
    }

    /**
     * Passes the label and value lists, their optional accessibility and prefix/postfix texts, and
     * both callbacks to ChartContent, with flags from the constant 1.
     */
    private fun invokeChartContent(
        labels: List<String>,
        labelsAccessibility: String?,
        values: List<Int>,
        valuesPrefix: String?,
        valuesPostfix: String?,
        onClick: Function2<Any?, Any?, Any?>,
        onSelect: Function1<Any?, Any?>,
        composer: Composer
    ): Unit {
        CategoriesChartCardKt.ChartContent(
            labels,
            labelsAccessibility,
            values,
            valuesPrefix,
            valuesPostfix,
            onClick,
            onSelect,
            composer,
            Stack.updateChangedFlags(1)
        )
        return Unit
    }

    /**
     * Casts each slot to the type its branch needs and calls the matching helper. Every branch
     * returns Unit.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?
    ): Any {
        // A wrong type in any slot throws ClassCastException at this point rather than at
        // construction.
        return when (this.classId) {
            0 -> invokeAppNavGraph(
                this.capture0 as ActivityResultRegistryOwner,
                this.capture1 as String,
                this.capture2 as Function0<Unit>,
                this.capture3 as Function0<Unit>,
                this.capture4 as NavHostController,
                this.capture5 as LauncherShortcut?,
                this.capture6 as Function0<Unit>,
                p1 as Composer
            )
            // This is the only branch that reads p2, and it must be an Int of changed flags.
            1 -> invokeAnalyticsButton(
                this.capture0 as Context,
                this.capture1 as String,
                this.capture2 as String,
                this.capture3 as String,
                this.capture6 as AnalyticsActions,
                this.capture4 as ArchivedBudget,
                this.capture5 as MutableState<*>,
                p1 as Composer,
                p2 as Int
            )
            // In the classId 2 layout, capture4 holds the fourth action and capture6 the third.
            2 -> invokeDueTodayCard(
                this.capture0 as UpcomingRecurrentItem,
                this.capture1 as NumberFormat,
                this.capture2 as Function0<Unit>,
                this.capture3 as Function0<Unit>,
                this.capture6 as Function0<Unit>,
                this.capture4 as Function0<Unit>,
                this.capture5 as Modifier?,
                p1 as Composer
            )
            3 -> invokeButtonRow(
                this.capture1 as String,
                this.capture2 as Function0<Unit>,
                this.capture0 as Modifier?,
                this.capture3 as String?,
                this.capture6 as ImageVector?,
                this.capture4 as PaddedListItemPosition,
                this.capture5 as Function2<Any?, Any?, Any?>?,
                p1 as Composer
            )
            else -> invokeChartContent(
                this.capture0 as List<String>,
                this.capture1 as String?,
                this.capture2 as List<Int>,
                this.capture3 as String?,
                this.capture6 as String?,
                this.capture4 as Function2<Any?, Any?, Any?>,
                this.capture5 as Function1<Any?, Any?>,
                p1 as Composer
            )
        }
    }
}
