/*
 * Holds the arguments for CreditOwedCardKt.Cross_8V94_ZQ and calls it again when invoked with a
 * Composer.
 */
package com.branerio.app.minus.presentation.ui.theme.component.budget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Stack;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Recomposition callback for Cross.
public final class TotalBudgetCardLambda implements Function2 {
    public final Modifier modifier;
    public final long color;
    public final boolean enabled;
    /**
     * Composable content forwarded as it is; this class does not call it.
     */
    public final ComposableLambdaImpl content;
    public final int defaults;

    /**
     * Only the modifier, color, enabled flag, content and defaults are kept in fields.
     */
    public TotalBudgetCardLambda(Modifier modifier, long color, boolean enabled, ComposableLambdaImpl content,
            int changed, int defaults) {
        this.modifier = modifier;
        this.color = color;
        this.enabled = enabled;
        this.content = content;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Flags come from the fixed constant 24577 rather than from a stored field, so every
        // invocation passes the same flags.
        int updateChangedFlags = Stack.updateChangedFlags(24577);
        // Defaults are forwarded last, after the composer and the flags.
        CreditOwedCardKt.Cross_8V94_ZQ(this.modifier, this.color, this.enabled, this.content, composer,
                updateChangedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
