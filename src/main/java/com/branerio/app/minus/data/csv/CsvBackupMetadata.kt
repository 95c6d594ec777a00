/*
 * Carries a backup's budget settings plus the current period's start time and id.
 */
package com.branerio.app.minus.data.csv

import com.branerio.app.minus.domain.model.BudgetSettings

data class CsvBackupMetadata(
    val budgetSettings: BudgetSettings,
    val currentPeriodStartedAtMillis: Long,
    val currentPeriodId: Long
)
