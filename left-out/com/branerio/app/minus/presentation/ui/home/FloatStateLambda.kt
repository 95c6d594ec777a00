/*
 * Adapts a ParcelableSnapshotMutableFloatState to an untyped one-argument function whose kind
 * decides whether it writes the argument or reads the current value.
 */
package com.branerio.app.minus.presentation.ui.home

import androidx.compose.runtime.ParcelableSnapshotMutableFloatState

internal class FloatStateLambda(
    private val state: ParcelableSnapshotMutableFloatState,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        // The cast runs before kind is checked, so even kind 1, which only reads, throws if the
        // argument is not a Float.
        val floatValue = value as Float
        return when (kind) {
            0 -> {
                state.floatValue = floatValue
                Unit
            }
            1 -> state.floatValue
            else -> {
                state.floatValue = floatValue
                Unit
            }
        }
    }
}
