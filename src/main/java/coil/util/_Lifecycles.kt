package coil.util

import com.branerio.app.minus.domain.model.Category

/** App helpers kept under this package by the merged code. */
object _Lifecycles {
    /** Names of the visible categories that have been used, the most recently used first. */
    fun recentShortcutCategories(categories: List<Category>): List<String> = categories
        .filter { !it.isHidden && it.lastUsedAt != null }
        .sortedByDescending { it.lastUsedAt }
        .map { it.name }
}
