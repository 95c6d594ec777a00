/*
 * Holds the ten arguments of a DueTodayCardKt.CalendarDayCell call as a Function2. Each time it is
 * invoked with a Composer, it replays them in constructor order. Only invoke reads the fields, and
 * nothing changes them after construction.
 */
package com.branerio.app.minus.presentation.ui.subscriptions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Stack;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class SubscriptionsCalendarSectionKt$$ExternalSyntheticLambda2 implements Function2 {
    public final String text;
    public final List items;
    public final boolean selected;
    public final Modifier modifier;
    public final Function0 onClick;
    public final boolean today;
    public final boolean hasEvents;
    public final boolean outsideMonth;
    public final boolean enabled;
    public final boolean highlighted;

    public SubscriptionsCalendarSectionKt$$ExternalSyntheticLambda2(String text, List items, boolean selected, Modifier modifier, boolean today, Function0 onClick, boolean hasEvents, boolean outsideMonth, boolean enabled, boolean highlighted, int changed) {
        this.text = text;
        this.items = items;
        this.selected = selected;
        this.modifier = modifier;
        this.today = today;
        this.onClick = onClick;
        this.hasEvents = hasEvents;
        this.outsideMonth = outsideMonth;
        this.enabled = enabled;
        this.highlighted = highlighted;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // The cast on p0 requires a Composer. The second argument is only cast to Integer and
        // checked, never used.
        Composer $composer = (Composer) p0;
        ((Integer)p1).getClass();
        // The mask is a fixed 3073, which is 2048 + 1024 + 1, so its lowest bit is set and its
        // value is the same on every call.
        int $changed$iv = Stack.updateChangedFlags(3073);

        DueTodayCardKt.CalendarDayCell(text, items, selected, modifier, today, onClick, hasEvents, outsideMonth, enabled, highlighted, $composer, $changed$iv);
        return Unit.INSTANCE;
    }
}
