/*
 * Groups transactions by calendar day and works out past and upcoming charges for recurring
 * transactions. Each charge date comes from the transaction's start date, frequency, optional end
 * date and subscription day, with month steps done through CalendarSystem. calculateNextChargeDate
 * finds the first charge strictly after a given day. nextUnresolvedChargeDate chains it to skip
 * charges recorded in paidOccurrences, and buildUpcomingRecurrentItems sorts those results into
 * this week and later. getRecurringChargesInPeriod expands past charges into per-occurrence
 * copies, which splitRecurringAndOneTime returns together with next charges and one-time entries.
 */
package com.branerio.app.minus.presentation.ui.history

import com.branerio.app.minus.domain.model.PaidRecurrentOccurrence
import com.branerio.app.minus.domain.model.RecurrentFrequency
import com.branerio.app.minus.domain.model.Transaction
import com.branerio.app.minus.domain.time.CalendarSystem
import com.branerio.app.minus.presentation.ui.theme.component.expense.UpcomingRecurrentItem
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.util.SortedMap

// Newest dates first; transactions without a date go last.
private val localDateComparator: Comparator<LocalDate?> = compareByDescending { it }

/**
 * Keeps input order inside each day's list, and all transactions with a null date share one key
 * that sorts after every real day.
 */
internal fun groupTransactionsByDate(
    transactions: List<Transaction>
): SortedMap<LocalDate?, List<Transaction>> {
    val grouped = mutableMapOf<LocalDate?, MutableList<Transaction>>()
    for (tx in transactions) {
        // The time of day is dropped, so transactions at different hours of the same day fall into
        // one group.
        val date = tx.date?.toLocalDate()
        grouped.getOrPut(date) { mutableListOf() }.add(tx)
    }
    return grouped.toSortedMap(localDateComparator)
}

/**
 * Returns null for non-recurrent transactions, a missing frequency or start date, or a today past
 * the end date. Otherwise it returns the first charge strictly after today.
 */
internal fun calculateNextChargeDate(transaction: Transaction, today: LocalDate): LocalDate? {
    val cal = CalendarSystem.current
    val isRecurrent = transaction.isRecurrent
    if (!isRecurrent) return null

    val frequency = transaction.recurrentFrequency ?: return null
    val startDate = transaction.date?.toLocalDate() ?: return null
    val endDate = transaction.recurrentEndDate?.toLocalDate()
    if (endDate != null && today.isAfter(endDate)) return null

    return when (frequency) {
        RecurrentFrequency.WEEKLY -> {
            var next = startDate
            // A charge falling exactly on today is not counted as next. With a start on day 1 and
            // today on day 15, the loop visits 8, 15 and 22 and returns 22.
            while (next.isAfter(today).not()) {
                next = next.plusWeeks(1)
            }
            // The step can overshoot an end date that today has not passed yet, which yields null.
            if (endDate != null && next.isAfter(endDate)) null else next
        }

        RecurrentFrequency.BIWEEKLY -> {
            var next = startDate
            while (next.isAfter(today).not()) {
                next = next.plusWeeks(2)
            }
            if (endDate != null && next.isAfter(endDate)) null else next
        }

        RecurrentFrequency.MONTHLY -> {
            val targetDay = transaction.subscriptionDay ?: cal.dayOfMonth(startDate)
            // Before the start date, charges are counted from the day before it, so the start date itself can be the first.
            val from = if (startDate.isAfter(today)) startDate.minusDays(1) else today
            // With targetDay 10 and today on the 15th, the 10th is not after the reference date,
            // so the result moves to the 10th of next month. With today on the 5th, the 10th of
            // this month is kept.
            var next = cal.withDayOfMonth(from, targetDay)

            // A target day on or before the reference date in its month moves to next month, and
            // targetDay is re-applied after the month shift.
            if (next.isAfter(from).not()) {
                next = cal.plusMonths(1, next)
                next = cal.withDayOfMonth(next, targetDay)
            }

            if (endDate != null && next.isAfter(endDate)) null else next
        }

        RecurrentFrequency.ONCE -> {
            // A single charge only counts as upcoming while its date is still strictly after
            // today.
            if (startDate.isAfter(today)) startDate else null
        }
    }
}

/**
 * A charge counts as resolved only when paidOccurrences holds this transaction's id with that
 * exact date.
 */
