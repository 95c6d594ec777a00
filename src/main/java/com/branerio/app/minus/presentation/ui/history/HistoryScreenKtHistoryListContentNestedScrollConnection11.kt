package com.branerio.app.minus.presentation.ui.history

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import kotlin.jvm.internal.Ref

/**
 * Once the list can no longer scroll forward, upward drag is accumulated and, past [threshold],
 * forwarded to the collapse callback; scrolling back or a scrollable list resets the accumulator.
 */
class HistoryScreenKtHistoryListContentNestedScrollConnection11(
    val currentOnCollapseDragDelta: MutableState<((Float) -> Unit)?>,
    val scrollState: LazyListState,
    val accumulatedCollapseDelta: Ref.FloatRef,
    val threshold: MutableState<Float>
) : NestedScrollConnection {

    /**
     * Runs after the list has consumed its share, so any remaining negative y at the end of the
     * list comes only from dragging past it.
     */
    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
        val onCollapseDragDelta = currentOnCollapseDragDelta.value
        if (onCollapseDragDelta != null && source == NestedScrollSource.Drag && available.y < 0.0f &&
            !scrollState.canScrollForward
        ) {
            // Each delta is counted even before the threshold is reached. For example, with a
            // threshold of 50, deltas of -30 and -30 reach -60, so only the second -30 is
            // forwarded.
            accumulatedCollapseDelta.element += available.y
            if (accumulatedCollapseDelta.element < -threshold.value) {
                onCollapseDragDelta.invoke(available.y)
            }
            // All of the remaining delta is consumed, so parents receive none of it, even below
            // the threshold.
            return available
        }
        // A fling, or a drag while the callback is null, that neither moves back nor finds the
        // list scrollable keeps the accumulated value.
        if (available.y > 0.0f || scrollState.canScrollForward) {
            accumulatedCollapseDelta.element = 0.0f
        }
        return Offset.Zero
    }
}
