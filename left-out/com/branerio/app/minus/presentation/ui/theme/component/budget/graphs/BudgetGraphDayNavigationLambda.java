/*
 * Holds every argument of one BudgetGraphDayNavigation call so Compose can rerun that call when
 * its restart scope is invalidated. The constructor captures the date, index, count, select
 * callback, previous and next callbacks, their enabled flags, the modifier and the changed mask.
 * invoke takes the Composer passed in and replays the call with exactly these values.
 */
package com.branerio.app.minus.presentation.ui.theme.component.budget.graphs;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Stack;
import androidx.compose.ui.Modifier;

import java.time.LocalDate;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BudgetGraphDayNavigationLambda implements Function2 {
    public final LocalDate f$0;
    public final int f$1;
    public final int f$2;
    public final Function1 f$3;
    public final Function0 f$4;
    public final Function0 f$5;
    public final boolean f$6;
    public final boolean f$7;
    public final Modifier f$8;
    /**
     * Changed mask from the first call. invoke ORs in 1, the force bit, before passing it through
     * updateChangedFlags, so the replayed call always runs.
     */
    public final int f$9;

    public BudgetGraphDayNavigationLambda(LocalDate date, int index, int count, Function1 onSelect, Function0 onPrevious, Function0 onNext, boolean previousEnabled, boolean nextEnabled, Modifier modifier, int changed) {
        this.f$0 = date;
        this.f$1 = index;
        this.f$2 = count;
        this.f$3 = onSelect;
        this.f$4 = onPrevious;
        this.f$5 = onNext;
        this.f$6 = previousEnabled;
        this.f$7 = nextEnabled;
        this.f$8 = modifier;
        this.f$9 = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int i;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        int changed = this.f$9;
        i = Stack.updateChangedFlags(changed | 1);
        ChartLegendKt.BudgetGraphDayNavigation(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, composer, i);
        return Unit.INSTANCE;
    }
}
