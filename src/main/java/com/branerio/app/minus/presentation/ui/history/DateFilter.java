package com.branerio.app.minus.presentation.ui.history;

/** Decides whether a [SearchDate] falls inside a parsed date range.
 * [yearly] tells whether any bound carries a year value. */
public final class DateFilter {
    public final PartialDate low;
    public final boolean lowStrict;
    public final PartialDate high;
    public final boolean highStrict;
    public final boolean yearly;

    public DateFilter(PartialDate low, boolean lowStrict, PartialDate high, boolean highStrict) {
        this.low = low;
        this.lowStrict = lowStrict;
        this.high = high;
        this.highStrict = highStrict;
        this.yearly = (low != null && low.getYear() != null) || (high != null && high.getYear() != null);
    }

    /** Orderable key for a partial date; a missing day sorts as [missing]. */
    public final int key(PartialDate line, int missing) {
        // Keys are year*10000 + month*100 + day. For example, year 2023, month 11, day 5 gives
        // 20231105, or 1105 when no bound has a year.
        int year = 0;
        if (this.yearly) {
            Integer integer = line.getYear();
            if (integer != null) {
                year = integer.intValue();
            }
            year *= 10000;
        }
        int monthDay = line.getMonth() * 100;
        Integer integer2 = line.getDay();
        int day = integer2 != null ? integer2.intValue() : missing;
        return year + monthDay + day;
    }

    public final boolean matches(SearchDate searchDate) {
        boolean passedLow = true;
        boolean passedHigh = true;
        int year = this.yearly ? searchDate.year * 10000 : 0;
        int date = year + searchDate.month * 100 + searchDate.day;
        if (this.low != null) {
            // When the bound has no day, a strict low bound uses 99 to exclude its whole month,
            // and an inclusive one uses 0 to keep it.
            if (this.lowStrict ? date <= this.key(this.low, 99) : date < this.key(this.low, 0)) {
                passedLow = false;
            }
        }
        if (this.high != null) {
            // The high bound mirrors this: strict takes day 0, inclusive takes day 99.
            if (this.highStrict ? date >= this.key(this.high, 0) : date > this.key(this.high, 99)) {
                passedHigh = false;
            }
        }
        // Keys can only wrap when there are no years, for example a low key of 1100 above a high
        // key of 299.
        if (!this.yearly && this.low != null && this.high != null && this.key(this.low, 0) > this.key(this.high, 99)) {
            // month range wrapping around the year end, e.g. "nov - feb"
            return passedLow || passedHigh;
        }
        return passedLow && passedHigh;
    }
}
