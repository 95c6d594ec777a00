/*
 * Background worker that posts at most one savings reminder per budget period. doWork runs remind,
 * which checks the settings and budget, picks a blank-named savings pocket and its status, and
 * derives a monthly amount from a goal deadline or the savings preferences. It then scales that
 * amount to the budget period's length, or falls back to a percentage of the total budget. The
 * notification opens MainActivity and, when a target pocket is known, carries a set-aside extra.
 * Storing the period start at the end makes later runs in the same period return early.
 */
package com.branerio.app.minus.presentation.notification

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.branerio.app.minus.R
import com.branerio.app.minus.data.repository.BudgetRepository
import com.branerio.app.minus.data.repository.SettingsRepository
import com.branerio.app.minus.domain.calculator.AVERAGE_DAYS_IN_MONTH
import com.branerio.app.minus.domain.calculator.HUNDRED
import com.branerio.app.minus.domain.calculator.pocketStatuses
import com.branerio.app.minus.domain.calculator.savingsReminderGoal
import com.branerio.app.minus.domain.model.BudgetPeriod
import com.branerio.app.minus.presentation.MainActivity
import com.branerio.app.minus.presentation.util.font.format.localizedFormatter
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.math.BigDecimal
import java.math.RoundingMode
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.flow.first
import logcat.LogPriority
import logcat.asLog
import logcat.logcat

/**
 * WorkManager supplies the context and parameters through assisted injection, and Hilt provides
 * the repositories and helper.
 */
