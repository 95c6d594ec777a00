/*
 * Calls DeleteRecurrentExpenseDialog again with a captured transaction, dismiss callback, confirm
 * callback and flags, using the Composer it is given as its first argument. Both switch branches
 * make the same call, so $r8$classId has no effect on behaviour. The result is always
 * Unit.INSTANCE.
 */
package com.branerio.app.minus.presentation.ui.history.dialogs;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Stack;

import com.branerio.app.minus.domain.model.Transaction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DeleteRecurrentExpenseDialogKt$$ExternalSyntheticLambda0 implements Function2 {
    public final int $r8$classId;

    public DeleteRecurrentExpenseDialogKt$$ExternalSyntheticLambda0(Transaction transaction, Function0 onDismiss, Function1 onConfirm, int flags, int classId) {
        $r8$classId = classId;

        this.transaction = transaction;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.flags = flags;
    }

    public final Transaction transaction;
    public final Function0 onDismiss;
    public final Function1 onConfirm;
    public final int flags;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int classId = $r8$classId;
        // The cast fails with ClassCastException if the first argument is not a Composer.
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).intValue();
        switch (classId) {
            case 0:
                // ORing with 1 sets the lowest bit before Stack.updateChangedFlags is applied; for
                // example, flags 6 become 7 and flags 7 stay 7.
                int i = Stack.updateChangedFlags(this.flags | 1);
                TransactionEditDialogKt.DeleteRecurrentExpenseDialog(
                        this.transaction,
                        this.onDismiss,
                        this.onConfirm,
                        composer,
                        i);

                break;
            // This is identical to case 0, so any classId value leads to the same dialog call.
            default:
                int i2 = Stack.updateChangedFlags(this.flags | 1);
                TransactionEditDialogKt.DeleteRecurrentExpenseDialog(
                        this.transaction,
                        this.onDismiss,
                        this.onConfirm,
                        composer,
                        i2);

                break;
        }

        return Unit.INSTANCE;
    }
}
