package com.branerio.app.minus.domain.model

/** A category the user tags entries with; [limit] caps its spending. */
data class Category(
    val id: Long = 0,
    val name: String,
    val isHidden: Boolean = false,
    val usageCount: Long = 0,
    val lastUsedAt: Long? = null,
    val createdAt: Long = System.currentTimeMillis(),
    val limit: CategoryLimit? = null,
)
