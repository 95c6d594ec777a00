package com.branerio.app.minus.presentation.notification.scan

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.branerio.app.minus.domain.usecase.GetCurrentPeriodIdUseCase
import com.branerio.app.minus.presentation.notification.NotificationHelper
import com.branerio.app.minus.presentation.ui.budget.BudgetTransactionHandler
import com.branerio.app.minus.presentation.ui.quickadd.TransactionResult
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The "Add expense" action of a spend that [ExpenseNotificationListener] detected: stores it as an
 * entry of the running period and takes the offer away (it stays when there is no budget yet or
 * the write failed).
 */
class ExpenseScanActionReceiver : BroadcastReceiver() {
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface ExpenseScanActionEntryPoint {
        fun budgetTransactionHandler(): BudgetTransactionHandler

        fun getCurrentPeriodIdUseCase(): GetCurrentPeriodIdUseCase
    }

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != ACTION_ADD) return
        val amount = intent.getStringExtra(EXTRA_AMOUNT)?.toBigDecimalOrNull()?.takeIf { it.signum() > 0 } ?: return
        val entryPoint = EntryPointAccessors.fromApplication(context.applicationContext, ExpenseScanActionEntryPoint::class.java)
        val handler = entryPoint.budgetTransactionHandler()
        val pending = goAsync()
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val result = handler.add(
                    amount = amount,
                    category = null,
                    budgetSettings = handler.budgetRepository.getBudgetSettingsSync(),
                    currentPeriodId = entryPoint.getCurrentPeriodIdUseCase()(),
                    memo = null,
                )
                if (result == TransactionResult.Success) {
                    NotificationHelper(context.applicationContext).cancel(intent.getIntExtra(EXTRA_NOTIFICATION_ID, 0))
                }
            } finally {
                pending.finish()
            }
        }
    }

    companion object {
        const val ACTION_ADD = "com.branerio.app.minus.action.ADD_SCANNED_EXPENSE"
        const val EXTRA_AMOUNT = "amount"
        const val EXTRA_NOTIFICATION_ID = "notification_id"
    }
}
