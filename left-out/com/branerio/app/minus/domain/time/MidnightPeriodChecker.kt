package com.branerio.app.minus.domain.time

import java.math.BigDecimal
import java.time.LocalDate

/**
 * Helper class to handle midnight period ending logic
 */
class MidnightPeriodChecker {
    
    /**
     * Information about a period ending transition
     */
    data class EndingPeriodState(
        val shouldHandleEndingPeriod: Boolean,
        val transitionOccurred: Boolean,
        val periodEndDate: LocalDate?,
        val remainingAmount: BigDecimal
    )

}
