/*
 * Captures a map, a NumberFormat and a Modifier, and draws one of two DueTodayCardKt charts with
 * them when invoked with a Composer. The classId given at construction picks the chart: ids 0 and
 * 1 call SubscriptionsCategoryGraph, while 2 and any other value call
 * SubscriptionsFrequencyBreakdown. Both charts take the same argument list.
 */
package com.branerio.app.minus.presentation.ui.subscriptions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Stack;
import androidx.compose.ui.Modifier;

import java.text.NumberFormat;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class SubscriptionsCategoryGraphKt$$ExternalSyntheticLambda0 implements Function2 {
    public final int classId;
    public final Map data;
    public final NumberFormat format;
    public final Modifier modifier;

    public SubscriptionsCategoryGraphKt$$ExternalSyntheticLambda0(Map data, NumberFormat format, Modifier modifier, int changed, int classId) {
        this.classId = classId;

        this.data = data;
        this.format = format;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer $composer = (Composer) p0;
        ((Integer)p1).getClass();
        // Every branch overwrites this zero before it is used.
        int $changed$iv = 0;

        switch (classId){
            case 0:
                // 385 is 256 + 128 + 1, so the lowest bit of the mask is set, and every branch
                // passes this same value.
                $changed$iv = Stack.updateChangedFlags(385);
                DueTodayCardKt.SubscriptionsCategoryGraph(data, format, modifier, $composer, $changed$iv);
                return Unit.INSTANCE;
            case 1:
                $changed$iv = Stack.updateChangedFlags(385);
                DueTodayCardKt.SubscriptionsCategoryGraph(data, format, modifier, $composer, $changed$iv);
                return Unit.INSTANCE;
            case 2:
                $changed$iv = Stack.updateChangedFlags(385);
                DueTodayCardKt.SubscriptionsFrequencyBreakdown(data, format, modifier, $composer, $changed$iv);
                return Unit.INSTANCE;
            // Negative or out-of-range ids land here and get the frequency breakdown, the same as
            // id 2.
            default:
                $changed$iv = Stack.updateChangedFlags(385);
                DueTodayCardKt.SubscriptionsFrequencyBreakdown(data, format, modifier, $composer, $changed$iv);
                return Unit.INSTANCE;
        }

    }
}
