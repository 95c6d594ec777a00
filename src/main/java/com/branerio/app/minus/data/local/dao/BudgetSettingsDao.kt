/*
 * Declares access to the single settings row, which can be read once or observed, and which comes
 * back as null while no row is stored.
 */
package com.branerio.app.minus.data.local.dao

import com.branerio.app.minus.data.local.entity.BudgetSettingsEntity
import kotlinx.coroutines.flow.Flow

/** The single `budget_settings` row. */
interface BudgetSettingsDao {
    suspend fun insert(entity: BudgetSettingsEntity)

    fun observe(): Flow<BudgetSettingsEntity?>

    suspend fun get(): BudgetSettingsEntity?
}