@HiltWorker
class SavingsReminderWorker
@AssistedInject
constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val budgetRepository: BudgetRepository,
    private val settingsRepository: SettingsRepository,
    private val notificationHelper: NotificationHelper,
) : CoroutineWorker(context, params) {

    // Any exception is logged and becomes Result.retry, so WorkManager reschedules the run; every
    // early return inside remind counts as success.
    override suspend fun doWork(): Result =
        try {
            remind()
            Result.success()
        } catch (e: Exception) {
            logcat(LogPriority.DEBUG) { "Savings reminder failed\n${e.asLog()}" }
            Result.retry()
        }

    private suspend fun remind() {
        val settings = settingsRepository.getSettings()
        if (!settings.savingsReminderEnabled) return

        // Without budget settings the run ends without recording the period, so a later run tries
        // again.
        val budget = budgetRepository.getBudgetSettingsSync() ?: return

        // Remind once per period, only while the period has not ended and notifications are allowed
        val sentPeriodStart = settingsRepository.getString(LAST_REMINDER_PERIOD_KEY)
        // The stored value is compared with the ISO string of the period start date, which is the
        // same form written at the end of remind.
        if (
            sentPeriodStart == budget.startDate.toString() ||
                LocalDate.now().isAfter(budget.periodEndDate) ||
                !notificationHelper.canPostNotifications(SAVINGS_CHANNEL_ID)
        ) {
            return
        }

        // A pocket may not exist; the reminder then falls back to the planned amount alone.
        val pockets = budgetRepository.getSavingsPockets().first()
        // Only a pocket with a blank name qualifies, and if several do, the first in list order
        // wins; pocketStatuses gets just that pocket plus all transactions, and its first entry is
        // used.
        val pocket = pockets.firstOrNull { it.name.isBlank() }
        val status =
            pocket?.let {
                val transactions = budgetRepository.getTransactions().first()
                pocketStatuses(listOf(it), transactions).first()
            }

        val prefs = settings.savingsPreferences
        val today = LocalDate.now()
        val goal = savingsReminderGoal(status)
        // A dated pocket with a positive target but no goal gets no projected amount
        val datedTargetWithoutGoal =
            goal == null &&
                status?.pocket?.targetDate != null &&
                status.pocket.target?.signum() == 1

        // A goal gives its remaining amount spread over the months left. A dated positive target
        // without a goal gives null, which forces the percentage fallback. Otherwise the
        // preferences' projection is used, which may itself be null.
        val monthly: BigDecimal? =
            when {
                goal != null -> {
                    // Months left until the deadline, counting a partial month as a whole one
                    var months = ChronoUnit.MONTHS.between(today, goal.deadline)
                    // Example: today Jan 15 and deadline Mar 10 give between = 1, and Feb 15 is
                    // still before Mar 10, so months = 2. A remaining 300 then yields 150.00. A
                    // deadline today or already past gives zero or fewer months, which is coerced
                    // to 1 so the whole remainder is due.
                    if (today.plusMonths(months).isBefore(goal.deadline)) months += 1L
                    goal.remaining.divide(
                        BigDecimal(months.coerceAtLeast(1L)),
                        2,
                        RoundingMode.HALF_UP,
                    )
                }
                datedTargetWithoutGoal -> null
                else -> prefs.projectedPerPeriod()
            }

        val amount =
            if (monthly == null) {
                // Example: totalBudget 2000 with savingsPct 15 gives 2000 × 15 / 100 = 300.00.
                budget.totalBudget
                    .multiply(prefs.savingsPct.toBigDecimal())
                    .divide(HUNDRED, 2, RoundingMode.HALF_UP)
            } else if (budget.period != BudgetPeriod.MONTHLY) {
                // Scale the monthly amount to the length of the budget period
                val days = ChronoUnit.DAYS.between(budget.startDate, budget.periodEndDate) + 1L
                monthly
                    .multiply(BigDecimal(days))
                    .divide(AVERAGE_DAYS_IN_MONTH, 2, RoundingMode.HALF_UP)
            } else {
                monthly
            }

        // A zero or negative amount ends the run without recording the period, so later runs
        // re-evaluate it.
        if (amount.signum() <= 0) return

        val periodStart = budget.startDate.toString()
        val currencyCode = budget.currencyCode
        // Without a status pocket, the only pocket is used when exactly one exists; with none or
        // several, the intent gets no set-aside extra.
        val targetPocket = status?.pocket ?: pockets.singleOrNull()
        val context = notificationHelper.context
        // Permission is checked again just before posting. If it is now denied, nothing is shown,
        // but the period is still recorded below.
        if (notificationHelper.canPostNotifications(SAVINGS_CHANNEL_ID)) {
            val intent =
                Intent(context, MainActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                }
            if (targetPocket != null) {
                intent.action = ACTION_SAVINGS_SET_ASIDE
                val plainAmount =
                    if (amount.signum() == 0) BigDecimal.ZERO else amount.stripTrailingZeros()
                // The extra has the form "id|amount" with trailing zeros stripped, so 150.00 is
                // sent as 150.
                intent.putExtra(
                    EXTRA_PENDING_SET_ASIDE,
                    "${targetPocket.id}|${plainAmount.toPlainString()}",
                )
            }
            // A fixed request code with FLAG_UPDATE_CURRENT reuses one PendingIntent, and each
            // reminder replaces its extras.
            val pendingIntent =
                PendingIntent.getActivity(
                    context,
                    SAVINGS_REQUEST_CODE,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
                )
            val formattedAmount = NotificationHelper.formatAmount(amount.toPlainString(), currencyCode)
            // A blank pocket name is shown as the generic goal name string.
            val pocketName =
                targetPocket?.name?.ifBlank { context.getString(R.string.pockets_goal_name) }
            val title =
                if (goal != null && pocketName != null) {
                    context.getString(
                        R.string.notification_savings_goal_title,
                        formattedAmount,
                        pocketName,
                    )
                } else {
                    context.getString(R.string.notification_savings_percent_title, formattedAmount)
                }
            val message =
                if (goal != null) {
                    context.getString(
                        R.string.notification_savings_goal_message,
                        NotificationHelper.formatAmount(goal.remaining.toPlainString(), currencyCode),
                        localizedFormatter("MMMM yyyy").invoke(goal.deadline),
                    )
                } else {
                    context.getString(R.string.notification_savings_no_goal_message, formattedAmount)
                }
            val notification =
                NotificationCompat.Builder(context, SAVINGS_CHANNEL_ID)
                    .setSmallIcon(R.drawable.ic_notification)
                    .setContentTitle(title)
                    .setContentText(message)
                    .setStyle(NotificationCompat.BigTextStyle().bigText(message))
                    .setContentIntent(pendingIntent)
                    .setAutoCancel(true)
                    .setCategory(NotificationCompat.CATEGORY_REMINDER)
                    .build()
            // A fixed notification id makes a new reminder replace any earlier one still shown.
            NotificationManagerCompat.from(context).notify(SAVINGS_NOTIFICATION_ID, notification)
        }
        // Written even when the second permission check failed, which stops further attempts in
        // this period.
        settingsRepository.setString(LAST_REMINDER_PERIOD_KEY, periodStart)
    }

    private companion object {
        const val LAST_REMINDER_PERIOD_KEY = "last_savings_reminder_period_start"
        const val SAVINGS_CHANNEL_ID = "savings_reminder"
        const val ACTION_SAVINGS_SET_ASIDE = "com.branerio.app.minus.action.SAVINGS_SET_ASIDE"
        const val EXTRA_PENDING_SET_ASIDE = "pending_set_aside"
        const val SAVINGS_REQUEST_CODE = 4
        const val SAVINGS_NOTIFICATION_ID = 1004
    }
}
