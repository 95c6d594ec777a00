/*
 * Bundles three packed ARGB colors for budget states. Good and notGood are fixed by the
 * constructor, and only bad can be supplied, subject to a default mask. Equality and hashing use
 * the raw longs, and text uses the theme's packed color formatter.
 */
package com.branerio.app.minus.presentation.ui.theme;

import androidx.compose.ui.graphics.ColorKt;

public final class BudgetStatusColors {
   /**
    * Packed color values, compared and hashed as plain longs.
    */
   public final long good;
   public final long notGood;
   public final long bad;

   /**
    * No argument sets good or notGood, so every instance shares those two values and instances
    * differ only in bad.
    */
   public BudgetStatusColors(long bad, int defaultMask) {
      long good = ColorKt.Color(4286695300L);
      long notGood = ColorKt.Color(4294948685L);
      // Bit 4 of the mask means no bad color was passed, so the default one is used.
      long resolvedBad = (defaultMask & 4) != 0 ? ColorKt.Color(4293227379L) : bad;
      this.good = good;
      this.notGood = notGood;
      this.bad = resolvedBad;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BudgetStatusColors)) {
         return false;
      } else {
         BudgetStatusColors colors = (BudgetStatusColors)other;
         // Compares the fields as primitive longs, so equality means bit-for-bit identical packed
         // colors.
         if (this.good != colors.good) {
            return false;
         } else if (this.notGood != colors.notGood) {
            return false;
         } else {
            return this.bad == colors.bad;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Combines the fields in the order good, notGood, bad, multiplying by 31 at each step, so
      // the same colors in different slots hash differently.
      int result = Long.hashCode(this.good);
      result = result * 31 + Long.hashCode(this.notGood);
      return result * 31 + Long.hashCode(this.bad);
   }

   @Override
   public final String toString() {
      // Each color is formatted by ThemeColorsKt.packedColorToString rather than printed as a raw
      // long.
      String goodText = ThemeColorsKt.packedColorToString(this.good);
      String notGoodText = ThemeColorsKt.packedColorToString(this.notGood);
      String badText = ThemeColorsKt.packedColorToString(this.bad);
      return "BudgetStatusColors(good=" + goodText + ", notGood=" + notGoodText + ", bad=" + badText + ")";
   }
}
