package com.branerio.app.minus.data.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/** The single row of `budget_settings` (its id is fixed); dates are epoch millis. */
@Entity(tableName = "budget_settings")
data class BudgetSettingsEntity(
    @PrimaryKey val id: Long = 1,
    val totalBudget: String,
    val period: String,
    val startDate: Long,
    val endDate: Long?,
    val currencyCode: String,
    val daysInPeriod: Int,
    val rollOverEnabled: Boolean,
    val rollOverCarryForward: Boolean,
    val rollOverLimit: String?,
    val remainingBudgetStrategy: String,
    val creditCardCutoffDay: Int?,
    val splitMode: String,
    val rollOverAppliedDate: Long?,
)
