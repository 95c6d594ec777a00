/*
 * Immutable value made of a number and two int resource ids. Equality needs all three to match,
 * and the hash mixes them in a fixed order.
 */
package com.branerio.app.minus.presentation.ui.onboarding;

public final class StepItem {
    public final int number;
    public final int titleRes;
    public final int subtitleRes;

    public StepItem(int number, int titleRes, int subtitleRes) {
        this.number = number;
        this.titleRes = titleRes;
        this.subtitleRes = subtitleRes;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof StepItem) {
                StepItem item = (StepItem) o;
                // All three fields must match, so two steps with the same number but different
                // text resources are not equal.
                if (number == item.number && titleRes == item.titleRes && subtitleRes == item.subtitleRes) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself. For number 1, titleRes 2 and subtitleRes 3,
        // the result is (1*31 + 2)*31 + 3 = 1026.
        int hash = Integer.hashCode(number) * 31;
        // The int arithmetic wraps silently on overflow, which matters for large resource ids but
        // keeps the hash deterministic.
        int combined = (Integer.hashCode(titleRes) + hash) * 31;
        return Integer.hashCode(subtitleRes) + combined;
    }

    @Override
    public final String toString() {
        return new StringBuilder("StepItem(number=").append(number)
                .append(", titleRes=").append(titleRes).append(", subtitleRes=").append(subtitleRes).append(")").toString();
    }
}
