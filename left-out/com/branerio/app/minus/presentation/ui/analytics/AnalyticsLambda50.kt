/*
 * Captures every argument of one of two composable calls so the call can be repeated later with a
 * new Composer. Each constructor fixes classId and fills the shared fields with its own types.
 * invoke reads classId to choose how to cast those fields back and which composable to call, then
 * passes the composer and the adjusted change mask.
 */
package com.branerio.app.minus.presentation.ui.analytics

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.SharedTransitionScopeImpl
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Stack
import com.branerio.app.minus.presentation.ui.theme.component.PaddedListItemPosition
import com.branerio.app.minus.presentation.ui.theme.component.expense.SwipeableUpcomingRecurrentItem
import com.branerio.app.minus.presentation.ui.theme.component.expense.UpcomingRecurrentItem
import java.text.NumberFormat

// Restart lambda shared by two composables: classId 0 re-invokes AnalyticsResponsiveLayout,
// any other value re-invokes SwipeableUpcomingRecurrentItem.
@Suppress("UNCHECKED_CAST")
internal class AnalyticsLambda50 : Function2<Any?, Any?, Unit> {
    /**
     * Set only by the constructors: 1 by the one taking an UpcomingRecurrentItem and 0 by the one
     * taking an AnalyticsState. It must match how the fields below were filled, because invoke
     * casts them on that basis and a mismatch would throw ClassCastException.
     */
    private val classId: Int
    /**
     * Holds the AnalyticsState when classId is 0 and the UpcomingRecurrentItem otherwise. The next
     * two fields likewise hold the item list and title, or the NumberFormat and
     * PaddedListItemPosition.
     */
    private val `$stateOrItem`: Any?
    private val `$listOrFormat`: Any?
    private val `$titleOrPosition`: Any?
    private val `$isExpanded`: Boolean
    /**
     * Both constructors store the three click callbacks in the same order, and both branches of
     * invoke pass them in that order.
     */
    private val `$onPrimaryClick`: () -> Unit
    private val `$onSecondaryClick`: () -> Unit
    private val `$onTertiaryClick`: () -> Unit
    /**
     * Typed loosely because it holds a Function2 in the AnalyticsResponsiveLayout case and a
     * no-argument callback in the other.
     */
    private val `$handler`: Function<*>
    /**
     * In the AnalyticsResponsiveLayout case this field holds onUpdate, the next holds onSelect and
     * the one after holds the values map. Otherwise they hold the two animation scopes and a
     * nullable index.
     */
    private val `$sharedScopeOrCallback`: Any?
    private val `$animatedScopeOrCallback`: Any?
    private val `$indexOrMap`: Any?
    private val `$$changed`: Int

    constructor(
        item: UpcomingRecurrentItem,
        currencyFormat: NumberFormat,
        position: PaddedListItemPosition,
        isExpanded: Boolean,
        onPrimaryClick: () -> Unit,
        onSecondaryClick: () -> Unit,
        onTertiaryClick: () -> Unit,
        handler: () -> Unit,
        sharedScope: SharedTransitionScopeImpl,
        animatedScope: AnimatedVisibilityScope,
        index: Int?,
        changed: Int
    ) {
        classId = 1
        `$stateOrItem` = item
        `$listOrFormat` = currencyFormat
        `$titleOrPosition` = position
        `$isExpanded` = isExpanded
        `$onPrimaryClick` = onPrimaryClick
        `$onSecondaryClick` = onSecondaryClick
        `$onTertiaryClick` = onTertiaryClick
        `$handler` = handler
        `$sharedScopeOrCallback` = sharedScope
        `$animatedScopeOrCallback` = animatedScope
        `$indexOrMap` = index
        `$$changed` = changed
    }

    /**
     * Both branches set bit 0 of the stored mask before Stack.updateChangedFlags receives it, so a
     * mask of 6 becomes 7 while 7 stays 7.
     */
    override operator fun invoke(composer: Any?, flags: Any?) {
        when (classId) {
            0 -> AnalyticsResponsiveLayout(
                `$isExpanded`,
                `$stateOrItem` as AnalyticsState,
                `$listOrFormat` as List<*>,
                `$titleOrPosition` as String,
                `$onPrimaryClick`,
                `$onSecondaryClick`,
                `$onTertiaryClick`,
                `$handler` as Function2<*, *, *>,
                `$animatedScopeOrCallback` as Function1<*, *>,
                `$indexOrMap` as Map<*, *>,
                `$sharedScopeOrCallback` as Function2<*, *, *>,
                composer as Composer,
                Stack.updateChangedFlags(`$$changed` or 1)
            )
            else -> SwipeableUpcomingRecurrentItem(
                `$stateOrItem` as UpcomingRecurrentItem,
                `$listOrFormat` as NumberFormat,
                `$titleOrPosition` as PaddedListItemPosition,
                `$isExpanded`,
                `$onPrimaryClick`,
                `$onSecondaryClick`,
                `$onTertiaryClick`,
                `$handler` as () -> Unit,
                `$sharedScopeOrCallback` as SharedTransitionScopeImpl,
                `$animatedScopeOrCallback` as AnimatedVisibilityScope,
                `$indexOrMap` as Int?,
                composer as Composer,
                Stack.updateChangedFlags(`$$changed` or 1)
            )
        }
    }

    constructor(
        isExpanded: Boolean,
        state: AnalyticsState,
        items: List<*>,
        title: String,
        onPrimaryClick: () -> Unit,
        onSecondaryClick: () -> Unit,
        onTertiaryClick: () -> Unit,
        onChange: Function2<*, *, *>,
        onSelect: Function1<*, *>,
        values: Map<*, *>,
        onUpdate: Function2<*, *, *>,
        changed: Int
    ) {
        classId = 0
        `$isExpanded` = isExpanded
        `$stateOrItem` = state
        `$listOrFormat` = items
        `$titleOrPosition` = title
        `$onPrimaryClick` = onPrimaryClick
        `$onSecondaryClick` = onSecondaryClick
        `$onTertiaryClick` = onTertiaryClick
        `$handler` = onChange
        `$animatedScopeOrCallback` = onSelect
        `$indexOrMap` = values
        `$sharedScopeOrCallback` = onUpdate
        `$$changed` = changed
    }
}
