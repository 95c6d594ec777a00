/*
 * Draws a budget pill: a fill bar grows from the start edge to a fraction of the width, and caller
 * content fades between the surplus and non-surplus views above it. The content lambda gets the
 * state of the frame being animated, not the current toggle. So during a fade, the old and new
 * views each draw their own state.
 */
package com.branerio.app.minus.presentation.ui.theme.component.budget.pill

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color

@Composable
internal fun BudgetPillCardContent(
  surplusToggle: Boolean,
  fillColor: Color,
  fillFraction: State<Float>,
  content: @Composable AnimatedContentScope.(surplusToggle: Boolean) -> Unit
) {
  Box(
    modifier = Modifier.fillMaxSize(),
    contentAlignment = Alignment.Center
  ) {
    // The bar shows only in non-surplus mode. It sits outside AnimatedContent, so it appears and
    // disappears at once rather than fading.
    if (!surplusToggle) {
      // The fraction is clamped to 0..1, so 1.3 draws the full width and -0.2 draws nothing.
      // Reading the State's value here recomposes the bar whenever the fraction changes.
      Box(
        modifier = Modifier
          .align(Alignment.CenterStart)
          .fillMaxHeight()
          .fillMaxWidth(fraction = fillFraction.value.coerceIn(0f, 1f))
          .clip(
            // Corner sizes in percent: square at the start, fully rounded at the end.
            RoundedCornerShape(
              topStart = CornerSize(0),
              topEnd = CornerSize(100),
              bottomEnd = CornerSize(100),
              bottomStart = CornerSize(0)
            )
          )
          .background(fillColor)
      )
    }

    // The bar was drawn first, so this content draws above it.
    AnimatedContent(
      targetState = surplusToggle,
      modifier = Modifier.fillMaxSize(),
      transitionSpec = { fadeIn() togetherWith fadeOut() },
      label = "budgetPillSurplusToggle"
    ) { isShowingSurplus ->
      content(isShowingSurplus)
    }
  }
}
