/*
 * Value object that holds one flag, queuedForNextPeriod, with equals and hashCode based only on
 * that flag.
 */
package com.branerio.app.minus.presentation.ui.quickadd;

import okhttp3.internal.http2.ErrorCode$EnumUnboxingLocalUtility;

public final class QuickExpenseUiEffect$Saved {
    public final boolean queuedForNextPeriod;

    public QuickExpenseUiEffect$Saved(boolean queuedForNextPeriod) {
        this.queuedForNextPeriod = queuedForNextPeriod;
    }

    @Override
    public final boolean equals(Object o) {
        // Identity returns true first. Another Saved with the same flag is equal, while null and
        // other types are not.
        if (this != o) {
            if (o instanceof QuickExpenseUiEffect$Saved) {
                QuickExpenseUiEffect$Saved saved = (QuickExpenseUiEffect$Saved) o;
                if (queuedForNextPeriod == saved.queuedForNextPeriod) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(queuedForNextPeriod);
    }

    @Override
    public final String toString() {
        // The prefix, suffix and flag are passed to ErrorCode$EnumUnboxingLocalUtility.m to build
        // the text.
        return ErrorCode$EnumUnboxingLocalUtility.m("Saved(queuedForNextPeriod=", ")", queuedForNextPeriod);
    }
}
