/*
 * Onboarding outcomes that OnboardingViewModel emits through its effects flow.
 */
package com.branerio.app.minus.presentation.ui.onboarding

sealed interface OnboardingUiEffect {
    data object OnboardingCompleted : OnboardingUiEffect
    /**
     * Holds the exception's message, or its toString when the message is null.
     */
    data class OnboardingFailed(val message: String) : OnboardingUiEffect
}
