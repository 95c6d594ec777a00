/*
 * Defines the app-wide singleton component as one abstract type that joins the field-injection
 * interface for MinusApplication with the entry-point interfaces of the notification receivers,
 * the recurrent-expense worker and CSV transfer, plus the builder entry points for
 * activity-retained and service components. It declares no members of its own, so a concrete
 * subclass must supply every method those interfaces declare, and callers reach each entry point
 * by casting this single component object.
 */
package com.branerio.app.minus;

import com.branerio.app.minus.presentation.notification.MidnightPeriodTransitionReceiver;
import com.branerio.app.minus.presentation.notification.NotificationRescheduleReceiver;
import com.branerio.app.minus.presentation.notification.PeriodEndAlarmReceiver;
import com.branerio.app.minus.presentation.notification.scan.ExpenseScanActionReceiver;
import com.branerio.app.minus.presentation.notification.RecurrentExpenseNotificationWorker;
import com.branerio.app.minus.presentation.notification.RecurrentNotificationActionReceiver;
import com.branerio.app.minus.presentation.ui.settings.csv.CsvTransferEntryPoint;

import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Adding or removing an interface here changes what can be obtained by casting the component.
 */
public abstract class MinusApplication_HiltComponents$SingletonC implements MinusApplication_GeneratedInjector, MidnightPeriodTransitionReceiver.MidnightPeriodTransitionReceiverEntryPoint, NotificationRescheduleReceiver.NotificationRescheduleReceiverEntryPoint, PeriodEndAlarmReceiver.PeriodEndAlarmReceiverEntryPoint, ExpenseScanActionReceiver.ExpenseScanActionEntryPoint, RecurrentExpenseNotificationWorker.RecurrentExpenseWorkerEntryPoint, RecurrentNotificationActionReceiver.RecurrentNotificationActionEntryPoint, CsvTransferEntryPoint, SingletonComponent, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, GeneratedComponent {
}
