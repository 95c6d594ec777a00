/*
 * Declares the composition local that carries a BottomSheetScrollState down the UI tree.
 */
package com.branerio.app.minus.presentation.ui.theme.component;

import androidx.compose.runtime.DynamicProvidableCompositionLocal;

public abstract class BottomSheetWrapperKt {
   /**
    * Readers with no provider above them get a fresh state with zero top padding from
    * defaultScrollState.
    */
   public static final DynamicProvidableCompositionLocal LocalBottomSheetScrollState = new DynamicProvidableCompositionLocal(BottomSheetWrapperKt::defaultScrollState);

   // Default value used when no scroll state is provided.
   private static BottomSheetScrollState defaultScrollState() {
      return new BottomSheetScrollState(0.0F);
   }
}
