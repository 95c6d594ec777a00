package com.branerio.app.minus.presentation.ui.onboarding;

/**
 * A singleton intent with no data. Every instance of this class equals every other.
 */
public final class OnboardingUiIntent$OnWelcomeDismissed {
    public static final OnboardingUiIntent$OnWelcomeDismissed INSTANCE = new OnboardingUiIntent$OnWelcomeDismissed();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OnboardingUiIntent$OnWelcomeDismissed)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed hash stays consistent with equals because all instances compare equal.
        return -734162858;
    }

    @Override
    public final String toString() {
        return "OnWelcomeDismissed";
    }
}