internal fun nextUnresolvedChargeDate(
    transaction: Transaction,
    today: LocalDate,
    paidOccurrences: Set<PaidRecurrentOccurrence>
): LocalDate? {
    // Each step treats the previous charge as both the new start and the new "today", which yields
    // the charge after it. The sequence ends when calculateNextChargeDate returns null (end date
    // passed, or ONCE), and the first charge without a matching paid occurrence is returned.
    return generateSequence(calculateNextChargeDate(transaction, today)) { previous ->
        calculateNextChargeDate(transaction.copy(date = previous.atStartOfDay()), previous)
    }.firstOrNull { charge ->
        PaidRecurrentOccurrence(transaction.id, charge) !in paidOccurrences
    }
}

/**
 * Walks every occurrence from the start date and keeps those inside [periodStart, periodEnd] that
 * are already due and not recorded as paid. Each kept occurrence becomes a copy of the
 * transaction.
 */
internal fun getRecurringChargesInPeriod(
    transaction: Transaction,
    periodStart: LocalDate,
    periodEnd: LocalDate,
    today: LocalDate,
    paidOccurrences: Set<PaidRecurrentOccurrence>,
    yesterday: LocalDateTime? = null,
    cal: CalendarSystem = CalendarSystem.current
): List<Transaction> {
    val transactionId = transaction.id
    val frequency = transaction.recurrentFrequency ?: return emptyList()
    val startDateTime = transaction.date ?: return emptyList()
    val startDate = startDateTime.toLocalDate()
    val startTime = startDateTime.toLocalTime()
    // Without an end date the walk runs one month past periodEnd. Dates after periodEnd are
    // visited but never added.
    val endDate = transaction.recurrentEndDate?.toLocalDate() ?: periodEnd.plusMonths(1)

    val result = mutableListOf<Transaction>()
    var currentDate = startDate

    while (!currentDate.isAfter(endDate)) {
        val currentDateTime = currentDate.atTime(startTime)
        // With yesterday given, the occurrence's date plus its original time must not be later
        // than that moment. Otherwise any date up to and including today counts.
        val isInRange = if (yesterday != null) {
            !currentDateTime.isAfter(yesterday)
        } else {
            !currentDate.isAfter(today)
        }

        if (!currentDate.isBefore(periodStart) &&
            !currentDate.isAfter(periodEnd) &&
            isInRange &&
            PaidRecurrentOccurrence(transactionId, currentDate) !in paidOccurrences) {
            val displayDateTime = currentDate.atTime(startTime)
            // With id 7 and epoch day 19,000, the copy gets id 7,019,000. The copy keeps an
            // existing sourceTransactionId, or else points at this transaction's id.
            result.add(
                transaction.copy(
                    // Synthetic id per occurrence: source id scaled, plus the occurrence's epoch day
                    id = transactionId * 1_000_000L + currentDate.toEpochDay(),
                    date = displayDateTime,
                    sourceTransactionId = transaction.sourceTransactionId ?: transactionId
                )
            )
        }

        currentDate = when (frequency) {
            RecurrentFrequency.WEEKLY -> currentDate.plusWeeks(1)
            RecurrentFrequency.BIWEEKLY -> currentDate.plusWeeks(2)
            RecurrentFrequency.MONTHLY -> {
                // targetDay is re-applied after each month step, so every step aims at the same
                // day of the month.
                val targetDay = transaction.subscriptionDay ?: cal.dayOfMonth(startDate)
                var nextMonth = cal.plusMonths(1, currentDate)
                cal.withDayOfMonth(nextMonth, targetDay)
            }
            // ONCE yields at most its start date.
            RecurrentFrequency.ONCE -> break
        }
    }

    return result
}

/**
 * Returns past unpaid charges in the period, next charges that fall in the period, and
 * non-recurrent entries from the filtered list, in that order. Deleted transactions are left out
 * of all three.
 */
