package com.branerio.app.minus.presentation.ui.onboarding

import com.branerio.app.minus.domain.model.BudgetPeriod
import java.time.LocalDate

/** What the onboarding screen asks its view model to do. */
sealed interface OnboardingUiIntent {
    /**
     * A singleton intent with no data. Every instance of this class equals every other.
     */
    data object OnWelcomeDismissed : OnboardingUiIntent {
        override fun toString(): String = "OnWelcomeDismissed"
    }

    /** The range and the budget view period picked in the finish-date selector. */
    data class FinishDatesSelected(
        val startDate: LocalDate?,
        val finishDate: LocalDate?,
        val period: BudgetPeriod?,
    ) : OnboardingUiIntent
}
