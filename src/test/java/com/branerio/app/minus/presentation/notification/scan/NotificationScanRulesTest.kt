/*
 * Tests two rules of notification scanning. First, readNotificationAmount picks a decimal amount
 * out of notification text, whether it uses a dollar sign, a euro comma or thousands separators.
 * Second, a real ExpenseNotificationListener offers an expense only while scanning is switched on
 * for a watched package. Settings reach the listener through ExpenseNotificationSettingsCollector.
 * What it offers is counted on the shadow NotificationManager, so the second test judges the
 * listener only by the notifications it shows.
 */
package com.branerio.app.minus.presentation.notification.scan

import android.Manifest
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.os.Process
import android.service.notification.StatusBarNotification
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.branerio.app.minus.domain.model.UserSettings
import java.math.BigDecimal
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The rules of notification scanning: which amounts a notification names, and scanning off. */
@RunWith(AndroidJUnit4::class)
class NotificationScanRulesTest {
    @Test fun amountsAreReadInTheFormsTheReceiptParserReads() {
        assertEquals(BigDecimal("12.40"), readNotificationAmount("Paid $12.40 at Cafe"))
        // A comma before two digits is read as the decimal separator: "12,50" gives 12.50.
        assertEquals(BigDecimal("12.50"), readNotificationAmount("12,50 € paid at Bakery"))
        // Dots as thousands separators and a comma as the decimal mark together give 1234.56.
        assertEquals(BigDecimal("1234.56"), readNotificationAmount("EUR 1.234,56 card payment"))
        // A card's last digits are no amount; the one with decimals is.
        assertEquals(BigDecimal("1234.56"), readNotificationAmount("Card 4821: 1,234.56 spent"))
        // Digits with no decimal part are not taken as an amount, so this text gives null.
        assertNull(readNotificationAmount("Your code is 4821"))
    }

    @Test fun scanningOffOffersNothingFromAWatchedApp() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // create() runs the service's onCreate, so the listener is set up before settings or
        // notifications reach it.
        val listener = Robolectric.buildService(ExpenseNotificationListener::class.java).create().get()
        // The collector is bound to this listener; each emit below hands it a UserSettings, and
        // runBlocking returns only after emit does.
        val settings = ExpenseNotificationSettingsCollector(listener)
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        val notification = Notification.Builder(app, "default").setContentText("Paid $12.40 at Cafe").build()
        // The package appears as both package and op package and matches the watched set below;
        // the other arguments are id 1, no tag, uid 10_001 and zero pid, score and post time.
        @Suppress("DEPRECATION")
        val posted = StatusBarNotification(BANK, BANK, 1, null, 10_001, 0, 0, notification, Process.myUserHandle(), 0L)

        // Scanning is off even though the package is watched, so the posted notification must lead
        // to nothing shown.
        runBlocking { settings.emit(UserSettings(notificationScanEnabled = false, notificationScanPackages = setOf(BANK))) }
        listener.onNotificationPosted(posted)
        assertTrue(notifications.allNotifications.isEmpty())

        // The same notification with scanning on leads to exactly one shown notification, the
        // expense offer.
        runBlocking { settings.emit(UserSettings(notificationScanEnabled = true, notificationScanPackages = setOf(BANK))) }
        listener.onNotificationPosted(posted)
        assertEquals(1, notifications.allNotifications.size)
    }

    private companion object {
        const val BANK = "com.northbank.app"
    }
}
