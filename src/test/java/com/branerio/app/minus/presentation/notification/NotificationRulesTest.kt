package com.branerio.app.minus.presentation.notification

import android.Manifest
import android.app.AlarmManager
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.branerio.app.minus.`DaggerMinusApplication_HiltComponents_SingletonC$SingletonCImpl`
import com.branerio.app.minus.Hilt_MinusApplication
import com.branerio.app.minus.initializeTestWork
import com.branerio.app.minus.data.repository.BudgetRepository
import com.branerio.app.minus.domain.calculator.SavingsPocketStatus
import com.branerio.app.minus.domain.calculator.SavingsReminderGoal
import com.branerio.app.minus.domain.calculator.savingsReminderGoal
import com.branerio.app.minus.domain.model.BudgetSettings
import com.branerio.app.minus.domain.model.RecurrentFrequency
import com.branerio.app.minus.domain.model.RecurrentOccurrenceStatus
import com.branerio.app.minus.domain.model.SavingsPocket
import com.branerio.app.minus.domain.model.Transaction
import androidx.work.testing.TestListenableWorkerBuilder
import com.branerio.app.minus.domain.time.SystemTimeProvider
import java.math.BigDecimal
import java.time.Clock
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager

/** The rules the reminders rest on: their next times, the clock changing, the permission, exact alarms. */
@RunWith(AndroidJUnit4::class)
class NotificationRulesTest {
    private val app = ApplicationProvider.getApplicationContext<Hilt_MinusApplication>()
    private val component get() = app.generatedComponent() as `DaggerMinusApplication_HiltComponents_SingletonC$SingletonCImpl`
    private val scheduler get() = component.notificationSchedulerProvider.get() as NotificationScheduler
    private val alarms get() = shadowOf(app.getSystemService(AlarmManager::class.java))
    private val nine = LocalTime.of(21, 0)

    /** The reschedule receiver sets the app's work too: WorkManager's test implementation takes it. */
    @Before fun initializeWork() = initializeTestWork(app)

    @After fun resetClock() {
        SystemTimeProvider.clock = Clock.systemDefaultZone()
    }

    private fun at(text: String) = LocalDateTime.parse(text)

    private fun setClock(time: LocalDateTime) {
        SystemTimeProvider.clock = Clock.fixed(time.atZone(ZoneId.systemDefault()).toInstant(), ZoneId.systemDefault())
    }

    /** The alarm set for the period-end reminder, if any (the midnight alarm wakes another receiver). */
    private fun reminderAlarm() = alarms.scheduledAlarms.singleOrNull {
        shadowOf(it.operation).savedIntent.action == PeriodEndAlarmReceiver.ACTION_PERIOD_END
    }

    private fun millis(time: LocalDateTime) = time.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()

    private fun saveBudgetEndingOn(end: LocalDate) = runBlocking {
        (component.budgetRepositoryImplProvider.get() as BudgetRepository)
            .saveBudgetSettings(BudgetSettings(BigDecimal("900"), BudgetSettings.DEFAULT.period, end.minusDays(9), end, "USD", 10))
    }

    // A cutoff reminder comes the day before the cutoff (the month's last day before a cutoff on
    // the 1st, across the month's end), in the next month once it has passed, and before the
    // month's last day for a day the month lacks.
    @Test fun nextTriggerTimes() {
        assertEquals(at("2026-03-14T21:00"), NotificationScheduler.nextCutoffReminder(at("2026-03-10T08:00"), 15, nine))
        assertEquals(at("2026-04-14T21:00"), NotificationScheduler.nextCutoffReminder(at("2026-03-14T22:00"), 15, nine))
        assertEquals(at("2026-02-27T21:00"), NotificationScheduler.nextCutoffReminder(at("2026-02-01T08:00"), 31, nine))
        assertEquals(at("2026-03-31T21:00"), NotificationScheduler.nextCutoffReminder(at("2026-03-20T08:00"), 1, nine))
        // The recurring reminder's daily time: today's until it has passed, then the next day's
        // (across the month's end).
        assertEquals(at("2026-03-31T21:00"), NotificationScheduler.nextDailyTime(at("2026-03-31T20:59"), nine))
        assertEquals(at("2026-04-01T21:00"), NotificationScheduler.nextDailyTime(at("2026-03-31T21:00"), nine))
    }

