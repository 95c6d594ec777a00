/*
 * A function object whose classId picks one of three jobs: adding currency rows to a
 * LazyListScope, handling a tap on a category index, or adding saved category rows to a
 * LazyListScope. The list branches take the scope as the argument and give each row a renderer
 * built from items, currentCode and onSelect. The secondary constructor always gives the tap
 * behaviour.
 */
package com.branerio.app.minus.presentation.ui.editor.sheets

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer

import com.branerio.app.minus.domain.model.SupportedCurrency
import com.branerio.app.minus.presentation.ui.theme.component.charts.CategoryUsage
import com.branerio.app.minus.presentation.ui.theme.component.numpad.SavedCategoryItemsIndexed

/**
 * Shared lambda whose [classId] picks what it does: 0 fills the currency list,
 * 1 handles a tap on a category by index, anything else fills the saved categories list.
 */
class CurrencySelectorLambda(
    private val items: List<*>,
    private val currentCode: String?,
    private val onSelect: (Any?) -> Unit,
    private val classId: Int,
) : (Any?) -> Unit {

    /**
     * The arguments come in a different order from the primary constructor, and classId is fixed
     * to 1.
     */
    constructor(items: List<*>, onSelect: (Any?) -> Unit, currentCode: String?) :
        this(items, currentCode, onSelect, 1)

    override fun invoke(argument: Any?) {
        when (classId) {
            0 -> {
                val scope = argument as LazyListScope
                // One renderer is shared by every row, and the String currentCode is what its
                // currency branch compares against.
                val itemContent = CurrencySelectorItemContent(items, currentCode, onSelect, 0)
                // Rows are keyed by currency code so they keep their identity when the list
                // changes, and Compose requires those codes to be unique.
                scope.items(
                    count = items.size,
                    key = { (items[it] as SupportedCurrency).code },
                    contentType = { null },
                    itemContent = { index -> itemContent.Content(this, index) },
                )
            }
            1 -> {
                // The argument is an index into items. If currentCode is "Food" and the tapped
                // usage is named "Food", onSelect gets null; any other name is passed on.
                val usage = items[argument as Int] as CategoryUsage
                // Tapping the already selected category clears the selection.
                onSelect(if (currentCode == usage.name) null else usage.name)
            }
            else -> {
                val scope = argument as LazyListScope
                val itemContent = SavedCategoryItemsIndexed(items, currentCode, items, onSelect)
                // Here the key is the row index, so rows are identified by position, not by
                // content.
                scope.items(
                    count = items.size,
                    key = { it },
                    contentType = { null },
                    itemContent = { index -> itemContent.invoke(this, index, currentComposer, 0) },
                )
            }
        }
    }
}
