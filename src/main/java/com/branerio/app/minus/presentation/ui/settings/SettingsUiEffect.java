/*
 * Defines two navigation effects for the settings screen, NavigateBack and NavigateToBugReport.
 * Each is a stateless singleton reached through its INSTANCE field.
 */
package com.branerio.app.minus.presentation.ui.settings;

/**
 * UI side effects emitted by settings.
 */
public interface SettingsUiEffect {
    public static final class NavigateBack implements SettingsUiEffect {
        public static final SettingsUiEffect.NavigateBack INSTANCE = new SettingsUiEffect.NavigateBack();

        /**
         * The private constructor leaves INSTANCE as the only object this class creates, so
         * callers can compare effects by identity or with equals.
         */
        private NavigateBack() {}

        /**
         * Any NavigateBack equals any other because there is no state to compare, and the constant
         * hash code keeps hashCode consistent with that.
         */
        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SettingsUiEffect.NavigateBack)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -1790443437;
        }

        public String toString() {
            return "NavigateBack";
        }
    }

    public static final class NavigateToBugReport implements SettingsUiEffect {
        public static final SettingsUiEffect.NavigateToBugReport INSTANCE = new SettingsUiEffect.NavigateToBugReport();

        private NavigateToBugReport() {}

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SettingsUiEffect.NavigateToBugReport)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -1205938271;
        }

        public String toString() {
            return "NavigateToBugReport";
        }
    }
}