internal fun splitRecurringAndOneTime(
    allTransactions: List<Transaction>,
    filteredTransactions: List<Transaction>,
    periodStart: LocalDate,
    periodEnd: LocalDate,
    today: LocalDate,
    paidOccurrences: Set<PaidRecurrentOccurrence>,
    yesterday: LocalDateTime? = null,
    cal: CalendarSystem = CalendarSystem.current
): Triple<List<Transaction>, List<Transaction>, List<Transaction>> {
    val nonDeletedFiltered = filteredTransactions.filter { !it.isDeleted }
    val oneTime = nonDeletedFiltered.filter { !it.isRecurrent }
    val filteredRecurrent = nonDeletedFiltered.filter { it.isRecurrent }

    val allNonDeleted = allTransactions.filter { !it.isDeleted }
    val allRecurrent = allNonDeleted.filter { it.isRecurrent }

    // Recurring entries come from both lists. distinctBy keeps the first copy of each id, so the
    // filtered list's version wins.
    val recurrentTransactions = (filteredRecurrent + allRecurrent).distinctBy { it.id }

    val paidInPeriod = recurrentTransactions.flatMap { tx ->
        getRecurringChargesInPeriod(tx, periodStart, periodEnd, today, paidOccurrences, yesterday, cal)
    }

    // When no next charge is found, a start date still after today is used instead. Either way the
    // date must lie within the period to be kept.
    val upcomingNextMonth = recurrentTransactions.mapNotNull { tx ->
        val nextDate = calculateNextChargeDate(tx, today) ?: tx.date?.toLocalDate()?.takeIf { it.isAfter(today) }
        if (nextDate != null && !nextDate.isBefore(periodStart) && !nextDate.isAfter(periodEnd)) {
            val originalTime = tx.date?.toLocalTime() ?: LocalTime.MIDNIGHT
            val displayDateTime = nextDate.atTime(originalTime)
            // Uses the same synthetic id scheme as getRecurringChargesInPeriod, but does not set
            // sourceTransactionId.
            tx.copy(
                id = tx.id * 1_000_000L + nextDate.toEpochDay(),
                date = displayDateTime
            )
        } else {
            null
        }
    }

    return Triple(paidInPeriod, upcomingNextMonth, oneTime)
}

/**
 * First list: one item per transaction whose next unpaid charge, or else a start date after today,
 * falls in [weekStart, weekEnd]. Second list: next unpaid charges after weekEnd.
 */
internal fun buildUpcomingRecurrentItems(
    transactions: List<Transaction>,
    weekStart: LocalDate,
    weekEnd: LocalDate,
    today: LocalDate,
    paidOccurrences: Set<PaidRecurrentOccurrence>
): Pair<List<UpcomingRecurrentItem>, List<UpcomingRecurrentItem>> {
    val recurrent = transactions.filter { it.isRecurrent }
    
    val dueThisWeek = recurrent.mapNotNull { tx ->
        val nextDate = nextUnresolvedChargeDate(tx, today, paidOccurrences)
            ?: tx.date?.toLocalDate()?.takeIf { it.isAfter(today) }
        
        // The paid check repeats the one in nextUnresolvedChargeDate, but it also covers the
        // start-date fallback.
        if (nextDate != null && !nextDate.isBefore(weekStart) && !nextDate.isAfter(weekEnd) && 
            PaidRecurrentOccurrence(tx.id, nextDate) !in paidOccurrences) {
            UpcomingRecurrentItem(tx, nextDate, isInCurrentPeriod = true)
        } else null
    }.distinctBy { it.transaction.id }
        .sortedWith(recurrentItemComparator)

    // No start-date fallback is used here. Any transaction already listed for this week is removed
    // afterwards.
    val dueInFuture = recurrent.mapNotNull { tx ->
        val nextDate = nextUnresolvedChargeDate(tx, today, paidOccurrences)
        
        if (nextDate != null && nextDate.isAfter(weekEnd)) {
            UpcomingRecurrentItem(tx, nextDate, isInCurrentPeriod = false)
        } else null
    }.filter { item -> dueThisWeek.none { it.transaction.id == item.transaction.id } }
        .sortedWith(futureRecurrentItemComparator)

    return Pair(dueThisWeek, dueInFuture)
}

/**
 * Orders by next charge date ascending. Ties are broken by title, ignoring case.
 */
internal val recurrentItemComparator = Comparator<UpcomingRecurrentItem> { a, b ->
    val dateComparison = a.nextChargeDate.compareTo(b.nextChargeDate)
    if (dateComparison != 0) {
        dateComparison
    } else {
        a.transaction.title.compareTo(b.transaction.title, ignoreCase = true)
    }
}

/**
 * Orders exactly like recurrentItemComparator: date ascending, then title ignoring case.
 */
private val futureRecurrentItemComparator = Comparator<UpcomingRecurrentItem> { a, b ->
    val dateComparison = a.nextChargeDate.compareTo(b.nextChargeDate)
    if (dateComparison != 0) {
        dateComparison
    } else {
        a.transaction.title.compareTo(b.transaction.title, ignoreCase = true)
    }
}
