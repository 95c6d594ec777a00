package com.branerio.app.minus.presentation.ui.analytics

/**
 * Every callback defaults to a no-op, so callers pass only the actions they handle. Pocket deposit
 * and withdraw amounts are whole cents held in a Long.
 */
data class AnalyticsActions(
    val onCreateNewPeriod: () -> Unit = {},
    val onClose: () -> Unit = {},
    val onNavigateToSubscriptions: () -> Unit = {},
    val onExportCSV: () -> Unit = {},
    val onMarkCreditPaid: () -> Unit = {},
    val onPayTransactionClick: (Transaction) -> Unit = {},
    val onCutoffDayChanged: (Int) -> Unit = {},
    val onHistoricalPeriodSelected: (ArchivedPeriod?) -> Unit = {},
    val onTutorialCompleted: (Boolean) -> Unit = {},
    val onGranularityChanged: (AggregationGranularity) -> Unit = {},
    val onUpdateTransaction: (Transaction) -> Unit = {},
    val onDeleteTransaction: (Transaction) -> Unit = {},
    val onDeleteArchivedPeriod: (ArchivedPeriod) -> Unit = {},
    val onCreatePocket: (name: String, targetAmount: Long?) -> Unit = { _, _ -> },
    val onPocketDeposit: (pocketId: Long, amountCents: Long) -> Unit = { _, _ -> },
    val onPocketWithdraw: (pocketId: Long, amountCents: Long) -> Unit = { _, _ -> },
    val onDeletePocket: (pocketId: Long) -> Unit = {}
)
