/*
 * Renders the budget pill card: it resolves the view period and currency, then works out with
 * budgetMetrics what is left for that period. It draws a fill of the spent share behind either the
 * amount or a text that replaces it. A long press opens the amount's formula through
 * BudgetFormulaSource when that offers a showFormula callback and no text or surplus covers the
 * amount; otherwise it falls back to onHold. StatusLabel picks the pill's status line from the
 * over-budget flags and the period, and sizes it through AdaptiveSingleLineText.
 */
package com.branerio.app.minus.presentation.ui.theme.component.budget.pill

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.branerio.app.minus.R
import com.branerio.app.minus.domain.model.BudgetPeriod
import com.branerio.app.minus.domain.model.BudgetSettings
import com.branerio.app.minus.domain.model.BudgetSplitMode
import com.branerio.app.minus.domain.model.BudgetState
import com.branerio.app.minus.presentation.ui.onboarding.periodLabel
import com.branerio.app.minus.presentation.ui.theme.LocalBudgetStatusColors
import com.branerio.app.minus.presentation.ui.theme.colorButton
import com.branerio.app.minus.presentation.ui.theme.colorOnButton
import com.branerio.app.minus.presentation.ui.theme.component.budget.formula.BudgetFormulaRequest
import com.branerio.app.minus.presentation.ui.theme.component.budget.formula.BudgetFormulaSource
import com.branerio.app.minus.presentation.ui.theme.titleMediumCondensed
import com.branerio.app.minus.presentation.util.font.format.symbolOnlyCurrencyFormat
import java.math.BigDecimal

/**
 * The budget pill: what is left for [period] (the view period; else the budget's, else today),
 * over a fill of the period's spent share.
 *
 * [label] (such as the calculator's preview) replaces the amount; [hidden] (no budget) shows
 * budget_pill_no_budget_action instead. With [showSurplus] and a [surplusAmount] the pill offers
 * the unresolved surplus. A long press on the amount opens its formula when a
 * BudgetFormulaHost is there (else it calls [onHold]); a tap calls [onTap].
 * [periodSpentOverride] replaces the period's spent figure in the formula.
 */
@Composable
fun BudgetPill(
    state: BudgetState?,
    settings: BudgetSettings?,
    period: BudgetPeriod?,
    label: String?,
    onHold: () -> Unit,
    hidden: Boolean,
    splitMode: BudgetSplitMode?,
    currencyCode: String?,
    surplusAmount: BigDecimal?,
    censored: Boolean,
    periodSpentOverride: BigDecimal?,
    onTap: () -> Unit,
    showSurplus: Boolean,
    modifier: Modifier? = Modifier,
) {
    // The period passed in wins, then the budget settings' period, then DAILY.
    val viewPeriod = period ?: settings?.period ?: BudgetPeriod.DAILY
    // The currency follows the same order, ending at USD.
    val currency = currencyCode ?: settings?.currencyCode ?: "USD"
    // The formatter is rebuilt only when the currency changes.
    val format = remember(currency) { currency.symbolOnlyCurrencyFormat() }
    // The metrics are recomputed on every composition against today's date; a null state gives
    // zero and no limit passed.
    val metrics = budgetMetrics(state, viewPeriod)
    val amountText = format.format(metrics.left)
    val face = PillFace(viewPeriod, metrics, null, null, null, amountText, AnnotatedString(amountText))
    // Either a label or hidden turns the face to text instead of the amount.
    val showText = label != null || hidden
    val status = LocalBudgetStatusColors.current
    // The fill turns to the bad status colour once the amount left for the view period goes below
    // zero, and is drawn at 30% opacity over the card.
    val fillColor = Color((if (metrics.isOverCurrentSubPeriod) status.bad else status.good).toULong()).copy(alpha = 0.3f)
    // Without a state, the fill animates to empty.
    val fillFraction = animateFloatAsState(state?.spentFraction ?: 0f, label = "budgetPillFill")
    val interactionSource = remember { MutableInteractionSource() }
    // The card shrinks to 95% while pressed, read from the same interaction source that the click
    // handler uses.
    val scale by animateFloatAsState(if (interactionSource.collectIsPressedAsState().value) 0.95f else 1f, label = "budgetPillPress")
    val holdHint = stringResource(R.string.budget_formula_tip_tap_card)
    val statHint = stringResource(R.string.budget_formula_hold_hint)
    val noBudget = stringResource(R.string.budget_pill_no_budget)
    val offset = rememberUpdatedState(0.dp)
    val selectedIndex = remember { mutableIntStateOf(0) }

    // BudgetFormulaSource hands in a modifier shared with the formula's bounds and a showFormula
    // callback that may be null.
    BudgetFormulaSource(modifier ?: Modifier) { sharedBoundsModifier, showFormula ->
        // The formula explains the amount, so it opens only while the amount is shown.
        val openFormula: (() -> Unit)? = if (showFormula != null && state != null && !showText && !showSurplus) {
            // The override goes only into the formula's copy of the state; the pill's own amount
            // still comes from the unmodified state.
            val shownState = periodSpentOverride?.let { state.copy(totalSpentInPeriod = it) } ?: state
            // The request carries metrics.left, so the formula explains the same figure the pill
            // shows.
            val request = BudgetFormulaRequest(shownState, settings, viewPeriod, splitMode, currency, metrics.left, holdHint)
            fun() = showFormula(request)
        } else {
            // Without a formula, the long press falls back to onHold.
            null
        }
        Card(
            modifier = Modifier
                .fillMaxHeight()
                .heightIn(min = 50.dp)
                .then(sharedBoundsModifier)
                .graphicsLayer {
                    // Scaling in graphicsLayer changes only the drawing, not the card's layout
                    // size.
                    scaleX = scale
                    scaleY = scale
                }
                .combinedClickable(
                    interactionSource = interactionSource,
                    indication = ripple(),
                    onLongClickLabel = statHint,
                    onLongClick = openFormula ?: onHold,
                    onClick = onTap,
                )
                .semantics { if (hidden) contentDescription = noBudget },
            shape = CircleShape,
            colors = CardDefaults.cardColors(containerColor = colorButton, contentColor = colorOnButton),
        ) {
            // The surplus amount is formatted with the same currency format as the main amount.
            BudgetPillCardContent(showSurplus, fillColor, fillFraction) { isShowingSurplus ->
                BudgetPillSurplusContent(
                    showSurplus = isShowingSurplus,
                    amountText = surplusAmount?.let { format.format(it) },
                    targetState = showText,
                    censoredText = null,
                    censored = censored,
                    face = face,
                    hidden = hidden,
                    label = label,
                    state = offset,
                    annotatedText = null,
                    amount = amountText,
                    selectedIndex = selectedIndex,
                    budgetState = state,
                )
            }
        }
    }
}

