package com.branerio.app.minus.presentation.notification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.branerio.app.minus.domain.time.MidnightPeriodChecker
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Woken at the midnight after the period's last day (the alarm [NotificationScheduler.schedulePeriodEndNotification]
 * sets): the period-end check archives the period and rolls its leftover over or asks about it.
 */
class MidnightPeriodTransitionReceiver : BroadcastReceiver() {
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface MidnightPeriodTransitionReceiverEntryPoint {
        fun midnightPeriodChecker(): MidnightPeriodChecker
    }

    override fun onReceive(context: Context, intent: Intent) {
        val checker = EntryPointAccessors.fromApplication(
            context.applicationContext,
            MidnightPeriodTransitionReceiverEntryPoint::class.java,
        ).midnightPeriodChecker()
        val pending = goAsync()
        CoroutineScope(Dispatchers.IO).launch {
            try {
                checker.handleEndingPeriod()
            } finally {
                pending.finish()
            }
        }
    }
}
