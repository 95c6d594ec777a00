package com.branerio.app.minus.domain.calculator

import com.branerio.app.minus.domain.model.PaidRecurrentOccurrence
import com.branerio.app.minus.domain.model.RecurrentFrequency
import com.branerio.app.minus.domain.model.RecurrentOccurrenceStatus
import com.branerio.app.minus.domain.model.Transaction
import com.branerio.app.minus.presentation.ui.subscriptions.ChargeStatus
import com.branerio.app.minus.presentation.ui.subscriptions.DayCharge
import java.time.LocalDate

/** The charge days of recurring entries and where each charge stands. */
class RecurringExpenseCalculator {
    /**
     * The days from [from] to [to] (both inclusive) on which [transaction] charges, from its start
     * to its end date. A monthly charge falls on its day of the month, or on the month's last day
     * when the month is shorter.
     */
    fun chargeDates(transaction: Transaction, from: LocalDate, to: LocalDate): List<LocalDate> {
        if (!transaction.isRecurrent) return emptyList()
        val frequency = transaction.recurrentFrequency ?: return emptyList()
        val start = transaction.date?.toLocalDate() ?: return emptyList()
        val end = transaction.recurrentEndDate?.toLocalDate()?.let { if (it.isBefore(to)) it else to } ?: to
        val dates = mutableListOf<LocalDate>()
        var step = 0L
        while (true) {
            val date = when (frequency) {
                RecurrentFrequency.WEEKLY -> start.plusWeeks(step)
                RecurrentFrequency.BIWEEKLY -> start.plusWeeks(2 * step)
                RecurrentFrequency.MONTHLY -> {
                    val month = start.withDayOfMonth(1).plusMonths(step)
                    month.withDayOfMonth(minOf(transaction.subscriptionDay ?: start.dayOfMonth, month.lengthOfMonth()))
                }
                RecurrentFrequency.ONCE -> if (step == 0L) start else break
            }
            if (date.isAfter(end)) break
            if (!date.isBefore(from)) dates += date
            step++
        }
        return dates
    }

    /** Paid or skipped as marked; otherwise overdue before [today], due on it, upcoming after. */
    fun status(transactionId: Long, date: LocalDate, today: LocalDate, marked: Set<PaidRecurrentOccurrence>): ChargeStatus {
        val mark = marked.firstOrNull { it.transactionId == transactionId && it.occurrenceDate == date }
        return when {
            mark?.status == RecurrentOccurrenceStatus.PAID -> ChargeStatus.PAID
            mark?.status == RecurrentOccurrenceStatus.SKIPPED -> ChargeStatus.SKIPPED
            date.isBefore(today) -> ChargeStatus.OVERDUE
            date == today -> ChargeStatus.DUE_TODAY
            else -> ChargeStatus.UPCOMING
        }
    }

    /** Each day from [from] to [to] that has charges, with its charges and their status. */
    fun chargesByDay(
        transactions: List<Transaction>,
        from: LocalDate,
        to: LocalDate,
        today: LocalDate,
        marked: Set<PaidRecurrentOccurrence>,
    ): Map<LocalDate, List<DayCharge>> =
        transactions.filter { it.isRecurrent && !it.isDeleted }
            .flatMap { tx -> chargeDates(tx, from, to).map { it to DayCharge(tx, status(tx.id, it, today, marked)) } }
            .groupBy({ it.first }, { it.second })
            .toSortedMap()
}
