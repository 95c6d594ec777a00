package com.branerio.app.minus.domain.calculator

import com.branerio.app.minus.domain.model.BudgetSettings
import com.branerio.app.minus.domain.model.BudgetSplitMode
import com.branerio.app.minus.domain.model.BudgetState
import com.branerio.app.minus.domain.model.LeftoverChoice
import com.branerio.app.minus.domain.model.PaidRecurrentOccurrence
import com.branerio.app.minus.domain.model.Transaction
import com.branerio.app.minus.presentation.ui.history.isInPeriod
import com.branerio.app.minus.presentation.ui.history.splitRecurringAndOneTime
import java.math.BigDecimal
import java.math.RoundingMode
import java.time.LocalDate
import java.time.temporal.ChronoUnit

/** Works out the running period's figures: what is left of the period and what today may spend. */
object BudgetStateCalculator {

    /**
     * The live entries of the period: with period ids on both sides the ids decide, otherwise the
     * date must fall in the period, and on its first day the entry must not predate the period's
     * start ([periodStartedAtMillis], when known).
     */
    fun filterPeriodTransactions(
        transactions: List<Transaction>,
        settings: BudgetSettings,
        periodId: Long,
        periodStartedAtMillis: Long,
    ): List<Transaction> = transactions.filter { transaction ->
        !transaction.isDeleted && isInPeriod(transaction, periodId, settings.startDate, settings.periodEndDate, periodStartedAtMillis)
    }

    /**
     * Spent in the period: its one-off entries plus the recurring charges due by [today] that are
     * not marked paid or skipped (as MidnightPeriodChecker.periodSpent counts them). With
     * [reserveUpcomingCharges] the charges still due in the period are held back from what is left.
     *
     * Each day gets an even share of what the period has not handed out yet, plus what the earlier
     * days pass on; a rollover added to the first day goes to the start date on top. What a day
     * leaves (or overspends) goes by [BudgetSettings.splitMode]: STATIC drops it, so every day gets
     * the same share; DYNAMIC spreads it over the days left; CARRY_OVER passes it to the next day;
     * ASK_ME does what [leftoverChoices] says for that day (SPREAD or TOMORROW) and, until the user
     * chooses, holds a leftover back (yesterday's is [BudgetState.pendingLeftover], which the leftover
     * choice offers; an overspend is spread).
     */
    fun calculateBudgetState(
        settings: BudgetSettings,
        periodTransactions: List<Transaction>,
        today: LocalDate,
        paidOccurrences: Set<PaidRecurrentOccurrence>,
        allTransactions: List<Transaction>,
        reserveUpcomingCharges: Boolean,
        leftoverChoices: Map<LocalDate, LeftoverChoice>,
    ): BudgetState {
        val start = settings.startDate
        val end = if (settings.periodEndDate.isBefore(start)) start else settings.periodEndDate
        val (dueCharges, upcomingCharges, oneTime) =
            splitRecurringAndOneTime(allTransactions, periodTransactions, start, end, today, paidOccurrences)
        val spending = (oneTime + dueCharges).distinctBy { it.id }
        val spent = spending.fold(BigDecimal.ZERO) { sum, transaction -> sum + transaction.amount }
        val reserved = if (reserveUpcomingCharges) {
            upcomingCharges.fold(BigDecimal.ZERO) { sum, transaction -> sum + transaction.amount }
        } else {
            BigDecimal.ZERO
        }
        val total = settings.totalBudget

        val day = today.coerceIn(start, end)
        val spentByDay = spending.groupBy { (it.date?.toLocalDate() ?: day).coerceIn(start, end) }
            .mapValues { (_, entries) -> entries.fold(BigDecimal.ZERO) { sum, transaction -> sum + transaction.amount } }
        val firstDayBonus = settings.rolloverAmount?.takeIf { settings.rolloverAddedToToday } ?: BigDecimal.ZERO

        var pool = total - reserved - firstDayBonus
        var carry = BigDecimal.ZERO
        var date = start
        var allowance: BigDecimal
        var pendingLeftover = BigDecimal.ZERO
        while (true) {
            val daysLeft = ChronoUnit.DAYS.between(date, end) + 1
            val share = pool.divide(BigDecimal.valueOf(daysLeft), 2, RoundingMode.HALF_UP)
            allowance = share + carry + if (date == start) firstDayBonus else BigDecimal.ZERO
            if (!date.isBefore(day)) break
            pool -= share
            val leftover = allowance - (spentByDay[date] ?: BigDecimal.ZERO)
            carry = BigDecimal.ZERO
            when (settings.splitMode) {
                BudgetSplitMode.STATIC -> Unit
                BudgetSplitMode.DYNAMIC -> pool += leftover
                BudgetSplitMode.CARRY_OVER -> carry = leftover
                BudgetSplitMode.ASK_ME -> when (leftoverChoices[date]) {
                    LeftoverChoice.TOMORROW -> carry = leftover
                    LeftoverChoice.SPREAD -> pool += leftover
                    null -> if (leftover.signum() < 0) pool += leftover else if (date == day.minusDays(1)) pendingLeftover = leftover
                }
            }
            date = date.plusDays(1)
        }

        val daysRemaining = when {
            today.isAfter(end) -> 0
            else -> (ChronoUnit.DAYS.between(day, end) + 1).toInt()
        }
        val spentFraction = if (total.signum() > 0) {
            spent.divide(total, 4, RoundingMode.HALF_UP).toFloat().coerceIn(0f, 1f)
        } else {
            if (spent.signum() > 0) 1f else 0f
        }
        return BudgetState(
            remainingBudget = total - spent - reserved,
            remainingToday = allowance - (spentByDay[day] ?: BigDecimal.ZERO),
            dailyBudget = allowance,
            daysRemaining = daysRemaining,
            spentFraction = spentFraction,
            totalBudget = total,
            totalSpentInPeriod = spent,
            pendingLeftover = pendingLeftover,
        )
    }
}