/**
 * Over budget, then no budget, then the view period's limit passed, else the view period's name.
 * [exhaustedMessage], [projectionLabel], [projectionAmount], [currencySymbol], [censored] and
 * [useGoogleSans] are not read.
 */
@OptIn(ExperimentalMaterial3ExpressiveApi::class)
@Composable
internal fun StatusLabel(
    budgetState: BudgetState?,
    period: BudgetPeriod,
    isOverBudget: Boolean,
    isOverSubPeriod: Boolean,
    exhaustedMessage: String?,
    projectionLabel: String?,
    projectionAmount: String?,
    currencySymbol: String,
    censored: Boolean,
    useGoogleSans: Boolean,
    modifier: Modifier,
) {
    // The first match wins, so over budget shows even without a state, and no budget comes before
    // a passed limit.
    val label = when {
        isOverBudget -> stringResource(R.string.budget_pill_over_budget)
        budgetState == null -> stringResource(R.string.budget_pill_no_budget)
        // A passed limit names the view period; for example, WEEKLY gives the weekly exceeded
        // string.
        isOverSubPeriod -> stringResource(
            when (period) {
                BudgetPeriod.DAILY -> R.string.budget_pill_label_daily_exceeded
                BudgetPeriod.WEEKLY -> R.string.budget_pill_label_weekly_exceeded
                BudgetPeriod.BIWEEKLY -> R.string.budget_pill_label_biweekly_exceeded
                BudgetPeriod.MONTHLY -> R.string.budget_pill_label_monthly_exceeded
            },
        )
        else -> period.periodLabel()
    }
    // Either warning is centred in the emphasized style, while a plain period name sits at the
    // start in the condensed style.
    val isCentered = isOverBudget || isOverSubPeriod
    // The text starts at 16sp and shrinks one sp at a time, down to 10sp, before it scrolls.
    AdaptiveSingleLineText(
        text = label,
        textStyle = if (isCentered) MaterialTheme.typography.titleMediumEmphasized else MaterialTheme.typography.titleMediumCondensed,
        color = LocalContentColor.current,
        maxTextSize = 16.sp,
        modifier = modifier,
        textAlign = if (isCentered) TextAlign.Center else TextAlign.Start,
        fillWidth = false,
    )
}
