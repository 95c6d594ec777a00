package com.branerio.app.minus.presentation.notification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.branerio.app.minus.data.repository.BudgetRepository
import com.branerio.app.minus.domain.time.SystemTimeProvider
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Woken at the reminder time on the period's last day (the period ends today) and on the day
 * before the credit card's cutoff; posts the matching notification while the budget still says so.
 */
class PeriodEndAlarmReceiver : BroadcastReceiver() {
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface PeriodEndAlarmReceiverEntryPoint {
        fun budgetRepository(): BudgetRepository
    }

    override fun onReceive(context: Context, intent: Intent) {
        val repository = EntryPointAccessors.fromApplication(
            context.applicationContext,
            PeriodEndAlarmReceiverEntryPoint::class.java,
        ).budgetRepository()
        val helper = NotificationHelper(context.applicationContext)
        // The day the alarm went off, read before the work leaves the receiver's thread.
        val today = SystemTimeProvider().today()
        val pending = goAsync()
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val budget = repository.getBudgetSettingsSync() ?: return@launch
                when (intent.action) {
                    ACTION_PERIOD_END ->
                        // A period whose dates changed since the alarm was set gets no reminder.
                        if (budget.periodEndDate == today) helper.showPeriodEndNotification()
                    ACTION_CREDIT_CUTOFF -> budget.creditCardCutoffDay?.let(helper::showCreditCutoffNotification)
                }
            } finally {
                pending.finish()
            }
        }
    }

    companion object {
        const val ACTION_PERIOD_END = "com.branerio.app.minus.action.PERIOD_END_REMINDER"
        const val ACTION_CREDIT_CUTOFF = "com.branerio.app.minus.action.CREDIT_CUTOFF_REMINDER"
    }
}
