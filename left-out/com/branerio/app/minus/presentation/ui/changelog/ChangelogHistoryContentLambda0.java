/*
 * Calls ChangelogHistoryContent again with every argument it captured, taking the composer as the
 * first argument to invoke; the second argument is ignored. This is the shape Compose uses when a
 * composable must be restarted by itself. Both switch branches make the same call, so classId does
 * not change the result.
 */
package com.branerio.app.minus.presentation.ui.changelog;

import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Stack;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ChangelogHistoryContentLambda0 implements Function2 {
    public final int classId;
    public final List releases;
    public final PaddingValuesImpl scaffoldPadding;
    public final Modifier scrollModifier;
    public final Function1 headerContent;
    /**
     * Changed-flags word from the first call; it is not used directly but is widened on each
     * re-invocation.
     */
    public final int changed;
    /**
     * Defaults bitmask, passed through unchanged so defaulted parameters stay defaulted on
     * restart.
     */
    public final int defaults;

    public ChangelogHistoryContentLambda0(List list, PaddingValuesImpl paddingValuesImpl, Modifier modifier, Function1 function1, int i, int i2, int i3) {
        this.classId = i3;
        this.releases = list;
        this.scaffoldPadding = paddingValuesImpl;
        this.scrollModifier = modifier;
        this.headerContent = function1;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0: {
                Composer composer = (Composer) obj;
                // ORing in 1 sets bit 0 before updateChangedFlags adjusts the word, for example 48
                // becomes 49 on the way in.
                int updateChangedFlags = Stack.updateChangedFlags(this.changed | 1);
                int i = this.defaults;
                ChangelogGateKt.ChangelogHistoryContent(this.releases, this.scaffoldPadding, this.scrollModifier, this.headerContent, composer, updateChangedFlags, i);
                break;
            }
            default: {
                Composer composer2 = (Composer) obj;
                int updateChangedFlags2 = Stack.updateChangedFlags(this.changed | 1);
                int i2 = this.defaults;
                ChangelogGateKt.ChangelogHistoryContent(this.releases, this.scaffoldPadding, this.scrollModifier, this.headerContent, composer2, updateChangedFlags2, i2);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
