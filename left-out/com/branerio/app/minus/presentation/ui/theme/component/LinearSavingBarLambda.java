/*
 * Keeps a LinearSavingBar call's arguments and replays that call when Compose invokes it with a
 * Composer.
 */
package com.branerio.app.minus.presentation.ui.theme.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Stack;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Recomposition callback for LinearSavingBar.
public final class LinearSavingBarLambda implements Function2 {
    /**
     * Passed back to LinearSavingBar as its first argument on every invocation.
     */
    public final List segments;
    public final Modifier modifier;
    /**
     * Stored as an int and handed back exactly as it was given.
     */
    public final int availableNet;
    public final List overBudgetSegments;
    public final float weight;
    public final int changed;
    public final int defaults;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The stored flags get bit 1 set before the update, so a stored 0 goes in as 1.
        int updateChangedFlags = Stack.updateChangedFlags(this.changed | 1);
        // Stored values go back in constructor order, with the composer and updated flags placed
        // before defaults.
        StatCardKt.LinearSavingBar(this.segments, this.modifier, this.availableNet, this.overBudgetSegments,
                this.weight, composer, updateChangedFlags, this.defaults);
        return Unit.INSTANCE;
    }

    /**
     * Every argument is kept in a final field, so each replay of the call sees the same values.
     */
    public LinearSavingBarLambda(List segments, Modifier modifier, int availableNet, List overBudgetSegments,
            float weight, int changed, int defaults) {
        this.segments = segments;
        this.modifier = modifier;
        this.availableNet = availableNet;
        this.overBudgetSegments = overBudgetSegments;
        this.weight = weight;
        this.changed = changed;
        this.defaults = defaults;
    }
}
