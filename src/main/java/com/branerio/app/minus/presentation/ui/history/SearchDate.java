/*
 * Plain holder for a day, month, year and month-name list. DateFilter.matches combines the numbers
 * as year*10000 + month*100 + day, so 5/3/2024 becomes 20240305 when a year is in play.
 */
package com.branerio.app.minus.presentation.ui.history;

import java.util.List;

/** The parts of a date that are searchable. */
public final class SearchDate {
    public final int day;
    public final int month;
    public final int year;
    public final List<String> monthNames;

    /**
     * No range checks are made, so out-of-range day or month values reach the filter's arithmetic
     * unchanged.
     */
    public SearchDate(int day, int month, int year, List<String> monthNames) {
        this.day = day;
        this.month = month;
        this.year = year;
        this.monthNames = monthNames;
    }
}
