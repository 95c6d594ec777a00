/*
 * Replays one of two Dimension.ExpandableRow overloads when Compose restarts its scope. The
 * constructor used fixes $r8$classId, and invoke switches on it. The seven-argument constructor
 * sets id 0 and stores a changed mask in f$8. The eight-argument one sets id 1 and stores a count
 * there instead. Both keep the list, modifier, spacing, arrangements and content lambda in the
 * same fields.
 */
package com.branerio.app.minus.presentation.ui.theme.component.numpad;

import androidx.compose.foundation.layout.Arrangement$Horizontal;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Stack;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.BiasAlignment$Vertical;
import androidx.compose.ui.Modifier;

import coil.size.Dimension;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ExpandableRowLambda implements Function2 {
    // Selects which ExpandableRow overload is recomposed
    public final int $r8$classId;
    /**
     * Holds a changed mask for id 0 but a count for id 1, so its meaning depends on $r8$classId.
     */
    public final int f$8;
    public final Modifier f$1;
    public final List f$0;
    public final float f$3;
    public final Arrangement$Horizontal f$4;
    public final BiasAlignment$Vertical f$5;
    public final ComposableLambdaImpl f$7;

    /**
     * Id 1 form: invoke later passes a fixed changed mask rather than anything given here.
     */
    public ExpandableRowLambda(int count, Modifier modifier, List list, float spacing, Arrangement$Horizontal horizontalArrangement, BiasAlignment$Vertical verticalAlignment, ComposableLambdaImpl content, int defaults) {
        this.$r8$classId = 1;
        this.f$8 = count;
        this.f$1 = modifier;
        this.f$0 = list;
        this.f$3 = spacing;
        this.f$4 = horizontalArrangement;
        this.f$5 = verticalAlignment;
        this.f$7 = content;
    }

    public ExpandableRowLambda(List list, Modifier modifier, float spacing, Arrangement$Horizontal horizontalArrangement, BiasAlignment$Vertical verticalAlignment, ComposableLambdaImpl content, int changed) {
        this.$r8$classId = 0;
        this.f$0 = list;
        this.f$1 = modifier;
        this.f$3 = spacing;
        this.f$4 = horizontalArrangement;
        this.f$5 = verticalAlignment;
        this.f$7 = content;
        this.f$8 = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int i;
        switch (this.$r8$classId) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Id 0 forwards the stored changed mask with the force bit ORed in.
                i = Stack.updateChangedFlags(this.f$8 | 1);
                Dimension.ExpandableRow(this.f$0, this.f$1, this.f$3, this.f$4, this.f$5, this.f$7, composer, i);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Id 1 uses the fixed mask 12583303 instead of a stored one.
                i = Stack.updateChangedFlags(12583303);
                // This overload takes the count first, then the modifier and the list, so f$8 and
                // f$0 swap places compared with id 0.
                Dimension.ExpandableRow(this.f$8, this.f$1, this.f$0, this.f$3, this.f$4, this.f$5, this.f$7, composer2, i);
                return Unit.INSTANCE;
        }
    }
}
