/*
 * Keeps the ten arguments of a layout composable plus its change mask, and on invoke calls
 * AnalyticsCompactLayout or AnalyticsTabletLayout with them and the supplied Composer. Both
 * branches receive the same arguments in the same order, so only classId decides which layout
 * runs.
 */
package com.branerio.app.minus.presentation.ui.analytics

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Stack

// Restart lambda: classId 0 re-invokes AnalyticsCompactLayout, any other value AnalyticsTabletLayout.
internal class AnalyticsLambda52(
    private val `$state`: AnalyticsState,
    private val `$items`: List<*>,
    private val `$title`: String,
    private val `$onPrimaryClick`: () -> Unit,
    private val `$onSecondaryClick`: () -> Unit,
    private val `$onTertiaryClick`: () -> Unit,
    private val `$onChange`: Function2<*, *, *>,
    private val `$onSelect`: Function1<*, *>,
    private val `$values`: Map<*, *>,
    private val `$onUpdate`: Function2<*, *, *>,
    private val `$$changed`: Int,
    private val classId: Int,
) : Function2<Any?, Any?, Unit> {
    /**
     * classId comes from the caller: 0 selects the compact layout, and every other value,
     * negatives included, selects the tablet one. Setting bit 0 turns a stored mask of 4 into 5
     * before Stack.updateChangedFlags sees it.
     */
    override operator fun invoke(composer: Any?, flags: Any?) {
        when (classId) {
            0 -> AnalyticsCompactLayout(
                `$state`,
                `$items`,
                `$title`,
                `$onPrimaryClick`,
                `$onSecondaryClick`,
                `$onTertiaryClick`,
                `$onChange`,
                `$onSelect`,
                `$values`,
                `$onUpdate`,
                composer as Composer,
                Stack.updateChangedFlags(`$$changed` or 1)
            )
            else -> AnalyticsTabletLayout(
                `$state`,
                `$items`,
                `$title`,
                `$onPrimaryClick`,
                `$onSecondaryClick`,
                `$onTertiaryClick`,
                `$onChange`,
                `$onSelect`,
                `$values`,
                `$onUpdate`,
                composer as Composer,
                Stack.updateChangedFlags(`$$changed` or 1)
            )
        }
    }
}
