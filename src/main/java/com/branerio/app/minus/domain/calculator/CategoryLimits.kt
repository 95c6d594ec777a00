package com.branerio.app.minus.domain.calculator

import com.branerio.app.minus.domain.model.Category
import com.branerio.app.minus.domain.model.CategoryLimit
import com.branerio.app.minus.domain.model.CategoryLimitUnit
import com.branerio.app.minus.domain.model.Transaction

import java.math.BigDecimal
import java.math.RoundingMode
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import java.time.temporal.TemporalAdjusters

/** A spend ratio at or above this is always [CategoryLimitPace.AHEAD], whatever expected. */
val NEAR_LIMIT_RATIO: BigDecimal = BigDecimal("0.9")

/** How far past the expected burn-down ratio a category may run before it counts as AHEAD. */
val PACE_TOLERANCE: BigDecimal = BigDecimal("0.1")

/**
 * Computes live [CategoryLimitStatus] for every category that has a [CategoryLimit] set.
 *
 * A weekly limit reads the week containing [today] that starts on [firstDayOfWeek]; a
 * period limit reads the [periodStart]..[periodEnd] window. Spending counts every expense
 * transaction whose [Transaction.comment] matches the category name and whose date falls
 * in the window.
 *
 * Pace is OVER when the spend exceeds the limit. Otherwise it is an even-burn comparison
 * against [today]'s position in the window: AHEAD when the spend ratio reaches
 * [NEAR_LIMIT_RATIO] or runs past the expected ratio plus [PACE_TOLERANCE], ON_TRACK
 * otherwise. A zero limit with nothing over it is ON_TRACK.
 */
fun categoryLimitStatuses(
    categories: List<Category>,
    transactions: List<Transaction>,
    periodStart: LocalDate,
    periodEnd: LocalDate,
    today: LocalDate,
    firstDayOfWeek: DayOfWeek
): Map<String, CategoryLimitStatus> {
    val limited = categories.mapNotNull { category ->
        category.limit?.let { category.name to it }
    }
    if (limited.isEmpty()) return emptyMap()

    // previousOrSame keeps today when it already is firstDayOfWeek, so the week always contains
    // today.
    val weekStart = today.with(TemporalAdjusters.previousOrSame(firstDayOfWeek))
    // Only dated, live, positive, non-adjustment, non-recurrent entries count; the date check lets
    // the window filter use date!! below.
    val expenses = transactions.filter { transaction ->
        transaction.date != null && !transaction.isDeleted && !transaction.isAdjustment &&
            !transaction.isRecurrent && transaction.amount.signum() > 0
    }

    // associate keeps the last entry when two categories share a name.
    return limited.associate { (name, limit) ->
        // Weekly limits read the current week; period limits read the whole budget period.
        val (windowStart, windowEnd) = when (limit.unit) {
            // Both ends are inclusive, so plusDays(6) gives seven days.
            CategoryLimitUnit.WEEKLY -> weekStart to weekStart.plusDays(6)
            CategoryLimitUnit.PERIOD -> periodStart to periodEnd
        }
        val spent = expenses
            .filter { it.comment == name && it.date!!.toLocalDate() in windowStart..windowEnd }
            .fold(BigDecimal.ZERO) { sum, tx -> sum + tx.amount }

        val pace = when {
            // Strict: spending exactly the limit is not OVER, but its ratio of 1.0 makes it AHEAD.
            spent > limit.amount -> CategoryLimitPace.OVER
            // A zero limit that is not exceeded has no pace to burn.
            limit.amount.signum() <= 0 -> CategoryLimitPace.ON_TRACK
            else -> {
                val totalDays = ChronoUnit.DAYS.between(windowStart, windowEnd) + 1
                val elapsed = ChronoUnit.DAYS.between(windowStart, today) + 1
                // Clamped so a today outside the window reads as its first or last day.
                val daysElapsed = elapsed.coerceIn(1, totalDays)
                val expectedRatio = BigDecimal(daysElapsed)
                    .divide(BigDecimal(totalDays), 4, RoundingMode.HALF_UP)
                val spendRatio = spent.divide(limit.amount, 4, RoundingMode.HALF_UP)
                when {
                    spendRatio >= NEAR_LIMIT_RATIO -> CategoryLimitPace.AHEAD
                    // E.g. day 3 of 7: expected 0.4286, so 55 spent of 100 (0.55) passes 0.5286
                    // and is AHEAD.
                    spendRatio > expectedRatio + PACE_TOLERANCE -> CategoryLimitPace.AHEAD
                    else -> CategoryLimitPace.ON_TRACK
                }
            }
        }

        name to CategoryLimitStatus(name, limit, spent, windowStart, windowEnd, pace)
    }
}
