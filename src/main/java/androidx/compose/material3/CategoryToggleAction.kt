/*
 * Adds or removes one category id in the history search filter and passes a copy to
 * onFilterChange; the captured filter itself is not modified.
 */
package androidx.compose.material3

import com.branerio.app.minus.domain.model.Category
import com.branerio.app.minus.presentation.ui.history.HistorySearchFilter

class CategoryToggleAction(
    private val removing: Boolean,
    private val filter: HistorySearchFilter,
    private val category: Category,
    private val onFilterChange: (HistorySearchFilter) -> Unit
) : Function0<Unit> {
    override fun invoke() {
        val cat = category
        val id = cat.id
        val currentFilter = filter
        // Set arithmetic makes repeats harmless: removing an absent id or adding one already
        // present leaves the ids the same.
        val newIds = if (removing) currentFilter.categoryIds - id
        else currentFilter.categoryIds + id
        val newFilter = currentFilter.copy(categoryIds = newIds)
        onFilterChange(newFilter)
    }
}
