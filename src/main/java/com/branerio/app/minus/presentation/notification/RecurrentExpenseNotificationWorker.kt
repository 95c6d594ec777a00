package com.branerio.app.minus.presentation.notification

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.branerio.app.minus.R
import com.branerio.app.minus.data.repository.BudgetRepository
import com.branerio.app.minus.domain.calculator.RecurringExpenseCalculator
import com.branerio.app.minus.domain.time.SystemTimeProvider
import com.branerio.app.minus.presentation.ui.subscriptions.ChargeStatus
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.flow.first

/**
 * Runs daily at the recurring reminder time: posts a reminder, with a "paid" action, for each
 * recurring charge due today that is not marked paid or skipped yet.
 */
class RecurrentExpenseNotificationWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface RecurrentExpenseWorkerEntryPoint {
        fun budgetRepository(): BudgetRepository
    }

    override suspend fun doWork(): Result {
        val repository = EntryPointAccessors.fromApplication(
            applicationContext,
            RecurrentExpenseWorkerEntryPoint::class.java,
        ).budgetRepository()
        val today = SystemTimeProvider().today()
        val currencyCode = repository.getBudgetSettingsSync()?.currencyCode ?: return Result.success()
        val charges = RecurringExpenseCalculator().chargesByDay(
            repository.getTransactions().first(), today, today, today, repository.getPaidRecurrentOccurrences().first(),
        )[today].orEmpty()
        val helper = NotificationHelper(applicationContext)
        charges.filter { it.status == ChargeStatus.DUE_TODAY }.forEach { charge ->
            val transaction = charge.transaction
            val notificationId = RecurrentNotificationActionReceiver.notificationId(transaction.id)
            helper.showRecurrentNotification(
                notificationId,
                transaction.title.ifBlank { applicationContext.getString(R.string.generic_expense) },
                NotificationHelper.formatAmount(transaction.amount.toPlainString(), currencyCode),
                RecurrentNotificationActionReceiver.paidIntent(applicationContext, transaction.id, today),
            )
        }
        return Result.success()
    }
}
