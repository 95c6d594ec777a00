package com.branerio.app.minus.presentation.ui.analytics

import com.branerio.app.minus.domain.model.ArchivedBudget
import com.branerio.app.minus.domain.model.Transaction
import java.math.BigDecimal

/**
 * Every callback defaults to a no-op, so callers pass only the actions they handle. Pocket deposit
 * and withdraw amounts are BigDecimal, as the pockets card gives them.
 */
data class AnalyticsActions(
    val onCreateNewPeriod: () -> Unit = {},
    val onClose: () -> Unit = {},
    val onNavigateToSubscriptions: () -> Unit = {},
    val onExportCSV: () -> Unit = {},
    val onMarkCreditPaid: () -> Unit = {},
    val onMarkCreditUnpaid: () -> Unit = {},
    val onPayTransactionClick: (Transaction) -> Unit = {},
    val onCutoffDayChanged: (Int) -> Unit = {},
    val onHistoricalPeriodSelected: (ArchivedBudget?) -> Unit = {},
    val onTutorialCompleted: (Boolean) -> Unit = {},
    val onGranularityChanged: (GraphGranularity) -> Unit = {},
    val onUpdateTransaction: (Transaction) -> Unit = {},
    val onDeleteTransaction: (Transaction) -> Unit = {},
    val onDeleteArchivedPeriod: (Long) -> Unit = {},
    val onCreatePocket: (name: String, targetAmount: BigDecimal?) -> Unit = { _, _ -> },
    val onPocketDeposit: (pocketId: Long?, amount: BigDecimal) -> Unit = { _, _ -> },
    val onPocketWithdraw: (pocketId: Long?, amount: BigDecimal) -> Unit = { _, _ -> },
    val onDeletePocket: (pocketId: Long?) -> Unit = {}
)
