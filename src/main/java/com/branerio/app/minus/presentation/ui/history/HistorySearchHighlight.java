/*
 * Groups a list of terms, an amount flag and a Locale in one holder with no behaviour. Without an
 * equals override, instances compare by identity.
 */
package com.branerio.app.minus.presentation.ui.history;

import java.util.ArrayList;
import java.util.Locale;

public final class HistorySearchHighlight {
    /**
     * The raw list is stored as given, so later changes made by the caller show through here.
     */
    public final ArrayList terms;
    public final boolean amount;
    public final Locale locale;

    public HistorySearchHighlight(ArrayList terms, boolean amount, Locale locale) {
        this.terms = terms;
        this.amount = amount;
        this.locale = locale;
    }
}
