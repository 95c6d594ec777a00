package com.branerio.app.minus.domain.time

/** Gives view models the period-end rollover that [midnightPeriodChecker] keeps pending. */
class MidnightTransitionManager(val midnightPeriodChecker: MidnightPeriodChecker) {
    val pendingRollover = midnightPeriodChecker.pendingRollover

    /** Shows the period-end dialog again for a surplus still waiting for the user's choice. */
    suspend fun reopenUnresolvedSurplusDialog() = midnightPeriodChecker.reopenUnresolvedSurplusDialog()
}
