/*
 * Three preview outcomes: before and after daily amounts, before and after period remainder, or a
 * date outside the period.
 */
package com.branerio.app.minus.presentation.ui.editor.dialogs

import java.math.BigDecimal
import java.time.LocalDate

/** Preview of how a planned expense affects the budget. */
internal sealed interface PlannedPreview {
    data class Daily(val before: BigDecimal, val after: BigDecimal) : PlannedPreview {
        override val isNegative get() = after.signum() < 0
    }
    data class LeftInPeriod(val before: BigDecimal, val after: BigDecimal) : PlannedPreview {
        override val isNegative get() = after.signum() < 0
    }
    data class OtherPeriod(val day: LocalDate) : PlannedPreview

    /**
     * Defaults to false; Daily and LeftInPeriod override it and report negative when after is
     * below zero.
     */
    val isNegative: Boolean get() = false
}
