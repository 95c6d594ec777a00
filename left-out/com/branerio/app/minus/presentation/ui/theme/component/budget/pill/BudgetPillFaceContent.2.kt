package com.branerio.app.minus.presentation.ui.theme.component.budget.pill

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.branerio.app.minus.domain.model.BudgetState
import com.branerio.app.minus.presentation.ui.theme.titleMediumCondensed
import com.branerio.app.minus.presentation.util.censor

/**
 * A single [PillFace]'s visual payload, driven by the [PillFace] being shown.
 * When over budget only the status label is shown, centered; otherwise the
 * label sits next to the amount.
 */
@Composable
internal fun BudgetPillFaceContent(
  state: BudgetState,
  face: PillFace,
  currencySymbol: String,
  censored: Boolean,
  amountColor: Color
) {
  val metrics = face.metrics
  // The pill counts as over budget if either the whole period or the current sub-period is over;
  // this one flag drives the layout.
  val isOverBudget = metrics.isCurrentPeriodOverBudget || metrics.isOverCurrentSubPeriod

  Row(
    modifier = Modifier
      .fillMaxSize()
      .padding(horizontal = if (isOverBudget) 0.dp else 18.dp),
    verticalAlignment = Alignment.CenterVertically,
    horizontalArrangement = if (isOverBudget) Arrangement.Center else Arrangement.spacedBy(8.dp)
  ) {
    // StatusLabel still gets the two flags separately, so it can tell which limit was passed.
    StatusLabel(
      budgetState = state,
      selectedViewIndex = face.period,
      isOverBudget = metrics.isCurrentPeriodOverBudget,
      isOverSubPeriod = metrics.isOverCurrentSubPeriod,
      exhaustedMessage = face.exhaustedMessage,
      projectionLabel = face.projectionLabel,
      projectionAmount = face.projectionAmount,
      currencySymbol = currencySymbol,
      censored = censored,
      useGoogleSans = true,
      modifier = if (isOverBudget) {
        // Row padding is zero when over budget, so the lone centered label gets its own 32dp inset
        // from the pill edges.
        Modifier.padding(horizontal = 32.dp)
      } else {
        Modifier.wrapContentWidth()
      }
    )

    // The amount is left out entirely when over budget, leaving only the label.
    if (!isOverBudget) {
      // Weight 1f gives the amount all width the wrapped label leaves, with the text pushed to the
      // end.
      AdaptiveSingleLineText(
        text = face.amountText,
        color = amountColor,
        maxFontSize = 16.sp,
        style = MaterialTheme.typography.titleMediumCondensed,
        modifier = Modifier
          .weight(1f)
          .censor(),
        textAlign = TextAlign.End,
        annotatedText = face.annotatedAmount
      )
    }
  }
}
