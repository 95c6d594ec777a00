/*
 * Immutable value holding one completion flag, with equals, hashCode and toString all derived from
 * that flag alone.
 */
package com.branerio.app.minus.presentation.ui.onboarding;

public final class OnboardingLocalState {
    public final boolean isCompleted;

    public OnboardingLocalState(boolean isCompleted) {
        this.isCompleted = isCompleted;
    }

    @Override
    public final boolean equals(Object o) {
        // The same instance is equal at once. Otherwise only another OnboardingLocalState with the
        // same flag counts as equal, which excludes OnboardingUiState even when its flag matches.
        if (this != o) {
            if (o instanceof OnboardingLocalState) {
                OnboardingLocalState state = (OnboardingLocalState) o;
                if (isCompleted == state.isCompleted) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Equal flags give equal hashes, as equals requires.
        return Boolean.hashCode(isCompleted);
    }

    @Override
    public final String toString() {
        return "OnboardingLocalState(isCompleted=" + isCompleted + ")";
    }
}
