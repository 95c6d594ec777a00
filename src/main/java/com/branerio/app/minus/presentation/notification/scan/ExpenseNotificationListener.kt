package com.branerio.app.minus.presentation.notification.scan

import android.app.Notification
import android.app.PendingIntent
import android.content.Intent
import android.service.notification.StatusBarNotification
import com.branerio.app.minus.data.repository.SettingsRepository
import com.branerio.app.minus.domain.receipt.MoneyParser
import com.branerio.app.minus.presentation.notification.NotificationHelper
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Reads the notifications of the apps the user watches while scanning is on (the settings reach
 * [enabled] and [watchedPackages] through [ExpenseNotificationSettingsCollector]), finds the amount
 * spent and offers it as a notification whose action adds it ([ExpenseScanActionReceiver]).
 */
class ExpenseNotificationListener : Hilt_ExpenseNotificationListener() {
    @Inject
    lateinit var settingsRepository: SettingsRepository

    var enabled: Boolean = false
    var watchedPackages: Set<String> = emptySet()

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    private var settingsJob: Job? = null

    override fun onListenerConnected() {
        super.onListenerConnected()
        settingsJob?.cancel()
        settingsJob = scope.launch {
            settingsRepository.observeSettings().collect(ExpenseNotificationSettingsCollector(this@ExpenseNotificationListener))
        }
    }

    override fun onListenerDisconnected() {
        settingsJob?.cancel()
        super.onListenerDisconnected()
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    override fun onNotificationPosted(sbn: StatusBarNotification) {
        // The app's own notifications (its offers among them) are never read.
        if (!enabled || sbn.packageName == packageName || sbn.packageName !in watchedPackages) return
        val extras = sbn.notification.extras
        val title = extras.getCharSequence(Notification.EXTRA_TITLE)?.toString().orEmpty()
        val text = extras.getCharSequence(Notification.EXTRA_TEXT)?.toString().orEmpty()
        val amount = readNotificationAmount(text) ?: readNotificationAmount(title) ?: return
        val notificationId = sbn.key.hashCode()
        val add = PendingIntent.getBroadcast(
            this,
            notificationId,
            Intent(this, ExpenseScanActionReceiver::class.java)
                .setAction(ExpenseScanActionReceiver.ACTION_ADD)
                .putExtra(ExpenseScanActionReceiver.EXTRA_AMOUNT, amount.toPlainString())
                .putExtra(ExpenseScanActionReceiver.EXTRA_NOTIFICATION_ID, notificationId),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
        )
        NotificationHelper(applicationContext).showDetectedExpenseNotification(
            notificationId, amount.toPlainString(), text.ifEmpty { title }, add,
        )
    }
}

/** An amount token: digit groups with an optional one- or two-digit decimal part. */
private val AMOUNT = Regex("(?<![\\d.,])(?:\\d{1,3}(?:[.,]\\d{3})+|\\d+)(?:[.,]\\d{1,2})?(?![.,]?\\d)")
private val CURRENCY_BEFORE = Regex("(?:\\p{Sc}|\\b[A-Z]{3})\\s?$")
private val CURRENCY_AFTER = Regex("^\\s?(?:\\p{Sc}|[A-Z]{3}\\b)")
private val DECIMALS = Regex("[.,]\\d{1,2}$")

/**
 * The amount spent that [text] names, read by the receipt parser's [MoneyParser]: the first
 * positive amount beside a currency sign or code ("$12.40", "12,50 €", "EUR 1.234,56"), else the
 * first with decimals ("1,234.56"); a bare whole number (a code, a card's last digits) is no amount.
 */
fun readNotificationAmount(text: String): BigDecimal? {
    val amounts = AMOUNT.findAll(text).mapNotNull { match ->
        MoneyParser.parse(match.value)?.takeIf { it.signum() > 0 }?.let { match to it }
    }.toList()
    return amounts.firstOrNull { (match, _) ->
        CURRENCY_BEFORE.containsMatchIn(text.substring(0, match.range.first)) ||
            CURRENCY_AFTER.containsMatchIn(text.substring(match.range.last + 1))
    }?.second ?: amounts.firstOrNull { (match, _) -> DECIMALS.containsMatchIn(match.value) }?.second
}
