package com.branerio.app.minus.presentation.ui.theme.harmonize.palette;

import androidx.compose.material3.internal.colorUtil.HctSolver;

import java.util.HashMap;

/**
 * Holds one hue and chroma and caches the int result for each tone requested, so repeated tone
 * lookups skip the HctSolver.solveToInt call.
 */
public final class TonalPalette {
    public double chroma;
    public HashMap cache;
    public double hue;

    public static TonalPalette of(double hue, double chroma) {
        TonalPalette palette = new TonalPalette();
        palette.cache = new HashMap();
        palette.hue = hue;
        palette.chroma = chroma;
        return palette;
    }

    /**
     * Keys are boxed as Double in both get and put. A lookup boxed as Integer would never match,
     * so both calls must change together.
     */
    public final int tone(int i) {
        Integer num = (Integer) this.cache.get(Double.valueOf(i));
        if (num == null) {
            // The colour is stored before returning, so the next call with the same tone hits the
            // cache.
            int i2 = HctSolver.INSTANCE.solveToInt(this.hue, this.chroma, i);
            this.cache.put(Double.valueOf(i), Integer.valueOf(i2));
            return i2;
        }
        return num.intValue();
    }
}
