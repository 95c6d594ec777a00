package com.branerio.app.minus.data.local.entity

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/** A row of `category`; the name is unique, the limit is an amount text and a unit name. */
@Entity(tableName = "category", indices = [Index(value = ["name"], unique = true)])
data class CategoryEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val name: String,
    val isHidden: Boolean = false,
    val usageCount: Long = 0,
    val lastUsedAt: Long? = null,
    val createdAt: Long,
    val limitAmount: String? = null,
    val limitUnit: String? = null,
)
