/*
 * Captures a modifier, action, glow colour and width, content padding, content lambda and change
 * mask. On invoke it forwards them with the composer to one of two card functions. The two
 * constructors differ only in parameter order, and the one used sets $r8$classId, which picks the
 * target.
 */
package com.branerio.app.minus.presentation.ui.theme.component.ticket;

import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.Stack;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import coil.ImageLoaders;
import coil.util._Bitmaps;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TicketCardKt$$ExternalSyntheticLambda1 implements Function2 {
    /**
     * The constructor taking glow colour before the action sets 1 and the one taking the action
     * first sets 0, so it is fixed per instance.
     */
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Function0 $action;
    /**
     * Each invoke ORs this with 1 before Stack.updateChangedFlags, so 4 becomes 5 and 5 stays 5.
     */
    public final /* synthetic */ int $changed;
    public final /* synthetic */ ComposableLambdaImpl $content;
    public final /* synthetic */ float $contentPadding;
    public final /* synthetic */ long $glowColor;
    public final /* synthetic */ float $glowWidth;
    public final /* synthetic */ Modifier $modifier;

    public TicketCardKt$$ExternalSyntheticLambda1(Modifier modifier, long j, float f, float f2, Function0 function0, ComposableLambdaImpl composableLambdaImpl, int i) {
        this.$r8$classId = 1;
        this.$modifier = modifier;
        this.$glowColor = j;
        this.$glowWidth = f;
        this.$contentPadding = f2;
        this.$action = function0;
        this.$content = composableLambdaImpl;
        this.$changed = i;
    }

    public TicketCardKt$$ExternalSyntheticLambda1(Modifier modifier, Function0 function0, long j, float f, float f2, ComposableLambdaImpl composableLambdaImpl, int i) {
        this.$r8$classId = 0;
        this.$modifier = modifier;
        this.$action = function0;
        this.$glowColor = j;
        this.$glowWidth = f;
        this.$contentPadding = f2;
        this.$content = composableLambdaImpl;
        this.$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                GapComposer gapComposer = (GapComposer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags = Stack.updateChangedFlags(this.$changed | 1);
                // The callee's parameter order differs from the field order: both floats, then
                // flags, colour, composer, content, modifier and action.
                _Bitmaps.TicketCard_NpZTi58(this.$glowWidth, this.$contentPadding, updateChangedFlags, this.$glowColor, gapComposer, this.$content, this.$modifier, this.$action);
                break;
            // Every id other than 0 goes to ImageLoaders.TicketView_OadGlvw with the same
            // arguments.
            default:
                GapComposer gapComposer2 = (GapComposer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags2 = Stack.updateChangedFlags(this.$changed | 1);
                ImageLoaders.TicketView_OadGlvw(this.$glowWidth, this.$contentPadding, updateChangedFlags2, this.$glowColor, gapComposer2, this.$content, this.$modifier, this.$action);
                break;
        }
        return Unit.INSTANCE;
    }
}
