/*
 * Stores the fourteen arguments of one ExpenseItemExpandedContent call so Compose can rerun it
 * through invoke when its restart scope needs recomposition. These are a transaction, a number
 * format, five callbacks, a flag, a modifier, the shared-transition and visibility scopes, an
 * Integer and two bit masks. invoke casts the incoming Composer, forces the stored changed mask
 * and forwards everything to NoTransactionsViewKt.ExpenseItemExpandedContent.
 */
package com.branerio.app.minus.presentation.ui.theme.component.expense;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.animation.SharedTransitionScopeImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Stack;
import androidx.compose.ui.Modifier;

import com.branerio.app.minus.domain.model.Transaction;

import java.text.NumberFormat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ExpenseItemExpandedContentLambda implements Function2 {
    public final Transaction f$0;
    public final NumberFormat f$1;
    public final Function0 f$2;
    public final Function0 f$3;
    public final Function0 f$4;
    public final boolean f$5;
    public final Modifier f$6;
    public final Function0 f$7;
    public final Function0 f$8;
    public final SharedTransitionScopeImpl f$9;
    public final AnimatedVisibilityScope f$10;
    /**
     * Nullable Integer passed straight through. invoke never inspects it.
     */
    public final Integer f$11;
    /**
     * Changed mask of the first call. invoke ORs in 1 before updateChangedFlags so the replay is
     * forced.
     */
    public final int f$12;
    /**
     * Defaults mask, forwarded unchanged as the final argument. In Compose it tells the callee
     * which optional parameters fall back to their defaults.
     */
    public final int f$14;

    public ExpenseItemExpandedContentLambda(Transaction transaction, NumberFormat numberFormat, Function0 firstCallback, Function0 secondCallback, Function0 thirdCallback, boolean flag, Modifier modifier, Function0 fourthCallback, Function0 fifthCallback, SharedTransitionScopeImpl sharedTransitionScopeImpl, AnimatedVisibilityScope animatedVisibilityScope, Integer number, int changed, int defaults) {
        this.f$0 = transaction;
        this.f$1 = numberFormat;
        this.f$2 = firstCallback;
        this.f$3 = secondCallback;
        this.f$4 = thirdCallback;
        this.f$5 = flag;
        this.f$6 = modifier;
        this.f$7 = fourthCallback;
        this.f$8 = fifthCallback;
        this.f$9 = sharedTransitionScopeImpl;
        this.f$10 = animatedVisibilityScope;
        this.f$11 = number;
        this.f$12 = changed;
        this.f$14 = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int i;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        int changed = this.f$12;
        i = Stack.updateChangedFlags(changed | 1);
        // The composer goes after the twelve captured values and before the two masks, matching
        // the callee's parameter order. Swapping i and f$14 would mark the wrong parameters as
        // defaulted.
        NoTransactionsViewKt.ExpenseItemExpandedContent(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, this.f$9, this.f$10, this.f$11, composer, i, this.f$14);
        return Unit.INSTANCE;
    }
}
