package com.branerio.app.minus.presentation.ui.theme.component.budget.pill

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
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
    // Read once so every branch and each animated face row uses the caller's content color.
    val contentColor = LocalContentColor.current
    if (showText) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 18.dp),
            contentAlignment = Alignment.Center
        ) {
            val textModifier = Modifier
                .fillMaxWidth()
                .graphicsLayer {
                    // Only the plain amount is shifted horizontally; label and no-budget text stay
                    // centered. Reading state.value inside the graphicsLayer block defers the read
                    // to the layer phase, so offset changes skip recomposition.
                    if (label == null && !hidden) {
                        translationX = state.value.toPx()
                    }
                }
            // Precedence is label, then hidden, then amount.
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
        // The slide direction follows the sign of selectedIndex. For index >= 0 and a 40px-high
        // pill, the new face enters from +40 (below) and the old one leaves toward -40; a negative
        // index reverses both.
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
            BudgetFaceRow(
                face = targetFace,
                budgetState = budgetState,
                censoredText = censoredText,
                censored = censored,
                color = contentColor
            )
        }
    }
}
