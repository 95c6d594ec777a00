/*
 * Holds three packed color values, primary, tertiary and surface, as an immutable value with
 * field-by-field equality, a matching hash and a string form that formats each value through
 * ThemeColorsKt.packedColorToString.
 */
package com.branerio.app.minus.presentation.ui.theme.schemes;

import com.branerio.app.minus.presentation.ui.theme.ThemeColorsKt;

public final class SwatchColors {
    public final long primary;
    public final long surface;
    public final long tertiary;
    
    /**
     * The arguments come in the order primary, tertiary, surface, which differs from the field
     * declaration order. Two long arguments swapped by a caller still compile.
     */
    public SwatchColors(long primary, long tertiary, long surface) {
        this.primary = primary;
        this.tertiary = tertiary;
        this.surface = surface;
    }
    
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SwatchColors)) return false;
        SwatchColors that = (SwatchColors) o;
        if (this.primary != that.primary) return false;
        if (this.tertiary != that.tertiary) return false;
        if (this.surface != that.surface) return false;
        return true;
    }
    
    @Override
    public int hashCode() {
        // Folds the fields in the same order that equals compares them, so equal instances hash
        // equally: the result is 31*(31*h(primary)+h(tertiary))+h(surface), where h is
        // Long.hashCode.
        int result = 0;
        long primary = this.primary;
        result = 31 * result + Long.hashCode(primary);
        long tertiary = this.tertiary;
        result = 31 * result + Long.hashCode(tertiary);
        long surface = this.surface;
        result = 31 * result + Long.hashCode(surface);
        return result;
    }
    
    @Override
    public String toString() {
        // Each value is formatted through packedColorToString instead of being printed as a raw
        // long.
        String primary = ThemeColorsKt.packedColorToString(this.primary);
        String tertiary = ThemeColorsKt.packedColorToString(this.tertiary);
        String surface = ThemeColorsKt.packedColorToString(this.surface);
        return "SwatchColors(primary=" +
                primary +
                ", tertiary=" +
                tertiary +
                ", surface=" +
                surface +
                ")";
    }
}
