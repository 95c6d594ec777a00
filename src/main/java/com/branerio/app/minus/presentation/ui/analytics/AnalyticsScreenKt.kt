/*
 * Shows the analytics screen and a card of category limit statuses. AnalyticsScreen reads state
 * and the tutorial flag from the view model, routes back presses and one-shot navigation effects,
 * and hands the Analytics composable an AnalyticsActions bundle. Those callbacks either call view
 * model methods or write its selected period and granularity directly. Back first clears a
 * selected historical period and only then emits a navigate-to-main effect, which the effect
 * collector turns into the onNavigateToMain callback. Pocket deposits and withdrawals both go
 * through movePocket and differ only in the withdraw flag.
 */
package com.branerio.app.minus.presentation.ui.analytics

import androidx.activity.compose.BackHandler
import androidx.activity.result.ActivityResultRegistryOwner
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Category
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.branerio.app.minus.R
import com.branerio.app.minus.domain.calculator.CategoryLimitStatus
import java.math.BigDecimal

@Composable
fun AnalyticsScreen(
    owner: ActivityResultRegistryOwner?,
    onNavigateToMainWithWallet: () -> Unit,
    onNavigateToMain: () -> Unit,
    onBackPress: (() -> Unit)?,
    navigateToAddTab: Boolean,
    onNavigateToSubscriptions: () -> Unit = {},
    viewModel: AnalyticsViewModel = hiltViewModel()
) {
    // Collected with lifecycle awareness, so updates pause while the screen is below the started
    // state.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // Taken as done until the stored flag is read, so that the coach marks never flash.
    val tutorialCompleted by viewModel.tutorialCompleted.collectAsStateWithLifecycle(true)
    val context = LocalContext.current
    // Resolved here because stringResource works only during composition, while the pocket
    // callbacks below run later from user actions.
    val pocketsGoalName = stringResource(R.string.pockets_goal_name)
    // True while an add tab is requested or a historical period is selected; its only use is to
    // switch the back handler on.
    val isExportDialogVisible = navigateToAddTab || uiState.selectedPeriodId != null
    // When disabled, back presses pass on to other handlers. So with no selected period and
    // navigateToAddTab false, the normal back behaviour applies.
    BackHandler(
        enabled = isExportDialogVisible,
        onBack = { navigateBack(viewModel) },
    )

    // Keyed on Unit, so collection starts once and lasts as long as the screen stays composed.
    // Effects other than the two navigation ones are ignored.
    LaunchedEffect(Unit) {
        viewModel.effects.collect { effect ->
            when (effect) {
                is AnalyticsUiEffect.NavigateToMainWithWallet -> onNavigateToMainWithWallet()
                is AnalyticsUiEffect.NavigateToMain -> onNavigateToMain()
                else -> Unit
            }
        }
    }

    // The last argument is the negation of tutorialCompleted. Because that flag starts as true,
    // the argument stays false until the stored flag reports the tutorial as not done.
    Analytics(
        uiState.displayState,
        uiState.archivedBudgets,
        uiState.categories,
        uiState.pockets,
        AnalyticsActions(
            onMarkCreditUnpaid = { viewModel.onMarkCreditUnpaid() },
            onClose = { navigateBack(viewModel) },
            onCreateNewPeriod = onBackPress ?: {},
            onNavigateToSubscriptions = onNavigateToSubscriptions,
            onMarkCreditPaid = { viewModel.onMarkCreditPaid() },
            onPayTransactionClick = { charge -> viewModel.markHistoricalPeriodPaid(charge) },
            onCutoffDayChanged = { viewModel.onCutoffDayChanged(it) },
            onHistoricalPeriodSelected = { viewModel._selectedPeriodId.value = it?.periodId },
            onTutorialCompleted = { viewModel.toggleFlag(it) },
            onGranularityChanged = { viewModel._granularity.value = it },
            onDeleteTransaction = { viewModel.deleteTransaction(it) },
            onUpdateTransaction = { viewModel.deleteHistoricalTransaction(it) },
            onDeleteArchivedPeriod = { viewModel.deleteArchivedPeriod(it) },
            onCreatePocket = viewModel::onCreatePocket,
            onPocketDeposit = { goalId, amount ->
                movePocket(
                    viewModel = viewModel,
                    amount = amount,
                    withdraw = false,
                    goalId = goalId,
                    pocketGoalName = pocketsGoalName,
                )
            },
            onPocketWithdraw = { goalId, amount ->
                movePocket(
                    viewModel = viewModel,
                    amount = amount,
                    withdraw = true,
                    goalId = goalId,
                    pocketGoalName = pocketsGoalName,
                )
            },
            onDeletePocket = viewModel::onDeletePocket,
        ),
        owner,
        !tutorialCompleted,
    )
}

@Composable
fun CategoryLimitsCard(
    statuses: List<CategoryLimitStatus>,
    currencyCode: String,
    modifier: Modifier = Modifier,
) {
    // An empty list draws nothing at all, not even the card or its header.
    if (statuses.isEmpty()) return

    // The container colour lies 30% of the way from surface to surfaceVariant, and elevation is
    // zero, so the card shows as a lightly tinted flat panel.
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(22.dp),
        colors = CardDefaults.cardColors(
            containerColor = lerp(
                MaterialTheme.colorScheme.surface,
                MaterialTheme.colorScheme.surfaceVariant,
                0.3f,
            ),
            contentColor = MaterialTheme.colorScheme.onSurface,
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(14.dp),
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                modifier = Modifier.fillMaxWidth(),
            ) {
                // Decorative only; the title text beside it carries the meaning, hence the null
                // content description.
                Icon(
                    imageVector = Icons.Default.Category,
                    contentDescription = null,
                    tint = MaterialTheme.colorScheme.primary,
                    modifier = Modifier.size(20.dp),
                )
                // Weight 1 lets the title fill the row width left after the 20 dp icon and the 8
                // dp gap.
                Text(
                    text = stringResource(R.string.analytics_category_limits),
                    style = MaterialTheme.typography.titleSmall,
                    fontWeight = FontWeight.SemiBold,
                    modifier = Modifier.weight(1f),
                )
            }

            // One row per status in list order, each given the same currency code.
            statuses.forEach { status ->
                CategoryLimitStatusRow(
                    status = status,
                    currencyCode = currencyCode,
                )
            }
        }
    }
}

// Leaves the selected historical period first; only without one does back navigate to main.
private fun navigateBack(viewModel: AnalyticsViewModel) {
    // Example: with a period selected, the first back press only clears it; a second press emits
    // NavigateToMain.
    if (viewModel._selectedPeriodId.value != null) {
        viewModel._selectedPeriodId.value = null
    } else {
        // The effects collector in AnalyticsScreen picks this up and calls onNavigateToMain.
        viewModel._effects.value = AnalyticsUiEffect.NavigateToMain
    }
}

/**
 * Shared by deposit and withdraw. The goal id may be null and is passed on unchanged, together
 * with the localized pocket goal name.
 */
private fun movePocket(
    viewModel: AnalyticsViewModel,
    amount: BigDecimal,
    withdraw: Boolean,
    goalId: Long?,
    pocketGoalName: String,
) = viewModel.movePocketMoney(goalId, amount, withdraw, pocketGoalName)
