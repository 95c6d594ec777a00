package com.branerio.app.minus.presentation.notification

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.branerio.app.minus.data.repository.BudgetRepository
import com.branerio.app.minus.domain.model.RecurrentOccurrenceStatus
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** The recurring-charge reminder's "paid" action: stores the charge's occurrence as paid and removes the reminder. */
class RecurrentNotificationActionReceiver : BroadcastReceiver() {
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface RecurrentNotificationActionEntryPoint {
        fun budgetRepository(): BudgetRepository
    }

    override fun onReceive(context: Context, intent: Intent) {
        val transactionId = intent.getLongExtra(EXTRA_TRANSACTION_ID, -1L)
        val occurrence = intent.getLongExtra(EXTRA_OCCURRENCE_EPOCH_DAY, Long.MIN_VALUE)
        if (intent.action != ACTION_MARK_PAID || transactionId < 0 || occurrence == Long.MIN_VALUE) return
        val repository = EntryPointAccessors.fromApplication(
            context.applicationContext,
            RecurrentNotificationActionEntryPoint::class.java,
        ).budgetRepository()
        val pending = goAsync()
        CoroutineScope(Dispatchers.IO).launch {
            try {
                repository.markRecurrentOccurrencePaid(transactionId, LocalDate.ofEpochDay(occurrence), RecurrentOccurrenceStatus.PAID)
                NotificationHelper(context.applicationContext).cancel(notificationId(transactionId))
            } finally {
                pending.finish()
            }
        }
    }

    companion object {
        const val ACTION_MARK_PAID = "com.branerio.app.minus.action.MARK_RECURRENT_PAID"
        private const val EXTRA_TRANSACTION_ID = "transaction_id"
        private const val EXTRA_OCCURRENCE_EPOCH_DAY = "occurrence_epoch_day"
        private const val NOTIFICATION_ID_BASE = 2000

        /** One reminder per recurring entry. */
        fun notificationId(transactionId: Long): Int = NOTIFICATION_ID_BASE + transactionId.toInt()

        /** The action that marks [transactionId]'s charge on [occurrence] paid. */
        fun paidIntent(context: Context, transactionId: Long, occurrence: LocalDate): PendingIntent =
            PendingIntent.getBroadcast(
                context,
                notificationId(transactionId),
                Intent(context, RecurrentNotificationActionReceiver::class.java)
                    .setAction(ACTION_MARK_PAID)
                    .putExtra(EXTRA_TRANSACTION_ID, transactionId)
                    .putExtra(EXTRA_OCCURRENCE_EPOCH_DAY, occurrence.toEpochDay()),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
            )
    }
}
