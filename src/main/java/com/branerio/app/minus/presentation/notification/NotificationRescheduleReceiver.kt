package com.branerio.app.minus.presentation.notification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.branerio.app.minus.presentation.ui.budget.BudgetTransactionHandler
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** After a boot, or when the clock or the time zone is changed, sets the app's alarms again (alarms are lost or due at other times). */
class NotificationRescheduleReceiver : BroadcastReceiver() {
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface NotificationRescheduleReceiverEntryPoint {
        fun budgetTransactionHandler(): BudgetTransactionHandler
    }

    override fun onReceive(context: Context, intent: Intent) {
        val scheduler = EntryPointAccessors.fromApplication(
            context.applicationContext,
            NotificationRescheduleReceiverEntryPoint::class.java,
        ).budgetTransactionHandler().notificationScheduler
        val pending = goAsync()
        CoroutineScope(Dispatchers.IO).launch {
            try {
                scheduler.rescheduleAll()
            } finally {
                pending.finish()
            }
        }
    }
}
