/*
 * Immutable value pairing a float weight with a packed Compose color, with equality, hashing and
 * text all built from both fields.
 */
package com.branerio.app.minus.presentation.ui.theme.component;

import androidx.compose.ui.graphics.Color;

public final class BarSegment {
   public final float weight;
   public final long color;

   public BarSegment(float weight, long color) {
      this.weight = weight;
      this.color = color;
   }

   @Override
   public final int hashCode() {
      // Hash is the weight's hash times 31 plus the color's hash, so two segments that are equal
      // also hash alike.
      int result = Float.hashCode(this.weight);
      int scaled = result * 31;
      result = Long.hashCode(this.color);
      return scaled + result;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BarSegment)) {
         return false;
      } else {
         BarSegment segment = (BarSegment)other;
         // Float.compare counts NaN as equal to NaN and 0.0 as different from -0.0, which matches
         // how Float.hashCode treats those values.
         if (Float.compare(this.weight, segment.weight) != 0) {
            return false;
         } else {
            // Colors are compared as packed longs through Color's own equality.
            return Color.equals_impl0(this.color, segment.color);
         }
      }
   }

   @Override
   public final String toString() {
      return "BarSegment(weight=" + this.weight + ", color=" + Color.toString_impl(this.color) + ")";
   }
}
