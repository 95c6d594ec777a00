/*
 * Captures nine ticket card arguments when built. When called with a composer and an Integer, it
 * forwards all nine unchanged to Dimension.RecurrentTicketCard_mwpFuRA along with the composer and
 * flags derived from 1, then returns Unit.
 */
package com.branerio.app.minus.presentation.ui.theme.component.ticket;

import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.Stack;
import androidx.compose.ui.Modifier;

import coil.size.Dimension;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RecurrentTicketKt$$ExternalSyntheticLambda1 implements Function2 {
    public final /* synthetic */ long $borderGlowIndicatorColor;
    public final /* synthetic */ float $borderGlowIndicatorWidth;
    public final /* synthetic */ String $categoryText;
    public final /* synthetic */ float $contentPadding;
    public final /* synthetic */ String $dateText;
    public final /* synthetic */ Function0 $onClick;
    public final /* synthetic */ String $recurrenceText;
    public final /* synthetic */ Modifier $ticketModifier;
    public final /* synthetic */ String $timeText;

    /**
     * Arguments are stored by position, and four of them are Strings, so a caller that swaps their
     * order raises no type error; category, date, time and recurrence text must come in that
     * order.
     */
    public RecurrentTicketKt$$ExternalSyntheticLambda1(String str, String str2, String str3, String str4, Function0 function0, Modifier modifier, long j, float f, float f2, int i) {
        this.$categoryText = str;
        this.$dateText = str2;
        this.$timeText = str3;
        this.$recurrenceText = str4;
        this.$onClick = function0;
        this.$ticketModifier = modifier;
        this.$borderGlowIndicatorColor = j;
        this.$borderGlowIndicatorWidth = f;
        this.$contentPadding = f2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        GapComposer gapComposer = (GapComposer) obj;
        ((Integer) obj2).getClass();
        // The flags come from the constant 1 on every call, whatever values were captured.
        int updateChangedFlags = Stack.updateChangedFlags(1);
        // Fields go out in the same order the constructor received them, with the composer and
        // flags last.
        Dimension.RecurrentTicketCard_mwpFuRA(this.$categoryText, this.$dateText, this.$timeText, this.$recurrenceText, this.$onClick, this.$ticketModifier, this.$borderGlowIndicatorColor, this.$borderGlowIndicatorWidth, this.$contentPadding, gapComposer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
