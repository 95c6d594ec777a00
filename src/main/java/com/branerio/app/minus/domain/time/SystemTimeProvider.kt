package com.branerio.app.minus.domain.time

import java.time.Clock
import java.time.LocalDate
import java.time.LocalDateTime

/** The clock the budget period manager is given, and that the period-end code reads. */
class SystemTimeProvider {
    fun today(): LocalDate = LocalDate.now(clock)

    fun now(): LocalDateTime = LocalDateTime.now(clock)

    companion object {
        /** The system clock (a test run may move it). */
        @Volatile
        var clock: Clock = Clock.systemDefaultZone()
    }
}
