/*
 * Builds a lookup table, read by index through $EnumSwitchMapping$0, and fills it once when the
 * class loads.
 */
package com.branerio.app.minus.presentation.ui.subscriptions;

import com.branerio.app.minus.domain.model.RecurrentFrequency;

/**
 * Maps RecurrentFrequency ordinals to switch case indices.
 */
public abstract class SubscriptionFormattingKt$WhenMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // The table has one slot per constant. Ordinal 3 maps to 1, ordinals 0, 1 and 2 map to 2,
        // 3 and 4, and any further slot stays 0.
        int[] mapping = new int[RecurrentFrequency.values().length];
        try {
            mapping[3] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[0] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[1] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[2] = 4;
        } catch (NoSuchFieldError ignored) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
