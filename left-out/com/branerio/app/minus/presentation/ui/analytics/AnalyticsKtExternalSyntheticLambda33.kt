/*
 * Acts as a one-argument callback chosen by classId. With 0 it shows the given error text as a
 * toast and clears the state; otherwise it passes the scan result and the state to the context's
 * main executor.
 */
package com.branerio.app.minus.presentation.ui.analytics

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.core.app.NavUtils
import androidx.work.impl.`Processor$$ExternalSyntheticLambda2`
import com.branerio.app.minus.domain.receipt.ReceiptScan
import com.branerio.app.minus.presentation.util.Utils

class AnalyticsKtExternalSyntheticLambda33(
    @JvmField val context: Context,
    @JvmField val state: MutableState<*>,
    @JvmField val classId: Int
) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any {
        when (classId) {
            0 -> {
                // The argument must be a non-null String here; null or any other type fails the
                // cast.
                val err = p1 as String
                Utils.toToast(context, err)
                (state as MutableState<Any?>).value = null
            }

            else -> {
                val scan = p1 as ReceiptScan?
                // The scan result is handed to the main thread
                NavUtils.getMainExecutor(context).execute(`Processor$$ExternalSyntheticLambda2`(13, scan, state))
            }
        }
        return Unit
    }
}
