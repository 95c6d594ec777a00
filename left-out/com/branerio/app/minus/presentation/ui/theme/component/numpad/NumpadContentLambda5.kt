/*
 * Supplies the body of an animated switch between two numpad layouts, keyed on a Boolean target. A
 * true target fills the space with an optional caller-supplied column, while false renders
 * NumberGrid fed by the current drag progress. Each callback handed to the grid is wrapped so that
 * calling it also updates the shared count state, and each wrapper is remembered against the
 * callback it wraps.
 */
package com.branerio.app.minus.presentation.ui.theme.component.numpad

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.compose.`NavHostKt$$ExternalSyntheticLambda5`

class NumpadContentLambda5(
  private val enableCalculationMode: Boolean,
  private val enableCalcModeSwipe: Boolean,
  private val onDragProgressChanged: (Float) -> Unit,
  private val onIncrement: () -> Unit,
  private val onReset: () -> Unit,
  private val modifier: Modifier,
  private val calculationContent: (@Composable ColumnScope.() -> Unit)?,
  private val progress: State<Float>,
  private val count: MutableIntState,
) : @Composable AnimatedContentScope.(Boolean) -> Unit {
  // Shows the calculation content when targetState is set, otherwise the number grid
  @Composable
  override operator fun invoke(
    scope: AnimatedContentScope,
    targetState: Boolean,
  ) {
    if (targetState) {
      Column(
        modifier = Modifier.fillMaxSize(fraction = 1f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
      ) {
        // With null content the column is still laid out, just empty.
        if (calculationContent != null) {
          calculationContent.invoke(this)
        }
      }
    } else {
      // Reading progress.value inside this branch makes it recompose whenever drag progress
      // changes.
      val dragProgress = progress.value
      val onDragProgress =
        remember(onDragProgressChanged) {
          `NavHostKt$$ExternalSyntheticLambda5`(
            24,
            onDragProgressChanged,
            count,
          )
        }
      val onIncrementWrapper =
        remember(onIncrement) { NumpadRememberLambda6(onIncrement, count, 1) }
      // Mode 2 sets count back to 0 after onReset runs.
      val onResetWrapper = remember(onReset) { NumpadRememberLambda6(onReset, count, 2) }

      NumberGrid(
        dragProgress = dragProgress,
        enableCalculationMode = enableCalculationMode,
        enableCalcModeSwipe = enableCalcModeSwipe,
        onDragProgress = onDragProgress,
        onIncrement = onIncrementWrapper,
        onReset = onResetWrapper,
        modifier = modifier,
      )
    }
  }
}
