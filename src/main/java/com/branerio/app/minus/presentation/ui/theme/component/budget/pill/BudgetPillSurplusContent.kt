/*
 * Decides what fills the pill. When showSurplus is set and a surplus amountText exists, it shows a
 * centered notice: a title over a row of the tap-to-manage prompt and the amount. Otherwise it
 * hands the remaining parameters unchanged to the face content, inside an AnimatedContent keyed on
 * targetState.
 */
package com.branerio.app.minus.presentation.ui.theme.component.budget.pill

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.branerio.app.minus.R
import com.branerio.app.minus.domain.model.BudgetState

/**
 * The opt-in covers the emphasized typography styles used in the surplus notice.
 */
@OptIn(ExperimentalMaterial3ExpressiveApi::class)
@Composable
internal fun AnimatedContentScope.BudgetPillSurplusContent(
    showSurplus: Boolean,
    amountText: String?,
    targetState: Boolean,
    censoredText: String?,
    censored: Boolean,
    face: PillFace,
    hidden: Boolean,
    label: String?,
    state: State<Dp>,
    annotatedText: AnnotatedString?,
    amount: String,
    selectedIndex: MutableIntState,
    budgetState: BudgetState?
) {
    // Both conditions are needed: showSurplus with a null amountText falls through to the face
    // content rather than showing an empty notice.
    if (showSurplus && amountText != null) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 18.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The title may shrink but never grows past 14.sp, keeping it on one line within the
            // 18.dp side padding.
            AdaptiveSingleLineText(
                text = stringResource(R.string.unresolved_surplus_title),
                textStyle = MaterialTheme.typography.titleMediumEmphasized,
                maxTextSize = 14.sp,
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center
            )
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The prompt gets ": " appended and is capped at one line, so the amount follows
                // it directly on the same row.
                Text(
                    text = "${stringResource(R.string.unresolved_surplus_tap_to_manage)}: ",
                    maxLines = 1,
                    style = MaterialTheme.typography.labelSmallEmphasized
                )
                // animated = false keeps the surplus amount static. Censoring uses the same
                // censoredText and censored inputs as the face amount.
                SegmentedAmountText(
                    text = amountText,
                    textStyle = MaterialTheme.typography.labelSmallEmphasized,
                    color = LocalContentColor.current,
                    textSize = 12.sp,
                    censoredText = censoredText,
                    censored = censored,
                    textAlign = TextAlign.Start,
                    animated = false
                )
            }
        }
    } else {
        // The switch between text mode and face mode is instant because both transitions are None.
        // The AnimatedContent still supplies the AnimatedContentScope receiver that the face
        // content extension needs. The lambda's showText is the current target value.
        AnimatedContent(
            targetState = targetState,
            modifier = Modifier.fillMaxSize(),
            transitionSpec = {
                EnterTransition.None togetherWith ExitTransition.None
            },
            label = "budgetPillContent"
        ) { showText ->
            BudgetPillFaceContent(
                showText = showText,
                face = face,
                hidden = hidden,
                label = label,
                state = state,
                annotatedText = annotatedText,
                amount = amount,
                censoredText = censoredText,
                censored = censored,
                selectedIndex = selectedIndex,
                budgetState = budgetState
            )
        }
    }
}
