/*
 * Renders the face area of the budget pill. The AnimatedContentScope extension either shows a
 * static text (a label, a no-budget prompt or a segmented amount) or slides between PillFace
 * values. For each face it calls the plain overload, which lays out a status label and, unless the
 * face is over budget, the amount beside it. Slide direction comes from selectedIndex, which is
 * read here but never written.
 */
package com.branerio.app.minus.presentation.ui.theme.component.budget.pill

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.branerio.app.minus.R
import com.branerio.app.minus.domain.model.BudgetState
import com.branerio.app.minus.presentation.ui.theme.titleMediumCondensed
import com.branerio.app.minus.presentation.util.censor

/**
 * Picks one of three texts by priority when showText is true: label first, then the hidden prompt,
 * then the amount. For example, a non-null label with hidden true still shows the label.
 */
@Composable
internal fun AnimatedContentScope.BudgetPillFaceContent(
    showText: Boolean,
    face: PillFace,
    hidden: Boolean,
    label: String?,
    state: State<Dp>,
    annotatedText: AnnotatedString?,
    amount: String,
    censoredText: String?,
    censored: Boolean,
    selectedIndex: MutableIntState,
    budgetState: BudgetState?
) {
    // Read once in this scope so the AnimatedContent lambda below passes the same color on as
    // amountColor.
    val contentColor = LocalContentColor.current
    if (showText) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 18.dp),
            contentAlignment = Alignment.Center
        ) {
            // One modifier is shared by all three texts, so the horizontal offset has to be gated
            // inside the layer block.
            val textModifier = Modifier
                .fillMaxWidth()
                .graphicsLayer {
                    // Only the amount branch gets the offset. Reading state.value inside
                    // graphicsLayer defers the read to the layer phase, so a changing Dp moves the
                    // text without recomposing it.
                    if (label == null && !hidden) {
                        translationX = state.value.toPx()
                    }
                }
            if (label != null) {
                AdaptiveSingleLineText(
                    text = label,
                    textStyle = MaterialTheme.typography.titleMediumCondensed,
                    color = contentColor,
                    maxTextSize = 16.sp,
                    modifier = textModifier,
                    textAlign = TextAlign.Center,
                    annotatedText = annotatedText
                )
            } else if (hidden) {
                // Here the censor modifier hides the prompt, whereas the amount branch is censored
                // through censoredText and the censored flag.
                AdaptiveSingleLineText(
                    text = stringResource(R.string.budget_pill_no_budget_action),
                    textStyle = MaterialTheme.typography.titleMediumCondensed,
                    color = contentColor,
                    maxTextSize = 16.sp,
                    modifier = textModifier.censor(),
                    textAlign = TextAlign.Center
                )
            } else {
                SegmentedAmountText(
                    text = amount,
                    textStyle = MaterialTheme.typography.titleMediumCondensed,
                    color = contentColor,
                    textSize = 16.sp,
                    censoredText = censoredText,
                    censored = censored,
                    modifier = textModifier,
                    textAlign = TextAlign.Center
                )
            }
        }
    } else {
        // contentKey uses the runtime class of face, so only a change of class starts a slide. A
        // new face of the same class recomposes in place. With selectedIndex at 0 or above, new
        // content enters from below and the old content leaves upward. A negative index reverses
        // both.
        AnimatedContent(
            targetState = face,
            modifier = Modifier.fillMaxSize(),
            transitionSpec = {
                val direction = if (selectedIndex.intValue >= 0) 1 else -1
                slideInVertically { it * direction } togetherWith slideOutVertically { -it * direction }
            },
            label = "budgetPillFace",
            contentKey = { it::class }
        ) { targetFace ->
            // No currency reaches the face yet, and StatusLabel does not read it.
            BudgetPillFaceContent(
                state = budgetState,
                face = targetFace,
                currencySymbol = "",
                censored = censored,
                amountColor = contentColor
            )
        }
    }
}

/**
 * A single [PillFace]'s visual payload, driven by the [PillFace] being shown.
 * When over budget only the status label is shown, centered; otherwise the
 * label sits next to the amount.
 */
@Composable
internal fun BudgetPillFaceContent(
  state: BudgetState?,
  face: PillFace,
  currencySymbol: String,
  censored: Boolean,
  amountColor: Color
) {
  // Two flags come from metrics. Layout uses their union, and StatusLabel gets each one
  // separately.
  val metrics = face.metrics
  // A face counts as over budget if either the period or the current sub-period is over. For
  // example, a period within budget but a sub-period over it still takes the centered, label-only
  // layout.
  val isOverBudget = metrics.isCurrentPeriodOverBudget || metrics.isOverCurrentSubPeriod

  // When over budget the row drops its own padding and centers its single child, and the label
  // carries 32.dp of padding instead.
  Row(
    modifier = Modifier
      .fillMaxSize()
      .padding(horizontal = if (isOverBudget) 0.dp else 18.dp),
    verticalAlignment = Alignment.CenterVertically,
    horizontalArrangement = if (isOverBudget) Arrangement.Center else Arrangement.spacedBy(8.dp)
  ) {
    StatusLabel(
      budgetState = state,
      period = face.period,
      isOverBudget = metrics.isCurrentPeriodOverBudget,
      isOverSubPeriod = metrics.isOverCurrentSubPeriod,
      exhaustedMessage = face.exhaustedMessage,
      projectionLabel = face.projectionLabel,
      projectionAmount = face.projectionAmount,
      currencySymbol = currencySymbol,
      censored = censored,
      useGoogleSans = true,
      modifier = if (isOverBudget) {
        Modifier.padding(horizontal = 32.dp)
      } else {
        // Otherwise the label takes only its natural width, leaving the rest for the weighted
        // amount.
        Modifier.wrapContentWidth()
      }
    )

    // The amount is omitted entirely when over budget, so the centered arrangement has only the
    // label to place.
    if (!isOverBudget) {
      // weight(1f) gives the amount all the width the label leaves, and End alignment pins it to
      // the right edge. censor() is applied here whatever the censored flag says.
      AdaptiveSingleLineText(
        text = face.amountText,
        color = amountColor,
        maxTextSize = 16.sp,
        textStyle = MaterialTheme.typography.titleMediumCondensed,
        modifier = Modifier
          .weight(1f)
          .censor(),
        textAlign = TextAlign.End,
        annotatedText = face.annotatedAmount
      )
    }
  }
}
