package com.branerio.app.minus.presentation.ui.editor.sheets

import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.ScrollState
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.unit.Velocity

/**
 * [OverscrollEffect] and [NestedScrollConnection] that wraps an optional [overscroll]
 * effect and tracks the scroll and fling amounts left over after the content of
 * [scrollState] has scrolled.
 *
 *  - [onPostScroll] / [onPostFling]: record the leftover amount in [blockedScroll] /
 *    [blockedFling] and report it as consumed; nothing is recorded when the content
 *    cannot scroll in either direction.
 *  - [applyToScroll] / [applyToFling]: forward to [overscroll] when present, handing
 *    the recorded amounts back to it as unconsumed.
 *
 * [node] is the wrapped effect's [DelegatableNode], or an empty node when there is none.
 */
class SheetScrollGuard(
	val scrollState: ScrollState,
	val overscroll: OverscrollEffect?
) : OverscrollEffect, NestedScrollConnection {

	/**
	 * Only the latest post pass is kept; each onPostScroll or onPostFling call overwrites it.
	 */
	var blockedScroll: Offset = Offset.Zero
	var blockedFling: Velocity = Velocity.Zero

	/**
	 * node cannot be null, so an empty node is used when no effect is wrapped.
	 */
	override val node: DelegatableNode = overscroll?.node ?: object : Modifier.Node() {}

	override suspend fun applyToFling(velocity: Velocity, performFling: suspend (Velocity) -> Velocity) {
		// Without a wrapped effect, the fling runs unchanged and blockedFling is ignored.
		overscroll?.applyToFling(velocity) { remaining ->
			performFling(remaining) - blockedFling
		} ?: performFling.invoke(velocity)
	}

	override fun applyToScroll(
		delta: Offset,
		source: NestedScrollSource,
		performScroll: (Offset) -> Offset
	): Offset {
		// E.g. with blockedScroll 30 and performScroll returning 50 consumed, the effect sees 20
		// consumed and treats the other 30 as overscroll.
		return overscroll?.applyToScroll(delta, source) { remaining ->
			performScroll(remaining) - blockedScroll
		} ?: performScroll(delta)
	}

	override val isInProgress: Boolean get() = overscroll?.isInProgress ?: false

	override fun onPostScroll(
		consumed: Offset,
		available: Offset,
		source: NestedScrollSource
	): Offset {
		// With nothing to scroll, nothing is claimed, so the leftover reaches ancestors instead of
		// being absorbed here.
		val scroll = if (!scrollState.canScrollForward && !scrollState.canScrollBackward) {
			Offset.Zero
		} else {
			available
		}
		blockedScroll = scroll
		return scroll
	}

	override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
		val fling = if (!scrollState.canScrollForward && !scrollState.canScrollBackward) {
			Velocity.Zero
		} else {
			available
		}
		blockedFling = fling
		return fling
	}
}
