/*
 * Replays a NoTransactionsViewKt.SubscriptionAvatar__jt2gSs call when Compose restarts it. It
 * passes the captured label, the color packed in a long, the modifier, the size and the stored
 * defaults mask.
 */
package com.branerio.app.minus.presentation.ui.theme.component.expense;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Stack;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecurringItemVisualsLambda implements Function2 {
    public final String f$0;
    public final long f$1;
    public final Modifier f$2;
    public final float f$3;
    public final int f$5;

    public RecurringItemVisualsLambda(String label, long color, Modifier modifier, float size, int changed, int defaults) {
        this.f$0 = label;
        this.f$1 = color;
        this.f$2 = modifier;
        this.f$3 = size;
        this.f$5 = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int i;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The changed mask is the constant 1, the force bit alone, while the stored defaults mask
        // f$5 is passed last, after the composer.
        i = Stack.updateChangedFlags(1);
        NoTransactionsViewKt.SubscriptionAvatar__jt2gSs(this.f$0, this.f$1, this.f$2, this.f$3, composer, i, this.f$5);
        return Unit.INSTANCE;
    }
}
