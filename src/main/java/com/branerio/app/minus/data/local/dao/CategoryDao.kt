package com.branerio.app.minus.data.local.dao

import com.branerio.app.minus.data.local.entity.CategoryEntity
import kotlinx.coroutines.flow.Flow

/** Categories in `category`. */
interface CategoryDao {
    /** Inserts or replaces; returns the row id. */
    suspend fun insert(entity: CategoryEntity): Long

    /** Categories that are not hidden, most used first. */
    fun getActive(): Flow<List<CategoryEntity>>

    fun getAll(): Flow<List<CategoryEntity>>

    suspend fun findByName(name: String): CategoryEntity?

    suspend fun setHidden(name: String, hidden: Boolean)
}
