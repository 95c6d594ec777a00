/*
 * Checks the order and the cap of the category chips that quickAddCategories returns.
 */
package com.branerio.app.minus.presentation.ui.quickadd

import com.branerio.app.minus.domain.model.Category
import org.junit.Assert.assertEquals
import org.junit.Test

class QuickExpenseRulesTest {
    @Test fun chipsPutRecentCategoriesFirstThenTheVisibleOnesByUseAtMostTen() {
        val categories = listOf(
            Category(name = "Books", usageCount = 1, lastUsedAt = 100),
            Category(name = "Cafe", usageCount = 5, lastUsedAt = 300),
            Category(name = "Hidden", isHidden = true, usageCount = 9, lastUsedAt = 900),
            Category(name = "Rent", usageCount = 2),
            Category(name = "Bus", usageCount = 2),
        ) + (1..10).map { Category(name = "Other $it") }
        // Hidden is left out despite the highest use and the latest lastUsedAt.
        val chips = quickAddCategories(categories)
        // Cafe (used at 300) comes before Books (100); Bus and Rent tie at two uses and sort by
        // name; the unused "Other" names sort as text, so "Other 10" follows "Other 1", and the
        // list stops at ten.
        assertEquals(listOf("Cafe", "Books", "Bus", "Rent", "Other 1", "Other 10", "Other 2", "Other 3", "Other 4", "Other 5"), chips)
    }
}
