/*
 * Wraps a nullable callback and a MutableState into a one-argument function. Per variant, it casts
 * the incoming value, forwards it and writes state. A value of the wrong type makes the cast throw
 * ClassCastException.
 */
package com.branerio.app.minus.presentation.ui.history

import androidx.compose.runtime.MutableState
import com.branerio.app.minus.domain.model.BudgetSettings

/** Forwards a value to [callback] and updates [state]; [variant] selects the behaviour. */
class HistoryStateCallback(
    private val callback: ((Any?) -> Unit)?,
    private val state: MutableState<Any?>,
    private val variant: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (variant) {
            0 -> {
                val query = value as String
                state.value = query
                // Variant 0 needs a non-null callback, and the query reaches state before the
                // intent is sent.
                callback!!(HistoryUiIntent.SetSearchQuery(query))
            }
            1 -> {
                val newSettings = value as BudgetSettings
                // A null callback is skipped here, but state is still reset to false.
                callback?.invoke(newSettings)
                state.value = false
            }
            else -> {
                val selected = value as Int
                callback!!(selected)
                state.value = false
            }
        }
    }
}
