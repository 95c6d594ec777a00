/*
 * Switches a BudgetGraphState to a new data set and window position, then animates toward it.
 */
package com.branerio.app.minus.presentation.ui.theme.component.budget.graphs

import com.branerio.app.minus.presentation.ui.analytics.GraphGranularity

import kotlinx.coroutines.delay

suspend fun BudgetGraphState.updateWindow(
    granularity: GraphGranularity,
    anchorDayIndex: Int,
    rawCurrent: List<GraphPoint>,
    rawPrevious: List<GraphPoint>,
    windowSize: Int,
    scrollStep: Int,
    totalWindows: Int,
) {
    // The target index is computed only from the arguments, so it does not depend on the fields
    // overwritten below.
    val targetIndex =
        anchoredWindowIndex(
            granularity = granularity,
            anchorDayIndex = anchorDayIndex,
            totalCount = rawCurrent.size,
            windowSize = windowSize,
            scrollStep = scrollStep,
            totalWindows = totalWindows,
        )
    // Apply the new data window at once, then animate towards it after a short pause.
    allCurrentPoints = rawCurrent
    allPreviousPoints = rawPrevious
    this.windowSize = windowSize
    this.scrollStep = scrollStep
    currentWindowIndex = targetIndex
    // delay is cancellable, so cancelling the caller during this 150 ms pause skips reconcile and
    // leaves the new fields set without animation.
    delay(150)
    reconcile(duration = 600)
}
