/*
 * Packs every argument of one DueTodayCardKt.SubscriptionItem_lOjfanI call into a Function2, so
 * the call can be made again later with a Composer. The constructor stores the twelve values in
 * final fields. Invoke replays them in their original order and adds only the composer and an
 * adjusted change mask. The defaults value passes through untouched.
 */
package com.branerio.app.minus.presentation.ui.subscriptions;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Stack;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;

import com.branerio.app.minus.presentation.ui.theme.component.expense.UpcomingRecurrentItem;

import java.text.NumberFormat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class SubscriptionItemKt$$ExternalSyntheticLambda1 implements Function2 {
    public final BorderStroke border;
    public final Color color;
    public final int changed;
    public final int defaults;
    public final UpcomingRecurrentItem item;
    public final NumberFormat format;
    public final Function0 callback0;
    public final Function0 callback1;
    public final Function0 callback2;
    public final Function0 callback3;
    public final Modifier modifier;
    public final long longValue;

    public SubscriptionItemKt$$ExternalSyntheticLambda1(UpcomingRecurrentItem item, NumberFormat format, Function0 function02, Function0 function03, Function0 function04, Function0 function05, Modifier modifier, long longValue, BorderStroke borderStroke, Color color, int changed, int defaults) {
        this.item = item;
        this.format = format;
        this.callback0 = function02;
        this.callback1 = function03;
        this.callback2 = function04;
        this.callback3 = function05;
        this.modifier = modifier;
        this.longValue = longValue;
        this.border = borderStroke;
        this.color = color;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // The first argument must be a Composer. The second is cast to Integer and its value is
        // then ignored, so a non-Integer or null argument makes the call throw.
        Composer $composer = (Composer) p0;
        ((Integer)p1).getClass();
        // Setting the lowest bit turns a stored changed of 6 into 7 before
        // Stack.updateChangedFlags sees it.
        int $changed$iv = Stack.updateChangedFlags(changed | 1);

        DueTodayCardKt.SubscriptionItem_lOjfanI(item, format, callback0, callback1, callback2, callback3, modifier, longValue, border, color, $composer, $changed$iv, defaults);
        return Unit.INSTANCE;
    }
}
