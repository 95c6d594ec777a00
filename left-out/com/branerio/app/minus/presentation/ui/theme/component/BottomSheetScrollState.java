/*
 * Immutable holder for one top padding measured in Dp, with Dp-aware equality and text.
 */
package com.branerio.app.minus.presentation.ui.theme.component;

import androidx.compose.ui.unit.Dp;

public final class BottomSheetScrollState {
   public final float topPadding;

   public BottomSheetScrollState(float topPadding) {
      this.topPadding = topPadding;
   }

   @Override
   public final int hashCode() {
      // Hashes the raw float, so paddings that compare equal as Dp also produce the same hash.
      return Float.hashCode(this.topPadding);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other instanceof BottomSheetScrollState) {
            BottomSheetScrollState state = (BottomSheetScrollState)other;
            // Any object that is not a BottomSheetScrollState, null included, falls through to
            // false.
            if (Dp.equals_impl0(this.topPadding, state.topPadding)) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public final String toString() {
      // Padding is printed in Dp notation rather than as a bare float.
      String paddingText = Dp.toString_impl(this.topPadding);
      return "BottomSheetScrollState(topPadding=" + paddingText + ")";
   }
}
