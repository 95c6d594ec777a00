/*
 * Bundles four BigDecimal amounts in a data class, so equality checks each field with
 * BigDecimal.equals, where 1.0 and 1.00 differ.
 */
package com.branerio.app.minus.presentation.ui.editor.sheets.split

import java.math.BigDecimal

/** Per-frequency allocation amounts for the upcoming block. */
data class NextBlockAllocations(
    val dailyAllocation: BigDecimal,
    val weeklyAllocation: BigDecimal,
    val biweeklyAllocation: BigDecimal,
    val monthlyAllocation: BigDecimal
) {
    /**
     * ZERO is one shared instance, and it can be reused because every field is a read-only
     * BigDecimal.
     */
    companion object {
        /** All allocations set to zero. */
        val ZERO = NextBlockAllocations(
            dailyAllocation = BigDecimal.ZERO,
            weeklyAllocation = BigDecimal.ZERO,
            biweeklyAllocation = BigDecimal.ZERO,
            monthlyAllocation = BigDecimal.ZERO
        )
    }
}
