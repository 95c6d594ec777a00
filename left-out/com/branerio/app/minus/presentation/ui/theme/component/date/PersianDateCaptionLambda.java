/*
 * Replays a PersianDateCaption call with the captured nullable date and modifier when Compose
 * restarts that composable's scope. The class id picks a branch inside invoke.
 */
package com.branerio.app.minus.presentation.ui.theme.component.date;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Stack;
import androidx.compose.ui.Modifier;

import dagger.hilt.EntryPoints;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PersianDateCaptionLambda implements Function2 {
    public final int $r8$classId;
    /**
     * Boxed and possibly null date, handed to PersianDateCaption unchanged.
     */
    public final Long f$0;
    public final Modifier f$1;

    public PersianDateCaptionLambda(Long date, Modifier modifier, int changed, int classId) {
        this.$r8$classId = classId;
        this.f$0 = date;
        this.f$1 = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int i;
        int classId = this.$r8$classId;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Both variants recompose the same caption
        switch (classId) {
            case 0:
                // The changed mask is the constant 1, the force bit alone, so the caption is
                // recomposed without any parameter being marked as already known.
                i = Stack.updateChangedFlags(1);
                EntryPoints.PersianDateCaption(this.f$0, this.f$1, composer, i);
                break;
            default:
                i = Stack.updateChangedFlags(1);
                EntryPoints.PersianDateCaption(this.f$0, this.f$1, composer, i);
                break;
        }
        return Unit.INSTANCE;
    }
}
