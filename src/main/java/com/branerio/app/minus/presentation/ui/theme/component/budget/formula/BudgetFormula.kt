package com.branerio.app.minus.presentation.ui.theme.component.budget.formula

import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionLayout
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.branerio.app.minus.R
import com.branerio.app.minus.domain.model.BudgetPeriod
import com.branerio.app.minus.domain.model.BudgetSettings
import com.branerio.app.minus.domain.model.BudgetSplitMode
import com.branerio.app.minus.domain.model.BudgetState
import com.branerio.app.minus.presentation.ui.onboarding.periodLabel
import com.branerio.app.minus.presentation.ui.theme.LocalBudgetStatusColors
import com.branerio.app.minus.presentation.util.font.format.symbolOnlyCurrencyFormat
import java.math.BigDecimal

/** A figure to explain: [amount] is what is left for [period], [hint] is shown under the lines. */
data class BudgetFormulaRequest(
    val budgetState: BudgetState,
    val settings: BudgetSettings?,
    val period: BudgetPeriod,
    val splitMode: BudgetSplitMode?,
    val currencyCode: String,
    val amount: BigDecimal,
    val hint: String,
)

/**
 * The formula shown over the screen, if any; [sharedScope] carries the transition from the figure
 * that opened it ([sourceKey]) to the formula card.
 */
class BudgetFormulaHostState(val sharedScope: SharedTransitionScope) {
    var request by mutableStateOf<BudgetFormulaRequest?>(null)
        private set
    var sourceKey: Any? = null
        private set

    fun show(request: BudgetFormulaRequest, sourceKey: Any? = null) {
        this.sourceKey = sourceKey
        this.request = request
    }

    /** A formula given as text only; the card then shows just that text. */
    var text by mutableStateOf<String?>(null)
        private set

    fun show(formula: String) {
        sourceKey = null
        text = formula
    }

    fun dismiss() {
        request = null
        text = null
    }
}

/** The host the budget figures below can open their formula in; null where there is none. */
val LocalBudgetFormulaHost = compositionLocalOf<BudgetFormulaHostState?> { null }

/** Lets [content] open formulas: the overlay is drawn on top of it, over its whole size. */
@Composable
fun BudgetFormulaHost(content: @Composable () -> Unit) {
    SharedTransitionLayout {
        val state = remember { BudgetFormulaHostState(this) }
        CompositionLocalProvider(LocalBudgetFormulaHost provides state) {
            Box {
                content()
                BudgetFormulaOverlay(this@SharedTransitionLayout, state, Modifier.matchParentSize())
            }
        }
    }
}

/**
 * A figure that can open its formula: [content] gets the modifier that links it to the formula
 * card and the callback that opens it, or null without a host.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
fun BudgetFormulaSource(modifier: Modifier, content: @Composable (Modifier, ((BudgetFormulaRequest) -> Unit)?) -> Unit) {
    val host = LocalBudgetFormulaHost.current
    Box(modifier, propagateMinConstraints = true) {
        if (host == null) {
            content(Modifier, null)
        } else {
            // Each source has its own key, so only the figure that opened the card takes part.
            val key = remember { Any() }
            with(host.sharedScope) {
                val shared = Modifier.sharedElementWithCallerManagedVisibility(
                    rememberSharedContentState(key),
                    visible = host.request == null || host.sourceKey != key,
                )
                content(shared) { request -> host.show(request, key) }
            }
        }
    }
}

/** The open formula: budget, spent, what the days left have, and the figure; a tap closes it. */
@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
fun BudgetFormulaOverlay(transition: SharedTransitionScope, state: BudgetFormulaHostState, modifier: Modifier) {
    val request = state.request
    if (request == null) {
        state.text?.let { FormulaCard(state, modifier, Modifier) { Text(it) } }
        return
    }
    val budget = request.budgetState
    val format = remember(request.currencyCode) { request.currencyCode.symbolOnlyCurrencyFormat() }
    val status = LocalBudgetStatusColors.current
    val plain = MaterialTheme.colorScheme.onSurface
    val lines = listOf(
        LedgerLine(stringResource(R.string.budget), format.format(budget.totalBudget), plain),
        LedgerLine(stringResource(R.string.budget_formula_spent), format.format(budget.totalSpentInPeriod), plain),
        LedgerLine(
            pluralStringResource(R.plurals.analytics_days_left, budget.daysRemaining, budget.daysRemaining),
            format.format(budget.remainingBudget),
            plain,
        ),
        LedgerLine(
            request.period.periodLabel(),
            format.format(request.amount),
            Color((if (request.amount.signum() < 0) status.bad else status.good).toULong()),
        ),
    )
    val key = state.sourceKey
    val shared = if (key == null) Modifier else with(transition) {
        Modifier.sharedElementWithCallerManagedVisibility(rememberSharedContentState(key), visible = true)
    }
    FormulaCard(state, modifier, shared) {
        lines.forEach { line ->
            Row {
                Text(line.label, Modifier.weight(1f).padding(end = 16.dp), style = MaterialTheme.typography.bodyLarge)
                Text(line.amount, color = line.tint, style = MaterialTheme.typography.titleMedium)
            }
        }
        Text(request.hint, style = MaterialTheme.typography.labelSmall)
    }
}

/** The card over a dimmed screen that a tap anywhere closes. */
@Composable
private fun FormulaCard(state: BudgetFormulaHostState, modifier: Modifier, shared: Modifier, content: @Composable () -> Unit) {
    Box(
        modifier = modifier
            .background(MaterialTheme.colorScheme.scrim.copy(alpha = 0.4f))
            .clickable { state.dismiss() },
        contentAlignment = Alignment.Center,
    ) {
        Card(modifier = Modifier.padding(24.dp).then(shared)) {
            Column(Modifier.padding(20.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) { content() }
        }
    }
}
