/*
 * Wraps a Function0 so that invoking this object calls the wrapped function once and returns Unit.
 */
package com.branerio.app.minus.presentation.ui.theme.component.ticket;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TicketViewKt$$ExternalSyntheticLambda0 implements Function0 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Function0 $onTicketClick;

    public /* synthetic */ TicketViewKt$$ExternalSyntheticLambda0(int i, Function0 function0) {
        this.$r8$classId = i;
        this.$onTicketClick = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Both branches make the same call, so $r8$classId does not change the result, and a null
        // $onTicketClick throws NullPointerException here.
        switch (this.$r8$classId) {
            case 0:
                this.$onTicketClick.invoke();
                break;
            default:
                this.$onTicketClick.invoke();
                break;
        }
        return Unit.INSTANCE;
    }
}
