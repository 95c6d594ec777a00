package com.branerio.app.minus.presentation.notification.scan

/** Implemented by the service component: fills [ExpenseNotificationListener]'s injected fields. */
interface ExpenseNotificationListener_GeneratedInjector {
    fun injectExpenseNotificationListener(expenseNotificationListener: ExpenseNotificationListener)
}
