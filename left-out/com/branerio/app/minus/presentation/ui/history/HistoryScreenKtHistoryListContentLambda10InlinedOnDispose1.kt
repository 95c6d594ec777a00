package com.branerio.app.minus.presentation.ui.history

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState

/**
 * Disposal shared by several effects, selected by [classId]: 0 reports `false` to the held callback,
 * 1 clears the held flag, others send [HistoryUiIntent.ClearSearch] to the held intent handler.
 */
@Suppress("UNCHECKED_CAST")
class HistoryScreenKtHistoryListContentLambda10InlinedOnDispose1(
    val reportVisibility: MutableState<*>,
    val classId: Int
) : DisposableEffectResult {

    /**
     * The held value must match the type its branch casts to: a Boolean callback for 0, a Boolean
     * state for 1, and an intent handler otherwise.
     */
    override fun dispose() {
        when (classId) {
            0 -> {
                (reportVisibility.value as (Boolean) -> Unit).invoke(false)
            }
            1 -> {
                (reportVisibility as MutableState<Boolean>).value = false
            }
            else -> {
                (reportVisibility.value as (HistoryUiIntent) -> Unit).invoke(HistoryUiIntent.ClearSearch)
            }
        }
    }
}
