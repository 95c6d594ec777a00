/*
 * Acts as a click handler that hides a dialog and then resolves a pending history intent. When the
 * context is an AppCompatActivity, it hands the activity, three prompt texts and two callbacks to
 * SetsKt.authenticate. The error callback, an AnalyticsKtExternalSyntheticLambda33 with classId 0,
 * shows the message as a toast and clears the pending intent. Otherwise it sets authenticatedState
 * to true and applies the pending intent itself.
 */
package com.branerio.app.minus.presentation.ui.analytics

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.material3.`DateRangePickerKt$$ExternalSyntheticLambda0`
import androidx.compose.runtime.MutableState
import com.branerio.app.minus.presentation.ui.history.HistoryUiIntent
import kotlin.collections.SetsKt

class AnalyticsKtExternalSyntheticLambda27(
    @JvmField val context: Context,
    @JvmField val firstPromptText: String?,
    @JvmField val secondPromptText: String?,
    @JvmField val thirdPromptText: String?,
    @JvmField val dialogVisibleState: MutableState<Boolean>,
    @JvmField val messageText: String?,
    @JvmField val authenticatedState: MutableState<Boolean>,
    @JvmField val pendingIntentState: MutableState<HistoryUiIntent?>,
    @JvmField val actions: AnalyticsActions,
    @JvmField val editingTransactionState: MutableState<Any?>
) : Function0<Any?> {
    override fun invoke(): Any? {
        // The dialog is hidden on both paths, before either branch runs.
        dialogVisibleState.value = false
        val activity: AppCompatActivity? = if (context is AppCompatActivity) context else null
        if (activity != null) {
            val onSuccess = `DateRangePickerKt$$ExternalSyntheticLambda0`(
                messageText,
                context,
                authenticatedState,
                pendingIntentState,
                actions,
                editingTransactionState,
                2
            )
            val onError = AnalyticsKtExternalSyntheticLambda33(context, pendingIntentState, 0)
            SetsKt.authenticate(activity, firstPromptText, secondPromptText, thirdPromptText, onSuccess, onError)
        } else {
            // Without an activity to show the prompt, the pending intent is applied directly
            authenticatedState.value = true
            val value = pendingIntentState.value
            // A null pending intent leaves only authenticatedState changed; SaveEditedTransaction
            // both updates the transaction and ends editing by clearing editingTransactionState.
            if (value != null) {
                if (value is HistoryUiIntent.SetEditingTransaction) {
                    editingTransactionState.value = value.transaction
                } else if (value is HistoryUiIntent.DeleteTransaction) {
                    actions.onDeleteTransaction.invoke(value.transaction)
                } else if (value is HistoryUiIntent.SaveEditedTransaction) {
                    actions.onUpdateTransaction.invoke(value.transaction)
                    editingTransactionState.value = null
                }
                // Every non-null intent is cleared here, including types not matched above, which
                // are dropped without effect.
                pendingIntentState.value = null
            }
        }
        return Unit
    }
}