    // The recurring reminder posts today's charges that are not yet paid, each with its "paid" action.
    @Test fun recurringReminderLeavesPaidChargesOut() {
        saveBudgetEndingOn(LocalDate.now().plusDays(5))
        val repository = component.budgetRepositoryImplProvider.get() as BudgetRepository
        val (gym, rent) = runBlocking {
            listOf("Gym", "Rent").map {
                repository.addTransaction(
                    Transaction(amount = BigDecimal("10"), comment = it, date = LocalDateTime.now(), isRecurrent = true, recurrentFrequency = RecurrentFrequency.WEEKLY),
                )
            }
        }
        runBlocking { repository.markRecurrentOccurrencePaid(rent, LocalDate.now(), RecurrentOccurrenceStatus.PAID) }
        shadowOf(app as Application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        runBlocking { TestListenableWorkerBuilder<RecurrentExpenseNotificationWorker>(app).build().doWork() }
        val manager = shadowOf(app.getSystemService(NotificationManager::class.java))
        val posted = manager.allNotifications.single()
        assertEquals("Gym is due", posted.extras.getString(Notification.EXTRA_TITLE))
        assertEquals(posted, manager.getNotification(RecurrentNotificationActionReceiver.notificationId(gym)))
        assertEquals(app.getString(com.branerio.app.minus.R.string.mark_as_paid), posted.actions.single().title)
    }

    // A pocket's goal is what its target still lacks, by its date; a reached target or an undated
    // pocket has none (the reminder then suggests the savings percentage).
    @Test fun savingsReminderGoal() {
        val pocket = SavingsPocket(1, "Trip", BigDecimal("500"), LocalDate.of(2027, 3, 1))
        assertEquals(SavingsReminderGoal(BigDecimal("300"), LocalDate.of(2027, 3, 1)), savingsReminderGoal(SavingsPocketStatus(pocket, BigDecimal("200"))))
        assertEquals(null, savingsReminderGoal(SavingsPocketStatus(pocket, BigDecimal("500"))))
        assertEquals(null, savingsReminderGoal(SavingsPocketStatus(pocket.copy(targetDate = null), BigDecimal.ZERO)))
    }

    // The clock set past the reminder time on the period's last day: the reschedule receiver drops
    // the reminder; set back before it, the reminder is set again for that time.
    @Test fun timeChangeReschedulesThePeriodEndReminder() {
        val end = LocalDate.of(2026, 3, 20)
        saveBudgetEndingOn(end)
        setClock(end.atTime(8, 0))
        runBlocking { scheduler.schedulePeriodEndNotification(end) }
        assertEquals(millis(end.atTime(nine)), reminderAlarm()!!.triggerAtMs)

        fun timeSet() {
            // Sent as the system sends it; the manifest's receiver takes it.
            app.sendBroadcast(Intent(Intent.ACTION_TIME_CHANGED))
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(500)
        }
        setClock(end.atTime(22, 0))
        timeSet()
        assertEquals(null, reminderAlarm())
        setClock(end.atTime(7, 0))
        timeSet()
        assertEquals(millis(end.atTime(nine)), reminderAlarm()!!.triggerAtMs)
    }

    // Without the runtime permission nothing is posted; once granted, the reminder shows.
    @Test fun noNotificationWithoutPermission() {
        val manager = shadowOf(app.getSystemService(NotificationManager::class.java))
        NotificationHelper(app).showPeriodEndNotification()
        assertTrue(manager.allNotifications.isEmpty())
        shadowOf(app as Application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        NotificationHelper(app).showPeriodEndNotification()
        assertEquals(
            app.getString(com.branerio.app.minus.R.string.notification_period_end_title),
            manager.allNotifications.single().extras.getString(Notification.EXTRA_TITLE),
        )
    }

    // Refused exact alarms: the reminder is still set, inexact; allowed, it is exact.
    @Test fun exactAlarmsRefused() {
        val end = LocalDate.now().plusDays(5)
        saveBudgetEndingOn(end)
        ShadowAlarmManager.setCanScheduleExactAlarms(false)
        runBlocking { scheduler.schedulePeriodEndNotification(end) }
        assertEquals(millis(end.atTime(nine)), reminderAlarm()!!.triggerAtMs)
        assertTrue(reminderAlarm()!!.windowLengthMs != ShadowAlarmManager.WINDOW_EXACT)
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        runBlocking { scheduler.schedulePeriodEndNotification(end) }
        assertEquals(ShadowAlarmManager.WINDOW_EXACT, reminderAlarm()!!.windowLengthMs)
    }
}
