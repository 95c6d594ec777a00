/*
 * Turns the structured history search filter into search-query text when the filter dialog is
 * submitted. It hides the dialog and renders a single chosen category, the amount bounds and the
 * date range as tokens. These are appended to the trimmed free text. The filter then drops the
 * criteria now carried by the query, and two intents send the updated filter and the new query, in
 * that order.
 */
package androidx.compose.material3

import androidx.compose.runtime.MutableState
import com.branerio.app.minus.presentation.ui.history.HistoryUiIntent
import com.branerio.app.minus.presentation.ui.history.HistoryUiState
import com.branerio.app.minus.presentation.ui.history.numericDateOrder
import coil.size.Dimension
import java.math.BigDecimal
import java.time.format.DateTimeFormatter
import java.util.Locale

class HistoryFilterSubmitAction(
    private val uiState: HistoryUiState,
    private val onProcessIntent: (HistoryUiIntent) -> Unit,
    private val visible: MutableState<Boolean>,
    private val query: MutableState<String>
) : Function0<Unit> {
    override fun invoke() {
        visible.value = false
        val filter = uiState.searchFilter
        val allCategories = uiState.searchFilterCategories
        val categoryNames = allCategories.associate { it.id to it.name }
        // A category token is made only when exactly one id is selected and that id names a known
        // category; otherwise the ids stay in the filter.
        val categoryName = filter.categoryIds.singleOrNull()?.let { categoryNames[it] }

        val locale = Locale.getDefault()

        val startOfDay = filter.startDate
        val endOfDay = filter.endDate
        val minAmount = filter.minAmount
        val maxAmount = filter.maxAmount

        val startFmt = if (startOfDay != null) {
            // Each date is formatted piece by piece with the patterns from numericDateOrder for
            // the default locale, and the pieces are joined with '/'.
            numericDateOrder(locale).joinToString("/") { partName ->
                startOfDay.format(DateTimeFormatter.ofPattern(partName, locale))
            }
        } else {
            null as String?
        }

        val endFmt = if (endOfDay != null) {
            numericDateOrder(locale).joinToString("/") { partName ->
                endOfDay.format(DateTimeFormatter.ofPattern(partName, locale))
            }
        } else {
            null as String?
        }

        val datePart = if (startFmt != null && endFmt != null) {
            // Equal ends give one date and two ends give "a .. b". A single end becomes a >= or <=
            // bound. With neither end set, there is no date part.
            if (startFmt == endFmt) startFmt else "$startFmt .. $endFmt"
        } else if (startFmt != null) {
            ">=$startFmt"
        } else if (endFmt != null) {
            "<=$endFmt"
        } else {
            null
        }

        val categoryToken = categoryName?.let { name ->
            if (name.any { Dimension.isWhitespace(it) }) "#\"$name\"" else "#$name"
        }

        val minPart = minAmount?.let { value ->
            val stripped = if (value.signum() == 0) BigDecimal.ZERO else value.stripTrailingZeros()
            ">=${stripped.toPlainString()}"
        }

        val maxPart = maxAmount?.let { value ->
            val stripped = if (value.signum() == 0) BigDecimal.ZERO else value.stripTrailingZeros()
            "<=${stripped.toPlainString()}"
        }

        // Token order is category, minimum, maximum, then date; missing parts are dropped.
        val parts = listOfNotNull(categoryToken, minPart, maxPart, datePart)
        val filterPart = parts.joinToString(" ")

        // The structured criteria move into the query text, so they are cleared from the filter
        val updatedFilter = filter.copy(
            categoryIds = if (categoryName != null) emptySet() else filter.categoryIds,
            startDate = null,
            endDate = null,
            minAmount = null,
            maxAmount = null
        )

        // When no token was produced, neither intent is sent and the query is left as it was,
        // though the dialog stays hidden.
        if (filterPart.isNotEmpty()) {
            val freeText = query.value.trim()
            val combined = listOf(freeText, filterPart)
                .filter { it.isNotEmpty() }
                .joinToString(" ")
            query.value = combined
            onProcessIntent(HistoryUiIntent.SetSearchFilter(updatedFilter))
            onProcessIntent(HistoryUiIntent.SetSearchQuery(query.value))
        }
    }
}
